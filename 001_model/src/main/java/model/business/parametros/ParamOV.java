/*
 * Keeps nine sales-quote settings of a company in a bean that is not Serializable: seven ints and
 * the Strings obsFixa and arqOrcamentoVenda, each stored unchanged by its setter.
 */
package model.business.parametros;

/**
 * Sales quote settings of a company (TPARAM_OV).
 */
public class ParamOV {

	/**
	 * The first six fields have the same names and types as the first six of ParamOC and ParamOS,
	 * but each class holds its own.
	 */
	private int tipoImpressao;
	private int tamanhoImpressao;
	private int aposSalvar;
	private int idCondPagto;
	private int idTipoPagto;
	private int idTabPreco;
	/**
	 * diasValidade is an int day count that accepts zero or negative values, since the setter
	 * rejects nothing.
	 */
	private int diasValidade;
	private String obsFixa;
	/**
	 * arqOrcamentoVenda is kept as text, and nothing here checks that it names an existing file.
	 */
	private String arqOrcamentoVenda;

	public int getTipoImpressao() {
		return tipoImpressao;
	}

	public void setTipoImpressao(int tipoImpressao) {
		this.tipoImpressao = tipoImpressao;
	}

	public int getTamanhoImpressao() {
		return tamanhoImpressao;
	}

	public void setTamanhoImpressao(int tamanhoImpressao) {
		this.tamanhoImpressao = tamanhoImpressao;
	}

	public int getAposSalvar() {
		return aposSalvar;
	}

	public void setAposSalvar(int aposSalvar) {
		this.aposSalvar = aposSalvar;
	}

	public int getIdCondPagto() {
		return idCondPagto;
	}

	public void setIdCondPagto(int idCondPagto) {
		this.idCondPagto = idCondPagto;
	}

	public int getIdTipoPagto() {
		return idTipoPagto;
	}

	public void setIdTipoPagto(int idTipoPagto) {
		this.idTipoPagto = idTipoPagto;
	}

	public int getIdTabPreco() {
		return idTabPreco;
	}

	public void setIdTabPreco(int idTabPreco) {
		this.idTabPreco = idTabPreco;
	}

	public int getDiasValidade() {
		return diasValidade;
	}

	public void setDiasValidade(int diasValidade) {
		this.diasValidade = diasValidade;
	}

	public String getObsFixa() {
		return obsFixa;
	}

	public void setObsFixa(String obsFixa) {
		this.obsFixa = obsFixa;
	}

	public String getArqOrcamentoVenda() {
		return arqOrcamentoVenda;
	}

	public void setArqOrcamentoVenda(String arqOrcamentoVenda) {
		this.arqOrcamentoVenda = arqOrcamentoVenda;
	}
}
