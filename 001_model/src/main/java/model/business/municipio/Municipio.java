/*
 * Serializable bean for a city: name, uf, IBGE code, country, codTom, ddd and an update timestamp.
 * The no-argument constructor leaves codIBGE null. The four-argument one fills only id, nome, uf
 * and codIBGE, leaving pais, ddd and the timestamp null and codTom 0.
 */
package model.business.municipio;

import java.io.Serializable;
import java.sql.Timestamp;

import model.business.pais.Pais;

/**
 * City (TCIDADES).
 */
public class Municipio implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String nome;
	private String uf;
	/**
	 * Integer, since MunicipioController passes null when the form has no CODIBGE.
	 */
	private Integer codIBGE;
	private Pais pais;
	private int codTom;
	private String ddd;
	private Timestamp dtHrAtualizacao;

	public Municipio() {
	}

	/**
	 * codIBGE is autoboxed here, so a city built this way starts with a non-null code.
	 */
	public Municipio(int id, String nome, String uf, int codIBGE) {
		this.id = id;
		this.nome = nome;
		this.uf = uf;
		this.codIBGE = codIBGE;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getUf() {
		return uf;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	/**
	 * May return null, and unboxing it straight into an int throws NullPointerException.
	 */
	public Integer getCodIBGE() {
		return codIBGE;
	}

	public void setCodIBGE(Integer codIBGE) {
		this.codIBGE = codIBGE;
	}

	public Pais getPais() {
		return pais;
	}

	public void setPais(Pais pais) {
		this.pais = pais;
	}

	public int getCodTom() {
		return codTom;
	}

	public void setCodTom(int codTom) {
		this.codTom = codTom;
	}

	public String getDDD() {
		return ddd;
	}

	public void setDDD(String ddd) {
		this.ddd = ddd;
	}

	/**
	 * Returns the same mutable Timestamp the setter stored, so a caller's change to it shows in
	 * this city.
	 */
	public Timestamp getDtHrAtualizacao() {
		return dtHrAtualizacao;
	}

	public void setDtHrAtualizacao(Timestamp dtHrAtualizacao) {
		this.dtHrAtualizacao = dtHrAtualizacao;
	}
}
