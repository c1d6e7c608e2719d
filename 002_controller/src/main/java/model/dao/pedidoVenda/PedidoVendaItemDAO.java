/*
 * Reads and writes the line items of a sales order in table TDAV_PRE_VENDAI, using the SQL
 * helpers, the shared query result set and the connection handling inherited from
 * ConnectionFactory. getConsulta builds a paged, optionally filtered grid with a total count, and
 * buscar loads the full items of one order, mapping each row through getObjeto. gravar stores an
 * item as an insert or an update, depending on whether the order already has a row with that
 * sequence number. The list overload of gravar applies this to every item of an order, and the
 * reading methods close the connection in a finally block after their last read.
 */
package model.dao.pedidoVenda;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.pedidoVenda.PedidoVendaItem;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

/**
 * itens do pedido
 */
public class PedidoVendaItemDAO extends ConnectionFactory implements ICadastro
{
    /**
     * The four statements fill fields inherited from ConnectionFactory, and their column order
     * fixes the parameter order that gravar must follow when it passes values to executa.
     */
    public PedidoVendaItemDAO()
    {
        selectSQL = "SELECT ID, ID_DAV_PRE_VENDA, ID_PRODUTO, DESCRICAO, QTDADE, CUSTO, VLR_UNIT, UNIMED, CODIGO_BARRAS, DT_INCLUSAO, CANCELADO, MD5, TOTAL_PARCIAL, SEQUENCIAL, LARGURA, ALTURA, QTD_METROS, ID_REFERENCIA, PC_COMISSAO, DATA_ENTREGA, NR_PEDIDO_COMPRA, NR_ITEM_PEDIDO_COMPRA, ST, ALIQUOTA, ENTREGUE, QTD_ENTREGUE, COMPLEMENTO, NCM, CST FROM TDAV_PRE_VENDAI";
        // Twenty-nine columns take twenty-nine placeholders, with ID first, so the insert branch
        // of gravar passes the id before the order id.
        insertSQL = "INSERT INTO TDAV_PRE_VENDAI (ID, ID_DAV_PRE_VENDA, ID_PRODUTO, DESCRICAO, QTDADE, CUSTO, VLR_UNIT, UNIMED, CODIGO_BARRAS, DT_INCLUSAO, CANCELADO, MD5, TOTAL_PARCIAL, SEQUENCIAL, LARGURA, ALTURA, QTD_METROS, ID_REFERENCIA, PC_COMISSAO, DATA_ENTREGA, NR_PEDIDO_COMPRA, NR_ITEM_PEDIDO_COMPRA, ST, ALIQUOTA, ENTREGUE, QTD_ENTREGUE, COMPLEMENTO, NCM, CST) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
        // ID moves to the WHERE clause here, so the update branch of gravar passes every other
        // field in SET order and the id last.
        updateSQL = "UPDATE TDAV_PRE_VENDAI SET ID_DAV_PRE_VENDA=?, ID_PRODUTO=?, DESCRICAO=?, QTDADE=?, CUSTO=?, VLR_UNIT=?, UNIMED=?, CODIGO_BARRAS=?, DT_INCLUSAO=?, CANCELADO=?, MD5=?, TOTAL_PARCIAL=?, SEQUENCIAL=?, LARGURA=?, ALTURA=?, QTD_METROS=?, ID_REFERENCIA=?, PC_COMISSAO=?, DATA_ENTREGA=?, NR_PEDIDO_COMPRA=?, NR_ITEM_PEDIDO_COMPRA=?, ST=?, ALIQUOTA=?, ENTREGUE=?, QTD_ENTREGUE=?, COMPLEMENTO=?, NCM=?, CST=? WHERE ID=?;";
        deleteSQL = "DELETE FROM TDAV_PRE_VENDAI WHERE ID=?;";
    }

