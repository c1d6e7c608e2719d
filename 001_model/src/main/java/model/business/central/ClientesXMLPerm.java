package model.business.central;

import java.io.Serializable;
import java.sql.Timestamp;

/*
* Tabela: clientesXMLPerm
* Descrição: Tabela para armazenamento dos XML's de notas validadas definitivamente
*
* Campo:id
* Tipo:INT
* Descrição: Chave primária
*
* Campo: idCliente
* Tipo: INT
* Descrição: Chave estrangeira referente ao cliente
*
* Campo: dataXML
* Tipo: TIMESTAMP
* Descrição: Data e hora de validação da nota
*
* Campo: xml
* Tipo: BLOB
* Descrição: XML da nota validada
*/

public class ClientesXMLPerm implements Serializable{
 
	/**
	 * Bean for one row of clientesXMLPerm. The XML is kept as raw bytes and its encoding is not
	 * recorded here.
	 */
	private static final long serialVersionUID = 1L;	
	private int id;
	private int idCliente;
	private Timestamp dataXml;
	private byte[] xml;


	public int getId() {
		return id;
	}
	public int getIdCliente() {
		return idCliente;
	}
	public Timestamp getDataXml() {
		return dataXml;
	}
	/**
	 * Returns the same array held by the field, so changes by the caller change this object.
	 */
	public byte[] getXml() {
		return xml;
	}

	public void setId(int id) {
		this.id = id;
	}
	public void setIdCliente(int idCliente) {
		this.idCliente = idCliente;
	}
	public void setDataXml(Timestamp dataXml) {
		this.dataXml = dataXml;
	}
	public void setXml(byte[] xml) {
		this.xml = xml;
	}

	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append( "ID: " ).append( id );
		builder.append( "\nIdCliente: " ).append( idCliente );
		builder.append( "\nDataXML: " ).append( dataXml );
		// Appending a byte[] prints the array's type and identity hash, not the XML text.
		builder.append( "\nXML: " ).append( xml );
		return builder.toString();
	}

}
