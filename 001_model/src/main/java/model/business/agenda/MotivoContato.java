/*
 * Pairs a numeric id with a description; each field has a plain getter and setter, and no value is
 * validated.
 */
package model.business.agenda;

/**
 * Reason for a contact, table TMOTIVO_CONTATO.
 */
public class MotivoContato {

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
