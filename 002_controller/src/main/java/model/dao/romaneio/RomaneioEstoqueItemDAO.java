/*
 * Stores and reads TROMANEIO_ESTOQUEI item rows, each tying a romaneio id and a product id to a
 * quantity, price and total. gravar first looks up the pair to choose between insert and update,
 * closing that lookup's connection before writing. getObjeto maps only those five columns, so a
 * loaded item carries no row ID even though deletar matches on ID.
 */
package model.dao.romaneio;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.resposta.Resposta;
import model.business.romaneio.RomaneioEstoqueItem;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

/**
 * DAO for TROMANEIO_ESTOQUEI rows, keyed in gravar by the romaneio and product ids.
 */
public class RomaneioEstoqueItemDAO extends ConnectionFactory implements ICadastro {

	public RomaneioEstoqueItemDAO() {
		selectSQL = "SELECT * FROM TROMANEIO_ESTOQUEI";
		insertSQL = "INSERT INTO TROMANEIO_ESTOQUEI " 
				+ "(ID_ROM_ESTOQUE, ID_PRODUTO, QTDADE, PRECO, TOTAL) " 
				+ "VALUES(?,?,?,?,?)";
		deleteSQL = "DELETE FROM TROMANEIO_ESTOQUEI WHERE ID=?";
		updateSQL = "UPDATE TROMANEIO_ESTOQUEI SET " 
				+ "ID_PRODUTO=?, QTDADE=?, PRECO=?, TOTAL=?"
				+ " WHERE ID_ROM_ESTOQUE=?";
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		RomaneioEstoqueItem objeto = (RomaneioEstoqueItem) value;

		// An item is its romaneio's row for its product: the existence check uses both ids, so a
		// saved product is updated and any other product gets a new row.
		query = getRegistros("SELECT ID FROM TROMANEIO_ESTOQUEI WHERE ID_ROM_ESTOQUE=? AND ID_PRODUTO=?",
				objeto.getRomaneioEstoque().getId(), objeto.getProduto().getId());
		// The answer is taken from query before closeConnection releases it.
		boolean existe = query.next();
		closeConnection();
		// Insert binds the five columns in order. Update binds product, quantity, price and total,
		// then the product id again for the appended AND ID_PRODUTO=? clause, with the romaneio id
		// going into getUpdateSQL. Example: romaneio 7 with product 3 already saved updates only
		// that row.
		if (!existe) {
			// INSERT
			executa(VFX_DB.TROMANEIO_ESTOQUEI.getInsertSQL(), objeto.getRomaneioEstoque().getId(),
					objeto.getProduto().getId(), objeto.getQuantidade(), objeto.getPreco(), objeto.getTotal());
		} else {
			// UPDATE
			executa(VFX_DB.TROMANEIO_ESTOQUEI.getUpdateSQL(objeto.getRomaneioEstoque().getId()) + " AND ID_PRODUTO=?",
					objeto.getProduto().getId(), objeto.getQuantidade(), objeto.getPreco(), objeto.getTotal(),
					objeto.getProduto().getId());
		}
		// Success is reported whenever executa returns without throwing.
		return Resposta.getResposta(true);
	}

	@Override
	public ArrayList<RomaneioEstoqueItem> buscarTodos() {
		try {
			query = getRegistros(selectSQL);
			ArrayList<RomaneioEstoqueItem> lista = new ArrayList<RomaneioEstoqueItem>();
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
	public RomaneioEstoqueItem getObjeto() throws SQLException {
		RomaneioEstoqueItem objeto = new RomaneioEstoqueItem();
		objeto.getRomaneioEstoque().setId(query.getInt("ID_ROM_ESTOQUE"));
		objeto.getProduto().setId(query.getInt("ID_PRODUTO"));
		objeto.setQuantidade(query.getDouble("QTDADE"));
		objeto.setPreco(query.getDouble("PRECO"));
		objeto.setTotal(query.getDouble("TOTAL"));
		return objeto;
	}

	@Override
	public RomaneioEstoqueItem buscar(int id) {
		try {
			// SQLException from the lookup is printed and rethrown as RuntimeException; null means
			// no row matched.
			query = getRegistros(VFX_DB.TROMANEIO_ESTOQUEI.getSelectSQL(0), id);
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
