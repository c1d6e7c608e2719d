/*
 * Holds a scale tare as id, description and a double valor. The setter takes any value, negative
 * ones included, and a new instance starts at 0.0.
 */
package model.business.produtos.balanca;

import java.io.Serializable;

/**
 * Scale tare (TPRODUTOS_BAL_TARA).
 */
public class ProdutosBalancaTara implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String descricao;
	private double valor;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public double getValor() {
		return valor;
	}

	public void setValor(double valor) {
		this.valor = valor;
	}
}
