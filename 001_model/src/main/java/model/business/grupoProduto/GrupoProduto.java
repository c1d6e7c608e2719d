/*
 * Holds a group id, a description and its list of complements, and can be written with Java
 * serialization.
 */
package model.business.grupoProduto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Product group (TGRUPO_PRODUTOS) with its complements.
 */
public class GrupoProduto implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String descricao;
	/**
	 * Starts null; getCompls returns this same list, so edits made through it change the group,
	 * and serializing needs each element to be serializable.
	 */
	private ArrayList<GrupoProdutoCompl> compls;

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

	public ArrayList<GrupoProdutoCompl> getCompls() {
		return compls;
	}

	public void setCompls(ArrayList<GrupoProdutoCompl> compls) {
		this.compls = compls;
	}
}
