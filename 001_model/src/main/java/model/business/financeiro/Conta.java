/*
 * Carries a company's bank account and the values its bank slips are built from: bank code, branch
 * and account with check digits, agreement, assignor code, wallet, next number, fee and
 * instructions. Apart from the two constructors, every member is a getter or setter that stores or
 * returns its field as given, with no validation or formatting. Numeric fields start at 0, and the
 * text fields and the company start at null unless set.
 */
package model.business.financeiro;

import model.business.empresa.Empresa;

/**
 * Bank account of a company, table TCONTAS, with the data its bank slips (boletos) need.
 */
public class Conta {

	private int id;
	private Empresa empresa;
	private int sequencia;
	private String descricao;
	private String convenio;
	/**
	 * Kept as text, so any leading zeros in the stored number survive, which an int would drop.
	 */
	private String nossoNumero;
	private String carteira;
	private String agencia;
	private String numeroConta;
	/**
	 * The account check digit is text, while digitoAgencia and digitoCedente are int, so a digit
	 * written as a letter fits here but not in those two.
	 */
	private String digitoConta;
	private String codBanco;
	private double tarifaCobranca;
	private int digitoAgencia;
	private String codigoCedente;
	private int digitoCedente;
	private String instrucoes;
	private int tipoCobranca;
	private int status;
	private String modalidade;
	private int layoutBoleto;

	/**
	 * Leaves every field at its default, including a null company, so code that reads
	 * getEmpresa().getId() must call setEmpresa first.
	 */
	public Conta() {
	}

	/**
	 * Creates an instance carrying only the key; every other field keeps its default, so it serves
	 * wherever only getId is read.
	 */
	public Conta(int id) {
		this.id = id;
	}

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

	public int getSequencia() {
		return sequencia;
	}

	public void setSequencia(int sequencia) {
		this.sequencia = sequencia;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getConvenio() {
		return convenio;
	}

	public void setConvenio(String convenio) {
		this.convenio = convenio;
	}

	public String getNossoNumero() {
		return nossoNumero;
	}

	public void setNossoNumero(String nossoNumero) {
		this.nossoNumero = nossoNumero;
	}

	public String getCarteira() {
		return carteira;
	}

	public void setCarteira(String carteira) {
		this.carteira = carteira;
	}

	public String getAgencia() {
		return agencia;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public String getNumeroConta() {
		return numeroConta;
	}

	public void setNumeroConta(String numeroConta) {
		this.numeroConta = numeroConta;
	}

	public String getDigitoConta() {
		return digitoConta;
	}

	public void setDigitoConta(String digitoConta) {
		this.digitoConta = digitoConta;
	}

	public String getCodBanco() {
		return codBanco;
	}

	public void setCodBanco(String codBanco) {
		this.codBanco = codBanco;
	}

	public double getTarifaCobranca() {
		return tarifaCobranca;
	}

	public void setTarifaCobranca(double tarifaCobranca) {
		this.tarifaCobranca = tarifaCobranca;
	}

	public int getDigitoAgencia() {
		return digitoAgencia;
	}

	public void setDigitoAgencia(int digitoAgencia) {
		this.digitoAgencia = digitoAgencia;
	}

	public String getCodigoCedente() {
		return codigoCedente;
	}

	public void setCodigoCedente(String codigoCedente) {
		this.codigoCedente = codigoCedente;
	}

	public int getDigitoCedente() {
		return digitoCedente;
	}

	public void setDigitoCedente(int digitoCedente) {
		this.digitoCedente = digitoCedente;
	}

	public String getInstrucoes() {
		return instrucoes;
	}

	public void setInstrucoes(String instrucoes) {
		this.instrucoes = instrucoes;
	}

	public int getTipoCobranca() {
		return tipoCobranca;
	}

	public void setTipoCobranca(int tipoCobranca) {
		this.tipoCobranca = tipoCobranca;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getModalidade() {
		return modalidade;
	}

	public void setModalidade(String modalidade) {
		this.modalidade = modalidade;
	}

	public int getLayoutBoleto() {
		return layoutBoleto;
	}

	public void setLayoutBoleto(int layoutBoleto) {
		this.layoutBoleto = layoutBoleto;
	}
}
