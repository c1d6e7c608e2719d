/*
 * Ties a product to one grade and sub grade with its own reference text and GTIN. Grade, sub grade
 * and product are held as objects and set independently, so nothing checks that the sub grade
 * belongs to the grade.
 */
package model.business.produto;

import java.io.Serializable;

import model.business.grade.Grade;
import model.business.grade.SubGrade;

/**
 * Reference of a product in a grade and sub grade (TREFERENCIASI).
 */
public class Referencia implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private Grade grade;
	private SubGrade subGrade;
	private Produto produto;
	private String referencia;
	/**
	 * ativo is an int, not a boolean. The class defines no meaning for its values, and a new
	 * instance starts at 0.
	 */
	private int ativo;
	private String gtin;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Grade getGrade() {
		return grade;
	}

	public void setGrade(Grade grade) {
		this.grade = grade;
	}

	public SubGrade getSubGrade() {
		return subGrade;
	}

	public void setSubGrade(SubGrade subGrade) {
		this.subGrade = subGrade;
	}

	public Produto getProduto() {
		return produto;
	}

	public void setProduto(Produto produto) {
		this.produto = produto;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public int getAtivo() {
		return ativo;
	}

	public void setAtivo(int ativo) {
		this.ativo = ativo;
	}

	public String getGtin() {
		return gtin;
	}

	public void setGtin(String gtin) {
		this.gtin = gtin;
	}
}
