/*
 * Reads and writes city records in TCIDADES and exports them as semicolon-separated CSV.
 * getConsulta joins TPAIS on COD_BACEN to show the country name in a paged grid with a total
 * count. buscar and buscarTodos map selectSQL rows to Municipio through getObjeto, and gravar
 * inserts or updates depending on the id. The two loadStream overloads write cities updated at or
 * after a timestamp into an in-memory stream, and one of them keeps only a representative's
 * regions. The read methods share the inherited query field and close the connection in finally.
 */
package model.dao.municipio;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.municipio.Municipio;
import model.business.pais.Pais;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class MunicipioDAO extends ConnectionFactory implements ICadastro {

	public MunicipioDAO() {
		selectSQL = "SELECT ID, CIDADE, UF, COD_IBGE, CODIGO_PAIS, DT_HR_ATUALIZACAO, CODIGO_TOM, DDD FROM TCIDADES";
		insertSQL = "INSERT INTO TCIDADES(ID, CIDADE, UF, COD_IBGE,CODIGO_PAIS,DT_HR_ATUALIZACAO, CODIGO_TOM, DDD) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
		deleteSQL = "DELETE FROM TCIDADES WHERE ID=?";
		updateSQL = "UPDATE TCIDADES SET CIDADE=? , UF=?, COD_IBGE=?, CODIGO_PAIS=?, DT_HR_ATUALIZACAO=?, CODIGO_TOM=?, DDD=? WHERE ID=?";
	}

	/**
	 * PAIS is the alias of TPAIS.NOME from the join, not a TCIDADES column. Paging returns
	 * numberRows rows after skipping idxPag rows.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<>();
		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
		colunas.add(new Coluna("CIDADE", "Nome", Tipo.TEXTO));
		colunas.add(new Coluna("UF", "UF", Tipo.TEXTO));
		colunas.add(new Coluna("COD_IBGE", "Cod_IBGE", Tipo.TEXTO));
		colunas.add(new Coluna("PAIS", "País", Tipo.TEXTO));
		colunas.add(new Coluna("DT_HR_ATUALIZACAO", "Atualização", Tipo.DATA_HORA, false));
		colunas.add(new Coluna("CODIGO_TOM", "Cod. TOM", Tipo.TEXTO, false));
		colunas.add(new Coluna("DDD", "DDD", Tipo.TEXTO, false));
		value.setColunas(colunas);
		value.setIdxFieldId(0);
		try {
		// campo is placed directly into the SQL, so only plain column names are accepted
		if (!campo.matches("\\w+")) {
			campo = "";
		}
		if (!valorBusca.equals("") && !campo.equals("")) {
			// PAIS is compared before uppercasing and is rewritten to TPAIS.NOME, because a select
			// alias cannot be used in WHERE. Other names are qualified with TCIDADES. Since campo
			// is reassigned here, the count below filters on the same column.
			if (campo.equals("PAIS")) {
				campo = "TPAIS.NOME";
			} else {
				campo = "TCIDADES." + campo;
			}
			query = getRegistros(String.format(
					"SELECT FIRST %s SKIP %s ID, CIDADE, UF, COD_IBGE, TPAIS.NOME AS PAIS, DT_HR_ATUALIZACAO, CODIGO_TOM, DDD FROM TCIDADES INNER JOIN TPAIS ON TPAIS.COD_BACEN = TCIDADES.CODIGO_PAIS WHERE %s LIKE ?",
					numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
		} else {
			query = getRegistros(String.format(
					" SELECT FIRST %s SKIP %s ID, CIDADE, UF, COD_IBGE, TPAIS.NOME AS PAIS, DT_HR_ATUALIZACAO, CODIGO_TOM, DDD FROM TCIDADES INNER JOIN TPAIS ON TPAIS.COD_BACEN = TCIDADES.CODIGO_PAIS",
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
		// Both counts keep the INNER JOIN, so cities without a matching country are left out of
		// the total just as they are left out of the page.
		if (!valorBusca.equals("") && !campo.equals("")) {
			query = getRegistros(String.format(
					"SELECT COUNT(ID) AS CONT FROM TCIDADES INNER JOIN TPAIS ON TPAIS.COD_BACEN = TCIDADES.CODIGO_PAIS WHERE %s like ?",
					campo.toUpperCase()), valorBusca.toUpperCase());
			query.next();
			countRegistros = query.getInt("CONT");
		} else {
			query = getRegistros(
					"SELECT COUNT(TCIDADES.ID) AS CONT FROM TCIDADES INNER JOIN TPAIS ON TPAIS.COD_BACEN = TCIDADES.CODIGO_PAIS");
			query.next();
			countRegistros = query.getInt("CONT");
		}
		totalizador.setTotal(countRegistros);
		value.getTotalizadores().add(totalizador);
		} finally {
			closeConnection();
		}
		return value;
	}

	@Override
	public ArrayList<Municipio> buscarTodos() throws Exception {
		ArrayList<Municipio> lista = new ArrayList<>();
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

	/**
	 * Reads the current query row and needs selectSQL columns such as CODIGO_PAIS, which the
	 * getConsulta query does not return. The country is built from the CODIGO_PAIS string alone.
	 */
	@Override
	public Municipio getObjeto() throws Exception {
		Municipio objeto = new Municipio();
		objeto.setId(query.getInt("ID"));
		objeto.setNome(query.getString("CIDADE"));
		objeto.setUf(query.getString("UF"));
		objeto.setCodIBGE(query.getInt("COD_IBGE"));
		objeto.setPais(new Pais(query.getString("CODIGO_PAIS")));
		objeto.setCodTom(query.getInt("CODIGO_TOM"));
		objeto.setDDD(query.getString("DDD"));
		return objeto;
	}

	@Override
	public Municipio buscar(int id) throws Exception {
		try {
			query = getRegistros(selectSQL + " WHERE ID=?", id);
			if (!query.next()) {
				return null;
			}
			return getObjeto();
		} finally {
			closeConnection();
		}
	}

	/**
	 * Each record holds ID, CIDADE, UF, COD_IBGE and CODIGO_PAIS, each formatted by
	 * Funcoes.getFmtValue. The filter uses >=, so a city stamped exactly at atualizacao is
	 * included.
	 */
	public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
		try {
		query = getRegistros(
				"SELECT ID, CIDADE, UF, COD_IBGE, CODIGO_PAIS FROM TCIDADES WHERE DT_HR_ATUALIZACAO >= ?;",
				atualizacao);
		while (query.next()) {
			writer.writeRecord(new String[] { Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
					Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CIDADE")),
					Funcoes.getFmtValue(Tipo.TEXTO, query.getString("UF")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("COD_IBGE")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("CODIGO_PAIS")) });
		}
		} finally {
			closeConnection();
		}
		// The writer is closed before returning so that its output reaches stream.
		writer.endRecord();
		writer.close();
		return stream;
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		Municipio objeto = (Municipio) value;
		// An id of 0 means a new city, and it gets its id from getID before the insert. Arguments
		// follow the placeholder order, with the id last for the update. The country is stored by
		// its COD_BACEN code, the value getConsulta joins on.
		if (objeto.getId() == 0) {
			objeto.setId(getID("TCIDADES"));
			executa(insertSQL, objeto.getId(), objeto.getNome(), objeto.getUf(),
					objeto.getCodIBGE(), objeto.getPais().getCodBacen(),
					objeto.getDtHrAtualizacao(), objeto.getCodTom(), objeto.getDDD());
		} else {
			executa(updateSQL, objeto.getNome(), objeto.getUf(), objeto.getCodIBGE(),
					objeto.getPais().getCodBacen(), objeto.getDtHrAtualizacao(),
					objeto.getCodTom(), objeto.getDDD(), objeto.getId());
		}
		return Resposta.getResposta(true);
	}

	/**
	 * Keeps only cities linked through TREGIAO_MUNICIPIO to a region that TREPRESENTANTE_REGIAO
	 * assigns to representative idFun, matched on RM.ID_REGIAO inside EXISTS. There is one row per
	 * region membership, so a city in two of that representative's regions is written twice.
	 * Records have four fields and no country code.
	 */
	public ByteArrayOutputStream loadStream(Timestamp atualizacao, int idFun) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
		try {
		query = getRegistros(
				"SELECT C.ID, C.COD_IBGE, C.CIDADE, C.UF FROM TREGIAO_MUNICIPIO RM "
						+ "INNER JOIN TCIDADES C ON (C.ID = RM.ID_MUNICIPIO) "
						+ "WHERE C.DT_HR_ATUALIZACAO >= ? "
						+ "AND EXISTS (" + " SELECT R.ID, R.DESCRICAO FROM TREPRESENTANTE_REGIAO RR "
						+ "INNER JOIN TREGIAO R ON (R.ID = RR.ID_REGIAO AND RM.ID_REGIAO = R.ID) "
						+ "WHERE RR.ID_REPRESENTANTE = ?" + ");",
				atualizacao, idFun);
		while (query.next()) {
			writer.writeRecord(new String[] { Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
					Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CIDADE")),
					Funcoes.getFmtValue(Tipo.TEXTO, query.getString("UF")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("COD_IBGE")) });
		}
		} finally {
			closeConnection();
		}
		writer.endRecord();
		writer.close();
		return stream;
	}
}
