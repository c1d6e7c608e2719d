/*
 * Provides access to TSETOR (ID, DESCRICAO) as Setor objects: a paged search with a count, lookup
 * by id, full listing, save and delete. The inherited query field holds whichever result set was
 * opened last, and getObjeto reads its current row, so calls must follow a successful
 * query.next(). Reading methods release the connection in a finally block.
 */
package model.dao.rh;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.business.rh.Setor;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class SetorDAO extends ConnectionFactory implements ICadastro {

	public SetorDAO() {
		selectSQL = "SELECT ID, DESCRICAO FROM TSETOR";
		insertSQL = "INSERT INTO TSETOR(ID, DESCRICAO) VALUES(?, ?)";
		deleteSQL = "DELETE FROM TSETOR WHERE ID=?";
		updateSQL = "UPDATE TSETOR SET DESCRICAO=? WHERE ID=?";
	}

	/**
	 * Builds the column list first so it can describe both the result and the cells read per row.
	 * SKIP takes idxPag as a number of rows, not pages: idxPag 0 and numberRows 15 give the first
	 * 15 rows.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();

		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
		colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
		value.setColunas(colunas);
		// Points idxFieldId at position 0 of colunas, the ID column.
		value.setIdxFieldId(0);

		try {

		// campo is placed into the SQL as a column name, so only plain identifiers are accepted
		if (!valorBusca.equals("") && !campo.equals("") && !campo.matches("\\w+")) {
			throw new IllegalArgumentException("Campo inválido: " + campo);
		}

		if (!valorBusca.equals("") && !campo.equals("")) {
			// Only the validated column name is formatted into the SQL. The uppercased search
			// value goes in as a bound parameter, used as typed, so it matches exactly unless it
			// contains % or _.
			query = getRegistros(String.format(
					"SELECT "
							+ "FIRST %s SKIP %s "
							+ " ID, DESCRICAO "
							+ "FROM TSETOR WHERE TSETOR.%s like ?",
							numberRows,
							idxPag, 
							campo.toUpperCase()), valorBusca.toUpperCase());
		} else {
			query = getRegistros(new StringBuilder("SELECT FIRST ")
					.append(numberRows)
					.append(" SKIP ")
					.append(idxPag)
					.append("  ")
					.append("ID, DESCRICAO FROM TSETOR").toString());
		}

		ArrayList<Linha> registros = new ArrayList<Linha>();

		while (query.next()) {
			Linha linha = new Linha();
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}

		value.setRegistros(registros);
		Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);
		int countRegistros = 0;

		if (!valorBusca.equals("") && !campo.equals("")) {
			// Counting under the same filter keeps the total consistent with the page. Without a
			// filter, getCountRegistros counts the whole table.
			query = getRegistros(String.format(
					"SELECT COUNT(TSETOR.ID) AS CONT FROM TSETOR WHERE TSETOR.%s like ?",
					campo.toUpperCase()), valorBusca.toUpperCase());
			query.next();
			countRegistros = query.getInt("CONT");
		} else {
			countRegistros = getCountRegistros("TSETOR");
		}

		totalizador.setTotal(countRegistros);
		value.getTotalizadores().add(totalizador);
		return value;
		}

		finally {
			closeConnection();
		}
	}

	@Override
	public Setor buscar(int id) throws Exception {

		try {

			query = getRegistros(new StringBuilder(selectSQL)
					.append(" WHERE ID=?").toString(), id);

			// No row with this id gives null instead of an exception.
			if (!query.next())
				return null;

			return getObjeto();
		}

		finally {
			closeConnection();
		}

	}

	@Override
	public Setor getObjeto() throws Exception {

		Setor objeto = new Setor();
		objeto.setId(query.getInt("ID"));
		objeto.setDescricao(query.getString("DESCRICAO"));
		return objeto;
	}

	@Override
	public Resposta gravar(Object value) throws Exception {

		Setor objeto = (Setor) value;
		// A zero id selects INSERT with a fresh key from getID, stored in the object; any other id
		// updates DESCRICAO in place.
		if (objeto.getId() == 0) {
			objeto.setId(getID("TSETOR"));
			executa(insertSQL, objeto.getId(), objeto.getDescricao());
		} else {
			executa(updateSQL,objeto.getDescricao(), objeto.getId());
		}

		return Resposta.getResposta(true);
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		// The result of executa is passed on to Resposta.getResposta.
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public ArrayList<Setor> buscarTodos() throws Exception {

		ArrayList<Setor> lista = new ArrayList<Setor>();

		try {
			query = getRegistros(selectSQL);
			while (query.next()) {
				lista.add(getObjeto());
			}
			return lista;
		}

		finally {
			closeConnection();
		}	

	}

}
