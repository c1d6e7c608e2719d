/*
 * Passes grade listing, paged search, lookup, save and delete to a new GradeDAO on each call.
 * Nothing is validated or kept here, so results, Resposta objects and exceptions all come directly
 * from the DAO.
 */
package controller.grade;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.grade.Grade;
import model.business.resposta.Resposta;
import model.dao.grade.GradeDAO;

public class GradeBusiness {
	public ArrayList<Grade> buscarTodos() throws Exception {
		return new GradeDAO().buscarTodos();
	}

	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new GradeDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	public Grade buscar(int id) throws Exception {
		return new GradeDAO().buscar(id);
	}

	public Resposta gravar(Grade grade) throws Exception {
		return new GradeDAO().gravar(grade);
	}

	public Resposta deletar(int id) throws Exception {
		return new GradeDAO().deletar(id);
	}

}
