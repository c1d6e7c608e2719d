/*
 * Maps PED orders to and from the TPED table and builds the paged order grid. Every read goes
 * through the inherited query field: a getRegistros call positions it, getObjeto copies the
 * current row into a new PED, and closeConnection in a finally block ends the work. Writes pass
 * positional arguments to executa, so each argument list must follow the column order of the
 * statement it is bound to. Related records such as company, client or carrier are stored only by
 * their id, read and written through the nested objects PED exposes.
 */
package model.dao.ped;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.entrega.TipoEntrega;
import model.business.ped.PED;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

import sys.util.Tipo;

/**
 * The SQL strings set in the constructor are inherited fields that deletar(Object) and buscarTodos
 * use, while gravar and buscar take their statements from VFX_DB.TPED.
 */
public class PedDAO extends ConnectionFactory implements ICadastro {
	
	public PedDAO() {
		this.selectSQL = "SELECT * FROM TPED";
		this.insertSQL = "INSERT INTO TPED (ID, ID_EMPRESA, NR_PED, DATA_HORA, ID_CLIENTE, NOME_CLIENTE, CPF_CNPJ, ID_TIPO_PGTO, ID_COND_PGTO, "
		+ "ID_VENDEDOR, PER_DESCONTO, VLR_DESCONTO, PER_ACRESCIMO, VLR_ACRESCIMO, VLR_PRODUTOS, VLR_TOTAL, ID_HISTORICO, ID_OPERADOR, STATUS, "
		+ "OBSERVACAO, SICRONIZADO, OBS, ID_TAB_PRECO, MD5, SERIE, SUBSERIE, DATA_EMISSAO, PC_COMISSAO, ID_ORCAMENTO, ID_PEDIDO, ID_OS, "
		+ "ID_CONTA_CLIENTE, ID_CONTA, DATA_FATURAMENTO, SINCRONIZADO, DATA_ENTREGA, TIPO_ENTREGA, ID_MARCADOR,"
		+ "DT_HR_INI_LOC, DT_HR_FIM_LOC, NR_DOCUMENTO, VLR_CREDITO, IMOVEL_POSSUE_ALTERACAO, VLR_PAGO, VLR_TROCO, ID_INDICADOR, TAXA_OPERADORA,"
		+ "DIAS_LIBERACAO, DT_HR_LIBERACAO_PAGTO, SINCRONIZADO_CLOUD, NR_PROTOCOLO,CODIGO_SITE, SITUACAO_TRANSACAO, SITUACAO_PEDIDO, CODIGO_RASTREIO,"
		+ "CODIGO_CARGA, ID_TRANSPORTADORA, IDX_SYNC, ID_FORNECEDOR, ID_EVENTO,"
		+ "NR_PED_CLIENTE, PRAZO_ENTREGA, TIPO_FRETE, DT_HR_ATUALIZACAO, VLR_FRETE,ID_ROMANEIO)"
		+ " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		this.deleteSQL = "DELETE FROM TPED WHERE ID=?";
		// Unlike the insert, this statement names ID only in its WHERE clause, so the id is the
		// last bound value.
		this.updateSQL = "UPDATE TPED SET ID_EMPRESA=?, NR_PED=?, DATA_HORA=?, ID_CLIENTE=?, NOME_CLIENTE=?, CPF_CNPJ=?, ID_TIPO_PGTO=?, "
		+ "ID_COND_PGTO=?, ID_VENDEDOR=?, PER_DESCONTO=?, VLR_DESCONTO=?, PER_ACRESCIMO=?, VLR_ACRESCIMO=?, VLR_PRODUTOS=?, VLR_TOTAL=?, "
		+ "ID_HISTORICO=?, ID_OPERADOR=?, STATUS=?, OBSERVACAO=?, SICRONIZADO=?, OBS=?, ID_TAB_PRECO=?, MD5=?, SERIE=?, SUBSERIE=?, "
		+ "DATA_EMISSAO=?, PC_COMISSAO=?, ID_ORCAMENTO=?, ID_PEDIDO=?, ID_OS=?, ID_CONTA_CLIENTE=?, ID_CONTA=?, DATA_FATURAMENTO=?, "
		+ "SINCRONIZADO=?, DATA_ENTREGA=?, TIPO_ENTREGA=?, ID_MARCADOR=?, DT_HR_INI_LOC=?, DT_HR_FIM_LOC=?, NR_DOCUMENTO=?, VLR_CREDITO=?, "
		+ "IMOVEL_POSSUE_ALTERACAO=?, VLR_PAGO=?, VLR_TROCO=?, ID_INDICADOR=?, TAXA_OPERADORA=?, "
		+ "DIAS_LIBERACAO=?, DT_HR_LIBERACAO_PAGTO=?, SINCRONIZADO_CLOUD=?, NR_PROTOCOLO=?, "
		+ "CODIGO_SITE=?, SITUACAO_TRANSACAO=?, SITUACAO_PEDIDO=?, CODIGO_RASTREIO=?, "
		+ "CODIGO_CARGA=?, ID_TRANSPORTADORA=?, IDX_SYNC=?, ID_FORNECEDOR=?, ID_EVENTO=?, "
		+ "NR_PED_CLIENTE=?, PRAZO_ENTREGA=?, TIPO_FRETE=?, DT_HR_ATUALIZACAO=?, VLR_FRETE=?, ID_ROMANEIO=? WHERE ID=?";

	}
	
