/*
 * Thin pass-through layer for service orders: each method builds a new OrdemServicoDAO, forwards
 * its arguments and returns the DAO's result. No state is held between calls, and any exception
 * from the DAO reaches the caller unchanged.
 */
package controller.ordemServico;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.ordemServico.OrdemServico;
import model.business.resposta.Resposta;
import model.dao.ordemServico.OrdemServicoDAO;

public class OrdemServicoBusiness {

	public ArrayList<OrdemServico> buscarTodos() throws Exception{
		return new OrdemServicoDAO().buscarTodos();
	}

	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new OrdemServicoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}
	
	public OrdemServico buscar(int id) throws Exception{
		return new OrdemServicoDAO().buscar(id);
	}

	public Resposta gravar(OrdemServico ordemServico) throws Exception {
		return new OrdemServicoDAO().gravar(ordemServico);
	}

	public Resposta deletar(int id) throws Exception {
		return new OrdemServicoDAO().deletar(id);
	}
	
	/**
	 * No range check on status happens here; the int goes to the DAO as given.
	 */
	public Resposta mudarStatus(int id, int status) throws Exception{
		return new OrdemServicoDAO().mudarStatus(id, status);
	}

}
