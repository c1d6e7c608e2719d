/*
 * Serves freight types from a new TipoFreteDAO on each call, whether as a full list, a single
 * record by id, or a stream built for a version timestamp. The class keeps no state.
 */
package controller.entrega;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.entrega.TipoFrete;
import model.dao.entrega.TipoFreteDAO;

public class TipoFreteBusiness {

	public ArrayList<TipoFrete> buscarTodos() throws Exception {
		return new TipoFreteDAO().buscarTodos();
	}

	public TipoFrete buscar(int id) throws Exception {
		return new TipoFreteDAO().buscar(id);
	}

	/**
	 * Returns the DAO's buffer unchanged, so the versao value alone decides the content.
	 */
	public ByteArrayOutputStream loadStream(Timestamp versao) throws Exception {
		return new TipoFreteDAO().loadStream(versao);	
	}

}
