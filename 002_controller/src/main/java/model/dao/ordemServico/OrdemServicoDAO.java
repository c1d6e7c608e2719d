/*
 * Maps service orders in TDAV_SERVICOS to OrdemServico objects and back, and builds the paged
 * listing for search screens. The constructor fills the inherited SQL strings. getConsulta,
 * buscarTodos and buscar load rows into the inherited query cursor. getObjeto turns the current
 * row into an object, loading each referenced record and the item list through other classes.
 * gravar inserts or updates depending on whether the id is zero, then passes the items to
 * OrdemServicoItemDAO, while deletar removes the items in TDAV_SERVICOSI before the order row.
 */
package model.dao.ordemServico;

import controller.condicaoPagamento.CondicaoPagamentoBusiness;
import controller.entidade.EntidadeBusiness;
import controller.equipamento.EquipamentoBusiness;
import controller.tabelaPreco.TabelaPrecoBusiness;
import controller.tipoPagamento.TipoPagamentoBusiness;
import controller.tipoServico.TipoServicoBusiness;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.ordemServico.OrdemServico;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class OrdemServicoDAO extends ConnectionFactory implements ICadastro {

    public OrdemServicoDAO() {
        // getObjeto reads every column by name, not by position, so the order of this list does
        // not affect mapping.
        selectSQL = "SELECT ID, ID_EMPRESA, NR_OS, ID_CLIENTE, DT_HR_EMISSAO, ID_TIPO_SERVICO, ID_EQUIPAMENTO, ID_FUNCIONARIO, "
                + "ID_CONDICAO_PGTO, ID_TIPO_PGTO, PROX_MANUTENCAO, VLR_DESC_PRODUTOS, VLR_DESC_SERVICOS, VLR_ACRES_PRODUTOS, "
                + "VLR_ACRES_SERVICOS, STATUS, ID_CUPOM_FISCAL, COO, ID_DAV_ORIGEM, DESCRICAO_PROBLEMA, OBS, ALTERADO, "
                + "IMPRESSO_ECF, VLR_TOTAL, MD5, ID_TAB_PRECO, NR_SERIEECF, NR_COODAV, COO_DFV, NR_SERIALIMPRESSORA, OBS_INTERNA,"
                + "DESCRICAO_SERVICO,CODIGO_BARRAS,GARANTIA_VALIDA, DT_HR_FATURAMENTO, ID_HISTORICO, ID_CONTA, PC_COMISSAO, "
                + "ID_ORCAMENTO_VENDA FROM TDAV_SERVICOS";

        // The 39 placeholders must match, in count and order, the 39 arguments gravar passes for
        // an insert, starting with the id.
        insertSQL = "INSERT INTO TDAV_SERVICOS ( ID, ID_EMPRESA, NR_OS, ID_CLIENTE, DT_HR_EMISSAO, ID_TIPO_SERVICO, ID_EQUIPAMENTO, "
                + "ID_FUNCIONARIO, ID_CONDICAO_PGTO, ID_TIPO_PGTO, PROX_MANUTENCAO, VLR_DESC_PRODUTOS, VLR_DESC_SERVICOS, "
                + "VLR_ACRES_PRODUTOS, VLR_ACRES_SERVICOS, STATUS, ID_CUPOM_FISCAL, COO, ID_DAV_ORIGEM, DESCRICAO_PROBLEMA, "
                + "OBS, ALTERADO, IMPRESSO_ECF, VLR_TOTAL, MD5, ID_TAB_PRECO, NR_SERIEECF, NR_COODAV, COO_DFV, NR_SERIALIMPRESSORA, "
                + "OBS_INTERNA,DESCRICAO_SERVICO,CODIGO_BARRAS,GARANTIA_VALIDA, DT_HR_FATURAMENTO, ID_HISTORICO, ID_CONTA, PC_COMISSAO, "
                + "ID_ORCAMENTO_VENDA) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, ?, ?, ?, ?);";
        // ID is left out of the SET list and bound as the 39th and last parameter for WHERE ID=?,
        // which is why gravar passes objeto.getId() at the end of the update call.
        updateSQL = "UPDATE TDAV_SERVICOS SET ID_EMPRESA=?, NR_OS=?, ID_CLIENTE=?, DT_HR_EMISSAO=?, ID_TIPO_SERVICO=?, ID_EQUIPAMENTO=?, "
                + "ID_FUNCIONARIO=?, ID_CONDICAO_PGTO=?, ID_TIPO_PGTO=?, PROX_MANUTENCAO=?, VLR_DESC_PRODUTOS=?, VLR_DESC_SERVICOS=?, "
                + "VLR_ACRES_PRODUTOS=?, VLR_ACRES_SERVICOS=?, STATUS=?, ID_CUPOM_FISCAL=?, COO=?, ID_DAV_ORIGEM=?, DESCRICAO_PROBLEMA=?, "
                + "OBS=?, ALTERADO=?, IMPRESSO_ECF=?, VLR_TOTAL=?, MD5=?, ID_TAB_PRECO=?, NR_SERIEECF=?, NR_COODAV=?, COO_DFV=?, "
                + "NR_SERIALIMPRESSORA=?, OBS_INTERNA=?, DESCRICAO_SERVICO=?, CODIGO_BARRAS=?, GARANTIA_VALIDA=?, DT_HR_FATURAMENTO=?, "
                + "ID_HISTORICO=?, ID_CONTA=?, PC_COMISSAO=?, ID_ORCAMENTO_VENDA=? WHERE ID=?;";
        deleteSQL = "DELETE FROM TORCAMENTO_VENDA WHERE ID=?;";
    }

    // Only plain column names may be formatted into the SQL text
    private static String validarCampo(String campo) {
        // Letters, digits, underscore and dot pass, so a qualified name such as DS.NR_OS is
        // accepted; an empty string fails the + and throws, though callers only reach this when
        // campo is non-empty.
        if (!campo.matches("[A-Za-z0-9_.]+")) {
            throw new IllegalArgumentException("Campo inválido: " + campo);
        }
        return campo.toUpperCase();
    }

    /**
     * Builds one page of the order list: idxPag is the number of rows skipped and numberRows the
     * page size, both formatted into FIRST/SKIP. For example, idxPag 20 and numberRows 10 give
     * FIRST 10 SKIP 20, which are rows 21 to 30. Filtering happens only when both campo and
     * valorBusca are non-empty; valorBusca is uppercased and bound to LIKE unchanged, so any
     * wildcards must already be in it. A null campo or valorBusca throws on equals.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        // These column names match the aliases CLIENTE, FUNCIONARIO, TIPO_SERVICO and SITUACAO
        // produced by the SELECT below.
        colunas.add(new Coluna("ID", "ID", Tipo.CODIGO, false));
        colunas.add(new Coluna("NR_OS", "Nr. Os", Tipo.CODIGO));

        colunas.add(new Coluna("ID_CLIENTE", "Cód. Cliente", Tipo.CODIGO, false));
        colunas.add(new Coluna("CLIENTE", "Cliente", Tipo.TEXTO));
        colunas.add(new Coluna("FUNCIONARIO", "Funcionário", Tipo.TEXTO));
        colunas.add(new Coluna("DT_HR_EMISSAO", "Data de Emissão", Tipo.DATA_HORA));
        colunas.add(new Coluna("TIPO_SERVICO", "Tipo de Serviço", Tipo.TEXTO));
        colunas.add(new Coluna("VLR_TOTAL", "Vl. Total", Tipo.NUMERICO));
        colunas.add(new Coluna("SITUACAO", "Situação", Tipo.TEXTO));

        value.setColunas(colunas);
        // Index 0 is the ID column added first, so it must stay at the head of the list.
        value.setIdxFieldId(0);

        try {

        if (!valorBusca.equals("") && !campo.equals("")) {
            // Only the column name is formatted into the text, after validarCampo; the search
            // value is a bound parameter. The CASE turns STATUS 0 to 3 into labels, and any other
            // status gives a null SITUACAO.
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s DS.ID, DS.NR_OS, DS.ID_CLIENTE, CLI.NOME_RAZAO AS "
                    + "CLIENTE, FUN.NOME_RAZAO AS FUNCIONARIO, DS.DT_HR_EMISSAO, TS.DESCRICAO AS TIPO_SERVICO, DS.VLR_TOTAL, "
                    + "CASE DS.STATUS WHEN 0 THEN 'Em Aberto' WHEN 1 THEN 'Faturado' WHEN 2 THEN 'Cancelado' WHEN 3 THEN "
                    + "'Alterado' END AS SITUACAO FROM TDAV_SERVICOS DS INNER JOIN TENTIDADE CLI ON CLI.ID = DS.ID_CLIENTE "
                    + "INNER JOIN TENTIDADE FUN ON FUN.ID = DS.ID_FUNCIONARIO INNER JOIN TTIPO_SERVICO TS ON TS.ID = "
                    + "DS.ID_TIPO_SERVICO WHERE %s LIKE ?", numberRows, idxPag, validarCampo(campo)), valorBusca.toUpperCase());
        } else {
            // The inner joins leave out orders whose client, employee or service type row is
            // absent. The totals below count through the same joins, so they match the rows
            // reachable by paging.
            query = getRegistros(String.format(" SELECT FIRST %s SKIP %s DS.ID, DS.NR_OS, DS.ID_CLIENTE, CLI.NOME_RAZAO AS "
                    + "CLIENTE, FUN.NOME_RAZAO AS FUNCIONARIO, DS.DT_HR_EMISSAO, TS.DESCRICAO AS TIPO_SERVICO, DS.VLR_TOTAL, "
                    + "CASE DS.STATUS WHEN 0 THEN 'Em Aberto' WHEN 1 THEN 'Faturado' WHEN 2 THEN 'Cancelado' WHEN 3 THEN "
                    + "'Alterado' END AS SITUACAO FROM TDAV_SERVICOS DS INNER JOIN TENTIDADE CLI ON CLI.ID = DS.ID_CLIENTE "
                    + "INNER JOIN TENTIDADE FUN ON FUN.ID = DS.ID_FUNCIONARIO INNER JOIN TTIPO_SERVICO TS ON TS.ID = "
                    + "DS.ID_TIPO_SERVICO", numberRows, idxPag));
        }

        ArrayList<Linha> registros = new ArrayList<Linha>();
        // An empty page leaves registros empty; the count below still runs and reports the full
        // total.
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
        // The total counts every match, not just the current page, through the same joins and
        // filter as the listing query.
        String contagem = "SELECT COUNT(DS.ID) AS CONT FROM TDAV_SERVICOS DS INNER JOIN TENTIDADE CLI "
                + "ON CLI.ID = DS.ID_CLIENTE INNER JOIN TENTIDADE FUN ON FUN.ID = DS.ID_FUNCIONARIO INNER JOIN TTIPO_SERVICO TS "
                + "ON TS.ID = DS.ID_TIPO_SERVICO";
        // Uses the same condition as the listing branch, so the count is filtered exactly like the
        // page.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format(contagem + " WHERE %s like ?", validarCampo(campo)), valorBusca.toUpperCase());
        } else {
            query = getRegistros(contagem);
        }
        // COUNT returns one row even when nothing matches, giving 0, so next() is called once
        // without checking its result.
        query.next();
        countRegistros = query.getInt("CONT");

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        } finally {
            // Closes the connection whether the listing or the count fails; any exception still
            // reaches the caller.
            closeConnection();
        }

        return value;
    }

    /**
     * Loads every order with no paging. Each row runs all the lookups in getObjeto, so the cost
     * grows with the number of orders.
     */
    @Override
    public ArrayList<OrdemServico> buscarTodos() throws Exception {
        ArrayList<OrdemServico> lista = new ArrayList<OrdemServico>();

        try {
            query = getRegistros(selectSQL);
            while (query.next()) {
                lista.add(getObjeto());
            }
        } finally {
            closeConnection();
        }
        return lista;
    }

    @Override
    public OrdemServico getObjeto() throws Exception {
        OrdemServico objeto = new OrdemServico();
        // Reads the row the shared query cursor points at, so callers must have advanced it with
        // next() first. Each reference column triggers its own lookup through its business class,
        // and the items are read by the order's id.
        objeto.setId(query.getInt("ID"));
        objeto.setNrOs(query.getInt("NR_OS"));
        // Client and employee are both looked up through EntidadeBusiness, matching the listing
        // query, which joins both columns to TENTIDADE.
        objeto.setCliente((new EntidadeBusiness().buscar(query.getInt("ID_CLIENTE"))).toViewEntidade());
        objeto.setFuncionario((new EntidadeBusiness().buscar(query.getInt("ID_FUNCIONARIO"))).toViewEntidade());
        objeto.setEquipamento(new EquipamentoBusiness().buscar(query.getInt("ID_EQUIPAMENTO")));
        objeto.setTabelaPreco(new TabelaPrecoBusiness().buscar(query.getInt("ID_TAB_PRECO")));
        objeto.setEquipamento(new EquipamentoBusiness().buscar(query.getInt("ID_EQUIPAMENTO")));
        // Read with getDate, so the value comes back as a java.sql.Date rather than a timestamp.
        objeto.setDtHrEmissao(query.getDate("DT_HR_EMISSAO"));
        objeto.setTipoServico(new TipoServicoBusiness().buscar(query.getInt("ID_TIPO_SERVICO")));
        objeto.setDescricaoProblema(query.getString("DESCRICAO_PROBLEMA"));
        objeto.setObs(query.getString("OBS"));
        objeto.setTipoPagamento(new TipoPagamentoBusiness().buscar(query.getInt("ID_TIPO_PGTO")));
        objeto.setCondicaoPagamento(new CondicaoPagamentoBusiness().buscar(query.getInt("ID_CONDICAO_PGTO")));
        objeto.setVlrTotal(query.getDouble("VLR_TOTAL"));
        objeto.setVlrAcresProdutos(query.getDouble("VLR_ACRES_PRODUTOS"));
        objeto.setVlrAcresServicos(query.getDouble("VLR_ACRES_SERVICOS"));
        objeto.setVlrDescProdutos(query.getDouble("VLR_DESC_PRODUTOS"));
        objeto.setVlrDescServicos(query.getDouble("VLR_DESC_SERVICOS"));
        // Items are fetched by the id set at the top, so setId must run before this call.
        objeto.setItems(new OrdemServicoItemDAO().buscar(objeto.getId()));
        return objeto;
    }

    /**
     * Returns null when no row has the id. An SQLException is printed and also gives null, while
     * other exceptions propagate. The connection closes in finally, after getObjeto has read the
     * row.
     */
    @Override
    public OrdemServico buscar(int id) throws Exception {
        try {
            query = getRegistros(selectSQL + " WHERE ID=?", id);
            if (query.next()) {
                return getObjeto();
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            closeConnection();
        }
        return null;
    }

    /**
     * Item rows in TDAV_SERVICOSI are removed before the order row, so no item is left pointing at
     * a deleted order. An SQLException is not thrown; it is returned as a false Resposta carrying
     * the driver's message.
     */
    @Override
    public Resposta deletar(Object id) {
        try {
            executa("DELETE FROM TDAV_SERVICOSI WHERE ID_DAV_SERVICOS=?;", id);
            executa("DELETE FROM TDAV_SERVICOS WHERE ID=?;", id);
            return Resposta.getResposta(true, "");
        } catch (SQLException ex) {
            ex.printStackTrace();
            return Resposta.getResposta(false, ex.getMessage());
        }
    }

    /**
     * Writes only STATUS, where the listing labels 0 to 3 as Em Aberto, Faturado, Cancelado and
     * Alterado; the Resposta is built from executa's result.
     */
    public Resposta mudarStatus(int id, int status) throws Exception {
        return Resposta.getResposta(executa("UPDATE TDAV_SERVICOS SET STATUS=? WHERE ID=?;", status, id));
    }

    /**
     * An id of 0 means a new order: getID supplies a new id for TDAV_SERVICOS, which is set on the
     * object before the insert, so the caller's object holds the stored id afterwards. Every
     * related object (empresa, cliente, cupom fiscal, histórico, conta, orçamento and the rest)
     * must be non-null, because getId() is called on each one.
     */
    @Override
    public Resposta gravar(Object value) throws Exception {
        OrdemServico objeto = (OrdemServico) value;
        if (objeto.getId() == 0) {
            objeto.setId(getID("TDAV_SERVICOS"));
            executa(insertSQL, objeto.getId(), objeto.getEmpresa().getId(), objeto.getNrOs(), objeto.getCliente().getId(),
                    objeto.getDtHrEmissao(), objeto.getTipoServico().getId(), objeto.getEquipamento().getId(),
                    objeto.getFuncionario().getId(), objeto.getCondicaoPagamento().getId(), objeto.getTipoPagamento().getId(),
                    objeto.getProxManutencao(), objeto.getVlrDescProdutos(), objeto.getVlrDescServicos(), objeto.getVlrAcresProdutos(),
                    objeto.getVlrAcresServicos(), objeto.getSituacao(), objeto.getCupomFiscal().getId(), objeto.getCoo(),
                    objeto.getIdDavOrigem(), objeto.getDescricaoProblema(), objeto.getObs(), objeto.getAlterado(), objeto.getImpressoEcf(),
                    objeto.getVlrTotal(), objeto.getMd5(), objeto.getTabelaPreco().getId(), objeto.getNrSerieEcf(), objeto.getNrCooDav(),
                    objeto.getCooDfv(), objeto.getNrSerialImpressora(), objeto.getObsInterna(), objeto.getDescricaoServico(),
                    objeto.getCodigoBarras(), objeto.getGarantiaValida(), objeto.getDtHrFaturamento(), objeto.getHistoricoFinanceiro().getId(),
                    objeto.getConta().getId(), objeto.getPcComissao(), objeto.getOrcamentoVenda().getId());
        } else {
            executa(updateSQL, objeto.getEmpresa().getId(), objeto.getNrOs(), objeto.getCliente().getId(), objeto.getDtHrEmissao(),
                    objeto.getTipoServico().getId(), objeto.getEquipamento().getId(), objeto.getFuncionario().getId(),
                    objeto.getCondicaoPagamento().getId(), objeto.getTipoPagamento().getId(), objeto.getProxManutencao(),
                    objeto.getVlrDescProdutos(), objeto.getVlrDescServicos(), objeto.getVlrAcresProdutos(), objeto.getVlrAcresServicos(),
                    objeto.getSituacao(), objeto.getCupomFiscal().getId(), objeto.getCoo(), objeto.getIdDavOrigem(),
                    objeto.getDescricaoProblema(), objeto.getObs(), objeto.getAlterado(), objeto.getImpressoEcf(),
                    objeto.getVlrTotal(), objeto.getMd5(), objeto.getTabelaPreco().getId(), objeto.getNrSerieEcf(), objeto.getNrCooDav(),
                    objeto.getCooDfv(), objeto.getNrSerialImpressora(), objeto.getObsInterna(), objeto.getDescricaoServico(),
                    objeto.getCodigoBarras(), objeto.getGarantiaValida(), objeto.getDtHrFaturamento(), objeto.getHistoricoFinanceiro().getId(),
                    objeto.getConta().getId(), objeto.getPcComissao(), objeto.getOrcamentoVenda().getId(), objeto.getId());
        }
        // Runs after either branch, so the items are saved under the final order id, including one
        // just assigned by the insert.
        new OrdemServicoItemDAO().gravar(objeto.getId(), objeto.getItems());
        // Success is returned whenever no statement threw; failures reach the caller as
        // exceptions.
        return Resposta.getResposta(true);
    }
}
