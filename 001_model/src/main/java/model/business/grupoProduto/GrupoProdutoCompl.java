/*
 * Holds one complement row of a product group as a serializable bean: its id, the idGrupo of the
 * group it belongs to and a descricao. No setter checks its argument, so unset ids read 0.
 */
package model.business.grupoProduto;

import java.io.Serializable;

/**
 * Complement of a product group (TGRUPO_PRODUTOS_COMPL).
 */
public class GrupoProdutoCompl implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int idGrupo;
	private String descricao;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIdGrupo() {
		return idGrupo;
	}

	public void setIdGrupo(int idGrupo) {
		this.idGrupo = idGrupo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
