/*
 * Holds an entity captured before full registration: name, a single CPF/CNPJ text, client and
 * supplier flags, registration timestamp, address with a Municipio reference, and contact data.
 * Fields sit flat on the object rather than in separate address or contact objects, and every one
 * has a plain getter and setter with no checks.
 */
package model.business.entidade;

import java.sql.Timestamp;

import model.business.municipio.Municipio;

/**
 * Entity registered in advance (for instance the patient or buyer of a prescription), table
 * TPRE_ENTIDADE; cliente and fornecedor are 1 when it is one.
 */
public class PreEntidade {

	private int id;
	private String nomeRazao;
	/**
	 * One string holds either a CPF or a CNPJ; the class does not check which, nor its length or
	 * digits.
	 */
	private String cpfCnpj;
	/**
	 * Both flags are independent ints, so one record may be marked as client and supplier at once,
	 * or as neither when both stay 0.
	 */
	private int cliente;
	private int fornecedor;
	private Timestamp dtCadadastro;
	private String cep;
	private String endereco;
	private String numero;
	private String complemento;
	private String bairro;
	/**
	 * Typed Municipio, so it holds a reference to that object rather than a city name.
	 */
	private Municipio cidade;
	private String fone;
	/**
	 * Extension number is an int, defaulting to 0 when not set.
	 */
	private int ramal;
	private String contato;
	private String email;
	private String celular;
	private String fax;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNomeRazao() {
		return nomeRazao;
	}

	public void setNomeRazao(String nomeRazao) {
		this.nomeRazao = nomeRazao;
	}

	public String getCpfCnpj() {
		return cpfCnpj;
	}

	public void setCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}

	public int getCliente() {
		return cliente;
	}

	public void setCliente(int cliente) {
		this.cliente = cliente;
	}

	public int getFornecedor() {
		return fornecedor;
	}

	public void setFornecedor(int fornecedor) {
		this.fornecedor = fornecedor;
	}

	public Timestamp getDtCadadastro() {
		return dtCadadastro;
	}

	public void setDtCadadastro(Timestamp dtCadadastro) {
		this.dtCadadastro = dtCadadastro;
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

	public Municipio getCidade() {
		return cidade;
	}

	public void setCidade(Municipio cidade) {
		this.cidade = cidade;
	}

	public String getFone() {
		return fone;
	}

	public void setFone(String fone) {
		this.fone = fone;
	}

	public int getRamal() {
		return ramal;
	}

	public void setRamal(int ramal) {
		this.ramal = ramal;
	}

	public String getContato() {
		return contato;
	}

	public void setContato(String contato) {
		this.contato = contato;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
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
}
