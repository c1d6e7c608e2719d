/*
 * Maps rows of the TEMISSAO_NF table to EmissaoNf objects and back. It builds on the connection,
 * result-set and SQL-text fields inherited from ConnectionFactory. The read methods buscar,
 * buscarTodos and getConsulta fill the shared query field through getRegistros and step it with
 * next(). They then either turn the current row into an object with getObjeto or collect column
 * values for a paged listing, and they close the connection in a finally block. gravar picks
 * insert or update from the id, binds the object's values by position, and then passes the items
 * to EmissaoNfItemDAO under the same id.
 */
package model.dao.emissaoNf;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.emissaoNf.EmissaoNf;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

import sys.util.Tipo;

/**
 * Carries out the ICadastro operations for notes. Statement text comes from the inherited fields
 * set in the constructor and from VFX_DB, and execution goes through the inherited getRegistros,
 * executa and closeConnection.
 */
public class EmissaoNfDAO extends ConnectionFactory implements ICadastro{

    /**
     * Only fills the inherited SQL strings; nothing reaches the database until one of the methods
     * runs.
     */
    public EmissaoNfDAO() {
        // Has no WHERE clause, so buscarTodos gets every note with every table column, which
        // getObjeto needs because it reads columns by name.
        selectSQL = "SELECT * FROM TEMISSAO_NF";
        // Placeholders bind by position, so a column added or moved here must have its value moved
        // to the same place in whatever argument list binds this statement.
        insertSQL =
                "INSERT INTO TEMISSAO_NF(ID, ID_EMPRESA, SERIE_NF, "
                + "NUMERO_NF, ID_CFOP, ID_CLIENTE, DT_HR_EMISSAO, "
                + "DT_HR_SAIDA, ID_VENDEDOR, VLR_BASE_ICMS, VLR_ICMS, "
                + "VLR_BASE_ICMS, VLR_ICMS, " 
                + "VLR_BASE_ICMS_SUB, VLR_ICMS_SUB, "
                + "VLR_FRETE, VLR_SEGURO, VLR_OUTRAS_DESP_ACESS, VLR_IPI, "
                + "VLR_TOTAL_SERVICOS, VLR_TOTAL_PRODUTO, VLR_TOTAL_NOTA, "
                + "ID_TRANSPORTADORA, TIPO_FRETE, PLACA, QTDADE, ESPECIE, "
                + "MARCA, NUMERO, PESO_LIQUIDO, PESO_BRUTO, ID_TIPO_PAGAMENTO, "
                + "ID_CONDICAO_PGTO, ID_CONTA, ID_HISTORICO_FINANCEIRO, OBS1, "
                + "OBS2, OBS3, OBS4, OBS5, OBS6, STATUS, NF_IMPRESSORA, VLR_PIS_SUB, "
                + "VLR_COFINS_SUB, VLR_BASE_IPI, VLR_PIS, VLR_COFINS, VLR_DESCONTO, "
                + "ADICIONAIS, BASE_SUBST_ICMS_060, VLR_SUBST_ICMS_060, "
                + "ID_TABPRECO, CHAVEACESSO, PROTOCOLO, STATUS_NFE, PESO_CUBADO, "
                + "DT_HR_PROTOCOLONFE, DT_HR_CANCELAMENTO, TIPO_MOVIMENTO_ESTOQUE, "
                + "IMP_ETIQUETANF, PC_COMISSAO, VLR_ISS, VLR_BASE_ISS, "
                + "ID_TIPO_OPERACAO, TIPO_OPERACAO, ID_NF_ORIGEM, TIPO_MOVIMENTO, "
                + "ATUALIZA_ESTOQUE, ID_MOTIVO_CANCELAMENTO, "
                + "PROTOCOLO_CANCELAMENTO, INF_ADD_FISCO, ID_ENTRADANF, "
                + "VLR_DESCONTO_SERVICO, DT_SAIDA, HR_SAIDA, TRIBUTAR_ICMS, "
                + "TRIBUTAR_IPI, EXIBIR_SUBST_TRIB_ADICIONAS_NF, "
                + "ADICIONAR_IPI_BASE_ICMS, VLR_APROX_IMPOSTO, "
                + "NR_DOC_IMPORTACAO, DATA_REGISTRO_IMPORTACAO, LOCAL_DESEMBARACO, "
                + "IF_DESEMBARACO, DATA_DESEMBARACAO, COD_EXPORTADOR, "
                + "VLR_ABATIMENTO_INDUSTRIALIZACAO, VLR_DESPESAS_FINANCEIRAS, "
                + "TRIBUTAR_ISSQN, VLR_IPI_DEV) VALUES(?,?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The single placeholder is the note id, bound by deletar.
        deleteSQL = "DELETE FROM TEMISSAO_NF WHERE ID=?";
        // The WHERE ID placeholder comes after every SET column, so anything binding this text
        // must pass the id as its last argument.
        updateSQL =
                "UPDATE TEMISSAO_NF SET "
                + " ID_EMPRESA=?, SERIE_NF=?, NUMERO_NF=?, ID_CFOP=?,"
                + " ID_CLIENTE=?, DT_HR_EMISSAO=?, DT_HR_SAIDA=?, ID_VENDEDOR=?,"
                + " VLR_BASE_ICMS=?, VLR+ICMS=?, VLR_BASE_ICMS=?, VLR_ICMS=?,"
                + "VLR_ICMS=?, VLR_BASE_ICMS_SUB=?, VLR_ICMS_SUB=?,"
                + " VLR_FRETE=?, VLR_SEGURO=?, VLR_OUTRAS_DESP_ACESS=?,"
                + " VLR_IPI=?, VLR_TOTAL_SERVICOS=?, VLR_TOTAL_PRODUTO=?,"
                + " VLR_TOTAL_NOTA=?, ID_TRANSPORTADORA=?, TIPO_FRETE=?,"
                + " PLACA=?, QTDADE=?, ESPECIE=?, MARCA=?, NUMERO=?,"
                + " PESO_LIQUIDO=?, PESO_BRUTO=?, ID_TIPO_PAGAMENTO=?,"
                + " ID_CONDICAO_PGTO=?, ID_CONTA=?, ID_HISTORICO_FINANCEIRO=?,"
                + " OBS1=?, OBS2=?, OBS3=?, OBS4=?, OBS5=?, OBS6=?, STATUS=?,"
                + " NF_IMPRESSORA=?, VLR_PIS_SUB=?, VLR_COFINS_SUB=?,"
                + " VLR_BASE_IPI=?, VLR_PIS=?, VLR_COFINS=?, VLR_DESCONTO=?,"
                + " ADICIONAIS=?, BASE_SUBST_ICMS_060=?, VLR_SUBST_ICMS_060=?,"
                + " ID_TABPRECO=?, CHAVEACESSO=?, PROTOCOLO=?, STATUS_NFE=?,"
                + " PESO_CUBADO=?, DT_HR_PROTOCOLONFE=?, DT_HR_CANCELAMENTO=?,"
                + " TIPO_MOVIMENTO_ESTOQUE=?, IMP_ETIQUETANF=?, PC_COMISSAO=?,"
                + " VLR_ISS=?, VLR_BASE_ISS=?, ID_TIPO_OPERACAO=?, TIPO_OPERACAO=?,"
                + " ID_NF_ORIGEM=?, TIPO_MOVIMENTO=?, ATUALIZA_ESTOQUE=?,"
                + " ID_MOTIVO_CANCELAMENTO=?, PROTOCOLO_CANCELAMENTO=?,"
                + " INF_ADD_FISCO=?, ID_ENTRADANF=?, VLR_DESCONTO_SERVICO=?,"
                + " DT_SAIDA=?, HR_SAIDA=?, TRIBUTAR_ICMS=?, TRIBUTAR_IPI=?,"
                + " EXIBIR_SUBST_TRIB_ADICIONAS_NF=?, ADICIONAR_IPI_BASE_ICMS=?,"
                + " VLR_APROX_IMPOSTO=?, NR_DOC_IMPORTACAO=?,"
                + " DATA_REGISTRO_IMPORTACAO=?, LOCAL_DESEMBARACO=?,"
                + " IF_DESEMBARACO=?, DATA_DESEMBARACAO=?, COD_EXPORTADOR=?,"
                + " VLR_ABATIMENTO_INDUSTRIALIZACAO=?,"
                + " VLR_DESPESAS_FINANCEIRAS=?, TRIBUTAR_ISSQN=?, VLR_IPI_DEV=?"
                + " WHERE ID=?";
    }
    
