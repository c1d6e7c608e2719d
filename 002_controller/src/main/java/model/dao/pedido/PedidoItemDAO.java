/*
 * Reads and writes order line items in TPEDIDO_VENDAI through the inherited ConnectionFactory
 * helpers. Every read goes through the shared query field: a method runs getRegistros, advances
 * query with next(), and then getObjeto or getObjetos reads the current row. Saving and cancelling
 * find an item by its order id and SEQ rather than by ID. For that reason gravar first looks up
 * the ID stored for that pair, then inserts or updates. getConsulta builds one page of a grid plus
 * a total count.
 */
package model.dao.pedido;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.pedido.PedidoItem;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class PedidoItemDAO extends ConnectionFactory implements ICadastro {

	public PedidoItemDAO() {
		// These column lists set the order of the parameters bound in gravar. insertSQL takes ID
		// first and SEQ eighteenth. updateSQL takes the seventeen data columns and then ID for its
		// WHERE clause.
		selectSQL =
			"SELECT ID, ID_PEDIDO_VENDA, ID_PRODUTO, CODIGO_BARRAS, DESCRICAO, UNIMED,QTDADE,CUSTO," +
			"ID_TAB_PRECO, VLR_UNIT_OLD,VLR_UNIT,NCM,PC_QUEBRA_MP,VLR_TOTAL_MAO_OBRA, VLR_TOTAL_MAQUINA," +
			"VLR_CUSTO_MP,VLR_CUSTO_INSUMOS,SEQ " +
			"FROM TPEDIDO_VENDAI";

		insertSQL = 
			"INSERT INTO TPEDIDO_VENDAI (ID, ID_PEDIDO_VENDA, ID_PRODUTO, CODIGO_BARRAS, DESCRICAO, UNIMED,QTDADE,CUSTO," +
			"ID_TAB_PRECO, VLR_UNIT_OLD,VLR_UNIT,NCM,PC_QUEBRA_MP,VLR_TOTAL_MAO_OBRA, VLR_TOTAL_MAQUINA," +
			"VLR_CUSTO_MP,VLR_CUSTO_INSUMOS,SEQ) " +
			"VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";

		updateSQL = 
			"UPDATE TPEDIDO_VENDAI SET " +
			"ID_PEDIDO_VENDA=?, ID_PRODUTO=?, CODIGO_BARRAS=?, DESCRICAO=?, UNIMED=?, QTDADE=?, CUSTO=?, ID_TAB_PRECO=?, " +
			"VLR_UNIT_OLD=?, VLR_UNIT=?, NCM=?, PC_QUEBRA_MP=?, VLR_TOTAL_MAO_OBRA=?, VLR_TOTAL_MAQUINA=?, VLR_CUSTO_MP=?, " +
			"VLR_CUSTO_INSUMOS=?, SEQ=? " +
			"WHERE ID=?;";

		deleteSQL = "DELETE FROM TPEDIDO_VENDAI WHERE ID=?;"; 
	}

	/*** Retorna um total de registros conforme os parâmetros*/
	public Consulta getConsulta(	int idxPag, 
									int numberRows,
									String campo, 
									String valorBusca) throws Exception {

		Consulta value = new Consulta();

		ArrayList<Coluna> colunas = new ArrayList<Coluna>();
		colunas.add( new Coluna("ID_PRODUTO", "Cod.", Tipo.CODIGO));
		colunas.add( new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
		colunas.add( new Coluna("QTDADE", "Quantidade", Tipo.QTADE));
		colunas.add( new Coluna("CODIGO_BARRAS", "Cód. Barras", Tipo.CODIGO));
		colunas.add( new Coluna("UNIMED", "UN", Tipo.TEXTO));
		colunas.add( new Coluna("VLR_UNIT", "Vl. Unit", Tipo.MOEDA));

		value.setColunas(colunas);
		value.setIdxFieldId(0);

		// The filter applies only when both campo and valorBusca are non-empty; if either is
		// empty, the whole table is listed. A null in either throws from equals.
		try {
		if (!valorBusca.equals("") && !campo.equals("")){

			//campo entra direto no SQL; aceita apenas nomes de coluna
			if (!campo.matches("[A-Za-z0-9_.]+"))
				throw new IllegalArgumentException("Campo inválido: " + campo);

			// SKIP takes idxPag as a row offset, not a page number: idxPag 20 with numberRows 10
			// returns rows 21 to 30. The value is upper-cased and bound with no wildcards added,
			// so "par%" matches text starting with "PAR", while "par" matches only "PAR".
			query = getRegistros(
				String.format(
					"SELECT first " + numberRows + " skip " + idxPag + " " +
					"PDVI.ID," +			
					" PDVI.ID_PRODUTO," +			
					" PDVI.DESCRICAO," +	
					" PDVI.QTDADE," +		
					" PDVI.CODIGO_BARRAS," +
					" PDVI.UNIMED," +	
					" PDVI.VLR_UNIT" +	
					" FROM TPEDIDO_VENDAI PDVI"+				  			
					" WHERE %s LIKE ?",
					campo.toUpperCase()),

				valorBusca.toUpperCase());
				
		}else{
			query = getRegistros(
					"SELECT first " + numberRows + " " +
					"skip " + idxPag + " " + 
					"PDVI.ID," +			
					" PDVI.ID_PRODUTO," +			
					" PDVI.DESCRICAO," +	
					" PDVI.QTDADE," +		
					" PDVI.CODIGO_BARRAS," +
					" PDVI.UNIMED," +	
					" PDVI.VLR_UNIT" +	
					" FROM TPEDIDO_VENDAI PDVI");
		}

		ArrayList<Linha> registros = new ArrayList<Linha>();

		// One Linha is built per row of the page, and getObjetos is called only after next() has
		// moved to that row.
		while(query.next()){
			Linha linha = new Linha();
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}

		value.setRegistros(registros);

		Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de itens: ");
		totalizador.setOrdem(0);

		int countRegistros = 1;

		// The count uses the same filter without FIRST/SKIP, so it covers every match. For
		// example, 57 matches listed 10 at a time give ten rows and a total of 57.
		if (!valorBusca.equals("") && !campo.equals("")){
			query = getRegistros(
				String.format(
					"SELECT COUNT(PDVI.ID) as CONT FROM TPEDIDO_VENDAI PDVI"+				  			
					" WHERE %s LIKE ?",
					campo.toUpperCase()),
				valorBusca.toUpperCase());	
			// COUNT always yields one row, so the result of next() is not checked.
			query.next();
			countRegistros = query.getInt("CONT");
		}else{
			countRegistros = getCountRegistros("TPEDIDO_VENDAI");
		}
	
		totalizador.setTotal(countRegistros);
		value.getTotalizadores().add(totalizador);

		return value;
		} finally {
			closeConnection();
		}
	}

	/**
	 * Returns all items of the order, or an empty list when it has none. closeConnection runs in
	 * finally, even when reading fails.
	 */
	@Override
	public ArrayList<PedidoItem> buscar(int idPedido)throws Exception{
		ArrayList<PedidoItem> lista = new ArrayList<PedidoItem>();
		try{
			query = getRegistros(selectSQL + " WHERE ID_PEDIDO_VENDA=?", idPedido);

			while(query.next()){
				lista.add(getObjeto());
			}
			return lista;

		}finally{
			closeConnection();
		}
	}

	/**
	 * Needs query positioned by next() on a row from selectSQL, because all eighteen columns are
	 * read.
	 */
	@Override
	public PedidoItem getObjeto() throws Exception {
		PedidoItem objeto = new PedidoItem();
		objeto.setId(query.getInt("ID"));
		objeto.setIdPedido(query.getInt("ID_PEDIDO_VENDA"));
		objeto.setIdProduto(query.getInt("ID_PRODUTO"));
		objeto.setCodProduto(query.getString("CODIGO_BARRAS"));
		objeto.setDescricao(query.getString("DESCRICAO"));
		objeto.setUnidade(query.getString("UNIMED"));
		objeto.setQtd(query.getDouble("QTDADE"));
		objeto.setCusto(query.getDouble("CUSTO"));
		objeto.setIdTabPreco(query.getInt("ID_TAB_PRECO"));
		objeto.setVlUnitOld(query.getDouble("VLR_UNIT_OLD"));
		objeto.setVlUnit(query.getDouble("VLR_UNIT"));
		objeto.setNcm(query.getString("NCM"));
		objeto.setPcQuebraMp(query.getDouble("PC_QUEBRA_MP"));
		objeto.setVlrTotalMaoObra(query.getDouble("VLR_TOTAL_MAO_OBRA"));
		objeto.setVlrTotalMaquina(query.getDouble("VLR_TOTAL_MAQUINA"));
		objeto.setVlrCustoMp(query.getDouble("VLR_CUSTO_MP"));
		objeto.setVlrCustoInsumos(query.getDouble("VLR_CUSTO_INSUMOS"));
		objeto.setSeq(query.getInt("SEQ"));
		return objeto;
	}

	/**
	 * Grava uma linha de item de um pedido
	 */
	@Override
	public Resposta gravar(Object value) throws Exception {
		// Any ID the item carries is replaced: the row is matched by idPedido and SEQ, so an item
		// with a wrong ID still updates the row for its order and sequence.
		PedidoItem objeto = (PedidoItem)value;

		//Checa se o item realmente existe
		objeto.setId(
			existeItem(
				objeto.getIdPedido(), 
				objeto.getSeq()));

		if (objeto.getId() == 0){ //insere
			// No row holds that pair, so a new key is taken from GEN_PEDIDO_VENDA_I before the
			// insert.
			objeto.setId(getGenerator("GEN_PEDIDO_VENDA_I"));
			return Resposta.getResposta(
				executa(
					insertSQL,
					objeto.getId(),
					objeto.getIdPedido(),
					objeto.getIdProduto(),
					objeto.getCodProduto(),
					objeto.getDescricao(),
					objeto.getUnidade(),
					objeto.getQtd(),
					objeto.getCusto(),
					objeto.getIdTabPreco(),
					objeto.getVlUnitOld(),
					objeto.getVlUnit(),
					objeto.getNcm(),
					objeto.getPcQuebraMp(),
					objeto.getVlrTotalMaoObra(),
					objeto.getVlrTotalMaquina(),
					objeto.getVlrCustoMp(),
					objeto.getVlrCustoInsumos(),
					objeto.getSeq()));
		}else{ //atualiza
			return Resposta.getResposta(
					executa(
						updateSQL,
						objeto.getIdPedido(),
						objeto.getIdProduto(),
						objeto.getCodProduto(),
						objeto.getDescricao(),
						objeto.getUnidade(),
						objeto.getQtd(),
						objeto.getCusto(),
						objeto.getIdTabPreco(),
						objeto.getVlUnitOld(),
						objeto.getVlUnit(),
						objeto.getNcm(),
						objeto.getPcQuebraMp(),
						objeto.getVlrTotalMaoObra(),
						objeto.getVlrTotalMaquina(),
						objeto.getVlrCustoMp(),
						objeto.getVlrCustoInsumos(),
						objeto.getSeq(),
						objeto.getId()));
		}
	}

	/**
	 * Returns the ID for this order and SEQ, or 0 when there is none, which makes gravar insert. A
	 * SQLException is printed and rethrown unchecked. The connection is closed before gravar writes.
	 */
	private int existeItem(int idPedido, int seq){
		try{
			query = getRegistros(
					"SELECT ID" +
					" FROM TPEDIDO_VENDAI WHERE " +
					"ID_PEDIDO_VENDA=? AND SEQ=?;" ,
					idPedido,
					seq);
			if (query.next()) {
				return query.getInt("ID");
			}else {
				return 0;
			}
		}catch(SQLException e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}finally{
			closeConnection();
		}
	}

	/**
	 * Deletes by the same order-and-SEQ pair that gravar uses to find an item.
	 */
	public Resposta cancelaItem(int idPedido, int seq) throws Exception{

		return Resposta.getResposta(
			executa("DELETE FROM TPEDIDO_VENDAI PVI WHERE PVI.ID_PEDIDO_VENDA=? AND PVI.SEQ=?;",
				idPedido,
				seq
			));
	}

	/**
	 * Sets idPedido on every item, overriding what each carried, and saves the items one by one.
	 * An exception stops the loop, so later items stay unsaved. A null list does nothing.
	 */
	public void gravar(int idPedido, ArrayList<PedidoItem> items) throws Exception{
		if (items != null){
			for (PedidoItem item: items){
				item.setIdPedido(idPedido);
				gravar(item);
			}
		}
	}

	@Override
	public ArrayList<?> buscarTodos() throws Exception {
		return null;
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		return null;
	}


}
