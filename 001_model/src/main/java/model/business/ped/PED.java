package model.business.ped;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.contaCliente.ContaCliente;
import model.business.cotacao.Fornecedor;
import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.entrega.TipoEntrega;
import model.business.entrega.TipoFrete;
import model.business.evento.EventoEstabelecimento;
import model.business.financeiro.Conta;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.pedido.Pedido;
import model.business.romaneio.venda.RomaneioVenda;
import model.business.tabelaPreco.TabelaPreco;
import model.business.tipoPagamento.TipoPagamento;

/**
 * Serializable data holder for one PED record and its PedItem lines. Most getters for referenced
 * objects never return null: they create an empty instance, store it in the field and return it. A
 * plain read can therefore change what gets serialized or printed.
 */
public class PED implements Serializable {

	/**
	 * Keep this value unchanged unless previously serialized instances no longer need to be read
	 * back.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private Empresa empresa;
	private int nrPed;
	private Timestamp dataHora;
	private ViewEntidade cliente;
	private String nomeCliente;
	private String cpfCnpj;
	private TipoPagamento tipoPagamento;
	private CondicaoPagamento condicaoPagamento;
	private ViewEntidade vendedor;
	private double perDesconto;
	private double vlDesconto;
	private double perAcrescimo;
	private double vlAcrescimo;
	private double vlProdutos;
	private double vlTotal;
	private HistoricoFinanceiro historico;
	private ViewEntidade operador;
	private int status;
	private String observacao;
	private int sicronizado;
	private String obs;
	private TabelaPreco tabelaPreco;
	private String md5;
	private String serie;
	private String subSerie;
	private Date dataEmissao;
	private double pcComissao;
	private int idOrcamento;
	private Pedido pedido;
	private int idOs;
	private ContaCliente contaCliente;
	private Conta conta;
	private Timestamp dataFaturamento;
	/**
	 * Separate from sicronizado; each has its own accessors and the two are never copied into each
	 * other.
	 */
	private int sincronizado;
	private Timestamp dataEntrega;
	private TipoEntrega tipoEntrega;
	private int idMarcador;
	private Timestamp dtHrIniLoc;
	private Timestamp dtHrFimLoc;
	private String nrDocumento;
	private double vlrCredito;
	private int imovelPossueAlteracao;
	private double vlrPago;
	private double vlrTroco;
	private int idIndicador;
	private double taxaOperadora;
	private int diasLiberacao;
	private Timestamp dtHrLiberacaoPagamento;
	private int sincronizadoCloud;
	private String nrProtocolo;
	private String codigoSite;
	private String situacaoTransacao;
	private String situacaoPedido;
	private String codigoRastreio;
	private String CodigoCarga;
	private ViewEntidade transportadora;
	private long idxSync;
	private Fornecedor fornecedor;
	/**
	 * The field may hold null, but getEvento never returns null because it creates an empty
	 * EventoEstabelecimento on first read.
	 */
	private EventoEstabelecimento evento; // Evento pode ser null.
	private String nrPedCliente;
	private String prazoEntrega;
	private TipoFrete tipoFrete;
	private Timestamp dtHrAtualizacao;
	private double vlrFrete;
	/**
	 * The field may hold null, but getRomaneio never returns null because it creates an empty
	 * RomaneioVenda on first read.
	 */
	private RomaneioVenda romaneio;// Pode ser null
	private int numero;
	/**
	 * Separate from perDesconto; the two are never synchronized, and toString prints only
	 * perDesconto.
	 */
	private double pcDesconto;
	/**
	 * Separate from perAcrescimo; the two are never synchronized, and toString prints only
	 * perAcrescimo.
	 */
	private double pcAcrescimo;
	/**
	 * Separate from the historico field: each has its own getter and setter, and setting one
	 * leaves the other unchanged.
	 */
	private HistoricoFinanceiro historicoFinanceiro;

