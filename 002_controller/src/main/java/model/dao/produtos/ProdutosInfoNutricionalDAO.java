/*
 * Reads and writes rows of TPRODUTOS_INFO_NUTRICIONAL, using SQL text fields and the helpers
 * executa, getRegistros, getID and closeConnection inherited from ConnectionFactory. gravar uses
 * the object's id to choose between insert and update. buscar and buscarTodos run the select and
 * pass each row to getObjeto, which maps the current row of the shared query field into a new
 * ProdutosInfoNutricional. getObjeto depends on a caller having set query and moved it onto a row,
 * which the two search methods do.
 */
package model.dao.produtos;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.produtos.ProdutosInfoNutricional;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class ProdutosInfoNutricionalDAO extends ConnectionFactory implements
		ICadastro {

	/**
	 * The four statements are fixed for each instance, and their placeholder order must match the
	 * argument order that gravar and deletar pass to executa.
	 */
	public ProdutosInfoNutricionalDAO() {
		this.selectSQL = "SELECT * FROM TPRODUTOS_INFO_NUTRICIONAL";
		// There are fifteen placeholders in column order with ID first, so the insert call binds
		// the id before the product id.
		this.insertSQL = "INSERT INTO TPRODUTOS_INFO_NUTRICIONAL (ID, ID_PRODUTO, QTD, UND_PORCAO, PART_INTEIRA,"
				+ "PART_DECIMAL, MED_CASEIRA, VALOR_ENERGETICO,CARBOIDRATO, PROTEINA, GORDURA_TOTAL, GORDURA_SATURADA,"
				+ "GORDURA_TRANS, FIBRA, SODIO) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		this.deleteSQL = "DELETE FROM TPRODUTOS_INFO_NUTRICIONAL WHERE ID=?";
		// ID is the last placeholder because it sits in the WHERE clause. Every other column is
		// written with whatever the object currently holds.
		this.updateSQL = "UPDATE TPRODUTOS_INFO_NUTRICIONAL SET ID_PRODUTO=?, QTD=?, UND_PORCAO=?, PART_INTEIRA=?,"
				+ "PART_DECIMAL=?, MED_CASEIRA=?, VALOR_ENERGETICO=?,CARBOIDRATO=?, PROTEINA=?, GORDURA_TOTAL=?,"
				+ " GORDURA_SATURADA=?, GORDURA_TRANS=?, FIBRA=?, SODIO=?"
				+ " WHERE ID=?";
	}

	/**
	 * The id is bound as given to WHERE ID=?, and the result of executa is wrapped in a Resposta.
	 */
	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(executa(this.deleteSQL, id));
	}

	public Resposta gravar(Object value) throws Exception {
		ProdutosInfoNutricional objeto = (ProdutosInfoNutricional) value;

		// An id of 0 marks an object that was never stored. For example, id 0 takes the insert
		// path and receives a key from getID, while id 12 updates row 12.
		if (objeto.getId() == 0) {
			// The new key is set on the caller's object before the insert, so the caller holds the
			// database id once gravar returns.
			objeto.setId(getID("TPRODUTOS_INFO_NUTRICIONAL"));
			executa(this.insertSQL,
					objeto.getId(), 
					objeto.getProduto().getId(),
					objeto.getQuantidade(),
					objeto.getUnidadePorcao(),
					objeto.getPartInteira(),
					objeto.getPartDecimal(),
					objeto.getMedCaseira(),
					objeto.getValorEnergetico(),
					objeto.getCarboidrato(),
					objeto.getProteina(),
					objeto.getGorduraTotal(),
					objeto.getGorduraSaturada(),
					objeto.getGorduraTrans(),
					objeto.getFibra(),
					objeto.getSodio());
		} else {
			executa(this.updateSQL, 
					objeto.getProduto().getId(),
					objeto.getQuantidade(),
					objeto.getUnidadePorcao(),
					objeto.getPartInteira(),
					objeto.getPartDecimal(),
					objeto.getMedCaseira(),
					objeto.getValorEnergetico(),
					objeto.getCarboidrato(),
					objeto.getProteina(),
					objeto.getGorduraTotal(),
					objeto.getGorduraSaturada(),
					objeto.getGorduraTrans(),
					objeto.getFibra(),
					objeto.getSodio(),
					objeto.getId());
		}

		// The value returned by executa is not checked here. Failures reach the caller only as
		// exceptions.
		return Resposta.getResposta(true);
	}

	public ArrayList<ProdutosInfoNutricional> buscarTodos() {
		try {
			this.query = getRegistros(this.selectSQL);
			ArrayList<ProdutosInfoNutricional> lista = new ArrayList<ProdutosInfoNutricional>();
			// getObjeto reads the row that query currently points at. A table with no rows gives
			// an empty list, and an SQLException gives null.
			while (this.query.next()) {
				lista.add(getObjeto());
			}
			return lista;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		} finally {
			// This runs after the list is built or the error is printed, so the connection is
			// closed on each path.
			closeConnection();
		}
	}

	public ProdutosInfoNutricional getObjeto() throws SQLException {
		ProdutosInfoNutricional objeto = new ProdutosInfoNutricional();
		
		objeto.setId(query.getInt("ID"));
		// Only the product's id is filled in. No other product data is loaded here.
		objeto.getProduto().setId(query.getInt("ID_PRODUTO"));
		objeto.setQuantidade(query.getDouble("QTD"));
		objeto.setUnidadePorcao(query.getInt("UND_PORCAO"));
		objeto.setPartInteira(query.getInt("PART_INTEIRA"));
		objeto.setPartDecimal(query.getInt("PART_DECIMAL"));
		objeto.setMedCaseira(query.getInt("MED_CASEIRA"));
		objeto.setValorEnergetico(query.getDouble("VALOR_ENERGETICO"));
		objeto.setCarboidrato(query.getDouble("CARBOIDRATO"));
		objeto.setProteina(query.getDouble("PROTEINA"));
		objeto.setGorduraTotal(query.getDouble("GORDURA_TOTAL"));
		objeto.setGorduraSaturada(query.getDouble("GORDURA_SATURADA"));
		objeto.setGorduraTrans(query.getDouble("GORDURA_TRANS"));
		objeto.setFibra(query.getDouble("FIBRA"));
		objeto.setSodio(query.getDouble("SODIO"));
		
		return objeto;
	}

	public ProdutosInfoNutricional buscar(int id) {
		try {
			// The filter is appended to the base select and id is bound to its placeholder.
			this.query = getRegistros(
					this.selectSQL + " WHERE ID=?;", id);
			// When no row matches, the method returns null, and the finally block still closes the
			// connection.
			if (!(this.query.next())) {
				return null;
			}

			return getObjeto();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			closeConnection();
		}
		// This line is reached only after an SQLException has been caught and printed.
		return null;
	}

}
