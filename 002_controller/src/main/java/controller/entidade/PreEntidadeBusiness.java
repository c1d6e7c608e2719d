/*
 * Forwards pre-registration entity reads, paged queries, saves and deletes to a new PreEntidadeDAO
 * on each call. The class keeps no state, and results and exceptions come back unchanged.
 */
package controller.entidade;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.entidade.PreEntidade;
import model.business.resposta.Resposta;
import model.dao.entidade.PreEntidadeDAO;

public class PreEntidadeBusiness {

	public ArrayList<PreEntidade> buscarTodos() throws Exception {
		return new PreEntidadeDAO().buscarTodos();
	}

	/**
	 * The paging and search arguments pass through untouched, so any limits on them come from
	 * PreEntidadeDAO.getConsulta.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new PreEntidadeDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	public PreEntidade buscar(int id) throws Exception {
		return new PreEntidadeDAO().buscar(id);
	}

	public Resposta gravar(PreEntidade preentidade) throws Exception {
		return new PreEntidadeDAO().gravar(preentidade);
	}

	public Resposta deletar(int id_preentidade)  throws Exception {
		return new PreEntidadeDAO().deletar(id_preentidade);
	}

}
