/*
 * Holds one line of a sales order as a serializable bean: product identity and text, quantity,
 * unit price and cost, size fields, delivery and purchase-order references, tax fields and cancel
 * and delivery flags. Most accessors only read or write a field. getTotalParcial, getComplemento,
 * getStrStatus, toString and hashCode add behaviour, and toString builds on getStrStatus and on
 * the stored total.
 */
package model.business.pedidoVenda;

import java.io.Serializable;
import java.sql.Date;

import sys.util.Funcoes;

/** 
 * Item de pedido
 */
public class PedidoVendaItem implements Serializable
{
	/**
	 * A fixed serialVersionUID of 1 lets serialized items still be read after compatible changes
	 * to the class.
	 */
	private static final long serialVersionUID = 1L;
	private int   id;
	private int   idPedido;
	private int   idProduto;
	private String  descricao;
	private double qtd;
	private double custo;
	private double vlUnit;
	private String  unidade;
	private String  codProduto;
	private Date    dtInclusao;
	/**
	 * An int flag; getStrStatus treats only the value 1 as cancelled.
	 */
	private int     cancelado;
	private String  md5;
	/**
	 * Works as a cache. getTotalParcial overwrites it with qtd * vlUnit, so a value passed to
	 * setTotalParcial lasts only until that getter runs.
	 */
	private double totalParcial;
	private int    seq;
	private double largura;
	private double altura;
	private double qtdMetros;
	private int    idReferencia;
	private double pcComissao;
	private Date   dtEntrega;
	private String nrPedCompra;
	private int    nrItemPedidoCompra;
	private String st;
	private double aliquota;
	private int    entregue;
	private double qtdEntregue;
	private String complemento;
	private String ncm; 
	private String cst;

	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIdPedido() {
		return idPedido;
	}

	public void setIdPedido(int idPedido) {
		this.idPedido = idPedido;
	}

	public int getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(int idProduto) {
		this.idProduto = idProduto;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public double getQtd() {
		return qtd;
	}

	public void setQtd(double qtd) {
		this.qtd = qtd;
	}

	public double getCusto() 
	{
		return custo;
	}

	public void setCusto(double custo) 
	{
		this.custo = custo;
	}

	public double getVlUnit() 
	{
		return vlUnit;
	}

	public void setVlUnit(double vlUnit) 
	{
		this.vlUnit = vlUnit;
	}

	public String getUnidade() 
	{
		return unidade;
	}

	public void setUnidade(String unidade) 
	{
		this.unidade = unidade;
	}

	public String getCodProduto() 
	{
		return codProduto;
	}

	public void setCodProduto(String codProduto) 
	{
		this.codProduto = codProduto;
	}

	public Date getDtInclusao() 
	{
		return dtInclusao;
	}

	public void setDtInclusao(Date dtInclusao) 
	{
		this.dtInclusao = dtInclusao;
	}

	public int getCancelado() 
	{
		return cancelado;
	}

	public void setCancelado(int cancelado) 
	{
		this.cancelado = cancelado;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	/**
	 * The total is recomputed on every call instead of being read from the field. For example, qtd
	 * 2.5 and vlUnit 4.0 return 10.0 and also store 10.0 in totalParcial.
	 */
	public double getTotalParcial() 
	{
		totalParcial = qtd * vlUnit;
		return totalParcial;
	}

	/**
	 * The next getTotalParcial call replaces the value set here, so until then it only shows up in
	 * toString.
	 */
	public void setTotalParcial(double totalParcial) 
	{
		this.totalParcial = totalParcial;
	}

	public int getSeq() 
	{
		return seq;
	}

	public void setSeq(int seq) 
	{
		this.seq = seq;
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
	
	public int getIdReferencia() {
		return idReferencia;
	}

	public void setIdReferencia(int idReferencia) {
		this.idReferencia = idReferencia;
	}

	public double getPcComissao() {
		return pcComissao;
	}

	public void setPcComissao(double pcComissao) {
		this.pcComissao = pcComissao;
	}
	
	public Date getDtEntrega() 
	{
		return dtEntrega;
	}

	public void setDtEntrega(Date dtEntrega) 
	{
		this.dtEntrega = dtEntrega;
	}
	
	public String getNrPedCompra() 
	{
		return nrPedCompra;
	}

	public void setNrPedCompra(String nrPedCompra) 
	{
		this.nrPedCompra = nrPedCompra;
	}

	public int getNrItemPedidoCompra() 
	{
		return nrItemPedidoCompra;
	}

	public void setNrItemPedidoCompra(int nrItemPedidoCompra) 
	{
		this.nrItemPedidoCompra = nrItemPedidoCompra;
	}

	public String getSt() 
	{
		return st;
	}

	public void setSt(String st) 
	{
		this.st = st;
	}

	public double getAliquota() 
	{
		return aliquota;
	}

	public void setAliquota(double aliquota) 
	{
		this.aliquota = aliquota;
	}

	public int getEntregue() 
	{
		return entregue;
	}

	public void setEntregue(int entregue) 
	{
		this.entregue = entregue;
	}

	public double getQtdEntregue() 
	{
		return qtdEntregue;
	}

	public void setQtdEntregue(double qtdEntregue) 
	{
		this.qtdEntregue = qtdEntregue;
	}
	
	/**
	 * A null complement is turned into "" and stored. Callers such as RelPedido can then call
	 * equals on the result without a null check.
	 */
	public String getComplemento() 
	{
		complemento = complemento == null 
				          ? "" 
				          : complemento;
		
		return complemento;
	}

	public void setComplemento(String complemento) 
	{
		this.complemento = complemento;
	}

	public String getNcm() 
	{
		return ncm;
	}

	public void setNcm(String ncm) 
	{
		this.ncm = ncm;
	}

	public String getCst() 
	{
		return cst;
	}

	public void setCst(String cst) 
	{
		this.cst = cst;
	}
	
	/**
	 * Any value of cancelado other than 1, including the default 0, gives the placeholder "***".
	 */
	public String getStrStatus()
	{
		if (cancelado == 1) 
		   return "Item Cancelado.";
		
		return "***";
	}
	
	/**
	 * Reads the totalParcial field directly rather than through getTotalParcial. The total shown
	 * is whatever was last set or computed, and it stays 0.0 on a new item until one of those
	 * runs.
	 */
	public String toString()
	{
		return Funcoes.concatena(seq, 
		                         codProduto, 
				                 descricao, 
				                 unidade,
				                 vlUnit, 
				                 qtd, 
				                 totalParcial, 
				                 getStrStatus());
	}
	
	/**
	 * The hash is the id alone, so all items not yet given an id (id 0) hash to the same value.
	 */
	public int hashCode()
	{
		return id;
	}
	
}
