/*
 * Pairs a Produto with a quantity and a pcQuebra value in a serializable bean, with no checks in
 * any setter.
 */
package model.business.produto;

import java.io.Serializable;

public class Composicao implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private Produto produto;
	private double qtd;
	private double pcQuebra;

	public int getId() {
		return id;
	}

	public double getPcQuebra() {
		return pcQuebra;
	}

	public Produto getProduto() {
		return produto;
	}

	public double getQtd() {
		return qtd;
	}

	@Override
	public int hashCode() {
		// Returns the id alone, so instances not yet given an id all share hash 0.
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPcQuebra(double pcQuebra) {
		this.pcQuebra = pcQuebra;
	}

	public void setProduto(Produto produto) {
		this.produto = produto;
	}

	public void setQtd(double qtd) {
		this.qtd = qtd;
	}
}
