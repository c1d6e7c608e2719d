/*
 * Keeps a company's e-mail account settings in a bean that is not Serializable. conta, senha and
 * smtp are Strings, porta is an int, and autentica and ssl are ints rather than booleans.
 */
package model.business.parametros;

/**
 * E-mail settings of a company (TPARAM_EMAIL).
 */
public class ParamMail {

	private String conta;
	private String senha;
	private String smtp;
	/**
	 * Unlike the String porta in ParamBalanca, this port is an int. It reads 0 until set and has
	 * no range check.
	 */
	private int porta;
	private int autentica;
	private int ssl;

	public String getConta() {
		return conta;
	}

	public void setConta(String conta) {
		this.conta = conta;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getSmtp() {
		return smtp;
	}

	public void setSmtp(String smtp) {
		this.smtp = smtp;
	}

	public int getPorta() {
		return porta;
	}

	public void setPorta(int porta) {
		this.porta = porta;
	}

	public int getAutentica() {
		return autentica;
	}

	public void setAutentica(int autentica) {
		this.autentica = autentica;
	}

	public int getSsl() {
		return ssl;
	}

	public void setSsl(int ssl) {
		this.ssl = ssl;
	}
}
