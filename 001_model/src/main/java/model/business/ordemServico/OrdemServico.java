/*
 * Holds one order's state as a serializable bean: numbers, strings, dates, several associated
 * model objects and a list of OrdemServicoItem, each with a getter and setter. Getters for
 * object-typed associations and for the item list create and store an empty instance when the
 * field is null, so chained calls never hit null. Getters for dates, strings and numbers return
 * whatever was set, including null or the zero default. No method computes, validates or
 * cross-checks a value. Setters keep the reference they are given, so this object shares state
 * with the caller.
 */
package model.business.ordemServico;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.cupomFiscal.CupomFiscal;
import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.equipamento.Equipamento;
import model.business.financeiro.Conta;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.veiculo.Veiculo;
import model.business.orcamentoVenda.OrcamentoVenda;
import model.business.tabelaPreco.TabelaPreco;
import model.business.tipoPagamento.TipoPagamento;
import model.business.tipoServico.TipoServico;

/**
 * @package model.business.ordemServico
 * @file OrdemServico.java
 */
public class OrdemServico implements Serializable {

	/**
	 * Fixed at 1L; Java serialization compares it on read, so changing it makes instances
	 * serialized earlier fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private int id;

	private Empresa empresa;

	private int nrOs;

	private ViewEntidade cliente;

	/**
	 * Typed java.sql.Date, unlike the Timestamp fields further down, so its toString prints only
	 * the day and any time of day is not shown.
	 */
	private Date dtHrEmissao;

	private TipoServico tipoServico;

	private Equipamento equipamento;

	private ViewEntidade funcionario;

	private CondicaoPagamento condicaoPagamento;

	private TipoPagamento tipoPagamento;

	private String proxManutencao;

	/**
	 * The four discount and surcharge amounts are primitive doubles starting at 0.0, so an amount
	 * never set cannot be told apart from an explicit zero. No rounding is applied.
	 */
	private double vlrDescProdutos;

	private double vlrDescServicos;

	private double vlrAcresProdutos;

	private double vlrAcresServicos;

	/**
	 * Plain int with default 0; the setter accepts any value, and nothing in this class gives
	 * meaning to particular numbers.
	 */
	private int situacao;

	private CupomFiscal cupomFiscal;

	private int coo;

	private int idDavOrigem;

	private String descricaoProblema;

	private String obs;

	/**
	 * Like situacao, alterado and impressoEcf start at 0 and take any int, with no check on range.
	 */
	private int alterado;

	private int impressoEcf;

	/**
	 * Stored as given; nothing here derives it from the items or from the discount and surcharge
	 * fields above, so callers must keep it consistent themselves.
	 */
	private double vlrTotal;

	private String md5;

	private TabelaPreco tabelaPreco;

	private String nrSerieEcf;

	private int nrCooDav;

	private int cooDfv;

	private String nrSerialImpressora;

	private String obsInterna;

	private String descricaoServico;

	private String codigoBarras;

	/**
	 * The field starts with a capital letter, but the accessors are
	 * getGarantiaValida/setGarantiaValida. Reflection-based bean tools therefore see a property
	 * named garantiaValida, while field-based tools see GarantiaValida.
	 */
	private Date GarantiaValida;

	private Timestamp dtHrFaturamento;

	private HistoricoFinanceiro historicoFinanceiro;

	private Conta conta;

	private double pcComissao;

	private OrcamentoVenda orcamentoVenda;

	/**
	 * Stays null until getItems or setItems is called. A freshly serialized order may carry null
	 * here.
	 */
	private ArrayList<OrdemServicoItem> items;

	private Timestamp dtHrRetirada;

	private String descricaoSolucao;

	private String tipo;

	private String tipoAtendimento;

	private int manutencaoPeriodica;

	private int diasProximaManutencaoPeriodica;

	private String tempoEstimado;

	private Timestamp dtHrAgendamento;

	private Veiculo veiculo1;

	private Veiculo veiculo2;

	private Veiculo veiculoReboque1;

	private Veiculo veiculoReboque2;

	private ViewEntidade motorista1;

	private ViewEntidade motorista2;

