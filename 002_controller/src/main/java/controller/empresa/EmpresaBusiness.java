/*
 * Passes each company operation straight to a new EmpresaDAO and returns its result unchanged,
 * adding no checks of its own. The class holds no fields, so calls share no state here, need no
 * set order, and let any exception from the DAO reach the caller.
 */
package controller.empresa;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.empresa.Empresa;
import model.business.resposta.Resposta;
import model.dao.empresa.EmpresaDAO;

public class EmpresaBusiness {

	public Empresa buscar(int id) throws Exception {
		return new EmpresaDAO().buscar(id);
	}

	/**
	 * The page index, row count, search field and search value reach the DAO untouched, so their
	 * ranges and meaning are set there.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new EmpresaDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	public Resposta gravar(Empresa empresa) throws Exception {
		return new EmpresaDAO().gravar(empresa);
	}

	public Empresa buscarCNPJ(String value) throws Exception {	
		return new EmpresaDAO().buscarCNPJ(value);
	}

	public Resposta deletar(int id_empresa) throws Exception {		
		return new EmpresaDAO().deletar(id_empresa);
	}

	public ArrayList<Empresa> buscarTodos() throws Exception {
		return new EmpresaDAO().buscarTodos();
	}

}
