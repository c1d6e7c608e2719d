/*
 * Pairs a ViewEntidade with usuario, senha and situacao values, all mutable through getters and
 * setters; toString exposes only usuario, passed through Funcoes.concatena.
 */
package model.business.comercial;

import model.business.entidade.ViewEntidade;

import sys.util.Funcoes;

public class UserComercial {
	
	/**
	 * Stays null until setFuncionario is called.
	 */
	private ViewEntidade funcionario;
	/**
	 * usuario and senha start empty rather than null, and situacao starts at 1.
	 */
	private String usuario = "";
	private String senha = "";
	private int situacao = 1;

	public ViewEntidade getFuncionario() {
	    return funcionario;
	}
	public void setFuncionario(ViewEntidade funcionario) {
	    this.funcionario = funcionario;
	}
	public String getSenha() {
	    return senha;
	}
	public int getSituacao() {
	    return situacao;
	}
	public String getUsuario() {
	    return usuario;
	}
	public void setSenha(String senha) {
	    this.senha = senha;
	}
	public void setSituacao(int situacao) {
	    this.situacao = situacao;
	}
	public void setUsuario(String usuario) {
	    this.usuario = usuario;
	}
	
	@Override
	public String toString() {
		return Funcoes.concatena(usuario);
	}

}
