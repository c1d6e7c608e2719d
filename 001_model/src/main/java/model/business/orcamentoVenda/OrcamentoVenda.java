/*
 * Holds one sales quote (orcamento de venda) as a serializable data holder: header data, its list
 * of items, related entities, freight and tax values, and weights. All values come in through
 * setters and go out through getters. Getters for object-valued fields never return null: on first
 * read they create an empty object, store it and return it, so callers can chain calls such as
 * getCliente().getX(). Numeric totals, taxes and weights are stored exactly as set and are never
 * derived from the items. The only logic is the two label methods, which turn the tipo and
 * tipoFrete codes into display text.
 */
package model.business.orcamentoVenda;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.empresa.Empresa;
import model.business.entidade.Entidade;
import model.business.entidade.ViewEntidade;
import model.business.tabelaPreco.TabelaPreco;
import model.business.tipoPagamento.TipoPagamento;

/**
 * Items point back to their quote through OrcamentoVendaItem.setOrcamento, but nothing here links
 * the two sides, so whoever fills getItems() must also set each item's orcamento.
 */
public class OrcamentoVenda implements Serializable {

	/**
	 * Held at 1, so Java serialization still accepts streams written before fields were added or
	 * removed; fields missing from the stream take their defaults.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private Empresa empresa;
	private int nrOrcamento;
	private Timestamp dtHrEmissao;
	private Timestamp dtHrValidade;
	private Entidade cliente;
	private Entidade funcionario;
	private CondicaoPagamento condicaoPagamento;
	private TipoPagamento tipoPagamento;
	private double vlrFrete;
	private double vlrDescontoProduto;
	private double vlrDescontoServico;
	private double vlrAcrescimoProduto;
	private double vlrAcrescimoServico;
	private int situacao;
	/**
	 * Code translated by getStrTipoFrete; only 0, 1, 2, 9 and 99 have labels.
	 */
	private int tipoFrete;
	private String ac;
	private TabelaPreco tabelaPreco;
	private int impressoEcf;
	private String observacao;
	private String email;
	private Entidade transportadora;
	private Entidade preEntidade;
	private Timestamp dtHrAlteracao;
	private int idMarcador;
	/**
	 * Code translated by getStrTipo; like every int field it is 0 until set, so a new quote reads
	 * as "Normal.".
	 */
	private int tipo;
	private String nomeCliente;
	private String foneCliente;
	private int idMotivoCancelamento;
	private ViewEntidade funcionarioCancelamento;
	private Timestamp dtHrCancelamento;
	private int idIndicador;
	private ViewEntidade projetista;
	private ViewEntidade vendedor;
	private int origem;
	private int idDocGed;
	private int idTipoOperacao;
	/**
	 * Tax bases and amounts hold only what the caller sets; no method sums them from the items.
	 */
	private double vlrBaseIcms;
	private double vlrBaseIpi;
	private double vlrbaseIcmsSt;
	private double vlrIcms;
	private double vlrIpi;
	private double vlrIcmsSt;
	private double vlrDifa;
	
	/**
	 * Header weights and volume count are stored apart from the per-item weights and are not
	 * recomputed from them.
	 */
	private double pesoLiquido;
	private double pesoBruto;
	private double pesoCubagem;
	private int qtdVolumes;
	
	private int idClassificacao;
	
	/**
	 * Stays null until getItems or setItems is called, so read it through getItems to avoid null.
	 */
	private ArrayList<OrcamentoVendaItem> items;
	
	public int getTipo() {
		return tipo;
	}
	public void setTipo(int tipo) {
		this.tipo = tipo;
	}
	
