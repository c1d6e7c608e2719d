/*
 * Reads and writes order-item rows of table TPEDI and maps each row onto a PedItem. The class
 * inherits a connection and a result-set field, query, from ConnectionFactory. buscarLista and
 * buscar fill query through getRegistros, walk it with next(), hand each current row to getObjeto,
 * and close the connection in a finally block. getConsulta builds one page of a six-column grid,
 * optionally filtered, plus a total-row count. cancelaItem deletes by order and sequence, and
 * gravar inserts when the item ID is 0 and updates otherwise. getObjeto only works between a
 * successful next() and the closeConnection of the method that opened query.
 */
package model.dao.ped;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.ped.PedItem;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.VFX_DB;

import sys.util.Tipo;

/**
 * Every read goes through the single inherited query field, so calls on one instance must not
 * overlap: a second getRegistros replaces the result set the first call is still walking.
 */
public class PedItemDAO extends ConnectionFactory{
	public PedItemDAO() {
		super.selectSQL = "SELECT * FROM TPEDI";
		// The column order here matches the argument order gravar passes for an insert, with ID
		// first and OBSERVACAO last.
		super.insertSQL = "INSERT INTO TPEDI (ID, ID_PED, SEQ_ITEM, ID_PRODUTO, DESC_PRODUTO, UNIDADE, QTDADE,VLR_UNIT, VLR_CUSTO, VLR_TOTAL, ATUA_ESTOQUE, PER_DESCONTO, PER_COMISSAO, STATUS, ST, CFOP, SICRONIZADO, MD5, CANCELADO, CODIGO_BARRAS, CST, LARGURA, ALTURA, QTD_METROS, ID_REFERENCIA,NR_LOTE, NR_SERIAL, DT_VALIDADE, NR_PEDIDO_COMPRA, NR_ITEM_PEDIDO_COMPRA, ID_LOTE_PRODUTO, ID_VENDEDOR, COMPLEMENTO, VLR_DESCONTO, DT_HR_INI_LOC, DT_HR_FIM_LOC, REFERENCIA, CODIGO_RASTREIO, SITUACAO_ENTREGA, PESO_LIQUIDO, PESO_BRUTO,ENTREGUE, QTD_ENTREGUE, QTD_CAIXAS, ID_TAB_PRECO, DT_HR_ATUALIZACAO,ID_RESPONSAVEL, NOME_CLI, FONE_CLI, MAIL_CLI, LOCAL_CLI, LABEL_COLOR,DIA_TODO, SYNC_ID_FIELD, EVENT_STATE, EVENT_TYPE, RECURRENCE_INFO,RECURRENCE_INDEX, REMINDER_RESOURCES_DATA, REMINDER_MINUTES, REMINDER_DATE, OPTIONS, PARENT_ID, GROUP_ID, TASK_INDEX_FIELD,TASK_COMPLETE_FIELD, TASK_STATUS_FIELD, TASK_LINKS_FIELD, ATUAL_START,ATUAL_FINISH, QTD_T0, QTD_T1, QTD_T2, QTD_T3, QTD_T4, QTD_T5, QTD_T6,QTD_T7, QTD_T8, QTD_T9, QTD_T10, QTD_T11, QTD_T12, QTD_T13, QTD_T14,QTD_T15, TIPO_TAM, OBSERVACAO) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Removes one item by ID, whereas cancelaItem removes by order and SEQ_ITEM.
		super.deleteSQL = "DELETE FROM TPEDI WHERE ID=?";
		// Unlike the insert, ID is the last placeholder, in the WHERE clause after OBSERVACAO.
		super.updateSQL = "UPDATE TPEDI SET ID_PED=?, SEQ_ITEM=?, ID_PRODUTO=?, DESC_PRODUTO=?, UNIDADE=?, QTDADE=?,VLR_UNIT=?, VLR_CUSTO=?, VLR_TOTAL=?, ATUA_ESTOQUE=?, PER_DESCONTO=?, PER_COMISSAO=?, STATUS=?, ST=?, CFOP=?, SICRONIZADO=?, MD5=?, CANCELADO=?, CODIGO_BARRAS=?, CST=?, LARGURA=?, ALTURA=?, QTD_METROS=?, ID_REFERENCIA=?,NR_LOTE=?, NR_SERIAL=?, DT_VALIDADE=?, NR_PEDIDO_COMPRA=?, NR_ITEM_PEDIDO_COMPRA=?, ID_LOTE_PRODUTO=?, ID_VENDEDOR=?, COMPLEMENTO=?, VLR_DESCONTO=?, DT_HR_INI_LOC=?, DT_HR_FIM_LOC=?, REFERENCIA=?, CODIGO_RASTREIO=?, SITUACAO_ENTREGA=?, PESO_LIQUIDO=?, PESO_BRUTO=?,ENTREGUE=?, QTD_ENTREGUE=?, QTD_CAIXAS=?, ID_TAB_PRECO=?, DT_HR_ATUALIZACAO=?,ID_RESPONSAVEL=?, NOME_CLI=?, FONE_CLI=?, MAIL_CLI=?, LOCAL_CLI=?, LABEL_COLOR=?,DIA_TODO=?, SYNC_ID_FIELD=?, EVENT_STATE=?, EVENT_TYPE=?, RECURRENCE_INFO=?,RECURRENCE_INDEX=?, REMINDER_RESOURCES_DATA=?, REMINDER_MINUTES=?, REMINDER_DATE=?, OPTIONS=?, PARENT_ID=?, GROUP_ID=?, TASK_INDEX_FIELD=?,TASK_COMPLETE_FIELD=?, TASK_STATUS_FIELD=?, TASK_LINKS_FIELD=?, ATUAL_START=?,ATUAL_FINISH=?, QTD_T0=?, QTD_T1=?, QTD_T2=?, QTD_T3=?, QTD_T4=?, QTD_T5=?, QTD_T6=?, QTD_T7=?, QTD_T8=?, QTD_T9=?, QTD_T10=?, QTD_T11=?, QTD_T12=?, QTD_T13=?, QTD_T14=?, QTD_T15=?, TIPO_TAM=?, OBSERVACAO=? WHERE ID=?";
	}
	
