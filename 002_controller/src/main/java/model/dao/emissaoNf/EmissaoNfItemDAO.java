/*
 * Maps rows of the TEMISSAO_NFI table to EmissaoNfItem objects and back, using the connection and
 * the shared query cursor inherited from ConnectionFactory. Reads go through getRegistros, which
 * replaces query. getObjeto then copies the cursor's current row into a new item, so callers must
 * first move the cursor with next. getConsulta builds a paged grid result with a record count,
 * buscar and buscarTodos return items, and both gravar methods insert or update depending on
 * whether the item's id is 0. closeConnection is called only by the three reading methods, each in
 * a finally block.
 */
package model.dao.emissaoNf;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.emissaoNf.EmissaoNfItem;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

import sys.util.Tipo;

/**
 * Holds no state of its own beyond the inherited SQL strings and the query field. Each read
 * assigns a new result to query, so two reads must not be interleaved on one instance: a second
 * getRegistros call would replace the cursor the first is still walking.
 */
public class EmissaoNfItemDAO extends ConnectionFactory implements ICadastro {
    public EmissaoNfItemDAO() {
        super();
        // buscarTodos uses selectSQL, every column, as getObjeto reads them all; deletar uses
        // deleteSQL. buscar and gravar take their statements from VFX_DB instead.
        selectSQL = "SELECT * FROM TEMISSAO_NFI";
        insertSQL = "INSERT INTO TEMISSAO_NFI(ID, ID_EMISSAO_NF, ID_CFOP, ID_PRODUTO, DESC_PRODUTO, CUSTO, ALIQUOTA_ICMS, ALIQUOTA_IPI, VLR_IPI, ALIQUOTA_SUB_TRIB, PER_REDUCAO_ICMS, PERC_BC_SUBST, UNID_MED, ID_VENDEDOR, ID_TABELA_PRECO, CST, CUSTO_MEDIO, CST_PIS, CST_COFINS, CST_IPI, ALIQ_PIS, ALIQ_COFINS, VLR_UNIT, QTDADE, COMPLEMENTO, SEQUENCIAL, PC_COMISSAO, PC_ISS, TIPO_ITEM, CODIGO_BARRAS, LARGURA, ALTURA, QTD_METROS, NR_PEDIDO_COMPRA, NR_ITEM_PEDIDO_COMPRA, ID_REFERENCIA, QT_CAIXA, NR_LOTE, NR_SERIAL, DT_VALIDADE, ID_LOTE_PRODUTO, ID_PRE_VENDA, ID_OS, ID_CONTA_CLIENTE, ID_OC, ID_CF, ID_NF_ORIGEM, ID_NR_ORIGEM_ENTRADA, ID_PROPOSTA, ALIQ_NAC, ALIQ_IMP, CST_ORIGEM, GTIN, NCM, IMP_NR_ADICAO, IMP_SEQ_ITEM_ADICAO, IMP_COD_FABRICANTE, IMP_VLR_DESCONTO) VALUES(?, ?)";
        // The single placeholder is bound by deletar to whatever id object it receives.
        deleteSQL = "DELETE FROM TEMISSAO_NFI WHERE ID=?";
        updateSQL = "UPDATE TEMISSAO_NFI SET ID_EMISSAO_NF=?=?, ID_CFOP=?, ID_PRODUTO=?, DESC_PRODUTO=?, CUSTO=?, ALIQUOTA_ICMS=?, ALIQUOTA_IPI=?, VLR_IPI=?, ALIQUOTA_SUB_TRIB=?, PER_REDUCAO_ICMS=?, PERC_BC_SUBST=?, UNID_MED=?, ID_VENDEDOR=?, ID_TABELA_PRECO=?, CST=?, CUSTO_MEDIO=?, CST_PIS=?, CST_COFINS=?, CST_IPI=?, ALIQ_PIS=?, ALIQ_COFINS=?, VLR_UNIT=?, QTDADE=?, COMPLEMENTO=?, SEQUENCIAL=?, PC_COMISSAO=?, PC_ISS=?, TIPO_ITEM=?, CODIGO_BARRAS=?, LARGURA=?, ALTURA=?, QTD_METROS=?, NR_PEDIDO_COMPRA=?, NR_ITEM_PEDIDO_COMPRA=?, ID_REFERENCIA=?, QT_CAIXA=?, NR_LOTE=?, NR_SERIAL=?, DT_VALIDADE=?, ID_LOTE_PRODUTO=?, ID_PRE_VENDA=?, ID_OS=?, ID_CONTA_CLIENTE=?, ID_OC=?, ID_CF=?, ID_NF_ORIGEM=?, ID_NR_ORIGEM_ENTRADA=?, ID_PROPOSTA=?, ALIQ_NAC=?, ALIQ_IMP=?, CST_ORIGEM=?, GTIN=?, NCM=?, IMP_NR_ADICAO=?, IMP_SEQ_ITEM_ADICAO=?, IMP_COD_FABRICANTE=?, IMP_VLR_DESCONTO=? WHERE ID=?";

    }

