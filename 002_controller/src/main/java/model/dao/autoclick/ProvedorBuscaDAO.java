/*
 * Looks a search provider up by id and returns an object with only its id filled, or null when no
 * row matches. The connection is closed in either case.
 */
package model.dao.autoclick;

import model.business.autoclick.ProvedorBusca;
import model.dao.factory.ConnectionFactory;

/**
 * The search providers a term is searched on (PROVEDOR_BUSCA).
 */
public class ProvedorBuscaDAO extends ConnectionFactory {

	public ProvedorBusca buscar(int id) throws Exception {
		try {
			query = getRegistros("SELECT ID FROM PROVEDOR_BUSCA WHERE ID=?", id);
			// The null is returned before the finally runs, which still closes the connection.
			if (!query.next()) return null;
			ProvedorBusca provedor = new ProvedorBusca();
			provedor.setId(query.getInt("ID"));
			return provedor;
		} finally {
			closeConnection();
		}
	}
}