	/**
	 * Returns every item of order idPed in result-set order. The list is empty when the order has
	 * none, and the method returns null on a SQLException. Other exceptions propagate, and the
	 * connection is closed in every case.
	 */
	public ArrayList<PedItem> buscarLista(int idPed) throws Exception{
		try {
			ArrayList<PedItem> lista = new ArrayList<PedItem>();
			// The variant-1 select from VFX_DB is bound with idPed as its only parameter.
			this.query = this.getRegistros(VFX_DB.TPEDI.getSelectSQL(1),idPed);
			while (this.query.next()) {
				// getObjeto reads the row that next() has just positioned query on, so it must be
				// called inside this loop.
				lista.add(this.getObjeto());			
			}
			return lista;
		} catch (SQLException e) {
			// The stack trace goes to standard error and the exception goes no further.
			e.printStackTrace();
			// Null, not an empty list, is what tells the caller a database error happened.
			return null;
		}finally{
			// Runs after the return value is computed, so the list is complete before the
			// connection closes.
			this.closeConnection();		
		}
	}
	
	/**
	 * Looks up one item by ID with the variant-0 select. It returns null both when no row matches
	 * and when a SQLException occurs, so callers cannot tell the two cases apart.
	 */
	public PedItem buscar(int id) throws Exception{
		try {
			this.query = this.getRegistros(VFX_DB.TPEDI.getSelectSQL(0),id);			
			// Only the first row is mapped; any further matching rows are ignored.
			return this.query.next() ? this.getObjeto() : null;
			
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}finally{
			this.closeConnection();		
		}
	}
	
