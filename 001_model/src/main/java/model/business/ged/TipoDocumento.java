/*
 * Pairs a document type id with its description through plain getters and setters; id starts at 0.
 */
package model.business.ged;

/**
 * Type of a GED document (TTIPO_DOCUMENTO).
 */
public class TipoDocumento {

	private int id;
	private String descricao;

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
}
