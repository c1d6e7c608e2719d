/*
 * Reads a per-company product view from a Firebird database for three uses: paged grid display,
 * incremental CSV export and single-product lookup. The view joins each company's product row with
 * its product data, stock balance, line, group, tax situation, fiscal classification and, in most
 * queries, a price-table price. Each public method builds SQL into the inherited selectSQL, runs
 * it through getRegistros into the inherited query cursor, maps rows into Consulta, ViewProduto or
 * ProdutoComposicao objects, and closes the connection in a finally block. Because selectSQL and
 * query are shared instance fields that every call overwrites, one instance should not run two of
 * these methods at once. getObjeto only works while query sits on a row that has every column it
 * reads.
 */
package model.dao.produto;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.jdbc.ConfigSGBD;
import model.business.jdbc.DriverJDBC;
import model.business.produto.ProdutoComposicao;
import model.business.produto.ViewProduto;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.ConfigUtil;
import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

/**
 * Of the ICadastro methods, only buscar(int) and getObjeto do any work; deletar, gravar and
 * buscarTodos return null. The inherited selectSQL and query fields carry each statement and its
 * cursor from the build step, to execution, to reading.
 */
public class ViewProdutoDAO extends ConnectionFactory implements ICadastro {

    /**
     * Builds one page of the product grid for company idEmpresa and price table idTabPreco, plus a
     * total from a separate COUNT query with the same joins and filter. idxPag goes straight into
     * SKIP as a row offset, not a page number: numberRows=20 and idxPag=40 return rows 41 to 60. A
     * filter is applied only when both valorBusca and campo are non-empty. A null in either throws
     * NullPointerException from equals.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca,
                                int idEmpresa, int idTabPreco) throws Exception {
        Consulta value = new Consulta();
        // Each Coluna key is a column name or alias produced by the SELECT below; for example,
        // PRECO is the alias of TP.VLR_PRODUTO and ST is the alias of ST.DESCRICAO. The campo
        // mapping further down recognizes these same keys.
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO, false));
        colunas.add(new Coluna("CODIGO_BARRAS", "Cód", Tipo.TEXTO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("DESC_LINHA", "Linha", Tipo.TEXTO));
        colunas.add(new Coluna("DESC_GRUPO", "Grupo", Tipo.TEXTO));
        colunas.add(new Coluna("PRECO", "Preço", Tipo.MOEDA));
        colunas.add(new Coluna("NCM", "NCM", Tipo.TEXTO));
        colunas.add(new Coluna("CST", "CST", Tipo.TEXTO));
        colunas.add(new Coluna("ST", "Situação Trib.", Tipo.TEXTO));
        colunas.add(new Coluna("UNI_MED", "UN", Tipo.TEXTO));
        colunas.add(new Coluna("STATUS", "Situação", Tipo.TEXTO));
        value.setColunas(colunas);
        
         // Define o indice do campo ID
        value.setIdxFieldId(0);

        // The whole body sits in the try, so closeConnection runs even when a query fails or the
        // campo check throws.
        try {
        // With the search value or the field empty, the query below is skipped and the else branch
        // lists every row for the company and price table.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // %s is the only format placeholder in this text and is later replaced by the checked
            // column name. The three ? are bound in order to idEmpresa, idTabPreco and the search
            // value. INNER joins on stock and on price leave out products with no stock row or
            // with no positive price in this table. The CASE shows a negative balance as 0; for
            // example, SALDO -3 displays 0.
            this.selectSQL = new StringBuilder("SELECT FIRST ")
                .append(numberRows).append(" SKIP ").append(idxPag).append(" PE.ID,")
                .append(" PE.ID_PRODUTO,")
                .append(" P.CODIGO_BARRAS,")
                .append(" P.CODIGO_EAN,")
                .append(" P.APELIDO,")
                .append(" P.DESCRICAO,")
                .append(" P.UNI_MED,")
                .append(" P.ID_LINHA,")
                .append(" LP.DESCRICAO AS DESC_LINHA,")
                .append(" P.ID_GRUPO,")
                .append(" GP.DESCRICAO AS DESC_GRUPO,")
                .append(" TP.VLR_PRODUTO AS PRECO,")
                .append(" CASE WHEN E.SALDO > 0 THEN E.SALDO ELSE 0 END AS ESTOQUE,")
                .append(" ST.DESCRICAO AS ST,")
                .append(" ST.ALIQUOTA,")
                .append(" CF.NCM,")
                .append(" P.CST_ORIGEM,")
                .append(" P.CST,").append(" P.TIPO_ITEM,")
                .append(" P.TIPO_PRODUCAO,")
                .append(" CASE WHEN P.STATUS = 0 THEN 'INATIVO' ELSE 'ATIVO' END AS STATUS")
                .append(" FROM TPRODUTOS P")
                .append(" INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09'))")
                .append(" INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)")
                .append(" INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)")
                .append(" LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)")
                .append(" LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)")
                .append(" INNER JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)")
                .append(" INNER JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)")
                .append(" INNER JOIN TTABELA_PRECOI TP ON (TP.ID_PRODUTO = PE.ID AND TP.VLR_PRODUTO > 0)")
                .append(" WHERE PE.ID_EMPRESA=? AND TP.ID_TAB_PRECO=? AND %s like ?")
                .toString();

            // Grid column names are turned into qualified names because DESCRICAO exists in P, LP,
            // GP and ST, and NCM exists in P and CF, so an unqualified name would be ambiguous
            // across the joins. Names not listed here, such as CST, pass through unchanged.
            if (campo.equals("ID")) {
                campo = "PE." + campo;
            } else if (campo.equals("DESCRICAO")) {
                campo = "P." + campo;
            } else if (campo.equals("DESC_LINHA")) {
                campo = "LP.DESCRICAO";
            } else if (campo.equals("DESC_GRUPO")) {
                campo = "GP.DESCRICAO";
            } else if (campo.equals("PRECO")) {
                campo = "TP.VLR_PRODUTO";
            } else if (campo.equals("CST_ORIGEM")) {
                campo = "P." + campo;
            } else if (campo.equals("NCM")) {
                campo = "CF.NCM";
            } else if (campo.equals("ST")) {
                // "ST" becomes "ST.DESCRICAO", the column of table ST, because the output alias ST
                // cannot be referenced inside a WHERE clause.
                campo = campo + ".DESCRICAO";
            }

            // o campo entra no SQL como identificador, por isso so aceita nomes de coluna
            if (!campo.matches("[A-Za-z0-9_.]+")) {
                // The exception leaves through the finally block, so the connection is still
                // closed.
                throw new IllegalArgumentException("Campo inválido: " + campo);
            }

            // Only the search value is a bound parameter and is upper-cased; the column is
            // compared as stored. No wildcards are added to LIKE. valorBusca "caneta" becomes
            // 'CANETA' and matches only that whole text, while "can%" matches any value starting
            // with CAN.
            query = getRegistros(String.format(selectSQL, campo.toUpperCase()), idEmpresa, idTabPreco, valorBusca.toUpperCase());
        } else {
            // Same SELECT without the LIKE condition, so only two parameters are bound.
            this.selectSQL = new StringBuilder("SELECT FIRST ")
                .append(numberRows).append(" SKIP ").append(idxPag).append(" PE.ID,")
                .append(" PE.ID_PRODUTO,")
                .append(" P.CODIGO_BARRAS,")
                .append(" P.CODIGO_EAN,")
                .append(" P.APELIDO,")
                .append(" P.DESCRICAO,")
                .append(" P.UNI_MED,")
                .append(" P.ID_LINHA,")
                .append(" LP.DESCRICAO AS DESC_LINHA,")
                .append(" P.ID_GRUPO,")
                .append(" GP.DESCRICAO AS DESC_GRUPO,")
                .append(" TP.VLR_PRODUTO AS PRECO,")
                .append(" CASE WHEN E.SALDO > 0 THEN E.SALDO ELSE 0 END AS ESTOQUE,")
                .append(" ST.DESCRICAO AS ST,")
                .append(" ST.ALIQUOTA,")
                .append(" CF.NCM,")
                .append(" P.CST_ORIGEM,")
                .append(" P.CST,").append(" P.TIPO_ITEM,")
                .append(" P.TIPO_PRODUCAO,")
                .append(" CASE WHEN P.STATUS = 0 THEN 'INATIVO' ELSE 'ATIVO' END AS STATUS")
                .append(" FROM TPRODUTOS P")
                .append(" INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09'))")
                .append(" INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)")
                .append(" INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)")
                .append(" LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)")
                .append(" LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)")
                .append(" INNER JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)")
                .append(" INNER JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)")
                .append(" INNER JOIN TTABELA_PRECOI TP ON (TP.ID_PRODUTO = PE.ID AND TP.VLR_PRODUTO > 0)")
                .append(" WHERE PE.ID_EMPRESA=? AND TP.ID_TAB_PRECO=?")
                .toString();
            // getRegistros receives exactly as many arguments as there are placeholders, in the
            // same order.
            query = getRegistros(this.selectSQL, idEmpresa, idTabPreco);
        }

        // seta os registros encontrados na consulta
        ArrayList<Linha> registros = new ArrayList<Linha>();
        // The loop runs over at most numberRows rows. getObjetos receives the grid column list and
        // builds the cells of one Linha from the current row of query.
        while (query.next()) {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);

        // seta os totalizadores da consulta
        Totalizador totalizador = new Totalizador();
        // The total is added as a single Totalizador with ordem 0.
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        // The initial 1 is always replaced, because both branches below assign the count.
        int countRegistros = 1;
        // campo now holds the qualified name chosen above, such as PE.ID. It is still non-empty,
        // so any search that used the filter also uses the filtered count.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // Repeats the joins and WHERE of the page query without FIRST and SKIP, so the total
            // counts every match rather than one page. The two queries must be changed together,
            // or the total will disagree with the pages.
            selectSQL = "SELECT COUNT(PE.ID) AS CONT "
                    + " FROM TPRODUTOS P"
                    + " INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09'))"
                    + " INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)"
                    + " INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)"
                    + " LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)"
                    + " LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)"
                    + " INNER JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)"
                    + " INNER JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)"
                    + " INNER JOIN TTABELA_PRECOI TP ON (TP.ID_PRODUTO = PE.ID AND TP.VLR_PRODUTO > 0)"
                    + " WHERE PE.ID_EMPRESA=? AND TP.ID_TAB_PRECO=? AND %s like ?";

            // These tests now see the already qualified name, so none of them match. For example,
            // PE.ID no longer equals ID and ST.DESCRICAO no longer equals ST, so the count filters
            // on the same column as the page query.
            if (campo.equals("ID")) {
                campo = "PE." + campo;
            } else if (campo.equals("DESCRICAO")) {
                campo = "P." + campo;
            } else if (campo.equals("DESC_LINHA")) {
                campo = "LP.DESCRICAO";
            } else if (campo.equals("DESC_GRUPO")) {
                campo = "GP.DESCRICAO";
            } else if (campo.equals("PRECO")) {
                campo = "TP.VLR_PRODUTO";
            } else if (campo.equals("CST_ORIGEM")) {
                campo = "P." + campo;
            } else if (campo.equals("NCM")) {
                campo = "CF.NCM";
            } else if (campo.equals("ST")) {
                campo = campo + ".DESCRICAO";
            }

            // Reuses the query field; the page cursor has already been read in full at this point.
            query = getRegistros(String.format(selectSQL, campo.toUpperCase()), idEmpresa, idTabPreco, valorBusca.toUpperCase());
            // COUNT without GROUP BY returns exactly one row, even when nothing matches, so this
            // single next() positions on it.
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            selectSQL = "SELECT COUNT(PE.ID) AS CONT "
                    + " FROM TPRODUTOS P"
                    + " INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09'))"
                    + " INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)"
                    + " INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)"
                    + " LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)"
                    + " LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)"
                    + " INNER JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)"
                    + " INNER JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)"
                    + " INNER JOIN TTABELA_PRECOI TP ON (TP.ID_PRODUTO = PE.ID AND TP.VLR_PRODUTO > 0)"
                    + " WHERE PE.ID_EMPRESA=? AND TP.ID_TAB_PRECO=?";

            // Unfiltered count, bound to the same two parameters as the unfiltered page query.
            query = getRegistros(selectSQL, idEmpresa, idTabPreco);
            query.next();
            countRegistros = query.getInt("CONT");
        }
        // The total comes from the database and does not depend on the page size.
        totalizador.setTotal(countRegistros);

        value.getTotalizadores().add(totalizador);

        return value;
        } finally {
            closeConnection();
        }
    }

    /**
     * Writes, in memory, one semicolon-separated CSV record per company product of idEmpresa
     * priced in idTabPreco whose PE.DATA_ATUALIZACAO is at or after dtHrAtualizacao. Passing time
     * T also returns rows stamped exactly at T. The stream is returned after the connection is
     * closed and holds the whole export in memory.
     */
    public ByteArrayOutputStream loadProdutos(int idEmpresa, int idTabPreco, Timestamp dtHrAtualizacao) throws Exception {
        // inicializa o outPutStream
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The writer encodes text with Const.DEFAULT_CHARSET and writes into the in-memory stream
        // returned at the end.
        CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);

