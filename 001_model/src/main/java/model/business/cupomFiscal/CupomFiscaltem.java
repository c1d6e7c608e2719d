/*
 * Holds one line of a sale receipt: sequence, product description, unit, quantity, unit value,
 * cost and total, discount and commission rates, tax codes, barcode, dimensions, lot, expiry date
 * and serial number. It is a Serializable holder with only the default no-argument constructor;
 * every setter stores its argument as given, so values such as vlrTotal are whatever the caller
 * set. Numbers start at zero and references, including vendedor and tabelaPreço, at null.
 */
package model.business.cupomFiscal;

import java.io.Serializable;
import java.sql.Date;

import model.business.entidade.ViewEntidade;
import model.business.tabelaPreco.TabelaPreco;

public class CupomFiscaltem implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The field name starts with an uppercase S, so setSeqItem assigns it without this.; renaming
	 * the parameter to SeqItem would make that line assign the parameter to itself.
	 */
	private int SeqItem;
	private String descricaoProduto;
	private String unidade;
	private double qtdade;
	private double vlrUnit;
	private double vlrCusto;
	/**
	 * Stored as set; getVlrTotal does not recompute it from qtdade and vlrUnit.
	 */
	private double vlrTotal;
	/**
	 * An int flag whose values this class does not interpret.
	 */
	private int atuaEstoque;
	private double perDesconto;
	private double perComissao;
	private int situacao;
	private String st;
	/**
	 * The identifier contains a non-ASCII ç, so the accessors are getTabelaPreço and
	 * setTabelaPreço and the source must be compiled with a matching encoding.
	 */
	private TabelaPreco tabelaPreço;
	private ViewEntidade vendedor;
	private String codigoBarras;
	private String cst;
	private String cfop;
	private int idReferencia;
	private String ippt;
	/**
	 * largura, altura and qtdMetros are independent doubles; none is computed from the others
	 * here.
	 */
	private double largura;
	private double altura;
	private double qtdMetros;
	private String nrLote;
	/**
	 * Uses java.sql.Date, which maps straight to a JDBC DATE value.
	 */
	private Date dtValidade;
	/**
	 * Kept as an opaque string; nothing here computes or checks it.
	 */
	private String md5;
	private String nrSerialProduto;
	

	public int getSeqItem() {
		return SeqItem;
	}
	public void setSeqItem(int seqItem) {
		SeqItem = seqItem;
	}
	public String getDescricaoProduto() {
		return descricaoProduto;
	}
	public void setDescricaoProduto(String descricaoProduto) {
		this.descricaoProduto = descricaoProduto;
	}
	public String getUnidade() {
		return unidade;
	}
	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}
	public double getQtdade() {
		return qtdade;
	}
	public void setQtdade(double qtdade) {
		this.qtdade = qtdade;
	}
	public double getVlrUnit() {
		return vlrUnit;
	}
	public void setVlrUnit(double vlrUnit) {
		this.vlrUnit = vlrUnit;
	}
	public double getVlrCusto() {
		return vlrCusto;
	}
	public void setVlrCusto(double vlrCusto) {
		this.vlrCusto = vlrCusto;
	}
	public double getVlrTotal() {
		return vlrTotal;
	}
	public void setVlrTotal(double vlrTotal) {
		this.vlrTotal = vlrTotal;
	}
	public int getAtuaEstoque() {
		return atuaEstoque;
	}
	public void setAtuaEstoque(int atuaEstoque) {
		this.atuaEstoque = atuaEstoque;
	}
	public double getPerDesconto() {
		return perDesconto;
	}
	public void setPerDesconto(double perDesconto) {
		this.perDesconto = perDesconto;
	}
	public double getPerComissao() {
		return perComissao;
	}
	public void setPerComissao(double perComissao) {
		this.perComissao = perComissao;
	}
	public int getSituacao() {
		return situacao;
	}
	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}
	public String getSt() {
		return st;
	}
	public void setSt(String st) {
		this.st = st;
	}
	public TabelaPreco getTabelaPreço() {
		return tabelaPreço;
	}
	public void setTabelaPreço(TabelaPreco tabelaPreço) {
		this.tabelaPreço = tabelaPreço;
	}
	public ViewEntidade getVendedor() {
		return vendedor;
	}
	public void setVendedor(ViewEntidade vendedor) {
		this.vendedor = vendedor;
	}
	public String getCodigoBarras() {
		return codigoBarras;
	}
	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}
	public String getCst() {
		return cst;
	}
	public void setCst(String cst) {
		this.cst = cst;
	}
	public String getCfop() {
		return cfop;
	}
	public void setCfop(String cfop) {
		this.cfop = cfop;
	}
	public int getIdReferencia() {
		return idReferencia;
	}
	public void setIdReferencia(int idReferencia) {
		this.idReferencia = idReferencia;
	}
	public String getIppt() {
		return ippt;
	}
	public void setIppt(String ippt) {
		this.ippt = ippt;
	}
	public double getLargura() {
		return largura;
	}
	public void setLargura(double largura) {
		this.largura = largura;
	}
	public double getAltura() {
		return altura;
	}
	public void setAltura(double altura) {
		this.altura = altura;
	}
	public double getQtdMetros() {
		return qtdMetros;
	}
	public void setQtdMetros(double qtdMetros) {
		this.qtdMetros = qtdMetros;
	}
	public String getNrLote() {
		return nrLote;
	}
	public void setNrLote(String nrLote) {
		this.nrLote = nrLote;
	}
	public Date getDtValidade() {
		return dtValidade;
	}
	public void setDtValidade(Date dtValidade) {
		this.dtValidade = dtValidade;
	}
	public String getMd5() {
		return md5;
	}
	public void setMd5(String md5) {
		this.md5 = md5;
	}
	public String getNrSerialProduto() {
		return nrSerialProduto;
	}
	public void setNrSerialProduto(String nrSerialProduto) {
		this.nrSerialProduto = nrSerialProduto;
	}
	
	
	
}
