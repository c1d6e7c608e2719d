/*
 * Exposes the read side of the entity view through a new ViewEntidadeDAO built on every call, with
 * no state kept between calls. There are three kinds of call: paged Consulta queries,
 * version-based loads that return their data as a ByteArrayOutputStream, and lookups of single or
 * grouped records. A typical flow pairs buscaTodasIds with buscarEntidadeGrupo, so that the ids
 * fetched first choose which records the second call loads.
 */
package controller.entidade;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.entidade.TipoEntidade;
import model.business.entidade.ViewEntidade;
import model.business.listagenerica.ListaGenerica;
import model.dao.entidade.ViewEntidadeDAO;

public class ViewEntidadeBusiness {

	public ArrayList<ViewEntidade> buscarEntidades(TipoEntidade tipoEntidade, Timestamp versao) throws Exception {	
		return new ViewEntidadeDAO().buscarEntidades(tipoEntidade, versao);
	}

	/**
	 * This is the general paged query, with the entity type passed in. The per-type methods below
	 * take no TipoEntidade and call their own DAO methods instead.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca, TipoEntidade tipoEntidade) throws Exception {
		return new ViewEntidadeDAO().getConsulta(idxPag, numberRows, campo, valorBusca, tipoEntidade);
	}

	public Consulta getConsultaClientes(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new ViewEntidadeDAO().getConsultaClientes(idxPag, numberRows, campo, valorBusca);
	}

	public Consulta getConsultaEntidades(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new ViewEntidadeDAO().getConsultaEntidades(idxPag, numberRows, campo, valorBusca);
	}

	/**
	 * The method and the DAO method it calls share the name spelled getConsultaRepresentates, so
	 * renaming one means renaming the other.
	 */
	public Consulta getConsultaRepresentates(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new ViewEntidadeDAO().getConsultaRepresentates(idxPag, numberRows, campo, valorBusca);	
	}	
	
	public Consulta getConsultaFornecedores(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new ViewEntidadeDAO().getConsultaFornecedores(idxPag, numberRows, campo, valorBusca);
	}

	public Consulta getConsultaTransportadoras(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new ViewEntidadeDAO().getConsultaTransportadoras(idxPag, numberRows, campo, valorBusca);
	}

	public Consulta getConsultaFuncionarios(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new ViewEntidadeDAO().getConsultaFuncionarios(idxPag, numberRows, campo, valorBusca);
	}

	public Consulta getConsultaContabilidade(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new ViewEntidadeDAO().getConsultaContabilidade(idxPag, numberRows, campo, valorBusca);
	}

	public Consulta getConsultaMotoristas(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		return new ViewEntidadeDAO().getConsultaMotoristas(idxPag, numberRows, campo, valorBusca);
	}
	
	/**
	 * Every load method returns the DAO's ByteArrayOutputStream as it is. The caller then owns the
	 * buffer, and the versao value goes through unchanged.
	 */
	public ByteArrayOutputStream loadClientes(Timestamp versao) throws Exception {
		return new ViewEntidadeDAO().loadClientes(versao);
	}	

	/**
	 * This overload adds a representative id and calls the two-argument loadClientes.
	 * loadClientesRep takes the same arguments but calls a different DAO method.
	 */
	public ByteArrayOutputStream loadClientes(Timestamp versao, int id_representante) throws Exception {
		return new ViewEntidadeDAO().loadClientes(versao, id_representante);
	}

	public ByteArrayOutputStream loadClientesRep(Timestamp versao, int id_representante) throws Exception {
		return new ViewEntidadeDAO().loadClientesRep(versao, id_representante);
	}

	public ByteArrayOutputStream loadFuncionarios(Timestamp versao) throws Exception {
		return new ViewEntidadeDAO().loadFuncionarios(versao);
	}

	public ByteArrayOutputStream loadTransportadoras(Timestamp versao) throws Exception {
		return new ViewEntidadeDAO().loadTransportadoras(versao);
	}

	/**
	 * The name here is singular, but it calls the plural DAO method loadRepresentantes.
	 */
	public ByteArrayOutputStream loadRepresentante(Timestamp versao) throws Exception {
		return new ViewEntidadeDAO().loadRepresentantes(versao);
	}

	public ByteArrayOutputStream loadFornecedores(Timestamp versao) throws Exception {
		return new ViewEntidadeDAO().loadFornecedores(versao);
	}

	public ByteArrayOutputStream loadMotoristas(Timestamp versao) throws Exception {
		return new ViewEntidadeDAO().loadMotoristas(versao);
	}

	public ByteArrayOutputStream loadConsCliente(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
		return new ViewEntidadeDAO().loadConsCliente(idxPag, numberRows, campo, valorBusca);
	}

	public ViewEntidade buscarDOC(String value) throws Exception {	
		return new ViewEntidadeDAO().buscarDOC(value);	
	}

	public ViewEntidade buscar(int id_entidade) throws Exception {
		return new ViewEntidadeDAO().buscar(id_entidade);
	}

	/**
	 * The method is named buscaTodasIds but calls the DAO's buscarTodasIds. Its result is the kind
	 * of list that buscarEntidadeGrupo accepts.
	 */
	public ListaGenerica<Integer> buscaTodasIds() throws Exception {
		return new ViewEntidadeDAO().buscarTodasIds();
	}

	/**
	 * Takes a list of ids, for example one returned by buscaTodasIds, and gets back the matching
	 * view entities from the DAO.
	 */
	public ArrayList<ViewEntidade> buscarEntidadeGrupo(ListaGenerica<Integer> ids) throws Exception {
		return  new ViewEntidadeDAO().buscarEntidadeGrupo(ids);
	}
	
	
}
