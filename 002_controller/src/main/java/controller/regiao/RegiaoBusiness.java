/*
 * Passes Regiao requests to a RegiaoDAO created anew in each method: paged Consulta, listing,
 * lookup, save, delete and two loadStream forms. No state is shared between calls, and exceptions
 * from the DAO are not caught.
 */
package controller.regiao;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.regiao.Regiao;
import model.business.resposta.Resposta;
import model.dao.regiao.RegiaoDAO;

public class RegiaoBusiness {
	
	public Consulta getConsulta(int idxPag, int numRegistroExibido, String campoOrdenacao, String condicao) throws Exception {
		RegiaoDAO dao = new RegiaoDAO();
		return dao.getConsulta(idxPag, numRegistroExibido, campoOrdenacao, condicao);
	}

	public ArrayList<Regiao> buscarTodos() throws Exception {
		RegiaoDAO dao = new RegiaoDAO();
		return dao.buscarTodos();
	}

	public Regiao buscar(int idRegiao) throws Exception {
		RegiaoDAO dao = new RegiaoDAO();
		return dao.buscar(idRegiao);
	}

	public Resposta gravar(Regiao regiao) throws Exception {
		RegiaoDAO dao = new RegiaoDAO();
		return dao.gravar(regiao);
	}

	public Resposta deletar(int idRegiao) throws Exception {
		RegiaoDAO dao = new RegiaoDAO();
		return dao.deletar(idRegiao);
	}

	/**
	 * Forwards only the client's timestamp; the overload below also passes idFuncionarioGerente.
	 */
	public ByteArrayOutputStream loadStream(Timestamp dataHoraAtualCliente) throws Exception {
		RegiaoDAO dao = new RegiaoDAO();
		return dao.loadStream(dataHoraAtualCliente);
	}
	
	/**
	 * Same delegation as above, with idFuncionarioGerente forwarded as well; the DAO decides how
	 * that id affects the returned bytes.
	 */
	public ByteArrayOutputStream loadStream(Timestamp dataHoraAtualCliente, int idFuncionarioGerente) throws Exception {
		RegiaoDAO dao = new RegiaoDAO();
		return dao.loadStream(dataHoraAtualCliente, idFuncionarioGerente);
	}
	
}
