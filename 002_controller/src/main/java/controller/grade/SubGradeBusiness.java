/*
 * Passes sub-grade operations to a new SubGradeDAO on each call: listing, paged search, lookup by
 * id, save and delete. No state is kept between calls, and the DAO's results and exceptions reach
 * the caller unchanged.
 */
package controller.grade;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.grade.SubGrade;
import model.business.resposta.Resposta;
import model.dao.grade.SubGradeDAO;

public class SubGradeBusiness {
	public ArrayList<SubGrade> buscarTodos() throws Exception {
		return new SubGradeDAO().buscarTodos();
	}

	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new SubGradeDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	public SubGrade buscar(int id) throws Exception {
		return new SubGradeDAO().buscar(id);
	}

	public Resposta gravar(SubGrade grade) throws Exception {
		return new SubGradeDAO().gravar(grade);
	}

	public Resposta deletar(int id) throws Exception {
		return new SubGradeDAO().deletar(id);
	}

}
