/*
 * Stores and reads receita entries, each an id plus a description, in TPRODUTOS_BAL_RECEITA
 * through statement fields and helpers inherited from ConnectionFactory. ProdutosBalancaDAO calls
 * gravar before writing its own row, and calls buscar when reading a row to fill in the receita
 * description.
 */
package model.dao.produtos.balanca;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.produtos.balanca.ProdutosBalancaReceita;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class ProdutosBalancaReceitaDAO extends ConnectionFactory implements ICadastro {

	public ProdutosBalancaReceitaDAO() {
		this.selectSQL = "SELECT * FROM TPRODUTOS_BAL_RECEITA";
		this.insertSQL = "INSERT INTO TPRODUTOS_BAL_RECEITA (ID, DESCRICAO) VALUES(?, ?)";
		this.deleteSQL = "DELETE FROM TPRODUTOS_BAL_RECEITA WHERE ID=?";
		this.updateSQL = "UPDATE TPRODUTOS_BAL_RECEITA SET DESCRICAO=? WHERE ID=?";
	}

	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(executa(this.deleteSQL, id));
	}

	public Resposta gravar(Object value) throws Exception {
		ProdutosBalancaReceita objeto = (ProdutosBalancaReceita) value;

		// Id 0 means the entry is new. The key from getID is set on the object before the insert,
		// which lets ProdutosBalancaDAO read it back for ID_RECEITA.
		if (objeto.getId() == 0) {
			objeto.setId(getID("TPRODUTOS_BAL_RECEITA"));
			executa(this.insertSQL, objeto.getId(), objeto.getDescricao());
		} else {
			// DESCRICAO is bound first and ID last, matching the update's placeholder order.
			executa(this.updateSQL, objeto.getDescricao(), objeto.getId());
		}

		return Resposta.getResposta(true);
	}

	public ArrayList<ProdutosBalancaReceita> buscarTodos() {
		try {
			this.query = getRegistros(this.selectSQL);
			ArrayList<ProdutosBalancaReceita> lista = new ArrayList<ProdutosBalancaReceita>();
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

	public ProdutosBalancaReceita getObjeto() throws SQLException {
		ProdutosBalancaReceita objeto = new ProdutosBalancaReceita();
		objeto.setId(query.getInt("ID"));
		objeto.setDescricao(query.getString("DESCRICAO"));
		return objeto;
	}

	public ProdutosBalancaReceita buscar(int id) {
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
