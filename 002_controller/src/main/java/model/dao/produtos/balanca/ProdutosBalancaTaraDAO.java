/*
 * Stores and reads tara entries, each an id, a description and a numeric value, in
 * TPRODUTOS_BAL_TARA through statement fields and helpers inherited from ConnectionFactory.
 * ProdutosBalancaDAO saves a tara here before writing its own row, and calls buscar while reading
 * a row to copy the description and value.
 */
package model.dao.produtos.balanca;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.produtos.balanca.ProdutosBalancaTara;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class ProdutosBalancaTaraDAO extends ConnectionFactory implements ICadastro {

	public ProdutosBalancaTaraDAO() {
		this.selectSQL = "SELECT * FROM TPRODUTOS_BAL_TARA";
		this.insertSQL = "INSERT INTO TPRODUTOS_BAL_TARA (ID, DESCRICAO, VALOR) VALUES(?, ?, ?)";
		this.deleteSQL = "DELETE FROM TPRODUTOS_BAL_TARA WHERE ID=?";
		this.updateSQL = "UPDATE TPRODUTOS_BAL_TARA SET DESCRICAO=?, VALOR=? WHERE ID=?";
	}

	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(executa(this.deleteSQL, id));
	}

	public Resposta gravar(Object value) throws Exception {
		ProdutosBalancaTara objeto = (ProdutosBalancaTara) value;

		// Id 0 means the entry is new. The key from getID is set on the object before the insert,
		// so ProdutosBalancaDAO can write it to ID_TARA.
		if (objeto.getId() == 0) {
			objeto.setId(getID("TPRODUTOS_BAL_TARA"));
			executa(this.insertSQL, objeto.getId(), objeto.getDescricao(), objeto.getValor());
		} else {
			// ID comes last, after DESCRICAO and VALOR, matching the update's placeholder order.
			executa(this.updateSQL, objeto.getDescricao(), objeto.getValor(), objeto.getId());
		}

		return Resposta.getResposta(true);
	}

	public ArrayList<ProdutosBalancaTara> buscarTodos() {
		try {
			this.query = getRegistros(this.selectSQL);
			ArrayList<ProdutosBalancaTara> lista = new ArrayList<ProdutosBalancaTara>();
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

	public ProdutosBalancaTara getObjeto() throws SQLException {
		ProdutosBalancaTara objeto = new ProdutosBalancaTara();
		objeto.setId(query.getInt("ID"));
		objeto.setDescricao(query.getString("DESCRICAO"));
		// VALOR is read as a double, the same value ProdutosBalancaDAO copies onto its tara.
		objeto.setValor(query.getDouble("VALOR"));
		return objeto;
	}

	public ProdutosBalancaTara buscar(int id) {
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
