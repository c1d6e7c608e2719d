/*
 * Pairs a price table id with a representative id; both ints default to 0 and are set with no
 * checks.
 */
package model.business.tabelaPreco;

public class RepresentanteTabPreco {
	private int idTabPreco;
	private int idRepresentante;

	public int getIdRepresentante() {
		return idRepresentante;
	}
	public void setIdRepresentante(int idRepresentante) {
		this.idRepresentante = idRepresentante;
	}
	public int getIdTabPreco() {
		return idTabPreco;
	}
	public void setIdTabPreco(int idTabPreco) {
		this.idTabPreco = idTabPreco;
	}
	
	
}
