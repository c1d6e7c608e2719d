/*
 * Passes product-group complement operations to a new GrupoProdutoComplDAO on each call. Unlike
 * the other business classes here it has no paged search. It adds buscarComplementos, which lists
 * complements by a group id instead of a complement id.
 */
package controller.grupoProduto;

import java.util.ArrayList;

import model.business.grupoProduto.GrupoProdutoCompl;
import model.business.resposta.Resposta;
import model.dao.grupoProduto.GrupoProdutoComplDAO;

public class GrupoProdutoComplBusiness {
	public ArrayList<GrupoProdutoCompl> buscarTodos() throws Exception {
		return new GrupoProdutoComplDAO().buscarTodos();
	}

	public GrupoProdutoCompl buscar(int id) throws Exception {
		return new GrupoProdutoComplDAO().buscar(id);
	}

	public Resposta gravar(GrupoProdutoCompl grupoProdutoCompl) throws Exception {
		return new GrupoProdutoComplDAO().gravar(grupoProdutoCompl);
	}

	public Resposta deletar(int id) throws Exception {
		return new GrupoProdutoComplDAO().deletar(id);
	}

	/**
	 * idGrupo is a group id, not a complement id as in buscar and deletar; the DAO decides how it
	 * is matched.
	 */
	public ArrayList<GrupoProdutoCompl> buscarComplementos(int idGrupo) throws Exception {
	    return new GrupoProdutoComplDAO().buscarComplementos(idGrupo);
	}

}
