/*
 * Carries one stock line as flat text fields plus a double balance. Group and unit come as strings
 * rather than linked objects, so the class reads as one row of a listing.
 */
package model.business.produto;

import java.io.Serializable;

/**
 * One product of a company with its stock balance, as listed for a stock count.
 */
public class ItemEstoque implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String codigo;
	private String gtin;
	private String referencia;
	private String descricao;
	private String grupo;
	private String unidade;
	private double saldo;

	/**
	 * Declaring the id constructor removes Java's implicit no-argument constructor, so this empty
	 * one is what keeps new ItemEstoque() working.
	 */
	public ItemEstoque() {
	}

	/**
	 * Sets only id; every other field stays null, and saldo stays 0.0 until set.
	 */
	public ItemEstoque(int id) {
		this.id = id;
	}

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

	public String getGtin() {
		return gtin;
	}

	public void setGtin(String gtin) {
		this.gtin = gtin;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getUnidade() {
		return unidade;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public double getSaldo() {
		return saldo;
	}

	public void setSaldo(double saldo) {
		this.saldo = saldo;
	}
}
