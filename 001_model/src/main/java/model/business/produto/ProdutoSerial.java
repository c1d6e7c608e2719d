/*
 * Links one serial number to a Produto object with an int status. The setters store values
 * unchecked, and unlike most classes here this one does not implement Serializable.
 */
package model.business.produto;

/**
 * Serial number of a product (TPRODUTO_SERIAL).
 */
public class ProdutoSerial {

	private int id;
	private Produto produto;
	private String nrSerial;
	private int status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Produto getProduto() {
		return produto;
	}

	public void setProduto(Produto produto) {
		this.produto = produto;
	}

	public String getNrSerial() {
		return nrSerial;
	}

	public void setNrSerial(String nrSerial) {
		this.nrSerial = nrSerial;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
