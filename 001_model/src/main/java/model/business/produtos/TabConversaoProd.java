/*
 * Serializable holder that pairs an origin product id with a destination product id under an int
 * tipoTabela; its getters and setters pass values through unchanged, and every field reads 0 until
 * set.
 */
package model.business.produtos;

import java.io.Serializable;

public class TabConversaoProd implements Serializable {

	private static final long serialVersionUID = 1L;

	private int idProdOrigem;
	private int idProdDestino;
	private int tipoTabela;

	public int getIdProdDestino() {
		return idProdDestino;
	}

	public void setIdProdDestino(int idProdDestino) {
		this.idProdDestino = idProdDestino;
	}

	public int getIdProdOrigem() {
		return idProdOrigem;
	}

	public void setIdProdOrigem(int idProdOrigem) {
		this.idProdOrigem = idProdOrigem;
	}

	public int getTipoTabela() {
		return tipoTabela;
	}

	public void setTipoTabela(int tipoTabela) {
		this.tipoTabela = tipoTabela;
	}
}
