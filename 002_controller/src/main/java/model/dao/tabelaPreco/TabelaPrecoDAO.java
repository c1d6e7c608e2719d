/*
 * Manages price tables in TTABELA_PRECO: a paged, optionally filtered lookup for a grid
 * (Consulta), insert or update, delete, and reads of one table or of a company's tables. It also
 * offers two semicolon-separated CSV exports, one for all tables of a company and one for the
 * tables linked to a representative. All reads go through the inherited query cursor and close the
 * connection in finally once the rows are consumed.
 */
package model.dao.tabelaPreco;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.business.tabelaPreco.TabelaPreco;
import model.dao.factory.ConnectionFactory;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class TabelaPrecoDAO extends ConnectionFactory {
	
	public TabelaPrecoDAO() {
		this.selectSQL = "SELECT ID, ID_EMPRESA, PEC_MARGEM_LUCRO, SEQUENCIA, DESCRICAO FROM TTABELA_PRECO";
		this.insertSQL = "INSERT INTO TTABELA_PRECO( ID, ID_EMPRESA, PEC_MARGEM_LUCRO, SEQUENCIA, DESCRICAO) VALUES(?, ?, ?, ?, ?)";
		this.deleteSQL = "DELETE FROM TTABELA_PRECO WHERE ID=?";
		this.updateSQL = "UPDATE TTABELA_PRECO SET ID_EMPRESA=?, PEC_MARGEM_LUCRO=?, SEQUENCIA=?, DESCRICAO=? WHERE ID=?";
	}

	/**
	 * Builds one page of the lookup grid plus a total-count totalizer. idxPag is used directly as
	 * the SKIP count, so it is a row offset, not a page number. For example, numberRows 10 and
	 * idxPag 20 give SELECT FIRST 10 SKIP 20, which returns rows 21 to 30. A null campo or
	 * valorBusca throws NullPointerException at equals.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta consulta = new Consulta();
		
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();
		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
		colunas.add(new Coluna("SEQUENCIA", "Seq.", Tipo.CODIGO));
		colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
		consulta.setColunas(colunas);
		// Column index 0 (ID) identifies each row of the grid.
		consulta.setIdxFieldId(0);
		
		try {
		// A filter applies only when both strings are non-empty; campo must be a plain column name
		// before it goes into the SQL text.
		boolean filtra = !valorBusca.equals("") && !campo.equals("");
		if (filtra && !campo.matches("\\w+")) {
			throw new IllegalArgumentException("Campo de busca invalido");
		}
		// campo is upper-cased into the column name and valorBusca is upper-cased into the LIKE
		// parameter. No wildcards are added, so a partial match needs them inside valorBusca. For
		// example, campo descricao with valorBusca %cafe% gives WHERE DESCRICAO like ? bound to
		// %CAFE%.
		String filtro = filtra ? " WHERE " + campo.toUpperCase() + " like ?" : "";
		Object[] valores = filtra ? new Object[]{valorBusca.toUpperCase()} : null;
		this.query = this.getRegistros(String.format("SELECT FIRST %s SKIP %s ID, SEQUENCIA, DESCRICAO FROM TTABELA_PRECO", numberRows, idxPag) + filtro, valores);
		ArrayList<Linha> registros = new ArrayList<Linha>();
		while(this.query.next()) {
			Linha linha = new Linha();
			// getObjetos builds the Linha's cells from the column list while the cursor is on this
			// row.
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}
		consulta.setRegistros(registros);
		
		Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);
		// The count reuses filtro and valores, so the total covers every matching row, not only
		// the page shown.
		this.query = this.getRegistros("SELECT COUNT(ID) AS CONT FROM TTABELA_PRECO" + filtro, valores);
		// COUNT without GROUP BY yields exactly one row, so the result of next() is not checked.
		this.query.next();
		int countRegistros = this.query.getInt("CONT");
		totalizador.setTotal(countRegistros);
		consulta.getTotalizadores().add(totalizador);
		} finally { this.closeConnection(); }
		return consulta;
	}

	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(this.executa(this.deleteSQL, id));
	}

	public Resposta gravar(TabelaPreco objeto) throws Exception {
		// Id 0 marks a new table: it gets an id from getID, which is written back to objeto, and
		// is then inserted. Any other id updates that row.
		if (objeto.getId() == 0) {
			objeto.setId(this.getID("TTABELA_PRECO"));
			this.executa(this.insertSQL, 
					objeto.getId(), 
					objeto.getIdEmp(), 
					objeto.getPcMargem(), 
					objeto.getSeq(),
					objeto.getDescricao());
		} else {
			this.executa(this.updateSQL, 
					objeto.getIdEmp(), 
					objeto.getPcMargem(), 
					objeto.getSeq(),
					objeto.getDescricao(), 
					objeto.getId()				
			);
		}
		return Resposta.getResposta(true);
	}

	public ArrayList<TabelaPreco> buscarTodos(int idEmpresa) throws Exception {
		ArrayList<TabelaPreco> lista = new ArrayList<TabelaPreco>();
		try {
			this.query = this.getRegistros(this.selectSQL +" WHERE ID_EMPRESA=?;", idEmpresa);
			while (this.query.next()) {	lista.add(this.getObjeto()); }
		} finally {
			this.closeConnection();
		}
		return lista;
	}

	private TabelaPreco getObjeto() throws Exception {
		TabelaPreco tabelaPreco = new TabelaPreco();
		tabelaPreco.setId(this.query.getInt("ID"));
		tabelaPreco.setIdEmp(this.query.getInt("ID_EMPRESA"));
		tabelaPreco.setPcMargem(this.query.getDouble("PEC_MARGEM_LUCRO"));
		tabelaPreco.setSeq(this.query.getInt("SEQUENCIA"));
		tabelaPreco.setDescricao(this.query.getString("DESCRICAO"));
		return tabelaPreco;
	}

	public TabelaPreco buscar(int id) throws Exception {
		try {
			this.query = this.getRegistros(this.selectSQL + " WHERE ID=?;", id);
			if (!this.query.next()) {	return null; }
		    return this.getObjeto();
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Exports ID, SEQUENCIA and DESCRICAO of every table of the company, one CSV record per row.
	 */
	public ByteArrayOutputStream loadStream(int idEmpresa) throws Exception {
		ByteArrayOutputStream bufferExport = new ByteArrayOutputStream();
		CsvWriter csv = new CsvWriter(bufferExport, ';', Const.DEFAULT_CHARSET);
		try {
		this.query = this.getRegistros(this.selectSQL +" WHERE ID_EMPRESA=?", idEmpresa);
		while (query.next()) {
			csv.writeRecord(new String[] {
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SEQUENCIA")),
					Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESCRICAO"))
					});
		}
		csv.endRecord();
		csv.close();
		} finally { this.closeConnection(); }
		return bufferExport;
	}

	public ByteArrayOutputStream loadStream(int idEmpresa, int idFun) throws Exception {
		ByteArrayOutputStream bufferExport = new ByteArrayOutputStream();
		CsvWriter csv = new CsvWriter(bufferExport, ';', Const.DEFAULT_CHARSET);
		
		try {
		// Only tables that belong to idEmpresa and are linked to representative idFun through
		// TREPRESENTANTE_TAB_PRECO are exported. ATIVO is added as a fourth column.
		this.query = getRegistros("SELECT TP.ID, TP.SEQUENCIA, TP.DESCRICAO, TP.ATIVO "
				+ "FROM TREPRESENTANTE_TAB_PRECO RT "
				+ "INNER JOIN TTABELA_PRECO TP ON (TP.ID = RT.ID_TAB_PRECO) "
				+ "WHERE TP.ID_EMPRESA = ? "
				+ "AND RT.ID_REPRESENTANTE = ?;"
				, idEmpresa, idFun);
		while (query.next()) {
			csv.writeRecord(new String[] {
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SEQUENCIA")),
					Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESCRICAO")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ATIVO")) 
					});
		}
		csv.endRecord();
		csv.close();
		} finally { this.closeConnection(); }
		
		return bufferExport;
	}
	
}
