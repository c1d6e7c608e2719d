/*
 * Mirrors the Regiao controller for Rota records. Each method builds a new RotaDAO and returns its
 * result for a paged Consulta, listing, lookup, save, delete or one of two loadStream overloads,
 * and DAO exceptions pass through.
 */
package controller.regiao;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.regiao.Rota;
import model.business.resposta.Resposta;
import model.dao.regiao.RotaDAO;

public class RotaBusiness {
	
	public Consulta getConsulta(int idxPag, int numRegistroExibido, String campoOrdenacao, String condicao) throws Exception {
		RotaDAO dao = new RotaDAO();
		return dao.getConsulta(idxPag, numRegistroExibido, campoOrdenacao, condicao);
	}

	public ArrayList<Rota> buscarTodos() throws Exception {
		RotaDAO dao = new RotaDAO();
		return dao.buscarTodos();
	}

	public Rota buscar(int idRota) throws Exception {
		RotaDAO dao = new RotaDAO();
		return dao.buscar(idRota);
	}

	public Resposta gravar(Rota rota) throws Exception {
		RotaDAO dao = new RotaDAO();
		return dao.gravar(rota);
	}

	public Resposta deletar(int idRota) throws Exception {
		RotaDAO dao = new RotaDAO();
		return dao.deletar(idRota);
	}

	/**
	 * The DAO builds the stream from the client's timestamp alone.
	 */
	public ByteArrayOutputStream loadStream(Timestamp dataHoraAtualCliente) throws Exception {
		RotaDAO dao = new RotaDAO();
		return dao.loadStream(dataHoraAtualCliente);
	}
	
	/**
	 * Adds idFuncionarioGerente to the DAO call; any narrowing it implies happens in the DAO, not
	 * here.
	 */
	public ByteArrayOutputStream loadStream(Timestamp dataHoraAtualCliente, int idFuncionarioGerente) throws Exception {
		RotaDAO dao = new RotaDAO();
		return dao.loadStream(dataHoraAtualCliente, idFuncionarioGerente);
	}
	
}
