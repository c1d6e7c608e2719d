/*
 * Wraps CargoDAO for Cargo records. Each of the five methods creates its own DAO and returns its
 * result for listing, paged Consulta, lookup by id, save or delete, so the class keeps no state.
 */
package controller.rh;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.resposta.Resposta;
import model.business.rh.Cargo;
import model.dao.rh.CargoDAO;

public class CargoBusiness {

	public ArrayList<Cargo> buscarTodos() throws Exception {
		CargoDAO dao = new CargoDAO();
		return dao.buscarTodos();
	}
	
	public Consulta getConsulta(int idxPag, int numRegistroExibido, String campoOrdenacao, String condicao) throws Exception {
		CargoDAO dao = new CargoDAO();
		return dao.getConsulta(idxPag, numRegistroExibido, campoOrdenacao, condicao);
	}

	public Cargo buscar(int idCargo) throws Exception {
		CargoDAO dao = new CargoDAO();
		return dao.buscar(idCargo);
	}

	/**
	 * The DAO's Resposta is returned untouched, so the outcome is reported only through it or
	 * through a thrown exception.
	 */
	public Resposta gravar(Cargo cargo) throws Exception {
		CargoDAO dao = new CargoDAO();
		return dao.gravar(cargo);
	}

	public Resposta deletar(int idCargo) throws Exception {
		CargoDAO dao = new CargoDAO();
		return dao.deletar(idCargo);
	}

}