	/**
	 * Maps the current row of query onto a new PedItem, so the caller must have called next() and
	 * got true first. JDBC getInt and getDouble return 0 for SQL NULL, so an empty numeric column
	 * becomes 0, while getString, getDate, getTimestamp and getBytes give null. Linked records get
	 * only their ID set, on objects that the PedItem getters must already supply. These are the
	 * order, product, lot, seller, price table and responsible person.
	 */
	public PedItem getObjeto() throws SQLException{
		PedItem objeto = new PedItem();
		
		// gravar treats ID 0 as new, so an item read back keeps its real ID and a later gravar
		// updates that row.
		objeto.setId(this.query.getInt("ID"));   
		// Only the order's ID is loaded; none of the order's other fields are filled here.
		objeto.getPed().setId(this.query.getInt("ID_PED"));    
		objeto.setSeqItem(this.query.getInt("SEQ_ITEM"));     
		objeto.getProduto().setId(this.query.getInt("ID_PRODUTO"));  
		objeto.setDescProd(this.query.getString("DESC_PRODUTO"));
		objeto.setUnidade(this.query.getString("UNIDADE"));     
		objeto.setQuantidade(this.query.getDouble("QTDADE"));      
		objeto.setVlrUnit(this.query.getDouble("VLR_UNIT"));   
		objeto.setVlrCusto(this.query.getDouble("VLR_CUSTO"));    
		objeto.setVlrTotal(this.query.getDouble("VLR_TOTAL"));     
		objeto.setAtuaEstoque(this.query.getInt("ATUA_ESTOQUE"));     
		objeto.setPerDesconto(this.query.getDouble("PER_DESCONTO"));  
		objeto.setPerComissao(this.query.getDouble("PER_COMISSAO"));   
		objeto.setStatus(this.query.getInt("STATUS"));        
		objeto.setSt(this.query.getString("ST"));          
		objeto.setCfop(this.query.getString("CFOP"));        
		// The column lookup uses the table's spelling SICRONIZADO, which must match the database,
		// not the setter name.
		objeto.setSincronizado(this.query.getInt("SICRONIZADO"));    
		objeto.setMd5(this.query.getString("MD5"));         
		objeto.setCancelado(this.query.getInt("CANCELADO"));      
		objeto.setCodigoBarras(this.query.getString("CODIGO_BARRAS")); 
		objeto.setCst(this.query.getString("CST"));         
		objeto.setLargura(this.query.getDouble("LARGURA"));       
		objeto.setAltura(this.query.getDouble("ALTURA"));        
		objeto.setQtdMetros(this.query.getDouble("QTD_METROS"));     
		objeto.setIdReferencia(this.query.getInt("ID_REFERENCIA"));   
		objeto.setNrLote(this.query.getString("NR_LOTE"));       
		objeto.setNrSerial(this.query.getString("NR_SERIAL"));     
		// getDate gives a date-only value, while DT_HR_INI_LOC, DT_HR_FIM_LOC, DT_HR_ATUALIZACAO
		// and REMINDER_DATE are read with getTimestamp and keep the time.
		objeto.setDtValidade(this.query.getDate("DT_VALIDADE"));     
		objeto.setNrPedidoCompra(this.query.getString("NR_PEDIDO_COMPRA")); 
		objeto.setNrItemPedidoCompra(this.query.getInt("NR_ITEM_PEDIDO_COMPRA")); 
		objeto.getLoteProduto().setId(this.query.getInt("ID_LOTE_PRODUTO"));
		objeto.getVendedor().setId(this.query.getInt("ID_VENDEDOR"));
		objeto.setComplemento(this.query.getString("COMPLEMENTO"));     
		objeto.setVlrDesconto(this.query.getDouble("VLR_DESCONTO"));    
		objeto.setDtHrIniLoc(this.query.getTimestamp("DT_HR_INI_LOC"));    
		objeto.setDtHrFimLoc(this.query.getTimestamp("DT_HR_FIM_LOC"));    
		objeto.setReferencia(this.query.getString("REFERENCIA"));       
		objeto.setCodigoRastreio(this.query.getString("CODIGO_RASTREIO")); 
		objeto.setSituacaoEntrega(this.query.getString("SITUACAO_ENTREGA")); 
		objeto.setPesoLiquido(this.query.getDouble("PESO_LIQUIDO"));    
		objeto.setPesoBruto(this.query.getDouble("PESO_BRUTO"));      
		objeto.setEntregue(this.query.getInt("ENTREGUE"));        
		// Delivered quantity is read as a double like QTDADE, so fractional deliveries are kept.
		objeto.setQuantidadeEntregue(this.query.getDouble("QTD_ENTREGUE")); 
		objeto.setQuantidadeCaixas(this.query.getDouble("QTD_CAIXAS")); 
		objeto.getTabelaPreco().setId(this.query.getInt("ID_TAB_PRECO"));
		objeto.setDtHrAtualizacao(this.query.getTimestamp("DT_HR_ATUALIZACAO")); 
		objeto.getResponsavel().setId(this.query.getInt("ID_RESPONSAVEL"));
		objeto.setNomeCli(this.query.getString("NOME_CLI"));        
		objeto.setFoneCli(this.query.getString("FONE_CLI"));        
		objeto.setMailCli(this.query.getString("MAIL_CLI"));        
		objeto.setLocalCli(this.query.getString("LOCAL_CLI"));       
		objeto.setLabelColor(this.query.getInt("LABEL_COLOR"));      
		objeto.setDiaTodo(this.query.getInt("DIA_TODO"));         
		objeto.setSyncIdField(this.query.getString("SYNC_ID_FIELD"));    
		objeto.setEventState(this.query.getInt("EVENT_STATE"));      
		objeto.setEventType(this.query.getInt("EVENT_TYPE"));       
		// Binary columns are stored as raw byte arrays as returned; an empty column gives null.
		objeto.setRecurrenceInfo(this.query.getBytes("RECURRENCE_INFO"));   
		objeto.setRecurrenceIndex(this.query.getInt("RECURRENCE_INDEX"));  
		objeto.setReminderResourcesData(this.query.getBytes("REMINDER_RESOURCES_DATA"));
		objeto.setReminderMinutes(this.query.getInt("REMINDER_MINUTES"));   
		objeto.setReminderDate(this.query.getTimestamp("REMINDER_DATE"));   
		objeto.setOptions(this.query.getInt("OPTIONS"));           
		objeto.setParentId(this.query.getInt("PARENT_ID"));         
		objeto.setGroupId(this.query.getInt("GROUP_ID"));          
		objeto.setTaskIndexField(this.query.getInt("TASK_INDEX_FIELD"));  
		objeto.setTaskCompleteFiled(this.query.getInt("TASK_COMPLETE_FIELD"));
		objeto.setTaskStatusField(this.query.getInt("TASK_STATUS_FIELD"));  
		objeto.setTaskLinksField(this.query.getBytes("TASK_LINKS_FIELD"));   
		objeto.setAtualStart(this.query.getInt("ATUAL_START"));       
		objeto.setAtualFinish(this.query.getInt("ATUAL_FINISH"));      
		// Sixteen per-size quantities, QTD_T0 to QTD_T15, are read as doubles; a NULL slot becomes
		// 0.
		objeto.setQtdT0(this.query.getDouble("QTD_T0"));           
		objeto.setQtdT1(this.query.getDouble("QTD_T1"));           
		objeto.setQtdT2(this.query.getDouble("QTD_T2"));           
		objeto.setQtdT3(this.query.getDouble("QTD_T3"));           
		objeto.setQtdT4(this.query.getDouble("QTD_T4"));           
		objeto.setQtdT5(this.query.getDouble("QTD_T5"));           
		objeto.setQtdT6(this.query.getDouble("QTD_T6"));           
		objeto.setQtdT7(this.query.getDouble("QTD_T7"));               
		objeto.setQtdT8(this.query.getDouble("QTD_T8"));               
		objeto.setQtdT9(this.query.getDouble("QTD_T9"));               
		objeto.setQtdT10(this.query.getDouble("QTD_T10"));             
		objeto.setQtdT11(this.query.getDouble("QTD_T11"));             
		objeto.setQtdT12(this.query.getDouble("QTD_T12"));             
		objeto.setQtdT13(this.query.getDouble("QTD_T13"));             
		objeto.setQtdT14(this.query.getDouble("QTD_T14"));             
		objeto.setQtdT15(this.query.getDouble("QTD_T15"));             
		objeto.setTipoTam(this.query.getInt("TIPO_TAM"));          
		objeto.setObservacao(this.query.getString("OBSERVACAO")); 

		return objeto;
	}

