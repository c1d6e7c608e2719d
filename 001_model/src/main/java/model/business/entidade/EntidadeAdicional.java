/*
 * Keeps extra personal and employment data tied to one entity by idEntidade: parents' and spouse's
 * names, profession, birthplace id, birth date, credit limit, employer, salary, admission date,
 * sex, marital status and a photo. Each field has a plain getter and setter that pass values
 * through unchanged.
 */
package model.business.entidade;

import java.sql.Date;

/**
 * Additional personal data of an entity, table TENTIDADE_ADICIONAL (one row per entity).
 */
public class EntidadeAdicional {

	/**
	 * Own row id, separate from idEntidade, which links to the entity.
	 */
	private int id;
	private int idEntidade;
	private String nomePai;
	private String nomeMae;
	private String nomeConjuge;
	private String profissao;
	/**
	 * City of birth is kept as a bare id, not as a Municipio object.
	 */
	private int idCidadeNatural;
	private Date dataNascimeto;
	private double limiteCredito;
	/**
	 * Employer name as plain text, not a link to a company record.
	 */
	private String nomeEmpresa;
	private double salario;
	private Date dtAdmissao;
	/**
	 * Int flag with no meaning defined here; the class stores whatever value is set.
	 */
	private int informarPedCompraNf;
	/**
	 * Sex and marital status are free strings; no set of allowed values is enforced.
	 */
	private String sexo;
	private String estadoCivil;
	/**
	 * getFoto returns and setFoto stores this same array reference, so changing the array outside
	 * also changes the photo held here.
	 */
	private byte[] foto;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIdEntidade() {
		return idEntidade;
	}

	public void setIdEntidade(int idEntidade) {
		this.idEntidade = idEntidade;
	}

	public String getNomePai() {
		return nomePai;
	}

	public void setNomePai(String nomePai) {
		this.nomePai = nomePai;
	}

	public String getNomeMae() {
		return nomeMae;
	}

	public void setNomeMae(String nomeMae) {
		this.nomeMae = nomeMae;
	}

	public String getNomeConjuge() {
		return nomeConjuge;
	}

	public void setNomeConjuge(String nomeConjuge) {
		this.nomeConjuge = nomeConjuge;
	}

	public String getProfissao() {
		return profissao;
	}

	public void setProfissao(String profissao) {
		this.profissao = profissao;
	}

	public int getIdCidadeNatural() {
		return idCidadeNatural;
	}

	public void setIdCidadeNatural(int idCidadeNatural) {
		this.idCidadeNatural = idCidadeNatural;
	}

	public Date getDataNascimeto() {
		return dataNascimeto;
	}

	public void setDataNascimeto(Date dataNascimeto) {
		this.dataNascimeto = dataNascimeto;
	}

	public double getLimiteCredito() {
		return limiteCredito;
	}

	public void setLimiteCredito(double limiteCredito) {
		this.limiteCredito = limiteCredito;
	}

	public String getNomeEmpresa() {
		return nomeEmpresa;
	}

	public void setNomeEmpresa(String nomeEmpresa) {
		this.nomeEmpresa = nomeEmpresa;
	}

	public double getSalario() {
		return salario;
	}

	public void setSalario(double salario) {
		this.salario = salario;
	}

	public Date getDtAdmissao() {
		return dtAdmissao;
	}

	public void setDtAdmissao(Date dtAdmissao) {
		this.dtAdmissao = dtAdmissao;
	}

	public int getInformarPedCompraNf() {
		return informarPedCompraNf;
	}

	public void setInformarPedCompraNf(int informarPedCompraNf) {
		this.informarPedCompraNf = informarPedCompraNf;
	}

	public String getSexo() {
		return sexo;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	public String getEstadoCivil() {
		return estadoCivil;
	}

	public void setEstadoCivil(String estadoCivil) {
		this.estadoCivil = estadoCivil;
	}

	public byte[] getFoto() {
		return foto;
	}

	public void setFoto(byte[] foto) {
		this.foto = foto;
	}
}
