/*
 * Holds a stock location as id, text code, description and a second location id, which is kept as
 * a plain int rather than an object.
 */
package model.business.produto;

import java.io.Serializable;

/**
 * Stock location (TLOCALIZACAO_ESTOQUE). An idLocEstoque of 0 is stored as NULL.
 */
public class LocalEstoque implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String codigo;
	private String descricao;
	/**
	 * A new instance starts at 0 here, and the setter accepts any int, including the object's own
	 * id.
	 */
	private int idLocEstoque;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public int getIdLocEstoque() {
		return idLocEstoque;
	}

	public void setIdLocEstoque(int idLocEstoque) {
		this.idLocEstoque = idLocEstoque;
	}
}
