/*
 * Looks up Referencia records by ID in TREFERENCIASI through the ICadastro contract. Only buscar
 * queries the database, and on a match it hands back an empty new Referencia; every other
 * operation returns null.
 */
package model.dao.referencia;

import java.util.ArrayList;

import model.business.produto.Referencia;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class ReferenciaDAO extends ConnectionFactory implements ICadastro {
	
	public ReferenciaDAO() {
		
	}

	@Override
	public ArrayList<?> buscarTodos() throws Exception {
		
		return null;
	}

	@Override
	public Referencia getObjeto() throws Exception {
		return new Referencia();
	}

	@Override
	public Referencia buscar(int id) throws Exception {
		
		try {
			// The connection is closed in the finally block whether a row is found or the query
			// throws; no match yields null.
			query = getRegistros("SELECT ID FROM TREFERENCIASI WHERE ID=?", Integer.valueOf(id));
			if (query.next()) {
				return getObjeto();
			}
		} finally {
			closeConnection();
		}
		return null;
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		
		return null;
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		
		return null;
	}
}
