/*
 * Carries one operator record: its own id, the id of the client it belongs to, two timestamps,
 * login data and personal contact fields. Every field has a plain getter and setter that store or
 * return the value as given, with no validation, so any consistency, such as a non-null login or a
 * last-update time not earlier than registration, must be kept by the code that fills the object.
 */
package model.business.central;

import java.sql.Timestamp;

/**
 * Operator of a central client, table tcliente_operador.
 */
public class ClienteOperador {

	private int id;
	/**
	 * Refers to the client only by its numeric id; no client object is loaded or held here.
	 */
	private int idCliente;
	private Timestamp dtHrCadastro;
	private Timestamp dtHrAtualizacao;
	private String login;
	private String senha;
	private String nome;
	private String cpf;
	private String fone;
	private String email;
	private String perfil;
	/**
	 * Status kept as a raw int; this class attaches no meaning to its values.
	 */
	private int situacao;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIdCliente() {
		return idCliente;
	}

	public void setIdCliente(int idCliente) {
		this.idCliente = idCliente;
	}

	public Timestamp getDtHrCadastro() {
		return dtHrCadastro;
	}

	public void setDtHrCadastro(Timestamp dtHrCadastro) {
		this.dtHrCadastro = dtHrCadastro;
	}

	public Timestamp getDtHrAtualizacao() {
		return dtHrAtualizacao;
	}

	public void setDtHrAtualizacao(Timestamp dtHrAtualizacao) {
		this.dtHrAtualizacao = dtHrAtualizacao;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getFone() {
		return fone;
	}

	public void setFone(String fone) {
		this.fone = fone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPerfil() {
		return perfil;
	}

	public void setPerfil(String perfil) {
		this.perfil = perfil;
	}

	public int getSituacao() {
		return situacao;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}
}
