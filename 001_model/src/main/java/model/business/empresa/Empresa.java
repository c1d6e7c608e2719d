/*
 * Holds a company's registration, tax, address and contact data, linked by reference to a
 * Municipio and a RamoAtividade. Apart from plain accessors, getStrCrt turns the crt code into a
 * readable regime name. dataCadastro has a getter but no setter in this class, so an object built
 * only through this class reads it as null.
 */
package model.business.empresa;

import java.sql.Date;

import model.business.municipio.Municipio;
import model.business.ramoAtividade.RamoAtividade;

/**
 * Company of the business group, table TEMPRESAS_GRUPO_EMPRESARIAL. crt is the tax regime code
 * (CRT) of the NF-e, named by getStrCrt.
 */
public class Empresa {

	private int id;
	/**
	 * A sequence number kept separate from id; nothing here relates the two.
	 */
	private int sequencia;
	private String nomeRazao;
	private String nomeFant;
	private String cnpj;
	private String ie;
	private Municipio municipio;
	private RamoAtividade ramoAtividade;
	private String cnae;
	/**
	 * Stored as a bare int; getStrCrt is the only place in this class that gives its values
	 * meaning.
	 */
	private int crt;
	private String rntrc;
	private String endereco;
	/**
	 * House number is kept as text, so values with letters or suffixes fit.
	 */
	private String numero;
	private String bairro;
	private String cep;
	private String complemento;
	private String telefone;
	private String celular;
	private String fax;
	private String email;
	private String homePage;
	private Date dataCadastro;

	/**
	 * Leaves every field at its default: 0 for ints, null for object fields.
	 */
	public Empresa() {
	}

	/**
	 * Sets only the id; every other field stays at its default, so getStrCrt on such an object
	 * returns an empty string because crt is 0.
	 */
	public Empresa(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSequencia() {
		return sequencia;
	}

	public void setSequencia(int sequencia) {
		this.sequencia = sequencia;
	}

	public String getNomeRazao() {
		return nomeRazao;
	}

	public void setNomeRazao(String nomeRazao) {
		this.nomeRazao = nomeRazao;
	}

	public String getNomeFant() {
		return nomeFant;
	}

	public void setNomeFant(String nomeFant) {
		this.nomeFant = nomeFant;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getIe() {
		return ie;
	}

	public void setIe(String ie) {
		this.ie = ie;
	}

	public Municipio getMunicipio() {
		return municipio;
	}

	public void setMunicipio(Municipio municipio) {
		this.municipio = municipio;
	}

	public RamoAtividade getRamoAtividade() {
		return ramoAtividade;
	}

	public void setRamoAtividade(RamoAtividade ramoAtividade) {
		this.ramoAtividade = ramoAtividade;
	}

	public String getCnae() {
		return cnae;
	}

	public void setCnae(String cnae) {
		this.cnae = cnae;
	}

	public int getCrt() {
		return crt;
	}

	public void setCrt(int crt) {
		this.crt = crt;
	}

	public String getRntrc() {
		return rntrc;
	}

	public void setRntrc(String rntrc) {
		this.rntrc = rntrc;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getCelular() {
		return celular;
	}

	public void setCelular(String celular) {
		this.celular = celular;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getHomePage() {
		return homePage;
	}

	public void setHomePage(String homePage) {
		this.homePage = homePage;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	/**
	 * Maps crt through a switch: 1 gives Simples Nacional, 2 the sub-limit excess variant, 3
	 * Regime Normal; any other value, including the default 0, gives an empty string rather than
	 * an error.
	 */
	public String getStrCrt() {
		switch (this.crt) {
		case 1:
			return "Simples Nacional";
		case 2:
			return "Simples Nacional - excesso de sublimite de receita bruta";
		case 3:
			return "Regime Normal";
		default:
			return "";
		}
	}
}
