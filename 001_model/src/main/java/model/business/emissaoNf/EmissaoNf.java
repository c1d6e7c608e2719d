/*
 * Holds the header of one issued document as a mutable, serializable bean. It carries
 * identification (company, series, number, access key, protocols), the linked parties, dates, tax
 * and total amounts, transport and volume data, payment links, free-text notes, integer flags and
 * the list of EmissaoNfItem lines. No value is computed here: every setter stores exactly what it
 * is given, so totals stay consistent only as far as callers keep them so. Getters for the
 * object-typed fields and for the item list create an empty instance on first use when the field
 * is null, so callers can chain into them without null checks. toString dumps the fields as
 * labelled lines and prints only the id of each linked object.
 */
package model.business.emissaoNf;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.cfop.NaturezaOperacao;
import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.financeiro.Conta;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.recebimentoNf.EntradaNf;
import model.business.tabelaPreco.TabelaPreco;
import model.business.tipoPagamento.TipoPagamento;

/**
 * Implementing Serializable means Java serialization writes every non-static field, including the
 * linked objects and the item list, so each referenced type must itself be serializable for
 * writing an instance to succeed.
 */
public class EmissaoNf implements Serializable {

	/**
	 * Fixed at 1L, so streams written earlier still match; changing the value makes previously
	 * written instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive, so it stays 0 after the no-arg constructor until setId runs, while EmissaoNf(int)
	 * assigns it at construction; a blank instance therefore reports id 0.
	 */
	private int id;
	private Empresa empresa;
	/**
	 * Series and number are independent fields with no check tying them together or limiting
	 * numeroNf to positive values.
	 */
	private String serieNf;
	private int numeroNf;
	private NaturezaOperacao natOp;
	private ViewEntidade cliente;
	/**
	 * dtHrSaida holds date and time in one Timestamp and is kept apart from dtSaida and hrSaida
	 * further down; setting one never updates the others.
	 */
	private java.sql.Timestamp dtHrEmissao;
	private java.sql.Timestamp dtHrSaida;
	private ViewEntidade vendedor;
	/**
	 * The monetary and tax amounts from here on are plain doubles set from outside; nothing in the
	 * class sums, rounds or cross-checks them, so vlrTotalNota is whatever was last stored, not a
	 * total derived from the others.
	 */
	private double vlrBaseIcms;
	private double vlrIcms;
	private double vlrBaseIcmsSub;
	private double vlrIcmsSub;
	private double vlrFrete;
	private double vlrSeguro;
	private double vlrOutrasDespAcess;
	private double vlrIpi;
	private double vlrTotalServicos;
	private double vlrTotalProduto;
	private double vlrTotalNota;
	private ViewEntidade transportadora;
	/**
	 * Stored as a raw int code; the class assigns no meaning or range to it, so any int is
	 * accepted.
	 */
	private int tipoFrete;
	private String placa;
	/**
	 * qtd is a double while numero is an int, so fractional quantities are kept but numero is
	 * always a whole number.
	 */
	private double qtd;
	private String especie;
	private String marca;
	private int numero;
	private double pesoLiquido;
	private double pesoBruto;
	private TipoPagamento tipoPagamento;
	private CondicaoPagamento condicaoPgto;
	private Conta conta;
	private HistoricoFinanceiro historicoFinanceiro;
	/**
	 * Six separate note slots, each an independent nullable String with no length limit applied
	 * here.
	 */
	private String obs1;
	private String obs2;
	private String obs3;
	private String obs4;
	private String obs5;
	private String obs6;
	/**
	 * status (an int) and statusNfe (a String) are separate fields; updating one does not change
	 * the other.
	 */
	private int status;
	private int nfImpressa;
	private double vlrPisSub;
	private double vlrCofinsSub;
	private double vlrBaseIpi;
	private double vlrPis;
	private double vlrCofins;
	private double vlrDesconto;
	private String adicionais;
	private double baseSubstIcms060;
	private double vlrSubstIcms060;
	private TabelaPreco tabPreco;
	/**
	 * Access key and protocol strings are kept exactly as set, with no format or length check.
	 */
	private String chaveAcesso;
	private String protocolo;
	private String statusNfe;
	private double pesoCubado;
	private java.sql.Timestamp dtHrProtocoloNfe;
	private java.sql.Timestamp dtHrCancelamento;
	private int tipoMovimentoEstoque;
	private int impEtiquetaNf;
	private double pcComissao;
	private double vlrIss;
	private double vlrBaseIss;
	private OperacaoNf tipoOperacao;
	/**
	 * Links to another instance of this same class; the lazy getter can create a blank one, and
	 * because the constructors create nothing, that blank instance keeps its own nfOrigem null
	 * until someone asks for it, so each call creates at most one new level.
	 */
	private EmissaoNf nfOrigem;
	private int tipoMovimento;
	private int atualizaEstoque;
	/**
	 * The cancellation reason, protocoloCancelamento and dtHrCancelamento are three independent
	 * fields; nothing requires them to be set together.
	 */
	private MotivoCancelamentoNf motivoCancelamento;
	private String protocoloCancelamento;
	private String infAddFisco;
	private EntradaNf entradaNf;
	private double vlrDescontoServico;
	/**
	 * Date and time of departure as separate java.sql.Date and java.sql.Time values, alongside the
	 * combined dtHrSaida timestamp above.
	 */
	private java.sql.Date dtSaida;
	private java.sql.Time hrSaida;
	/**
	 * These int flags, like tributarIpi, tributarIssqn and adicionarIpiBaseIcms, only store a
	 * value; any rule based on them lives in code that reads them.
	 */
	private int tributarIcms;
	private int tributarIpi;
	private int exibirSubstTribAdicionasNf;
	private int adicionarIpiBaseIcms;
	private double vlrAproxImposto;
	private String nrDocImportacao;
	private java.sql.Date dataRegistroImportacao;
	private String localDesembaraco;
	private String ufDesembaraco;
	private java.sql.Date dataDesembaraco;
	private String codExportador;
	private double vlrAbatimentoIndustrializado;
	private double vlrDespesasFinanceiras;
	private int tributarIssqn;
	private double vlrIpiDev;
	private int versaoSchema;
	/**
	 * chaveAcessoNfEntrada is a plain string kept separately from the entradaNf object link, and
	 * the two are never compared or synchronised here.
	 */
	private String chaveAcessoNfEntrada;
	private double vlrRetencaoIssQn;
	private double vlrFcpUfDest;
	private double vlrIcmsUfDest;
	private double vlrIcmsUfRemet;
	private int sincronizado;
	/**
	 * Unlike its neighbours this field name starts with a capital, which its getter and setter
	 * still map to the usual getX/setX names.
	 */
	private int SomarDespAcessoriasBcIcms;
	private ViewEntidade contratante;
	private int operacaoTriangular;
	private String ModeloNf;
	private double vlrCredito;
	private String CPFCNPJ;
	/**
	 * Null until getItems, getItens or setItens is called; toString leaves this list out entirely.
	 */
	private ArrayList<EmissaoNfItem> itens;

