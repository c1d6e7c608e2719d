/*
 * Handles TSITUACAO_TRIBUTARIA records, each an id, a rate and a description, as
 * SituacaoTributaria objects. It supports listing, lookup by id or exact description, delete and
 * save. Results are read through the inherited query field, so getObjeto is called only after
 * query.next() succeeds. It does not implement ICadastro, so gravar takes a SituacaoTributaria
 * rather than an Object. New keys come from the GEN_SITUACAO_TRIBUTARIA generator instead of
 * getID.
 */
package model.dao.produto;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.SituacaoTributaria;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;

import sys.util.Tipo;

public class SituacaoTributariaDAO extends ConnectionFactory {

	public SituacaoTributariaDAO() {

		super();
		this.selectSQL = "SELECT ID,ALIQUOTA,DESCRICAO FROM TSITUACAO_TRIBUTARIA";
		this.insertSQL = "INSERT INTO TSITUACAO_TRIBUTARIA(ID,ALIQUOTA,DESCRICAO) VALUES(?,?,?)";
		this.updateSQL = "UPDATE TSITUACAO_TRIBUTARIA SET ALIQUOTA = ?, DESCRICAO = ? WHERE ID = ?";
		this.deleteSQL = "DELETE FROM TSITUACAO_TRIBUTARIA WHERE ID = ?";
	}

	public SituacaoTributaria getObjeto() throws Exception {

		SituacaoTributaria objeto = new SituacaoTributaria();
		objeto.setId(this.query.getInt("ID"));
		objeto.setAliquota(this.query.getDouble("ALIQUOTA"));
		objeto.setDescricao(this.query.getString("DESCRICAO"));
		return objeto;
	}

	/**
	 * idxPag is the SKIP row offset and numberRows the FIRST count, so idxPag 30 with numberRows
	 * 10 gives rows 31 to 40. The campo name is always qualified with the table and uppercased, so
	 * "descricao" becomes TSITUACAO_TRIBUTARIA.DESCRICAO.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo,
			String valorBusca) throws Exception {
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();
		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
		colunas.add(new Coluna("ALIQUOTA", "Aliquota", Tipo.NUMERICO));
		colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
		value.setColunas(colunas);
		value.setIdxFieldId(0);

		try {
		if (valorBusca.equals("") || campo.equals("")) {
			this.query = this
					.getRegistros("SELECT FIRST  "
							+ numberRows
							+ " SKIP "
							+ idxPag
							+ " ID, ALIQUOTA, DESCRICAO FROM TSITUACAO_TRIBUTARIA");
		}
		else
		{
			// o campo entra direto no SQL, então só aceita nomes de coluna
			if (!campo.matches("[\\w.]+"))
				throw new IllegalArgumentException("Campo de busca inválido");

			this.query = this.getRegistros(String
					.format("SELECT FIRST %s SKIP %s ID, ALIQUOTA, DESCRICAO FROM TSITUACAO_TRIBUTARIA WHERE TSITUACAO_TRIBUTARIA.%s like ?",
							numberRows, idxPag, campo.toUpperCase()),
							valorBusca.toUpperCase());
		}

		ArrayList<Linha> registros = new ArrayList<Linha>();
		while (this.query.next()) {
			Linha linha = new Linha();
			linha.setCols(this.getObjetos(colunas));
			registros.add(linha);
		}
		value.setRegistros(registros);

		Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);

		// Here the total follows the filter. Without a filter it counts the whole table, and with
		// one it runs the same WHERE clause through COUNT.
		int countRegistros = 0;
		if (valorBusca.equals("") || campo.equals("")) {
			countRegistros = this.getCountRegistros("TSITUACAO_TRIBUTARIA");
		}
		else
		{
			// This reuses the query field, so it must run after the page rows have been read into
			// registros. Moving it earlier would replace the page cursor before it is read.
			this.query = this.getRegistros(
					String.format("SELECT COUNT(TSITUACAO_TRIBUTARIA.ID) AS CONT FROM TSITUACAO_TRIBUTARIA WHERE TSITUACAO_TRIBUTARIA.%s like ?",
							campo.toUpperCase()),valorBusca.toUpperCase());

			// COUNT always returns one row, so next() is called without checking its result.
			this.query.next();
			countRegistros = this.query.getInt("CONT");
		}
		totalizador.setTotal(countRegistros);
		value.getTotalizadores().add(totalizador);

		return value;
		} finally {
			this.closeConnection();
		}
	}

	public ArrayList<SituacaoTributaria> buscarTodos() throws Exception {
		try {
			// On SQLException the error is passed on to the caller rather than returning a list.
			this.query = this.getRegistros(this.selectSQL);
			ArrayList<SituacaoTributaria> lista = new ArrayList<SituacaoTributaria>();
			while (this.query.next())
				lista.add(this.getObjeto());
			return lista;
		} catch (SQLException e) {
			e.printStackTrace();
			throw e;
		} finally {
			this.closeConnection();
		}
	}

	public SituacaoTributaria buscar(int id) throws Exception {
		try {
			this.query = this.getRegistros(this.selectSQL + " WHERE ID=?", id);
			if (!this.query.next()) {
				return null;
			} else {
				return this.getObjeto();
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw e;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Matches the description exactly and returns the first row if several share it, or null if
	 * none does.
	 */
	public SituacaoTributaria buscar(String descricao) throws Exception {
		try {
			this.query = this
					.getRegistros(this.selectSQL + " WHERE DESCRICAO=?",
							descricao);
			if (!this.query.next()) {
				return null;
			} else {
				return this.getObjeto();
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw e;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Runs the same delete as deleteSQL, written inline, and passes the executa result into the
	 * response.
	 */
	public Resposta deletar(Object id) throws Exception {
		return Resposta
				.getResposta(this
						.executa(
								"DELETE FROM TSITUACAO_TRIBUTARIA WHERE ID=?;",
								id));
	}

	public Resposta alt(SituacaoTributaria objeto) throws Exception {
		return Resposta
				.getResposta(this
						.executa(
								"UPDATE TSITUACAO_TRIBUTARIA SET ALIQUOTA=?,DESCRICAO=? WHERE ID=?;",
								objeto.getAliquota(), objeto.getDescricao(), objeto.getId()));
	}

	public Resposta gravar(SituacaoTributaria objeto) throws Exception {
		int id = objeto.getId();
		// An id of 0 marks a new record, which takes its key from the generator and stores it in
		// the object before the insert. Otherwise the update binds the id last to fill WHERE ID =
		// ?.
		if (id == 0) {
			id = this.getGenerator("GEN_SITUACAO_TRIBUTARIA");
			objeto.setId(id);
			this.executa(this.insertSQL, objeto.getId(),
					objeto.getAliquota(), objeto.getDescricao());
		} else {
			this.executa(this.updateSQL, objeto.getAliquota(),
					objeto.getDescricao(), objeto.getId());
		}
		return Resposta.getResposta(true);
	}
}
