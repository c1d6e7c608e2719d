/*
 * Reads and writes region rows in TREGIAO using database helpers inherited from ConnectionFactory:
 * paged grid search, single and full lookups, save, delete, and semicolon-separated exports. Read
 * methods put their cursor in the inherited query field, and getObjeto maps whichever row that
 * cursor sits on, so it must follow a successful next(). Each read closes the connection in a
 * finally block.
 */
package model.dao.regiao;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.regiao.Regiao;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class RegiaoDAO extends ConnectionFactory implements ICadastro {

	public RegiaoDAO() {
		// These inherited SQL fields are reused by buscarTodos, buscar, gravar and deletar.
		selectSQL = "SELECT ID, DESCRICAO FROM TREGIAO";
		insertSQL = "INSERT INTO TREGIAO(ID, DESCRICAO) VALUES(?, ?)";
		deleteSQL = "DELETE FROM TREGIAO WHERE ID=?";
		updateSQL = "UPDATE TREGIAO SET DESCRICAO=? WHERE ID=?";
	}
	
	/**
	 * idxPag is a row offset for SKIP and numberRows the page size for FIRST, so idxPag 20 with
	 * numberRows 10 yields rows 21 to 30. A filter applies only when both campo and valorBusca are
	 * non-empty.
	 */
	public Consulta getConsulta(final int idxPag,
			final int numberRows, final String campo, final String valorBusca) throws Exception {
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();
		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
		colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
		
		value.setColunas(colunas);
		// Index 0 of colunas, the ID column, identifies each row.
		value.setIdxFieldId(0);
		
		// campo is placed into the SQL text, so only plain column names are accepted
		if(!valorBusca.equals("") && !campo.equals("") && !campo.matches("\\w+")) {
			throw new IllegalArgumentException("Campo inválido: " + campo);
		}
		
		try {
		if(!valorBusca.equals("") && !campo.equals("")) {
			// Column and search text are both uppercased and no wildcards are added, so campo
			// "descricao" with valorBusca "sul%" becomes DESCRICAO like 'SUL%', while plain "sul"
			// matches only SUL exactly.
			query = getRegistros(String.format("SELECT FIRST %s SKIP %s  ID, DESCRICAO FROM TREGIAO " +
					"WHERE TREGIAO.%s like ?",
				numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
		} else {
			query = getRegistros("SELECT FIRST " + numberRows + 
					" SKIP " + idxPag + "  ID, DESCRICAO FROM TREGIAO");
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
		
		int countRegistros = 1;
		
		if(!valorBusca.equals("") && !campo.equals("")) {
			// The count repeats the same filter, so the total describes the filtered set rather
			// than the whole table.
			query = getRegistros(String.format("SELECT COUNT(ID) AS CONT FROM TREGIAO " +
					"WHERE TREGIAO.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
			
			query.next();
			countRegistros = query.getInt("CONT");
		} else {
			countRegistros = getCountRegistros("TREGIAO");
		}

		totalizador.setTotal(countRegistros);		
		
		value.getTotalizadores().add(totalizador);
		
		return value;
		} finally {
			closeConnection();
		}
	}

	/**
	 * Rows come back without ORDER BY; an empty table gives an empty list.
	 */
	public ArrayList<Regiao> buscarTodos() throws Exception {
		ArrayList<Regiao> lista = new ArrayList<Regiao>();
		try {
			query = getRegistros(selectSQL);
			while(query.next()) {
				lista.add(getObjeto());
			}
		} finally {
			closeConnection();
		}
		return lista;
	}
	
	public Regiao getObjeto() throws Exception {
		Regiao objeto = new Regiao();
		objeto.setId(query.getInt("ID"));
		objeto.setDescricao(query.getString("DESCRICAO"));
		return objeto;
	}

	public Regiao buscar(int id) throws Exception {
		try {
			query = getRegistros(selectSQL + " WHERE ID=?", Integer.valueOf(id));
			if(query.next()){
				return getObjeto();
			}
		} finally {
			closeConnection();
		}
		return null;
	}
	
	public Resposta gravar(Object value) throws Exception {
		Regiao objeto = (Regiao) value;
		// ID 0 marks a new region: it takes the next GEN_REGIAO value before the insert and keeps
		// it on the passed object, so the caller sees the assigned ID. Any other ID only rewrites
		// the description.
		if(objeto.getId() == 0) {
			objeto.setId(getGenerator("GEN_REGIAO"));
			
			executa(insertSQL, Integer.valueOf(objeto.getId()), objeto.getDescricao());
		} else {
			executa(updateSQL, objeto.getDescricao(), Integer.valueOf(objeto.getId()));
		}
		return Resposta.getResposta(true);
	}

	public Resposta deletar(Object id) throws Exception {
		// The id is bound as given, and whatever executa returns becomes the Resposta outcome.
		return Resposta.getResposta(executa(deleteSQL, id));
	}
	
	/**
	 * Exports regions whose DT_HR_ATUALIZACAO is at or after atualizacao, one ';'-separated record
	 * of formatted ID and description per row, encoded in Const.DEFAULT_CHARSET.
	 */
	public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
		
		try {
		query = getRegistros("SELECT ID, DESCRICAO FROM TREGIAO WHERE DT_HR_ATUALIZACAO >= ?;", atualizacao);
		while(query.next()) {
			writer.writeRecord(new String [] {
				Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
				Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESCRICAO"))});
		}
		// The writer is ended and closed before the stream is returned so the caller gets the
		// completed output.
		writer.endRecord();
		writer.close();
		
		return stream;
		} finally {
			closeConnection();
		}
	}
	
	/**
	 * Same export, restricted to regions joined through TREPRESENTANTE_REGIAO where
	 * ID_REPRESENTANTE equals idFun; the timestamp is compared on the region row.
	 */
	public ByteArrayOutputStream loadStream(Timestamp atualizacao, int idFun) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
		
		try {
		query = getRegistros("SELECT R.ID, R.DESCRICAO FROM TREPRESENTANTE_REGIAO RR INNER JOIN TREGIAO R ON (R.ID = RR.ID_REGIAO) "+
				"WHERE R.DT_HR_ATUALIZACAO >= ? AND RR.ID_REPRESENTANTE = ?;", atualizacao, Integer.valueOf(idFun));
		while(query.next()) {
			writer.writeRecord(new String [] {
				Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
				Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESCRICAO"))});
		}
		writer.endRecord();
		writer.close();
		
		return stream;
		} finally {
			closeConnection();
		}
	}
}
