/*
 * Collects thirty-five NF-e settings of a company in a bean that is not Serializable, each behind
 * a getter and a setter that stores the value unchanged. The fields are ints except margemSup, a
 * double, and serie, portaImpEtiqueta, modeloImpEtiqueta, nmArqImpNF and espericieVolumePadrao,
 * which are Strings. Nothing range-checks or defaults them, so a field never set reads 0, 0.0 or
 * null.
 */
package model.business.parametros;

/**
 * NF-e settings of a company (TPARAM_NFE).
 */
public class ParamNFE {

	/**
	 * The six id fields hold other records' ids as plain ints. The default 0 cannot be told apart
	 * from a stored id of 0.
	 */
	private int idConta;
	private int idHistorico;
	private int idVendedorPadrao;
	private int idCondPagto;
	private int idTipoPagto;
	private int idTabPreco;
	/**
	 * tipoImpress is an int with no list of allowed values in this class, so any number is kept.
	 */
	private int tipoImpress;
	/**
	 * margemSup is the only double here and reads 0.0 until set.
	 */
	private double margemSup;
	/**
	 * serie is a String, so leading zeros or letters are kept as given, and it has no length
	 * check.
	 */
	private String serie;
	/**
	 * idTipoOpPadrao is another record id stored as an int, kept apart from the six ids above.
	 */
	private int idTipoOpPadrao;
	private int aposSalvar;
	/**
	 * These decimal counts are separate from the same-named fields in ParamGeral, ParamNFSE and
	 * ParamPed, so changing one class leaves the others as they were.
	 */
	private int decimaisQtdade;
	private int decimaisValor;
	/**
	 * aposSalvar above and aposEnvio here are distinct ints, so setting one does not change the
	 * other.
	 */
	private int aposEnvio;
	/**
	 * From impInfoEquipamento to impEtiquetaAposEnvio the settings are ints rather than booleans,
	 * so values other than 0 and 1 are stored as given.
	 */
	private int impInfoEquipamento;
	private int impEan;
	private int enviaCopiaNfTransportadora;
	private int calcPesoNF;
	private int calcCaixasNF;
	private int impVendedorNF;
	private int impEtiquetaAposEnvio;
	/**
	 * portaImpEtiqueta is a String, unlike the int porta of ParamMicroTerm, so it is never parsed
	 * or range-checked here.
	 */
	private String portaImpEtiqueta;
	private String modeloImpEtiqueta;
	/**
	 * tipoAmbiente and tipoEmissao are ints, and this class sets no allowed range for them.
	 */
	private int tipoAmbiente;
	private int tipoEmissao;
	/**
	 * fatApenasMercadoria and emiteNFManual are ints, not booleans.
	 */
	private int fatApenasMercadoria;
	private int emiteNFManual;
	/**
	 * nmArqImpNF is stored as text, and nothing here checks that it names an existing file.
	 */
	private String nmArqImpNF;
	/**
	 * The counts from nrItensNF to nrServicosNF accept zero and negative values, because no setter
	 * rejects them.
	 */
	private int nrItensNF;
	private int layoutFaturaNF;
	private int tamanhoLinhaImpressaoNF;
	private int nrColunasFatura;
	private int nrServicosNF;
	/**
	 * periodoExibicao is kept as an int, and this class fixes no unit for it. ParamPed has its own
	 * field of the same name.
	 */
	private int periodoExibicao;
	/**
	 * espericieVolumePadrao, the last String here, reads null until set and is stored without
	 * trimming or checks.
	 */
	private String espericieVolumePadrao;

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

	public int getIdVendedorPadrao() {
		return idVendedorPadrao;
	}

