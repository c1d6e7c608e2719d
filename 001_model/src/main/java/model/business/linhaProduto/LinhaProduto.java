/*
 * Serializable bean for a product line. Its id reads 0 and its descricao null until set, and
 * neither setter checks its argument.
 */
package model.business.linhaProduto;

import java.io.Serializable;

/**
 * Product line (TLINHA_PRODUTO).
 */
public class LinhaProduto implements Serializable {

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
}
