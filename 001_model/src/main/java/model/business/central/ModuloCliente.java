package model.business.central;

import java.io.Serializable;

/*
 * Tabela: modulosCliente
 * Descrição: Módulos de integração habilitados por cliente 
 * Campo:idCliente
 * Tipo:INT 
 * Descrição: Chave primária e estrangeira referente ao cliente 
 * Campo:codModulo 
 * Tipo: INT(3)
 * Descrição: Chave primária e estrangeira referente ao código do módulo habilitado
 * Campo: status 
 * Tipo: TINYINT 
 * Descrição: 0- Inativo / 1- Ativo
 */
public class ModuloCliente implements Serializable{

	private static final long serialVersionUID = 1L;
	private int idCliente;
	private int codModulo;
	private int status;
	
	public int getIdCliente() {
		return idCliente;
	}
	public int getCodModulo() {
		return codModulo;
	}
	public int getStatus() {
		return status;
	}
	
	public void setIdCliente(int idCliente) {
		this.idCliente = idCliente;
	}
	public void setCodModulo(int codModulo) {
		this.codModulo = codModulo;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();		
		
		// Output starts with a newline and has no id line.
		builder.append( "\nIdCliente: " ).append( idCliente );
		builder.append( "\nCodModulo: " ).append( codModulo );
		builder.append( "\nStatus: " ).append( status );
		
		return builder.toString();
	}
}
