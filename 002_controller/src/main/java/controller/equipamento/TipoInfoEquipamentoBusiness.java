/*
 * Forwards equipment info types to a new TipoInfoEquipamentoDAO on each call for listing, saving,
 * deleting, paged queries and single lookup. The class holds no fields, so calls can come in any
 * order.
 */
package controller.equipamento;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.equipamento.TipoInfoEquipamento;
import model.business.resposta.Resposta;
import model.dao.equipamento.TipoInfoEquipamentoDAO;

public class TipoInfoEquipamentoBusiness {

	public ArrayList<TipoInfoEquipamento> buscarTodos() throws Exception {	
		return new TipoInfoEquipamentoDAO().buscarTodos();
	}

	public Resposta gravar(TipoInfoEquipamento tipoInfoEquipamento) throws Exception {
		return new TipoInfoEquipamentoDAO().gravar(tipoInfoEquipamento);
	}

	public Resposta deletar(int id) throws Exception {		
		return new TipoInfoEquipamentoDAO().deletar(id);
	}

	/**
	 * Paging and search arguments reach the DAO untouched, so any limits on them are set there.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new TipoInfoEquipamentoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	public TipoInfoEquipamento buscar(int id) throws Exception {
		return new TipoInfoEquipamentoDAO().buscar(id);
	}

}
