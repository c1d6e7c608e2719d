/*
 * Saves, loads and deletes TROMANEIO_ESTOQUE rows as RomaneioEstoque objects. gravar and buscar
 * take their SQL from VFX_DB.TROMANEIO_ESTOQUE, while deletar and buscarTodos use the strings set
 * in the constructor. Related records are stored and read only by id, so getEmpresa,
 * getFuncionario, getFornecedor and getTabelaPreco must return non-null objects both when saving
 * and when mapping a row.
 */
package model.dao.romaneio;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.resposta.Resposta;
import model.business.romaneio.RomaneioEstoque;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

public class RomaneioEstoqueDAO extends ConnectionFactory implements ICadastro {

	public RomaneioEstoqueDAO() {
		selectSQL = "SELECT * FROM TROMANEIO_ESTOQUE";
		insertSQL = "INSERT INTO TROMANEIO_ESTOQUE " 
				+ "(ID, NUMERO, ID_EMPRESA, ID_FUNCIONARIO, ID_FORNECEDOR," 
				+ "ID_TAB_PRECO, EMISSAO, FECHAMENTO, SITUACAO, OBS," 
				+ "SERIE, SINCRONIZADO_CLOUD) VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";
		deleteSQL = "DELETE FROM TROMANEIO_ESTOQUE WHERE ID=?";
		updateSQL = "UPDATE TROMANEIO_ESTOQUE SET " 
				+ "NUMERO=?, ID_EMPRESA=?, ID_FUNCIONARIO=?, ID_FORNECEDOR=?,"
				+ "ID_TAB_PRECO=?, EMISSAO=?, FECHAMENTO=?, SITUACAO=?, OBS=?,"
				+ "SERIE=?, SINCRONIZADO_CLOUD=? WHERE ID=?";
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		RomaneioEstoque objeto = (RomaneioEstoque) value;

		// Id 0 means a new row: getID assigns the key, and twelve values are bound in insert
		// column order, ID through SINCRONIZADO_CLOUD. Otherwise the id is passed to getUpdateSQL
		// instead of being bound, so the eleven values run from NUMERO to SINCRONIZADO_CLOUD.
		if (objeto.getId() == 0) {
			// INSERT
			objeto.setId(getID("TROMANEIO_ESTOQUE"));
			executa(VFX_DB.TROMANEIO_ESTOQUE.getInsertSQL(), objeto.getId(), objeto.getNumero(),
					objeto.getEmpresa().getId(), objeto.getFuncionario().getId(), objeto.getFornecedor().getId(),
					objeto.getTabelaPreco().getId(), objeto.getEmissao(), objeto.getFechamento(),
					objeto.getSituacao(), objeto.getObs(), objeto.getSerie(),
					objeto.getSincronizacaoCloud());
		} else {
			// UPDATE
			executa(VFX_DB.TROMANEIO_ESTOQUE.getUpdateSQL(objeto.getId()),
					objeto.getNumero(),
					objeto.getEmpresa().getId(), objeto.getFuncionario().getId(), objeto.getFornecedor().getId(),
					objeto.getTabelaPreco().getId(), objeto.getEmissao(), objeto.getFechamento(),
					objeto.getSituacao(), objeto.getObs(), objeto.getSerie(),
					objeto.getSincronizacaoCloud());
		}
		// Success is reported once executa returns without throwing.
		return Resposta.getResposta(true);
	}

	@Override
	public ArrayList<RomaneioEstoque> buscarTodos() {
		// SQLException is printed and rethrown unchecked, so this method declares no checked
		// exception. The connection is still closed in finally.
		try {
			query = getRegistros(selectSQL);
			ArrayList<RomaneioEstoque> lista = new ArrayList<RomaneioEstoque>();
			while (query.next()) {
				lista.add(getObjeto());
			}
			return lista;
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			closeConnection();
		}
	}

	@Override
	public RomaneioEstoque getObjeto() throws SQLException {
		// Only the ids of linked records are filled; their other fields stay as the new
		// RomaneioEstoque creates them. EMISSAO and FECHAMENTO are read as timestamps.
		RomaneioEstoque objeto = new RomaneioEstoque();
		objeto.setId(query.getInt("ID"));
		objeto.setNumero(query.getString("NUMERO"));
		objeto.getEmpresa().setId(query.getInt("ID_EMPRESA"));
		objeto.getFuncionario().setId(query.getInt("ID_FUNCIONARIO"));
		objeto.getFornecedor().setId(query.getInt("ID_FORNECEDOR"));
		objeto.getTabelaPreco().setId(query.getInt("ID_TAB_PRECO"));
		objeto.setEmissao(query.getTimestamp("EMISSAO"));
		objeto.setFechamento(query.getTimestamp("FECHAMENTO"));
		objeto.setSituacao(query.getInt("SITUACAO"));
		objeto.setObs(query.getString("OBS"));
		objeto.setSerie(query.getString("SERIE"));
		objeto.setSincronizacaoCloud(query.getInt("SINCRONIZADO_CLOUD"));
		return objeto;
	}

	@Override
	public RomaneioEstoque buscar(int id) {
		try {
			// The id is bound to the statement from getSelectSQL(0); no matching row returns null.
			query = getRegistros(VFX_DB.TROMANEIO_ESTOQUE.getSelectSQL(0), id);
			if (!query.next())
				return null;
			return getObjeto();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			closeConnection();
		}
	}

}
