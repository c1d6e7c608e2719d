/*
 * Passes calls for service-order items straight to a new OrdemServicoItemDAO each time and returns
 * what it gives back. This class has no delete method.
 */
package controller.ordemServico;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.ordemServico.OrdemServicoItem;
import model.business.resposta.Resposta;
import model.dao.ordemServico.OrdemServicoItemDAO;

public class OrdemServicoItemBusiness {

	/**
	 * This returns a list for one int id, unlike the other classes' buscar, so one id may yield
	 * several items.
	 */
	public ArrayList<OrdemServicoItem> buscar(int id) throws Exception {
		return new OrdemServicoItemDAO().buscar(id);
	}

	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new OrdemServicoItemDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	/**
	 * Saving takes an OrdemServicoItem and passes it through unchanged.
	 */
	public Resposta gravar(OrdemServicoItem ordemServicoItem) throws Exception {
		return new OrdemServicoItemDAO().gravar(ordemServicoItem);
	}

}