    /**
     * Builds one page of the listing grid plus a record count. numberRows feeds FIRST and idxPag
     * feeds SKIP, so idxPag is a row offset rather than a page number: with numberRows 20 and
     * idxPag 40 the query returns rows 41 to 60. Both are ints, so formatting them into the SQL
     * text only ever adds digits.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo,
            String valorBusca) throws Exception {
        Consulta value = new Consulta();
        // colunas holds only the ID column captioned "Cod.", so each listed row carries just that
        // value, and setIdxFieldId(0) points at its position in this list.
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        // The try spans the page query and the count query, so the finally closes the connection
        // even when either query or next() throws.
        try {
        // Filtering applies only when both campo and valorBusca are non-empty; if either is empty
        // the whole table is paged. A null in either argument throws NullPointerException from
        // equals here.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // A column name cannot be a bound parameter, so it is formatted into the text only
            // after nomeColuna checks it, while the search value is bound to the ? placeholder.
            // The value is uppercased and no % is added, so a partial match needs the caller's own
            // wildcard, for example "ABC%" for values starting with ABC.
            query = this.getRegistros(String.format("SELECT FIRST %s SKIP %s "
                    + " ID,  ID_EMPRESA, SERIE_NF, NUMERO_NF, ID_CFOP,"
                    + " ID_CLIENTE, DT_HR_EMISSAO, DT_HR_SAIDA, ID_VENDEDOR,"
                    + " VLR_BASE_ICMS, VLR_ICMS, VLR_BASE_ICMS, VLR_ICMS,"
                    + "VLR_ICMS, VLR_BASE_ICMS_SUB, VLR_ICMS_SUB, VLR_FRETE,"
                    + " VLR_SEGURO, VLR_OUTRAS_DESP_ACESS, VLR_IPI,"
                    + " VLR_TOTAL_SERVICOS, VLR_TOTAL_PRODUTO, VLR_TOTAL_NOTA,"
                    + " ID_TRANSPORTADORA, TIPO_FRETE, PLACA, QTDADE, ESPECIE,"
                    + " MARCA, NUMERO, PESO_LIQUIDO, PESO_BRUTO, "
                    + "ID_TIPO_PAGAMENTO, ID_CONDICAO_PGTO, ID_CONTA,"
                    + " ID_HISTORICO_FINANCEIRO, OBS1, OBS2, OBS3, OBS4, OBS5,"
                    + " OBS6, STATUS, NF_IMPRESSA, VLR_PIS_SUB,"
                    + " VLR_COFINS_SUB, VLR_BASE_IPI, VLR_PIS, VLR_COFINS,"
                    + " VLR_DESCONTO, ADICIONAIS, BASE_SUBST_ICMS_060,"
                    + " VLR_SUBST_ICMS_060, ID_TABPRECO, CHAVEACESSO, PROTOCOLO,"
                    + " STATUS_NFE, PESO_CUBADO, DT_HR_PROTOCOLONFE,"
                    + " DT_HR_CANCELAMENTO, TIPO_MOVIMENTO_ESTOQUE, "
                    + "IMP_ETIQUETANF, PC_COMISSAO,"
                    + " VLR_ISS, VLR_BASE_ISS, ID_TIPO_OPERACAO, TIPO_OPERACAO,"
                    + " ID_NF_ORIGEM, TIPO_MOVIMENTO, ATUALIZA_ESTOQUE,"
                    + " ID_MOTIVO_CANCELAMENTO, PROTOCOLO_CANCELAMENTO,"
                    + " INF_ADD_FISCO, ID_ENTRADANF, VLR_DESCONTO_SERVICO,"
                    + " DT_SAIDA, HR_SAIDA, TRIBUTAR_ICMS, TRIBUTAR_IPI,"
                    + " EXIBIR_SUBST_TRIB_ADICIONAS_NF, ADICIONAR_IPI_BASE_ICMS,"
                    + " VLR_APROX_IMPOSTO, NR_DOC_IMPORTACAO,"
                    + " DATA_REGISTRO_IMPORTACAO, LOCAL_DESEMBARACO,"
                    + " UF_DESEMBARACO, DATA_DESEMBARACO, COD_EXPORTADOR,"
                    + " VLR_ABATIMENTO_INDUSTRIALIZACAO, VLR_DESPESAS_FINANCEIRAS,"
                    + " TRIBUTAR_ISSQN, VLR_IPI_DEV"
                    +    " FROM TEMISSAO_NF WHERE %s like ?",
                    numberRows, idxPag, nomeColuna(campo)),
                    valorBusca.toUpperCase());
        } else {
            // Same select list without a WHERE clause, with numberRows and idxPag concatenated
            // into the FIRST and SKIP positions.
            query = this.getRegistros("SELECT FIRST " + numberRows + " SKIP "
                    + idxPag + "   ID,  ID_EMPRESA, SERIE_NF, NUMERO_NF,"
                    + " ID_CFOP, ID_CLIENTE, DT_HR_EMISSAO, DT_HR_SAIDA,"
                    + " ID_VENDEDOR, VLR_BASE_ICMS, VLR_ICMS, VLR_BASE_ICMS,"
                    + " VLR_ICMS,VLR_ICMS, VLR_BASE_ICMS_SUB, VLR_ICMS_SUB,"
                    + " VLR_FRETE,"
                    + " VLR_SEGURO, VLR_OUTRAS_DESP_ACESS, VLR_IPI,"
                    + " VLR_TOTAL_SERVICOS, VLR_TOTAL_PRODUTO, VLR_TOTAL_NOTA,"
                    + " ID_TRANSPORTADORA, TIPO_FRETE, PLACA, QTDADE, ESPECIE,"
                    + " MARCA, NUMERO, PESO_LIQUIDO, PESO_BRUTO,"
                    + " ID_TIPO_PAGAMENTO, ID_CONDICAO_PGTO, ID_CONTA,"
                    + " ID_HISTORICO_FINANCEIRO, OBS1, OBS2, OBS3, OBS4, OBS5,"
                    + " OBS6, STATUS, NF_IMPRESSA, VLR_PIS_SUB, VLR_COFINS_SUB,"
                    + " VLR_BASE_IPI, VLR_PIS, VLR_COFINS, VLR_DESCONTO,"
                    + " ADICIONAIS, BASE_SUBST_ICMS_060, VLR_SUBST_ICMS_060,"
                    + " ID_TABPRECO, CHAVEACESSO, PROTOCOLO, STATUS_NFE,"
                    + " PESO_CUBADO, DT_HR_PROTOCOLONFE, DT_HR_CANCELAMENTO,"
                    + " TIPO_MOVIMENTO_ESTOQUE, IMP_ETIQUETANF, PC_COMISSAO, VLR_ISS,"
                    + " VLR_BASE_ISS, ID_TIPO_OPERACAO, TIPO_OPERACAO,"
                    + " ID_NF_ORIGEM, TIPO_MOVIMENTO, ATUALIZA_ESTOQUE,"
                    + " ID_MOTIVO_CANCELAMENTO, PROTOCOLO_CANCELAMENTO, INF_ADD_FISCO,"
                    + " ID_ENTRADANF, VLR_DESCONTO_SERVICO, DT_SAIDA, HR_SAIDA,"
                    + " TRIBUTAR_ICMS, TRIBUTAR_IPI, EXIBIR_SUBST_TRIB_ADICIONAS_NF,"
                    + " ADICIONAR_IPI_BASE_ICMS, VLR_APROX_IMPOSTO, NR_DOC_IMPORTACAO,"
                    + " DATA_REGISTRO_IMPORTACAO, LOCAL_DESEMBARACO,"
                    + " UF_DESEMBARACO, DATA_DESEMBARACO, COD_EXPORTADOR,"
                    + " VLR_ABATIMENTO_INDUSTRIALIZACAO, VLR_DESPESAS_FINANCEIRAS,"
                    + " TRIBUTAR_ISSQN, VLR_IPI_DEV"
                    + " FROM TEMISSAO_NF");
        }
        // Each result row becomes one Linha whose cols come from getObjetos over colunas, read
        // while query is still positioned on that row.
        ArrayList<Linha> registros = new ArrayList<Linha>();
        Linha linha;
        while (query.next()) {
           linha = new Linha();
           linha.setCols(this.getObjetos(colunas));
           registros.add(linha);
        }
        value.setRegistros(registros);
        // The totalizer carries the count of every matching row, not just this page, so the caller
        // can work out how many pages exist.
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 0; 
        // Repeats the same test and the same WHERE clause as the page query, so the total agrees
        // with the filter: 53 matches with numberRows 20 gives pages of 20, 20 and 13.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // query is reassigned here, so the page rows must already be collected above before
            // this runs.
            query = this.getRegistros(String.format("SELECT COUNT(TEMISSAO_NF.ID) AS CONT "
                    + "FROM TEMISSAO_NF WHERE %s like ?",
                nomeColuna(campo)),valorBusca.toUpperCase());
            // A COUNT query returns exactly one row, so next() is called without checking its
            // result.
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            // With no filter, getCountRegistros counts the whole table.
            countRegistros = this.getCountRegistros("TEMISSAO_NF"); 
        }
        totalizador.setTotal(countRegistros); 
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            this.closeConnection();
        }
    }

    /**
     * Uppercases campo and accepts only an identifier made of letters, digits, _ and $, not
     * starting with a digit or $, with at most one dotted qualifier. For example "numero_nf"
     * returns "NUMERO_NF" and "TEMISSAO_NF.ID" passes, while "ID OR 1=1" and "1ID" throw
     * IllegalArgumentException. The check matters because the returned name is placed directly
     * into SQL text.
     */
    private static String nomeColuna(String campo) {
        String nome = campo.toUpperCase();
        if (!nome.matches("[A-Z_][A-Z0-9_$]*(\\.[A-Z_][A-Z0-9_$]*)?")) {
            throw new IllegalArgumentException("Campo de busca inválido: " + campo);
        }
        return nome;
    }

