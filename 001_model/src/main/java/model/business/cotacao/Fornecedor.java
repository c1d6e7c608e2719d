/*
 * Stores one supplier's record: internal id, numeric code, name, phones, contact person, address,
 * city, state, password and a status text. Every field but status has a getter and setter; status
 * can only be set.
 */
package model.business.cotacao;

/**
 * Supplier of the quotation module, table tfornecedores; codigo and senha are its login.
 */
public class Fornecedor {

	private int id;
	/**
	 * A numeric code kept apart from id; the class does not require the two to match.
	 */
	private int codigo;
	private String nome;
	private String telefone;
	private String celular;
	private String contato;
	private String endereco;
	private String cidade;
	private String uf;
	/**
	 * Held as the plain string passed to setSenha; this class neither transforms nor compares it.
	 */
	private String senha;
	/**
	 * Written by setStatus but never read back through this class.
	 */
	private String status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCodigo() {
		return codigo;
	}

	public void setCodigo(int codigo) {
		this.codigo = codigo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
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

	public String getContato() {
		return contato;
	}

	public void setContato(String contato) {
		this.contato = contato;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getUf() {
		return uf;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
