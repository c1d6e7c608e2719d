/*
 * Holds the header data of a sale receipt: company, printer and receipt numbers, timestamp,
 * customer, payment type and terms, seller, discount and surcharge, product and grand totals,
 * amount paid and change, plus links to a financial history, an EmissaoNf and a ContaCliente.
 * Every setter stores its argument as given and no method derives one amount from another, so
 * callers must keep vlrTotal, the adjustments, vlrPago and vlrTroco consistent themselves.
 * Reference fields start null and numeric ones at zero.
 */
package model.business.cupomFiscal;

import java.io.Serializable;
import java.sql.Timestamp;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.contaCliente.ContaCliente;
import model.business.emissaoNf.EmissaoNf;
import model.business.entidade.ViewEntidade;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.tipoPagamento.TipoPagamento;

public class CupomFiscal implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Leaves every field at its default: 0 for numbers and null for references, including cliente
	 * and nf.
	 */
	public CupomFiscal() {
		
	}
	/**
	 * Sets only id, for callers that need an instance identified by key; every other field stays
	 * at its default.
	 */
	public CupomFiscal(int id) {
		this.id = id;
	}

	private int id;
	private int idEmpresa;
	private String nrImpressora;
	private int nrCupom;
	private  Timestamp  dataHora;
	/**
	 * cliente holds the linked entity, while nomeCliente and cpfCnpj are separate strings that
	 * this class never copies from it.
	 */
	private ViewEntidade cliente;
	private String nomeCliente;
	private String cpfCnpj;
	private TipoPagamento tipoPagamento;
	private CondicaoPagamento condicaoPagamento;
	private ViewEntidade vendedor;
	/**
	 * Percentage and value of the discount are stored side by side; setting one does not change
	 * the other.
	 */
	private double perDesconto;
	private double vlrDesconto;
	/**
	 * The surcharge pair behaves the same way; the value field is spelled vlr_acrescimo, so its
	 * accessors are getVlr_acrescimo and setVlr_acrescimo.
	 */
	private double perAcrescimo;
	private double vlr_acrescimo;
	private double vlrProdutos;
	/**
	 * Stored as set, not computed from vlrProdutos and the adjustments.
	 */
	private double vlrTotal;
	private HistoricoFinanceiro historicoFinanceiro;
	private int idOperador;
	/**
	 * Plain int with no link to any item list in this class; callers keep it current.
	 */
	private int ultimoItem;
	private int situacao;
	private String observacao;
	private EmissaoNf nf;
	/**
	 * Kept as an opaque string; nothing here computes or checks it.
	 */
	private String md5; 		
	private String numeroCcf;
	private double pcComissao;
	/**
	 * Paid amount and change are independent fields; nothing here computes vlrTroco from vlrPago
	 * and vlrTotal.
	 */
	private double vlrPago;
	private double vlrTroco;
	/**
	 * Stored as a plain int code; this class gives its values no meaning.
	 */
	private int admCartao;
	private String nrTituloCapitalizacao;
	private ContaCliente contaCliente;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIdEmpresa() {
		return idEmpresa;
	}
	public void setIdEmpresa(int idEmpresa) {
		this.idEmpresa = idEmpresa;
	}
	public String getNrImpressora() {
		return nrImpressora;
	}
	public void setNrImpressora(String nrImpressora) {
		this.nrImpressora = nrImpressora;
	}
	public int getNrCupom() {
		return nrCupom;
	}
	public void setNrCupom(int nrCupom) {
		this.nrCupom = nrCupom;
	}
	public Timestamp getDataHora() {
		return dataHora;
	}
	public void setDataHora(Timestamp dataHora) {
		this.dataHora = dataHora;
	}
	public ViewEntidade getCliente() {
		return cliente;
	}
	public void setCliente(ViewEntidade cliente) {
		this.cliente = cliente;
	}
	public String getNomeCliente() {
		return nomeCliente;
	}
	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}
	public String getCpfCnpj() {
		return cpfCnpj;
	}
	public void setCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}
	public TipoPagamento getTipoPagamento() {
		return tipoPagamento;
	}
	public void setTipoPagamento(TipoPagamento tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}
	public CondicaoPagamento getCondicaoPagamento() {
		return condicaoPagamento;
	}
	public void setCondicaoPagamento(CondicaoPagamento condicaoPagamento) {
		this.condicaoPagamento = condicaoPagamento;
	}
	public ViewEntidade getVendedor() {
		return vendedor;
	}
	public void setVendedor(ViewEntidade vendedor) {
		this.vendedor = vendedor;
	}
	public double getPerDesconto() {
		return perDesconto;
	}
	public void setPerDesconto(double perDesconto) {
		this.perDesconto = perDesconto;
	}
	public double getVlrDesconto() {
		return vlrDesconto;
	}
	public void setVlrDesconto(double vlrDesconto) {
		this.vlrDesconto = vlrDesconto;
	}
	public double getPerAcrescimo() {
		return perAcrescimo;
	}
	public void setPerAcrescimo(double perAcrescimo) {
		this.perAcrescimo = perAcrescimo;
	}
	public double getVlr_acrescimo() {
		return vlr_acrescimo;
	}
	public void setVlr_acrescimo(double vlr_acrescimo) {
		this.vlr_acrescimo = vlr_acrescimo;
	}
	public double getVlrProdutos() {
		return vlrProdutos;
	}
	public void setVlrProdutos(double vlrProdutos) {
		this.vlrProdutos = vlrProdutos;
	}
	public double getVlrTotal() {
		return vlrTotal;
	}
	public void setVlrTotal(double vlrTotal) {
		this.vlrTotal = vlrTotal;
	}
	

	public HistoricoFinanceiro getHistoricoFinanceiro() {
		return historicoFinanceiro;
	}
	public void setHistoricoFinanceiro(HistoricoFinanceiro historicoFinanceiro) {
		this.historicoFinanceiro = historicoFinanceiro;
	}
	public int getIdOperador() {
		return idOperador;
	}
	public void setIdOperador(int idOperador) {
		this.idOperador = idOperador;
	}
	public int getUltimoItem() {
		return ultimoItem;
	}
	public void setUltimoItem(int ultimoItem) {
		this.ultimoItem = ultimoItem;
	}
	public int getSituacao() {
		return situacao;
	}
	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}
	public String getObservacao() {
		return observacao;
	}
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
	public EmissaoNf getNf() {
		return nf;
	}
	public void setNf(EmissaoNf nf) {
		this.nf = nf;
	}
	public String getMd5() {
		return md5;
	}
	public void setMd5(String md5) {
		this.md5 = md5;
	}
	public String getNumeroCcf() {
		return numeroCcf;
	}
	public void setNumeroCcf(String numeroCcf) {
		this.numeroCcf = numeroCcf;
	}


	public double getPcComissao() {
		return pcComissao;
	}
	public void setPcComissao(double pcComissao) {
		this.pcComissao = pcComissao;
	}
	public double getVlrPago() {
		return vlrPago;
	}
	public void setVlrPago(double vlrPago) {
		this.vlrPago = vlrPago;
	}
	public double getVlrTroco() {
		return vlrTroco;
	}
	public void setVlrTroco(double vlrTroco) {
		this.vlrTroco = vlrTroco;
	}
	public int getAdmCartao() {
		return admCartao;
	}
	public void setAdmCartao(int admCartao) {
		this.admCartao = admCartao;
	}
	public String getNrTituloCapitalizacao() {
		return nrTituloCapitalizacao;
	}
	public void setNrTituloCapitalizacao(String nrTituloCapitalizacao) {
		this.nrTituloCapitalizacao = nrTituloCapitalizacao;
	}
	public ContaCliente getContaCliente() {
		return contaCliente;
	}
	public void setContaCliente(ContaCliente contaCliente) {
		this.contaCliente = contaCliente;
	}
	
	/**
	 * Exposes the serialization version constant; changing serialVersionUID makes instances
	 * serialized under the old value fail to deserialize.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
