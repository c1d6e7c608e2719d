/*
 * Serializable project plan that holds references to a company, people, a price table, an account,
 * a financial history, payment type and condition, and a delivery term. Alongside these it keeps
 * numbers, monetary totals, status codes, dates and free text. The getters of the ten object
 * references build a new default-constructed instance when the field is null and store it, so
 * callers can chain calls without null checks. The setters accept null, which re-arms that lazy
 * creation. toString reads the fields directly and prints one labelled line per field, showing
 * only the id of each referenced object.
 */
package model.business.planoProjeto;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.financeiro.Conta;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.prazoEntrega.PrazoEntrega;
import model.business.tabelaPreco.TabelaPreco;
import model.business.tipoPagamento.TipoPagamento;

public class ProjetoPlano implements Serializable {

	/**
	 * Fixed version stamp; changing it makes previously serialized plans unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	/**
	 * Every object reference starts null. Reading it through its getter fills it in, so even a
	 * read-only caller changes the object's state.
	 */
	private Empresa empresa;
	/**
	 * numero and nrContrato are independent: one is an int that defaults to 0, the other a String
	 * that defaults to null.
	 */
	private int numero;
	private String nrContrato;
	private Timestamp dtHrEmissao;
	private Timestamp dtHrFechamento;
	private ViewEntidade funcionario;
	private TabelaPreco tabPreco;
	private ViewEntidade cliente;
	private Conta conta;
	private HistoricoFinanceiro historico;
	private TipoPagamento tipoPagto;
	private CondicaoPagamento condPagto;
	/**
	 * The three values are stored independently, and no method here derives one from another. A
	 * caller that changes one must keep the others consistent itself.
	 */
	private double vlTotalProjeto;
	private double vlProdutos;
	private double vlTotal;
	/**
	 * status, situacaoProjeto, situacaoComercial, origem and opcao are plain int codes that
	 * default to 0, and no range is checked here.
	 */
	private int status;
	private String obs;
	private int situacaoProjeto;
	private int situacaoComercial;
	private Timestamp dtHrPrecisao;
	private int idTipoAmbiente;
	private String descricao;
	private String infoProjeto;
	/**
	 * A java.sql.Date, so it carries a day without a time, unlike the Timestamp fields of this
	 * class.
	 */
	private Date dtValidade;
	private PrazoEntrega prazoEntrega;
	private int idRefDocGed;
	/**
	 * The int ids idTipoAmbiente, idRefDocGed and idProjetista are plain numbers, not object
	 * references, so they get no lazy default and stay 0 until set.
	 */
	private int origem;
	private int idProjetista;
	private ViewEntidade vendedor;
	private int opcao;
	private Timestamp dtHrFaturamento;
	/**
	 * A double with no scale or range enforced. Whether it means 5 or 0.05 for five percent is up
	 * to callers.
	 */
	private double pcImpostoRef;
	
