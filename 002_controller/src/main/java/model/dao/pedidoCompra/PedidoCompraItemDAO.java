/*
 * Reads and writes purchase-order item rows in TPEDIDO_COMPRAI, turning each row into a
 * PedidoCompraItem and back. getConsulta builds a paged, optionally filtered grid with a row
 * total. buscar and buscarTodos fill lists through getObjeto, which reads the current row of the
 * inherited query field and so runs only after query.next() has returned true. gravar(Object)
 * first calls existeItem to find the row for the same order and product, so an item is keyed by
 * that pair rather than by the ID it carries.
 */
package model.dao.pedidoCompra;

import controller.pedidoCompra.PedidoCompraBusiness;
import controller.produto.ProdutoBusiness;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.pedidoCompra.PedidoCompraItem;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class PedidoCompraItemDAO extends ConnectionFactory implements ICadastro {

    public PedidoCompraItemDAO() {
        selectSQL = "SELECT ID,ID_PEDIDO_COMPRA, ID_PRODUTO, PC_IPI, PC_ICMS, PC_ST, QUANTIDADE, VLR_UNITARIO, DATA_ENTREGA, CODIGO_BARRAS, DESCRICAO, UNI_MED,VLR_TOTAL, TIPO_ITEM, ID_PRAZO_ENTREGA FROM TPEDIDO_COMPRAI";
        insertSQL = "INSERT INTO TPEDIDO_COMPRAI(ID,ID_PEDIDO_COMPRA, ID_PRODUTO, PC_IPI, PC_ICMS, PC_ST, QUANTIDADE, VLR_UNITARIO, DATA_ENTREGA, CODIGO_BARRAS, DESCRICAO, UNI_MED,VLR_TOTAL, TIPO_ITEM, ID_PRAZO_ENTREGA) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TPEDIDO_COMPRAI WHERE ID=?";
        updateSQL = "UPDATE TPEDIDO_COMPRAI SET ID_PEDIDO_COMPRA=?, ID_PRODUTO=?, PC_IPI=?, PC_ICMS=?, PC_ST=?, QUANTIDADE=?, VLR_UNITARIO=?, DATA_ENTREGA=?, CODIGO_BARRAS=?, DESCRICAO=?, UNI_MED=?, VLR_TOTAL=?, TIPO_ITEM=?, ID_PRAZO_ENTREGA=? WHERE ID=?";
    }
    
    /**
     * Returns one page of items as grid rows plus a total; idxPag is the number of rows skipped,
     * not a page number, so numberRows 20 and idxPag 40 yield rows 41 to 60. A filter applies only
     * when both campo and valorBusca are non-empty.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
    Consulta value = new Consulta();
    // The same list is passed to getObjetos for each row, and its seven column names are exactly
    // the ones both SELECTs below return.
    ArrayList<Coluna> colunas = new ArrayList();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("CODIGO_BARRAS", "Cod. Barras", Tipo.CODIGO));
        colunas.add(new Coluna("ID_PRODUTO", "Produto", Tipo.CODIGO));
        colunas.add(new Coluna("QUANTIDADE", "Quantidade", Tipo.MOEDA));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("UNI_MED", "Unidade de Medida", Tipo.TEXTO));
        colunas.add(new Coluna("VLR_TOTAL", "Valor de Total", Tipo.TEXTO));
        value.setColunas(colunas);
        // Index 0 is the ID column, the first entry above.
        value.setIdxFieldId(0);
    
        try {
        if(!valorBusca.equals("") && !campo.equals("")){
        
            // Only the column name is formatted into the SQL, after nomeCampo has checked it; the
            // search text is uppercased and bound as a parameter with no wildcards added, so
            // anything beyond an exact match needs the caller to supply them, e.g. 'PARAF%'.
            query = getRegistros(String.format("SELECT first " + numberRows + " skip " + idxPag + " ID," +                            
                            " ID_PRODUTO," +
                            " DESCRICAO," +
                            " QUANTIDADE," +
                            " CODIGO_BARRAS," +                            
                            " UNI_MED," +
                            " VLR_TOTAL" +                            
                            " FROM TPEDIDO_COMPRAI" +
                            " WHERE %s LIKE ?",                            
                            nomeCampo(campo)), valorBusca.toUpperCase());
        }else{        
            query = getRegistros("SELECT first " + numberRows + " skip " + idxPag + " ID," +                            
                            " ID_PRODUTO," +
                            " DESCRICAO," +
                            " QUANTIDADE," +
                            " CODIGO_BARRAS," +                            
                            " UNI_MED," +
                            " VLR_TOTAL" +                            
                            " FROM TPEDIDO_COMPRAI");
        }    
        ArrayList<Linha> registros = new ArrayList();
      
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
        // The count repeats the page query's filter, so the total covers all matching rows, not
        // just those on this page.
        if(!valorBusca.equals("") && !campo.equals("")){
            query = getRegistros(
                String.format("SELECT COUNT(TPEDIDO_COMPRAI.ID) AS CONT FROM TPEDIDO_COMPRAI WHERE TPEDIDO_COMPRAI.%s like ?", nomeCampo(campo)),
                valorBusca.toUpperCase());
            // COUNT yields one row, so the result of next() is not checked.
            query.next();
            countRegistros = query.getInt("CONT"); 
        }else{
           countRegistros = getCountRegistros("TPEDIDO_COMPRAI");
        }
        
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            closeConnection();
        }
    }

    /**
     * Uppercases a requested column name and accepts it only as a bare identifier of letters,
     * digits, underscores and dollar signs starting with a letter or underscore; 'descricao'
     * becomes DESCRICAO, while a qualified name such as TPEDIDO_COMPRAI.ID or anything with spaces
     * or quotes throws IllegalArgumentException.
     */
    private static String nomeCampo(String campo) {
        String nome = campo.toUpperCase();
        if (!nome.matches("[A-Z_][A-Z0-9_$]*")) {
            throw new IllegalArgumentException("Campo inválido: " + campo);
        }
        return nome;
    }

    /**
     * Loads every item of one order; an order with no items gives an empty list, not null.
     */
    @Override
    public ArrayList<PedidoCompraItem> buscar(int idPedido) throws Exception {
        ArrayList<PedidoCompraItem> lista = new ArrayList();
        try {
            query = getRegistros(selectSQL + " WHERE ID_PEDIDO_COMPRA=?", idPedido);
            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } finally {
            closeConnection();
        }
    }

    /**
     * Builds an item from the current row of query without moving the cursor; the linked order and
     * product come from separate buscar calls, so each row read costs two more lookups.
     */
    @Override
    public PedidoCompraItem getObjeto() throws Exception {
        PedidoCompraItem objeto = new PedidoCompraItem();
        objeto.setId(query.getInt("ID"));
        objeto.setPedidoCompra(new PedidoCompraBusiness().buscar(query.getInt("ID_PEDIDO_COMPRA")));
        objeto.setProduto(new ProdutoBusiness().buscar(query.getInt("ID_PRODUTO")));
        objeto.setPcIpi(query.getDouble("PC_IPI"));
        objeto.setPcIcms(query.getDouble("PC_ICMS"));
        objeto.setPcSt(query.getDouble("PC_ST"));
        objeto.setQtdade(query.getDouble("QUANTIDADE"));
        objeto.setVlrUnitario(query.getDouble("VLR_UNITARIO"));
        objeto.setDataEntrega(query.getDate("DATA_ENTREGA"));
        objeto.setCodigoBarras(query.getString("CODIGO_BARRAS"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setUnimed(query.getString("UNI_MED"));
        objeto.setVlrTotal(query.getDouble("VLR_TOTAL"));
        objeto.setTipoItem(query.getString("TIPO_ITEM"));
        objeto.setIdPrazoEntrega(query.getInt("ID_PRAZO_ENTREGA"));
        return objeto;
    }

    /**
     * Attaches every item to order idPedido and saves it, reloading the order once per item; a
     * null list does nothing. Because gravar matches rows by order and product, two entries for
     * the same product end up as one row holding the later entry's values.
     */
    public void gravar(int idPedido, ArrayList<PedidoCompraItem> items) throws Exception {
        if (items != null) {
            for (PedidoCompraItem item : items) {
                item.setPedidoCompra(new PedidoCompraDAO().buscar(idPedido));
                gravar(item);
            }
        }
    }

    /**
     * Returns the ID of the item row of this product in the order, or 0 if there is none, which
     * gravar treats as a new row. A SQLException is printed and rethrown unchecked.
     */
    private int existeItem(int idPedido, int idProduto){
        try {    
            query = getRegistros("SELECT ID FROM TPEDIDO_COMPRAI WHERE ID_PEDIDO_COMPRA=? AND ID_PRODUTO=?", idPedido, idProduto);
            if (query.next()) {
               return query.getInt("ID");
            }else{
                return 0;
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }finally{
            closeConnection();
        }
    }

    /**
     * Upserts an item: its ID is always replaced by existeItem's lookup, so the caller's ID has no
     * effect, and order and product must be set or a NullPointerException follows. A result of 0
     * means insert with a fresh ID from getID; otherwise the found row is updated.
     */
    @Override
    public Resposta gravar(Object value) throws Exception {
        PedidoCompraItem objeto = (PedidoCompraItem) value;
        objeto.setId( existeItem(objeto.getPedidoCompra().getId(), objeto.getProduto().getId()) );
        if (objeto.getId() == 0) {
            objeto.setId(getID("TPEDIDO_COMPRAI"));
            // Arguments follow insertSQL's column list, with ID first.
            return Resposta.getResposta(executa(insertSQL,
                    objeto.getId(),
                    objeto.getPedidoCompra().getId(),
                    objeto.getProduto().getId(),
                    objeto.getPcIpi(),
                    objeto.getPcIcms(),
                    objeto.getPcSt(),
                    objeto.getQtdade(),
                    objeto.getVlrUnitario(),
                    objeto.getDataEntrega(),
                    objeto.getCodigoBarras(),
                    objeto.getDescricao(),
                    objeto.getUnimed(),
                    objeto.getVlrTotal(),
                    objeto.getTipoItem(),
                    objeto.getIdPrazoEntrega()
                    ));
        }
        // Here the ID comes last because updateSQL ends with WHERE ID=?; reordering either list
        // would write values into the wrong columns.
        return Resposta.getResposta(executa(updateSQL,
                objeto.getPedidoCompra().getId(),
                objeto.getProduto().getId(),
                objeto.getPcIpi(),
                objeto.getPcIcms(),
                objeto.getPcSt(),
                objeto.getQtdade(),
                objeto.getVlrUnitario(),
                objeto.getDataEntrega(),
                objeto.getCodigoBarras(),
                objeto.getDescricao(),
                objeto.getUnimed(),
                objeto.getVlrTotal(),
                objeto.getTipoItem(),
                objeto.getIdPrazoEntrega(),
                objeto.getId()
        ));
    }

    /**
     * Deletes one item by its row ID and returns a response built from executa's result.
     */
    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    /**
     * Loads every item of every order, unfiltered, with two extra lookups per row as in getObjeto.
     */
    @Override
    public ArrayList<PedidoCompraItem> buscarTodos() throws Exception {
        ArrayList<PedidoCompraItem> lista = new ArrayList();
        try {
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
