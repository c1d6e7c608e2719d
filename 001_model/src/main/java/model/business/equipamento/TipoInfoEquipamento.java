package model.business.equipamento;

/**
 * Kind of extra information kept for equipment, table TTIPO_INFORMACAO_EQUIP; campo is its DESCRICAO.
 */
public class TipoInfoEquipamento {

	private int id;
	private String campo;
	private String tipo;
	private String mascara;
	private boolean requerido;
	private boolean imprimir;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCampo() {
		return campo;
	}

	public void setCampo(String campo) {
		this.campo = campo;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getMascara() {
		return mascara;
	}

	public void setMascara(String mascara) {
		this.mascara = mascara;
	}

	public void setRequerido(boolean requerido) {
		this.requerido = requerido;
	}

	public boolean getImprimir() {
		return imprimir;
	}
}
