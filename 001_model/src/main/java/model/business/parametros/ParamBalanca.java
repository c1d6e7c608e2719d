/*
 * Keeps five scale settings of a company in a bean that is not Serializable. All of them are ints
 * except porta, which is kept as text. Unset ints read 0, and no setter range-checks modelo,
 * velocidade, tipoleitura or ativo.
 */
package model.business.parametros;

/**
 * Scale settings of a company (TPARAM_BALANCA).
 */
public class ParamBalanca {

	private int modelo;
	private int velocidade;
	private String porta;
	private int tipoleitura;
	/**
	 * ativo is an int, not a boolean, so any number can be stored.
	 */
	private int ativo;

	public int getModelo() {
		return modelo;
	}

	public void setModelo(int modelo) {
		this.modelo = modelo;
	}

	public int getVelocidade() {
		return velocidade;
	}

	public void setVelocidade(int velocidade) {
		this.velocidade = velocidade;
	}

	public String getPorta() {
		return porta;
	}

	public void setPorta(String porta) {
		this.porta = porta;
	}

	public int getTipoleitura() {
		return tipoleitura;
	}

	public void setTipoleitura(int tipoleitura) {
		this.tipoleitura = tipoleitura;
	}

	public int getAtivo() {
		return ativo;
	}

	public void setAtivo(int ativo) {
		this.ativo = ativo;
	}
}
