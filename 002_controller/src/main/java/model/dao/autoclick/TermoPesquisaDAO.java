/*
 * Reads, inserts and deletes the search terms of a site. Reads position the inherited query field
 * on a row and getObjeto turns that row into a TermoPesquisa. Deletion removes all of a site's
 * terms at once, which SiteDAO uses before re-inserting them.
 */
package model.dao.autoclick;

import java.util.ArrayList;

import model.business.autoclick.TermoPesquisa;
import model.dao.factory.ConnectionFactory;

/**
 * The search terms of a site (TERMO_PESQUISA).
 */
public class TermoPesquisaDAO extends ConnectionFactory {

	public TermoPesquisaDAO() {
		selectSQL = "SELECT ID, ID_SITE, TERMO FROM TERMO_PESQUISA";
		insertSQL = "INSERT INTO TERMO_PESQUISA (ID, ID_SITE, TERMO) VALUES (?, ?, ?)";
		deleteSQL = "DELETE FROM TERMO_PESQUISA WHERE ID_SITE=?";
	}

	/**
	 * Returns null when no term has the id; the connection is closed in finally on either path.
	 */
	public TermoPesquisa buscar(int id) throws Exception {
		try {
			query = getRegistros(selectSQL + " WHERE ID=?", id);
			if (!query.next()) return null;
			return getObjeto();
		} finally {
			closeConnection();
		}
	}

	/**
	 * Rows come ordered by ID, so the list keeps insertion order when ids grow.
	 */
	public ArrayList<TermoPesquisa> buscarTodos(int idSite) throws Exception {
		try {
			ArrayList<TermoPesquisa> lista = new ArrayList<TermoPesquisa>();
			query = getRegistros(selectSQL + " WHERE ID_SITE=? ORDER BY ID", idSite);
			while (query.next())
				lista.add(getObjeto());
			return lista;
		} finally {
			closeConnection();
		}
	}

	/**
	 * Reads the current row of query, so the caller must already have moved it with next().
	 */
	private TermoPesquisa getObjeto() throws Exception {
		TermoPesquisa termo = new TermoPesquisa(query.getString("TERMO"));
		termo.setId(query.getInt("ID"));
		return termo;
	}

	public boolean gravar(int idSite, TermoPesquisa termo) throws Exception {
		// Every save takes a new id from getID and writes it back on the term, so saving the same
		// object twice makes two rows.
		termo.setId(getID("TERMO_PESQUISA"));
		return executa(insertSQL, termo.getId(), idSite, termo.getTermo());
	}

	/** Removes every term of the site; a site with none is no error. */
	public void deletar(int idSite) throws Exception {
		// The id is passed as text; the delete statement runs only when at least one term exists.
		if (existeRegistro("TERMO_PESQUISA", "ID_SITE", "=", "" + idSite))
			executa(deleteSQL, idSite);
	}
}
