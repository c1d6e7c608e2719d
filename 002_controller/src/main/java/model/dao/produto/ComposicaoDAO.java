/*
 * Implements ICadastro for Composicao on the ConnectionFactory base. buscar runs a query with the
 * id as its only parameter, maps a first row through getObjeto, and closes the connection in
 * finally. getObjeto builds a new Composicao without reading any column of the cursor.
 */
package model.dao.produto;

import java.util.ArrayList;

import model.business.produto.Composicao;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class ComposicaoDAO extends ConnectionFactory implements ICadastro {

	@Override
	public Composicao buscar(final int id) throws Exception {
		try {
			query = getRegistros("", id);
			if (query.next()) {
				return this.getObjeto();
			}
			return null;
		} finally {
			this.closeConnection();
		}
	}

	@Override
	public Composicao getObjeto() throws Exception {
		return new Composicao();
	}

	@Override
	public Resposta deletar(final Object id) throws Exception {
		return null;
	}

	@Override
	public Resposta gravar(final Object value) throws Exception {
		return null;
	}

	@Override
	public ArrayList<?> buscarTodos() throws Exception {
		return null;
	}

}
