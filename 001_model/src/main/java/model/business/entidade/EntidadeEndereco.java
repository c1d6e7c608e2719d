/*
 * Describes one address of an entity, linked by idEntidade, with street, number, complement,
 * district, postal code and a Municipio reference. The two location flags are ints kept with the
 * address, and every field has a plain getter and setter.
 */
package model.business.entidade;

import model.business.municipio.Municipio;

/**
 * One address of an entity, table TENTIDADE_ENDERECO; tipoEndereco 0 is the main address.
 */
public class EntidadeEndereco {

	private int id;
	private int idEntidade;
	/**
	 * Plain int; the class accepts any value and does not compare addresses of the same entity.
	 */
	private int tipoEndereco;
	private String cep;
	private String endereco;
	/**
	 * Number is text, so entries with letters fit.
	 */
	private String numero;
	private String complemento;
	private String bairro;
	/**
	 * Held as a reference to a Municipio object rather than a city id.
	 */
	private Municipio municipio;
	/**
	 * Both location flags are ints with no meaning set in this class; 0 is their default.
	 */
	private int localDificilAcesso;
	private int localZonaRestrita;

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

	public int getTipoEndereco() {
		return tipoEndereco;
	}

	public void setTipoEndereco(int tipoEndereco) {
		this.tipoEndereco = tipoEndereco;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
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

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public Municipio getMunicipio() {
		return municipio;
	}

	public void setMunicipio(Municipio municipio) {
		this.municipio = municipio;
	}

	public int getLocalDificilAcesso() {
		return localDificilAcesso;
	}

	public void setLocalDificilAcesso(int localDificilAcesso) {
		this.localDificilAcesso = localDificilAcesso;
	}

	public int getLocalZonaRestrita() {
		return localZonaRestrita;
	}

	public void setLocalZonaRestrita(int localZonaRestrita) {
		this.localZonaRestrita = localZonaRestrita;
	}
}
