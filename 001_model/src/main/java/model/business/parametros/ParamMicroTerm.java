/*
 * Holds four micro-terminal settings in a bean that is not Serializable: an int porta, a String
 * impressora, and habImpressao and gravaLog as ints. Nothing checks any value, so unset ints read
 * 0 and impressora null.
 */
package model.business.parametros;

/**
 * Micro-terminal settings of a company (TPARAM_MICRO_TERM).
 */
public class ParamMicroTerm {

	private int porta;
	private String impressora;
	private int habImpressao;
	private int gravaLog;

	public int getPorta() {
		return porta;
	}

	public void setPorta(int porta) {
		this.porta = porta;
	}

	public String getImpressora() {
		return impressora;
	}

	public void setImpressora(String impressora) {
		this.impressora = impressora;
	}

	public int getHabImpressao() {
		return habImpressao;
	}

	public void setHabImpressao(int habImpressao) {
		this.habImpressao = habImpressao;
	}

	public int getGravaLog() {
		return gravaLog;
	}

	public void setGravaLog(int gravaLog) {
		this.gravaLog = gravaLog;
	}
}