    /**
     * Returns one page of items plus a total count, for a grid. idxPag is used directly as the
     * SKIP value, so it is a row offset, not a page number. Filtering applies only when both campo
     * and valorBusca are non-empty. Neither may be null, since equals is called on each.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        /* O CAMPO É CONCATENADO NO SQL, ENTÃO SÓ ACEITA NOMES DE COLUNA */
        if (!valorBusca.equals("") && !campo.equals("") && !campo.matches("[A-Za-z0-9_]+")) {
            // campo is formatted into the SQL text rather than bound, so only letters, digits and
            // underscores are allowed. "DESC_PRODUTO" passes; "ID OR 1=1" is rejected because of
            // its spaces and '='. The check runs only when the filtered branch below would use
            // campo.
            throw new IllegalArgumentException("Campo de busca inválido");
        }
        try {
        if (!valorBusca.equals("") && !campo.equals("")) {
            // With numberRows 20 and idxPag 40, FIRST 20 SKIP 40 yields rows 41 to 60. Both campo
            // and valorBusca are upper-cased. The value is bound to the ? and no wildcards are
            // added, so LIKE matches exactly unless the caller includes % or _ in valorBusca.
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s  ID, ID_EMISSAO_NF, ID_CFOP, ID_PRODUTO, DESC_PRODUTO, CUSTO, ALIQUOTA_ICMS, ALIQUOTA_IPI, VLR_IPI, ALIQUOTA_SUB_TRIB, PER_REDUCAO_ICMS, PERC_BC_SUBST, UNID_MED, ID_VENDEDOR, ID_TABELA_PRECO, CST, CUSTO_MEDIO, CST_PIS, CST_COFINS, CST_IPI, ALIQ_PIS, ALIQ_COFINS, VLR_UNIT, QTDADE, COMPLEMENTO, SEQUENCIAL, PC_COMISSAO, PC_ISS, TIPO_ITEM, CODIGO_BARRAS, LARGURA, ALTURA, QTD_METROS, NR_PEDIDO_COMPRA, NR_ITEM_PEDIDO_COMPRA, ID_REFERENCIA, QT_CAIXA, NR_LOTE, NR_SERIAL, DT_VALIDADE, ID_LOTE_PRODUTO, ID_PRE_VENDA, ID_OS, ID_CONTA_CLIENTE, ID_OC, ID_CF, ID_NF_ORIGEM, ID_NF_ORIGEM_ENTRADA, ID_PROPOSTA, ALIQ_NAC, ALIQ_IMP, CST_ORIGEM, GTIN, NCM, IMP_NR_ADICAO, IMP_SEQ_ITEM_ADICAO, IMP_COD_FABRICANTE, IMP_VLR_DESCONTO FROM TEMISSAO_NFI WHERE %s like ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            // The unfiltered branch pages over the whole table with the same FIRST/SKIP offsets.
            // The numbers are concatenated into the text, which is safe here only because they are
            // ints.
            query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag + " " + " ID, ID_EMISSAO_NF, ID_CFOP, ID_PRODUTO, DESC_PRODUTO, CUSTO, ALIQUOTA_ICMS, ALIQUOTA_IPI, VLR_IPI, ALIQUOTA_SUB_TRIB, PER_REDUCAO_ICMS, PERC_BC_SUBST, UNID_MED, ID_VENDEDOR, ID_TABELA_PRECO, CST, CUSTO_MEDIO, CST_PIS, CST_COFINS, CST_IPI, ALIQ_PIS, ALIQ_COFINS, VLR_UNIT, QTDADE, COMPLEMENTO, SEQUENCIAL, PC_COMISSAO, PC_ISS, TIPO_ITEM, CODIGO_BARRAS, LARGURA, ALTURA, QTD_METROS, NR_PEDIDO_COMPRA, NR_ITEM_PEDIDO_COMPRA, ID_REFERENCIA, QT_CAIXA, NR_LOTE, NR_SERIAL, DT_VALIDADE, ID_LOTE_PRODUTO, ID_PRE_VENDA, ID_OS, ID_CONTA_CLIENTE, ID_OC, ID_CF, ID_NF_ORIGEM, ID_NF_ORIGEM_ENTRADA, ID_PROPOSTA, ALIQ_NAC, ALIQ_IMP, CST_ORIGEM, GTIN, NCM, IMP_NR_ADICAO, IMP_SEQ_ITEM_ADICAO, IMP_COD_FABRICANTE, IMP_VLR_DESCONTO FROM TEMISSAO_NFI");
        }
        ArrayList<Linha> registros = new ArrayList();
        // An empty page leaves registros empty, but the count below still runs and may be
        // non-zero, for example when the offset is past the last match.
        while (query.next()) {
            Linha linha = new Linha();
            // Cells are built by getObjetos from the colunas list, which holds only ID. The other
            // selected fields are fetched but are not placed in the row here.
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        // The total ignores paging. With 45 matches and numberRows 20, a page shows at most 20
        // rows while the totalizer reports 45.
        int countRegistros = 0;
        if (!valorBusca.equals("") && !campo.equals("")) {
            // The count uses the same upper-cased column and bound value as the filtered page
            // query, so the total agrees with the filter. Reassigning query is fine because the
            // page rows are already copied into registros.
            query = getRegistros(String.format("SELECT COUNT(TEMISSAO_NFI.ID) AS CONT FROM TEMISSAO_NFI WHERE TEMISSAO_NFI.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            // The return value of next is not checked because a COUNT without GROUP BY always
            // yields exactly one row.
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = getCountRegistros("TEMISSAO_NFI");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            // Runs on success and on any exception, including a failing count query after the rows
            // were read.
            closeConnection();
        }
    }
    /**
     * BUSCA UM REGISTRO
     *
     * @param id IDENTIFICAÇÃO
     * @return ITEM ENCONTRADO OU NULL
     * @throws Exception
     */
    @Override
    public EmissaoNfItem buscar(final int id) throws Exception {
        try {
            /* OBTEM REGISTROS ***********************************************/
            query = getRegistros(VFX_DB.TEMISSAO_NFI.getSelectSQL(0), id);

            /* VERIFICA SE HÁ REGISTROS **************************************/
            if (!query.next()) {
                // No matching row gives null, not an exception, so callers must test the result.
                return null;
            }

            // Only the first row is mapped. The cursor is already positioned by the next call
            // above, which getObjeto requires.
            return getObjeto();
        } finally {
            closeConnection();
        }
    }

    /**
     * Builds one item from the current row of query. It neither advances nor closes the cursor, so
     * the caller owns positioning and cleanup. The result must carry every column read below; a
     * missing column makes the JDBC getter throw an SQLException. That is why buscar and
     * buscarTodos use full-row selects.
     */
    @Override
    public EmissaoNfItem getObjeto() throws Exception {
        EmissaoNfItem objeto = new EmissaoNfItem();
        // JDBC getInt and getDouble return 0 for SQL NULL, and getString returns null. An unset
        // ID_PRODUTO therefore arrives as product id 0, the same value gravar treats as "new" for
        // the item's own id.
        objeto.setId(query.getInt("ID"));
        objeto.setIdEmissaoNf(query.getInt("ID_EMISSAO_NF"));
        // Related entities such as nature of operation, product, seller and price table are filled
        // only with their id, through objects returned by the item's getters. Those getters must
        // return non-null instances, or these lines throw a NullPointerException.
        objeto.getNatOp().setId(query.getInt("ID_CFOP"));
        objeto.getProduto().setId(query.getInt("ID_PRODUTO"));
        objeto.setDescProduto(query.getString("DESC_PRODUTO"));
        objeto.setCusto(query.getDouble("CUSTO"));
        objeto.setAliquotaIcms(query.getDouble("ALIQUOTA_ICMS"));
        objeto.setAliquotaIpi(query.getDouble("ALIQUOTA_IPI"));
        objeto.setCusto(query.getDouble("CUSTO"));
        objeto.setAliquotaIcms(query.getDouble("ALIQUOTA_ICMS"));
        objeto.setAliquotaIpi(query.getDouble("ALIQUOTA_IPI"));
        objeto.setVlrIpi(query.getDouble("VLR_IPI"));
        objeto.setAliquotaSubTrib(query.getDouble("ALIQUOTA_SUB_TRIB"));
        objeto.setPerReducaoIcms(query.getDouble("PER_REDUCAO_ICMS"));
        objeto.setPercBcSubst(query.getDouble("PERC_BC_SUBST"));
        objeto.setUnidMed(query.getString("UNID_MED"));
        objeto.getVendedor().setId(query.getInt("ID_VENDEDOR"));
        objeto.getTabelaPreco().setId(query.getInt("ID_TABELA_PRECO"));
        objeto.setCst(query.getString("CST"));
        objeto.setCustoMedio(query.getDouble("CUSTO_MEDIO"));
        objeto.setCstPis(query.getString("CST_PIS"));
        objeto.setCstCofins(query.getString("CST_COFINS"));
        objeto.setCstIpi(query.getString("CST_IPI"));
        objeto.setAliqPis(query.getDouble("ALIQ_PIS"));
        objeto.setAliqCofins(query.getDouble("ALIQ_COFINS"));
        objeto.setVlrUnit(query.getDouble("VLR_UNIT"));
        objeto.setQtdade(query.getDouble("QTDADE"));
        objeto.setComplemento(query.getString("COMPLEMENTO"));
        objeto.setSequencial(query.getInt("SEQUENCIAL"));
        objeto.setPcComissao(query.getDouble("PC_COMISSAO"));
        objeto.setPcIss(query.getDouble("PC_ISS"));
        objeto.setTipoItem(query.getString("TIPO_ITEM"));
        objeto.setCodigoBarras(query.getString("CODIGO_BARRAS"));
        objeto.setLargura(query.getDouble("LARGURA"));
        objeto.setAltura(query.getDouble("ALTURA"));
        objeto.setQtdMetros(query.getDouble("QTD_METROS"));
        objeto.setNrPedidoCompra(query.getString("NR_PEDIDO_COMPRA"));
        objeto.setNrItemPedidoCompra(query.getInt("NR_ITEM_PEDIDO_COMPRA"));
        objeto.getReferencia().setId(query.getInt("ID_REFERENCIA"));
        objeto.setQtCaixa(query.getDouble("QT_CAIXA"));
        objeto.setNrLote(query.getString("NR_LOTE"));
        objeto.setNrSerial(query.getString("NR_SERIAL"));
        // getDate keeps only the date part of DT_VALIDADE. DT_FABRICACAO further down uses
        // getTimestamp and so keeps the time of day as well.
        objeto.setDtValidade(query.getDate("DT_VALIDADE"));
        objeto.getLoteProduto().setId(query.getInt("ID_LOTE_PRODUTO"));
        objeto.setIdPreVenda(query.getInt("ID_PRE_VENDA"));
        objeto.setIdOs(query.getInt("ID_OS"));
        objeto.getContaCliente().setId(query.getInt("ID_CONTA_CLIENTE"));
        objeto.setIdOc(query.getInt("ID_OC"));
        objeto.getClassFiscal().setId(query.getInt("ID_CF"));
        objeto.setNfOrigem(query.getInt("ID_NF_ORIGEM"));
        objeto.setNfOrigemEntrada(query.getInt("ID_NF_ORIGEM_ENTRADA"));
        objeto.setIdProposta(query.getInt("ID_PROPOSTA"));
        objeto.setAliqNac(query.getDouble("ALIQ_NAC"));
        objeto.setAliqImp(query.getDouble("ALIQ_IMP"));
        objeto.setCstOrigem(query.getInt("CST_ORIGEM"));
        objeto.setGtin(query.getString("GTIN"));
        objeto.setNcm(query.getString("NCM"));
        objeto.setImpNrAdicao(query.getString("IMP_NR_ADICAO"));
        objeto.setImpSeqItemAdicao(query.getString("IMP_SEQ_ITEM_ADICAO"));
        objeto.setImpCodFabricante(query.getString("IMP_COD_FABRICANTE"));
        objeto.setImpVlrDesconto(query.getDouble("IMP_VLR_DESCONTO"));
        // From here on the reads cover columns that go beyond the explicit column list in
        // getConsulta, which stops at IMP_VLR_DESCONTO. Only a full-row select supplies them.
        objeto.setIdPreVendai(query.getInt("ID_PRE_VENDAI"));
        objeto.setAliqNacFedereal(query.getDouble("ALIQ_NAC_FEDERAL"));
        objeto.setAliqImpFederal(query.getDouble("ALIQ_IMP_FEDERAL"));
        objeto.setAliqEstadual(query.getDouble("ALIQ_ESTADUAL"));
        objeto.setAliqMunicapal(query.getDouble("ALIQ_MUNICIPAL"));
        objeto.setVlrRateioDescNf(query.getDouble("VLR_RATEIO_DESC_NF"));
        objeto.setVlrDescitem(query.getDouble("VLR_DESC_ITEM"));
        objeto.setVlrIpiDevolucao(query.getDouble("VLR_IPI_DEVOLUCAO"));
        objeto.setVlrRateioFrete(query.getDouble("VLR_RATEIO_FRETE"));
        objeto.setVlrIcmsst(query.getDouble("VLR_ICMSST"));
        objeto.setIdPvRomaneioi(query.getInt("ID_PV_ROMANEIOI"));
        objeto.setCodigoEnqIpi(query.getString("CODIGO_ENQ_IPI"));
        objeto.setDifaVbcUfDest(query.getDouble("DIFA_VBCUFDEST"));
        objeto.setDifaPfcpUfDest(query.getDouble("DIFA_PFCPUFDEST"));
        objeto.setDifaPIcmsUfDest(query.getDouble("DIFA_PICMSUFDEST"));
        objeto.setDifaPIcmsInter(query.getDouble("DIFA_PICMSINTER"));
        objeto.setDifaPIcmsInterPart(query.getDouble("DIFA_PICMSINTERPART"));
        objeto.setDifaVfcUfDest(query.getDouble("DIFA_VFCPUFDEST"));
        objeto.setDifaVIcmsUfDest(query.getDouble("DIFA_VICMSUFDEST"));
        objeto.setDifaVIcmsUfRemet(query.getDouble("DIFA_VICMSUFREMET"));
        objeto.setVlrIcms(query.getDouble("VLR_ICMS"));
        objeto.setVlrBcIcms(query.getDouble("VLR_BC_ICMS"));
        objeto.setVlrBcIcmsSt(query.getDouble("VLR_BC_ICMSST"));
        objeto.setVlrDespAcessorias(query.getDouble("VLR_DESP_ACESSORIAS"));
        objeto.setDescricaoFornecedor(query.getString("DESC_FORNECEDOR"));
        objeto.setPcCargaMediaIcmsSt(query.getDouble("PC_CARGA_MEDIA_ICMSST"));
        objeto.setCest(query.getString("CEST"));
        objeto.setVlrTotalBruto(query.getDouble("VLR_TOTAL_BRUTO"));
        objeto.setCfop(query.getString("CFOP"));
        objeto.setIdItemEntrada(query.getInt("ID_ITEM_ENTRADA"));
        objeto.setPesoBruto(query.getDouble("PESO_BRUTO"));
        objeto.setPesoLiquido(query.getDouble("PESO_LIQUIDO"));
        objeto.setPesoCubico(query.getDouble("PESO_CUBICO"));
        objeto.getProjeto().setId(query.getInt("ID_PROJETO"));
        objeto.getPedi().setId(query.getInt("ID_PEDI"));
        objeto.setCodigoFornecedor(query.getString("CODIGO_FORNECEDOR"));
        objeto.setNrSerialCano(query.getString("NR_SERIAL_CANO"));
        // Read as a Timestamp so a time component stored with the fabrication date survives the
        // round trip through gravar.
        objeto.setDtFabricacao(query.getTimestamp("DT_FABRICACAO"));
        objeto.setNrFci(query.getString("NR_FCI"));
        return objeto;
    }

    /**
     * Saves one item, chosen by its id: 0 means insert, any other value means update. value must
     * be an EmissaoNfItem, or the cast throws ClassCastException. The result of executa is not
     * inspected, so the response is true whenever no exception is raised.
     */
    @Override
    public Resposta gravar(Object value) throws Exception {
        EmissaoNfItem objeto = (EmissaoNfItem) value;
        if (objeto.getId() == 0) {
            // The new key from getID is stored on the caller's object before the insert. After
            // return, the same object carries its database id, and a second gravar call on it
            // updates instead of inserting again.
            objeto.setId(getID("TEMISSAO_NFI"));
            // Values are bound by position, so their order must match the column order of the
            // insert statement returned by VFX_DB. Adding a field means changing both in the same
            // place in the sequence.
            executa(VFX_DB.TEMISSAO_NFI.getInsertSQL(), objeto.getId(), objeto.getIdEmissaoNf(), objeto.getNatOp().getId(),
                    objeto.getProduto().getId(), objeto.getDescProduto(), objeto.getCusto(), objeto.getAliquotaIcms(), objeto.getAliquotaIpi(),
                    objeto.getVlrIpi(), objeto.getAliquotaSubTrib(), objeto.getPerReducaoIcms(), objeto.getPercBcSubst(),
                    objeto.getUnidMed(), objeto.getVendedor().getId(), objeto.getTabelaPreco().getId(), objeto.getCst(),
                    objeto.getCustoMedio(), objeto.getCstPis(), objeto.getCstCofins(), objeto.getCstIpi(), objeto.getAliqPis(),
                    objeto.getAliqCofins(), objeto.getVlrUnit(), objeto.getQtdade(), objeto.getComplemento(), objeto.getSequencial(),
                    objeto.getPcComissao(), objeto.getPcIss(), objeto.getTipoItem(), objeto.getCodigoBarras(), objeto.getLargura(),
                    objeto.getAltura(), objeto.getQtdMetros(), objeto.getNrPedidoCompra(), objeto.getNrItemPedidoCompra(),
                    objeto.getReferencia().getId(), objeto.getQtCaixa(), objeto.getNrLote(), objeto.getNrSerial(),
                    objeto.getDtValidade(), objeto.getLoteProduto().getId(), objeto.getIdPreVenda(), objeto.getIdOs(),
                    objeto.getContaCliente().getId(), objeto.getIdOc(), objeto.getClassFiscal().getId(), objeto.getNfOrigem(),
                    objeto.getNfOrigemEntrada(), objeto.getIdProposta(), objeto.getAliqNac(), objeto.getAliqImp(),
                    objeto.getCstOrigem(), objeto.getGtin(), objeto.getNcm(), objeto.getImpNrAdicao(), objeto.getImpSeqItemAdicao(),
                    objeto.getImpCodFabricante(), objeto.getImpVlrDesconto(), objeto.getIdPreVendai(), objeto.getAliqNacFedereal(),
                    objeto.getAliqImpFederal(), objeto.getAliqEstadual(), objeto.getAliqMunicapal(), objeto.getVlrRateioDescNf(),
                    objeto.getVlrDescitem(), objeto.getVlrIpiDevolucao(), objeto.getVlrRateioFrete(), objeto.getVlrIcmsst(),
                    objeto.getIdPvRomaneioi(), objeto.getCodigoEnqIpi(), objeto.getDifaVbcUfDest(), objeto.getDifaPfcpUfDest(),
                    objeto.getDifaPIcmsUfDest(), objeto.getDifaPIcmsInter(), objeto.getDifaPIcmsInterPart(), objeto.getDifaVfcUfDest(),
                    objeto.getDifaVIcmsUfDest(), objeto.getDifaVIcmsUfRemet(), objeto.getVlrIcms(), objeto.getVlrBcIcms(),
                    objeto.getVlrBcIcmsSt(), objeto.getVlrDespAcessorias(), objeto.getDescricaoFornecedor(), objeto.getPcCargaMediaIcmsSt(),
                    objeto.getCest(), objeto.getVlrTotalBruto(), objeto.getCfop(), objeto.getIdItemEntrada(), objeto.getPesoBruto(),
                    objeto.getPesoLiquido(), objeto.getPesoCubico(), objeto.getProjeto().getId(), objeto.getPedi().getId(),
                    objeto.getCodigoFornecedor(), objeto.getNrSerialCano(), objeto.getDtFabricacao(), objeto.getNrFci()
            );
        } else {
            // The id goes into getUpdateSQL rather than into the bound values, so the bound list
            // starts at IdEmissaoNf. It must follow the SET column order of the statement VFX_DB
            // builds.
            executa(VFX_DB.TEMISSAO_NFI.getUpdateSQL(objeto.getId()), objeto.getIdEmissaoNf(), objeto.getNatOp().getId(),
                    objeto.getProduto().getId(), objeto.getDescProduto(), objeto.getCusto(), objeto.getAliquotaIcms(), objeto.getAliquotaIpi(),
                    objeto.getVlrIpi(), objeto.getAliquotaSubTrib(), objeto.getPerReducaoIcms(), objeto.getPercBcSubst(),
                    objeto.getUnidMed(), objeto.getVendedor().getId(), objeto.getTabelaPreco().getId(), objeto.getCst(),
                    objeto.getCustoMedio(), objeto.getCstPis(), objeto.getCstCofins(), objeto.getCstIpi(), objeto.getAliqPis(),
                    objeto.getAliqCofins(), objeto.getVlrUnit(), objeto.getQtdade(), objeto.getComplemento(), objeto.getSequencial(),
                    objeto.getPcComissao(), objeto.getPcIss(), objeto.getTipoItem(), objeto.getCodigoBarras(), objeto.getLargura(),
                    objeto.getAltura(), objeto.getQtdMetros(), objeto.getNrPedidoCompra(), objeto.getNrItemPedidoCompra(),
                    objeto.getReferencia().getId(), objeto.getQtCaixa(), objeto.getNrLote(), objeto.getNrSerial(),
                    objeto.getDtValidade(), objeto.getLoteProduto().getId(), objeto.getIdPreVenda(), objeto.getIdOs(),
                    objeto.getContaCliente().getId(), objeto.getIdOc(), objeto.getClassFiscal().getId(), objeto.getNfOrigem(),
                    objeto.getNfOrigemEntrada(), objeto.getIdProposta(), objeto.getAliqNac(), objeto.getAliqImp(),
                    objeto.getCstOrigem(), objeto.getGtin(), objeto.getNcm(), objeto.getImpNrAdicao(), objeto.getImpSeqItemAdicao(),
                    objeto.getImpCodFabricante(), objeto.getImpVlrDesconto(), objeto.getIdPreVendai(), objeto.getAliqNacFedereal(),
                    objeto.getAliqImpFederal(), objeto.getAliqEstadual(), objeto.getAliqMunicapal(), objeto.getVlrRateioDescNf(),
                    objeto.getVlrDescitem(), objeto.getVlrIpiDevolucao(), objeto.getVlrRateioFrete(), objeto.getVlrIcmsst(),
                    objeto.getIdPvRomaneioi(), objeto.getCodigoEnqIpi(), objeto.getDifaVbcUfDest(), objeto.getDifaPfcpUfDest(),
                    objeto.getDifaPIcmsUfDest(), objeto.getDifaPIcmsInter(), objeto.getDifaPIcmsInterPart(), objeto.getDifaVfcUfDest(),
                    objeto.getDifaVIcmsUfDest(), objeto.getDifaVIcmsUfRemet(), objeto.getVlrIcms(), objeto.getVlrBcIcms(),
                    objeto.getVlrBcIcmsSt(), objeto.getVlrDespAcessorias(), objeto.getDescricaoFornecedor(), objeto.getPcCargaMediaIcmsSt(),
                    objeto.getCest(), objeto.getVlrTotalBruto(), objeto.getCfop(), objeto.getIdItemEntrada(), objeto.getPesoBruto(),
                    objeto.getPesoLiquido(), objeto.getPesoCubico(), objeto.getProjeto().getId(), objeto.getPedi().getId(),
                    objeto.getCodigoFornecedor(), objeto.getNrSerialCano(), objeto.getDtFabricacao(), objeto.getNrFci()
            );
        }
        return Resposta.getResposta(true);
    }

    /**
     * Deletes by id using the constructor's deleteSQL, and wraps whatever executa returns in the
     * response. The id object is passed straight to executa.
     */
    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    /**
     * CARREGA A LISTA DE REGISTROS
     *
     * @return ARRAY-LIST
     * @throws Exception
     */
    @Override
    public ArrayList<EmissaoNfItem> buscarTodos() throws Exception {
        // An empty table yields an empty list, never null.
        ArrayList<EmissaoNfItem> lista = new ArrayList<>();
        try {
            /* OBTEM REGISTROS *******************************************/
            query = getRegistros(selectSQL);

            /* PERCORRE AS LINHAS RETORNADAS *****************************/
            while (query.next()) {
                // Each pass maps the row that next just positioned. Every item is a new object, so
                // the list holds no shared instances.
                lista.add(getObjeto());
            }

            return lista;
        } finally {
            closeConnection();
        }
    }

    /**
     * Saves every item of a note, first stamping each with idEmissaoNf so all of them point at the
     * same parent whatever they held before. A null list does nothing, and so does an empty one.
     * Items are saved one at a time through gravar(Object), so new items get their keys in list
     * order. An exception stops the loop and leaves the remaining items unsaved.
     */
    public void gravar(int idEmissaoNf, ArrayList<EmissaoNfItem> items) throws Exception {
        if (items != null) {
            for (EmissaoNfItem item : items) {
                item.setIdEmissaoNf(idEmissaoNf);
                // this.gravar(item) resolves to gravar(Object) because an EmissaoNfItem matches no
                // other overload. Insert or update is then chosen per item by its id.
                this.gravar(item);
            }
        }
    }
}
