/*
 * Holds a service entry with a text code and two double rates, aliqImp and aliqNac. Both setters
 * come after the getters and store values unchecked.
 */
package model.business.produto;

import java.io.Serializable;

/**
 * Service list entry (TTABELA_SERVICO) with its federal rates.
 */
public class TabelaServico implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String descricao;
	private String codigo;
	/**
	 * Both rates start at 0.0 and are independent, so setting one never changes the other, and
	 * negative values are kept as set.
	 */
	private double aliqImp;
	private double aliqNac;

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

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public double getAliqImp() {
		return aliqImp;
	}

	public double getAliqNac() {
		return aliqNac;
	}

	public void setAliqImp(double aliqImp) {
		this.aliqImp = aliqImp;
	}

	public void setAliqNac(double aliqNac) {
		this.aliqNac = aliqNac;
	}
}
