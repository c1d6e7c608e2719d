/*
 * Forwards each call for service-order hour entries to a fresh OrdemServicoHoraDAO and returns its
 * result. It holds no fields, so calls can run in any order and exceptions propagate unchanged.
 */
package controller.ordemServico;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.ordemServico.OrdemServicoHora;
import model.business.resposta.Resposta;
import model.dao.ordemServico.OrdemServicoHoraDAO;

public class OrdemServicoHoraBusiness {

	public ArrayList<OrdemServicoHora> buscarTodos() throws Exception {
		return new OrdemServicoHoraDAO().buscarTodos();
	}

	/**
	 * All four paging and search arguments go to the DAO exactly as received, with no checks here.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new OrdemServicoHoraDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	public OrdemServicoHora buscar(int id) throws Exception {
		return new OrdemServicoHoraDAO().buscar(id);
	}

	public Resposta gravar(OrdemServicoHora ordemServicoHora) throws Exception {
		return new OrdemServicoHoraDAO().gravar(ordemServicoHora);
	}

	public Resposta deletar(int id) throws Exception {
		return new OrdemServicoHoraDAO().deletar(id);
	}

}
