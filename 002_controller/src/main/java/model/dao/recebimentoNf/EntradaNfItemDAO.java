/*
 * Maps rows of table TENTRADA_NFI to EntradaNfItem objects and back, using SQL text set in the
 * constructor and helpers inherited from ConnectionFactory. Reads go through getRegistros, which
 * fills the shared query field, and getObjeto then converts the current row, so it must only run
 * after query.next() has returned true. Writes go through executa, and gravar picks insert or
 * update from the item's id. getConsulta builds a paged grid of ids plus a total count for a
 * search screen.
 */
package model.dao.recebimentoNf;

import java.util.ArrayList;

import model.business.cfop.NaturezaOperacao;
import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.Lote;
import model.business.produto.Referencia;
import model.business.produto.ViewProduto;
import model.business.recebimentoNf.EntradaNfItem;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class EntradaNfItemDAO extends ConnectionFactory implements ICadastro{
	/**
	 * The column order in insertSQL and updateSQL must match the argument order in gravar exactly.
	 * Adding a column means changing selectSQL, both statements, getObjeto and both executa calls
	 * in gravar together.
	 */
	public EntradaNfItemDAO() {
		selectSQL = "SELECT ID, ID_ENTRADA_NF, ID_CFOP, ID_PRODUTO, DESC_PRODUTO, QTDADE, VLR_UNIT, ALIQUOTA_ICMS, ALIQUOTA_IPI, ALIQUOTA_SUB_TRIB, UNID_MED, VLR_IPI, PER_REDUCAO_ICMS, PERC_BC_SUBST, COMPLEMENTO, CST_ENTRADA, CST_PIS, CST_COFINS, ID_REFERENCIA, NR_OTE, NR_SERIAL, DT_VALIDADE, ID_LOTE_PRODUTO, VLR_CSTO_ANTERIOR, ALIQUOTA_PIS, ALIQUOTA_COFINS, TIPO_ITEM, CST_IPI, CODIGO_PRODUTO, CODIGO_PROD_FORN, CODIGO_EAN, NCM_ORIGEM FROM TENTRADA_NFI";
		insertSQL = "INSERT INTO TENTRADA_NFI(ID, ID_ENTRADA_NF, ID_CFOP, ID_PRODUTO, DESC_PRODUTO, QTDADE, VLR_UNIT, ALIQUOTA_ICMS, ALIQUOTA_IPI, ALIQUOTA_SUB_TRIB, UNID_MED, VLR_IPI, PER_REDUCAO_ICMS, PERC_BC_SUBST, COMPLEMENTO, CST_ENTRADA, CST_PIS, CST_COFINS, ID_REFERENCIA, NR_OTE, NR_SERIAL, DT_VALIDADE, ID_LOTE_PRODUTO, VLR_CSTO_ANTERIOR, ALIQUOTA_PIS, ALIQUOTA_COFINS, TIPO_ITEM, CST_IPI, CODIGO_PRODUTO, CODIGO_PROD_FORN, CODIGO_EAN, NCM_ORIGEM) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		deleteSQL = "DELETE FROM TENTRADA_NFI WHERE ID=?";
		updateSQL = "UPDATE TENTRADA_NFI SET "
                + " ID_ENTRADA_NF=?, ID_CFOP=?, ID_PRODUTO=?, DESC_PRODUTO=?, QTDADE=?, VLR_UNIT=?, ALIQUOTA_ICMS=?, ALIQUOTA_IPI=?, ALIQUOTA_SUB_TRIB=?, UNID_MED=?, VLR_IPI=?, PER_REDUCAO_ICMS=?, PERC_BC_SUBST=?, COMPLEMENTO=?, CST_ENTRADA=?, CST_PIS=?, CST_COFINS=?, ID_REFERENCIA=?, NR_OTE=?, NR_SERIAL=?, DT_VALIDADE=?, ID_LOTE_PRODUTO=?, VLR_CSTO_ANTERIOR=?, ALIQUOTA_PIS=?, ALIQUOTA_COFINS=?, TIPO_ITEM=?, CST_IPI=?, CODIGO_PRODUTO=?, CODIGO_PROD_FORN=?, CODIGO_EAN=?, NCM_ORIGEM=? WHERE ID=?";
	}

	// The column name is placed into the SQL text, so only plain identifiers are accepted
	private static String validarCampo(String campo) {
		// An empty string also fails, because the pattern needs at least one character. A null
		// campo throws NullPointerException here.
		if (!campo.matches("[A-Za-z0-9_.]+"))
			throw new IllegalArgumentException("Campo invalido: " + campo);
		// Uppercasing turns "nr_serial" into "NR_SERIAL", so callers may pass field names in any
		// case.
		return campo.toUpperCase();
	}

	/**
	 * idxPag goes straight into SKIP, so it is a row offset, not a page number. For example,
	 * idxPag=20 and numberRows=10 return rows 21 to 30. The result holds one page of rows plus a
	 * "Total de Registros" totalizer.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<>();
		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
		value.setColunas(colunas);
		value.setIdxFieldId(0);
		
		try {
		// If either the search value or the field is empty, the filter is dropped and an
		// unfiltered page is read. The value is only uppercased and bound as the LIKE parameter,
		// so the caller must add any % wildcards itself.
		if (!valorBusca.equals("") && !campo.equals("")) {
			query = getRegistros(
					String.format("SELECT FIRST %s SKIP %s  ID, DESCRICAO FROM TENTRADA_NFI WHERE %s like ?",
							numberRows, idxPag, validarCampo(campo)),
					valorBusca.toUpperCase());
		} else
			query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag + "  ID, DESCRICAO FROM TENTRADA_NFI");
		ArrayList<Linha> registros = new ArrayList<>();
		// Each Linha is built from colunas, which holds only the ID column, so the grid shows one
		// column per row.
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
		// The count uses the same filter as the page query, so the total covers all matches, not
		// only the page shown. With 45 matches and numberRows=10, the grid gets 10 rows and the
		// total is 45.
		if (!valorBusca.equals("") && !campo.equals("")) {
			query = getRegistros(String.format("SELECT COUNT(TENTRADA_NFI.ID) AS CONT FROM TENTRADA_NFI WHERE %s like ?",
					validarCampo(campo)), valorBusca.toUpperCase());
			// COUNT returns exactly one row, so next() is called without checking its result. This
			// second query replaces the shared query field after the page rows have already been
			// read.
			query.next();
			countRegistros = query.getInt("CONT");
		} else
			countRegistros = getCountRegistros("TENTRADA_NFI");
		totalizador.setTotal(countRegistros);
		value.getTotalizadores().add(totalizador);
		}finally{
			// The connection is closed in finally, so it runs even when either query throws.
			closeConnection();
		}
		return value;
	}

	/**
	 * Returns null when no row has that id. Otherwise getObjeto reads the row while the connection
	 * is still open, before finally closes it.
	 */
	@Override
	public EntradaNfItem buscar(int id) throws Exception {
		try {
		query = getRegistros(selectSQL + " WHERE ID=?", id);
			if (!query.next()) {
				return null;
			}else return getObjeto();			
		}finally{
			closeConnection();
		}
	 
	}
	
	/**
	 * Fills every column of the current row; the CFOP, product, reference and batch come back as
	 * objects holding only their id. The caller must already have advanced query to the row.
	 */
	@Override
	public EntradaNfItem getObjeto() throws Exception {
		EntradaNfItem objeto = new EntradaNfItem();
		objeto.setId(query.getInt("ID"));
		objeto.setIdEntradaNf(query.getInt("ID_ENTRADA_NF"));
		objeto.setCfop(new NaturezaOperacao());
		objeto.getCfop().setId(query.getInt("ID_CFOP"));
		objeto.setProduto(new ViewProduto(query.getInt("ID_PRODUTO")));
		objeto.setDescProduto(query.getString("DESC_PRODUTO"));
		objeto.setQtdade(query.getDouble("QTDADE"));
		objeto.setVlrUnit(query.getDouble("VLR_UNIT"));
		objeto.setAliquotaIcms(query.getDouble("ALIQUOTA_ICMS"));
		objeto.setAliquotaIpi(query.getDouble("ALIQUOTA_IPI"));
		objeto.setAliquotaSubTrib(query.getDouble("ALIQUOTA_SUB_TRIB"));
		objeto.setUnidMed(query.getString("UNID_MED"));
		objeto.setVlrIpi(query.getDouble("VLR_IPI"));
		objeto.setPerReducaoIcms(query.getDouble("PER_REDUCAO_ICMS"));
		objeto.setPercBcSubst(query.getDouble("PERC_BC_SUBST"));
		objeto.setComplemento(query.getString("COMPLEMENTO"));
		objeto.setCstEntrada(query.getString("CST_ENTRADA"));
		objeto.setCstPis(query.getString("CST_PIS"));
		objeto.setCstCofins(query.getString("CST_COFINS"));
		objeto.setReferencia(new Referencia());
		objeto.getReferencia().setId(query.getInt("ID_REFERENCIA"));
		objeto.setNrLote(query.getString("NR_OTE"));
		objeto.setNrSerial(query.getString("NR_SERIAL"));
		objeto.setDtValidade(query.getDate("DT_VALIDADE"));
		objeto.setLoteProduto(new Lote());
		objeto.getLoteProduto().setId(query.getInt("ID_LOTE_PRODUTO"));
		objeto.setVlrCustoAnterior(query.getDouble("VLR_CSTO_ANTERIOR"));
		objeto.setAliquotaPis(query.getDouble("ALIQUOTA_PIS"));
		objeto.setAliquotaCofins(query.getDouble("ALIQUOTA_COFINS"));
		objeto.setTipoItem(query.getString("TIPO_ITEM"));
		objeto.setCstIpi(query.getString("CST_IPI"));
		objeto.setCodigoProduto(query.getString("CODIGO_PRODUTO"));
		objeto.setCodigoProdForn(query.getString("CODIGO_PROD_FORN"));
		objeto.setCodigoEan(query.getString("CODIGO_EAN"));
		objeto.setNcmOrigem(query.getString("NCM_ORIGEM"));
		return objeto;
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		EntradaNfItem objeto = (EntradaNfItem) value;
		// An id of 0 marks a new item. The new id from getID is stored on the object before the
		// insert, so the caller's object holds the generated key afterwards.
		if (objeto.getId() == 0) {
			objeto.setId(getID("TENTRADA_NFI"));
			// getCfop, getProduto, getReferencia and getLoteProduto must all be non-null, because
			// their ids are read directly here.
			executa(insertSQL, objeto.getId(), objeto.getIdEntradaNf(), objeto.getCfop().getId(), objeto.getProduto().getId(), objeto.getDescProduto(), objeto.getQtdade(), objeto.getVlrUnit(), objeto.getAliquotaIcms(), objeto.getAliquotaIpi(), objeto.getAliquotaSubTrib(), objeto.getUnidMed(), objeto.getVlrIpi(), objeto.getPerReducaoIcms(), objeto.getPercBcSubst(), objeto.getComplemento(), objeto.getCstEntrada(), objeto.getCstPis(), objeto.getCstCofins(), objeto.getReferencia().getId(), objeto.getNrLote(), objeto.getNrSerial(), objeto.getDtValidade(), objeto.getLoteProduto().getId(), objeto.getVlrCustoAnterior(), objeto.getAliquotaPis(), objeto.getAliquotaCofins(), objeto.getTipoItem(), objeto.getCstIpi(), objeto.getCodigoProduto(), objeto.getCodigoProdForn(), objeto.getCodigoEan(), objeto.getNcmOrigem());
		} else
			executa(updateSQL, objeto.getIdEntradaNf(), objeto.getCfop().getId(), objeto.getProduto().getId(), objeto.getDescProduto(), objeto.getQtdade(), objeto.getVlrUnit(), objeto.getAliquotaIcms(), objeto.getAliquotaIpi(), objeto.getAliquotaSubTrib(), objeto.getUnidMed(), objeto.getVlrIpi(), objeto.getPerReducaoIcms(), objeto.getPercBcSubst(), objeto.getComplemento(), objeto.getCstEntrada(), objeto.getCstPis(), objeto.getCstCofins(), objeto.getReferencia().getId(), objeto.getNrLote(), objeto.getNrSerial(), objeto.getDtValidade(), objeto.getLoteProduto().getId(), objeto.getVlrCustoAnterior(), objeto.getAliquotaPis(), objeto.getAliquotaCofins(), objeto.getTipoItem(), objeto.getCstIpi(), objeto.getCodigoProduto(), objeto.getCodigoProdForn(), objeto.getCodigoEan(), objeto.getNcmOrigem(), objeto.getId());
			
		// The response is always built with true. Unlike deletar, it does not pass on what executa
		// returned.
		return Resposta.getResposta(true);
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		// The id is bound to WHERE ID=?, and whatever executa returns is handed to
		// Resposta.getResposta.
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public ArrayList<EntradaNfItem> buscarTodos() throws Exception {
		ArrayList<EntradaNfItem> lista = new ArrayList<>();
		try {
			query = getRegistros(selectSQL);
			// Each row is converted before finally closes the connection, because getObjeto reads
			// from the shared query. An empty table gives an empty list, not null.
			while (query.next())
				lista.add(getObjeto());
		}finally{
			closeConnection();
		}
		return lista;
	}
}
