/*
 * Saves and lists the sites of a user, handing each site's terms to TermoPesquisaDAO. A save
 * replaces the term set as a whole: every stored term is deleted and the non-blank ones are
 * inserted again with new ids.
 */
package model.dao.autoclick;

import java.util.ArrayList;

import model.business.autoclick.Site;
import model.business.autoclick.TermoPesquisa;
import model.dao.factory.ConnectionFactory;

/**
 * The sites of an auto-click user (SITE) with their search terms.
 */
public class SiteDAO extends ConnectionFactory {

	/**
	 * Only select, insert and update are set; sites are never deleted here.
	 */
	public SiteDAO() {
		selectSQL = "SELECT ID, ID_USUARIO, DOMINIO FROM SITE";
		insertSQL = "INSERT INTO SITE (ID, ID_USUARIO, DOMINIO) VALUES (?, ?, ?)";
		updateSQL = "UPDATE SITE SET ID_USUARIO=?, DOMINIO=? WHERE ID=?";
	}

	/** Saves the site, then replaces its terms by the ones given that aren't blank. */
	public boolean gravar(Site site) throws Exception {
		// A positive id means an existing row to update; 0 or below gets a new id from getID,
		// written back on the site so that the terms below point to it.
		if (site.getId() > 0) {
			executa(updateSQL, site.getIdUsuario(), site.getDominio(), site.getId());
		} else {
			site.setId(getID("SITE"));
			executa(insertSQL, site.getId(), site.getIdUsuario(), site.getDominio());
		}
		// Runs on every save, update included, so terms left out of the list disappear.
		new TermoPesquisaDAO().deletar(site.getId());
		for (TermoPesquisa termo : site.getTermos()) {
			// Whitespace-only text counts as blank, so a term of two spaces is skipped.
			if (!termo.getTermo().trim().equals(""))
				new TermoPesquisaDAO().gravar(site.getId(), termo);
		}
		// The result is always true; failures come back only as exceptions.
		return true;
	}

	public ArrayList<Site> buscarTodos(int idUsuario) throws Exception {
		ArrayList<Site> lista = new ArrayList<Site>();
		try {
			query = getRegistros(selectSQL + " WHERE ID_USUARIO=? ORDER BY ID", idUsuario);
			while (query.next()) {
				Site site = new Site();
				site.setId(query.getInt("ID"));
				site.setIdUsuario(query.getInt("ID_USUARIO"));
				site.setDominio(query.getString("DOMINIO"));
				lista.add(site);
			}
		} finally {
			closeConnection();
		}
		// Done after closeConnection, so each term lookup uses its own DAO and connection while no
		// site row is open.
		for (Site site : lista)
			site.getTermos().addAll(new TermoPesquisaDAO().buscarTodos(site.getId()));
		return lista;
	}
}