	/**
	 * One page of the item grid, as PedidoItemDAO builds it. valorBusca is bound to LIKE as given,
	 * upper-cased.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo,
			String valorBusca) throws Exception {
		// Built before the try, so the column layout is fixed even when the search fails.
		Consulta value = new Consulta();
		// The order of colunas fixes the column order of every Linha, since getObjetos receives
		// this same list.
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();
		colunas.add( new Coluna("ID_PRODUTO", "Cod.", Tipo.CODIGO));
		colunas.add( new Coluna("DESC_PRODUTO", "Descrição", Tipo.TEXTO));
		colunas.add( new Coluna("QTDADE", "Quantidade", Tipo.QTADE));
		colunas.add( new Coluna("CODIGO_BARRAS", "Cód. Barras", Tipo.CODIGO));
		colunas.add( new Coluna("UNIDADE", "UN", Tipo.TEXTO));
		colunas.add( new Coluna("VLR_UNIT", "Vl. Unit", Tipo.MOEDA));
		value.setColunas(colunas);
		// Index 0 refers to the first Coluna added above, ID_PRODUTO.
		value.setIdxFieldId(0);

		// The try has no catch: any exception reaches the caller after finally closes the
		// connection, including the IllegalArgumentException for an invalid campo.
		try {
		// Filtering needs both campo and valorBusca non-empty; if either is empty, the whole table
		// is listed. Both must be non-null, since equals is called on them.
		if (!valorBusca.equals("") && !campo.equals("")){
			//campo entra direto no SQL; aceita apenas nomes de coluna
			if (!campo.matches("[A-Za-z0-9_.]+"))
				throw new IllegalArgumentException("Campo inválido: " + campo);
			// numberRows and idxPag go into first/skip as row counts, so idxPag is a row offset:
			// with numberRows 20 and idxPag 40 the page holds rows 41 to 60. campo is upper-cased
			// into the WHERE clause. Wildcards must come with valorBusca: "PARAF%" matches values
			// starting with PARAF, while "PARAF" alone needs an exact match.
			query = getRegistros(String.format("SELECT first " + numberRows + " skip " + idxPag + " " +
					"PDI.ID, PDI.ID_PRODUTO, PDI.DESC_PRODUTO, PDI.QTDADE, PDI.CODIGO_BARRAS, PDI.UNIDADE, PDI.VLR_UNIT" +
					" FROM TPEDI PDI WHERE %s LIKE ?", campo.toUpperCase()), valorBusca.toUpperCase());
		}else{
			// Unfiltered page over the same columns, with ID selected alongside the six grid
			// columns.
			query = getRegistros("SELECT first " + numberRows + " skip " + idxPag + " " +
					"PDI.ID, PDI.ID_PRODUTO, PDI.DESC_PRODUTO, PDI.QTDADE, PDI.CODIGO_BARRAS, PDI.UNIDADE, PDI.VLR_UNIT" +
					" FROM TPEDI PDI");
		}

		// Each row of the page becomes one Linha.
		ArrayList<Linha> registros = new ArrayList<Linha>();
		while(query.next()){
			Linha linha = new Linha();
			// getObjetos is called once per row while query still sits on that row.
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}
		// An empty page leaves an empty list, not null.
		value.setRegistros(registros);

		// The totalizer counts every matching row across all pages, for example 130 while the page
		// shows 20.
		Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);
		// The initial 1 is always replaced by one of the two branches below.
		int countRegistros = 1;
		// This is the same condition as for the page query, so campo has already passed the
		// pattern check before it reaches this SQL.
		if (!valorBusca.equals("") && !campo.equals("")){
			query = getRegistros(String.format("SELECT COUNT(PDI.ID) as CONT FROM TPEDI PDI WHERE %s LIKE ?",
					campo.toUpperCase()), valorBusca.toUpperCase());
			// COUNT returns exactly one row, so the result of next() is not checked.
			query.next();
			countRegistros = query.getInt("CONT");
		}else{
			// Without a filter, the inherited helper counts the whole TPEDI table.
			countRegistros = getCountRegistros("TPEDI");
		}
		totalizador.setTotal(countRegistros);
		// Appended to the Consulta's own totalizer list, which getTotalizadores must return
		// already created.
		value.getTotalizadores().add(totalizador);
		} finally {
			// Closes the connection on success and on any exception, including the invalid-campo
			// case.
			this.closeConnection();
		}
		// Returned only after the connection is closed, with all rows already built into Linha
		// objects.
		return value;
	}

	/**
	 * Deletes by the order-and-SEQ_ITEM pair, as PedidoItemDAO.cancelaItem does.
	 */
	public Resposta cancelaItem(int idPedido, int seq) throws Exception {
		// Every row with that order ID and SEQ_ITEM is deleted, so duplicated sequence numbers
		// disappear together. Zero matches still reaches Resposta.getResposta with whatever
		// executa returned.
		return Resposta.getResposta(
			executa("DELETE FROM TPEDI PDI WHERE PDI.ID_PED=? AND PDI.SEQ_ITEM=?;", idPedido, seq));
	}

