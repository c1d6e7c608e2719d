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

	public ItemEstoque() {
	}

	public ItemEstoque(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setGtin(String gtin) {
		this.gtin = gtin;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public void setSaldo(double saldo) {
		this.saldo = saldo;
	}
}