    /**
     * Loads one note by id: VFX_DB supplies the select text and id is bound as its parameter. It
     * returns null when no row matches and otherwise maps only the first row. getObjeto runs
     * inside the try, before the finally closes the connection, so the row is read while the
     * result set is still open.
     */
    @Override
    public EmissaoNf buscar(int id) throws Exception {
        try {
            query = this.getRegistros(VFX_DB.TEMISSAO_NF.getSelectSQL(0),id);
            if (!query.next()) return null;
            return this.getObjeto();
        } finally {
            this.closeConnection();
        }
    }

    /**
     * Builds an EmissaoNf from the row query currently points at; the caller must already have
     * called next() and got true, and this method does not advance it. Related entities such as
     * empresa, cliente and vendedor only get an id set on the object their getter returns; nothing
     * else about them is loaded. Under JDBC, getInt and getDouble return 0 for SQL NULL, so a
     * missing reference shows up as id 0, while getString, getDate and getTimestamp return null.
     * Every column named here must be in the result set, or the lookup by name throws
     * SQLException.
     */
    @Override
    public EmissaoNf getObjeto() throws Exception {
        EmissaoNf objeto = new EmissaoNf();
        objeto.setId(query.getInt("ID"));
        objeto.getEmpresa().setId(query.getInt("ID_EMPRESA"));
        objeto.setSerieNf(query.getString("SERIE_NF"));
        objeto.setNumeroNf(query.getInt("NUMERO_NF"));
        objeto.getNatOp().setId(query.getInt("ID_CFOP"));
        objeto.getCliente().setId(query.getInt("ID_CLIENTE"));
        objeto.setDtHrEmissao(query.getTimestamp("DT_HR_EMISSAO"));
        objeto.setDtHrSaida(query.getTimestamp("DT_HR_SAIDA"));
        objeto.getVendedor().setId(query.getInt("ID_VENDEDOR"));
        objeto.setVlrBaseIcms(query.getDouble("VLR_BASE_ICMS"));
        objeto.setVlrIcms(query.getDouble("VLR_ICMS"));
        objeto.setVlrBaseIcmsSub(query.getDouble("VLR_BASE_ICMS_SUB"));
        objeto.setVlrIcmsSub(query.getDouble("VLR_ICMS_SUB"));
        objeto.setVlrFrete(query.getDouble("VLR_FRETE"));
        objeto.setVlrSeguro(query.getDouble("VLR_SEGURO"));
        objeto.setVlrOutrasDespAcess(query.getDouble("VLR_OUTRAS_DESP_ACESS"));
        objeto.setVlrIpi(query.getDouble("VLR_IPI"));
        objeto.setVlrTotalServicos(query.getDouble("VLR_TOTAL_SERVICOS"));
        objeto.setVlrTotalProduto(query.getDouble("VLR_TOTAL_PRODUTO"));
        objeto.setVlrTotalNota(query.getDouble("VLR_TOTAL_NOTA"));
        objeto.getTransportadora().setId(query.getInt("ID_TRANSPORTADORA"));
        objeto.setTipoFrete(query.getInt("TIPO_FRETE"));
        objeto.setPlaca(query.getString("PLACA"));
        objeto.setQtd(query.getDouble("QTDADE"));
        objeto.setEspecie(query.getString("ESPECIE"));
        objeto.setMarca(query.getString("MARCA"));
        objeto.setNumero(query.getInt("NUMERO"));
        objeto.setPesoLiquido(query.getDouble("PESO_LIQUIDO"));
        objeto.setPesoBruto(query.getDouble("PESO_BRUTO"));
        objeto.getTipoPagamento().setId(query.getInt("ID_TIPO_PAGAMENTO"));
        objeto.getCondicaoPgto().setId(query.getInt("ID_CONDICAO_PGTO"));
        objeto.getConta().setId(query.getInt("ID_CONTA"));
        objeto.getHistoricoFinanceiro().setId(query.getInt("ID_HISTORICO_FINANCEIRO"));
        objeto.setObs1(query.getString("OBS1"));
        objeto.setObs2(query.getString("OBS2"));
        objeto.setObs3(query.getString("OBS3"));
        objeto.setObs4(query.getString("OBS4"));
        objeto.setObs5(query.getString("OBS5"));
        objeto.setObs6(query.getString("OBS6"));
        objeto.setStatus(query.getInt("STATUS"));
        objeto.setNfImpressa(query.getInt("NF_IMPRESSA"));
        objeto.setVlrPisSub(query.getDouble("VLR_PIS_SUB"));
        objeto.setVlrCofinsSub(query.getDouble("VLR_COFINS_SUB"));
        objeto.setVlrBaseIpi(query.getDouble("VLR_BASE_IPI"));
        objeto.setVlrPis(query.getDouble("VLR_PIS"));
        objeto.setVlrCofins(query.getDouble("VLR_COFINS"));
        objeto.setVlrDesconto(query.getDouble("VLR_DESCONTO"));
        objeto.setAdicionais(query.getString("ADICIONAIS"));
        objeto.setBaseSubstIcms060(query.getDouble("BASE_SUBST_ICMS_060"));
        objeto.setVlrSubstIcms060(query.getDouble("VLR_SUBST_ICMS_060"));
        objeto.getTabPreco().setId(query.getInt("ID_TABPRECO"));
        objeto.setChaveAcesso(query.getString("CHAVEACESSO"));
        objeto.setProtocolo(query.getString("PROTOCOLO"));
        objeto.setStatusNfe(query.getString("STATUS_NFE"));
        objeto.setPesoCubado(query.getDouble("PESO_CUBADO"));
        objeto.setDtHrProtocoloNfe(query.getTimestamp("DT_HR_PROTOCOLONFE"));
        objeto.setDtHrCancelamento(query.getTimestamp("DT_HR_CANCELAMENTO"));
        objeto.setTipoMovimentoEstoque(query.getInt("TIPO_MOVIMENTO_ESTOQUE"));
        objeto.setImpEtiquetaNf(query.getInt("IMP_ETIQUETANF"));
        objeto.setPcComissao(query.getDouble("PC_COMISSAO"));
        objeto.setVlrIss(query.getDouble("VLR_ISS"));
        objeto.setVlrBaseIss(query.getDouble("VLR_BASE_ISS"));
        objeto.getTipoOperacao().setId(query.getInt("ID_TIPO_OPERACAO"));
        // TIPO_OPERACAO goes onto the same related object as ID_TIPO_OPERACAO, not onto the note
        // itself.
        objeto.getTipoOperacao().setTipoOperacao(query.getInt("TIPO_OPERACAO"));
        objeto.getNfOrigem().setId(query.getInt("ID_NF_ORIGEM"));
        objeto.setTipoMovimento(query.getInt("TIPO_MOVIMENTO"));
        objeto.setAtualizaEstoque(query.getInt("ATUALIZA_ESTOQUE"));
        objeto.getMotivoCancelamento().setId(query.getInt("ID_MOTIVO_CANCELAMENTO"));
        objeto.setProtocoloCancelamento(query.getString("PROTOCOLO_CANCELAMENTO"));
        objeto.setInfAddFisco(query.getString("INF_ADD_FISCO"));
        objeto.getEntradaNf().setId(query.getInt("ID_ENTRADANF"));
        objeto.setVlrDescontoServico(query.getDouble("VLR_DESCONTO_SERVICO"));
        // The exit date and time are also read as a separate DATE and TIME here, alongside the
        // combined DT_HR_SAIDA timestamp read above.
        objeto.setDtSaida(query.getDate("DT_SAIDA"));

        objeto.setHrSaida(query.getTime("HR_SAIDA"));
        objeto.setTributarIcms(query.getInt("TRIBUTAR_ICMS"));
        objeto.setTributarIpi(query.getInt("TRIBUTAR_IPI"));
        objeto.setExibirSubstTribAdicionasNf(query.getInt("EXIBIR_SUBST_TRIB_ADICIONAS_NF"));
        objeto.setAdicionarIpiBaseIcms(query.getInt("ADICIONAR_IPI_BASE_ICMS"));
        objeto.setVlrAproxImposto(query.getDouble("VLR_APROX_IMPOSTO"));
        objeto.setNrDocImportacao(query.getString("NR_DOC_IMPORTACAO"));

        objeto.setDataRegistroImportacao(query.getDate("DATA_REGISTRO_IMPORTACAO"));
        objeto.setLocalDesembaraco(query.getString("LOCAL_DESEMBARACO"));
        objeto.setUfDesembaraco(query.getString("UF_DESEMBARACO"));

        objeto.setDataDesembaraco(query.getDate("DATA_DESEMBARACO"));
        objeto.setCodExportador(query.getString("COD_EXPORTADOR"));
        objeto.setVlrAbatimentoIndustrializado(query.getDouble("VLR_ABATIMENTO_INDUSTRIALIZACAO"));
        objeto.setVlrDespesasFinanceiras(query.getDouble("VLR_DESPESAS_FINANCEIRAS"));
        objeto.setTributarIssqn(query.getInt("TRIBUTAR_ISSQN"));
        objeto.setVlrIpiDev(query.getDouble("VLR_IPI_DEV"));
        // getConsulta never calls this method, so these columns only need to exist in the rows
        // given by buscarTodos' SELECT * and by buscar's select text.
        objeto.setVersaoSchema(query.getInt("VERSAO_SCHEMA"));
        objeto.setChaveAcessoNfEntrada(query.getString("CHAVE_ACESSO_NF_ENTRADA"));
        objeto.setVlrRetencaoIssQn(query.getDouble("VLR_RETENCAO_ISSQN"));
        objeto.setVlrFcpUfDest(query.getDouble("VLR_FCPUFDEST"));
        objeto.setVlrIcmsUfDest(query.getDouble("VLR_ICMS_UFDEST"));
        objeto.setVlrIcmsUfRemet(query.getDouble("VLR_ICMS_UFREMET"));
        objeto.setSincronizado(query.getInt("SINCRONIZADO"));
        objeto.setSomarDespAcessoriasBcIcms(query.getInt("SOMAR_DESP_ACESSORIAS_BC_ICMS"));
        objeto.getContratante().setId(query.getInt("ID_CONTRATANTE"));
        objeto.setOperacaoTriangular(query.getInt("OPERACAO_TRIANGULAR"));
        objeto.setModeloNf(query.getString("MODELO_NF"));
        objeto.setVlrCredito(query.getDouble("VLR_CREDITO"));
        objeto.setCPFCNPJ(query.getString("CPFCNPJ"));
        return objeto;
    }