	public void setIdVendedorPadrao(int idVendedorPadrao) {
		this.idVendedorPadrao = idVendedorPadrao;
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

	public int getTipoImpress() {
		return tipoImpress;
	}

	public void setTipoImpress(int tipoImpress) {
		this.tipoImpress = tipoImpress;
	}

	public double getMargemSup() {
		return margemSup;
	}

	public void setMargemSup(double margemSup) {
		this.margemSup = margemSup;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public int getIdTipoOpPadrao() {
		return idTipoOpPadrao;
	}

	public void setIdTipoOpPadrao(int idTipoOpPadrao) {
		this.idTipoOpPadrao = idTipoOpPadrao;
	}

	public int getAposSalvar() {
		return aposSalvar;
	}

	public void setAposSalvar(int aposSalvar) {
		this.aposSalvar = aposSalvar;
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

	public int getAposEnvio() {
		return aposEnvio;
	}

	public void setAposEnvio(int aposEnvio) {
		this.aposEnvio = aposEnvio;
	}

	public int getImpInfoEquipamento() {
		return impInfoEquipamento;
	}

	public void setImpInfoEquipamento(int impInfoEquipamento) {
		this.impInfoEquipamento = impInfoEquipamento;
	}

	public int getImpEan() {
		return impEan;
	}

	public void setImpEan(int impEan) {
		this.impEan = impEan;
	}

	public int getEnviaCopiaNfTransportadora() {
		return enviaCopiaNfTransportadora;
	}

	public void setEnviaCopiaNfTransportadora(int enviaCopiaNfTransportadora) {
		this.enviaCopiaNfTransportadora = enviaCopiaNfTransportadora;
	}

	public int getCalcPesoNF() {
		return calcPesoNF;
	}

	public void setCalcPesoNF(int calcPesoNF) {
		this.calcPesoNF = calcPesoNF;
	}

	public int getCalcCaixasNF() {
		return calcCaixasNF;
	}

	public void setCalcCaixasNF(int calcCaixasNF) {
		this.calcCaixasNF = calcCaixasNF;
	}

	public int getImpVendedorNF() {
		return impVendedorNF;
	}

	public void setImpVendedorNF(int impVendedorNF) {
		this.impVendedorNF = impVendedorNF;
	}

	public int getImpEtiquetaAposEnvio() {
		return impEtiquetaAposEnvio;
	}

	public void setImpEtiquetaAposEnvio(int impEtiquetaAposEnvio) {
		this.impEtiquetaAposEnvio = impEtiquetaAposEnvio;
	}

	public String getPortaImpEtiqueta() {
		return portaImpEtiqueta;
	}

	public void setPortaImpEtiqueta(String portaImpEtiqueta) {
		this.portaImpEtiqueta = portaImpEtiqueta;
	}

	public String getModeloImpEtiqueta() {
		return modeloImpEtiqueta;
	}

	public void setModeloImpEtiqueta(String modeloImpEtiqueta) {
		this.modeloImpEtiqueta = modeloImpEtiqueta;
	}

	public int getTipoAmbiente() {
		return tipoAmbiente;
	}

	public void setTipoAmbiente(int tipoAmbiente) {
		this.tipoAmbiente = tipoAmbiente;
	}

	public int getTipoEmissao() {
		return tipoEmissao;
	}

	public void setTipoEmissao(int tipoEmissao) {
		this.tipoEmissao = tipoEmissao;
	}

	public int getFatApenasMercadoria() {
		return fatApenasMercadoria;
	}

	public void setFatApenasMercadoria(int fatApenasMercadoria) {
		this.fatApenasMercadoria = fatApenasMercadoria;
	}

	public int getEmiteNFManual() {
		return emiteNFManual;
	}

	public void setEmiteNFManual(int emiteNFManual) {
		this.emiteNFManual = emiteNFManual;
	}

	public String getNmArqImpNF() {
		return nmArqImpNF;
	}

	public void setNmArqImpNF(String nmArqImpNF) {
		this.nmArqImpNF = nmArqImpNF;
	}

	public int getNrItensNF() {
		return nrItensNF;
	}

	public void setNrItensNF(int nrItensNF) {
		this.nrItensNF = nrItensNF;
	}

	public int getLayoutFaturaNF() {
		return layoutFaturaNF;
	}

	public void setLayoutFaturaNF(int layoutFaturaNF) {
		this.layoutFaturaNF = layoutFaturaNF;
	}

	public int getTamanhoLinhaImpressaoNF() {
		return tamanhoLinhaImpressaoNF;
	}

	public void setTamanhoLinhaImpressaoNF(int tamanhoLinhaImpressaoNF) {
		this.tamanhoLinhaImpressaoNF = tamanhoLinhaImpressaoNF;
	}

	public int getNrColunasFatura() {
		return nrColunasFatura;
	}

	public void setNrColunasFatura(int nrColunasFatura) {
		this.nrColunasFatura = nrColunasFatura;
	}

	public int getNrServicosNF() {
		return nrServicosNF;
	}

	public void setNrServicosNF(int nrServicosNF) {
		this.nrServicosNF = nrServicosNF;
	}

	public int getPeriodoExibicao() {
		return periodoExibicao;
	}

	public void setPeriodoExibicao(int periodoExibicao) {
		this.periodoExibicao = periodoExibicao;
	}

	public String getEspericieVolumePadrao() {
		return espericieVolumePadrao;
	}

	public void setEspericieVolumePadrao(String espericieVolumePadrao) {
		this.espericieVolumePadrao = espericieVolumePadrao;
	}
}