	//get
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getNumero() {
		return numero;
	}
	public void setNumero(int numero) {
		this.numero = numero;
	}
	public String getNrContrato() {
		return nrContrato;
	}
	public void setNrContrato(String nrContrato) {
		this.nrContrato = nrContrato;
	}
	public Timestamp getDtHrEmissao() {
		return dtHrEmissao;
	}
	public void setDtHrEmissao(Timestamp dtHrEmissao) {
		this.dtHrEmissao = dtHrEmissao;
	}
	public Timestamp getDtHrFechamento() {
		return dtHrFechamento;
	}
	public void setDtHrFechamento(Timestamp dtHrFechamento) {
		this.dtHrFechamento = dtHrFechamento;
	}
	public double getVlTotalProjeto() {
		return vlTotalProjeto;
	}
	public void setVlTotalProjeto(double vlTotalProjeto) {
		this.vlTotalProjeto = vlTotalProjeto;
	}
	public double getVlProdutos() {
		return vlProdutos;
	}
	public void setVlProdutos(double vlProdutos) {
		this.vlProdutos = vlProdutos;
	}
	public double getVlTotal() {
		return vlTotal;
	}
	public void setVlTotal(double vlTotal) {
		this.vlTotal = vlTotal;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getObs() {
		return obs;
	}
	public void setObs(String obs) {
		this.obs = obs;
	}
	public Empresa getEmpresa() {
		// Lazy default: the first call on a null field builds and stores a new Empresa, and later
		// calls return that same object. After such a call, toString shows the new object's id
		// instead of null.
		if (empresa==null) empresa= new Empresa();
		return empresa;
	}
	public ViewEntidade getFuncionario() {
		// funcionario and vendedor are both ViewEntidade but are separate fields, so each lazily
		// gets its own instance.
		if (funcionario==null) funcionario= new ViewEntidade();
		return funcionario;
	}
	public TabelaPreco getTabPreco() {
		if (tabPreco==null) tabPreco= new TabelaPreco();
		return tabPreco;
	}
	public ViewEntidade getCliente() {
		if (cliente==null) cliente= new ViewEntidade();
		return cliente;
	}
	public Conta getConta() {
		// Same pattern for conta, historico, tipoPagto and condPagto: a null field is replaced by
		// a fresh default instance that is kept for later calls.
		if (conta==null) conta= new Conta();
		return conta;
	}
	public HistoricoFinanceiro getHistorico() {
		if (historico==null) historico = new HistoricoFinanceiro();
		return historico;
	}
	public TipoPagamento getTipoPagto() {
		if (tipoPagto==null) tipoPagto = new TipoPagamento();
		return tipoPagto;
	}
	public CondicaoPagamento getCondPagto() {
		if (condPagto==null) condPagto= new CondicaoPagamento();
		return condPagto;
	}
	/**
	 * Getters of scalar and date fields return the raw value, so a Timestamp or String may be null
	 * and an int may be 0.
	 */
	public int getSituacaoProjeto() {
		return situacaoProjeto;
	}
	public int getSituacaoComercial() {
		return situacaoComercial;
	}
	public Timestamp getDtHrPrecisao() {
		return dtHrPrecisao;
	}
	public int getIdTipoAmbiente() {
		return idTipoAmbiente;
	}
	public String getDescricao() {
		return descricao;
	}
	public String getInfoProjeto() {
		return infoProjeto;
	}
	public Date getDtValidade() {
		return dtValidade;
	}
	public PrazoEntrega getPrazoEntrega() {
		// prazoEntrega follows the same lazy pattern, so this getter never returns null.
		if (prazoEntrega==null) prazoEntrega = new PrazoEntrega();
		return prazoEntrega;
	}
	public int getIdRefDocGed() {
		return idRefDocGed;
	}
	public int getOrigem() {
		return origem;
	}
	public int getIdProjetista() {
		return idProjetista;
	}
	public ViewEntidade getVendedor() {
		if (vendedor==null) vendedor = new ViewEntidade();
		return vendedor;
	}
	public int getOpcao() {
		return opcao;
	}
	public Timestamp getDtHrFaturamento() {
		return dtHrFaturamento;
	}
	public double getPcImpostoRef() {
		return pcImpostoRef;
	}
	
	//set
	public void setEmpresa(Empresa empresa) {
		// Passing null clears the reference, and the next getEmpresa call creates a fresh
		// instance. The same holds for each of the other object setters.
		this.empresa = empresa;
	}
	public void setFuncionario(ViewEntidade funcionario) {
		this.funcionario = funcionario;
	}
	public void setTabPreco(TabelaPreco tabPreco) {
		this.tabPreco = tabPreco;
	}
	public void setCliente(ViewEntidade cliente) {
		this.cliente = cliente;
	}
	public void setConta(Conta conta) {
		this.conta = conta;
	}
	public void setHistorico(HistoricoFinanceiro historico) {
		this.historico = historico;
	}
	public void setTipoPagto(TipoPagamento tipoPagto) {
		this.tipoPagto = tipoPagto;
	}
	public void setCondPagto(CondicaoPagamento condPagto) {
		this.condPagto = condPagto;
	}
	public void setSituacaoProjeto(int situacaoProjeto) {
		this.situacaoProjeto = situacaoProjeto;
	}
	public void setSituacaoComercial(int situacaoComercial) {
		this.situacaoComercial = situacaoComercial;
	}
	public void setDtHrPrecisao(Timestamp dtHrPrecisao) {
		this.dtHrPrecisao = dtHrPrecisao;
	}
	public void setIdTipoAmbiente(int idTipoAmbiente) {
		this.idTipoAmbiente = idTipoAmbiente;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public void setInfoProjeto(String infoProjeto) {
		this.infoProjeto = infoProjeto;
	}
	public void setDtValidade(Date dtValidade) {
		// Stores the reference as given; java.sql.Date is mutable, so later changes the caller
		// makes to that object show through this plan.
		this.dtValidade = dtValidade;
	}
	public void setPrazoEntrega(PrazoEntrega prazoEntrega) {
		this.prazoEntrega = prazoEntrega;
	}
	public void setIdRefDocGed(int idRefDocGed) {
		this.idRefDocGed = idRefDocGed;
	}
	public void setOrigem(int origem) {
		this.origem = origem;
	}
	public void setIdProjetista(int idProjetista) {
		this.idProjetista = idProjetista;
	}
	public void setVendedor(ViewEntidade vendedor) {
		this.vendedor = vendedor;
	}
	public void setOpcao(int opcao) {
		this.opcao = opcao;
	}
	public void setDtHrFaturamento(Timestamp dtHrFaturamento) {
		this.dtHrFaturamento = dtHrFaturamento;
	}
	public void setPcImpostoRef(double pcImpostoRef) {
		this.pcImpostoRef = pcImpostoRef;
	}
	/**
	 * Reads fields directly, not through the getters, so the lazy defaults do not apply. An
	 * object field that is still null prints as "null".
	 */
	@Override
	public String toString() {
		// Timestamps and dates appended as objects print "null" when unset. Doubles print raw,
		// for example 1500.0.
		return new StringBuilder()
		.append("Id: ").append(id).append("\n")
		.append("Empresa: ").append(empresa == null ? null : empresa.getId()).append("\n")
		.append("Numero: ").append(numero).append("\n")
		.append("NrContrato: ").append(nrContrato).append("\n")
		.append("DataHoraEmissao: ").append(dtHrEmissao).append("\n")
		.append("datahoraFechamento: ").append(dtHrFechamento).append("\n")
		.append("Funcionario: ").append(funcionario == null ? null : funcionario.getId()).append("\n")
		.append("TabelaPreco: ").append(tabPreco == null ? null : tabPreco.getId()).append("\n")
		.append("Cliente: ").append(cliente == null ? null : cliente.getId()).append("\n")
		.append("Conta: ").append(conta == null ? null : conta.getId()).append("\n")
		.append("Historico: ").append(historico == null ? null : historico.getId()).append("\n")
		.append("TipoPagamento: ").append(tipoPagto == null ? null : tipoPagto.getId()).append("\n")
		.append("CondicaoPagamento: ").append(condPagto == null ? null : condPagto.getId()).append("\n")
		.append("ValorTotalProjeto: ").append(vlTotalProjeto).append("\n")
		.append("ValorProdutos: ").append(vlProdutos).append("\n")
		.append("ValorTotal: ").append(vlTotal).append("\n")
		.append("Status: ").append(status).append("\n")
		.append("Obs: ").append(obs).append("\n")
		.append("SituacaoProjeto: ").append(situacaoProjeto).append("\n")
		.append("SituacaoComercial: ").append(situacaoComercial).append("\n")
		.append("DtHrPrecisao: ").append(dtHrPrecisao).append("\n")
		.append("IdTipoAmbiente: ").append(idTipoAmbiente).append("\n")
		.append("Descricao: ").append(descricao).append("\n")
		.append("InfoProjeto: ").append(infoProjeto).append("\n")
		.append("DtValidade: ").append(dtValidade).append("\n")
		.append("PrazoEntrega: ").append(prazoEntrega == null ? null : prazoEntrega.getId()).append("\n")
		.append("IdRefDocGed: ").append(idRefDocGed).append("\n")
		.append("Origem: ").append(origem).append("\n")
		.append("IdProjetista: ").append(idProjetista).append("\n")
		.append("Vendedor: ").append(vendedor == null ? null : vendedor.getId()).append("\n")
		.append("Opcao: ").append(opcao).append("\n")
		.append("DtHrFaturamento: ").append(dtHrFaturamento).append("\n")
		.append("PcImpostoRef: ").append(pcImpostoRef)
		.toString();
	}
}
