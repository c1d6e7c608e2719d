/*
 * Gives callers entity operations by building a new EntidadeDAO or ViewEntidadeDAO for each call
 * and returning its answer. Nothing is stored between calls.
 */
package controller.entidade;

import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.entidade.Entidade;
import model.business.entidade.TipoEntidade;
import model.business.entidade.ViewEntidade;
import model.business.resposta.Resposta;
import model.dao.entidade.EntidadeDAO;
import model.dao.entidade.ViewEntidadeDAO;

public class EntidadeBusiness {


	public ArrayList<Entidade> buscarTodos() throws Exception {	
		return new EntidadeDAO().buscarTodos();
	}

	public Entidade buscar(int id) throws Exception {
		return new EntidadeDAO().buscar(id);		
	}

	public Resposta gravar(Entidade entidade) throws Exception {
		return new EntidadeDAO().gravar(entidade);
	}

	/**
	 * Unlike most methods here, this one and mudarStatus declare no checked exception, so callers
	 * get the DAO's Resposta without a throws clause.
	 */
	public Resposta deletar(int id_entidade) {
		return new EntidadeDAO().deletar(id_entidade);
	}

	public Resposta mudarStatus(int id_entidade, int status) {
		return new EntidadeDAO().mudarStatus(id_entidade, status);
	}

	/**
	 * The argument's static type picks the overload. A ViewEntidade lands here and an Entidade
	 * lands in the method above, and both reach EntidadeDAO.gravar.
	 */
	public Resposta gravar(ViewEntidade entidade) throws Exception {
		return new EntidadeDAO().gravar(entidade);
	}	

	/**
	 * Passes the representative type with a Timestamp of zero milliseconds from the epoch as the
	 * version argument. How that value filters rows is decided inside ViewEntidadeDAO.
	 */
	public ArrayList<ViewEntidade> buscarRepresentantes() throws Exception {		
		return new ViewEntidadeDAO().buscarEntidades(TipoEntidade.REPRESENTANTE, new Timestamp(0));
	}

	public int getIdEntidadeDOC(String cpfCnpj) throws Exception {
		return new EntidadeDAO().getIdEntidadeDOC(cpfCnpj);
	}	

	public Resposta atualizaLocalizacao(String id_entidade, String latidude, String longitude, String altitude) {
		return new EntidadeDAO().atualizaLocalizacao(id_entidade, latidude, longitude, altitude);
	}		
	
}
