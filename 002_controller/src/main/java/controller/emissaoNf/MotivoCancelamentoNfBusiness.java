/*
 * Hands each request for MotivoCancelamentoNf records (list all, paged search, fetch by id, write,
 * delete) to a MotivoCancelamentoNfDAO created inside that call. No state is kept, so calls can
 * come in any order, and results and exceptions pass through unchanged.
 */
package controller.emissaoNf;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.emissaoNf.MotivoCancelamentoNf;
import model.business.resposta.Resposta;
import model.dao.emissaoNf.MotivoCancelamentoNfDAO;

public class MotivoCancelamentoNfBusiness {
		
	public ArrayList<MotivoCancelamentoNf> buscarTodos() throws Exception{		
		MotivoCancelamentoNfDAO motivoCancelamentoNfDAO = new MotivoCancelamentoNfDAO();				
		return motivoCancelamentoNfDAO.buscarTodos();
	}	
	
	/**
	 * Paging and filter values go to the DAO unchecked, so the DAO decides ranges and null
	 * handling.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		MotivoCancelamentoNfDAO motivoCancelamentoNfDAO = new MotivoCancelamentoNfDAO();
		return motivoCancelamentoNfDAO.getConsulta(idxPag, numberRows, campo, valorBusca);				
	}
	
	public MotivoCancelamentoNf buscar(int id) throws Exception {
		MotivoCancelamentoNfDAO motivoCancelamentoNfDAO = new MotivoCancelamentoNfDAO();
		return motivoCancelamentoNfDAO.buscar(id);
	}
		
	public Resposta gravar(MotivoCancelamentoNf motivoCancelamentoNf) throws Exception {
		MotivoCancelamentoNfDAO motivoCancelamentoNfDAO = new MotivoCancelamentoNfDAO();
		return motivoCancelamentoNfDAO.gravar(motivoCancelamentoNf);
	}
		
	public Resposta deletar(int id) throws Exception {
		MotivoCancelamentoNfDAO motivoCancelamentoNfDAO = new MotivoCancelamentoNfDAO();
		return motivoCancelamentoNfDAO.deletar(id);
	}	
	
}
