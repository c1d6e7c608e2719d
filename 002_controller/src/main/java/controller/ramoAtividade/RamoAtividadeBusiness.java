/*
 * Forwards every RamoAtividade request straight to a RamoAtividadeDAO: listing all records, a
 * paged and ordered Consulta, lookup by id, saving, deleting and building a byte stream from a
 * client timestamp. Each method builds its own DAO, so the class holds no state and its calls need
 * no particular order. Exceptions from the DAO reach the caller unchanged.
 */
package controller.ramoAtividade;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.ramoAtividade.RamoAtividade;
import model.business.resposta.Resposta;
import model.dao.ramoAtividade.RamoAtividadeDAO;

public class RamoAtividadeBusiness {

	public ArrayList<RamoAtividade> buscarTodos() throws Exception {
		RamoAtividadeDAO dao = new RamoAtividadeDAO();
		return dao.buscarTodos();
	}
	
	public Consulta getConsulta(int idxPag, int numRegistroExibido, String campoOrdenacao,
			String condicao) throws Exception {
		RamoAtividadeDAO dao = new RamoAtividadeDAO();
		return dao.getConsulta(idxPag, numRegistroExibido, campoOrdenacao, condicao);
	}

	public RamoAtividade buscar(int idRamoAtividade) throws Exception {
		RamoAtividadeDAO dao = new RamoAtividadeDAO();
		return dao.buscar(idRamoAtividade);
	}

	public Resposta gravar(RamoAtividade ramoAtividade) throws Exception {
		RamoAtividadeDAO dao = new RamoAtividadeDAO();
		return dao.gravar(ramoAtividade);
	}

	public Resposta deletar(int idRamoAtividade) throws Exception {
		RamoAtividadeDAO dao = new RamoAtividadeDAO();
		return dao.deletar(idRamoAtividade);
	}

	/**
	 * The DAO builds the stream entirely from the client's timestamp; nothing is added or checked
	 * here.
	 */
	public ByteArrayOutputStream loadStream(Timestamp dataHoraAtualCliente) throws Exception {
		RamoAtividadeDAO dao = new RamoAtividadeDAO();
		return dao.loadStream(dataHoraAtualCliente);
	}
	
}
