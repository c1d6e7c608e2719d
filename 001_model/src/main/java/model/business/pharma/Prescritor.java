/*
 * Serializable prescriber record: an id, a dataCad timestamp, a name, and the council data
 * (conselhoProfissional, nrRegistro, ufConselho). Each accessor only stores or returns its field,
 * with no validation or trimming.
 */
package model.business.pharma;

import java.io.Serializable;
import java.sql.Timestamp;

public class Prescritor implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	/**
	 * A java.sql.Timestamp, the JDBC timestamp type; it stays null until set.
	 */
	private Timestamp dataCad;
	private String nome;
	/**
	 * The registration number is a String, so leading zeros and non-digit characters are kept as
	 * given.
	 */
	private String nrRegistro;
	private String conselhoProfissional;
	private String ufConselho;
	public String getConselhoProfissional() {
		return conselhoProfissional;
	}
	public void setConselhoProfissional(String conselhoProfissional) {
		this.conselhoProfissional = conselhoProfissional;
	}
	public Timestamp getDataCad() {
		return dataCad;
	}
	public void setDataCad(Timestamp dataCad) {
		this.dataCad = dataCad;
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
	public String getNrRegistro() {
		return nrRegistro;
	}
	public void setNrRegistro(String nrRegistro) {
		this.nrRegistro = nrRegistro;
	}
	public String getUfConselho() {
		return ufConselho;
	}
	public void setUfConselho(String ufConselho) {
		this.ufConselho = ufConselho;
	}
}
