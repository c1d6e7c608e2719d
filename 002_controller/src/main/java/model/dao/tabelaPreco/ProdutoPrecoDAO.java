/*
 * Reads the product prices of one price table from TTABELA_PRECOI, either as ProdutoPreco objects
 * or as a semicolon-separated CSV export. Both paths share the inherited query cursor and close
 * the connection in finally once the rows are read.
 */
package model.dao.tabelaPreco;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.tabelaPreco.ProdutoPreco;
import model.dao.factory.ConnectionFactory;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class ProdutoPrecoDAO extends ConnectionFactory {

	public ProdutoPrecoDAO() {
		this.selectSQL = "SELECT ID, ID_TAB_PRECO, ID_PRODUTO, VLR_PRODUTO FROM TTABELA_PRECOI";
	}
	
	public ArrayList<ProdutoPreco> buscarTodos(int idTabPreco) throws Exception {
		ArrayList<ProdutoPreco> lista = new ArrayList<ProdutoPreco>();
		try {
			// The list is complete before finally closes the connection, so returning inside try
			// loses nothing.
			this.query = this.getRegistros(this.selectSQL + " WHERE ID_TAB_PRECO=?;", idTabPreco);
			while (this.query.next()) { lista.add(this.getObjeto()); }
			return lista;
		} finally {
			this.closeConnection();
		}
	}

	private ProdutoPreco getObjeto() throws Exception {
		ProdutoPreco produtoPreco = new ProdutoPreco();
		produtoPreco.setId(this.query.getInt("ID"));
		produtoPreco.setIdTabPreco(this.query.getInt("ID_TAB_PRECO"));
		produtoPreco.setIdProduto(this.query.getInt("ID_PRODUTO"));
		produtoPreco.setPreco(this.query.getDouble("VLR_PRODUTO"));
		return produtoPreco;
	}

	public ByteArrayOutputStream loadStream(int idTabPreco, Timestamp atualizacao) throws Exception {
		ByteArrayOutputStream bufferExport = new ByteArrayOutputStream();
		CsvWriter csv = new CsvWriter(bufferExport, ';', Const.DEFAULT_CHARSET);
		try {
		// Only prices of products whose TPRODUTOS_EMPRESA row has DATA_ATUALIZACAO at or after
		// atualizacao are exported. atualizacao is bound first because its placeholder in the join
		// comes before the one in WHERE.
		this.query = this.getRegistros("SELECT TPI.ID, TPI.ID_TAB_PRECO, TPI.ID_PRODUTO, TPI.VLR_PRODUTO "
				+ "FROM TTABELA_PRECOI TPI "
				+ "INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID = TPI.ID_PRODUTO AND PE.DATA_ATUALIZACAO>=?) "
				+ "WHERE TPI.ID_TAB_PRECO=?"
				, atualizacao, idTabPreco);
		while (query.next()) {
			// Each record holds ID, ID_TAB_PRECO and ID_PRODUTO as integers and VLR_PRODUTO
			// formatted as currency by Funcoes.getFmtValue.
			csv.writeRecord(new String[] {
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_TAB_PRECO")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_PRODUTO")),
					Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_PRODUTO")) 
					});
		}
		csv.endRecord();
		csv.close();
		return bufferExport;
		} finally {
			this.closeConnection();
		}
	}

}