	@Override
	public Resposta deletar(Object id) throws Exception {
		// Deletes only the TPED row, while deletar(int) below also removes the order's TPEDI
		// items. A call with an int argument resolves to that overload, and an Integer or other
		// Object resolves to this one.
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		// Throws ClassCastException if the value is not a PED.
		PED objeto = (PED) value;
		// An id of 0 marks an order not yet stored: it gets a new key from the inherited
		// one-argument getID and is inserted, and any other id updates the existing row.
		if(objeto.getId() == 0){
			objeto.setId(getID("TPED"));
			// Every nested getter is dereferenced, so each related object (company, client,
			// carrier, supplier, event, romaneio and the rest) must be non-null even when its id
			// is 0. Delivery type is stored as its enum ordinal and freight type as its id.
			executa(VFX_DB.TPED.getInsertSQL(), objeto.getId(), objeto.getEmpresa().getId(),
					objeto.getNrPed(), objeto.getDataHora(), objeto.getCliente().getId(), 
					objeto.getNomeCliente(), objeto.getCpfCnpj(), objeto.getTipoPagamento().getId(), 
					objeto.getCondicaoPagamento().getId(), objeto.getVendedor().getId(), 
					objeto.getPerDesconto(), objeto.getVlDesconto(), 
					objeto.getPerAcrescimo(), objeto.getVlAcrescimo(), 
					objeto.getVlProdutos(), objeto.getVlTotal(), 
					objeto.getHistorico().getId(), objeto.getOperador().getId(),
					objeto.getStatus(), objeto.getObservacao(), objeto.getSicronizado(), objeto.getObs(),
					objeto.getTabelaPreco().getId(),objeto.getMd5(),objeto.getSerie(), 
					objeto.getSubSerie(), objeto.getDataEmissao(), objeto.getPcComissao(), 
					objeto.getIdOrcamento(), objeto.getPedido().getId(), objeto.getIdOs(),
					objeto.getContaCliente().getId(), objeto.getConta().getId(), 
					objeto.getDataFaturamento(), objeto.getSincronizado(),
					objeto.getDataEntrega(), objeto.getTipoEntrega().ordinal(), objeto.getIdMarcador(), objeto.getDtHrIniLoc(), objeto.getDtHrFimLoc(),
					objeto.getNrDocumento(), objeto.getVlrCredito(), objeto.getImovelPossueAlteracao(), objeto.getVlrPago(), objeto.getVlrTroco(), 
					objeto.getIdIndicador(), 
					objeto.getTaxaOperadora(), objeto.getDiasLiberacao(), objeto.getDtHrLiberacaoPagamento(), objeto.getSincronizadoCloud(),
					objeto.getNrProtocolo(), objeto.getCodigoSite(), objeto.getSituacaoTransacao(), objeto.getSituacaoPedido(), objeto.getCodigoRastreio(),
					objeto.getCodigoCarga(), objeto.getTransportadora().getId(), objeto.getIdxSync(), objeto.getFornecedor().getId(), objeto.getEvento().getId(),
					objeto.getNrPedCliente(), objeto.getPrazoEntrega(), objeto.getTipoFrete().getId(), objeto.getDtHrAtualizacao(), objeto.getVlrFrete(), 
					objeto.getRomaneio().getId());
		}else{
			
			// The id is handed to getUpdateSQL instead of being bound, so the values start at the
			// company id; after that the list matches the insert's column for column.
			executa(VFX_DB.TPED.getUpdateSQL(objeto.getId()), 
					objeto.getEmpresa().getId(),
					objeto.getNrPed(), objeto.getDataHora(), objeto.getCliente().getId(), 
					objeto.getNomeCliente(), objeto.getCpfCnpj(), objeto.getTipoPagamento().getId(), 
					objeto.getCondicaoPagamento().getId(), objeto.getVendedor().getId(), 
					objeto.getPerDesconto(), objeto.getVlDesconto(), 
					objeto.getPerAcrescimo(), objeto.getVlAcrescimo(), 
					objeto.getVlProdutos(), objeto.getVlTotal(), 
					objeto.getHistorico().getId(), objeto.getOperador().getId(),
					objeto.getStatus(), objeto.getObservacao(), objeto.getSicronizado(), objeto.getObs(),
					objeto.getTabelaPreco().getId(),objeto.getMd5(),objeto.getSerie(), 
					objeto.getSubSerie(), objeto.getDataEmissao(), objeto.getPcComissao(), 
					objeto.getIdOrcamento(), objeto.getPedido().getId(), objeto.getIdOs(),
					objeto.getContaCliente().getId(), objeto.getConta().getId(), 
					objeto.getDataFaturamento(), objeto.getSincronizado(),
					objeto.getDataEntrega(), objeto.getTipoEntrega().ordinal(), objeto.getIdMarcador(), objeto.getDtHrIniLoc(), objeto.getDtHrFimLoc(),
					objeto.getNrDocumento(), objeto.getVlrCredito(), objeto.getImovelPossueAlteracao(), objeto.getVlrPago(), objeto.getVlrTroco(), 
					objeto.getIdIndicador(), 
					objeto.getTaxaOperadora(), objeto.getDiasLiberacao(), objeto.getDtHrLiberacaoPagamento(), objeto.getSincronizadoCloud(),
					objeto.getNrProtocolo(), objeto.getCodigoSite(), objeto.getSituacaoTransacao(), objeto.getSituacaoPedido(), objeto.getCodigoRastreio(),
					objeto.getCodigoCarga(), objeto.getTransportadora().getId(), objeto.getIdxSync(), objeto.getFornecedor().getId(), objeto.getEvento().getId(),
					objeto.getNrPedCliente(), objeto.getPrazoEntrega(), objeto.getTipoFrete().getId(), objeto.getDtHrAtualizacao(), objeto.getVlrFrete(), 
					objeto.getRomaneio().getId());
		}
		// Reports success whenever both calls return without throwing; the value executa returns
		// is not used here.
		return Resposta.getResposta(true);
	}

