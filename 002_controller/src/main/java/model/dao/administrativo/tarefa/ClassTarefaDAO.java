/*
 * Reads and writes task classifications in table TCLASSIFICACAO_TAREFA (ID, DESCRICAO), using the
 * statements set in the constructor and the helpers inherited from ConnectionFactory. The
 * inherited query field carries state between calls: each read fills and advances it, and
 * getObjeto maps its current row into a ClassTarefa. For that reason getObjeto is only valid after
 * next() has returned true. getConsulta serves paged grid searches with a total count, and buscar
 * and buscarTodos release the connection in a finally block.
 */
package model.dao.administrativo.tarefa;

import java.util.ArrayList;

import model.business.administrativo.tarefa.ClassTarefa;
import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class ClassTarefaDAO extends ConnectionFactory implements ICadastro {

	public ClassTarefaDAO() {
		selectSQL = "SELECT ID, DESCRICAO FROM TCLASSIFICACAO_TAREFA";
		insertSQL = "INSERT INTO TCLASSIFICACAO_TAREFA(ID, DESCRICAO) VALUES(?, ?)";
		deleteSQL = "DELETE FROM TCLASSIFICACAO_TAREFA WHERE ID=?";
		// The update binds DESCRICAO first and ID second, which is the order gravar passes them
		// in.
		updateSQL = "UPDATE TCLASSIFICACAO_TAREFA SET DESCRICAO=? WHERE ID=?";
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

		value.setColunas(colunas);

		// indice da coluna onde estar o id
		value.setIdxFieldId(0);

		try {

		// Busca de dados
		if (!valorBusca.equals("") && !campo.equals("")) {
			// campo entra no SQL como nome de coluna
			if (!campo.matches("[A-Za-z_][A-Za-z0-9_]*")) {
				// campo is placed in the SQL text as a column name instead of a bound parameter,
				// so only identifier characters are accepted. For example, "descricao" becomes
				// DESCRICAO, while "ID X" throws here.
				throw new IllegalArgumentException("Campo de busca invalido!");
			}
			// With idxPag 0 and numberRows 15, FIRST 15 SKIP 0 gives the first 15 matches.
			// valorBusca is upper-cased and bound as the LIKE pattern as given, with no % added.
			query = getRegistros(String.format("SELECT FIRST %s SKIP %s  ID, DESCRICAO FROM TCLASSIFICACAO_TAREFA " + "WHERE TCLASSIFICACAO_TAREFA.%s like ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
		} else {
			query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag + "  ID, DESCRICAO FROM TCLASSIFICACAO_TAREFA");
		}

		ArrayList<Linha> registros = new ArrayList<>();

		while (query.next()) {
			Linha linha = new Linha();
			// Builds each grid row from the current record through getObjetos, using the column
			// list declared above.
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
			// This repeats the page's filter so the total counts every matching record, not just
			// the current page. With no filter, getCountRegistros counts the whole table.
			query = getRegistros(String.format("SELECT COUNT(TCLASSIFICACAO_TAREFA.ID) AS CONT FROM TCLASSIFICACAO_TAREFA " + "WHERE TCLASSIFICACAO_TAREFA.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
			query.next();
			countRegistros = query.getInt("CONT");
		} else {
			countRegistros = getCountRegistros("TCLASSIFICACAO_TAREFA");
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
	 * @return ClassTarefa  ClassTarefa
	 * @throws Exception
	 */
	@Override
	public ClassTarefa buscar(int id) throws Exception {
		try {
			query = getRegistros(selectSQL + " WHERE ID=?", id);
			// Returns null when no record has this id, and the connection is still closed by the
			// finally block.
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
	 * @return ClassTarefa do registro atual.
	 * @throws Exception
	 */
	@Override
	public ClassTarefa getObjeto() throws Exception {
		ClassTarefa objeto = new ClassTarefa();
		objeto.setId(query.getInt("ID"));
		objeto.setDescricao(query.getString("DESCRICAO"));

		return objeto;
	}

	/**
	 * Grava registro.
	 * 
	 * @param value    Objeto.
	 * @return respostas resultaddo.
	 * @throws Exception Erro geral.
	 */
	@Override
	public Resposta gravar(Object value) throws Exception {
		ClassTarefa objeto = (ClassTarefa) value;
		// A zero id means insert: getID supplies the next key and stores it on the object before
		// the insert runs. Any other id updates that record.
		if (objeto.getId() == 0) {
			objeto.setId(getID("TCLASSIFICACAO_TAREFA"));
			executa(insertSQL, objeto.getId(), objeto.getDescricao());
		} else {
			executa(updateSQL, objeto.getDescricao(), objeto.getId());
		}
		// The result is always true; errors reach the caller only as exceptions from executa.
		return Resposta.getResposta(true);
	}

	/**
	 * Deleta dados
	 * 
	 * @param id - Chave de deletar
	 * @return respostas resultado.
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
	public ArrayList<ClassTarefa> buscarTodos() throws Exception {
		ArrayList<ClassTarefa> lista = new ArrayList<>();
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