	//Obtem lista de itens
	public ArrayList<EmissaoNfItem> getItems() {
		// getItems and getItens both lazily create this same field, so whichever runs first makes
		// the list and the other returns that very instance; additions through either are visible
		// through both.
		if (this.itens == null) {
			this.itens = new ArrayList<EmissaoNfItem>();
		}
		return itens;
	}

	public NaturezaOperacao getNatOp() {
		// A null natOp, whether initial or set through setNatOp(null), is replaced here by an
		// empty NaturezaOperacao that is kept, so this getter never returns null but does change
		// the object's state.
		if (this.natOp == null) {
			this.natOp = new NaturezaOperacao();
		}
		return natOp;
	}

	public void setItens(ArrayList<EmissaoNfItem> itens) {
		// Keeps the caller's list by reference, so later changes to that list show up in this
		// object; passing null makes the next getItens or getItems call create a fresh empty list.
		this.itens = itens;
	}
		
	public void setNatOp(NaturezaOperacao natOp) {
		this.natOp = natOp;
	}

	/**
	 * Leaves every field at its default, 0 for numbers and null for references; the lazy getters
	 * fill in the references on demand.
	 */
	public EmissaoNf() {
	}

	/**
	 * Sets only id; every other field keeps the same defaults as with the no-arg constructor.
	 */
	public EmissaoNf(int id) {
		this.id = id;
	}

