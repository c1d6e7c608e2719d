/*
 * Forwards country operations to a fresh PaisDAO on every call and returns its result unchanged;
 * the class keeps no state.
 */
package controller.pais;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.pais.Pais;
import model.business.resposta.Resposta;
import model.dao.pais.PaisDAO;

public class PaisBusiness {

	public ArrayList<Pais> buscarTodos() throws Exception {
		return new PaisDAO().buscarTodos();
	}
	
	/**
	 * Lookup takes an int id while deletar takes a String, so the two do not use one key type.
	 */
	public Pais buscar(int id) throws Exception {
		return new PaisDAO().buscar(id);
	}
	
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new PaisDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	public Resposta gravar(Pais pais) throws Exception {
		return new PaisDAO().gravar(pais);
	}

	/**
	 * The id arrives as text and is the COD_BACEN key as stored, leading zeros included.
	 */
	public Resposta deletar(String id) throws Exception {
		return new PaisDAO().deletar(id);
	}

	/**
	 * Passes the atualizacao timestamp to the DAO and returns the ByteArrayOutputStream it fills,
	 * which holds its whole content in memory.
	 */
	public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
		return new PaisDAO().loadStream(atualizacao);
	}
	
}