        // Only this query selects PRECO_MINIMO, CUSTO and CUSTO_MEDIO. STATUS is the raw P.STATUS
        // value here, not the ATIVO/INATIVO text the grid shows.
        this.selectSQL = "SELECT PE.ID, PE.ID_PRODUTO, P.CODIGO_BARRAS, P.CODIGO_EAN,"
                + " P.APELIDO, P.DESCRICAO, P.UNI_MED, P.ID_LINHA, LP.DESCRICAO AS DESC_LINHA,"
                + " P.ID_GRUPO, GP.DESCRICAO AS DESC_GRUPO, TP.VLR_PRODUTO AS PRECO,"
                + " CASE WHEN E.SALDO > 0 THEN E.SALDO ELSE 0 END AS ESTOQUE, ST.DESCRICAO AS ST, ST.ALIQUOTA,"
                + " CF.NCM, P.CST_ORIGEM, P.CST, P.TIPO_ITEM, P.TIPO_PRODUCAO,"
                + " P.PRECO_MINIMO, P.CUSTO, P.CUSTO_MEDIO,"
                + " P.STATUS"
                + " FROM TPRODUTOS P"
                + " INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09'))"
                + " INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)"
                + " INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)"
                + " LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)"
                + " LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)"
                + " INNER JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)"
                + " INNER JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)"
                + " INNER JOIN TTABELA_PRECOI TP ON (TP.ID_PRODUTO = PE.ID AND TP.VLR_PRODUTO > 0)"
                + " WHERE PE.ID_EMPRESA=? AND TP.ID_TAB_PRECO=? AND PE.DATA_ATUALIZACAO>=?";

