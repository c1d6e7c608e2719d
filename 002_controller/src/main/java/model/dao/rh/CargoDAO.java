/*
 * Maps TCARGO rows (ID, DESCRICAO) to Cargo objects for lookup, paged search, save and delete.
 * Each reading method stores its result set in the shared query field, and getObjeto maps that
 * field's current row, so it is valid only after query.next() returns true. The reading methods
 * close the connection in finally.
 */
package model.dao.rh;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.business.rh.Cargo;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class CargoDAO extends ConnectionFactory implements ICadastro {

	public CargoDAO() {
		selectSQL = "SELECT ID, DESCRICAO FROM TCARGO";
		insertSQL = "INSERT INTO TCARGO(ID, DESCRICAO) VALUES(?, ?)";
		deleteSQL = "DELETE FROM TCARGO WHERE ID=?";
		updateSQL = "UPDATE TCARGO SET DESCRICAO=? WHERE ID=?";
	}

	/**
	 * idxPag goes straight into SKIP, so it is a row offset: idxPag 20 with numberRows 10 returns
	 * rows 21 to 30. Filtering applies only when campo and valorBusca are both non-empty. A null
	 * valorBusca throws NullPointerException.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();

		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
		colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
		value.setColunas(colunas);
		value.setIdxFieldId(0);

		try {

		// campo is placed into the SQL as a column name, so only plain identifiers are accepted
		if (!valorBusca.equals("") && !campo.equals("") && !campo.matches("\\w+")) {
			throw new IllegalArgumentException("Campo inválido: " + campo);
		}

		if (!valorBusca.equals("") && !campo.equals("")) {
			// valorBusca is bound and uppercased with no wildcards added, so a partial match needs
			// the caller's own % signs.
			query = getRegistros(String.format(
					"SELECT "
							+ "FIRST %s SKIP %s "
							+ " ID, DESCRICAO "
							+ "FROM TCARGO WHERE TCARGO.%s like ?", 
					numberRows,
					idxPag, 
					campo.toUpperCase()), valorBusca.toUpperCase());
		} else {
			query = getRegistros(new StringBuilder("SELECT FIRST ")
					.append(numberRows)
					.append(" SKIP ")
					.append(idxPag)
					.append("  ")
					.append("ID, DESCRICAO FROM TCARGO").toString());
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

		// The count reuses the search's WHERE clause so the total matches the filter. It replaces
		// query, so it must run after the rows are read.
		if (!valorBusca.equals("") && !campo.equals("")) {
			query = getRegistros(String.format(
					"SELECT COUNT(TCARGO.ID) AS CONT FROM TCARGO WHERE TCARGO.%s like ?",
					campo.toUpperCase()), valorBusca.toUpperCase());
			query.next();
			countRegistros = query.getInt("CONT");
		} else {
			countRegistros = getCountRegistros("TCARGO");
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
	public Cargo buscar(int id) throws Exception {

		try {

			query = getRegistros(new StringBuilder(selectSQL)
					.append(" WHERE ID=?").toString(), id);
			
			if (!query.next())
				return null;

			return getObjeto();
		}

		finally {
			closeConnection();
		}

	}

	@Override
	public Cargo getObjeto() throws Exception {

		Cargo objeto = new Cargo();
		objeto.setId(query.getInt("ID"));
		objeto.setDescricao(query.getString("DESCRICAO"));
		return objeto;
	}

	@Override
	public Resposta gravar(Object value) throws Exception {

		Cargo objeto = (Cargo) value;
		// Id 0 means a new row: getID supplies the key, which is written back into the object so
		// the caller sees it.
		if (objeto.getId() == 0) {
			objeto.setId(getID("TCARGO"));
			executa(insertSQL, objeto.getId(), objeto.getDescricao());
		} else {
			// DESCRICAO is bound first and ID last, matching the SET and WHERE order.
			executa(updateSQL,objeto.getDescricao(), objeto.getId());
		}
		
		// Success is reported whenever executa returns without throwing.
		return Resposta.getResposta(true);
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public ArrayList<Cargo> buscarTodos() throws Exception {
		
		ArrayList<Cargo> lista = new ArrayList<Cargo>();
		
		try {
			// No paging here; an empty table yields an empty list.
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
