/*
 * Stores and reads setor entries, each an id plus a description, in TPRODUTOS_BAL_SETOR through
 * statement fields and helpers inherited from ConnectionFactory. ProdutosBalancaDAO saves a setor
 * here before writing its own row, and calls buscar while reading a row to fill in the setor
 * description.
 */
package model.dao.produtos.balanca;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.produtos.balanca.ProdutosBalancaSetor;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class ProdutosBalancaSetorDAO extends ConnectionFactory implements ICadastro {

	public ProdutosBalancaSetorDAO() {
		this.selectSQL = "SELECT * FROM TPRODUTOS_BAL_SETOR";
		this.insertSQL = "INSERT INTO TPRODUTOS_BAL_SETOR (ID, DESCRICAO) VALUES(?, ?)";
		this.deleteSQL = "DELETE FROM TPRODUTOS_BAL_SETOR WHERE ID=?";
		this.updateSQL = "UPDATE TPRODUTOS_BAL_SETOR SET DESCRICAO=? WHERE ID=?";
	}

	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(executa(this.deleteSQL, id));
	}

	public Resposta gravar(Object value) throws Exception {
		ProdutosBalancaSetor objeto = (ProdutosBalancaSetor) value;

		// Id 0 means the entry is new. The key from getID is set on the object before the insert,
		// so ProdutosBalancaDAO can write it to ID_SETOR.
		if (objeto.getId() == 0) {
			objeto.setId(getID("TPRODUTOS_BAL_SETOR"));
			executa(this.insertSQL, objeto.getId(), objeto.getDescricao());
		} else {
			// DESCRICAO is bound first and ID last, matching the update's placeholder order.
			executa(this.updateSQL, objeto.getDescricao(), objeto.getId());
		}

		return Resposta.getResposta(true);
	}

	public ArrayList<ProdutosBalancaSetor> buscarTodos() {
		try {
			this.query = getRegistros(this.selectSQL);
			ArrayList<ProdutosBalancaSetor> lista = new ArrayList<ProdutosBalancaSetor>();
			// A table with no rows gives an empty list, and an SQLException gives null.
			while (this.query.next()) {
				lista.add(getObjeto());
			}
			return lista;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		} finally {
			closeConnection();
		}
	}

	public ProdutosBalancaSetor getObjeto() throws SQLException {
		ProdutosBalancaSetor objeto = new ProdutosBalancaSetor();
		objeto.setId(query.getInt("ID"));
		objeto.setDescricao(query.getString("DESCRICAO"));
		return objeto;
	}

	public ProdutosBalancaSetor buscar(int id) {
		try {
			this.query = getRegistros(
					this.selectSQL + " WHERE ID=?;", id);
			// When no row has that id, the method returns null after the connection is closed.
			if (!(this.query.next())) {
				return null;
			}

			return getObjeto();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			closeConnection();
		}
		return null;
	}

}
