/*
 * Delegates EntradaNf listing, paged Consulta, lookup, save and delete to a new EntradaNfDAO on
 * each call, keeps no state of its own and lets any DAO exception pass to the caller.
 */
package controller.recebimentoNf;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.recebimentoNf.EntradaNf;
import model.business.resposta.Resposta;
import model.dao.recebimentoNf.EntradaNfDAO;

public class EntradaNfBusiness {
	
	public ArrayList<EntradaNf> buscarTodos() throws Exception {
		EntradaNfDAO dao = new EntradaNfDAO();
		return dao.buscarTodos();
	}
	
	/**
	 * Paging, ordering and filter arguments are passed through unchecked, so the DAO decides their
	 * valid ranges and formats.
	 */
	public Consulta getConsulta(int idxPag, int numRegistroExibido, String campoOrdenacao, String condicao) throws Exception {
		EntradaNfDAO dao = new EntradaNfDAO();
		return dao.getConsulta(idxPag, numRegistroExibido, campoOrdenacao, condicao);
	}

	public EntradaNf buscar(int idEntradaNf) throws Exception {
		EntradaNfDAO dao = new EntradaNfDAO();
		return dao.buscar(idEntradaNf);
	}

	public Resposta gravar(EntradaNf entradaNf) throws Exception {
		EntradaNfDAO dao = new EntradaNfDAO();
		return dao.gravar(entradaNf);
	}

	public Resposta deletar(int idEntradaNf) throws Exception {
		EntradaNfDAO dao = new EntradaNfDAO();
		return dao.deletar(idEntradaNf);
	}

}
