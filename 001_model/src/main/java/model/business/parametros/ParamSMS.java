/*
 * Holds three text settings and one int setting for SMS sending as get/set properties. The setters
 * store values unchecked, so a new instance has null texts and gerenciador 0.
 */
package model.business.parametros;

/**
 * SMS sending settings of a company (TPARAM_ENVSMS).
 */
public class ParamSMS {

	private String usuario;
	private String senha;
	private String chave;
	private int gerenciador;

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

	public String getChave() {
		return chave;
	}

	public void setChave(String chave) {
		this.chave = chave;
	}

	public int getGerenciador() {
		return gerenciador;
	}

	public void setGerenciador(int gerenciador) {
		this.gerenciador = gerenciador;
	}
}
