package model.business.produto;

import java.io.Serializable;

/**
 * Item type (TTIPO_ITEM). The id is a text code such as "00"; "0" marks a new record.
 */
public class TipoItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String descricao;
	private int geraInventario;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public int getGeraInventario() {
		return geraInventario;
	}

	public void setGeraInventario(int geraInventario) {
		this.geraInventario = geraInventario;
	}
}
