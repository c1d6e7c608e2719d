/*
 * Serializable bean for a brand's id and descricao. Its toString passes both to Funcoes.concatena
 * and returns that text.
 */
package model.business.marcaProduto;

import java.io.Serializable;

import sys.util.Funcoes;

public class MarcaProduto implements Serializable {

	private static final long serialVersionUID = 1L;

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

	@Override
	public String toString() {
		// An unset descricao is passed on as null.
		return Funcoes.concatena(this.id, this.descricao);
	}
}
