/*
 * Reads and saves an entity's addresses in TENTIDADE_ENDERECO, and resolves each address's city
 * through MunicipioDAO. Saving is an upsert keyed on the entity id plus address type, so each
 * entity keeps at most one row per type. EntidadeDAO calls the list overload of gravar, which
 * stamps the entity id on each address and then saves them one by one.
 */
package model.dao.entidade;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.entidade.EntidadeEndereco;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.municipio.MunicipioDAO;

public class EntidadeEnderecoDAO extends ConnectionFactory {

	public EntidadeEnderecoDAO() {
		insertSQL = "INSERT INTO TENTIDADE_ENDERECO (ID, ID_ENTIDADE, TIPO_ENDERECO, CEP, ENDERECO, NUMERO, COMPLEMENTO, BAIRRO, " +
					"ID_CIDADE, LOCAL_DIFICIL_ACESSO, LOCAL_ZONA_RESTRITA) " +
					"VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
		updateSQL = "UPDATE TENTIDADE_ENDERECO SET " +
					"ID_ENTIDADE=?, TIPO_ENDERECO=?, CEP=?, ENDERECO=?, NUMERO=?, COMPLEMENTO=?, " +
					"BAIRRO=?, ID_CIDADE=?, LOCAL_DIFICIL_ACESSO=?, LOCAL_ZONA_RESTRITA=? " +
					"WHERE ID=?;";
		deleteSQL = "DELETE FROM TENTIDADE_ENDERECO WHERE ID=?;";
		selectSQL = "SELECT ID, ID_ENTIDADE, TIPO_ENDERECO, CEP, ENDERECO, NUMERO, COMPLEMENTO, BAIRRO, " +
					"ID_CIDADE, LOCAL_DIFICIL_ACESSO, LOCAL_ZONA_RESTRITA " +
					"FROM TENTIDADE_ENDERECO";
	}
	
	/**
	 * The result holds zero or one address. With no ORDER BY, which row comes first when there are
	 * several is left to the database.
	 */
	public ArrayList<EntidadeEndereco> buscar(
		int idEntidade
	) throws Exception {
		ArrayList<EntidadeEndereco> lista = new ArrayList<EntidadeEndereco>();
		try {
			query = getRegistros(selectSQL+" WHERE ID_ENTIDADE=?;",idEntidade);
			// Carrega apenas o primeiro endereco da entidade
			if (query.next()) {
				lista.add(getObjeto());
			} 
		} finally {
			closeConnection();
		}
		return lista;		
	}
	
	/**
	 * Reads the current row of query, so it is only valid inside buscar, after next() and before
	 * closeConnection. A NULL ID_CIDADE is read as 0 and passed to MunicipioDAO.
	 */
	private EntidadeEndereco getObjeto() throws Exception {
		EntidadeEndereco objeto = new EntidadeEndereco();
		objeto.setId(query.getInt("ID"));
		objeto.setIdEntidade(query.getInt("ID_ENTIDADE"));
		objeto.setTipoEndereco(query.getInt("TIPO_ENDERECO"));
		objeto.setCep(query.getString("CEP"));
		objeto.setEndereco(query.getString("ENDERECO"));
		objeto.setNumero(query.getString("NUMERO"));
		objeto.setComplemento(query.getString("COMPLEMENTO"));
		objeto.setBairro(query.getString("BAIRRO"));
		objeto.setMunicipio(new MunicipioDAO().buscar(query.getInt("ID_CIDADE")));
		objeto.setLocalDificilAcesso(query.getInt("LOCAL_DIFICIL_ACESSO"));
		objeto.setLocalZonaRestrita(query.getInt("LOCAL_ZONA_RESTRITA"));
		return objeto;		
	}
	
	
	/**
	 * The incoming id is discarded and replaced by the row found for the same entity and type;
	 * getMunicipio() must be non-null for either branch.
	 */
	public Resposta gravar(
		EntidadeEndereco endereco
	) throws Exception {
		endereco.setId(existeEntEndereco(endereco.getIdEntidade(),endereco.getTipoEndereco()));
		if (endereco.getId() == 0) {
			// A fresh id is drawn from GEN_ENTIDADE_ENDERECO only when no row exists yet for this
			// entity and type.
			endereco.setId(getGenerator("GEN_ENTIDADE_ENDERECO"));
			executa(insertSQL,
					endereco.getId(), endereco.getIdEntidade(), endereco.getTipoEndereco(), endereco.getCep(), endereco.getEndereco(),
					endereco.getNumero(), endereco.getComplemento(), endereco.getBairro(), endereco.getMunicipio().getId(),
					endereco.getLocalDificilAcesso(), endereco.getLocalZonaRestrita());
		} else {
			// Rewrites every column, including ID_ENTIDADE and TIPO_ENDERECO, and uses the found
			// id, which is bound last, in the WHERE clause.
			executa(updateSQL,
					endereco.getIdEntidade(), endereco.getTipoEndereco(), endereco.getCep(), endereco.getEndereco(), endereco.getNumero(),
					endereco.getComplemento(), endereco.getBairro(), endereco.getMunicipio().getId(), endereco.getLocalDificilAcesso(),
					endereco.getLocalZonaRestrita(),
					endereco.getId());
		}
		return Resposta.getResposta(true);
	}

	/**
	 * Returns 0 when no row matches; a SQLException from the query is rethrown unchecked.
	 */
	private int existeEntEndereco(
		int idEntidade, 
		int tipoEndereco
	) {
		try {
			query = getRegistros("SELECT ID FROM TENTIDADE_ENDERECO WHERE ID_ENTIDADE=? AND TIPO_ENDERECO=?;",idEntidade,tipoEndereco);
			if (query.next()) {
				return query.getInt("ID");	
			} else {
				return 0;
			}		
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			closeConnection();
		}				
	}
	
	/**
	 * Grava os endereços da entidade
	 * @param idEntidade
	 * @param enderecos
	 */
	public void gravar(
		int idEntidade,
		ArrayList<EntidadeEndereco> enderecos
	) throws Exception {
		// A null list saves nothing. If two addresses in the list share a type, the first inserts
		// and the second then finds that row and overwrites it, so only the last one stays.
		if (enderecos != null) {
			for (EntidadeEndereco endereco : enderecos) {
				endereco.setIdEntidade(idEntidade);
				gravar(endereco);
			}
		}
	}
}
