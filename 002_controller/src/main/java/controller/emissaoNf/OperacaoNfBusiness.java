/*
 * Forwards list, paged search, fetch by id, write and delete for OperacaoNf records to a new
 * OperacaoNfDAO on each call. Its results and exceptions are returned unchanged, and no state is
 * kept between calls.
 */
package controller.emissaoNf;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.emissaoNf.OperacaoNf;
import model.business.resposta.Resposta;
import model.dao.emissaoNf.OperacaoNfDAO;

public class OperacaoNfBusiness {
		
	public ArrayList<OperacaoNf> buscarTodos() throws Exception{		
		OperacaoNfDAO operacaoNfDAO = new OperacaoNfDAO();				
		return operacaoNfDAO.buscarTodos();
	}	
	
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		OperacaoNfDAO operacaoNfDAO = new OperacaoNfDAO();
		return operacaoNfDAO.getConsulta(idxPag, numberRows, campo, valorBusca);				
	}
	
	public OperacaoNf buscar(int id) throws Exception {
		OperacaoNfDAO operacaoNfDAO = new OperacaoNfDAO();
		return operacaoNfDAO.buscar(id);
	}
		
	/**
	 * No checks on operacaoNf happen here; the DAO's Resposta is returned as is.
	 */
	public Resposta gravar(OperacaoNf operacaoNf) throws Exception {
		OperacaoNfDAO operacaoNfDAO = new OperacaoNfDAO();
		return operacaoNfDAO.gravar(operacaoNf);
	}
		
	public Resposta deletar(int id) throws Exception {
		OperacaoNfDAO operacaoNfDAO = new OperacaoNfDAO();
		return operacaoNfDAO.deletar(id);
	}	
	
}
