/*
 * Serializable row linking a price table id to a product id, with a pcMargem and a preco. Both
 * doubles are stored as given, and nothing here checks that preco follows from pcMargem.
 */
package model.business.tabelaPreco;

import java.io.Serializable;

public class ProdutoPreco implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private int id;
	private int idTabPreco;
	private int idProduto;
	private double pcMargem;
	/**
	 * A double carries binary rounding; for example, 0.1 + 0.2 does not equal 0.3 exactly.
	 */
	private double preco;
	
	public double getPcMargem() {
		return pcMargem;
	}

	public void setPcMargem(double pcMargem) {
		this.pcMargem = pcMargem;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(int idProduto) {
		this.idProduto = idProduto;
	}

	public int getIdTabPreco() {
		return idTabPreco;
	}

	public void setIdTabPreco(int idTabPreco) {
		this.idTabPreco = idTabPreco;
	}

	public double getPreco() {
		return preco;
	}

	public void setPreco(double preco) {
		this.preco = preco;
	}
	
	

}
