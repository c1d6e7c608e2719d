/*
 * Holds a region as id and description, which can be set together through the two-argument
 * constructor.
 */
package model.business.regiao;

import java.io.Serializable;

/**
 * Sales region (TREGIAO).
 */
public class Regiao implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String descricao;

	/**
	 * Kept because declaring the two-argument constructor removes Java's implicit empty one.
	 */
	public Regiao() {
	}

	public Regiao(int id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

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
