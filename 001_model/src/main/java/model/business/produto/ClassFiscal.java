/*
 * Holds the fiscal classification data for a product: an NCM code and its description, an IPI
 * taxation flag and rate, national and import rates, an ex value and a legenda. The class is a
 * plain serializable bean, so nothing here checks ranges or keeps fields consistent with each
 * other. getStrTribIpi is the only derived member, and hashCode depends on id alone.
 */
package model.business.produto;

import java.io.Serializable;

import sys.util.Funcoes;
import sys.util.Tipo;

public class ClassFiscal implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String ncm;
	private int tribIPI;
	private double aliqIPI;
	private String legenda;
	private String descricaoNcm;
	private double aliqNac;
	private double aliqImp;
	private int ex;

	public double getAliqImp() {
		return aliqImp;
	}

	public double getAliqIPI() {
		return aliqIPI;
	}

	public double getAliqNac() {
		return aliqNac;
	}

	public String getDescricaoNcm() {
		return descricaoNcm;
	}

	public int getEx() {
		return ex;
	}

	public int getId() {
		return id;
	}

	public String getLegenda() {
		return legenda;
	}

	public String getNcm() {
		return ncm;
	}

	public int getTribIPI() {
		return tribIPI;
	}

	/**
	 * Hands the raw int tribIPI to Funcoes.getFmtValue with Tipo.SIM_NAO, so the text shown comes
	 * from that formatter and is not stored here.
	 */
	public String getStrTribIpi(){
		return Funcoes.getFmtValue(Tipo.SIM_NAO, tribIPI);
	}
	
	@Override
	public int hashCode() {
		// Returns the id as is, so every instance left at the default id 0 gets the same hash.
		return id;
	}

	public void setAliqImp(double aliqImp) {
		this.aliqImp = aliqImp;
	}

	public void setAliqIPI(double aliqIPI) {
		this.aliqIPI = aliqIPI;
	}

	public void setAliqNac(double aliqNac) {
		this.aliqNac = aliqNac;
	}

	public void setDescricaoNcm(String descricaoNcm) {
		this.descricaoNcm = descricaoNcm;
	}

	public void setEx(int ex) {
		this.ex = ex;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLegenda(String legenda) {
		this.legenda = legenda;
	}

	public void setNcm(String ncm) {
		this.ncm = ncm;
	}

	public void setTribIPI(int tribIPI) {
		this.tribIPI = tribIPI;
	}

	
}