	/**
	 * Saves a PedItem passed as Object; any other type fails with ClassCastException at the cast.
	 */
	public Resposta gravar(Object value) throws Exception {
		PedItem objeto = (PedItem)value; 

		// Any non-zero ID takes the update branch, even if no row has that ID, in which case
		// nothing is inserted.
		if (objeto.getId()==0) {
			// The new ID is set on the caller's object before the insert, so the caller sees it
			// afterwards, and the object keeps it even if the insert throws.
			objeto.setId(this.getID("TPEDI"));
			
			// Arguments bind to the insert placeholders by position, ID first and OBSERVACAO last.
			// A new column must be added to the SQL and here at the same position.
			this.executa(VFX_DB.TPEDI.getInsertSQL(),
					objeto.getId(),   // "ID"   
					objeto.getPed().getId(),    // "ID_PED"    
					objeto.getSeqItem(),     // "SEQ_ITEM"     
					objeto.getProduto().getId(),  // "ID_PRODUTO"  
					objeto.getDescProd(),// "DESC_PRODUTO"
					objeto.getUnidade(),     // "UNIDADE"     
					objeto.getQuantidade(),      // "QTDADE"      
					objeto.getVlrUnit(),   // "VLR_UNIT"   
					objeto.getVlrCusto(),    // "VLR_CUSTO"    
					objeto.getVlrTotal(),     // "VLR_TOTAL"     
					objeto.getAtuaEstoque(),     // "ATUA_ESTOQUE"     
					objeto.getPerDesconto(),  // "PER_DESCONTO"  
					objeto.getPerComissao(),   // "PER_COMISSAO"   
					objeto.getStatus(),        // "STATUS"        
					objeto.getSt(),          // "ST"          
					objeto.getCfop(),        // "CFOP"        
					objeto.getSincronizado(),    // "SICRONIZADO"    
					objeto.getMd5(),         // "MD5"         
					objeto.getCancelado(),      // "CANCELADO"      
					objeto.getCodigoBarras(), // "CODIGO_BARRAS" 
					objeto.getCst(),         // "CST"         
					objeto.getLargura(),       // "LARGURA"       
					objeto.getAltura(),        // "ALTURA"        
					objeto.getQtdMetros(),     // "QTD_METROS"     
					objeto.getIdReferencia(),  // "ID_REFERENCIA"   
					objeto.getNrLote(),       // "NR_LOTE"       
					objeto.getNrSerial(),     // "NR_SERIAL"     
					objeto.getDtValidade(),     // "DT_VALIDADE"     
					objeto.getNrPedidoCompra(), // "NR_PEDIDO_COMPRA" 
					objeto.getNrItemPedidoCompra(),//"NR_ITEM_PEDIDO_COMPRA" 
					objeto.getLoteProduto().getId(),// "ID_LOTE_PRODUTO"
					objeto.getVendedor().getId(),// "ID_VENDEDOR"
					objeto.getComplemento(),     // "COMPLEMENTO"     
					objeto.getVlrDesconto(),    // "VLR_DESCONTO"    
					objeto.getDtHrIniLoc(),    // "DT_HR_INI_LOC"   
					objeto.getDtHrFimLoc(),    // "DT_HR_FIM_LOC"   
					objeto.getReferencia(),       // "REFERENCIA"       
					objeto.getCodigoRastreio(), // "CODIGO_RASTREIO" 
					objeto.getSituacaoEntrega(), // "SITUACAO_ENTREGA" 
					objeto.getPesoLiquido(),    // "PESO_LIQUIDO"    
					objeto.getPesoBruto(),      // "PESO_BRUTO"      
					objeto.getEntregue(),        // "ENTREGUE"        
					objeto.getQuantidadeEntregue(), // "QTD_ENTREGUE" 
					objeto.getQuantidadeCaixas(), // "QTD_CAIXAS" 
					objeto.getTabelaPreco().getId(), // "ID_TAB_PRECO"    
					objeto.getDtHrAtualizacao(), // "DT_HR_ATUALIZACAO" 
					objeto.getResponsavel().getId(),    // "ID_RESPONSAVEL" 
					objeto.getNomeCli(),        // "NOME_CLI"        
					objeto.getFoneCli(),        // "FONE_CLI"        
					objeto.getMailCli(),        // "MAIL_CLI"        
					objeto.getLocalCli(),       // "LOCAL_CLI"       
					objeto.getLabelColor(),      // "LABEL_COLOR"      
					objeto.getDiaTodo(),         // "DIA_TODO"         
					objeto.getSyncIdField(),   // "SYNC_ID_FIELD"   
					objeto.getEventState(),      // "EVENT_STATE"      
					objeto.getEventType(),       // "EVENT_TYPE"       
					objeto.getRecurrenceInfo(), // "RECURRENCE_INFO" 
					objeto.getRecurrenceIndex(),// "RECURRENCE_INDEX"
					objeto.getReminderResourcesData(),// "REMINDER_RESOURCES_DATA"
					objeto.getReminderMinutes(), // "REMINDER_MINUTES" 
					objeto.getReminderDate(),// "REMINDER_DATE" 
					objeto.getOptions(),               // "OPTIONS"           
					objeto.getParentId(),             // "PARENT_ID"         
					objeto.getGroupId(),             // "GROUP_ID"          
					objeto.getTaskIndexField(),       // "TASK_INDEX_FIELD"  
					objeto.getTaskCompleteFiled(),    // "TASK_COMPLETE_FIELD"
					objeto.getTaskStatusField(),      // "TASK_STATUS_FIELD"  
					objeto.getTaskLinksField(),       // "TASK_LINKS_FIELD"   
					objeto.getAtualStart(),           // "ATUAL_START"       
					objeto.getAtualFinish(),          // "ATUAL_FINISH"      
					objeto.getQtdT0(),               // "QTD_T0"           
					objeto.getQtdT1(),               // "QTD_T1"           
					objeto.getQtdT2(),               // "QTD_T2"           
					objeto.getQtdT3(),               // "QTD_T3"           
					objeto.getQtdT4(),               // "QTD_T4"           
					objeto.getQtdT5(),               // "QTD_T5"           
					objeto.getQtdT6(),               // "QTD_T6"    
					objeto.getQtdT7(), // "QTD_T7"      
					objeto.getQtdT8(), // "QTD_T8"      
					objeto.getQtdT9(), // "QTD_T9"      
					objeto.getQtdT10(), // "QTD_T10"     
					objeto.getQtdT11(), // "QTD_T11"     
					objeto.getQtdT12(), // "QTD_T12"     
					objeto.getQtdT13(), // "QTD_T13"     
					objeto.getQtdT14(), // "QTD_T14"     
					objeto.getQtdT15(), // "QTD_T15"     
					objeto.getTipoTam(), // "TIPO_TAM"    
					objeto.getObservacao() // "OBSERVACAO"
					);
		}else {
			// The ID goes to getUpdateSQL rather than into the argument list, which therefore
			// starts at ID_PED. The argument order must match the SET list position by position.
			this.executa(VFX_DB.TPEDI.getUpdateSQL(objeto.getId()),
					objeto.getPed().getId(),    // "ID_PED"    
					objeto.getSeqItem(),     // "SEQ_ITEM"     
					objeto.getProduto().getId(),  // "ID_PRODUTO"  
					objeto.getDescProd(),// "DESC_PRODUTO"
					objeto.getUnidade(),     // "UNIDADE"     
					objeto.getQuantidade(),      // "QTDADE"      
					objeto.getVlrUnit(),   // "VLR_UNIT"   
					objeto.getVlrCusto(),    // "VLR_CUSTO"    
					objeto.getVlrTotal(),     // "VLR_TOTAL"     
					objeto.getAtuaEstoque(),     // "ATUA_ESTOQUE"     
					objeto.getPerDesconto(),  // "PER_DESCONTO"  
					objeto.getPerComissao(),   // "PER_COMISSAO"   
					objeto.getStatus(),        // "STATUS"        
					objeto.getSt(),          // "ST"          
					objeto.getCfop(),        // "CFOP"        
					objeto.getSincronizado(),    // "SICRONIZADO"    
					objeto.getMd5(),         // "MD5"         
					objeto.getCancelado(),      // "CANCELADO"      
					objeto.getCodigoBarras(), // "CODIGO_BARRAS" 
					objeto.getCst(),         // "CST"         
					objeto.getLargura(),       // "LARGURA"       
					objeto.getAltura(),        // "ALTURA"        
					objeto.getQtdMetros(),     // "QTD_METROS"     
					objeto.getIdReferencia(),  // "ID_REFERENCIA"   
					objeto.getNrLote(),       // "NR_LOTE"       
					objeto.getNrSerial(),     // "NR_SERIAL"     
					objeto.getDtValidade(),     // "DT_VALIDADE"     
					objeto.getNrPedidoCompra(), // "NR_PEDIDO_COMPRA" 
					objeto.getNrItemPedidoCompra(),//"NR_ITEM_PEDIDO_COMPRA" 
					objeto.getLoteProduto().getId(),// "ID_LOTE_PRODUTO"
					objeto.getVendedor().getId(),// "ID_VENDEDOR"
					objeto.getComplemento(),     // "COMPLEMENTO"     
					objeto.getVlrDesconto(),    // "VLR_DESCONTO"    
					objeto.getDtHrIniLoc(),    // "DT_HR_INI_LOC"   
					objeto.getDtHrFimLoc(),    // "DT_HR_FIM_LOC"   
					objeto.getReferencia(),       // "REFERENCIA"       
					objeto.getCodigoRastreio(), // "CODIGO_RASTREIO" 
					objeto.getSituacaoEntrega(), // "SITUACAO_ENTREGA" 
					objeto.getPesoLiquido(),    // "PESO_LIQUIDO"    
					objeto.getPesoBruto(),      // "PESO_BRUTO"      
					objeto.getEntregue(),        // "ENTREGUE"        
					objeto.getQuantidadeEntregue(), // "QTD_ENTREGUE" 
					objeto.getQuantidadeCaixas(), // "QTD_CAIXAS" 
					objeto.getTabelaPreco().getId(), // "ID_TAB_PRECO"    
					objeto.getDtHrAtualizacao(), // "DT_HR_ATUALIZACAO" 
					objeto.getResponsavel().getId(),    // "ID_RESPONSAVEL" 
					objeto.getNomeCli(),        // "NOME_CLI"        
					objeto.getFoneCli(),        // "FONE_CLI"        
					objeto.getMailCli(),        // "MAIL_CLI"        
					objeto.getLocalCli(),       // "LOCAL_CLI"       
					objeto.getLabelColor(),      // "LABEL_COLOR"      
					objeto.getDiaTodo(),         // "DIA_TODO"         
					objeto.getSyncIdField(),   // "SYNC_ID_FIELD"   
					objeto.getEventState(),      // "EVENT_STATE"      
					objeto.getEventType(),       // "EVENT_TYPE"       
					objeto.getRecurrenceInfo(), // "RECURRENCE_INFO" 
					objeto.getRecurrenceIndex(),// "RECURRENCE_INDEX"
					objeto.getReminderResourcesData(),// "REMINDER_RESOURCES_DATA"
					objeto.getReminderMinutes(), // "REMINDER_MINUTES" 
					objeto.getReminderDate(),// "REMINDER_DATE" 
					objeto.getOptions(),               // "OPTIONS"           
					objeto.getParentId(),             // "PARENT_ID"         
					objeto.getGroupId(),             // "GROUP_ID"          
					objeto.getTaskIndexField(),       // "TASK_INDEX_FIELD"  
					objeto.getTaskCompleteFiled(),    // "TASK_COMPLETE_FIELD"
					objeto.getTaskStatusField(),      // "TASK_STATUS_FIELD"  
					objeto.getTaskLinksField(),       // "TASK_LINKS_FIELD"   
					objeto.getAtualStart(),           // "ATUAL_START"       
					objeto.getAtualFinish(),          // "ATUAL_FINISH"      
					objeto.getQtdT0(),               // "QTD_T0"           
					objeto.getQtdT1(),               // "QTD_T1"           
					objeto.getQtdT2(),               // "QTD_T2"           
					objeto.getQtdT3(),               // "QTD_T3"           
					objeto.getQtdT4(),               // "QTD_T4"           
					objeto.getQtdT5(),               // "QTD_T5"           
					objeto.getQtdT6(),               // "QTD_T6"    
					objeto.getQtdT7(), // "QTD_T7"      
					objeto.getQtdT8(), // "QTD_T8"      
					objeto.getQtdT9(), // "QTD_T9"      
					objeto.getQtdT10(), // "QTD_T10"     
					objeto.getQtdT11(), // "QTD_T11"     
					objeto.getQtdT12(), // "QTD_T12"     
					objeto.getQtdT13(), // "QTD_T13"     
					objeto.getQtdT14(), // "QTD_T14"     
					objeto.getQtdT15(), // "QTD_T15"     
					objeto.getTipoTam(), // "TIPO_TAM"    
					objeto.getObservacao() // "OBSERVACAO"
					);
		}
		// Reports success once executa returns; its return value is not examined here.
		return Resposta.getResposta(true);
	}

}