	/**
	 * Creates and stores an empty list on first call, so items added to the returned list stay on
	 * this quote.
	 */
	public ArrayList<OrcamentoVendaItem> getItems() {
		if (items==null) 
			items = new ArrayList();
		return items;
	}
	/**
	 * Stores the given list by reference, so later changes by the caller show through; passing
	 * null makes the next getItems create a fresh empty list.
	 */
	public void setItems(ArrayList<OrcamentoVendaItem> items) {
		this.items = items;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * Same lazy pattern as the other object getters: reading the field writes an empty Empresa
	 * into it. A getter call therefore changes state, and a serialized quote then carries that
	 * empty object instead of null.
	 */
	public Empresa getEmpresa() {
		if(empresa==null)
			empresa = new Empresa();
		return empresa;
	}
	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}
	public int getNrOrcamento() {
		return nrOrcamento;
	}
	public void setNrOrcamento(int nrOrcamento) {
		this.nrOrcamento = nrOrcamento;
	}
	/**
	 * Timestamp and String getters have no lazy default and return null until set.
	 */
	public Timestamp getDtHrEmissao() {
		return dtHrEmissao;
	}
	public void setDtHrEmissao(Timestamp dtHrEmissao) {
		this.dtHrEmissao = dtHrEmissao;
	}
	public Timestamp getDtHrValidade() {
		return dtHrValidade;
	}
	public void setDtHrValidade(Timestamp dtHrValidade) {
		this.dtHrValidade = dtHrValidade;
	}
	/**
	 * cliente, funcionario, transportadora and preEntidade use Entidade, while the cancellation,
	 * projetista and vendedor fields use ViewEntidade; the two types are not interchangeable.
	 */
	public Entidade getCliente() {
		if(cliente==null)
			cliente = new Entidade();
		return cliente;
	}
	public void setCliente(Entidade cliente) {
		this.cliente = cliente;
	}
	public Entidade getFuncionario() {
		if(funcionario==null)
			funcionario = new Entidade();
		return funcionario;
	}
	public void setFuncionario(Entidade funcionario) {
		this.funcionario = funcionario;
	}
	public CondicaoPagamento getCondicaoPagamento() {
		if (condicaoPagamento == null)
			condicaoPagamento = new CondicaoPagamento();
		return condicaoPagamento;
	}
	public void setCondicaoPagamento(CondicaoPagamento condicaoPagamento) {
		this.condicaoPagamento = condicaoPagamento;
	}
	public TipoPagamento getTipoPagamento() {
		if (tipoPagamento == null)
			tipoPagamento = new TipoPagamento();
		return tipoPagamento;
	}
	public void setTipoPagamento(TipoPagamento tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}
	public double getVlrFrete() {
		return vlrFrete;
	}
	public void setVlrFrete(double vlrFrete) {
		this.vlrFrete = vlrFrete;
	}
	public double getVlrDescontoProduto() {
		return vlrDescontoProduto;
	}
	public void setVlrDescontoProduto(double vlrDescontoProduto) {
		this.vlrDescontoProduto = vlrDescontoProduto;
	}
	public double getVlrDescontoServico() {
		return vlrDescontoServico;
	}
	public void setVlrDescontoServico(double vlrDescontoServico) {
		this.vlrDescontoServico = vlrDescontoServico;
	}
	public double getVlrAcrescimoProduto() {
		return vlrAcrescimoProduto;
	}
	public void setVlrAcrescimoProduto(double vlrAcrescimoProduto) {
		this.vlrAcrescimoProduto = vlrAcrescimoProduto;
	}
	public double getVlrAcrescimoServico() {
		return vlrAcrescimoServico;
	}
	public void setVlrAcrescimoServico(double vlrAcrescimoServico) {
		this.vlrAcrescimoServico = vlrAcrescimoServico;
	}
	public int getSituacao() {
		return situacao;
	}
	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}
	public int getTipoFrete() {
		return tipoFrete;
	}
	public void setTipoFrete(int tipoFrete) {
		this.tipoFrete = tipoFrete;
	}
	public String getAc() {
		return ac;
	}
	public void setAc(String ac) {
		this.ac = ac;
	}
	/**
	 * This header price table is a separate object from the one each item holds; neither is copied
	 * to the other.
	 */
	public TabelaPreco getTabelaPreco() {
		if(tabelaPreco == null)
			tabelaPreco = new TabelaPreco();
		return tabelaPreco;
	}
	public void setTabelaPreco(TabelaPreco tabelaPreco) {
		this.tabelaPreco = tabelaPreco;
	}
	public int getImpressoEcf() {
		return impressoEcf;
	}
	public void setImpressoEcf(int impressoEcf) {
		this.impressoEcf = impressoEcf;
	}
	public String getObservacao() {
		return observacao;
	}
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public Entidade getTransportadora() {
		if(transportadora==null)
			transportadora = new Entidade();
		return transportadora;
	}
	public void setTransportadora(Entidade transportadora) {
		this.transportadora = transportadora;
	}
	public Entidade getPreEntidade() {
		if(preEntidade==null)
			preEntidade = new Entidade();
		return preEntidade;
	}
	public void setPreEntidade(Entidade preEntidade) {
		this.preEntidade = preEntidade;
	}
	public Timestamp getDtHrAlteracao() {
		return dtHrAlteracao;
	}
	public void setDtHrAlteracao(Timestamp dtHrAlteracao) {
		this.dtHrAlteracao = dtHrAlteracao;
	}
	
	public int getIdMarcador() {
		return idMarcador;
	}
	public void setIdMarcador(int idMarcador) {
		this.idMarcador = idMarcador;
	}
	
	
	/**
	 * Maps tipo to a fixed label: 0 gives "Normal.", 1 gives "Pré-Orçamento.", and any other
	 * value, for example 2, falls to the default label.
	 */
	public String getStrTipo(){		
		String ret = null;
		switch (tipo) {
			case 0: ret = "Normal."; break;
			case 1: ret = "Pré-Orçamento."; break;
			default: ret = "Bruxaria."; break;
		}
		return ret;
	}
	
	/**
	 * Maps tipoFrete to its label; for example 99 gives "Emitente - (Peso Cubado)", and 3 is not a
	 * listed case, so it gives "VALOR INCORRETO". An unset field is 0, so it reads as CIF.
	 */
	public String getStrTipoFrete(){		
		String ret = null;
		switch (tipoFrete) {
			case 0: ret = "CIF - Por conta do Emitente"; break;
			case 1: ret = "FOB - Por conta do Destinatário"; break;
			case 2: ret = "Por conta de Terceiros"; break;
			case 9: ret = "SEM FRETE"; break;
			case 99: ret = "Emitente - (Peso Cubado)"; break;
			default: ret = "VALOR INCORRETO"; break;
		}
		return ret;
	}
	public String getNomeCliente() {
		return nomeCliente;
	}
	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}
	public String getFoneCliente() {
		return foneCliente;
	}
	public void setFoneCliente(String foneCliente) {
		this.foneCliente = foneCliente;
	}
	public int getIdMotivoCancelamento() {
		return idMotivoCancelamento;
	}
	public void setIdMotivoCancelamento(int idMotivoCancelamento) {
		this.idMotivoCancelamento = idMotivoCancelamento;
	}
	/**
	 * Lazily creates an empty ViewEntidade, so even an uncancelled quote returns an object here;
	 * check dtHrCancelamento or idMotivoCancelamento rather than null to detect cancellation.
	 */
	public ViewEntidade getFuncionarioCancelamento() {
		if(funcionarioCancelamento == null)
			funcionarioCancelamento = new ViewEntidade();
		return funcionarioCancelamento;
	}
	public void setFuncionarioCancelamento(ViewEntidade funcionarioCancelamento) {
		this.funcionarioCancelamento = funcionarioCancelamento;
	}
	public Timestamp getDtHrCancelamento() {
		return dtHrCancelamento;
	}
	public void setDtHrCancelamento(Timestamp dtHrCancelamento) {
		this.dtHrCancelamento = dtHrCancelamento;
	}
	public int getIdIndicador() {
		return idIndicador;
	}
	public void setIdIndicador(int idIndicador) {
		this.idIndicador = idIndicador;
	}
	/**
	 * projetista and vendedor follow the same create-on-first-read rule.
	 */
	public ViewEntidade getProjetista() {
		if(projetista == null)
			projetista = new ViewEntidade();
		return projetista;
	}
	public void setProjetista(ViewEntidade projetista) {
		this.projetista = projetista;
	}
	public ViewEntidade getVendedor() {
		if(vendedor == null)
			vendedor = new ViewEntidade();
		return vendedor;
	}
	public void setVendedor(ViewEntidade vendedor) {
		this.vendedor = vendedor;
	}
	public int getOrigem() {
		return origem;
	}
	public void setOrigem(int origem) {
		this.origem = origem;
	}
	public int getIdDocGed() {
		return idDocGed;
	}
	public void setIdDocGed(int idDocGed) {
		this.idDocGed = idDocGed;
	}
	public int getIdTipoOperacao() {
		return idTipoOperacao;
	}
	public void setIdTipoOperacao(int idTipoOperacao) {
		this.idTipoOperacao = idTipoOperacao;
	}
	public double getVlrBaseIcms() {
		return vlrBaseIcms;
	}
	public void setVlrBaseIcms(double vlrBaseIcms) {
		this.vlrBaseIcms = vlrBaseIcms;
	}
	public double getVlrBaseIpi() {
		return vlrBaseIpi;
	}
	public void setVlrBaseIpi(double vlrBaseIpi) {
		this.vlrBaseIpi = vlrBaseIpi;
	}
	/**
	 * Accessor names keep the lowercase "base" from the field name, so property-based mapping must
	 * use vlrbaseIcmsSt.
	 */
	public double getVlrbaseIcmsSt() {
		return vlrbaseIcmsSt;
	}
	public void setVlrbaseIcmsSt(double vlrbaseIcmsSt) {
		this.vlrbaseIcmsSt = vlrbaseIcmsSt;
	}
	public double getVlrIcms() {
		return vlrIcms;
	}
	public void setVlrIcms(double vlrIcms) {
		this.vlrIcms = vlrIcms;
	}
	public double getVlrIpi() {
		return vlrIpi;
	}
	public void setVlrIpi(double vlrIpi) {
		this.vlrIpi = vlrIpi;
	}
	public double getVlrIcmsSt() {
		return vlrIcmsSt;
	}
	public void setVlrIcmsSt(double vlrIcmsSt) {
		this.vlrIcmsSt = vlrIcmsSt;
	}
	public double getVlrDifa() {
		return vlrDifa;
	}
	public void setVlrDifa(double vlrDifa) {
		this.vlrDifa = vlrDifa;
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
	public double getPesoCubagem() {
		return pesoCubagem;
	}
	public void setPesoCubagem(double pesoCubagem) {
		this.pesoCubagem = pesoCubagem;
	}
	public int getQtdVolumes() {
		return qtdVolumes;
	}
	public void setQtdVolumes(int qtdVolumes) {
		this.qtdVolumes = qtdVolumes;
	}
	/**
	 * The last plain int accessor; like the other id fields it holds only a number and loads no
	 * object.
	 */
	public int getIdClassificacao() {
		return idClassificacao;
	}
	public void setIdClassificacao(int idClassificacao) {
		this.idClassificacao = idClassificacao;
	}	
	
}
