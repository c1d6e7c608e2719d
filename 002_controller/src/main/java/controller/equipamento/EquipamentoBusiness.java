/*
 * Handles equipment listing, saving, deleting, paged querying and lookup by id, each through a new
 * EquipamentoDAO. Nothing is kept between calls, and DAO exceptions reach the caller unchanged.
 */
package controller.equipamento;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.equipamento.Equipamento;
import model.business.resposta.Resposta;
import model.dao.equipamento.EquipamentoDAO;

public class EquipamentoBusiness {
	
	public ArrayList<Equipamento> buscarTodos() throws Exception {			
		return new EquipamentoDAO().buscarTodos();
	}

	public Resposta gravar(Equipamento equipamento) throws Exception {
		return new EquipamentoDAO().gravar(equipamento);
	}

	public Resposta deletar(int id) throws Exception {
		return new EquipamentoDAO().deletar(id);
	}

	/**
	 * The page index, row count, field name and search value pass through as they are.
	 * EquipamentoDAO alone interprets them.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new EquipamentoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	public Equipamento buscar(int id_equipamento) throws Exception {		
		return new EquipamentoDAO().buscar(id_equipamento);
	}	

}
