/*
 * Carries one purchase order as plain properties: header data, the supplier and buyer entities,
 * payment type and condition, the owning company and eight money amounts. Every setter stores its
 * argument unchecked, and no method derives one value from another.
 */
package model.business.pedidoCompra;

import java.io.Serializable;
import java.sql.Timestamp;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.empresa.Empresa;
import model.business.entidade.Entidade;
import model.business.tipoPagamento.TipoPagamento;

/**
 * Purchase order (TPEDIDO_COMPRA).
 */
public class PedidoCompra implements Serializable {

	/**
	 * Fixed at 1L; changing it makes Java serialization reject streams written with the old value.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	/**
	 * Timestamp is mutable and the getter returns the stored object, so a caller that changes the
	 * returned value also changes this order's issue date.
	 */
	private Timestamp dataEmissao;
	/**
	 * Supplier and buyer share the Entidade type; only the field used tells them apart.
	 */
	private Entidade fornecedor;
	private String obs;
	private TipoPagamento tipoPagamento;
	private CondicaoPagamento condicaoPagamento;
	private Entidade comprador;
	/**
	 * liberado and situacao are free text, and the class holds no list of allowed codes.
	 */
	private String liberado;
	private String situacao;
	/**
	 * The amounts are double, so sums made from them can carry binary rounding; for example, 0.1 +
	 * 0.2 gives 0.30000000000000004.
	 */
	private double vlrProdutos;
	private double vlrServico;
	private double vlrIpi;
	private double vlrSubTributaria;
	/**
	 * vlrTotal is stored as given and is not computed from the product, service, tax, discount and
	 * surcharge amounts, so code that changes a part must set the total as well.
	 */
	private double vlrTotal;
	private double vlrDesconto;
	private double vlrAcrescimo;
	private double vlrIcms;
	private String contato;
	private Empresa empresa;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Timestamp getDataEmissao() {
		return dataEmissao;
	}

	public void setDataEmissao(Timestamp dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	public Entidade getFornecedor() {
		return fornecedor;
	}

	public void setFornecedor(Entidade fornecedor) {
		this.fornecedor = fornecedor;
	}

	public String getObs() {
		return obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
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

	public Entidade getComprador() {
		return comprador;
	}

	public void setComprador(Entidade comprador) {
		this.comprador = comprador;
	}

	public String getLiberado() {
		return liberado;
	}

	public void setLiberado(String liberado) {
		this.liberado = liberado;
	}

	public String getSituacao() {
		return situacao;
	}

	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	public double getVlrProdutos() {
		return vlrProdutos;
	}

	public void setVlrProdutos(double vlrProdutos) {
		this.vlrProdutos = vlrProdutos;
	}

	public double getVlrServico() {
		return vlrServico;
	}

	public void setVlrServico(double vlrServico) {
		this.vlrServico = vlrServico;
	}

	public double getVlrIpi() {
		return vlrIpi;
	}

	public void setVlrIpi(double vlrIpi) {
		this.vlrIpi = vlrIpi;
	}

	public double getVlrSubTributaria() {
		return vlrSubTributaria;
	}

	public void setVlrSubTributaria(double vlrSubTributaria) {
		this.vlrSubTributaria = vlrSubTributaria;
	}

	public double getVlrTotal() {
		return vlrTotal;
	}

	public void setVlrTotal(double vlrTotal) {
		this.vlrTotal = vlrTotal;
	}

	public double getVlrDesconto() {
		return vlrDesconto;
	}

	public void setVlrDesconto(double vlrDesconto) {
		this.vlrDesconto = vlrDesconto;
	}

	public double getVlrAcrescimo() {
		return vlrAcrescimo;
	}

	public void setVlrAcrescimo(double vlrAcrescimo) {
		this.vlrAcrescimo = vlrAcrescimo;
	}

	public double getVlrIcms() {
		return vlrIcms;
	}

	public void setVlrIcms(double vlrIcms) {
		this.vlrIcms = vlrIcms;
	}

	public String getContato() {
		return contato;
	}

	public void setContato(String contato) {
		this.contato = contato;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}
}
