/*
 * Holds fourteen NFS-e settings of a company in a bean that is not Serializable: eleven ints and
 * the Strings login, senha and url. Each setter stores its argument unchanged, so unset ints read
 * 0 and the Strings null.
 */
package model.business.parametros;

/**
 * NFS-e settings of a company (TPARAM_NFSE).
 */
public class ParamNFSE {

	/**
	 * The six id fields match those at the top of ParamNFE but are separate values, so setting one
	 * class's ids does not change the other's.
	 */
	private int idConta;
	private int idHistorico;
	private int idVendedorPadrao;
	private int idCondPagto;
	private int idTipoPagto;
	private int idTabPreco;
	/**
	 * tipoLayout is an int, and this class lists no allowed values for it.
	 */
	private int tipoLayout;
	private String login;
	private String senha;
	/**
	 * url is kept as plain text, and nothing here parses or validates it.
	 */
	private String url;
	private int aposSalvar;
	/**
	 * These decimal counts are independent of the same-named fields in ParamGeral, ParamNFE and
	 * ParamPed.
	 */
	private int decimaisQtdade;
	private int decimaisValor;
	/**
	 * aposEnvio is a separate int from aposSalvar, and both accept any number.
	 */
	private int aposEnvio;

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

	public int getTipoLayout() {
		return tipoLayout;
	}

	public void setTipoLayout(int tipoLayout) {
		this.tipoLayout = tipoLayout;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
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
}