	@Override
	public ArrayList<PED> buscarTodos() {
		try {
			// Reuses the shared query field, so getObjeto below reads whichever row this result
			// set is positioned on.
			query = getRegistros(this.selectSQL);
			ArrayList<PED> lista = new ArrayList<>();
			while (query.next()) {
				lista.add(getObjeto());
			}
			return lista;	
		} catch (SQLException e) {
			e.printStackTrace();
			// A SQL failure yields null rather than an empty list, so callers must tell an empty
			// result (empty list) from a failed read (null).
			return null;
		}finally{
			closeConnection();
		}
	}

	@Override
	public PED getObjeto() throws SQLException {
		// Call this only while query is on a valid row. It reads columns by name, so the statement
		// that produced query must select every TPED column used here, as SELECT * does.
		PED objeto = new PED();
		objeto.setId(query.getInt("ID"));
		// Writing into getEmpresa() and the other nested objects assumes PED returns existing
		// instances; only their ids are filled in, not their other fields.
		objeto.getEmpresa().setId(query.getInt("ID_EMPRESA"));
		objeto.setNrPed(query.getInt("NR_PED"));
		objeto.setDataHora(query.getTimestamp("DATA_HORA"));
		objeto.getCliente().setId(query.getInt("ID_CLIENTE"));
		objeto.setNomeCliente(query.getString("NOME_CLIENTE"));
		objeto.setCpfCnpj(query.getString("CPF_CNPJ"));
		objeto.getTipoPagamento().setId(query.getInt("ID_TIPO_PGTO"));
		objeto.getCondicaoPagamento().setId(query.getInt("ID_COND_PGTO"));
		objeto.getVendedor().setId(query.getInt("ID_VENDEDOR"));
		objeto.setPerDesconto(query.getDouble("PER_DESCONTO"));
		objeto.setVlDesconto(query.getDouble("VLR_DESCONTO"));
		objeto.setPerAcrescimo(query.getDouble("PER_ACRESCIMO"));
		objeto.setVlAcrescimo(query.getDouble("VLR_ACRESCIMO"));
		objeto.setVlProdutos(query.getDouble("VLR_PRODUTOS"));
		objeto.setVlTotal(query.getDouble("VLR_TOTAL"));
		objeto.getHistorico().setId(query.getInt("ID_HISTORICO"));
		objeto.getOperador().setId(query.getInt("ID_OPERADOR"));
		objeto.setStatus(query.getInt("STATUS"));
		objeto.setObservacao(query.getString("OBSERVACAO"));
		objeto.setSicronizado(query.getInt("SICRONIZADO"));
		objeto.setObs(query.getString("OBS"));
		objeto.getTabelaPreco().setId(query.getInt("ID_TAB_PRECO"));
		objeto.setMd5(query.getString("MD5"));
		objeto.setSerie(query.getString("SERIE"));
		objeto.setSubSerie(query.getString("SUBSERIE"));
		objeto.setDataEmissao(query.getDate("DATA_EMISSAO"));
		objeto.setPcComissao(query.getDouble("PC_COMISSAO"));
		objeto.setIdOrcamento(query.getInt("ID_ORCAMENTO"));
		objeto.getPedido().setId(query.getInt("ID_PEDIDO"));
		objeto.setIdOs(query.getInt("ID_OS"));
		objeto.getContaCliente().setId(query.getInt("ID_CONTA_CLIENTE"));
		objeto.getConta().setId(query.getInt("ID_CONTA"));
		objeto.setDataFaturamento(query.getTimestamp("DATA_FATURAMENTO"));
		objeto.setSincronizado(query.getInt("SINCRONIZADO"));
		objeto.setDataEntrega(query.getTimestamp("DATA_ENTREGA"));
		// The stored number is used as an index into TipoEntrega.values(), matching the ordinal
		// that gravar writes. Reordering the enum changes what stored rows mean, and a number
		// outside 0 to values().length-1 throws ArrayIndexOutOfBoundsException.
		objeto.setTipoEntrega(TipoEntrega.values()[query.getInt("TIPO_ENTREGA")]);
		objeto.setIdMarcador(query.getInt("ID_MARCADOR"));
		objeto.setDtHrIniLoc(query.getTimestamp("DT_HR_INI_LOC"));
		objeto.setDtHrFimLoc(query.getTimestamp("DT_HR_FIM_LOC"));
		objeto.setNrDocumento(query.getString("NR_DOCUMENTO"));
		objeto.setVlrCredito(query.getDouble("VLR_CREDITO"));
		objeto.setImovelPossueAlteracao(query.getInt("IMOVEL_POSSUE_ALTERACAO"));
		objeto.setVlrPago(query.getDouble("VLR_PAGO"));
		objeto.setVlrTroco(query.getDouble("VLR_TROCO"));
		objeto.setIdIndicador(query.getInt("ID_INDICADOR"));
		objeto.setTaxaOperadora(query.getDouble("TAXA_OPERADORA"));
		objeto.setDiasLiberacao(query.getInt("DIAS_LIBERACAO"));
		objeto.setDtHrLiberacaoPagamento(query.getTimestamp("DT_HR_LIBERACAO_PAGTO"));
		objeto.setSincronizadoCloud(query.getInt("SINCRONIZADO_CLOUD"));
		objeto.setNrProtocolo(query.getString("NR_PROTOCOLO"));
		objeto.setCodigoSite(query.getString("CODIGO_SITE"));
		objeto.setSituacaoTransacao(query.getString("SITUACAO_TRANSACAO"));
		objeto.setSituacaoPedido(query.getString("SITUACAO_PEDIDO"));
		objeto.setCodigoRastreio(query.getString("CODIGO_RASTREIO"));
		objeto.setCodigoCarga(query.getString("CODIGO_CARGA"));
		objeto.getTransportadora().setId(query.getInt("ID_TRANSPORTADORA"));
		// IDX_SYNC is the one column read as a long.
		objeto.setIdxSync(query.getLong("IDX_SYNC"));
		objeto.getFornecedor().setId(query.getInt("ID_FORNECEDOR"));
		objeto.getEvento().setId(query.getInt("ID_EVENTO"));
		objeto.setNrPedCliente(query.getString("NR_PED_CLIENTE"));
		objeto.setPrazoEntrega(query.getString("PRAZO_ENTREGA"));
		// TIPO_FRETE holds the freight type's id, not an enum ordinal as TIPO_ENTREGA does.
		objeto.getTipoFrete().setId(query.getInt("TIPO_FRETE"));
		objeto.setDtHrAtualizacao(query.getTimestamp("DT_HR_ATUALIZACAO"));
		objeto.setVlrFrete(query.getDouble("VLR_FRETE"));
		objeto.getRomaneio().setId(query.getInt("ID_ROMANEIO"));
		return objeto;
	}

