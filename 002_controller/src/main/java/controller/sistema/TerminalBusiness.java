/*
 * Passes each Terminal operation straight to a new TerminalDAO created for every call, so no
 * connection or state is kept between calls. Results, including the Resposta of save and delete
 * and the stream from loadStream, come back unchanged, and DAO exceptions propagate to the caller.
 */
package controller.sistema;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.resposta.Resposta;
import model.business.sistema.Terminal;
import model.dao.sistema.TerminalDAO;

public class TerminalBusiness {

	public TerminalBusiness() {

	}

	public ArrayList<Terminal> buscarTodos() throws Exception {
		return new TerminalDAO().buscarTodos();
	}

	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new TerminalDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	public Terminal buscar(int id) throws Exception {
		return new TerminalDAO().buscar(id);
	}

	public Resposta gravar(Terminal entidade) throws Exception {
		return new TerminalDAO().gravar(entidade);
	}

	public Resposta deletar(int id) throws Exception {
		return new TerminalDAO().deletar(id);
	}
	
	public ByteArrayOutputStream loadStream() throws Exception {
		return new TerminalDAO().loadStream();
	}
}
