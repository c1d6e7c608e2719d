/*
 * Persists and loads rows of TPRODUTOS_BAL, each of which references a receita, setor and tara row
 * by id, along with a product id and a fornecedor id. gravar first saves the three linked records
 * through their own DAOs so that their ids exist, and then inserts or updates the main row. Reads
 * go through buscar or buscarTodos, which position the shared query field and call getObjeto.
 * getObjeto then fills in the linked descriptions and the tara value with separate lookups.
 */
package model.dao.produtos.balanca;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.produtos.balanca.ProdutosBalanca;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class ProdutosBalancaDAO extends ConnectionFactory implements ICadastro {

	public ProdutosBalancaDAO() {
		this.selectSQL = "SELECT * FROM TPRODUTOS_BAL";
		// There are eleven placeholders. ID_RECEITA, ID_TARA and ID_SETOR take the ids of the
		// linked objects that gravar saves just before this statement runs.
		this.insertSQL = "INSERT INTO TPRODUTOS_BAL (ID, ID_PRODUTO, MODELO_ETIQUETA, TIPO, VALIDADE, TECLA, ID_RECEITA, ID_TARA, ID_SETOR, ID_FORNECEDOR,TIPO_VALIDADE) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		this.deleteSQL = "DELETE FROM TPRODUTOS_BAL WHERE ID=?";
		// ID is bound last to match WHERE ID=?, after the ten SET values.
		this.updateSQL = "UPDATE TPRODUTOS_BAL SET ID_PRODUTO=?, MODELO_ETIQUETA=?, TIPO=?, VALIDADE=?,"
				+ "TECLA=?, ID_RECEITA=?, ID_TARA=?, ID_SETOR=?,"
				+ "ID_FORNECEDOR=?, TIPO_VALIDADE=? "
				+ "WHERE ID=?";
	}

	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(executa(this.deleteSQL, id));
	}

	public Resposta gravar(Object value) throws Exception {
		// Each linked record is handled by its own DAO instance, so its statements and query state
		// stay apart from this one's.
		ProdutosBalancaReceitaDAO receita = new ProdutosBalancaReceitaDAO();
		ProdutosBalancaSetorDAO setor = new ProdutosBalancaSetorDAO();
		ProdutosBalancaTaraDAO tara = new ProdutosBalancaTaraDAO();

		ProdutosBalanca objeto = (ProdutosBalanca) value;

		// These saves must run before the main write, because a linked object with id 0 only
		// receives its key inside its own gravar. For example, a new receita gets its id there,
		// and that id is then written to ID_RECEITA.
		receita.gravar(objeto.getReceita());
		setor.gravar(objeto.getSetor());
		tara.gravar(objeto.getTara());

		// The id-0 rule matches the linked DAOs: 0 inserts using a key from getID that is stored
		// back on the object, and any other id updates that row.
		if (objeto.getId() == 0) {
			objeto.setId(getID("TPRODUTOS_BAL"));
			// The product and the fornecedor are not saved here; only their existing ids are
			// written.
			executa(this.insertSQL,
					objeto.getId(), 
					objeto.getProduto().getId(),
					objeto.getModeloEtiqueta(),
					objeto.getTipo(), 
					objeto.getValidade(),
					objeto.getTecla(),
					objeto.getReceita().getId(),
					objeto.getTara().getId(),
					objeto.getSetor().getId(),
					objeto.getFornecedor().getId(),
					objeto.getTipoValiade());
		} else {
			executa(this.updateSQL, 
					objeto.getProduto().getId(),
					objeto.getModeloEtiqueta(),
					objeto.getTipo(), 
					objeto.getValidade(),
					objeto.getTecla(),
					objeto.getReceita().getId(),
					objeto.getTara().getId(),
					objeto.getSetor().getId(),
					objeto.getFornecedor().getId(),
					objeto.getTipoValiade(), 
					objeto.getId());
		}

		return Resposta.getResposta(true);
	}

	public ArrayList<ProdutosBalanca> buscarTodos() {
		try {
			this.query = getRegistros(this.selectSQL);
			ArrayList<ProdutosBalanca> lista = new ArrayList<ProdutosBalanca>();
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

	public ProdutosBalanca getObjeto() throws SQLException {
		ProdutosBalanca objeto = new ProdutosBalanca();
		// The plain columns are copied while query still points at the current row.
		objeto.setId(query.getInt("ID"));
		objeto.setModeloEtiqueta(query.getInt("MODELO_ETIQUETA"));
		objeto.setTipo(query.getInt("TIPO"));
		objeto.setValidade(query.getInt("VALIDADE"));
		objeto.setTecla(query.getInt("TECLA"));
		objeto.setTipoValiade(query.getInt("TIPO_VALIDADE"));
		// The linked objects receive only their ids from this row. Their other fields come from
		// the lookups below.
		objeto.getProduto().setId(query.getInt("ID_PRODUTO"));
		objeto.getReceita().setId(query.getInt("ID_RECEITA"));
		objeto.getTara().setId(query.getInt("ID_TARA"));
		objeto.getSetor().setId(query.getInt("ID_SETOR"));
		objeto.getFornecedor().setId(query.getInt("ID_FORNECEDOR"));
		
		// Each lookup uses a fresh DAO instance with its own query field, so this DAO's query,
		// which buscarTodos may still be iterating, is not reassigned.
		ProdutosBalancaReceitaDAO receita = new ProdutosBalancaReceitaDAO();
		objeto.getReceita().setDescricao(receita.buscar(objeto.getReceita().getId()).getDescricao());
		
		ProdutosBalancaSetorDAO setor = new ProdutosBalancaSetorDAO();
		objeto.getSetor().setDescricao(setor.buscar(objeto.getSetor().getId()).getDescricao());
		
		ProdutosBalancaTaraDAO tara = new ProdutosBalancaTaraDAO();
		// The tara row is fetched twice, once for its description and once for its value.
		objeto.getTara().setDescricao(tara.buscar(objeto.getTara().getId()).getDescricao());
		objeto.getTara().setValor(tara.buscar(objeto.getTara().getId()).getValor());
		
		return objeto;
	}

	public ProdutosBalanca buscar(int id) {
		try {
			this.query = getRegistros(
					this.selectSQL + " WHERE ID=?;", id);
			// When no row matches, the method returns null, and the connection is still closed in
			// finally.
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