    /**
     * Casts value to EmissaoNf, so any other type throws ClassCastException. An id of 0 marks a
     * new note, which is inserted; any other id updates the existing row. Failures surface as
     * exceptions from executa rather than as a false Resposta.
     */
    @Override
    public Resposta gravar(Object value) throws Exception {
        EmissaoNf objeto = (EmissaoNf)value;
        if (objeto.getId() == 0) {
            // The id comes from getID for TEMISSAO_NF and is written onto the object before
            // executa, so it can be bound as the first value, reused for the items, and seen by
            // the caller afterwards.
            objeto.setId(this.getID("TEMISSAO_NF"));
            // Values bind in order to the placeholders of VFX_DB's insert text, so a new column
            // needs its getter at the matching position in this list.
            this.executa(
                    VFX_DB.TEMISSAO_NF.getInsertSQL(),
                    objeto.getId(),
                    objeto.getEmpresa().getId(),
                    objeto.getSerieNf(),
                    objeto.getNumeroNf(),
                    objeto.getNatOp().getId(),
                    objeto.getCliente().getId(),
                    objeto.getDtHrEmissao(),
                    objeto.getDtHrSaida(),
                    objeto.getVendedor().getId(),
                    objeto.getVlrBaseIcms(),
                    objeto.getVlrIcms(),
                    objeto.getVlrBaseIcmsSub(),
                    objeto.getVlrIcmsSub(),
                    objeto.getVlrFrete(),
                    objeto.getVlrSeguro(),
                    objeto.getVlrOutrasDespAcess(),
                    objeto.getVlrIpi(),
                    objeto.getVlrTotalServicos(),
                    objeto.getVlrTotalProduto(),
                    objeto.getVlrTotalNota(),
                    objeto.getTransportadora().getId(),
                    objeto.getTipoFrete(),
                    objeto.getPlaca(),
                    objeto.getQtd(),
                    objeto.getEspecie(),
                    objeto.getMarca(),
                    objeto.getNumero(),
                    objeto.getPesoLiquido(),
                    objeto.getPesoBruto(),
                    objeto.getTipoPagamento().getId(),
                    objeto.getCondicaoPgto().getId(),
                    objeto.getConta().getId(),
                    objeto.getHistoricoFinanceiro().getId(),
                    objeto.getObs1(),
                    objeto.getObs2(),
                    objeto.getObs3(),
                    objeto.getObs4(),
                    objeto.getObs5(),
                    objeto.getObs6(),
                    objeto.getStatus(),
                    objeto.getNfImpressa(),
                    objeto.getVlrPisSub(),
                    objeto.getVlrCofinsSub(),
                    objeto.getVlrBaseIpi(),
                    objeto.getVlrPis(),
                    objeto.getVlrCofins(),
                    objeto.getVlrDesconto(),
                    objeto.getAdicionais(),
                    objeto.getBaseSubstIcms060(),
                    objeto.getVlrSubstIcms060(),
                    objeto.getTabPreco().getId(),
                    objeto.getChaveAcesso(),
                    objeto.getProtocolo(),
                    objeto.getStatusNfe(),
                    objeto.getPesoCubado(),
                    objeto.getDtHrProtocoloNfe(),
                    objeto.getDtHrCancelamento(),
                    objeto.getTipoMovimentoEstoque(),
                    objeto.getImpEtiquetaNf(),
                    objeto.getPcComissao(),
                    objeto.getVlrIss(),
                    objeto.getVlrBaseIss(),
                    objeto.getTipoOperacao().getId(),
                    objeto.getTipoOperacao().getTipoOperacao(),
                    objeto.getNfOrigem().getId(),
                    objeto.getTipoMovimento(),
                    objeto.getAtualizaEstoque(),
                    objeto.getMotivoCancelamento().getId(),
                    objeto.getProtocoloCancelamento(),
                    objeto.getInfAddFisco(),
                    objeto.getEntradaNf().getId(),
                    objeto.getVlrDescontoServico(),
                    objeto.getDtSaida(),
                    objeto.getHrSaida(),
                    objeto.getTributarIcms(),
                    objeto.getTributarIpi(),
                    objeto.getExibirSubstTribAdicionasNf(),
                    objeto.getAdicionarIpiBaseIcms(),
                    objeto.getVlrAproxImposto(),
                    objeto.getNrDocImportacao(),
                    objeto.getDataRegistroImportacao(),
                    objeto.getLocalDesembaraco(),
                    objeto.getUfDesembaraco(),
                    objeto.getDataDesembaraco(),
                    objeto.getCodExportador(),
                    objeto.getVlrAbatimentoIndustrializado(),
                    objeto.getVlrDespesasFinanceiras(),
                    objeto.getTributarIssqn(),
                    objeto.getVlrIpiDev(),
                    objeto.getVersaoSchema(),
                    objeto.getChaveAcessoNfEntrada(),
                    objeto.getVlrRetencaoIssQn(),
                    objeto.getVlrFcpUfDest(),
                    objeto.getVlrIcmsUfDest(),
                    objeto.getVlrIcmsUfRemet(),
                    objeto.getSincronizado(),
                    objeto.getSomarDespAcessoriasBcIcms(),
                    objeto.getContratante().getId(),
                    objeto.getOperacaoTriangular(),
                    objeto.getModeloNf(),
                    objeto.getVlrCredito(),
                    objeto.getCPFCNPJ()); 

       } else {
           // The id is passed into getUpdateSQL rather than the argument list, so the list starts
           // at the empresa id, and its order must follow the SET order of that statement.
           this.executa(
                    VFX_DB.TEMISSAO_NF.getUpdateSQL(objeto.getId()),
                    objeto.getEmpresa().getId(),
                    objeto.getSerieNf(),
                    objeto.getNumeroNf(),
                    objeto.getNatOp().getId(),
                    objeto.getCliente().getId(),
                    objeto.getDtHrEmissao(),
                    objeto.getDtHrSaida(),
                    objeto.getVendedor().getId(),
                    objeto.getVlrBaseIcms(),
                    objeto.getVlrIcms(),
                    objeto.getVlrBaseIcmsSub(),
                    objeto.getVlrIcmsSub(),
                    objeto.getVlrFrete(),
                    objeto.getVlrSeguro(),
                    objeto.getVlrOutrasDespAcess(),
                    objeto.getVlrIpi(),
                    objeto.getVlrTotalServicos(),
                    objeto.getVlrTotalProduto(),
                    objeto.getVlrTotalNota(),
                    objeto.getTransportadora().getId(),
                    objeto.getTipoFrete(),
                    objeto.getPlaca(),
                    objeto.getQtd(),
                    objeto.getEspecie(),
                    objeto.getMarca(),
                    objeto.getNumero(),
                    objeto.getPesoLiquido(),
                    objeto.getPesoBruto(),
                    objeto.getTipoPagamento().getId(),
                    objeto.getCondicaoPgto().getId(),
                    objeto.getConta().getId(),
                    objeto.getHistoricoFinanceiro().getId(),
                    objeto.getObs1(),
                    objeto.getObs2(),
                    objeto.getObs3(),
                    objeto.getObs4(),
                    objeto.getObs5(),
                    objeto.getObs6(),
                    objeto.getStatus(),
                    objeto.getNfImpressa(),
                    objeto.getVlrPisSub(),
                    objeto.getVlrCofinsSub(),
                    objeto.getVlrBaseIpi(),
                    objeto.getVlrPis(),
                    objeto.getVlrCofins(),
                    objeto.getVlrDesconto(),
                    objeto.getAdicionais(),
                    objeto.getBaseSubstIcms060(),
                    objeto.getVlrSubstIcms060(),
                    objeto.getTabPreco().getId(),
                    objeto.getChaveAcesso(),
                    objeto.getProtocolo(),
                    objeto.getStatusNfe(),
                    objeto.getPesoCubado(),
                    objeto.getDtHrProtocoloNfe(),
                    objeto.getDtHrCancelamento(),
                    objeto.getTipoMovimentoEstoque(),
                    objeto.getImpEtiquetaNf(),
                    objeto.getPcComissao(),
                    objeto.getVlrIss(),
                    objeto.getVlrBaseIss(),
                    objeto.getTipoOperacao().getId(),
                    objeto.getTipoOperacao().getTipoOperacao(),
                    objeto.getNfOrigem().getId(),
                    objeto.getTipoMovimento(),
                    objeto.getAtualizaEstoque(),
                    objeto.getMotivoCancelamento().getId(),
                    objeto.getProtocoloCancelamento(),
                    objeto.getInfAddFisco(),
                    objeto.getEntradaNf().getId(),
                    objeto.getVlrDescontoServico(),
                    objeto.getDtSaida(),
                    objeto.getHrSaida(),
                    objeto.getTributarIcms(),
                    objeto.getTributarIpi(),
                    objeto.getExibirSubstTribAdicionasNf(),
                    objeto.getAdicionarIpiBaseIcms(),
                    objeto.getVlrAproxImposto(),
                    objeto.getNrDocImportacao(),
                    objeto.getDataRegistroImportacao(),
                    objeto.getLocalDesembaraco(),
                    objeto.getUfDesembaraco(),
                    objeto.getDataDesembaraco(),
                    objeto.getCodExportador(),
                    objeto.getVlrAbatimentoIndustrializado(),
                    objeto.getVlrDespesasFinanceiras(),
                    objeto.getTributarIssqn(),
                    objeto.getVlrIpiDev(),
                    objeto.getVersaoSchema(),
                    objeto.getChaveAcessoNfEntrada(),
                    objeto.getVlrRetencaoIssQn(),
                    objeto.getVlrFcpUfDest(),
                    objeto.getVlrIcmsUfDest(),
                    objeto.getVlrIcmsUfRemet(),
                    objeto.getSincronizado(),
                    objeto.getSomarDespAcessoriasBcIcms(),
                    objeto.getContratante().getId(),
                    objeto.getOperacaoTriangular(),
                    objeto.getModeloNf(),
                    objeto.getVlrCredito(),
                    objeto.getCPFCNPJ());
       }
       (new EmissaoNfItemDAO()).gravar(objeto.getId(), objeto.getItems());
       // The items were saved just above, after the header and under objeto.getId(), which for a
       // new note is the id just assigned. Reaching this line therefore means every statement ran
       // without throwing.
       return Resposta.getResposta(true);
    }

    /**
     * Binds id to deleteSQL and wraps the result of executa in a Resposta. It issues one statement
     * against TEMISSAO_NF only.
     */
    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(this.deleteSQL, id));
    }

    /**
     * Runs selectSQL with no filter and maps every row through getObjeto, so the whole table is
     * held in memory at once. An empty table gives an empty list, never null. The finally closes
     * the connection after the loop, even if mapping a row throws partway through.
     */
    @Override
    public ArrayList<EmissaoNf> buscarTodos() throws Exception {
        ArrayList<EmissaoNf> lista = new ArrayList<>();
        try {
            query = this.getRegistros(this.selectSQL);
            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } finally {
            this.closeConnection();
        }
    }
}