	/**
	 * Created empty on first getItems call when null, so an order with no lines reads as an empty
	 * list, never null.
	 */
	private ArrayList<PedItem> items;

	public PED() {
		super();
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * The first call with no client set stores a fresh ViewEntidade. Later setCliente(null)
	 * discards it, and the next call creates another one.
	 */
	public ViewEntidade getCliente() {
		if (cliente == null)
			cliente = new ViewEntidade();
		return cliente;
	}

	public void setCliente(ViewEntidade cliente) {
		this.cliente = cliente;
	}

	public CondicaoPagamento getCondicaoPagamento() {
		if (condicaoPagamento == null)
			condicaoPagamento = new CondicaoPagamento();
		return condicaoPagamento;
	}

	public void setCondicaoPagamento(CondicaoPagamento condicaoPagamento) {
		this.condicaoPagamento = condicaoPagamento;
	}

	public Conta getConta() {
		if (conta == null)
			conta = new Conta();
		return conta;
	}

	public void setConta(Conta conta) {
		this.conta = conta;
	}

	public HistoricoFinanceiro getHistoricoFinanceiro() {
		if (historicoFinanceiro == null)
			historicoFinanceiro = new HistoricoFinanceiro();
		return historicoFinanceiro;
	}

	public void setHistoricoFinanceiro(HistoricoFinanceiro historicoFinanceiro) {
		this.historicoFinanceiro = historicoFinanceiro;
	}

	public int getId() {
		return id;
	}

	public int getNumero() {
		return numero;
	}

	public void setId(int id) {
		this.id = id;
	}

	public double getPcAcrescimo() {
		return pcAcrescimo;
	}

	public double getPcDesconto() {
		return pcDesconto;
	}

	public String getSerie() {
		return serie;
	}

	public String getSubSerie() {
		return subSerie;
	}

	public TabelaPreco getTabelaPreco() {
		if (tabelaPreco == null)
			tabelaPreco = new TabelaPreco();
		return tabelaPreco;
	}

	public TipoPagamento getTipoPagamento() {
		if (tipoPagamento == null)
			tipoPagamento = new TipoPagamento();
		return tipoPagamento;
	}

	/**
	 * Sets the numero field, which is distinct from nrPed and nrDocumento; none of the three is
	 * derived from another here.
	 */
	public void setNumero(int numeroSerie) {
		this.numero = numeroSerie;
	}

	public ViewEntidade getVendedor() {
		if (vendedor == null)
			vendedor = new ViewEntidade();
		return vendedor;
	}

	public double getVlAcrescimo() {
		return vlAcrescimo;
	}

	public void setPcAcrescimo(double pcAcrescimo) {
		this.pcAcrescimo = pcAcrescimo;
	}

	public void setPcDesconto(double pcDesconto) {
		this.pcDesconto = pcDesconto;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public void setTabelaPreco(TabelaPreco tabelaPreco) {
		this.tabelaPreco = tabelaPreco;
	}

	public void setTipoPagamento(TipoPagamento tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}

	public double getVlDesconto() {
		return vlDesconto;
	}

	public void setVendedor(ViewEntidade vendedor) {
		this.vendedor = vendedor;
	}

	public void setVlAcrescimo(double vlAcrescimo) {
		this.vlAcrescimo = vlAcrescimo;
	}

	public double getVlProdutos() {
		return vlProdutos;
	}

	public double atualizaVlProdutos() {
		return 0;
	}

	/**
	 * The total is derived on every read and is not the stored field, so setVlTotal followed by
	 * getVlTotal does not round-trip. With vlTotal 100.00, vlDesconto 10.00 and vlAcrescimo 5.00
	 * this returns 95.00. Callers that store getVlTotal back through setVlTotal apply the discount
	 * and surcharge a second time, giving 90.00.
	 */
	public double getVlTotal() {
		return vlTotal - vlDesconto + vlAcrescimo;
	}

	public void setVlDesconto(double vlDesconto) {
		this.vlDesconto = vlDesconto;
	}

	public void setVlProdutos(double vlProdutos) {
		this.vlProdutos = vlProdutos;
	}

	/**
	 * Stores the amount before discount and surcharge; getVlTotal subtracts vlDesconto and adds
	 * vlAcrescimo on top of this value.
	 */
	public void setVlTotal(double vlTotal) {
		this.vlTotal = vlTotal;

	}

	/**
	 * Returns the live list held by this object, so adding or removing through it changes this
	 * order's lines directly.
	 */
	public ArrayList<PedItem> getItems() {
		if (items == null)
			items = new ArrayList<PedItem>();
		return items;
	}

	/**
	 * Keeps the given list itself, so later changes to that list by the caller show up in this
	 * order. Passing null is allowed; the next getItems creates an empty list.
	 */
	public void setItems(ArrayList<PedItem> items) {
		this.items = items;
	}

	public Empresa getEmpresa() {
		if (empresa == null)
			empresa = new Empresa();
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	/**
	 * @return the nrPed
	 */
	public int getNrPed() {
		return nrPed;
	}

	/**
	 * @param nrPed the nrPed to set
	 */
	public void setNrPed(int nrPed) {
		this.nrPed = nrPed;
	}

	/**
	 * @return the dataHora
	 */
	public Timestamp getDataHora() {
		// Returns the stored Timestamp itself, so changing it through the caller's reference
		// changes this order's date and time. The other Timestamp and Date getters behave the same
		// way.
		return dataHora;
	}

	/**
	 * @param dataHora the dataHora to set
	 */
	public void setDataHora(Timestamp dataHora) {
		this.dataHora = dataHora;
	}

	/**
	 * @return the cpfCnpj
	 */
	public String getCpfCnpj() {
		return cpfCnpj;
	}

	/**
	 * @param cpfCnpj the cpfCnpj to set
	 */
	public void setCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}

	/**
	 * @return the perDesconto
	 */
	public double getPerDesconto() {
		return perDesconto;
	}

	/**
	 * @param perDesconto the perDesconto to set
	 */
	public void setPerDesconto(double perDesconto) {
		this.perDesconto = perDesconto;
	}

	/**
	 * @return the perAcrescimo
	 */
	public double getPerAcrescimo() {
		return perAcrescimo;
	}

	/**
	 * @param perAcrescimo the perAcrescimo to set
	 */
	public void setPerAcrescimo(double perAcrescimo) {
		this.perAcrescimo = perAcrescimo;
	}

	/**
	 * @return the operador
	 */
	public ViewEntidade getOperador() {
		if (operador == null)
			operador = new ViewEntidade();
		return operador;
	}

	/**
	 * @param operador the operador to set
	 */
	public void setOperador(ViewEntidade operador) {
		this.operador = operador;
	}

	/**
	 * @return the observacao
	 */
	public String getObservacao() {
		return observacao;
	}

	/**
	 * @param observacao the observacao to set
	 */
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	/**
	 * @return the sicronizado
	 */
	public int getSicronizado() {
		return sicronizado;
	}

	/**
	 * @param sicronizado the sicronizado to set
	 */
	public void setSicronizado(int sicronizado) {
		this.sicronizado = sicronizado;
	}

	/**
	 * @return the obs
	 */
	public String getObs() {
		return obs;
	}

	/**
	 * @param obs the obs to set
	 */
	public void setObs(String obs) {
		this.obs = obs;
	}

	/**
	 * @return the md5
	 */
	public String getMd5() {
		return md5;
	}

	/**
	 * @param md5 the md5 to set
	 */
	public void setMd5(String md5) {
		this.md5 = md5;
	}

	/**
	 * @return the dataEmissao
	 */
	public Date getDataEmissao() {
		return dataEmissao;
	}

	/**
	 * @param dataEmissao the dataEmissao to set
	 */
	public void setDataEmissao(Date dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	/**
	 * @return the pcComissao
	 */
	public double getPcComissao() {
		return pcComissao;
	}

	/**
	 * @param pcComissao the pcComissao to set
	 */
	public void setPcComissao(double pcComissao) {
		this.pcComissao = pcComissao;
	}

	/**
	 * @return the idOrcamento
	 */
	public int getIdOrcamento() {
		return idOrcamento;
	}

	/**
	 * @param idOrcamento the idOrcamento to set
	 */
	public void setIdOrcamento(int idOrcamento) {
		this.idOrcamento = idOrcamento;
	}

	/**
	 * @return the pedido
	 */
	public Pedido getPedido() {
		if (pedido == null)
			pedido = new Pedido();
		return pedido;
	}

	/**
	 * @param pedido the pedido to set
	 */
	public void setPedido(Pedido pedido) {
		this.pedido = pedido;
	}

	/**
	 * @return the idOs
	 */
	public int getIdOs() {
		return idOs;
	}

	/**
	 * @param idOs the idOs to set
	 */
	public void setIdOs(int idOs) {
		this.idOs = idOs;
	}

	/**
	 * @return the contaCliente
	 */
	public ContaCliente getContaCliente() {
		if (contaCliente == null)
			contaCliente = new ContaCliente();
		return contaCliente;
	}

	/**
	 * @param contaCliente the contaCliente to set
	 */
	public void setContaCliente(ContaCliente contaCliente) {
		this.contaCliente = contaCliente;
	}

	/**
	 * @return the dataFaturamento
	 */
	public Timestamp getDataFaturamento() {
		return dataFaturamento;
	}

	/**
	 * @param dataFaturamento the dataFaturamento to set
	 */
	public void setDataFaturamento(Timestamp dataFaturamento) {
		this.dataFaturamento = dataFaturamento;
	}

	/**
	 * @return the sincronizado
	 */
	public int getSincronizado() {
		return sincronizado;
	}

	/**
	 * @param sincronizado the sincronizado to set
	 */
	public void setSincronizado(int sincronizado) {
		this.sincronizado = sincronizado;
	}

	/**
	 * @return the dataEntrega
	 */
	public Timestamp getDataEntrega() {
		return dataEntrega;
	}

	/**
	 * @param dataEntrega the dataEntrega to set
	 */
	public void setDataEntrega(Timestamp dataEntrega) {
		this.dataEntrega = dataEntrega;
	}

	/**
	 * @return the tipoEntrega
	 */
	public TipoEntrega getTipoEntrega() {
		// Unlike the other reference getters this one has no lazy creation and returns null until
		// setTipoEntrega is called.
		return tipoEntrega;
	}

	/**
	 * @param tipoEntrea the tipoEntrega to set
	 */
	public void setTipoEntrega(TipoEntrega tipoEntrea) {
		// Passing null is accepted; toString then prints null for it.
		this.tipoEntrega = tipoEntrea;
	}

	/**
	 * @return the idMarcador
	 */
	public int getIdMarcador() {
		return idMarcador;
	}

	/**
	 * @param idMarcador the idMarcador to set
	 */
	public void setIdMarcador(int idMarcador) {
		this.idMarcador = idMarcador;
	}

	/**
	 * @return the dtHrIniLoc
	 */
	public Timestamp getDtHrIniLoc() {
		return dtHrIniLoc;
	}

	/**
	 * @param dtHrIniLoc the dtHrIniLoc to set
	 */
	public void setDtHrIniLoc(Timestamp dtHrIniLoc) {
		this.dtHrIniLoc = dtHrIniLoc;
	}

	/**
	 * @return the dtHrFimLoc
	 */
	public Timestamp getDtHrFimLoc() {
		return dtHrFimLoc;
	}

	/**
	 * @param dtHrFimLoc the dtHrFimLoc to set
	 */
	public void setDtHrFimLoc(Timestamp dtHrFimLoc) {
		this.dtHrFimLoc = dtHrFimLoc;
	}

	/**
	 * @return the nrDocumento
	 */
	public String getNrDocumento() {
		return nrDocumento;
	}

	/**
	 * @param nrDocumento the nrDocumento to set
	 */
	public void setNrDocumento(String nrDocumento) {
		this.nrDocumento = nrDocumento;
	}

	public double getVlrCredito() {
		return vlrCredito;
	}

	public void setVlrCredito(double vlrCredito) {
		this.vlrCredito = vlrCredito;
	}

	/**
	 * @return the imovelPossueAlteracao
	 */
	public int getImovelPossueAlteracao() {
		return imovelPossueAlteracao;
	}

	/**
	 * @param imovelPossueAlteracao the imovelPossueAlteracao to set
	 */
	public void setImovelPossueAlteracao(int imovelPossueAlteracao) {
		this.imovelPossueAlteracao = imovelPossueAlteracao;
	}

	/**
	 * @return the vlrPago
	 */
	public double getVlrPago() {
		return vlrPago;
	}

	/**
	 * @param vlrPago the vlrPago to set
	 */
	public void setVlrPago(double vlrPago) {
		this.vlrPago = vlrPago;
	}

	/**
	 * @return the vlrTroco
	 */
	public double getVlrTroco() {
		return vlrTroco;
	}

	/**
	 * @param vlrTroco the vlrTroco to set
	 */
	public void setVlrTroco(double vlrTroco) {
		this.vlrTroco = vlrTroco;
	}

	/**
	 * @return the idIndicador
	 */
	public int getIdIndicador() {
		return idIndicador;
	}

	/**
	 * @param idIndicador the idIndicador to set
	 */
	public void setIdIndicador(int idIndicador) {
		this.idIndicador = idIndicador;
	}

	/**
	 * @return the taxaOperadora
	 */
	public double getTaxaOperadora() {
		return taxaOperadora;
	}

	/**
	 * @param taxaOperadora the taxaOperadora to set
	 */
	public void setTaxaOperadora(double taxaOperadora) {
		this.taxaOperadora = taxaOperadora;
	}

	/**
	 * @return the diasLiberacao
	 */
	public int getDiasLiberacao() {
		return diasLiberacao;
	}

	/**
	 * @param diasLiberacao the diasLiberacao to set
	 */
	public void setDiasLiberacao(int diasLiberacao) {
		this.diasLiberacao = diasLiberacao;
	}

	/**
	 * @return the dtHrLiberacaoPagamento
	 */
	public Timestamp getDtHrLiberacaoPagamento() {
		return dtHrLiberacaoPagamento;
	}

	/**
	 * @param dtHrLiberacaoPagamento the dtHrLiberacaoPagamento to set
	 */
	public void setDtHrLiberacaoPagamento(Timestamp dtHrLiberacaoPagamento) {
		this.dtHrLiberacaoPagamento = dtHrLiberacaoPagamento;
	}

	/**
	 * @return the sincronizadoCloud
	 */
	public int getSincronizadoCloud() {
		return sincronizadoCloud;
	}

	/**
	 * @param sincronizadoCloud the sincronizadoCloud to set
	 */
	public void setSincronizadoCloud(int sincronizadoCloud) {
		this.sincronizadoCloud = sincronizadoCloud;
	}

	public String getNrProtocolo() {
		return nrProtocolo;
	}

	public void setNrProtocolo(String nrProtocolo) {
		this.nrProtocolo = nrProtocolo;
	}

	/**
	 * @return the codigo
	 */
	public String getCodigoSite() {
		return codigoSite;
	}

	/**
	 * @param codigo the codigo to set
	 */
	public void setCodigoSite(String codigo) {
		this.codigoSite = codigo;
	}

	/**
	 * @return the situacaoTransacao
	 */
	public String getSituacaoTransacao() {
		return situacaoTransacao;
	}

	/**
	 * @param situacaoTransacao the situacaoTransacao to set
	 */
	public void setSituacaoTransacao(String situacaoTransacao) {
		this.situacaoTransacao = situacaoTransacao;
	}

	/**
	 * @return the situacaoPedido
	 */
	public String getSituacaoPedido() {
		return situacaoPedido;
	}

	/**
	 * @param situacaoPedido the situacaoPedido to set
	 */
	public void setSituacaoPedido(String situacaoPedido) {
		this.situacaoPedido = situacaoPedido;
	}

	/**
	 * @return the codigoRastreio
	 */
	public String getCodigoRastreio() {
		return codigoRastreio;
	}

	/**
	 * @param codigoRastreio the codigoRastreio to set
	 */
	public void setCodigoRastreio(String codigoRastreio) {
		this.codigoRastreio = codigoRastreio;
	}

	/**
	 * @return the codigoCarga
	 */
	public String getCodigoCarga() {
		return CodigoCarga;
	}

	/**
	 * @param codigoCarga the codigoCarga to set
	 */
	public void setCodigoCarga(String codigoCarga) {
		// The backing field is named CodigoCarga with a capital C; toString reads that field, so
		// renaming it means updating toString too.
		CodigoCarga = codigoCarga;
	}

	/**
	 * @return the idxSync
	 */
	public long getIdxSync() {
		return idxSync;
	}

	/**
	 * @param idxSync the idxSync to set
	 */
	public void setIdxSync(long idxSync) {
		this.idxSync = idxSync;
	}

	/**
	 * @return the fornecedor
	 */
	public Fornecedor getFornecedor() {
		if (fornecedor == null)
			fornecedor = new Fornecedor();
		return fornecedor;
	}

	/**
	 * @param fornecedor the fornecedor to set
	 */
	public void setFornecedor(Fornecedor fornecedor) {
		this.fornecedor = fornecedor;
	}

	/**
	 * @return the nrPedCliente
	 */
	public String getNrPedCliente() {
		return nrPedCliente;
	}

	/**
	 * @param nrPedCliente the nrPedCliente to set
	 */
	public void setNrPedCliente(String nrPedCliente) {
		this.nrPedCliente = nrPedCliente;
	}

	/**
	 * @return the prazoEntrega
	 */
	public String getPrazoEntrega() {
		return prazoEntrega;
	}

	/**
	 * @param prazoEntrega the prazoEntrega to set
	 */
	public void setPrazoEntrega(String prazoEntrega) {
		this.prazoEntrega = prazoEntrega;
	}

	/**
	 * @return the tipoFrete
	 */
	public TipoFrete getTipoFrete() {
		if (tipoFrete == null)
			tipoFrete = new TipoFrete();
		return tipoFrete;
	}

	/**
	 * @param tipoFrete the tipoFrete to set
	 */
	public void setTipoFrete(TipoFrete tipoFrete) {
		this.tipoFrete = tipoFrete;
	}

	/**
	 * @return the dtHrAtualizacao
	 */
	public Timestamp getDtHrAtualizacao() {
		return dtHrAtualizacao;
	}

	/**
	 * @param dtHrAtualizacao the dtHrAtualizacao to set
	 */
	public void setDtHrAtualizacao(Timestamp dtHrAtualizacao) {
		this.dtHrAtualizacao = dtHrAtualizacao;
	}

	/**
	 * @return the vlrFrete
	 */
	public double getVlrFrete() {
		return vlrFrete;
	}

	/**
	 * @param vlrFrete the vlrFrete to set
	 */
	public void setVlrFrete(double vlrFrete) {
		this.vlrFrete = vlrFrete;
	}

	public void setSubSerie(String subSerie) {
		this.subSerie = subSerie;

	}

	public HistoricoFinanceiro getHistorico() {
		if (historico == null)
			historico = new HistoricoFinanceiro();
		return historico;
	}

	public void setHistorico(HistoricoFinanceiro historico) {
		this.historico = historico;
	}

	/**
	 * @return the idEmpresa
	 */
	public int getIdEmpresa() {
		// Goes through getEmpresa, so reading the id with no Empresa set creates and stores an
		// empty one. The result is whatever id that new Empresa starts with.
		return getEmpresa().getId();
	}

	/**
	 * @param idEmpresa the idEmpresa to set
	 */
	public void setIdEmpresa(int idEmpresa) {
		// Writes into the Empresa instance held here, creating one if none is set. Since
		// setEmpresa stores the reference it is given, any other holder of that same Empresa sees
		// the new id too.
		getEmpresa().setId(idEmpresa);
	}

	public ViewEntidade getTransportadora() {
		if (transportadora == null)
			transportadora = new ViewEntidade();
		return transportadora;
	}

	public void setTransportadora(ViewEntidade transportadora) {
		this.transportadora = transportadora;
	}

	public String getNomeCliente() {
		return nomeCliente;
	}

	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}

	/**
	 * @return the evento
	 */
	public EventoEstabelecimento getEvento() {
		// Lazy creation here means an EventoEstabelecimento is attached and serialized with this
		// order as soon as any code reads it, even when none was set.
		if (evento == null)
			evento = new EventoEstabelecimento();
		return evento;
	}

	/**
	 * @return the romaneio
	 */
	public RomaneioVenda getRomaneio() {
		// Lazy creation here means a RomaneioVenda is attached and serialized with this order as
		// soon as any code reads it, even when none was set.
		if (romaneio == null)
			romaneio = new RomaneioVenda();
		return romaneio;
	}

	/**
	 * @param evento the evento to set
	 */
	public void setEvento(EventoEstabelecimento evento) {
		this.evento = evento;
	}

	/**
	 * @param romaneio the romaneio to set
	 */
	public void setRomaneio(RomaneioVenda romaneio) {
		this.romaneio = romaneio;
	}

	/**
	 * Reads every field directly instead of through the lazy getters. Any reference field left
	 * null is printed as null here, including all the Timestamp fields, dataEmissao and
	 * tipoEntrega. None of them needs to be set first.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("ID: ").append(this.id);
		// Only the referenced objects' ids are printed. numero, pcDesconto, pcAcrescimo,
		// historicoFinanceiro and items are not part of this text at all.
		sb.append("\nEmpresa: ").append(this.empresa == null ? null : this.empresa.getId());
		sb.append("\nNrPed ").append(this.nrPed);
		sb.append("\nDatahora: ").append(this.dataHora);
		sb.append("\nCliente: ").append(this.cliente == null ? null : this.cliente.getId());
		sb.append("\nNomeCliente: ").append(this.nomeCliente);
		sb.append("\nCPF/CNPJ: ").append(this.cpfCnpj);
		sb.append("\nTipoPagamento: ").append(this.tipoPagamento == null ? null : this.tipoPagamento.getId());
		sb.append("\nCondicaoPagamento: ").append(this.condicaoPagamento == null ? null : this.condicaoPagamento.getId());
		sb.append("\nVendedor: ").append(this.vendedor == null ? null : this.vendedor.getId());
		sb.append("\nPerDesconto: ").append(this.perDesconto);
		sb.append("\nVlDesconto: ").append(this.vlDesconto);
		sb.append("\nPerAcrescimo: ").append(this.perAcrescimo);
		sb.append("\nVlAcrescimo: ").append(this.vlAcrescimo);
		sb.append("\nVlProdutos: ").append(this.vlProdutos);
		sb.append("\nVlTotal: ").append(this.vlTotal);
		sb.append("\nHistorico: ").append(this.historico == null ? null : this.historico.getId());
		sb.append("\nOperador: ").append(this.operador == null ? null : this.operador.getId());
		sb.append("\nStatus: ").append(this.status);
		sb.append("\nObservacao: ").append(this.observacao);
		// Both sicronizado and sincronizado print under the same "Sincronizado" label; this first
		// one is sicronizado.
		sb.append("\nSincronizado: ").append(this.sicronizado);
		sb.append("\nObs: ").append(this.obs);
		sb.append("\nTabelaPreco: ").append(this.tabelaPreco == null ? null : this.tabelaPreco.getId());
		sb.append("\nMD5: ").append(this.md5);
		sb.append("\nSerie: ").append(this.serie);
		sb.append("\nSubSerie: ").append(this.subSerie);
		sb.append("\nDataEmissao: ").append(this.dataEmissao);
		sb.append("\nPcComissao: ").append(this.pcComissao);
		sb.append("\nIdOrcamento: ").append(this.idOrcamento);
		sb.append("\nPedido: ").append(this.pedido == null ? null : this.pedido.getId());
		sb.append("\nIdOs: ").append(this.idOs);
		sb.append("\nContaCliente: ").append(this.contaCliente == null ? null : this.contaCliente.getId());
		sb.append("\nConta: ").append(this.conta == null ? null : this.conta.getId());
		sb.append("\nDataFaturamento: ").append(this.dataFaturamento);
		// This second "Sincronizado" line is the sincronizado field, not sicronizado.
		sb.append("\nSincronizado: ").append(this.sincronizado);
		sb.append("\nDataEntrega: ").append(this.dataEntrega);
		// Prints the enum position, not a name, so reordering the TipoEntrega constants changes
		// this output for the same order.
		sb.append("\nTipoEntrega: ").append(this.tipoEntrega == null ? null : this.tipoEntrega.ordinal());
		sb.append("\nIdMarcador: ").append(this.idMarcador);
		sb.append("\nDataHoraIniLoc: ").append(this.dtHrIniLoc);
		sb.append("\nDataHoraFimLoc: ").append(this.dtHrFimLoc);
		sb.append("\nNrDocumento: ").append(this.nrDocumento);
		sb.append("\nVlrCredito: ").append(this.vlrCredito);
		sb.append("\nImovelPossueAlteracao: ").append(this.imovelPossueAlteracao);
		sb.append("\nValorPago: ").append(this.vlrPago);
		sb.append("\nValorTroco: ").append(this.vlrTroco);
		sb.append("\nIdIndicador: ").append(this.idIndicador);
		sb.append("\nTaxaOperadora: ").append(this.taxaOperadora);
		sb.append("\nDiasLiberacao: ").append(this.diasLiberacao);
		sb.append("\nDataHoraLiberacaoPagamento: ").append(this.dtHrLiberacaoPagamento);
		sb.append("\nSincronizadoCloud: ").append(this.sincronizadoCloud);
		sb.append("\nNrProtocolo: ").append(this.nrProtocolo);
		sb.append("\nCodigoSite: ").append(this.codigoSite);
		sb.append("\nSituacaoTransacao: ").append(this.situacaoTransacao);
		sb.append("\nSituacaoPedido: ").append(this.situacaoPedido);
		sb.append("\nCodigoRastreio: ").append(this.codigoRastreio);
		sb.append("\nCodigoCarga: ").append(this.CodigoCarga);
		sb.append("\nTransportadora: ").append(this.transportadora == null ? null : this.transportadora.getId());
		sb.append("\nIdxSync: ").append(this.idxSync);
		sb.append("\nFornecedor: ").append(this.fornecedor == null ? null : this.fornecedor.getId());
		sb.append("\nEvento: ").append(this.evento == null ? null : this.evento.getId());
		sb.append("\nNrPedCliente: ").append(this.nrPedCliente);
		sb.append("\nPrazoEntrega: ").append(this.prazoEntrega);
		sb.append("\nTipoFrete: ").append(this.tipoFrete == null ? null : this.tipoFrete.getId());
		sb.append("\nDataHoraAtualizacao: ").append(this.dtHrAtualizacao);
		sb.append("\nValorFrete: ").append(this.vlrFrete);
		sb.append("\nRomaneio: ").append(this.romaneio == null ? null : this.romaneio.getId());

		return sb.toString();
	}

}
