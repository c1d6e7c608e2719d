/*
 * Links a Produto to a Fornecedor and keeps supplier-specific data for that pair: the last
 * purchase value, a barcode, a supplier type, an average delivery lead time, a quality level and a
 * date. Every field is a plain get/set pair. tipoFornecedor, prazoMedioEntrega and nivelQualidade
 * are bare ints with no range check. equals and hashCode come from Object, so records with the
 * same id are still separate objects.
 */
package model.business.produto;

import java.io.Serializable;
import java.sql.Date;

import model.business.cotacao.Fornecedor;

public class ProdutoFornecedor implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private int id;
	/**
	 * The Fornecedor type comes from the cotacao package, so this class depends on both the
	 * product and quotation models.
	 */
	private Fornecedor fornecedor;
	private Produto produto;
	private double vlrUltCompra;
	private String codigoBarras;
	private int tipoFornecedor;
	private int prazoMedioEntrega;
	private int nivelQualidade;
	/**
	 * A java.sql.Date that holds only the day, set through setData.
	 */
	private Date data;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public Fornecedor getFornecedor() {
		return fornecedor;
	}
	public void setFornecedor(Fornecedor fornecedor) {
		this.fornecedor = fornecedor;
	}
	public Produto getProduto() {
		return produto;
	}
	public void setProduto(Produto produto) {
		this.produto = produto;
	}
	public double getVlrUltCompra() {
		return vlrUltCompra;
	}
	public void setVlrUltCompra(double vlrultCompra) {
		this.vlrUltCompra = vlrultCompra;
	}
	public String getCodigoBarras() {
		return codigoBarras;
	}
	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}
	public int getTipoFornecedor() {
		return tipoFornecedor;
	}
	public void setTipoFornecedor(int tipoFornecedor) {
		this.tipoFornecedor = tipoFornecedor;
	}
	public int getPrazoMedioEntrega() {
		return prazoMedioEntrega;
	}
	public void setPrazoMedioEntrega(int prazoMedioEntrega) {
		this.prazoMedioEntrega = prazoMedioEntrega;
	}
	public int getNivelQualidade() {
		return nivelQualidade;
	}
	public void setNivelQualidade(int nivelQualidade) {
		this.nivelQualidade = nivelQualidade;
	}

	public void setData(Date date) {
		this.data = date;

	}

	public Date getData() {
		return data;
	}
}
