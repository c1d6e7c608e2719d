/*
 * Reads and writes task categories in table TCATEGORIA_TAREFA (ID, DESCRICAO, TRIBUTAVEL), using
 * the statements set in the constructor and the helpers inherited from ConnectionFactory. All
 * methods share the inherited query field: a read runs a statement into it and advances it, then
 * getObjeto turns the current row into a CategoriaTarefa. For that reason getObjeto must only be
 * called after a successful next(). getConsulta builds one page of rows plus a total for a grid,
 * while buscar and buscarTodos close the connection when done.
 */
package model.dao.administrativo.tarefa;

import java.util.ArrayList;

import model.business.administrativo.tarefa.CategoriaTarefa;
import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class CategoriaTarefaDAO extends ConnectionFactory implements ICadastro {

	public CategoriaTarefaDAO() {
		selectSQL = "SELECT ID, DESCRICAO,TRIBUTAVEL FROM TCATEGORIA_TAREFA";
		insertSQL = "INSERT INTO TCATEGORIA_TAREFA(ID, DESCRICAO, TRIBUTAVEL) VALUES(?, ?, ?)";
		deleteSQL = "DELETE FROM TCATEGORIA_TAREFA WHERE ID=?";
		// The placeholders run DESCRICAO, TRIBUTAVEL, ID, and gravar passes its values in that
		// order.
		updateSQL = "UPDATE TCATEGORIA_TAREFA SET DESCRICAO=?, TRIBUTAVEL=? WHERE ID=?";
	}

	/**
	 * Busca de dados.
	 * 
	 * @param idxPag
	 *            posição inicial.
	 * @param numberRows
	 *            numero de linhas.
	 * @param campo
	 *            campo a ser buscado.
	 * @param valorBusca
	 *            valor buscado.
	 * @return consulta.
	 * @throws Exception
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<>();

		// Lista de colunas
		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
		colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
		colunas.add(new Coluna("TRIBUTAVEL", "Tributável", Tipo.INTEIRO));

		value.setColunas(colunas);

		// indice da coluna onde estar o id
		value.setIdxFieldId(0);

		// Busca de dados
		try {
		if (!valorBusca.equals("") && !campo.equals("")) {
			// campo entra no SQL como nome de coluna
			if (!campo.matches("[A-Za-z_][A-Za-z0-9_]*")) {
				// Only a name made of letters, digits and underscores, not starting with a digit,
				// gets past this check, because campo is formatted into the SQL text rather than
				// bound. For example, "descricao" passes and "ID;X" throws.
				throw new IllegalArgumentException("Campo de busca invalido!");
			}
			// FIRST numberRows SKIP idxPag selects the page, so idxPag 20 with numberRows 10
			// returns rows 21 to 30. valorBusca is bound upper-cased as the LIKE value, and no
			// wildcards are added, so the caller supplies any %.
			query = getRegistros(String.format("SELECT FIRST %s SKIP %s  ID, DESCRICAO, TRIBUTAVEL FROM TCATEGORIA_TAREFA " + "WHERE TCATEGORIA_TAREFA.%s like ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
		} else {
			query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag + "  ID, DESCRICAO, TRIBUTAVEL FROM TCATEGORIA_TAREFA");
		}

		ArrayList<Linha> registros = new ArrayList<>();

		while (query.next()) {
			Linha linha = new Linha();
			// Adds one Linha for each row of the page, with its cells filled by getObjetos from
			// the same column list.
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}

		// Adiciona os registros.
		value.setRegistros(registros);

		Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);

		int countRegistros = 0;

		if (!valorBusca.equals("") && !campo.equals("")) {
			// The count uses the same WHERE as the page, so the total covers all matches rather
			// than only the rows shown. Without a filter, the whole table is counted.
			query = getRegistros(String.format("SELECT COUNT(TCATEGORIA_TAREFA.ID) AS CONT FROM TCATEGORIA_TAREFA " + "WHERE TCATEGORIA_TAREFA.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
			query.next();
			countRegistros = query.getInt("CONT");
		} else {
			countRegistros = getCountRegistros("TCATEGORIA_TAREFA");
		}

		totalizador.setTotal(countRegistros);

		value.getTotalizadores().add(totalizador);
		return value;
		} finally {
			closeConnection();
		}
	}

	/**
	 * Buscar.
	 * 
	 * @param id
	 *            id.
	 * @return CategoriaTarefa CategoriaTarefa
	 * @throws Exception
	 */
	@Override
	public CategoriaTarefa buscar(int id) throws Exception {
		try {
			query = getRegistros(selectSQL + " WHERE ID=?", id);
			// No matching row returns null, and the finally block still closes the connection on
			// that return.
			if (!query.next()) {
				return null;
			}
			return getObjeto();
		} finally {
			closeConnection();
		}
	}

	/**
	 * Busca objeto.
	 * 
	 * @return CategoriaTarefa do registro atual.
	 * @throws Exception
	 */
	@Override
	public CategoriaTarefa getObjeto() throws Exception {
		CategoriaTarefa objeto = new CategoriaTarefa();
		objeto.setId(query.getInt("ID"));
		objeto.setDescricao(query.getString("DESCRICAO"));
		objeto.setTributavel(query.getInt("TRIBUTAVEL"));

		return objeto;
	}

	/**
	 * Grava registro.
	 * 
	 * @param value    Objeto.
	 * @return respostas - resultaddo.
	 * @throws Exception - Erro geral.
	 */
	@Override
	public Resposta gravar(Object value) throws Exception {
		CategoriaTarefa objeto = (CategoriaTarefa) value;
		// An id of 0 marks a new record. A key from getID is set on the object before the insert,
		// so the caller can read the new id afterwards.
		if (objeto.getId() == 0) {
			objeto.setId(getID("TCATEGORIA_TAREFA"));
			System.out.println(objeto.getTributavel());
			executa(insertSQL, objeto.getId(), objeto.getDescricao(),objeto.getTributavel());
		} else {
			executa(updateSQL, objeto.getDescricao(),objeto.getTributavel(), objeto.getId());
		}
		// Always reports success; a failing statement surfaces only as an exception thrown by
		// executa.
		return Resposta.getResposta(true);
	}

	/**
	 * Deleta dados
	 * 
	 * @param id - Chave de deletar
	 * @return respostas resultaddo.
	 * @throws Exception Erro geral.
	 */
	@Override
	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	/**
	 * Busca todos.
	 * 
	 * @return lista.
	 * @throws Exception
	 */
	@Override
	public ArrayList<CategoriaTarefa> buscarTodos() throws Exception {
		ArrayList<CategoriaTarefa> lista = new ArrayList<>();
		try {
			query = getRegistros(selectSQL);
			while (query.next()) {
				lista.add(getObjeto());
			}
		} finally {
			closeConnection();
		}
		return lista;
	}
}
