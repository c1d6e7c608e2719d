/*
 * Holds a tax situation as id, description and a double rate. setAliquota stores any value, so the
 * class does not fix whether 18 or 0.18 means eighteen percent.
 */
package model.business.produto;

import java.io.Serializable;

/**
 * Tax situation with its rate (TSITUACAO_TRIBUTARIA).
 */
public class SituacaoTributaria implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private double aliquota;
	private String descricao;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public double getAliquota() {
		return aliquota;
	}

	public void setAliquota(double aliquota) {
		this.aliquota = aliquota;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
