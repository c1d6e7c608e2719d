/*
 * Serializable user record: id, login, password, level and status are only written through
 * setters, and the linked employee is a ViewEntidade that can be both set and read.
 */
package model.business.usuario;

import java.io.Serializable;

import model.business.entidade.ViewEntidade;

/**
 * A system user (TUSUARIOS) and the employee it belongs to.
 */
public class Usuario implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String login;
	private String senha;
	private int nivel;
	private int status;
	/**
	 * Null until setFuncionario; serializing a user whose employee is set needs ViewEntidade to be
	 * serializable as well.
	 */
	private ViewEntidade funcionario;

	public void setId(int id) {
		this.id = id;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public void setNivel(int nivel) {
		this.nivel = nivel;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public ViewEntidade getFuncionario() {
		return funcionario;
	}

	public void setFuncionario(ViewEntidade funcionario) {
		this.funcionario = funcionario;
	}
}
