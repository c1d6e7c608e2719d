/*
 * Holds one configuration record as plain mutable properties: an int id, four text fields (cfop,
 * descricao, observacoes, dadosadicionais) and eight int settings. Each field has a matching
 * getter and setter that stores or returns the value unchanged, with no validation or conversion.
 * The class implements Serializable, and every field is a primitive or a String, so a whole
 * instance can be written to a Java object stream.
 */
package model.business.cfop;

import java.io.Serializable;

public class NaturezaOperacao implements Serializable {

	/**
	 * Fixed stream version; if fields are changed without updating it, older serialized instances
	 * may fail to load or come back with default values in the new fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Until a setter runs, id and the int settings hold 0 and the String fields hold null, so
	 * getters return exactly those defaults.
	 */
	private int id;
	private String cfop;
	private String descricao;
	/**
	 * No int setting is range-checked here, so any value the caller stores, negative included,
	 * comes back unchanged from its getter.
	 */
	private int tipoOperacao;
	private int tributarIpi;
	private int tributarIcms;
	private String observacoes;
	private int exibirSubstTribAdicionasNf;
	private int calculaCustoProduto;
	private int permiteAProveitamentoIcms;
	private int somarSubstTotalNf;
	private int tributarIss;
	/**
	 * Read and written only through getDadosadicionais and setDadosadicionais at the end of the
	 * class.
	 */
	private String    dadosadicionais;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCfop() {
		return cfop;
	}

	public void setCfop(String cfop) {
		this.cfop = cfop;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public int getTipoOperacao() {
		return tipoOperacao;
	}

	public void setTipoOperacao(int tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}

	public int getTributarIpi() {
		return tributarIpi;
	}

	public void setTributarIpi(int tributarIpi) {
		this.tributarIpi = tributarIpi;
	}

	public int getTributarIcms() {
		return tributarIcms;
	}

	public void setTributarIcms(int tributarIcms) {
		this.tributarIcms = tributarIcms;
	}

	public String getObservacoes() {
		return observacoes;
	}

	public void setObservacoes(String observacoes) {
		this.observacoes = observacoes;
	}

	public int getExibirSubstTribAdicionasNf() {
		return exibirSubstTribAdicionasNf;
	}

	public void setExibirSubstTribAdicionasNf(int exibirSubstTribAdicionasNf) {
		this.exibirSubstTribAdicionasNf = exibirSubstTribAdicionasNf;
	}

	public int getCalculaCustoProduto() {
		return calculaCustoProduto;
	}

	public void setCalculaCustoProduto(int calculaCustoProduto) {
		this.calculaCustoProduto = calculaCustoProduto;
	}

	public int getPermiteAProveitamentoIcms() {
		return permiteAProveitamentoIcms;
	}

	public void setPermiteAProveitamentoIcms(int permiteAProveitamentoIcms) {
		this.permiteAProveitamentoIcms = permiteAProveitamentoIcms;
	}

	public int getSomarSubstTotalNf() {
		return somarSubstTotalNf;
	}

	public void setSomarSubstTotalNf(int somarSubstTotalNf) {
		this.somarSubstTotalNf = somarSubstTotalNf;
	}

	public int getTributarIss() {
		return tributarIss;
	}

	public void setTributarIss(int tributarIss) {
		this.tributarIss = tributarIss;
	}

	public String getDadosadicionais() {
		return dadosadicionais;
	}

	public void setDadosadicionais(String dadosadicionais) {
		this.dadosadicionais = dadosadicionais;
	}

	
}