	/**
	 * One page of the order grid, as PedidoDAO builds it; the client's name and document are
	 * columns of TPED itself. valorBusca is bound to LIKE as given, upper-cased.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<>();
		// Column order matters: this list is passed to getObjetos for each row, and index 0 (ID)
		// is set as the record key just below.
		colunas.add(new Coluna("ID", "ID", Tipo.CODIGO));
		colunas.add(new Coluna("NR_PED", "Numero", Tipo.CODIGO));
		colunas.add(new Coluna("DATA_HORA", "Emissao", Tipo.DATA_HORA));
		colunas.add(new Coluna("ID_CLIENTE", "Cod.Cli", Tipo.CODIGO, false));
		colunas.add(new Coluna("VLR_TOTAL", "Vl.Total", Tipo.MOEDA));
		colunas.add(new Coluna("STATUS", "Situação", Tipo.TEXTO));
		value.setColunas(colunas);
		value.setIdxFieldId(0);

		// O nome do campo entra direto no SQL, entao so aceita caracteres de identificador
		if (campo != null) {
			// Removes every character that is not a letter, digit or underscore, so "NR_PED; --"
			// becomes "NR_PED". A null field means no filter.
			campo = campo.replaceAll("[^A-Za-z0-9_]", "");
		} else {
			campo = "";
		}

		try {
		// Filtering needs both a search value and a field name that is non-empty after cleaning.
		// valorBusca must not be null, since equals is called on it. A field name that cleans down
		// to "" lists all orders unfiltered.
		if (!valorBusca.equals("") && !campo.equals("")) {
			// FIRST and SKIP take row counts, so idxPag is an offset, not a page number:
			// numberRows 20 and idxPag 40 return rows 41 to 60. The CASE leaves STATUS null for
			// any value other than 0, 1 or 2.
			query = getRegistros(String.format(
					"SELECT FIRST %s SKIP %s P.ID, P.NR_PED, P.DATA_HORA, P.ID_CLIENTE, P.NOME_CLIENTE, P.CPF_CNPJ, P.VLR_TOTAL, CASE P.STATUS WHEN 0 THEN 'Em Aberto' WHEN 1 THEN 'Faturado' WHEN 2 THEN 'Cancelado' END AS STATUS FROM TPED P WHERE P.%s LIKE ?",
					numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
		} else {
			query = getRegistros(String.format(
					"SELECT FIRST %s SKIP %s P.ID, P.NR_PED, P.DATA_HORA, P.ID_CLIENTE, P.NOME_CLIENTE, P.CPF_CNPJ, P.VLR_TOTAL, CASE P.STATUS WHEN 0 THEN 'Em Aberto' WHEN 1 THEN 'Faturado' WHEN 2 THEN 'Cancelado' END AS STATUS FROM TPED P",
					numberRows, idxPag));
		}

		ArrayList<Linha> registros = new ArrayList<>();
		// Adds one Linha per fetched row, so there are at most numberRows rows.
		while (query.next()) {
			Linha linha = new Linha();
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}
		value.setRegistros(registros);

		Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);
		// The starting 1 is always replaced by one of the two branches below.
		int countRegistros = 1;
		if (!valorBusca.equals("") && !campo.equals("")) {
			// The count repeats the grid's filter without FIRST and SKIP, so the total covers
			// matching rows across all pages. An aggregate without GROUP BY always returns one
			// row, which is why the result of next() is not checked.
			query = getRegistros(String.format("SELECT COUNT(P.ID) AS CONT FROM TPED P WHERE P.%s like ?",
					campo.toUpperCase()), valorBusca.toUpperCase());
			query.next();
			countRegistros = query.getInt("CONT");
		} else {
			// Without a filter, the total is the row count of the whole table from the inherited
			// getCountRegistros.
			countRegistros = getCountRegistros("TPED");
		}
		totalizador.setTotal(countRegistros);
		value.getTotalizadores().add(totalizador);
		return value;
		} finally {
			closeConnection();
		}
	}

	@Override
	public PED buscar(int id) {
		try {
			// Returns the matching order, or null both when no row matches and when the read
			// fails.
			query = getRegistros(VFX_DB.TPED.getSelectSQL(0), id);
			if (query.next())
				return getObjeto();
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		} finally {
			closeConnection();
		}
		return null;
	}

	public Resposta deletar(int id) {
		try {
			// Item rows in TPEDI are deleted before the order so that none are left pointing at
			// it. Each statement goes through its own executa call, and any SQLException is
			// reported as a false Resposta carrying the message.
			executa("DELETE FROM TPEDI WHERE ID_PED=?;", id);
			executa("DELETE FROM TPED WHERE ID=?;", id);
			return Resposta.getResposta(true, "");
		} catch (SQLException e) {
			e.printStackTrace();
			return Resposta.getResposta(false, e.getMessage());
		}
	}

	public Resposta mudarStatus(int id, int status) throws Exception {
		// Writes only STATUS; the grid shows 0, 1 and 2 as 'Em Aberto', 'Faturado' and
		// 'Cancelado'.
		return Resposta.getResposta(executa("UPDATE TPED P SET P.STATUS=? WHERE P.ID=?;", status, id));
	}

	public Resposta setSincronizado(int id, int sincronizado) throws Exception {
		// TPED has both SICRONIZADO and SINCRONIZADO columns, and this method changes only
		// SINCRONIZADO.
		return Resposta.getResposta(executa("UPDATE TPED SET SINCRONIZADO=? WHERE ID=?;", sincronizado, id));
	}

	/**
	 * Next order number for the given series and subseries.
	 */
	public int getID(String serie, String subserie) {
		try {
			// Computes MAX(NR_PED)+1 within the given series and subseries, so a highest number of
			// 41 gives 42. A series with no orders yet gives 0, because MAX is null and COALESCE
			// replaces it.
			query = getRegistros("SELECT FIRST 1 COALESCE(MAX(NR_PED)+1,0) AS NR_PED  FROM tped WHERE SERIE=? AND SUBSERIE=?",
					serie, subserie);
			// A failed read also returns 0, the same value as an empty series.
			return query.next() ? query.getInt("NR_PED") : 0;
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			closeConnection();
		}
	}

}
