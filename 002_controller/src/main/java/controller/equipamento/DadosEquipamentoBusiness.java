/*
 * Forwards equipment data records to a new DadosEquipamentoDAO on each call for listing, saving,
 * deleting, paged queries and lookup. Results and exceptions come back unchanged.
 */
package controller.equipamento;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.equipamento.DadosEquipamento;
import model.business.resposta.Resposta;
import model.dao.equipamento.DadosEquipamentoDAO;

public class DadosEquipamentoBusiness {

	public ArrayList<DadosEquipamento> buscarTodos() throws Exception {
		return new DadosEquipamentoDAO().buscarTodos();
	}

	public Resposta gravar(DadosEquipamento dadosEquipamento) throws Exception {
		return new DadosEquipamentoDAO().gravar(dadosEquipamento);
	}

	public Resposta deletar(int id_dadosequipamento) throws Exception {		
		return new DadosEquipamentoDAO().deletar(id_dadosequipamento);
	}

	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {		
		return new DadosEquipamentoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	/**
	 * Unlike the other buscar methods shown, this one returns an ArrayList for a single id. A
	 * caller may therefore get zero, one or several records and must handle each case.
	 */
	public ArrayList<DadosEquipamento> buscar(int id_dadosequipamento) throws Exception {
		return new DadosEquipamentoDAO().buscar(id_dadosequipamento);
	}
	
}
