/*
 * Holds the id and description of a sales order classification; a new instance has id 0 and a null
 * descricao.
 */
package model.business.pedidoVenda;

import java.io.Serializable;

/**
 * Classification of a sales order (TCLASSIFICACAO_PEDIDO).
 */
public class ClassificacaoPedido implements Serializable {

	/**
	 * Fixed version for Java serialization.
	 */
	private static final long serialVersionUID = 1L;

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
