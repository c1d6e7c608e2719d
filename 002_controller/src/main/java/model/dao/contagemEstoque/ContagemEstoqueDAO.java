/*
 * Stores stock-count headers in TCONTAGEM_ESTOQUE and lists a company's products with stock for
 * counting. The constructor sets the inherited SQL fields that the other methods reuse; buscar and
 * getCntEstoque append WHERE clauses to selectSQL. getObjeto maps the row the shared cursor is on
 * and resolves the company through EmpresaDAO.
 */
package model.dao.contagemEstoque;

import java.util.ArrayList;

import model.business.contagemEstoque.ContagemEstoque;
import model.business.produto.ItemEstoque;
import model.business.resposta.Resposta;
import model.dao.empresa.EmpresaDAO;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class ContagemEstoqueDAO extends ConnectionFactory implements ICadastro{

	/**
	 * updateSQL puts ID last, matching the argument order gravar passes to executa.
	 */
	public ContagemEstoqueDAO() {
		super();
		selectSQL = "SELECT ID, ID_EMPRESA, EMISSAO, FECHAMENTO, SITUACAO FROM TCONTAGEM_ESTOQUE";		
		insertSQL = "INSERT INTO TCONTAGEM_ESTOQUE(ID, ID_EMPRESA, EMISSAO, FECHAMENTO, SITUACAO) VALUES(?, ?, ?, ?, ?)";
		deleteSQL = "DELETE FROM TCONTAGEM_ESTOQUE WHERE ID=?";
		updateSQL = "UPDATE TCONTAGEM_ESTOQUE SET ID_EMPRESA=?, EMISSAO=?, FECHAMENTO=?, SITUACAO=? WHERE ID=?";	
	}
	
	@Override
	public ArrayList<ContagemEstoque> buscarTodos() throws Exception {
		ArrayList<ContagemEstoque> lista = new ArrayList<ContagemEstoque>();
		try {
			query = getRegistros(selectSQL);		
			while(query.next()) {
				lista.add(getObjeto());
			}
			return lista;			
		} finally {
			closeConnection();
		}
	}
	
	@Override
	public ContagemEstoque getObjeto() throws Exception {	
		ContagemEstoque objeto = new ContagemEstoque();
		objeto.setId(query.getInt("ID"));		
		objeto.setEmpresa((new EmpresaDAO()).buscar(query.getInt("ID_EMPRESA")));
		objeto.setEmissao(query.getTimestamp("EMISSAO"));
		objeto.setFechamento(query.getTimestamp("FECHAMENTO"));
		objeto.setSituacao(query.getInt("SITUACAO"));
		return objeto;
	}

	@Override
	public ContagemEstoque buscar(final int id) throws Exception {
		ContagemEstoque value;
		try {
			query = getRegistros(selectSQL + " WHERE ID=?", id);
			if(query.next()) {
				value = getObjeto();
			} else {
				value = null;
			}
		} finally {					
			closeConnection();
		}
		return value;
	}	
	
	@Override
	public Resposta gravar(Object value) throws Exception {
		ContagemEstoque objeto = (ContagemEstoque) value;
				
		if (objeto.getId() == 0) {
			objeto.setId(getID("TCONTAGEM_ESTOQUE"));			
			executa(insertSQL, objeto.getId(), objeto.getEmpresa().getId(), objeto.getEmissao(),  objeto.getFechamento(), objeto.getSituacao());
		} else {
			executa(updateSQL, objeto.getEmpresa().getId(), objeto.getEmissao(),  objeto.getFechamento(), objeto.getSituacao(), objeto.getId());
		}
		
		return Resposta.getResposta(true);
	}
	
	@Override
	public Resposta deletar(final Object id) throws Exception {
		return Resposta.getResposta(executa(deleteSQL, id));
	}
	
	/**
	 * An open count is one with SITUACAO 0 and no FECHAMENTO. With no ORDER BY, which match comes
	 * first when several exist is up to the database. Returns null when none exists.
	 */
	public ContagemEstoque getCntEstoque() throws Exception {
		try {
		query = getRegistros(selectSQL + " WHERE (SITUACAO=0) AND (FECHAMENTO IS NULL);");		
		if(query.next()) {
			return getObjeto();
		} else {
			return null;
		}
		} finally {
			closeConnection();
		}
	}

	/**
	 * The returned ID is the TPRODUTOS_EMPRESA id, not the base product id. Inner joins drop
	 * products with no TESTOQUE row, and a product with several stock rows appears once per row.
	 * Only STATUS 1 products with TIPO_ITEM other than '09' are listed.
	 */
	public ArrayList<ItemEstoque> getListaItemsEstoque(final int idEmp) throws Exception {
		ArrayList<ItemEstoque> lista = new ArrayList<ItemEstoque>();
		
		String sql = "SELECT ID, CODIGO, GTIN, REFERENCIA, DESCRICAO, SALDO, UNIDADE, GRUPO FROM " +
						"(SELECT PE.ID, P.CODIGO_BARRAS AS CODIGO, P.CODIGO_EAN AS GTIN, P.APELIDO AS REFERENCIA, " +
						"P.DESCRICAO, P.UNI_MED AS UNIDADE, E.SALDO, GP.DESCRICAO AS GRUPO " +
						"FROM TPRODUTOS P " +
						"INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND PE.ID_EMPRESA=?) " +
						"INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID) " +
						"LEFT JOIN TGRUPO_PRODUTOS GP ON (GP.ID = P.ID_GRUPO) " +
						"WHERE (P.STATUS=1) AND (P.TIPO_ITEM <> '09')) ";
		
		try {
		query = getRegistros(sql, idEmp);		
		while(query.next()) {
			ItemEstoque item = new ItemEstoque();
			item.setId(query.getInt("ID"));		
			item.setCodigo(query.getString("CODIGO"));
			item.setGtin(query.getString("GTIN"));
			item.setReferencia(query.getString("REFERENCIA"));
			item.setDescricao(query.getString("DESCRICAO"));
			item.setUnidade(query.getString("UNIDADE"));
			item.setSaldo(query.getDouble("SALDO"));
			item.setGrupo(query.getString("GRUPO"));
			lista.add(item);
		}
		
		return lista;
		} finally {
			closeConnection();
		}
	}	
}
