/*
 * Carries the data of one NF entry record for Java serialization: identifiers such as serieNf,
 * numeroNf, codModelo and chaveNfe, linked Empresa, NaturezaOperacao, OperacaoNf, payment and
 * financial objects, three ViewEntidade roles, two Timestamps, free-text fields and many double
 * amounts and weights. Every member is a plain getter or setter that stores or returns the field
 * exactly as given, with no validation, defaulting or calculation. Unlike the produtos classes, no
 * getter here creates a missing object, so every reference-typed property returns null until its
 * setter is called.
 */
package model.business.recebimentoNf;

import java.io.Serializable;
import java.sql.Timestamp;

import model.business.cfop.NaturezaOperacao;
import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.emissaoNf.OperacaoNf;
import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.financeiro.Conta;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.tipoPagamento.TipoPagamento;

public class EntradaNf implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances unreadable,
	 * while adding or removing fields under the same value is tolerated by default serialization.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private Empresa empresa;
	/**
	 * serieNf is kept as text, so a value such as "01" keeps its leading zero, whereas numeroNf is
	 * an int that reads 0 until set.
	 */
	private String serieNf;
	private int numeroNf;
	private NaturezaOperacao cfop;
	private ViewEntidade fornecedor;
	/**
	 * Both Timestamps are stored and returned by reference with no copy, so changing a returned
	 * Timestamp with setTime also changes this record.
	 */
	private Timestamp dtHrEmissao;
	private Timestamp dtHrSaida;
	/**
	 * fornecedor, vendedor and transportadora share the ViewEntidade type; nothing stops the same
	 * object from being set in more than one role.
	 */
	private ViewEntidade vendedor;
	/**
	 * Each name in these two declarations is its own double field reading 0.0 until set; being
	 * binary doubles, sums of them can show rounding, for example 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double vlrBaseIcms, vlrIcms, vlrBaseIcmsSub, vlrIcmsSub;
	/**
	 * vlrTotalNota and vlrTotalProduto are set directly and never recomputed from the other
	 * amounts, so any consistency between them is up to the caller.
	 */
	private double vlrFrete, vlrSeguro, vlrOutrasDespAcess, vlrIpi, vlrTotalProduto, vlrTotalNota;
	private ViewEntidade transportadora;
	/**
	 * tipoFrete takes any int; no code here limits its range.
	 */
	private int tipoFrete;
	private String placa;
	/**
	 * qtdade is a double, so fractional quantities are kept as given.
	 */
	private double qtdade;
	private String especie;
	private String marca;
	private int numero;
	/**
	 * pesoLiquido and pesoBruto are set separately and no relation between them is enforced here.
	 */
	private double pesoLiquido;
	private double pesoBruto;
	private TipoPagamento tipoPagamento;
	/**
	 * tipoPagamento, condicaoPgto, conta and historicoFinanceiro are independent references; no
	 * code here ties one of them to another.
	 */
	private CondicaoPagamento condicaoPgto;
	private Conta conta;
	private HistoricoFinanceiro historicoFinanceiro;
	/**
	 * obs1 to obs6 are separate strings, each null until set, with no length limit applied here.
	 */
	private String obs1;
	private String obs2;
	private String obs3;
	private String obs4;
	private String obs5;
	private String obs6;
	private double vlrBaseIpi;
	private double vlrPis;
	private double vlrCofins;
	private double vlrPisSub;
	private double vlrCofinsSub;
	private String codModelo;
	private double vlrDesconto;
	private double vlrServicoNt;
	private double vlrTerceiros;
	private String codCons;
	private OperacaoNf tipoOperacao;
	/**
	 * idContaContabil is a bare int id, independent of the conta object; setting one does not
	 * change the other.
	 */
	private int idContaContabil;
	/**
	 * chaveNfe is stored as given, without format or length checks.
	 */
	private String chaveNfe;
	private double vlrDespTrib;
	/**
	 * confirmadoRecebimento is an int rather than a boolean: it reads 0 until set and accepts any
	 * value.
	 */
	private int confirmadoRecebimento;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Empresa getEmpresa() {
		// Returns null until setEmpresa runs; the same holds for every reference getter in this
		// class.
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public String getSerieNf() {
		return serieNf;
	}

	public void setSerieNf(String serieNf) {
		this.serieNf = serieNf;
	}

	public int getNumeroNf() {
		return numeroNf;
	}

	public void setNumeroNf(int numeroNf) {
		this.numeroNf = numeroNf;
	}

	public NaturezaOperacao getCfop() {
		return cfop;
	}

	public void setCfop(NaturezaOperacao cfop) {
		this.cfop = cfop;
	}

	/**
	 * Unlike ProdutosBalanca.getFornecedor, this getter does not create a ViewEntidade, so callers
	 * must handle null.
	 */
	public ViewEntidade getFornecedor() {
		return fornecedor;
	}

	public void setFornecedor(ViewEntidade fornecedor) {
		this.fornecedor = fornecedor;
	}

	public Timestamp getDtHrEmissao() {
		return dtHrEmissao;
	}

	/**
	 * Stores the caller's Timestamp itself; a later change to that object shows up here too.
	 */
	public void setDtHrEmissao(Timestamp dtHrEmissao) {
		this.dtHrEmissao = dtHrEmissao;
	}

	public Timestamp getDtHrSaida() {
		return dtHrSaida;
	}

	public void setDtHrSaida(Timestamp dtHrSaida) {
		this.dtHrSaida = dtHrSaida;
	}

	public ViewEntidade getVendedor() {
		return vendedor;
	}

	public void setVendedor(ViewEntidade vendedor) {
		this.vendedor = vendedor;
	}

	public double getVlrBaseIcms() {
		return vlrBaseIcms;
	}

	public void setVlrBaseIcms(double vlrBaseIcms) {
		this.vlrBaseIcms = vlrBaseIcms;
	}

	public double getVlrIcms() {
		return vlrIcms;
	}

	public void setVlrIcms(double vlrIcms) {
		this.vlrIcms = vlrIcms;
	}

	public double getVlrBaseIcmsSub() {
		return vlrBaseIcmsSub;
	}

	public void setVlrBaseIcmsSub(double vlrBaseIcmsSub) {
		this.vlrBaseIcmsSub = vlrBaseIcmsSub;
	}

	public double getVlrIcmsSub() {
		return vlrIcmsSub;
	}

	public void setVlrIcmsSub(double vlrIcmsSub) {
		this.vlrIcmsSub = vlrIcmsSub;
	}

	public double getVlrFrete() {
		return vlrFrete;
	}

	public void setVlrFrete(double vlrFrete) {
		this.vlrFrete = vlrFrete;
	}

	public double getVlrSeguro() {
		return vlrSeguro;
	}

	public void setVlrSeguro(double vlrSeguro) {
		this.vlrSeguro = vlrSeguro;
	}

	public double getVlrOutrasDespAcess() {
		return vlrOutrasDespAcess;
	}

	public void setVlrOutrasDespAcess(double vlrOutrasDespAcess) {
		this.vlrOutrasDespAcess = vlrOutrasDespAcess;
	}

	public double getVlrIpi() {
		return vlrIpi;
	}

	public void setVlrIpi(double vlrIpi) {
		this.vlrIpi = vlrIpi;
	}

	public double getVlrTotalProduto() {
		return vlrTotalProduto;
	}

	public void setVlrTotalProduto(double vlrTotalProduto) {
		this.vlrTotalProduto = vlrTotalProduto;
	}

	public double getVlrTotalNota() {
		return vlrTotalNota;
	}

	public void setVlrTotalNota(double vlrTotalNota) {
		this.vlrTotalNota = vlrTotalNota;
	}

	public ViewEntidade getTransportadora() {
		return transportadora;
	}

	public void setTransportadora(ViewEntidade transportadora) {
		this.transportadora = transportadora;
	}

	public int getTipoFrete() {
		return tipoFrete;
	}

	public void setTipoFrete(int tipoFrete) {
		this.tipoFrete = tipoFrete;
	}

	public String getPlaca() {
		return placa;
	}

	public void setPlaca(String placa) {
		this.placa = placa;
	}

	public double getQtdade() {
		return qtdade;
	}

	public void setQtdade(double qtdade) {
		this.qtdade = qtdade;
	}

	public String getEspecie() {
		return especie;
	}

	public void setEspecie(String especie) {
		this.especie = especie;
	}

	public String getMarca() {
		return marca;
	}

	public void setMarca(String marca) {
		this.marca = marca;
	}

	public int getNumero() {
		return numero;
	}

	public void setNumero(int numero) {
		this.numero = numero;
	}

	public double getPesoLiquido() {
		return pesoLiquido;
	}

	public void setPesoLiquido(double pesoLiquido) {
		this.pesoLiquido = pesoLiquido;
	}

	public double getPesoBruto() {
		return pesoBruto;
	}

	public void setPesoBruto(double pesoBruto) {
		this.pesoBruto = pesoBruto;
	}

	public TipoPagamento getTipoPagamento() {
		return tipoPagamento;
	}

	public void setTipoPagamento(TipoPagamento tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}

	public CondicaoPagamento getCondicaoPgto() {
		return condicaoPgto;
	}

	public void setCondicaoPgto(CondicaoPagamento condicaoPgto) {
		this.condicaoPgto = condicaoPgto;
	}

	public Conta getConta() {
		return conta;
	}

	public void setConta(Conta conta) {
		this.conta = conta;
	}

	public HistoricoFinanceiro getHistoricoFinanceiro() {
		return historicoFinanceiro;
	}

	public void setHistoricoFinanceiro(HistoricoFinanceiro historicoFinanceiro) {
		this.historicoFinanceiro = historicoFinanceiro;
	}

	public String getObs1() {
		return obs1;
	}

	public void setObs1(String obs1) {
		this.obs1 = obs1;
	}

	public String getObs2() {
		return obs2;
	}

	public void setObs2(String obs2) {
		this.obs2 = obs2;
	}

	public String getObs3() {
		return obs3;
	}

	public void setObs3(String obs3) {
		this.obs3 = obs3;
	}

	public String getObs4() {
		return obs4;
	}

	public void setObs4(String obs4) {
		this.obs4 = obs4;
	}

	public String getObs5() {
		return obs5;
	}

	public void setObs5(String obs5) {
		this.obs5 = obs5;
	}

	public String getObs6() {
		return obs6;
	}

	public void setObs6(String obs6) {
		this.obs6 = obs6;
	}

	public double getVlrBaseIpi() {
		return vlrBaseIpi;
	}

	public void setVlrBaseIpi(double vlrBaseIpi) {
		this.vlrBaseIpi = vlrBaseIpi;
	}

	public double getVlrPis() {
		return vlrPis;
	}

	public void setVlrPis(double vlrPis) {
		this.vlrPis = vlrPis;
	}

	public double getVlrCofins() {
		return vlrCofins;
	}

	public void setVlrCofins(double vlrCofins) {
		this.vlrCofins = vlrCofins;
	}

	public double getVlrPisSub() {
		return vlrPisSub;
	}

	public void setVlrPisSub(double vlrPisSub) {
		this.vlrPisSub = vlrPisSub;
	}

	public double getVlrCofinsSub() {
		return vlrCofinsSub;
	}

	public void setVlrCofinsSub(double vlrCofinsSub) {
		this.vlrCofinsSub = vlrCofinsSub;
	}

	public String getCodModelo() {
		return codModelo;
	}

	public void setCodModelo(String codModelo) {
		this.codModelo = codModelo;
	}

	public double getVlrDesconto() {
		return vlrDesconto;
	}

	public void setVlrDesconto(double vlrDesconto) {
		this.vlrDesconto = vlrDesconto;
	}

	public double getVlrServicoNt() {
		return vlrServicoNt;
	}

	public void setVlrServicoNt(double vlrServicoNt) {
		this.vlrServicoNt = vlrServicoNt;
	}

	public double getVlrTerceiros() {
		return vlrTerceiros;
	}

	public void setVlrTerceiros(double vlrTerceiros) {
		this.vlrTerceiros = vlrTerceiros;
	}

	public String getCodCons() {
		return codCons;
	}

	public void setCodCons(String codCons) {
		this.codCons = codCons;
	}

	public OperacaoNf getTipoOperacao() {
		return tipoOperacao;
	}

	public void setTipoOperacao(OperacaoNf tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}

	public int getIdContaContabil() {
		return idContaContabil;
	}

	public void setIdContaContabil(int idContaContabil) {
		this.idContaContabil = idContaContabil;
	}
	
	public String getChaveNfe() {
		return chaveNfe;
	}

	public void setChaveNfe(String chaveNfe) {
		this.chaveNfe = chaveNfe;
	}

	public double getVlrDespTrib() {
		return vlrDespTrib;
	}

	public void setVlrDespTrib(double vlrDespTrib) {
		this.vlrDespTrib = vlrDespTrib;
	}

	public int getConfirmadoRecebimento() {
		return confirmadoRecebimento;
	}

	/**
	 * No transition rule exists: the value can be set back to 0 after any other value.
	 */
	public void setConfirmadoRecebimento(int confirmadoRecebimento) {
		this.confirmadoRecebimento = confirmadoRecebimento;
	}
}
