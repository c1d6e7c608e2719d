/*
 * Delegates EntradaNfItem listing, paged Consulta, lookup, save and delete to a fresh
 * EntradaNfItemDAO on every call. Nothing is cached or validated here, and DAO exceptions
 * propagate unchanged.
 */
package controller.recebimentoNf;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.recebimentoNf.EntradaNfItem;
import model.business.resposta.Resposta;
import model.dao.recebimentoNf.EntradaNfItemDAO;

public class EntradaNfItemBusiness {
	
	public ArrayList<EntradaNfItem> buscarTodos() throws Exception {
		EntradaNfItemDAO dao = new EntradaNfItemDAO();
		return dao.buscarTodos();
	}
	
	public Consulta getConsulta(int idxPag, int numRegistroExibido, String campoOrdenacao, String condicao) throws Exception {
		EntradaNfItemDAO dao = new EntradaNfItemDAO();
		return dao.getConsulta(idxPag, numRegistroExibido, campoOrdenacao, condicao);
	}

	/**
	 * Neither the id nor the result is checked, so whatever the DAO returns for an unknown id
	 * reaches the caller as is.
	 */
	public EntradaNfItem buscar(int idEntradaNfItem) throws Exception {
		EntradaNfItemDAO dao = new EntradaNfItemDAO();
		return dao.buscar(idEntradaNfItem);
	}

	public Resposta gravar(EntradaNfItem entradaNfItem) throws Exception {
		EntradaNfItemDAO dao = new EntradaNfItemDAO();
		return dao.gravar(entradaNfItem);
	}

	public Resposta deletar(int idEntradaNfItem) throws Exception {
		EntradaNfItemDAO dao = new EntradaNfItemDAO();
		return dao.deletar(idEntradaNfItem);
	}

}