    /**
     * idxPag goes straight into SKIP, so it is a row offset, not a page number: idxPag 20 with
     * numberRows 10 returns rows 21 to 30 of the selected set.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception
    {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID_PRODUTO", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("QTDADE", "Quantidade", Tipo.QTADE));
        colunas.add(new Coluna("CODIGO_BARRAS", "Cód. Barras", Tipo.CODIGO));
        colunas.add(new Coluna("UNIMED", "UN", Tipo.TEXTO));
        colunas.add(new Coluna("VLR_UNIT", "Vl. Unit", Tipo.MOEDA));        
        value.setColunas(colunas);
        // Marks the first entry of colunas as the id field of the grid.
        value.setIdxFieldId(0);
        try {
        // An empty search value or an empty field name drops the filter, and the list then shows
        // every item of every order in the table.
        if (valorBusca.equals("") || campo.equals("")) {
            query = getRegistros("SELECT first "+numberRows+" skip "+idxPag +
                                " PDVI.ID," +
                                " PDVI.ID_PRODUTO," +
                                " PDVI.DESCRICAO," +
                                " PDVI.QTDADE," +
                                " PDVI.CODIGO_BARRAS," +
                                " PDVI.UNIMED," +
                                " PDVI.VLR_UNIT" +                                
                                " FROM TDAV_PRE_VENDAI PDVI");   
        } else {   
            // o campo entra direto no SQL, so aceita nomes de coluna
            if (!campo.matches("[A-Za-z_][A-Za-z0-9_.]*"))
                throw new IllegalArgumentException("Campo inválido: " + campo);
            // Both the field name and the value are upper-cased, and LIKE runs with the value as a
            // bound parameter. No wildcards are added, so a value without % must match the column
            // exactly.
            query = getRegistros(String.format("SELECT first "+numberRows+" skip "+idxPag   +
                                " PDVI.ID," +
                                " PDVI.ID_PRODUTO," +
                                " PDVI.DESCRICAO," +
                                " PDVI.QTDADE," +
                                " PDVI.CODIGO_BARRAS," +
                                " PDVI.UNIMED," +
                                " PDVI.VLR_UNIT"+            
                                " FROM TDAV_PRE_VENDAI PDVI"                                
                                + " WHERE %s LIKE ?", campo.toUpperCase()),
                                valorBusca.toUpperCase());
        }

        ArrayList<Linha> registros = new ArrayList<>();
        // Each call to getObjetos reads the current row of query for the grid columns, so it must
        // run inside this loop, before the next call to next().
        while(query.next()){
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de itens: ");
        totalizador.setOrdem(0);
        
        // The starting value 1 is always replaced, because both branches below assign the count.
        int countRegistros = 1;
        if (valorBusca.equals("") || campo.equals(""))
            countRegistros = getCountRegistros("TDAV_PRE_VENDAI");   
        else {
            // The count repeats the same WHERE clause as the page query, so the total counts every
            // matching row rather than only the rows on this page. The invalid-field check above
            // has already run for this branch.
            query = getRegistros(String.format("SELECT COUNT(PDVI.ID) as CONT FROM TDAV_PRE_VENDAI PDVI WHERE %s LIKE ?", campo.toUpperCase()),valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        }  
        
        totalizador.setTotal(countRegistros);        
        value.getTotalizadores().add(totalizador);
        } finally {
            // This runs even when the field check throws, so a rejected search still closes the
            // connection.
            closeConnection();
        }
        
        return value;
    }

    @Override
    public ArrayList<PedidoVendaItem> buscar(int idPedido) throws Exception{
        ArrayList<PedidoVendaItem> lista = new ArrayList<>();
        try{
            // Matching uses only the order id, with no filter on CANCELADO, so cancelled items
            // come back too. The list is empty when the order has no rows.
            query = getRegistros(selectSQL+" WHERE ID_DAV_PRE_VENDA=?", idPedido);
            while(query.next()){
                lista.add(getObjeto());
            }
        }finally{
            closeConnection();
        }
        return lista;
    }

    @Override
    public PedidoVendaItem getObjeto() throws Exception{
        PedidoVendaItem objeto = new PedidoVendaItem();
        objeto.setId(query.getInt("ID"));
        objeto.setIdPedido(query.getInt("ID_DAV_PRE_VENDA"));
        objeto.setIdProduto(query.getInt("ID_PRODUTO"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setQtd(query.getDouble("QTDADE"));
        objeto.setCusto(query.getDouble("CUSTO"));
        objeto.setVlUnit(query.getDouble("VLR_UNIT"));
        objeto.setUnidade(query.getString("UNIMED"));
        // The barcode column fills the codProduto property.
        objeto.setCodProduto(query.getString("CODIGO_BARRAS"));
        objeto.setDtInclusao(query.getDate("DT_INCLUSAO"));
        objeto.setCancelado(query.getInt("CANCELADO"));
        objeto.setMd5(query.getString("MD5"));
        objeto.setTotalParcial(query.getDouble("TOTAL_PARCIAL"));
        objeto.setSeq(query.getInt("SEQUENCIAL"));
        objeto.setLargura(query.getDouble("LARGURA"));
        objeto.setAltura(query.getDouble("ALTURA"));
        objeto.setQtdMetros(query.getDouble("QTD_METROS"));
        objeto.setIdReferencia(query.getInt("ID_REFERENCIA"));
        objeto.setPcComissao(query.getDouble("PC_COMISSAO"));
        objeto.setDtEntrega(query.getDate("DATA_ENTREGA"));
        objeto.setNrPedCompra(query.getString("NR_PEDIDO_COMPRA"));
        objeto.setNrItemPedidoCompra(query.getInt("NR_ITEM_PEDIDO_COMPRA"));
        objeto.setSt(query.getString("ST"));
        objeto.setAliquota(query.getDouble("ALIQUOTA"));
        objeto.setEntregue(query.getInt("ENTREGUE"));
        objeto.setQtdEntregue(query.getDouble("QTD_ENTREGUE"));
        objeto.setComplemento(query.getString("COMPLEMENTO"));
        objeto.setNcm(query.getString("NCM"));
        objeto.setCst(query.getString("CST"));
        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        // Any argument that is not a PedidoVendaItem fails here with a ClassCastException.
        PedidoVendaItem objeto = (PedidoVendaItem) value;
        // The id the caller set is always replaced by the one found for the (order, sequence)
        // pair. For example, if order 5 already has row ID 42 at sequence 3, then saving sequence
        // 3 updates row 42.
        objeto.setId(existeItem(objeto.getIdPedido(), objeto.getSeq()));
        if (objeto.getId() == 0){
            // A new id is taken from the GEN_DAV_PRE_VENDAI generator only when no row exists for
            // the pair.
            objeto.setId(getGenerator("GEN_DAV_PRE_VENDAI"));
            // The argument order follows the insertSQL column list one to one, so adding a column
            // means editing both in the same position.
            return Resposta.getResposta(executa(insertSQL,   
                    objeto.getId(),
                    objeto.getIdPedido(),
                    objeto.getIdProduto(),
                    objeto.getDescricao(),
                    objeto.getQtd(),
                    objeto.getCusto(),
                    objeto.getVlUnit(),
                    objeto.getUnidade(),
                    objeto.getCodProduto(),
                    objeto.getDtInclusao(),
                    objeto.getCancelado(),
                    objeto.getMd5(),
                    objeto.getTotalParcial(),
                    objeto.getSeq(),
                    objeto.getLargura(),
                    objeto.getAltura(),
                    objeto.getQtdMetros(),
                    objeto.getIdReferencia(),
                    objeto.getPcComissao(),
                    objeto.getDtEntrega(),
                    objeto.getNrPedCompra(),
                    objeto.getNrItemPedidoCompra(),                    
                    objeto.getSt(),
                    objeto.getAliquota(),
                    objeto.getEntregue(),
                    objeto.getQtdEntregue(),
                    objeto.getComplemento(),
                    objeto.getNcm(),
                    objeto.getCst()));
        }
        
        // The argument order follows the SET list in updateSQL, with getId last for WHERE ID=?.
        return Resposta.getResposta(executa(updateSQL,   objeto.getIdPedido(),
                                                 objeto.getIdProduto(),
                                                 objeto.getDescricao(),
                                                 objeto.getQtd(),
                                                 objeto.getCusto(),
                                                 objeto.getVlUnit(),
                                                 objeto.getUnidade(),
                                                 objeto.getCodProduto(),
                                                 objeto.getDtInclusao(),
                                                 objeto.getCancelado(),
                                                 objeto.getMd5(),
                                                 objeto.getTotalParcial(),
                                                 objeto.getSeq(),
                                                 objeto.getLargura(),
                                                 objeto.getAltura(),
                                                 objeto.getQtdMetros(),
                                                 objeto.getIdReferencia(),
                                                 objeto.getPcComissao(),
                                                 objeto.getDtEntrega(),
                                                 objeto.getNrPedCompra(),
                                                 objeto.getNrItemPedidoCompra(),
                                                 objeto.getSt(),
                                                 objeto.getAliquota(),
                                                 objeto.getEntregue(),
                                                 objeto.getQtdEntregue(),
                                                 objeto.getComplemento(),
                                                 objeto.getNcm(),
                                                 objeto.getCst(),
                                                 objeto.getId()));
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return null;
    }    

    /**
     * Returns the row id for the order and sequence pair. It returns 0 when there is no such row.
     * An SQLException is printed and rethrown unchecked. gravar reads 0 as a new
     * item.
     */
    private int existeItem(int idPedido, int seq) 
    {
        try  {
            // Like the other readers, this replaces the shared query field, so no loop over an
            // earlier result set can be open when gravar calls it.
            query = getRegistros("SELECT ID FROM TDAV_PRE_VENDAI WHERE ID_DAV_PRE_VENDA=? AND SEQUENCIAL=?;", idPedido, seq);
            if (query.next())
                return query.getInt("ID");
        } catch (SQLException e) {
            e.printStackTrace();            
            throw new RuntimeException(e);
        } finally{
            closeConnection();
        }
        return 0;
    }

    public Resposta cancelaItem(int idPedido, int seq) throws Exception 
    {
        // Marks the item as cancelled instead of removing it, so it still appears in buscar. Every
        // row matching the order and sequence is flagged.
        String sql = "UPDATE TDAV_PRE_VENDAI PVI "                     +
                     "SET PVI.CANCELADO=1 "                            +
                     "WHERE PVI.ID_DAV_PRE_VENDA=? AND PVI.SEQUENCIAL=?;";
        
        // A pair that matches no row is still passed to Resposta.getResposta with whatever executa
        // returns for it.
        return Resposta.getResposta(executa(sql, idPedido, seq));
    }

    public void gravar(int idPedido, ArrayList<PedidoVendaItem> items) throws Exception 
    {
        // A null list stores nothing and raises no error.
        if ( items != null ) {
            for( PedidoVendaItem item : items ){
                // The order id is written over each item before it is saved, so items are tied to
                // idPedido whatever they carried. An exception stops the loop, leaving the later
                // items unsaved.
                item.setIdPedido(idPedido);
                this.gravar(item);
            }
        }
    }

    @Override
    public ArrayList<?> buscarTodos() throws Exception {
        return null;
    }
}
