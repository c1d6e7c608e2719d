/*
 * Wraps SetorDAO for Setor records. Listing, paged Consulta, lookup, save and delete each build a
 * new DAO and hand back its result without checks, letting exceptions reach the caller.
 */
package controller.rh;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.resposta.Resposta;
import model.business.rh.Setor;
import model.dao.rh.SetorDAO;

public class SetorBusiness {
	
	public ArrayList<Setor> buscarTodos() throws Exception {
		SetorDAO dao = new SetorDAO();
		return dao.buscarTodos();
	}
	
	public Consulta getConsulta(int idxPag, int numRegistroExibido, String campoOrdenacao, String condicao) throws Exception {
		SetorDAO dao = new SetorDAO();
		return dao.getConsulta(idxPag, numRegistroExibido, campoOrdenacao, condicao);
	}

	public Setor buscar(int idSetor) throws Exception {
		SetorDAO dao = new SetorDAO();
		return dao.buscar(idSetor);
	}

	public Resposta gravar(Setor setor) throws Exception {
		SetorDAO dao = new SetorDAO();
		return dao.gravar(setor);
	}

	/**
	 * Deletion rules, such as the outcome for an id with no record, live in the DAO; this call
	 * adds none.
	 */
	public Resposta deletar(int idSetor) throws Exception {
		SetorDAO dao = new SetorDAO();
		return dao.deletar(idSetor);
	}

}
