/*
 * Maps commission rows in TCOMISSOES to Comissao objects and back, and builds the paged,
 * searchable listing that fills a Consulta grid. The constructor sets the inherited SQL text that
 * buscar, buscarTodos, gravar and deletar run through the ConnectionFactory helpers. All reads
 * share the inherited query result set: getRegistros replaces it, next advances it, and getObjeto
 * reads whatever row it currently points at. So getObjeto must only be called after next returned
 * true. buscar, buscarTodos and getConsulta close the connection in a finally block; gravar and
 * deletar leave that to executa.
 */
package model.dao.financeiro;

import controller.empresa.EmpresaBusiness;
import controller.entidade.ViewEntidadeBusiness;
import controller.financeiro.ContasReceberBusiness;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.financeiro.Comissao;
import model.business.produto.ViewProduto;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class ComissaoDAO extends ConnectionFactory implements ICadastro {

    /**
     * The placeholder order here is the contract gravar follows. The insert binds ID first and
     * then the other 23 columns in the listed order. The update binds those 23 columns in the same
     * order and puts ID last, for the WHERE clause.
     */
    public ComissaoDAO() {
        selectSQL = "SELECT ID, ID_VENDEDOR, DOCUMENTO, SERIE, PARCELA, DT_HR_LANCAMENTO,"
                + "DT_HR_COMISSAO,TIPO,DESCRICAO,ID_CUPOM,ID_NOTAFISCAL,ID_CONTASRECEBER,VLR_BASE,"
                + "PERC_COMISSAO,VLR_COMISSAO,ORIGEM,ID_PRODUTO,QTD_PRODUTO,PC_RATEIO,ID_PED,"
                + "ID_CLIENTE,ID_PREVENDA,ID_OS,ID_EMPRESA FROM TCOMISSOES";
        insertSQL = "INSERT INTO TCOMISSOES(ID, ID_VENDEDOR, DOCUMENTO, SERIE, PARCELA, DT_HR_LANCAMENTO,"
                + "DT_HR_COMISSAO,TIPO,DESCRICAO,ID_CUPOM,ID_NOTAFISCAL,ID_CONTASRECEBER,VLR_BASE,"
                + "PERC_COMISSAO,VLR_COMISSAO,ORIGEM,ID_PRODUTO,QTD_PRODUTO,PC_RATEIO,ID_PED,"
                + "ID_CLIENTE,ID_PREVENDA,ID_OS,ID_EMPRESA)"
                + " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TCOMISSOES WHERE ID=?";
        updateSQL = "UPDATE TCOMISSOES SET ID_VENDEDOR=?, DOCUMENTO=?, SERIE=?, PARCELA=?, DT_HR_LANCAMENTO=?,"
                + "DT_HR_COMISSAO=?,TIPO=?,DESCRICAO=?,ID_CUPOM=?,ID_NOTAFISCAL=?,ID_CONTASRECEBER=?,VLR_BASE=?,"
                + "PERC_COMISSAO=?,VLR_COMISSAO=?,ORIGEM=?,ID_PRODUTO=?,QTD_PRODUTO=?,PC_RATEIO=?,ID_PED=?,"
                + "ID_CLIENTE=?,ID_PREVENDA=?,ID_OS=?,ID_EMPRESA=? WHERE ID=?";
    }

    /**
     * idxPag is a row offset, not a page number. For example, idxPag 20 with numberRows 10 skips
     * 20 rows and returns rows 21 to 30 through FIRST/SKIP.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();

        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("ID", "ID", Tipo.CODIGO, false));
        colunas.add(new Coluna("ID_VENDEDOR", "Cod. Vendedor", Tipo.CODIGO));
        colunas.add(new Coluna("DESCVENDEDOR", "Vendedor", Tipo.TEXTO));
        colunas.add(new Coluna("DOCUMENTO", "Documento", Tipo.TEXTO));
        colunas.add(new Coluna("SERIE", "Série", Tipo.TEXTO));
        colunas.add(new Coluna("PARCELA", "Parcela", Tipo.INTEIRO));
        colunas.add(new Coluna("ID_CLIENTE", "Cod. Cliente", Tipo.CODIGO));
        colunas.add(new Coluna("DESCCLIENTE", "Cliente", Tipo.TEXTO));
        colunas.add(new Coluna("TIPO", "Tipo", Tipo.TEXTO));
        value.setColunas(colunas);
        // Index 0 points at the ID column in colunas, which identifies each grid row, so ID must
        // stay first if columns are reordered.
        value.setIdxFieldId(0);
        try {

        // The filter applies only when both campo and valorBusca are non-empty; a null in either
        // throws NullPointerException from equals.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // campo is written into the SQL text, so only plain column names are accepted
            if (!campo.matches("[A-Za-z0-9_]+")) {
                throw new IllegalArgumentException("Campo invalido: " + campo);
            }
            // DESCCLIENTE and DESCVENDEDOR get the CL and VE aliases of the two TENTIDADE joins;
            // every other name is left unqualified.
            if (campo.equals("DESCCLIENTE")) {
                campo = "CL.NOME_RAZAO";
            } else if (campo.equals("DESCVENDEDOR")) {
                campo = "VE.NOME_RAZAO";
            }
            // Only the column name is formatted into the text; the search value is bound as a
            // parameter and upper-cased. LIKE wildcards must come from the caller, so "ana%" is
            // matched as "ANA%".
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s "
                    + " CO.ID,CO.ID_VENDEDOR,CO.DOCUMENTO,CO.SERIE,CO.PARCELA,CO.ID_CLIENTE,CO.TIPO, CL.NOME_RAZAO AS DESCCLIENTE,"
                    + " VE.NOME_RAZAO AS DESCVENDEDOR"
                    + " FROM TCOMISSOES CO "
                    + " INNER JOIN TENTIDADE CL ON CL.ID=CO.ID_CLIENTE"
                    + " INNER JOIN TENTIDADE VE ON VE.ID=CO.ID_VENDEDOR"
                    + " WHERE %s like ?", numberRows, idxPag, campo.toUpperCase()),
                    valorBusca.toUpperCase());
        } else {
            query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag 
                        + " CO.ID,CO.ID_VENDEDOR,CO.DOCUMENTO,CO.SERIE,CO.PARCELA,CO.ID_CLIENTE,CO.TIPO, CL.NOME_RAZAO AS DESCCLIENTE,"
                        + " VE.NOME_RAZAO AS DESCVENDEDOR"
                        + " FROM TCOMISSOES CO "
                        + " INNER JOIN TENTIDADE CL ON CL.ID=CO.ID_CLIENTE"
                        + " INNER JOIN TENTIDADE VE ON VE.ID=CO.ID_VENDEDOR"
                    );
        }

        ArrayList<Linha> registros = new ArrayList<Linha>();
        Linha linha;
        // getObjetos receives the column list once for each row the page query returns.
        while (query.next()) {
            linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }

        value.setRegistros(registros);

        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        final int countRegistros;

        // The same test is made again with the possibly prefixed campo, which is still non-empty.
        // This gives a count under the same WHERE, so the total covers every matching row, not
        // just the current page.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(TCOMISSOES.ID) AS CONT "
                    + "FROM TCOMISSOES INNER JOIN TENTIDADE CL ON CL.ID=ID_CLIENTE INNER JOIN TENTIDADE VE ON VE.ID=ID_VENDEDOR "
                    + "WHERE %s like ?",
                    campo.toUpperCase()), valorBusca.toUpperCase());
            // COUNT always yields exactly one row, so next is called once without checking its
            // result.
            query.next();

            countRegistros = query.getInt("CONT");
        } else {
            // Without a filter, the total comes from getCountRegistros for the whole table.
            countRegistros = getCountRegistros("TCOMISSOES");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);

        return value;
        } finally {
            closeConnection();
        }
    }

    @Override
    public Comissao buscar(int id) throws Exception {
        try {
            // If no row matches, buscar returns null. The finally block releases the connection
            // even when getObjeto throws.
            query = getRegistros(selectSQL + " WHERE ID=?", id);

            if (query.next()) {
               return getObjeto();
            }
            return null;
        } finally {
            closeConnection();
        }
    }

    @Override
    public Comissao getObjeto() throws Exception {
        // Fills every column of the current row. Vendedor, cliente, the receivable and the company
        // each go through their own Business lookup, so every row costs four extra searches; the
        // product keeps only its id.
        Comissao objeto = new Comissao();

        objeto.setId(query.getInt("ID"));
        objeto.setVendedor(new ViewEntidadeBusiness().buscar(query.getInt("ID_VENDEDOR")));
        objeto.setCliente(new ViewEntidadeBusiness().buscar(query.getInt("ID_CLIENTE")));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setSerie(query.getString("SERIE"));
        objeto.setDocumento(query.getString("DOCUMENTO"));
        objeto.setTipo(query.getInt("TIPO"));
        objeto.setParcela(query.getInt("PARCELA"));
        objeto.setDtHrLancamento(query.getTimestamp("DT_HR_LANCAMENTO"));
        objeto.setDtHrComissao(query.getTimestamp("DT_HR_COMISSAO"));
        objeto.setVlrBase(query.getDouble("VLR_BASE"));
        objeto.setPercComissao(query.getDouble("PERC_COMISSAO"));
        objeto.setOrigem(query.getInt("ORIGEM"));
        objeto.setVlrComissao(query.getDouble("VLR_COMISSAO"));
        objeto.setIdCupom(query.getInt("ID_CUPOM"));
        objeto.setIdNotaFiscal(query.getInt("ID_NOTAFISCAL"));
        objeto.setContasAReceber(new ContasReceberBusiness().buscar(query.getInt("ID_CONTASRECEBER")));
        objeto.setProduto(new ViewProduto(query.getInt("ID_PRODUTO")));
        objeto.setQtdProduto(query.getDouble("QTD_PRODUTO"));
        objeto.setPcRateio(query.getDouble("PC_RATEIO"));
        objeto.setIdPed(query.getInt("ID_PED"));
        objeto.setIdPrevenda(query.getInt("ID_PREVENDA"));
        objeto.setIdOs(query.getInt("ID_OS"));
        objeto.setEmpresa(new EmpresaBusiness().buscar(query.getInt("ID_EMPRESA")));

        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        Comissao objeto = (Comissao) value;

        // An id of 0 marks a new record. getID assigns the key before the insert and stores it on
        // the object, so the caller sees the new id afterwards.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TCOMISSOES"));
            // Optional links are written as SQL NULL. A null contasAReceber, produto or empresa
            // binds NULL, and an idPrevenda of 0 also binds NULL instead of 0. Vendedor and
            // cliente are required and throw NullPointerException if absent.
            executa(insertSQL, objeto.getId(), objeto.getVendedor().getId(), objeto.getDocumento(), objeto.getSerie(), 
                    objeto.getParcela(), objeto.getDtHrLancamento(), objeto.getDtHrComissao(),
                    objeto.getTipo(), objeto.getDescricao(), objeto.getIdCupom(), objeto.getIdNotaFiscal(),
                    objeto.getContasAReceber() != null ? objeto.getContasAReceber().getId() : null,
                    objeto.getVlrBase(), objeto.getPercComissao(), objeto.getVlrComissao(),
                    objeto.getOrigem(), objeto.getProduto() != null ? objeto.getProduto().getId() : null,
                    objeto.getQtdProduto(), objeto.getPcRateio(), objeto.getIdPed(), objeto.getCliente().getId(),
                    objeto.getIdPrevenda() != 0 ? objeto.getIdPrevenda() : null, objeto.getIdOs(),
                    objeto.getEmpresa() != null ? objeto.getEmpresa().getId() : null);
        } else {
            // Unlike the insert, a produto whose id is 0 is also written as NULL here. The record
            // id goes last, to match WHERE ID=?.
            executa(updateSQL, objeto.getVendedor().getId(), objeto.getDocumento(), objeto.getSerie(), objeto.getParcela(), 
                    objeto.getDtHrLancamento(), objeto.getDtHrComissao(),objeto.getTipo(), objeto.getDescricao(), 
                    objeto.getIdCupom(), objeto.getIdNotaFiscal(), objeto.getContasAReceber() != null ? objeto.getContasAReceber().getId() : null,
                    objeto.getVlrBase(), objeto.getPercComissao(), objeto.getVlrComissao(),objeto.getOrigem(),
                    objeto.getProduto() != null && objeto.getProduto().getId() != 0 ? objeto.getProduto().getId() : null, objeto.getQtdProduto(), 
                    objeto.getPcRateio(), objeto.getIdPed(), objeto.getCliente().getId(), objeto.getIdPrevenda() != 0 ? objeto.getIdPrevenda() : null, objeto.getIdOs(),
                    objeto.getEmpresa() != null ? objeto.getEmpresa().getId() : null,
                    objeto.getId());
        }
        // Any failure surfaces as an exception from executa, so reaching this point always reports
        // success.
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        // The id is bound to WHERE ID=? as given, and whatever executa returns is wrapped in the
        // Resposta.
        return Resposta.getResposta(executa(deleteSQL, id));
    }
    

    @Override
    public ArrayList<Comissao> buscarTodos() throws Exception {
        final ArrayList<Comissao> lista = new ArrayList<>();
        try {
            // The whole table is read with no paging. If there are no rows, buscarTodos returns an
            // empty list rather than null.
            query = getRegistros(selectSQL);

            while (query.next()) {
                lista.add(getObjeto());
            }

            return lista;
        } finally {
            closeConnection();
        }
    }
}
