/*
 * Holds eleven service-order settings of a company in a bean that is not Serializable: ten ints
 * and the String obsFixa. Every setter stores its argument unchanged, so unset ints read 0 and
 * obsFixa null.
 */
package model.business.parametros;

/**
 * Service order settings of a company (TPARAM_OS).
 */
public class ParamOS {

	/**
	 * The first six fields have the same names, types and order as ParamOC's six, but they are
	 * stored separately.
	 */
	private int tipoImpressao;
	private int tamanhoImpressao;
	private int aposSalvar;
	private int idCondPagto;
	private int idTipoPagto;
	private int idTabPreco;
	/**
	 * idTipoServico, idConta and idHistorico are record ids as plain ints, with 0 as both the
	 * default and a possible stored value.
	 */
	private int idTipoServico;
	private int idConta;
	private int idHistorico;
	/**
	 * obsFixa is stored as given, with no length limit in this class.
	 */
	private String obsFixa;
	/**
	 * habFaturamento is an int rather than a boolean, so any number is kept.
	 */
	private int habFaturamento;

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

	public int getIdTipoServico() {
		return idTipoServico;
	}

	public void setIdTipoServico(int idTipoServico) {
		this.idTipoServico = idTipoServico;
	}

	public int getIdConta() {
		return idConta;
	}

	public void setIdConta(int idConta) {
		this.idConta = idConta;
	}

	public int getIdHistorico() {
		return idHistorico;
	}

	public void setIdHistorico(int idHistorico) {
		this.idHistorico = idHistorico;
	}

	public String getObsFixa() {
		return obsFixa;
	}

	public void setObsFixa(String obsFixa) {
		this.obsFixa = obsFixa;
	}

	public int getHabFaturamento() {
		return habFaturamento;
	}

	public void setHabFaturamento(int habFaturamento) {
		this.habFaturamento = habFaturamento;
	}
}
