/*
 * Describes one stock count: the company it belongs to, when it was issued, when it was closed and
 * a status code. The Empresa is held as an object reference, and getters and setters pass values
 * and references through unchanged.
 */
package model.business.contagemEstoque;

import java.sql.Timestamp;

import model.business.empresa.Empresa;

/**
 * Stock count of a company, table TCONTAGEM_ESTOQUE; an open count has situacao 0 and no fechamento.
 */
public class ContagemEstoque {

	private int id;
	private Empresa empresa;
	private Timestamp emissao;
	private Timestamp fechamento;
	/**
	 * Plain int status; no check here ties it to fechamento.
	 */
	private int situacao;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public Timestamp getEmissao() {
		return emissao;
	}

	public void setEmissao(Timestamp emissao) {
		this.emissao = emissao;
	}

	public Timestamp getFechamento() {
		return fechamento;
	}

	public void setFechamento(Timestamp fechamento) {
		this.fechamento = fechamento;
	}

	public int getSituacao() {
		return situacao;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}
}
