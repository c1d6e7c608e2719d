/*
 * Reads and writes rows of table TANP as Anp objects on top of ConnectionFactory, which supplies
 * the SQL fields, the shared query cursor, getRegistros, executa, getID and closeConnection.
 * getConsulta builds a paged, optionally filtered grid with a record total, while buscarTodos and
 * buscar map cursor rows through getObjeto. Every reading method closes the connection in finally.
 * getObjeto must only run after query.next() returned true on the cursor that getRegistros just
 * set.
 */
package model.dao.produto;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.Anp;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;

import sys.util.Tipo;

public class AnpDAO extends ConnectionFactory {

	/**
	 * The constructor fills the inherited SQL fields. updateSQL expects DESCRICAO, CODIGO, then
	 * ID, and gravar passes its values in that order.
	 */
	public AnpDAO() {
		selectSQL = "SELECT ID, CODIGO, DESCRICAO FROM TANP";
		insertSQL = "INSERT INTO TANP(ID, CODIGO, DESCRICAO) VALUES(?, ?, ?)";
		deleteSQL = "DELETE FROM TANP WHERE ID=?";
		updateSQL = "UPDATE TANP SET DESCRICAO=?, CODIGO=? WHERE ID=?";
	}

	/**
	 * Metodo criado para carregar o grid de Anp automaticamente
	 * 
	 * @param idxPag
	 * @param numberRows
	 * @param campo
	 * @param valorBusca
	 * @return
	 * @throws java.lang.Exception
	 */
	public Consulta getConsulta(final int idxPag, final int numberRows, final String campo, final String valorBusca) throws Exception {
		Consulta value = new Consulta();
		final ArrayList<Coluna> colunas = new ArrayList<>();
		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO, false));
		colunas.add(new Coluna("CODIGO", "cod.", Tipo.TEXTO));
		colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
		value.setColunas(colunas);
		// Index 0 points at ID, the first entry of colunas, as the field that identifies a grid
		// row.
		value.setIdxFieldId(0);
		try {
		// Codigo para gerar o Grid
		if (valorBusca.equals("") || campo.equals("")) {
			// idxPag goes to SKIP, so it is a row offset, not a page number: idxPag 20 with
			// numberRows 10 fetches rows 21 to 30. A null campo or valorBusca throws
			// NullPointerException in the test above.
			query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag + " ID,CODIGO, DESCRICAO FROM TANP");
		} else {
			// campo is inserted into the SQL text, so only plain column names are accepted
			if (!campo.matches("\\w+")) {
				throw new IllegalArgumentException("Campo inválido: " + campo);
			}
			// valorBusca is bound after toUpperCase with no wildcards added, so "gas%" becomes
			// "GAS%" and matches values starting with GAS, while "gas" matches only GAS exactly.
			query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID,CODIGO, DESCRICAO FROM TANP WHERE TANP.%s like ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
		}
		final ArrayList<Linha> registros = new ArrayList<>();
		// Each row's cells come from getObjetos on the shared cursor, using the same colunas list
		// that defines the grid header.
		while (query.next()) {
			// Objeto -> registro
			final Linha linha = new Linha();
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}
		value.setRegistros(registros);
		// Contar Total de Registros
		final Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);
		int countRegistros;
		// The count repeats the same filter choice, so the total reflects every matching row and
		// not only the fetched page.
		if (valorBusca.equals("") || campo.equals("")) {
			countRegistros = this.getCountRegistros("TANP");
		} else {
			query = getRegistros(String.format("SELECT COUNT(TANP.ID) AS CONT FROM TANP WHERE TANP.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
			// COUNT yields exactly one row, so a single next() is enough before reading CONT.
			query.next();
			countRegistros = query.getInt("CONT");
		}
		totalizador.setTotal(countRegistros);
		value.getTotalizadores().add(totalizador);
		return value;
		} finally {
			this.closeConnection();
		}
	}

	public Resposta deletar(final Object id) throws Exception {
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	public Resposta gravar(final Anp objeto) throws Exception {
		// Id 0 means a new record. The id from getID("TANP") is stored on the object before the
		// insert, so the caller sees the assigned id.
		if (objeto.getId() == 0) {
			// inserir
			objeto.setId(getID("TANP"));
			executa(insertSQL, objeto.getId(), objeto.getCodigo(), objeto.getDescricao());
		} else {
			// alterar
			executa(updateSQL, objeto.getDescricao(), objeto.getCodigo(), objeto.getId());
		}
		// Both paths build the Resposta from true, and executa's return value is not checked here.
		return Resposta.getResposta(true);
	}

	/**
	 * Método para Buscar todos do banco de dados para ser utilizado.
	 * 
	 * @return
	 */
	public ArrayList<Anp> buscarTodos() throws Exception {
		final ArrayList<Anp> lista = new ArrayList<>();
		try {
			query = getRegistros(this.selectSQL);
			while (query.next()) {
				lista.add(this.getObjeto());
			}
			return lista;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Bloco de intruções para pegar o objeto do banco de dados
	 * 
	 * @return
	 * @throws Exception
	 */
	private Anp getObjeto() throws Exception {
		// Reads the row the shared cursor is on and opens nothing itself, so callers must have
		// advanced query first.
		final Anp anp = new Anp();
		anp.setId(query.getInt("ID"));
		anp.setCodigo(query.getString("CODIGO"));
		anp.setDescricao(query.getString("DESCRICAO"));
		return anp;
	}

	public Anp buscar(final int id) throws Exception {
		try {
			query = getRegistros(selectSQL + " WHERE ID=?;", id);
			// Only the first matching row is mapped, and no match returns null.
			if (query.next()) {
				return this.getObjeto();
			}
			return null;
		} finally {
			this.closeConnection();
		}
	}

}
