/*
 * Reads and writes product-line records (ID, DESCRICAO) in TLINHA_PRODUTO using the SQL set in the
 * constructor and helpers inherited from ConnectionFactory. getConsulta builds a paged, optionally
 * filtered grid with a total count. buscar and buscarTodos map rows to LinhaProduto through
 * getObjeto, gravar inserts or updates depending on the id, and deletar removes by id.
 */
package model.dao.linhaProduto;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.linhaProduto.LinhaProduto;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class LinhaProdutoDAO extends ConnectionFactory implements ICadastro {

	public LinhaProdutoDAO() {
		selectSQL = "SELECT ID, DESCRICAO FROM TLINHA_PRODUTO";
		insertSQL = "INSERT INTO TLINHA_PRODUTO(ID, DESCRICAO) VALUES(?, ?)";
		deleteSQL = "DELETE FROM TLINHA_PRODUTO WHERE ID=?";
		updateSQL = "UPDATE TLINHA_PRODUTO SET DESCRICAO=? WHERE ID=?";
	}

	/**
	 * numberRows is the page size and idxPag the number of rows skipped, so numberRows 20 with
	 * idxPag 40 returns rows 41 to 60. A null campo or valorBusca throws NullPointerException
	 * before any query runs.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<>();
		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
		colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
		value.setColunas(colunas);
		value.setIdxFieldId(0);
		// campo is placed directly into the SQL, so only plain column names are accepted
		if (!campo.matches("\\w+")) {
			campo = "";
		}
		try {
		// Filtering needs both a valid column and a non-empty value. The value is uppercased and
		// bound as the LIKE pattern unchanged, so without % wildcards from the caller it must
		// match the whole stored value.
		if (!valorBusca.equals("") && !campo.equals("")) {
			query = getRegistros(String.format(
					"SELECT FIRST %s SKIP %s ID, DESCRICAO FROM TLINHA_PRODUTO WHERE TLINHA_PRODUTO.%s LIKE ?",
					numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
		} else {
			query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, DESCRICAO FROM TLINHA_PRODUTO",
					numberRows, idxPag));
		}
		ArrayList<Linha> registros = new ArrayList<>();
		while (query.next()) {
			Linha linha = new Linha();
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}
		value.setRegistros(registros);
		Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);
		int countRegistros = 1;
		// The total uses the same filter as the page, so it counts every matching row, not only
		// the rows shown.
		if (!valorBusca.equals("") && !campo.equals("")) {
			query = getRegistros(String.format(
					"SELECT COUNT(ID) AS CONT FROM TLINHA_PRODUTO WHERE TLINHA_PRODUTO.%s like ?",
					campo.toUpperCase()), valorBusca.toUpperCase());
			query.next();
			countRegistros = query.getInt("CONT");
		} else {
			countRegistros = getCountRegistros("TLINHA_PRODUTO");
		}
		totalizador.setTotal(countRegistros);
		value.getTotalizadores().add(totalizador);
		return value;
		} finally {
			closeConnection();
		}
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		LinhaProduto objeto = (LinhaProduto) value;
		// An id of 0 marks a new record. The id from getID is stored on the object before the
		// insert, so the caller sees it afterwards.
		if (objeto.getId() == 0) {
			objeto.setId(getID("TLINHA_PRODUTO"));
			executa(insertSQL, objeto.getId(), objeto.getDescricao());
		} else {
			executa(updateSQL, objeto.getDescricao(), objeto.getId());
		}
		// The executa result is not checked, so success is reported whenever no exception is
		// thrown.
		return Resposta.getResposta(true);
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public ArrayList<LinhaProduto> buscarTodos() throws Exception {
		ArrayList<LinhaProduto> lista = new ArrayList<>();
		try {
			query = getRegistros(selectSQL);
			while (query.next()) {
				lista.add(getObjeto());
			}
			return lista;
		} finally {
			closeConnection();
		}
	}

	@Override
	public LinhaProduto getObjeto() throws Exception {
		LinhaProduto objeto = new LinhaProduto();
		objeto.setId(query.getInt("ID"));
		objeto.setDescricao(query.getString("DESCRICAO"));
		return objeto;
	}

	@Override
	public LinhaProduto buscar(int id) throws Exception {
		try {
			query = getRegistros(selectSQL + " WHERE ID=?;", id);
			if (!query.next()) {
				return null;
			}
			return getObjeto();
		} finally {
			closeConnection();
		}
	}
}