        try {
        // The Timestamp is the third bound value and fills PE.DATA_ATUALIZACAO>=?.
        query = getRegistros(selectSQL, idEmpresa, idTabPreco, dtHrAtualizacao);

        while (query.next()) {
            // The 24 fields follow a fixed order that differs from the SELECT; for example,
            // CST_ORIGEM and CST come before NCM. Anyone reading the file depends on these
            // positions, so a new field belongs at the end. Ids read with getInt turn NULL into 0,
            // for example ID_LINHA of a product with no line.
            writer.writeRecord(new String[]{
                        Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")), // ID
                        Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_PRODUTO")), // ID_PRODUTO
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CODIGO_BARRAS")), // CÓD
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CODIGO_EAN")), // EAN
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("APELIDO")), // APELIDO
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESCRICAO")), // DESCRICAO
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("UNI_MED")), // UNI_MED
                        Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_LINHA")), // ID_LINHA
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESC_LINHA")), // LINHA
                        Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_GRUPO")), // ID_GRUPO
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESC_GRUPO")), // GRUPO
                        Funcoes.getFmtValue(Tipo.NUMERICO, query.getDouble("PRECO")), // PREÇO
                        Funcoes.getFmtValue(Tipo.NUMERICO, query.getDouble("ESTOQUE")), // ESTOQUE
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("ST")), // ST
                        Funcoes.getFmtValue(Tipo.NUMERICO, query.getDouble("ALIQUOTA")), // ALIQUOTA
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CST_ORIGEM")), // CST_ORIGEM
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CST")), // CST
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NCM")), // NCM
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("TIPO_ITEM")), // TIPO_ITEM
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("TIPO_PRODUCAO")), // TIPO_PRODUCAO
                        Funcoes.getFmtValue(Tipo.NUMERICO, query.getDouble("PRECO_MINIMO")), // PRECO_MINIMO
                        Funcoes.getFmtValue(Tipo.NUMERICO, query.getDouble("CUSTO")), // CUSTO
                        Funcoes.getFmtValue(Tipo.NUMERICO, query.getDouble("CUSTO_MEDIO")), // CUSTO_MEDIO
                        Funcoes.getFmtValue(Tipo.TEXTO, query.getString("STATUS")) // STATUS
                    });
        }

        // The writer is closed only after the loop, so every record reaches the stream before it
        // is returned. Closing flushes buffered text into the stream.
        writer.endRecord();
        writer.close();
        } finally {
            closeConnection();
        }

        return stream;
    }

    /**
     * Looks up by PE.ID, the company-product id, not by the product id, and applies no company,
     * price-table or status filter. Stock, tax situation and fiscal classification are LEFT
     * joined, so a product lacking those rows is still found, with ESTOQUE 0. Returns null when no
     * row matches.
     */
    @Override
    public ViewProduto buscar(int id) throws Exception {
        selectSQL = "SELECT PE.ID, PE.ID_PRODUTO, P.CODIGO_BARRAS, P.CODIGO_EAN, P.APELIDO, P.DESCRICAO,"
                + " P.UNI_MED, P.ID_LINHA, P.DATACADASTRO, LP.DESCRICAO AS DESC_LINHA, P.ID_GRUPO,"
                + " GP.DESCRICAO AS DESC_GRUPO, CASE WHEN E.SALDO > 0 THEN E.SALDO ELSE 0 END AS ESTOQUE,"
                + " ST.DESCRICAO AS ST, ST.ALIQUOTA, CF.NCM, P.CST_ORIGEM, P.CST,"
                + " P.TIPO_ITEM, P.TIPO_PRODUCAO, P.STATUS"
                + " FROM TPRODUTOS P"
                + " INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09'))"
                + " LEFT JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)"
                + " INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)"
                + " LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)"
                + " LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)"
                + " LEFT JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)"
                + " LEFT JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)";

        try {
            // The WHERE clause is appended at call time; selectSQL itself holds only the shared
            // SELECT and joins.
            query = getRegistros(selectSQL + " WHERE PE.ID=?", id);
            if (query.next()) {
                // getObjeto reads the row this next() just positioned. DATACADASTRO is in this
                // SELECT, and getObjeto needs it.
                return getObjeto();
            } else {
                return null;
            }
        } finally {
            closeConnection();
        }
    }
    
    /**
     * Finds one active product (STATUS = 1) with a positive price in table idTabPreco for company
     * idEmpresa. tipoBuscaProduto chooses which column value is compared to. If several rows
     * match, only the first one read is returned; otherwise the method returns null.
     */
    public ViewProduto buscar(Object value, TipoBuscaProduto tipoBuscaProduto, int idEmpresa, int idTabPreco) throws Exception {
        String flag = "";
        switch (tipoBuscaProduto) {
            case ID:
                flag = " AND PE.ID=?";
                break;
            case ID_PRODUTO:
                flag = " AND PE.ID_PRODUTO=?";
                break;
            case CODIGO:
                flag = " AND P.CODIGO_BARRAS=?";
                break;
            case GTIN:
                // The length of value's text decides the column for GTIN. A 13-character value
                // such as "7891234567895" is compared with CODIGO_EAN, while "12345" (length 5) is
                // compared with CODIGO_BARRAS.
                int tam = value.toString().length();
                if (tam == 8 || tam == 12 || tam == 13 || tam == 14) {
                    flag = " AND P.CODIGO_EAN=?";
                } else {
                    flag = " AND P.CODIGO_BARRAS=?";
                }
                break;
            case REFERENCIA:
                flag = " AND P.APELIDO=?";
                break;
            default:
                flag = "";
                break;
        }

        try {
            // The chosen condition is appended last, so value is the third bound parameter, after
            // idEmpresa and idTabPreco.
            this.selectSQL = new StringBuilder("SELECT PE.ID, PE.ID_PRODUTO,")
                .append(" P.CODIGO_BARRAS, P.CODIGO_EAN, P.APELIDO, P.DESCRICAO,")
                .append(" P.UNI_MED, P.ID_LINHA, LP.DESCRICAO AS DESC_LINHA, P.ID_GRUPO,")
                .append(" GP.DESCRICAO AS DESC_GRUPO, TP.VLR_PRODUTO AS PRECO,")
                .append(" CASE WHEN E.SALDO > 0 THEN E.SALDO ELSE 0 END AS ESTOQUE,")
                .append(" ST.DESCRICAO AS ST, ST.ALIQUOTA, CF.NCM, P.CST_ORIGEM,")
                .append(" P.CST, P.TIPO_ITEM, P.TIPO_PRODUCAO, P.STATUS")
                .append(" FROM TPRODUTOS P")
                .append(" INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09') AND P.STATUS = 1)")
                .append(" LEFT JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)")
                .append(" INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)")
                .append(" LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)")
                .append(" LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)")
                .append(" LEFT JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)")
                .append(" LEFT JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)")
                .append(" INNER JOIN TTABELA_PRECOI TP ON (TP.ID_PRODUTO = PE.ID AND TP.VLR_PRODUTO > 0)")
                .append(" WHERE PE.ID_EMPRESA=? AND TP.ID_TAB_PRECO=? ")
                .append(flag).toString();
            query = getRegistros(this.selectSQL, idEmpresa, idTabPreco, value);
            
            if (query.next()) {
                ViewProduto produto = new ViewProduto();
                produto.setId(query.getInt("ID"));
                produto.setIdProduto(query.getInt("ID_PRODUTO"));
                produto.setCodigo(query.getString("CODIGO_BARRAS"));
                produto.setGtin(query.getString("CODIGO_EAN"));
                produto.setReferencia(query.getString("APELIDO"));
                produto.setDescricao(query.getString("DESCRICAO"));
                produto.setUnidade(query.getString("UNI_MED"));
                // A NULL ID_LINHA reads as 0 through getInt, so linha stays unset instead of
                // becoming a "0 - " text. The same holds for grupo below.
                if (query.getInt("ID_LINHA") > 0) {
                    produto.setLinha(new StringBuilder(String.valueOf(query.getInt("ID_LINHA")))
                        .append(" - ").append(query.getString("DESC_LINHA")).toString());
                }
                if (query.getInt("ID_GRUPO") > 0) {
                    produto.setGrupo(new StringBuilder(String.valueOf(query.getInt("ID_GRUPO")))
                        .append(" - ").append(query.getString("DESC_GRUPO")).toString());
                }
                // Stock is LEFT joined, so a product with no stock row comes back with ESTOQUE 0
                // from the CASE.
                produto.setEstoque(query.getDouble("ESTOQUE"));
                produto.setSt(query.getString("ST"));
                produto.setAliquota(query.getDouble("ALIQUOTA"));
                produto.setCstOrigem(query.getString("CST_ORIGEM"));
                produto.setCst(query.getString("CST"));
                produto.setNcm(query.getString("NCM"));
                produto.setTipoItem(query.getString("TIPO_ITEM"));
                produto.setTipoProducao(query.getString("TIPO_PRODUCAO"));
                produto.setStatus(query.getInt("STATUS"));
                produto.setPreco(query.getDouble("PRECO"));
                return produto;
            } else {
                return null;
            }
        } finally {
            closeConnection();
        }
    }

    /**
     * An idGrupo of 0 means no group filter.
     */
    public ArrayList<ViewProduto> listarTabPreco(int idEmpresa, int idTabPreco) throws Exception {
        return listarTabPreco(idEmpresa, idTabPreco, 0);
    }

    /**
     * Uses the same row filter as buscar(Object, TipoBuscaProduto, int, int) but returns every
     * match in the order the database yields. A non-zero idGrupo adds GP.ID = ?, which keeps only
     * products whose group row exists, even though GP is LEFT joined. Returns an empty list when
     * nothing matches.
     */
    public ArrayList<ViewProduto> listarTabPreco(int idEmpresa, int idTabPreco, int idGrupo) throws Exception 
    {
        ArrayList<ViewProduto> lista = new ArrayList<ViewProduto>();
        try {
           this.selectSQL = new StringBuilder("SELECT PE.ID, PE.ID_PRODUTO,")
                .append(" P.CODIGO_BARRAS, P.CODIGO_EAN, P.APELIDO, P.DESCRICAO,")
                .append(" P.UNI_MED, P.ID_LINHA, LP.DESCRICAO AS DESC_LINHA, P.ID_GRUPO,")
                .append(" GP.DESCRICAO AS DESC_GRUPO, TP.VLR_PRODUTO AS PRECO,")
                .append(" CASE WHEN E.SALDO > 0 THEN E.SALDO ELSE 0 END AS ESTOQUE,")
                .append(" ST.DESCRICAO AS ST, ST.ALIQUOTA, CF.NCM, P.CST_ORIGEM,")
                .append(" P.CST, P.TIPO_ITEM, P.TIPO_PRODUCAO, P.STATUS")
                .append(" FROM TPRODUTOS P")
                .append(" INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09') AND P.STATUS = 1)")
                .append(" LEFT JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)")
                .append(" INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)")
                .append(" LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)")
                .append(" LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)")
                .append(" LEFT JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)")
                .append(" LEFT JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)")
                .append(" INNER JOIN TTABELA_PRECOI TP ON (TP.ID_PRODUTO = PE.ID AND TP.VLR_PRODUTO > 0)")
                .append(" WHERE PE.ID_EMPRESA=? AND TP.ID_TAB_PRECO=?")
                .append((idGrupo == 0 ? "" : " AND GP.ID = ?"))
                .toString();

            // The number of bound values has to follow the placeholder added above: two without a
            // group, three with one.
            if (idGrupo == 0) {
                query = getRegistros(this.selectSQL, idEmpresa, idTabPreco);
            } else {
                query = getRegistros(this.selectSQL, idEmpresa, idTabPreco, idGrupo);
            }

            while (query.next()) {
                ViewProduto value = new ViewProduto();
                value.setId(query.getInt("ID"));
                value.setIdProduto(query.getInt("ID_PRODUTO"));
                value.setCodigo(query.getString("CODIGO_BARRAS"));
                value.setGtin(query.getString("CODIGO_EAN"));
                value.setReferencia(query.getString("APELIDO"));
                value.setDescricao(query.getString("DESCRICAO"));
                value.setUnidade(query.getString("UNI_MED"));
                if (query.getInt("ID_LINHA") > 0) {
                    value.setLinha(new StringBuilder(String.valueOf(query.getInt("ID_LINHA")))
                        .append(" - ").append(query.getString("DESC_LINHA")).toString());
                }
                if (query.getInt("ID_GRUPO") > 0) {
                    value.setGrupo(new StringBuilder(String.valueOf(query.getInt("ID_GRUPO")))
                        .append(" - ").append(query.getString("DESC_GRUPO")).toString());
                }
                value.setEstoque(query.getDouble("ESTOQUE"));
                value.setSt(query.getString("ST"));
                value.setAliquota(query.getDouble("ALIQUOTA"));
                value.setCstOrigem(query.getString("CST_ORIGEM"));
                value.setCst(query.getString("CST"));
                value.setNcm(query.getString("NCM"));
                value.setTipoItem(query.getString("TIPO_ITEM"));
                value.setTipoProducao(query.getString("TIPO_PRODUCAO"));
                value.setStatus(query.getInt("STATUS"));
                value.setPreco(query.getDouble("PRECO"));
                lista.add(value);
            }
            return lista;
        } finally {
            closeConnection();
        }
    }

    /**
     * Lists the components of a composed product. idProduto is compared with PC.ID_PRODUTO_PAI,
     * and components are joined by P.ID. Both are therefore TPRODUTOS ids, not the PE ids used by
     * the other methods. Nothing is filtered by company. Returns an empty list when the product
     * has no components.
     */
    public ArrayList<ProdutoComposicao> buscarInsumos(int idProduto) throws Exception {
        ArrayList<ProdutoComposicao> lista = new ArrayList<ProdutoComposicao>();
        
        this.selectSQL = "SELECT P.CODIGO_BARRAS, P.DESCRICAO, PC.QTDADE, P.UNI_MED"
            + " FROM TPRODUTOS_COMPOSICAO PC"
            + " INNER JOIN TPRODUTOS P ON (P.ID = PC.ID_PRODUTO_FILHO)"
            + " WHERE PC.ID_PRODUTO_PAI=?;";
        
        try {
            query = getRegistros(selectSQL, idProduto);
            while (query.next()) {
                ProdutoComposicao value = new ProdutoComposicao();
                value.setCodigo(query.getString("CODIGO_BARRAS"));
                value.setDescricao(query.getString("DESCRICAO"));
                value.setQtdade(query.getDouble("QTDADE"));
                value.setUnidade(query.getString("UNI_MED"));
                lista.add(value);
            }
            return lista;
        } finally {
            closeConnection();
        }
    }
    
     /**
      * Finds the first product whose column campo of table P equals valor, for example
      * buscar("CODIGO_BARRAS", "123"). No company filter is applied, so the row may belong to any
      * company. Stock is INNER joined, so the product needs a stock row. Returns null when nothing
      * matches.
      */
     public ViewProduto buscar(String campo, String valor) throws Exception {
        try {
            this.selectSQL = "SELECT PE.ID, PE.ID_PRODUTO, P.CODIGO_BARRAS, P.CODIGO_EAN, P.APELIDO,"
                + " P.DESCRICAO, P.UNI_MED, P.ID_LINHA, P.DATACADASTRO, LP.DESCRICAO AS DESC_LINHA,"
                + " P.ID_GRUPO, GP.DESCRICAO AS DESC_GRUPO, CASE WHEN E.SALDO > 0 THEN E.SALDO ELSE 0 END AS ESTOQUE,"
                + " ST.DESCRICAO AS ST, ST.ALIQUOTA, CF.NCM, P.CST_ORIGEM, P.CST,"
                + " P.TIPO_ITEM, P.TIPO_PRODUCAO, P.STATUS"
                + " FROM TPRODUTOS P"
                + " INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09'))"
                + " INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)"
                + " INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)"
                + " LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)"
                + " LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)"
                + " LEFT JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)"
                + " LEFT JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)";

            // o campo entra no SQL como identificador, por isso so aceita nomes de coluna
            if (!campo.matches("[A-Za-z0-9_]+")) {
                // Dots are not accepted here because the P. prefix is added in the format below.
                throw new IllegalArgumentException("Campo inválido: " + campo);
            }

            // Only valor is bound; campo becomes part of the SQL text, as in P.CODIGO_BARRAS=?.
            query = getRegistros(String.format(selectSQL + " WHERE P.%s=?", campo), valor);

            if (query.next()) {
                ViewProduto value = new ViewProduto();
                value.setId(query.getInt("ID"));
                value.setIdProduto(query.getInt("ID_PRODUTO"));
                value.setCodigo(query.getString("CODIGO_BARRAS"));
                value.setGtin(query.getString("CODIGO_EAN"));
                value.setReferencia(query.getString("APELIDO"));
                value.setDescricao(query.getString("DESCRICAO"));
                value.setUnidade(query.getString("UNI_MED"));
                // Unlike the two listing and lookup methods above, linha and grupo are set even
                // when the id read is 0, so the text then starts with "0 - ".
                value.setLinha(new StringBuilder(String.valueOf(query.getInt("ID_LINHA")))
                    .append(" - ").append(query.getString("DESC_LINHA")).toString());
                value.setGrupo(new StringBuilder(String.valueOf(query.getInt("ID_GRUPO")))
                    .append(" - ").append(query.getString("DESC_GRUPO")).toString());
                value.setEstoque(query.getDouble("ESTOQUE"));
                value.setSt(query.getString("ST"));
                value.setAliquota(query.getDouble("ALIQUOTA"));
                value.setCstOrigem(query.getString("CST_ORIGEM"));
                value.setCst(query.getString("CST"));
                value.setNcm(query.getString("NCM"));
                value.setTipoItem(query.getString("TIPO_ITEM"));
                value.setTipoProducao(query.getString("TIPO_PRODUCAO"));
                value.setStatus(query.getInt("STATUS"));
                value.setDataCadastro(query.getTimestamp("DATACADASTRO"));
                value.setCst(query.getString("CST"));
                // o preço não é carregado nesta consulta
                value.setPreco(0);
                return value;
            } else {
                return null;
            }
        } finally {
            closeConnection();
        }
    }

    /**
     * Manual check run. It saves connection settings through ConfigUtil, then prints one product
     * from buscar(int) and the components of one product. The settings are saved before the DAO is
     * created and queried.
     */
    public static void main(String[] args) {
        try {
            ConfigSGBD sgbd = new ConfigSGBD();
            sgbd.setDriverJDBC(DriverJDBC.Firebird);
            sgbd.setPorta("3050");
            sgbd.setUrl("127.0.0.1");
            sgbd.setUsuario("SYSDBA");
            sgbd.setSenha("masterkey");
            sgbd.setBanco("C:\\Empresa\\Sistema\\Dados\\BASE.FDB");

            ConfigUtil._Plataforma = 1;
            ConfigUtil.gravarConfiguracao(sgbd);

            ViewProdutoDAO pro = new ViewProdutoDAO();
            System.out.println(pro.buscar(1));
            System.out.println(pro.buscarInsumos(9109));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the current row of query, so the caller must already have positioned it with next().
     * The row has to contain every column read here, including DATACADASTRO. Only buscar(int) and
     * buscar(String, String) select that column, so this method fails after the other queries. No
     * price is loaded: preco is always 0.
     */
    @Override
    public ViewProduto getObjeto() throws Exception {
        ViewProduto value = new ViewProduto();
        value.setId(query.getInt("ID"));
        value.setIdProduto(query.getInt("ID_PRODUTO"));
        value.setCodigo(query.getString("CODIGO_BARRAS"));
        value.setGtin(query.getString("CODIGO_EAN"));
        value.setReferencia(query.getString("APELIDO"));
        value.setDescricao(query.getString("DESCRICAO"));
        value.setUnidade(query.getString("UNI_MED"));
        value.setLinha(new StringBuilder(String.valueOf(query.getInt("ID_LINHA")))
            .append(" - ").append(query.getString("DESC_LINHA")).toString());
        value.setGrupo(new StringBuilder(String.valueOf(query.getInt("ID_GRUPO")))
            .append(" - ").append(query.getString("DESC_GRUPO")).toString());
        value.setEstoque(query.getDouble("ESTOQUE"));
        value.setSt(query.getString("ST"));
        value.setAliquota(query.getDouble("ALIQUOTA"));
        value.setCstOrigem(query.getString("CST_ORIGEM"));
        value.setCst(query.getString("CST"));
        value.setNcm(query.getString("NCM"));
        value.setTipoItem(query.getString("TIPO_ITEM"));
        value.setTipoProducao(query.getString("TIPO_PRODUCAO"));
        value.setStatus(query.getInt("STATUS"));
        value.setDataCadastro(query.getTimestamp("DATACADASTRO"));
        value.setCst(query.getString("CST"));
        // o preço não é carregado nesta consulta
        value.setPreco(0);
        return value;
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return null;
    }

    @Override
    public Resposta gravar(Object object) throws Exception {
        return null;
    }

    @Override
    public ArrayList<?> buscarTodos() throws Exception {
        return null;
    }

    // Tipo de busca usado em buscar(Object, TipoBuscaProduto, int, int)
    public enum TipoBuscaProduto {

        /**
         * GTIN uses CODIGO_EAN only for values of length 8, 12, 13 or 14, and CODIGO_BARRAS for
         * any other length.
         */
        ID, ID_PRODUTO, CODIGO, GTIN, REFERENCIA
    }

}
