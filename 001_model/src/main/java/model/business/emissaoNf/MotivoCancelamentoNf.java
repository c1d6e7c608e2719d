/*
 * Holds a numeric id and a description text with plain getters and setters; no value is validated
 * or derived.
 */
package model.business.emissaoNf;

/**
 * Reason for cancelling an invoice, table TMOTIVO_CANCELAMENTO_NF.
 */
public class MotivoCancelamentoNf {

	private int id;
	private String descricao;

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
}
