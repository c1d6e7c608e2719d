/*
 * Holds a delivery term as id, description and a day count. nrDias is an int with no check, so a
 * count of 0 or a negative count is kept as set.
 */
package model.business.prazoEntrega;

import java.io.Serializable;

/**
 * Delivery term in days (TPRAZO_ENTREGA).
 */
public class PrazoEntrega implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String descricao;
	private int nrDias;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public int getNrDias() {
		return nrDias;
	}

	public void setNrDias(int nrDias) {
		this.nrDias = nrDias;
	}
}
