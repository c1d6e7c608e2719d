/*
 * Persists OrcamentoVendaItem rows in TORCAMENTO_VENDA_I, keyed to their header through
 * ID_ORCAMENTO. It shares ConnectionFactory's query cursor pattern: getRegistros positions it and
 * getObjeto maps its current row. OrcamentoVendaDAO.getObjeto loads the items of a quote, so an
 * item read here gets only its header's id, and the lookups do not loop. gravar(int, ArrayList)
 * is the entry point called by the header's gravar and passes each item through the single-item
 * gravar.
 */
package model.dao.orcamentoVenda;

import controller.prazoEntrega.PrazoEntregaBusiness;
import controller.produto.ProdutoBusiness;
import controller.produto.ReferenciaBusiness;
import controller.tabelaPreco.TabelaPrecoBusiness;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.orcamentoVenda.OrcamentoVendaItem;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class OrcamentoVendaItemDAO extends ConnectionFactory implements ICadastro {

    public OrcamentoVendaItemDAO() {
        // Column names here must match the getString, getInt and getDouble names used in
        // getObjeto.
        this.selectSQL = "SELECT ID,\n"
                + " ID_ORCAMENTO,\n"
                + " ID_PRODUTO,\n"
                + " DESCRICAO,\n"
                + " QTDADE,\n"
                + " VLR_UNIT,\n"
                + " CUSTO,\n"
                + " UNIMED,\n"
                + " ID_TAB_PRECO,\n"
                + " PRAZO_ENTREGA,\n"
                + " LARGURA,\n"
                + " ALTURA,\n"
                + " QTD_METROS,\n"
                + " CODIGO_BARRAS,\n"
                + " VLR_TOTAL,\n"
                + " SERVICO,\n"
                + " ID_PRAZO_ENTREGA,\n"
                + " ID_REFERENCIA, COMPLEMENTO, PC_IPI, VLR_CST, NCM, IMPRIME_ESPECIFICACAO   \n"
                + "FROM TORCAMENTO_VENDA_I";

        // There are twenty-three placeholders, one per listed column, with ID first.
        this.insertSQL = "INSERT INTO TORCAMENTO_VENDA_I("
                + "ID, "
                + "ID_ORCAMENTO, "
                + "ID_PRODUTO, "
                + "DESCRICAO, "
                + "QTDADE, "
                + "VLR_UNIT, "
                + "CUSTO, "
                + "UNIMED, "                
                + "ID_TAB_PRECO, "
                + "PRAZO_ENTREGA, "
                + "LARGURA, "
                + "ALTURA, "
                + "QTD_METROS, "
                + "CODIGO_BARRAS, "                
                + "VLR_TOTAL, "
                + "SERVICO, "
                + "ID_PRAZO_ENTREGA, "
                + "ID_REFERENCIA, "
                + "COMPLEMENTO, "
                + "PC_IPI, "
                + "VLR_CST, "
                + "NCM,"
                + "IMPRIME_ESPECIFICACAO) "
                + "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

        this.deleteSQL = "DELETE FROM TORCAMENTO_VENDA_I WHERE ID=?";

        // ID is the last placeholder, bound to the WHERE clause.
        this.updateSQL = "UPDATE TORCAMENTO_VENDA_I SET "
                + "ID_ORCAMENTO=?, "
                + "ID_PRODUTO=?, "
                + "DESCRICAO=?, "
                + "QTDADE=?, "
                + "VLR_UNIT=?, "
                + "CUSTO=?, "
                + "UNIMED=?, "                
                + "ID_TAB_PRECO=?, "
                + "PRAZO_ENTREGA=?, "
                + "LARGURA=?, "
                + "ALTURA=?, "
                + "QTD_METROS=?, "
                + "CODIGO_BARRAS=?, "
                + "VLR_TOTAL=?, "
                + "SERVICO=?, "
                + "ID_PRAZO_ENTREGA=?, "
                + "ID_REFERENCIA=?, "
                + "COMPLEMENTO=?, "
                + "PC_IPI=?, "
                + "VLR_CST=?, "
                + "NCM=?, "
                + "IMPRIME_ESPECIFICACAO=? WHERE ID=?";
    }

    /**
     * The column name is inserted into the SQL text, so only upper-cased identifier-like names are
     * accepted; anything else throws IllegalArgumentException.
     */
    private static String nomeColuna(String campo) {
        String nome = campo.toUpperCase();
        if (!nome.matches("[A-Z_][A-Z0-9_]*")) {
            throw new IllegalArgumentException("Campo inválido: " + campo);
        }
        return nome;
    }

    /**
     * Pages the item grid. idxPag goes to skip as a row offset and numberRows goes to first. The
     * search value is upper-cased and matched with LIKE as given, with no wildcards added.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        //definimos as colunas da consulta
        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID_PRODUTO", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("QTDADE", "Quantidade", Tipo.QTADE));        
        colunas.add(new Coluna("CODIGO_BARRAS", "Cód. Barras", Tipo.CODIGO));
        colunas.add(new Coluna("UNIMED", "UN", Tipo.TEXTO));
        colunas.add(new Coluna("VLR_UNIT", "Vl. Unit", Tipo.MOEDA));
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try {
        // Filtering happens only when both the field and the value are non-empty.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT first "+numberRows + " skip "+ idxPag +" "
                    + "ID,"
                    + " ID_PRODUTO,"
                    + " DESCRICAO,"
                    + " QTDADE, "
                    + " CODIGO_BARRAS,"
                    + " UNIMED,"
                    + " VLR_UNIT"
                    + " FROM TORCAMENTO_VENDA_I"
                    + " WHERE %s LIKE ?", nomeColuna(campo)), valorBusca.toUpperCase());
        } else {
            query = getRegistros("SELECT first "+numberRows + " skip "+ idxPag +" "
                    + "ID,"
                    + " ID_PRODUTO,"
                    + " DESCRICAO,"
                    + " QTDADE,"                     
                    + " CODIGO_BARRAS,"
                    + " UNIMED,"
                    + " VLR_UNIT"                    
                    + " FROM TORCAMENTO_VENDA_I");
            
        }
        //definimos as linhas da consulta
        ArrayList<Linha> registros = new ArrayList<>();
        while (query.next()) {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        //definimos os totalizadores da consulta
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 0;
        if (!valorBusca.equals("") && !campo.equals("")) {
            // The count uses the same field and value as the page query, so the total matches the
            // filtered set rather than the whole table.
            query = getRegistros(String.format("SELECT COUNT(TORCAMENTO_VENDA_I.ID) AS CONT FROM TORCAMENTO_VENDA_I WHERE TORCAMENTO_VENDA_I.%s like ?", nomeColuna(campo)), valorBusca.toUpperCase());
            // COUNT yields one row, so next() is not checked.
            query.next();
            countRegistros = query.getInt("CONT");
        }else{
            countRegistros = getCountRegistros("TORCAMENTO_VENDA_I");
        }
        
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        } finally {
            closeConnection();
        }
        return value;
    }

    /**
     * Despite the int parameter, this returns every item of one header, not a single item. It
     * gives an empty list when the header has no items, and it closes the connection in finally.
     */
    @Override
    public ArrayList<OrcamentoVendaItem> buscar(int idOrcamento) throws Exception {
        ArrayList<OrcamentoVendaItem> lista = new ArrayList<>();
        try {
            query = getRegistros(selectSQL + " WHERE ID_ORCAMENTO=?", idOrcamento);
            while (query.next()) {
                lista.add(getObjeto());
            }
        } finally {
            closeConnection();
        }
        return lista;
    }

    /**
     * Maps the current cursor row. The product, price table and reference are each fetched with a
     * separate lookup, so each item row costs several extra queries.
     */
    @Override
    public OrcamentoVendaItem getObjeto() throws Exception {
        OrcamentoVendaItem objeto = new OrcamentoVendaItem();
        objeto.setId(query.getInt("ID"));
        // Only the header's id: OrcamentoVendaDAO.getObjeto loads the items, so a full header
        // read here would come back to this method.
        objeto.getOrcamento().setId(query.getInt("ID_ORCAMENTO"));
        objeto.setProduto(new ProdutoBusiness().buscar(query.getInt("ID_PRODUTO")));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setQtdade(query.getDouble("QTDADE"));
        objeto.setVlrUnit(query.getDouble("VLR_UNIT"));
        objeto.setCusto(query.getDouble("CUSTO"));
        objeto.setUnimed(query.getString("UNIMED"));
        objeto.setTabelaPreco(new TabelaPrecoBusiness().buscar(query.getInt("ID_TAB_PRECO")));
        objeto.setLargura(query.getDouble("LARGURA"));
        objeto.setAltura(query.getDouble("ALTURA"));
        objeto.setQtdMetros(query.getDouble("QTD_METROS"));
        objeto.setCodigoBarras(query.getString("CODIGO_BARRAS"));
        objeto.setVlrTotal(query.getDouble("VLR_TOTAL"));
        objeto.setServico(query.getInt("SERVICO"));
        objeto.setIdPrazoEntrega(query.getInt("ID_PRAZO_ENTREGA"));
        objeto.setPrazoEntrega(new PrazoEntregaBusiness().buscar(query.getInt("ID_PRAZO_ENTREGA")));
        objeto.setReferencia(new ReferenciaBusiness().buscar(query.getInt("ID_REFERENCIA")));
        objeto.setComplemento(query.getString("COMPLEMENTO"));
        objeto.setPcIpi(query.getDouble("PC_IPI"));
        objeto.setVlrCst(query.getDouble("VLR_CST"));
        objeto.setNcm(query.getString("NCM"));
        objeto.setImprimeEspecificacao(query.getInt("IMPRIME_ESPECIFICACAO"));
        return objeto;
    }

    /**
     * A null list is a no-op, and an empty list writes nothing. Each item is linked to its header
     * and saved one at a time. A cancelled item is not written, and its row goes if it was stored.
     */
    public void gravar(int idOrcamento, ArrayList<OrcamentoVendaItem> items) throws Exception {
        if (items == null) {
            return;
        }
        for (OrcamentoVendaItem item : items) {
            if (item.getCancelado() == 1) {
                if (item.getId() > 0) {
                    this.deletar(item.getId());
                    item.setId(0);
                }
                continue;
            }
            // The header is reloaded from the database once per item, so it must already be
            // stored; OrcamentoVendaDAO.gravar writes it before calling this.
            item.setOrcamento(new OrcamentoVendaDAO().buscar(idOrcamento));
            this.gravar(item);
        }       
    }

    /**
     * Returns the ID of the first row found for the given id, or 0 when there is none or a
     * SQLException occurs. The connection is closed in every case.
     */
    private int existeItem(int idPedido, int seq) {
        try {
            query = getRegistros("SELECT ID FROM TORCAMENTO_VENDA_I WHERE ID_ORCAMENTO=?", idPedido);
            if (query.next() == false) {
                return 0;
            }
            return query.getInt("ID");
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            closeConnection();
        }
        return 0;
    }

    /**
     * An item with id 0 is a new row with a fresh id from getID; otherwise the row with that id is
     * updated. The outcome of executa is wrapped in a Resposta.
     */
    @Override
    public Resposta gravar(Object value) throws Exception {
        OrcamentoVendaItem objeto = (OrcamentoVendaItem) value;
        Object[] valores = {objeto.getOrcamento().getId(), objeto.getProduto().getId(), objeto.getDescricao(),
                objeto.getQtdade(), objeto.getVlrUnit(), objeto.getCusto(), objeto.getUnimed(),
                objeto.getTabelaPreco().getId(), objeto.getPrazoEntrega().getDescricao(), objeto.getLargura(),
                objeto.getAltura(), objeto.getQtdMetros(), objeto.getCodigoBarras(), objeto.getVlrTotal(),
                objeto.getServico(), objeto.getPrazoEntrega().getId(), objeto.getReferencia().getId(),
                objeto.getComplemento(), objeto.getPcIpi(), objeto.getVlrCst(), objeto.getNcm(),
                objeto.getImprimeEspecificacao(), objeto.getId()};
        if (objeto.getId() == 0) {
            objeto.setId(getID("TORCAMENTO_VENDA_I"));
            valores[valores.length - 1] = objeto.getId();
            Object[] insert = new Object[valores.length];
            insert[0] = objeto.getId();
            System.arraycopy(valores, 0, insert, 1, valores.length - 1);
            return Resposta.getResposta(executa(insertSQL, insert));
        }
        return Resposta.getResposta(executa(updateSQL, valores));                

    }

    /**
     * Removes one item by its own ID, not by header, unlike the header-side deletar, which clears
     * all items of a header.
     */
    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    /**
     * Loads items from every header. Each row also triggers the product lookups made in
     * getObjeto.
     */
    @Override
    public ArrayList<OrcamentoVendaItem> buscarTodos() throws Exception {
        ArrayList<OrcamentoVendaItem> lista = new ArrayList<>();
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
}
