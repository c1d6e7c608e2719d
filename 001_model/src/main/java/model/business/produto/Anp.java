/*
 * Holds an ANP entry with a numeric id and a separate text codigo. Because the code is a String,
 * leading zeros survive, and a new instance has id 0 and null texts.
 */
package model.business.produto;

import java.io.Serializable;

/**
 * ANP fuel code of a product (TANP).
 */
public class Anp implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String codigo;
	private String descricao;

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
}
