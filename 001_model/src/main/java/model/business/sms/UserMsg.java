/*
 * Holds an SMS service user as id, usuario, senha, email and an int state, and the setters store
 * values unchecked.
 */
package model.business.sms;

import java.io.Serializable;

/**
 * A user of the SMS service (tusuario_sms).
 */
public class UserMsg implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String usuario;
	/**
	 * senha is a plain String field returned as stored, and because the class is Serializable,
	 * Java serialization writes it out with the object.
	 */
	private String senha;
	private String email;
	private int situacao;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public int getSituacao() {
		return situacao;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}
}