	public ArrayList<EmissaoNfItem> getItens() {
		if (this.itens == null) {
			this.itens = new ArrayList<EmissaoNfItem>();
		}
		return itens;
	}

	public int getId() {
		return id;
	}

	public int getNfImpressa() {
		return nfImpressa;
	}

	public void setNfImpressa(int nfImpressa) {
		this.nfImpressa = nfImpressa;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Empresa getEmpresa() {
		// Same lazy pattern: once this runs on a null field, the empty Empresa is stored, so a
		// later toString prints that new object's id instead of null.
		if (this.empresa == null) {
			this.empresa = new Empresa();
		}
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

	public ViewEntidade getCliente() {
		// cliente, vendedor, transportadora and contratante each get their own new ViewEntidade,
		// so filling in one of them never changes another.
		if (this.cliente == null) {
			this.cliente = new ViewEntidade();
		}
		return cliente;
	}

	public void setCliente(ViewEntidade cliente) {
		this.cliente = cliente;
	}

	public Timestamp getDtHrEmissao() {
		return dtHrEmissao;
	}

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
		if (this.vendedor == null) {
			this.vendedor = new ViewEntidade();

		}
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

	public double getVlrTotalServicos() {
		return vlrTotalServicos;
	}

	public void setVlrTotalServicos(double vlrTotalServicos) {
		this.vlrTotalServicos = vlrTotalServicos;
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
		// Creating the empty transportadora here means code that only reads, say
		// getTransportadora().getId(), leaves a non-null object behind in this instance.
		if (this.transportadora == null) {
			this.transportadora = new ViewEntidade();
		}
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

	public double getQtd() {
		return qtd;
	}

	public void setQtd(double qtd) {
		this.qtd = qtd;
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
		// Payment type, payment condition, account and financial history each follow the same
		// create-on-null rule, independently of each other.
		if (this.tipoPagamento == null) {
			this.tipoPagamento = new TipoPagamento();
		}
		return tipoPagamento;
	}

	public void setTipoPagamento(TipoPagamento tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}

	public CondicaoPagamento getCondicaoPgto() {
		if (this.condicaoPgto == null) {
			this.condicaoPgto = new CondicaoPagamento();
		}
		return condicaoPgto;
	}

	public void setCondicaoPgto(CondicaoPagamento condicaoPgto) {
		this.condicaoPgto = condicaoPgto;
	}

	public Conta getConta() {
		if (this.conta == null) {
			this.conta = new Conta();
		}
		return conta;
	}

	public void setConta(Conta conta) {
		this.conta = conta;
	}

	public HistoricoFinanceiro getHistoricoFinanceiro() {
		if (this.historicoFinanceiro == null) {
			this.historicoFinanceiro = new HistoricoFinanceiro();
		}
		return historicoFinanceiro;
	}

	public void setHistoricoFinanceiro(
			HistoricoFinanceiro historicoFinanceiro) {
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

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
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

	public double getVlrDesconto() {
		return vlrDesconto;
	}

	public void setVlrDesconto(double vlrDesconto) {
		this.vlrDesconto = vlrDesconto;
	}

	public String getAdicionais() {
		return adicionais;
	}

	public void setAdicionais(String adicionais) {
		this.adicionais = adicionais;
	}

	public double getBaseSubstIcms060() {
		return baseSubstIcms060;
	}

	public void setBaseSubstIcms060(double baseSubstIcms060) {
		this.baseSubstIcms060 = baseSubstIcms060;
	}

	public double getVlrSubstIcms060() {
		return vlrSubstIcms060;
	}

	public void setVlrSubstIcms060(double vlrSubstIcms060) {
		this.vlrSubstIcms060 = vlrSubstIcms060;
	}

	public TabelaPreco getTabPreco() {
		// An empty TabelaPreco is created and kept if none was set, so this getter cannot be used
		// to test whether a price table was ever assigned.
		if (this.tabPreco == null) {
			this.tabPreco = new TabelaPreco();
		}
		return tabPreco;
	}

	public void setTabPreco(TabelaPreco tabPreco) {
		this.tabPreco = tabPreco;
	}

	public String getChaveAcesso() {
		return chaveAcesso;
	}

	public void setChaveAcesso(String chaveAcesso) {
		this.chaveAcesso = chaveAcesso;
	}

	public String getProtocolo() {
		return protocolo;
	}

	public void setProtocolo(String protocolo) {
		this.protocolo = protocolo;
	}

	public String getStatusNfe() {
		return statusNfe;
	}

	public void setStatusNfe(String statusNfe) {
		this.statusNfe = statusNfe;
	}

	public double getPesoCubado() {
		return pesoCubado;
	}

	public void setPesoCubado(double pesoCubado) {
		this.pesoCubado = pesoCubado;
	}

	public Timestamp getDtHrProtocoloNfe() {
		return dtHrProtocoloNfe;
	}

	public void setDtHrProtocoloNfe(Timestamp dtHrProtocoloNfe) {
		this.dtHrProtocoloNfe = dtHrProtocoloNfe;
	}

	public Timestamp getDtHrCancelamento() {
		return dtHrCancelamento;
	}

	public void setDtHrCancelamento(Timestamp dtHrCancelamento) {
		this.dtHrCancelamento = dtHrCancelamento;
	}

	public int getTipoMovimentoEstoque() {
		return tipoMovimentoEstoque;
	}

	public void setTipoMovimentoEstoque(int tipoMovimentoEstoque) {
		this.tipoMovimentoEstoque = tipoMovimentoEstoque;
	}

	public int getImpEtiquetaNf() {
		return impEtiquetaNf;
	}

	public void setImpEtiquetaNf(int impEtiquetaNf) {
		this.impEtiquetaNf = impEtiquetaNf;
	}

	public double getPcComissao() {
		return pcComissao;
	}

	public void setPcComissao(double pcComissao) {
		this.pcComissao = pcComissao;
	}

	public double getVlrIss() {
		return vlrIss;
	}

	public void setVlrIss(double vlrIss) {
		this.vlrIss = vlrIss;
	}

	public double getVlrBaseIss() {
		return vlrBaseIss;
	}

	public void setVlrBaseIss(double vlrBaseIss) {
		this.vlrBaseIss = vlrBaseIss;
	}

	public OperacaoNf getTipoOperacao() {
		if (this.tipoOperacao == null) {
			// Returns a new empty OperacaoNf when none was set, which is then stored and reported
			// by toString through its id.
			this.tipoOperacao = new OperacaoNf();
		}
		return tipoOperacao;
	}

	public void setTipoOperacao(OperacaoNf tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}

	public EmissaoNf getNfOrigem() {
		// Creates a blank EmissaoNf with id 0 when no origin is set, so getNfOrigem() never
		// returns null; to tell a real origin from none, callers must look at the returned object,
		// for example getId() == 0 for the blank one.
		if (this.nfOrigem == null) {
			this.nfOrigem = new EmissaoNf();
		}
		return nfOrigem;
	}

	public void setNfOrigem(EmissaoNf nfOrigem) {
		this.nfOrigem = nfOrigem;
	}

	public int getTipoMovimento() {
		return tipoMovimento;
	}

	public void setTipoMovimento(int tipoMovimento) {
		this.tipoMovimento = tipoMovimento;
	}

	public int getAtualizaEstoque() {
		return atualizaEstoque;
	}

	public void setAtualizaEstoque(int atualizaEstoque) {
		this.atualizaEstoque = atualizaEstoque;
	}

	public MotivoCancelamentoNf getMotivoCancelamento() {
		// A null reason is replaced by an empty MotivoCancelamentoNf, so a non-null result here
		// does not mean the document was cancelled.
		if (this.motivoCancelamento == null) {
			this.motivoCancelamento = new MotivoCancelamentoNf();
		}
		return motivoCancelamento;
	}

	public void setMotivoCancelamento(
			MotivoCancelamentoNf motivoCancelamento) {
		this.motivoCancelamento = motivoCancelamento;
	}

	public String getProtocoloCancelamento() {
		return protocoloCancelamento;
	}

	public void setProtocoloCancelamento(String protocoloCancelamento) {
		this.protocoloCancelamento = protocoloCancelamento;
	}

	public String getInfAddFisco() {
		return infAddFisco;
	}

	public void setInfAddFisco(String infAddFisco) {
		this.infAddFisco = infAddFisco;
	}

	public EntradaNf getEntradaNf() {
		// As with nfOrigem, a missing link yields a new empty EntradaNf rather than null, and that
		// empty object is kept for later calls.
		if (this.entradaNf == null) {
			this.entradaNf = new EntradaNf();
		}

		return entradaNf;
	}

	public void setEntradaNf(EntradaNf entradaNf) {
		this.entradaNf = entradaNf;
	}

	public double getVlrDescontoServico() {
		return vlrDescontoServico;
	}

	public void setVlrDescontoServico(double vlrDescontoServico) {
		this.vlrDescontoServico = vlrDescontoServico;
	}

	/**
	 * Reads only dtSaida; a value held in dtHrSaida is not converted into this date.
	 */
	public java.sql.Date getDtSaida() {
		return dtSaida;
	}

	public void setDtSaida(java.sql.Date dtSaida) {
		this.dtSaida = dtSaida;
	}

	/**
	 * Reads only hrSaida, independently of dtSaida and dtHrSaida.
	 */
	public java.sql.Time getHrSaida() {
		return hrSaida;
	}

	public void setHrSaida(java.sql.Time hrSaida) {
		this.hrSaida = hrSaida;
	}

	public int getTributarIcms() {
		return tributarIcms;
	}

	/**
	 * Accepts any int, including negatives; no check limits the flag to particular values.
	 */
	public void setTributarIcms(int tributarIcms) {
		this.tributarIcms = tributarIcms;
	}

	public int getTributarIpi() {
		return tributarIpi;
	}

	public void setTributarIpi(int tributarIpi) {
		this.tributarIpi = tributarIpi;
	}

	public int getExibirSubstTribAdicionasNf() {
		return exibirSubstTribAdicionasNf;
	}

	public void setExibirSubstTribAdicionasNf(int exibirSubstTribAdicionasNf) {
		this.exibirSubstTribAdicionasNf = exibirSubstTribAdicionasNf;
	}

	public int getAdicionarIpiBaseIcms() {
		return adicionarIpiBaseIcms;
	}

	public void setAdicionarIpiBaseIcms(int adicionarIpiBaseIcms) {
		this.adicionarIpiBaseIcms = adicionarIpiBaseIcms;
	}

	public double getVlrAproxImposto() {
		return vlrAproxImposto;
	}

	public void setVlrAproxImposto(double vlrAproxImposto) {
		this.vlrAproxImposto = vlrAproxImposto;
	}

	public String getNrDocImportacao() {
		return nrDocImportacao;
	}

	public void setNrDocImportacao(String nrDocImportacao) {
		this.nrDocImportacao = nrDocImportacao;
	}

	public java.sql.Date getDataRegistroImportacao() {
		// Import registration date, clearance place, state and date and exporter code are separate
		// nullable fields with no rule requiring them to be filled together.
		return dataRegistroImportacao;
	}

	public void setDataRegistroImportacao(java.sql.Date dataRegistroImportacao) {
		this.dataRegistroImportacao = dataRegistroImportacao;
	}

	public String getLocalDesembaraco() {
		return localDesembaraco;
	}

	public void setLocalDesembaraco(String localDesembaraco) {
		this.localDesembaraco = localDesembaraco;
	}

	public String getUfDesembaraco() {
		return ufDesembaraco;
	}

	public void setUfDesembaraco(String ufDesembaraco) {
		this.ufDesembaraco = ufDesembaraco;
	}

	public java.sql.Date getDataDesembaraco() {
		return dataDesembaraco;
	}

	public void setDataDesembaraco(java.sql.Date dataDesembaraco) {
		this.dataDesembaraco = dataDesembaraco;
	}

	public String getCodExportador() {
		return codExportador;
	}

	public void setCodExportador(String codExportador) {
		this.codExportador = codExportador;
	}

	public double getVlrAbatimentoIndustrializado() {
		return vlrAbatimentoIndustrializado;
	}

	public void setVlrAbatimentoIndustrializado(
			double vlrAbatimentoIndustrializado) {
		this.vlrAbatimentoIndustrializado = vlrAbatimentoIndustrializado;
	}

	public double getVlrDespesasFinanceiras() {
		return vlrDespesasFinanceiras;
	}

	public void setVlrDespesasFinanceiras(double vlrDespesasFinanceiras) {
		this.vlrDespesasFinanceiras = vlrDespesasFinanceiras;
	}

	public int getTributarIssqn() {
		return tributarIssqn;
	}

	public void setTributarIssqn(int tributarIssqn) {
		this.tributarIssqn = tributarIssqn;
	}

	public double getVlrIpiDev() {
		return vlrIpiDev;
	}

	public void setVlrIpiDev(double vlrIpiDev) {
		this.vlrIpiDev = vlrIpiDev;
	}

	/**
	 * versaoSchema is a plain int stored as given; nothing here reads it to change how other
	 * fields behave.
	 */
	public int getVersaoSchema() {
		return versaoSchema;
	}

	public void setVersaoSchema(int versaoSchema) {
		this.versaoSchema = versaoSchema;
	}

	public String getChaveAcessoNfEntrada() {
		return chaveAcessoNfEntrada;
	}

	public void setChaveAcessoNfEntrada(String chaveAcessoNfEntrada) {
		this.chaveAcessoNfEntrada = chaveAcessoNfEntrada;
	}

	public double getVlrRetencaoIssQn() {
		return vlrRetencaoIssQn;
	}

	public void setVlrRetencaoIssQn(double vlrRetencaoIssQn) {
		this.vlrRetencaoIssQn = vlrRetencaoIssQn;
	}

	public double getVlrFcpUfDest() {
		return vlrFcpUfDest;
	}

	public void setVlrFcpUfDest(double vlrFcpUfDest) {
		this.vlrFcpUfDest = vlrFcpUfDest;
	}

	public double getVlrIcmsUfDest() {
		return vlrIcmsUfDest;
	}

	public void setVlrIcmsUfDest(double vlrIcmsUfDest) {
		this.vlrIcmsUfDest = vlrIcmsUfDest;
	}

	public double getVlrIcmsUfRemet() {
		return vlrIcmsUfRemet;
	}

	public void setVlrIcmsUfRemet(double vlrIcmsUfRemet) {
		this.vlrIcmsUfRemet = vlrIcmsUfRemet;
	}

	public int getSincronizado() {
		return sincronizado;
	}

	public void setSincronizado(int sincronizado) {
		this.sincronizado = sincronizado;
	}

	/**
	 * Because the field name starts with a capital letter, the getter and setter use the usual
	 * camel-case names while the field itself keeps the capital.
	 */
	public int getSomarDespAcessoriasBcIcms() {
		return SomarDespAcessoriasBcIcms;
	}

	public void setSomarDespAcessoriasBcIcms(int somarDespAcessoriasBcIcms) {
		// Assigns without this because the parameter name starts lowercase and so does not shadow
		// the capitalised field; renaming the parameter to match the field exactly would turn this
		// into a self-assignment.
		SomarDespAcessoriasBcIcms = somarDespAcessoriasBcIcms;
	}

	public ViewEntidade getContratante() {
		// Same lazy creation as cliente, giving contratante its own separate ViewEntidade.
		if (this.contratante == null) {
			this.contratante = new ViewEntidade();
		}
		return contratante;
	}

	public void setContratante(ViewEntidade contratante) {
		this.contratante = contratante;
	}

	public int getOperacaoTriangular() {
		return operacaoTriangular;
	}

	public void setOperacaoTriangular(int operacaoTriangular) {
		this.operacaoTriangular = operacaoTriangular;
	}

	public String getModeloNf() {
		return ModeloNf;
	}

	public void setModeloNf(String modeloNf) {
		// The lowercase parameter differs in case from the field ModeloNf, so the bare assignment
		// reaches the field.
		ModeloNf = modeloNf;
	}

	public double getVlrCredito() {
		return vlrCredito;
	}

	public void setVlrCredito(double vlrCredito) {
		this.vlrCredito = vlrCredito;
	}

	public String getCPFCNPJ() {
		return CPFCNPJ;
	}

	public void setCPFCNPJ(String cPFCNPJ) {
		// The parameter cPFCNPJ differs in case from the field CPFCNPJ, so the bare name on the
		// left resolves to the field; the string is stored without any format check.
		CPFCNPJ = cPFCNPJ;
	}

	/**
	 * Static accessor returning the constant 1L; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Builds one "Label: value" line per field, joined by newlines and starting with Id; doubles
	 * print in Java's default form, so a value of 12.5 shows as 12.5 and an unset amount as 0.0.
	 */
	@Override
	public String toString() {
		// The object-typed fields are read directly, not through their lazy getters. Each of
		// empresa, natOp, cliente, vendedor, transportadora, tipoPagamento, condicaoPgto, conta,
		// historicoFinanceiro, tabPreco, tipoOperacao, nfOrigem, motivoCancelamento, entradaNf and
		// contratante that is still null prints as "null", as do null strings and dates.
		return "Id: " + id + 
				"\nEmpresa: " + (empresa == null ? null : empresa.getId()) +
				"\nSerieNf: "+ serieNf + 
				"\nNumeroNf: " + numeroNf + 
				"\nNatOP: " + (natOp == null ? null : natOp.getId()) +
				"\nCliente: " + (cliente == null ? null : cliente.getId()) +
				"\nDtHrEmissao: " + dtHrEmissao + 
				"\nDtHtSaida: " + dtHrSaida +
				"\nVendedor: "+ (vendedor == null ? null : vendedor.getId()) +
				"\nVlrBaseIcms: " + vlrBaseIcms + 
				"\nValorIcms: " + vlrIcms + 
				"\nValorBaseIcmsSub: " + vlrBaseIcmsSub +
				"\nValorIcmsSub: " + vlrIcmsSub +
				"\nValorFrete: " + vlrFrete +
				"\nValorSeguro: " + vlrSeguro + 
				"\nValorOutrasDespAcess: " + vlrOutrasDespAcess + 
				"\nValorIPI: " + vlrIpi +
				"\nValorTotalServicos: " + vlrTotalServicos + 
				"\nValorTotalProduto: " + vlrTotalProduto +
				"\nValorTotalNota: " + vlrTotalNota +
				"\nTransportadora: " + (transportadora == null ? null : transportadora.getId()) +
				"\nTipoFrete: " + tipoFrete + 
				"\nPlaca: " + placa + 
				"\nQtd: "+ qtd +
				"\nEspecie: " + especie + 
				"\nMarca: " + marca +
				"\nNumero: " + numero + 
				"\nPesoLiquido: " + pesoLiquido + 
				"\nPesoBruto: " + pesoBruto +
				"\nTipoPagamento: "+ (tipoPagamento == null ? null : tipoPagamento.getId()) +
				"\nCondicaoPagamento: " + (condicaoPgto == null ? null : condicaoPgto.getId()) +
				"\nConta: " + (conta == null ? null : conta.getId()) +
				"\nHistoricoFinanceiro: " + (historicoFinanceiro == null ? null : historicoFinanceiro.getId()) +
				"\nObs1: " + obs1 + 
				"\nObs2: " + obs2 + 
				"\nObs3: " + obs3 +
				"\nObs4: " + obs4 + 
				"\nObs5: " + obs5 + 
				"\nObs6: " + obs6 +
				"\nStatus: " + status + 
				"\nNFImpressa: " + nfImpressa +
				"\nValorPISSub: " + vlrPisSub +
				"\nValorCofinsSub: " + vlrCofinsSub + 
				"\nValorBaseIPI: " + vlrBaseIpi + 
				"\nValorPIS: " + vlrPis + 
				"\nValorCofins: " + vlrCofins + 
				"\nValorDesconto: " + vlrDesconto + 
				"\nAdicionais: " + adicionais + 
				"\nBaseSubsICMS060: " + baseSubstIcms060 + 
				"\nValorSubsICMS060: " + vlrSubstIcms060 + 
				"\nTabPreco: " + (tabPreco == null ? null : tabPreco.getId()) +
				"\nChaveAcesso: " + chaveAcesso + 
				"\nProtocolo: " + protocolo + 
				"\nStatusNFE: " + statusNfe + 
				"\nPesoCubado: " + pesoCubado +
				"\nDataHoraProtocoloNFE: " + dtHrProtocoloNfe +
				"\nDataHoraCancelamento: " + dtHrCancelamento +
				"\nTipoMovimentoEstoque: " + tipoMovimentoEstoque+
				"\nImpEtiquetaNF: " + impEtiquetaNf +
				"\nPcCOmissao: " + pcComissao + 
				"\nValorISS: " + vlrIss +
				"\nValorBaseISS: " + vlrBaseIss + 
				"\nTipoOperacao: " + (tipoOperacao == null ? null : tipoOperacao.getId()) +
				"\nNFOrigem: " + (nfOrigem == null ? null : nfOrigem.getId()) +
				"\nTipoMovimento: " + tipoMovimento +
				"\nAtualizaEstoque: " + atualizaEstoque + 
				"\nMotivoCancelamento: " + (motivoCancelamento == null ? null : motivoCancelamento.getId()) +
				"\nProtocoloCancelamento: " + protocoloCancelamento + 
				"\nInfoAddFisco: " + infAddFisco + 
				"\nEntradaNF: " + (entradaNf == null ? null : entradaNf.getId()) +
				"\nValorDescontoServico: " + vlrDescontoServico +
				"\nDataSaida: " + dtSaida + 
				"\nhoraSaida: " + hrSaida + 
				"\nTributarICMS: " + tributarIcms + 
				"\nTributarIPI: " + tributarIpi + 
				"\nExibirSubstTribAdicionasNF: " + exibirSubstTribAdicionasNf + 
				"\nAdicionarIPIBaseICMS: " + adicionarIpiBaseIcms + 
				"\nValorAproximadoImposto: " + vlrAproxImposto + 
				"\nNumDocImportacao: " + nrDocImportacao + 
				"\nDataRegistroImportacao: " + dataRegistroImportacao + 
				"\nLocalDesembaraco: " + localDesembaraco + 
				"\nUFDesembaraco: " + ufDesembaraco + 
				"\nDataDesembaraco: " + dataDesembaraco + 
				"\nCodExportador: " + codExportador + 
				"\nValorAbatimentoIndustrializado: " + vlrAbatimentoIndustrializado +
				"\nValorDespesasFinanceiras: " + vlrDespesasFinanceiras + 
				"\nTributarISSQn: " + tributarIssqn +
				"\nValorIPIDev: " + vlrIpiDev + 
				"\nVersaoSchema: " + versaoSchema +
				"\nChaveAcessoNFEntrada: "+ chaveAcessoNfEntrada + 
				"\nValorRetencaoISSQn: " + vlrRetencaoIssQn +
				"\nValorFcpUfDest: " + vlrFcpUfDest + 
				"\nValorICMSUfDest: " + vlrIcmsUfDest + 
				"\nValorIcmsUfRemet: " + vlrIcmsUfRemet +
				"\nSincronizado: " + sincronizado +
				"\nSomarDespAcessoriasBcIcms: "+ SomarDespAcessoriasBcIcms + 
				"\nContratante: " + (contratante == null ? null : contratante.getId()) +
				"\nOperacaoTriangular: " + operacaoTriangular + 
				"\nModeloNF: " + ModeloNf + 
				"\nValorCredito: " + vlrCredito + 
				"\nCPF/CNPJ: " + CPFCNPJ;
	}

	
}
