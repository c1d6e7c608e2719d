/*
 * Records a production lot of a Produto: the lot number, validity date, manufacture and emission
 * timestamps, an int status, the lot quantity, the available quantity, pmc and a responsible name.
 * It only stores values. No setter ties qtdDisp to qtdLote or puts the dates in order. equals and
 * hashCode come from Object, so two Lote objects with the same id count as different in sets and
 * maps.
 */
package model.business.produto;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

public class Lote implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private Produto produto;
	private String nrLote;
	/**
	 * dtVal is a java.sql.Date that holds only the day, while dtFab and dtEmissao are Timestamps
	 * that also carry the time of day.
	 */
	private Date dtVal;
	private Timestamp dtFab;
	/**
	 * Stored as a raw int with no check on its range.
	 */
	private int status;
	private double qtdLote;
	private double pmc;
	private String responsavel;
	private double qtdDisp;
	private Timestamp dtEmissao;

	public int getId() {
		return id;
	}

	public Timestamp getDtEmissao() {
		return dtEmissao;
	}

	public Date getDtVal() {
		return dtVal;
	}

	public Timestamp getDtFab() {
		return dtFab;
	}

	public double getQtdDisp() {
		return qtdDisp;
	}

	public double getPmc() {
		return pmc;
	}

	public double getQtdLote() {
		return qtdLote;
	}

	public String getResponsavel() {
		return responsavel;
	}

	public int getStatus() {
		return status;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDtEmissao(Timestamp dtEmissao) {
		this.dtEmissao = dtEmissao;
	}

	public void setDtVal(Date dtVal) {
		this.dtVal = dtVal;
	}

	public void setDtFab(Timestamp dtFab) {
		this.dtFab = dtFab;
	}

	public void setQtdDisp(double qtdDisp) {
		this.qtdDisp = qtdDisp;
	}

	public void setPmc(double pmc) {
		this.pmc = pmc;
	}

	public void setQtdLote(double qtdLote) {
		this.qtdLote = qtdLote;
	}

	public void setResponsavel(String responsavel) {
		this.responsavel = responsavel;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Produto getProduto() {
		return produto;
	}

	public void setProduto(Produto produto) {
		this.produto = produto;
	}

	public String getNrLote() {
		return nrLote;
	}

	public void setNrLote(String nrLote) {
		this.nrLote = nrLote;
	}
}
