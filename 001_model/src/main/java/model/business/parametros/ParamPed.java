/*
 * Holds sixteen order settings of a company in a bean that is not Serializable: fifteen ints and
 * the String seriePadrao. Every setter stores its argument unchanged, so a value never set reads
 * 0, or null for seriePadrao.
 */
package model.business.parametros;

/**
 * Order settings of a company (TPARAM_PED).
 */
public class ParamPed {

	/**
	 * The first six fields share names and types with those of ParamOC, ParamOS and ParamOV, but
	 * they are separate values, so changing one class leaves the others as they were.
	 */
	private int tipoImpressao;
	private int tamanhoImpressao;
	private int aposSalvar;
	private int idCondPagto;
	private int idTipoPagto;
	private int idTabPreco;
	/**
	 * idConta and idHistorico are record ids stored as ints. The default 0 cannot be told apart
	 * from a stored 0.
	 */
	private int idConta;
	private int idHistorico;
	/**
	 * These decimal counts are independent of the same-named fields in ParamGeral, ParamNFE and
	 * ParamNFSE.
	 */
	private int decimaisQtdade;
	private int decimaisValor;
	/**
	 * seriePadrao is text, while subSeriePadrao is an int, so only the first keeps leading zeros
	 * or letters.
	 */
	private String seriePadrao;
	private int subSeriePadrao;
	/**
	 * atribuiSeqAutomatico, imprimeInfoCondPagto and confirmaFaturamento are ints, not booleans,
	 * so values other than 0 and 1 are stored as given.
	 */
	private int atribuiSeqAutomatico;
	private int imprimeInfoCondPagto;
	private int confirmaFaturamento;
	/**
	 * periodoExibicao is independent of ParamNFE's field of the same name and accepts any int,
	 * including zero or a negative number.
	 */
	private int periodoExibicao;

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

	public int getDecimaisQtdade() {
		return decimaisQtdade;
	}

	public void setDecimaisQtdade(int decimaisQtdade) {
		this.decimaisQtdade = decimaisQtdade;
	}

	public int getDecimaisValor() {
		return decimaisValor;
	}

	public void setDecimaisValor(int decimaisValor) {
		this.decimaisValor = decimaisValor;
	}

	public String getSeriePadrao() {
		return seriePadrao;
	}

	public void setSeriePadrao(String seriePadrao) {
		this.seriePadrao = seriePadrao;
	}

	public int getSubSeriePadrao() {
		return subSeriePadrao;
	}

	public void setSubSeriePadrao(int subSeriePadrao) {
		this.subSeriePadrao = subSeriePadrao;
	}

	public int getAtribuiSeqAutomatico() {
		return atribuiSeqAutomatico;
	}

	public void setAtribuiSeqAutomatico(int atribuiSeqAutomatico) {
		this.atribuiSeqAutomatico = atribuiSeqAutomatico;
	}

	public int getImprimeInfoCondPagto() {
		return imprimeInfoCondPagto;
	}

	public void setImprimeInfoCondPagto(int imprimeInfoCondPagto) {
		this.imprimeInfoCondPagto = imprimeInfoCondPagto;
	}

	public int getConfirmaFaturamento() {
		return confirmaFaturamento;
	}

	public void setConfirmaFaturamento(int confirmaFaturamento) {
		this.confirmaFaturamento = confirmaFaturamento;
	}

	public int getPeriodoExibicao() {
		return periodoExibicao;
	}

	public void setPeriodoExibicao(int periodoExibicao) {
		this.periodoExibicao = periodoExibicao;
	}
}