	public ArrayList<OrdemServicoItem> getItems() {
		// Lazily creates an empty list and returns the live list, not a copy, so items added to
		// the result belong to this order from then on.
		if(this.items == null)
			this.items = new ArrayList<OrdemServicoItem>();
		return this.items;
	}

	public void setItems(ArrayList<OrdemServicoItem> items) {
		// Keeps the caller's list without copying. Passing null resets the field, and the next
		// getItems call creates a new empty list.
		this.items = items;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Empresa getEmpresa() {
		// Getters of associated objects are not pure reads: when the field is null, they build an
		// empty instance and store it. After one call the field stays non-null, so it is also
		// serialized and later returned as the same object.
		if(this.empresa == null)
			this.empresa = new Empresa();
		return this.empresa;
	}

	public void setEmpresa(Empresa empresa) {
		// Setting null is allowed; the next getEmpresa call replaces it with a fresh empty
		// Empresa.
		this.empresa = empresa;
	}

	public int getNrOs() {
		return this.nrOs;
	}

	public void setNrOs(int nrOs) {
		this.nrOs = nrOs;
	}

	public ViewEntidade getCliente() {
		if(this.cliente == null)
			this.cliente = new ViewEntidade();
		return this.cliente;
	}

	public void setCliente(ViewEntidade cliente) {
		this.cliente = cliente;
	}

	public Date getDtHrEmissao() {
		// Unlike the association getters, this returns null until a value has been set.
		return this.dtHrEmissao;
	}

	public void setDtHrEmissao(Date dtHrEmissao) {
		this.dtHrEmissao = dtHrEmissao;
	}

	public TipoServico getTipoServico() {
		if(this.tipoServico == null)
			this.tipoServico = new TipoServico();
		return this.tipoServico;
	}

	public void setTipoServico(TipoServico tipoServico) {
		this.tipoServico = tipoServico;
	}

	public Equipamento getEquipamento() {
		if(this.equipamento == null)
			this.equipamento = new Equipamento();
		return this.equipamento;
	}

	public void setEquipamento(Equipamento equipamento) {
		this.equipamento = equipamento;
	}

	public ViewEntidade getFuncionario() {
		if(this.funcionario == null)
			this.funcionario = new ViewEntidade();
		return this.funcionario;
	}

	public void setFuncionario(ViewEntidade funcionario) {
		this.funcionario = funcionario;
	}

	public CondicaoPagamento getCondicaoPagamento() {
		if(this.condicaoPagamento == null)
			this.condicaoPagamento = new CondicaoPagamento();
		return this.condicaoPagamento;
	}

	public void setCondicaoPagamento(CondicaoPagamento condicaoPagamento) {
		this.condicaoPagamento = condicaoPagamento;
	}

	public TipoPagamento getTipoPagamento() {
		if(this.tipoPagamento == null)
			this.tipoPagamento = new TipoPagamento();
		return this.tipoPagamento;
	}

	public void setTipoPagamento(TipoPagamento tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}

	public String getProxManutencao() {
		return this.proxManutencao;
	}

	public void setProxManutencao(String proxManutencao) {
		this.proxManutencao = proxManutencao;
	}

	public double getVlrDescProdutos() {
		return this.vlrDescProdutos;
	}

	public void setVlrDescProdutos(double vlrDescProdutos) {
		this.vlrDescProdutos = vlrDescProdutos;
	}

	public double getVlrDescServicos() {
		return this.vlrDescServicos;
	}

	public void setVlrDescServicos(double vlrDescServicos) {
		this.vlrDescServicos = vlrDescServicos;
	}

	public double getVlrAcresProdutos() {
		return this.vlrAcresProdutos;
	}

	public void setVlrAcresProdutos(double vlrAcresProdutos) {
		this.vlrAcresProdutos = vlrAcresProdutos;
	}

	public double getVlrAcresServicos() {
		return this.vlrAcresServicos;
	}

	public void setVlrAcresServicos(double vlrAcresServicos) {
		this.vlrAcresServicos = vlrAcresServicos;
	}

	public int getSituacao() {
		return this.situacao;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}

	public CupomFiscal getCupomFiscal() {
		// cupomFiscal and the int coo below are independent fields; setting one does not update
		// the other.
		if(this.cupomFiscal == null)
			this.cupomFiscal = new CupomFiscal();
		return this.cupomFiscal;
	}

	public void setCupomFiscal(CupomFiscal cupomFiscal) {
		this.cupomFiscal = cupomFiscal;
	}

	public int getCoo() {
		return this.coo;
	}

	public void setCoo(int coo) {
		this.coo = coo;
	}

	public int getIdDavOrigem() {
		return this.idDavOrigem;
	}

	public void setIdDavOrigem(int idDavOrigem) {
		this.idDavOrigem = idDavOrigem;
	}

	public String getDescricaoProblema() {
		return this.descricaoProblema;
	}

	public void setDescricaoProblema(String descricaoProblema) {
		this.descricaoProblema = descricaoProblema;
	}

	public String getObs() {
		return this.obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	public int getAlterado() {
		return this.alterado;
	}

	public void setAlterado(int alterado) {
		this.alterado = alterado;
	}

	public int getImpressoEcf() {
		return this.impressoEcf;
	}

	public void setImpressoEcf(int impressoEcf) {
		this.impressoEcf = impressoEcf;
	}

	public double getVlrTotal() {
		// Returns the stored total as set, 0.0 if never set; no sum over getItems() is made.
		return this.vlrTotal;
	}

	public void setVlrTotal(double vlrTotal) {
		this.vlrTotal = vlrTotal;
	}

	public String getMd5() {
		return this.md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public TabelaPreco getTabelaPreco() {
		if(this.tabelaPreco == null)
			this.tabelaPreco = new TabelaPreco();
		return this.tabelaPreco;
	}

	public void setTabelaPreco(TabelaPreco tabelaPreco) {
		this.tabelaPreco = tabelaPreco;
	}

	public String getNrSerieEcf() {
		return this.nrSerieEcf;
	}

	public void setNrSerieEcf(String nrSerieEcf) {
		this.nrSerieEcf = nrSerieEcf;
	}

	public int getNrCooDav() {
		return this.nrCooDav;
	}

	public void setNrCooDav(int nrCooDav) {
		this.nrCooDav = nrCooDav;
	}

	public int getCooDfv() {
		return this.cooDfv;
	}

	public void setCooDfv(int cooDfv) {
		this.cooDfv = cooDfv;
	}

	public String getNrSerialImpressora() {
		return this.nrSerialImpressora;
	}

	public void setNrSerialImpressora(String nrSerialImpressora) {
		this.nrSerialImpressora = nrSerialImpressora;
	}

	public String getObsInterna() {
		return this.obsInterna;
	}

	public void setObsInterna(String obsInterna) {
		this.obsInterna = obsInterna;
	}

	public String getDescricaoServico() {
		return this.descricaoServico;
	}

	public void setDescricaoServico(String descricaoServico) {
		this.descricaoServico = descricaoServico;
	}

	public String getCodigoBarras() {
		return this.codigoBarras;
	}

	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}

	public Date getGarantiaValida() {
		return this.GarantiaValida;
	}

	public void setGarantiaValida(Date garantiaValida) {
		this.GarantiaValida = garantiaValida;
	}

	public Timestamp getDtHrFaturamento() {
		return this.dtHrFaturamento;
	}

	public void setDtHrFaturamento(Timestamp dtHrFaturamento) {
		this.dtHrFaturamento = dtHrFaturamento;
	}

	public HistoricoFinanceiro getHistoricoFinanceiro() {
		// Same lazy creation as the other associations, so this never returns null even for an
		// order with no financial data set.
		if(this.historicoFinanceiro == null)
			this.historicoFinanceiro = new HistoricoFinanceiro();
		return this.historicoFinanceiro;
	}

	public void setHistoricoFinanceiro(HistoricoFinanceiro historicoFinanceiro) {
		this.historicoFinanceiro = historicoFinanceiro;
	}

	public Conta getConta() {
		if(this.conta == null)
			this.conta = new Conta();
		return this.conta;
	}

	public void setConta(Conta conta) {
		this.conta = conta;
	}

	public double getPcComissao() {
		return this.pcComissao;
	}

	public void setPcComissao(double pcComissao) {
		this.pcComissao = pcComissao;
	}

	public OrcamentoVenda getOrcamentoVenda() {
		if(this.orcamentoVenda == null)
			this.orcamentoVenda = new OrcamentoVenda();
		return this.orcamentoVenda;
	}

	public void setOrcamentoVenda(OrcamentoVenda orcamentoVenda) {
		this.orcamentoVenda = orcamentoVenda;
	}

	public ViewEntidade getMotorista1() {
		// motorista1 and motorista2 each lazily get their own empty ViewEntidade, so the two share
		// an instance only if the same object is passed to both setters.
		if(this.motorista1 == null)
			this.motorista1 = new ViewEntidade();
		return this.motorista1;
	}

	public void setMotorista1(ViewEntidade motorista1) {
		this.motorista1 = motorista1;
	}

	public Timestamp getDtHrRetirada() {
		return this.dtHrRetirada;
	}

	public void setDtHrRetirada(Timestamp dtHrRetirada) {
		this.dtHrRetirada = dtHrRetirada;
	}

	public String getDescricaoSolucao() {
		return this.descricaoSolucao;
	}

	public void setDescricaoSolucao(String descricaoSolucao) {
		this.descricaoSolucao = descricaoSolucao;
	}

	public String getTipo() {
		return this.tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getTipoAtendimento() {
		return this.tipoAtendimento;
	}

	public void setTipoAtendimento(String tipoAtendimento) {
		this.tipoAtendimento = tipoAtendimento;
	}

	public int getManutencaoPeriodica() {
		// manutencaoPeriodica and diasProximaManutencaoPeriodica are separate ints; neither setter
		// reads or adjusts the other.
		return this.manutencaoPeriodica;
	}

	public void setManutencaoPeriodica(int manutencaoPeriodica) {
		this.manutencaoPeriodica = manutencaoPeriodica;
	}

	public int getDiasProximaManutencaoPeriodica() {
		return this.diasProximaManutencaoPeriodica;
	}

	public void setDiasProximaManutencaoPeriodica(int diasProximaManutencaoPeriodica) {
		this.diasProximaManutencaoPeriodica = diasProximaManutencaoPeriodica;
	}

	public String getTempoEstimado() {
		return this.tempoEstimado;
	}

	public void setTempoEstimado(String tempoEstimado) {
		this.tempoEstimado = tempoEstimado;
	}

	public Timestamp getDtHrAgendamento() {
		return this.dtHrAgendamento;
	}

	public void setDtHrAgendamento(Timestamp dtHrAgendamento) {
		this.dtHrAgendamento = dtHrAgendamento;
	}

	public Veiculo getVeiculo1() {
		// Each of the four Veiculo getters creates its own empty Veiculo when null, so veiculo1,
		// veiculo2 and both trailer fields never alias by default.
		if(this.veiculo1 == null)
			this.veiculo1 = new Veiculo();
		return this.veiculo1;
	}

	public void setVeiculo1(Veiculo veiculo1) {
		this.veiculo1 = veiculo1;
	}

	public Veiculo getVeiculo2() {
		if(this.veiculo2 == null)
			this.veiculo2 = new Veiculo();
		return this.veiculo2;
	}

	public void setVeiculo2(Veiculo veiculo2) {
		this.veiculo2 = veiculo2;
	}

	public Veiculo getVeiculoReboque1() {
		if(this.veiculoReboque1 == null)
			this.veiculoReboque1 = new Veiculo();
		return this.veiculoReboque1;
	}

	public void setVeiculoReboque1(Veiculo veiculoReboque1) {
		this.veiculoReboque1 = veiculoReboque1;
	}

	public Veiculo getVeiculoReboque2() {
		if(this.veiculoReboque2 == null)
			this.veiculoReboque2 = new Veiculo();
		return this.veiculoReboque2;
	}

	public void setVeiculoReboque2(Veiculo veiculoReboque2) {
		this.veiculoReboque2 = veiculoReboque2;
	}

	public ViewEntidade getMotorista2() {
		if(this.motorista2 == null)
			this.motorista2 = new ViewEntidade();
		return this.motorista2;
	}

	public void setMotorista2(ViewEntidade motorista2) {
		this.motorista2 = motorista2;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Static access to the serialization version, the constant 1L, without needing an
		// instance.
		return serialVersionUID;
	}

}
