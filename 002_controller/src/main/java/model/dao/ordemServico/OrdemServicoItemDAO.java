/*
 * Maps rows of the TDAV_SERVICOSI item table to OrdemServicoItem objects and builds paged lookup
 * grids over that table. Every method works through the inherited query cursor and the SQL strings
 * set in the constructor, so getObjeto is only valid while query sits on a row, and buscar and
 * buscarTodos close the connection once their loop ends. Each loaded item also pulls its product,
 * referencia and funcionario through separate business lookups, and gets only its order's id.
 * Saving goes from gravar(int, list) to gravar(Object), which picks insert or update from the ID
 * that existeItem finds.
 */
package model.dao.ordemServico;

import controller.entidade.EntidadeBusiness;
import controller.ordemServico.OrdemServicoBusiness;
import controller.produto.ProdutoBusiness;
import controller.produto.ReferenciaBusiness;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.ordemServico.OrdemServicoItem;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class OrdemServicoItemDAO extends ConnectionFactory implements ICadastro {

    /**
     * Fills the inherited SQL strings that buscar, buscarTodos, gravar and deletar hand to the
     * ConnectionFactory helpers.
     */
    public OrdemServicoItemDAO() {
        selectSQL = "SELECT ID, ID_DAV_SERVICOS, ID_PRODUTO, DESCRICAO, QTDADE, VLR_UNIT, CUSTO, UNIMED, DT_INCLUSAO, CANCELADO, MD5, SERVICO, VLR_TOTAL, CODIGO_BARRAS, COMPLEMENTO, ID_REFERENCIA, NR_PEDIDO_COMPRA, NR_ITEM_PEDIDO_COMPRA, PC_COMISSAO, ID_FUNCIONARIO FROM TDAV_SERVICOSI";
        insertSQL = "INSERT INTO TDAV_SERVICOSI(ID, ID_DAV_SERVICOS, ID_PRODUTO, DESCRICAO, QTDADE, VLR_UNIT, CUSTO, UNIMED, DT_INCLUSAO, CANCELADO, MD5, SERVICO, VLR_TOTAL, CODIGO_BARRAS, COMPLEMENTO, ID_REFERENCIA, NR_PEDIDO_COMPRA, NR_ITEM_PEDIDO_COMPRA, PC_COMISSAO, ID_FUNCIONARIO) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TDAV_SERVICOSI WHERE ID=?";
        updateSQL = "UPDATE TDAV_SERVICOSI SET ID_DAV_SERVICOS=?, ID_PRODUTO=?, DESCRICAO=?, QTDADE=?, VLR_UNIT=?, CUSTO=?, UNIMED=?, DT_INCLUSAO=?, CANCELADO=?, MD5=?, SERVICO=?, VLR_TOTAL=?, CODIGO_BARRAS=?, COMPLEMENTO=?, ID_REFERENCIA=?, NR_PEDIDO_COMPRA=?, NR_ITEM_PEDIDO_COMPRA=?, PC_COMISSAO=?, ID_FUNCIONARIO=? WHERE ID=?";
    }

    /**
     * Builds one grid page by skipping idxPag rows and returning numberRows rows with Firebird
     * FIRST/SKIP, then adds the total row count as a Totalizador; for example, idxPag 20 and
     * numberRows 10 give "first 10 skip 20", which is rows 21 to 30.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("ID_PRODUTO", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("QTDADE", "Quantidade", Tipo.QTADE));
        colunas.add(new Coluna("CODIGO_BARRAS", "Cód. Barras", Tipo.CODIGO));
        colunas.add(new Coluna("UNIMED", "UN", Tipo.TEXTO));
        colunas.add(new Coluna("VLR_UNIT", "Vl. Unit", Tipo.MOEDA));
        value.setColunas(colunas);
        // Index 0 of colunas, the ID_PRODUTO column, is set as the id field of the grid.
        value.setIdxFieldId(0);
        try {
        // The filter applies only when both the search value and the column are non-empty; if
        // either is empty the page is unfiltered, and a null for either one throws
        // NullPointerException from equals.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // campo is formatted into the SQL text, so only plain column names are accepted
            if (!campo.matches("[A-Za-z0-9_.]+")) {
                throw new IllegalArgumentException("Campo de busca inválido: " + campo);
            }
            // The search value is a bound parameter compared with LIKE, and no wildcards are added
            // here, so the caller supplies any % it needs; both sides are uppercased before the
            // query runs.
            query = getRegistros(String.format("SELECT first " + numberRows + " skip " + idxPag + " "
                    + "ID,"
                    + " ID_PRODUTO,"
                    + " DESCRICAO,"
                    + " QTDADE,"
                    + " CODIGO_BARRAS,"
                    + " UNIMED,"
                    + " VLR_UNIT"
                    + " FROM TDAV_SERVICOSI"
                    + " WHERE %s LIKE ?", campo.toUpperCase()), valorBusca.toUpperCase());

        } else {
            query = getRegistros("SELECT first " + numberRows + " skip " + idxPag + " "
                    + "ID,"
                    + " ID_PRODUTO,"
                    + " DESCRICAO,"
                    + " QTDADE,"
                    + " CODIGO_BARRAS,"
                    + " UNIMED,"
                    + " VLR_UNIT"
                    + " FROM TDAV_SERVICOSI");
        }
        ArrayList<Linha> registros = new ArrayList<Linha>();
        // Each row is turned into cells by getObjetos, which reads the current cursor row
        // according to the colunas definitions.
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
        // The count repeats the same filter, so the total is the number of matches and not the
        // page size; 35 matches shown ten per page still report 35.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(TDAV_SERVICOSI.ID) AS CONT FROM TDAV_SERVICOSI WHERE TDAV_SERVICOSI.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            // COUNT always returns exactly one row, so next() is called without checking its
            // result.
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = getCountRegistros("TDAV_SERVICOSI");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            closeConnection();
        }
    }

    @Override
    public ArrayList<OrdemServicoItem> buscar(int idOrcamento) throws Exception {
        ArrayList<OrdemServicoItem> lista = new ArrayList<OrdemServicoItem>();
        try {
            // Selects the items of one order by ID_DAV_SERVICOS and returns an empty list when
            // there are none; the finally block closes the connection even when getObjeto throws.
            query = getRegistros(selectSQL + " WHERE ID_DAV_SERVICOS=?", idOrcamento);
            while (query.next()) {
                lista.add(getObjeto());
            }
        } finally {
            closeConnection();
        }
        return lista;
    }

    @Override
    public OrdemServicoItem getObjeto() throws Exception {
        OrdemServicoItem objeto = new OrdemServicoItem();
        objeto.setId(query.getInt("ID"));
        // Only the order's id: OrdemServicoDAO.getObjeto loads the items, so a full order read
        // here would come back to this method.
        objeto.getOrdemServico().setId(query.getInt("ID_DAV_SERVICOS"));
        objeto.setProduto(new ProdutoBusiness().buscar(query.getInt("ID_PRODUTO")));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setQtdade(query.getDouble("QTDADE"));
        objeto.setVlrUnit(query.getDouble("VLR_UNIT"));
        objeto.setCusto(query.getDouble("CUSTO"));
        objeto.setUnimed(query.getString("UNIMED"));
        objeto.setDtInclusao(query.getDate("DT_INCLUSAO"));
        objeto.setCancelado(query.getInt("CANCELADO"));
        objeto.setMd5(query.getString("MD5"));
        objeto.setServico(query.getInt("SERVICO"));
        objeto.setVlrTotal(query.getDouble("VLR_TOTAL"));
        objeto.setCodigoBarras(query.getString("CODIGO_BARRAS"));
        objeto.setComplemento(query.getString("COMPLEMENTO"));
        objeto.setReferencia(new ReferenciaBusiness().buscar(query.getInt("ID_REFERENCIA")));
        objeto.setNrPedidoCompra(query.getString("NR_PEDIDO_COMPRA"));
        objeto.setNrItemPedidoCompra(query.getInt("NR_ITEM_PEDIDO_COMPRA"));
        objeto.setPcComissao(query.getDouble("PC_COMISSAO"));
        objeto.setFuncionario(new EntidadeBusiness().buscar(query.getInt("ID_FUNCIONARIO")));
        return objeto;
    }

    /**
     * A null list is skipped; the order is fetched again for every item and set on it before the
     * item is saved, and an exception from any item stops the loop for the items after it.
     */
    public void gravar(int idOrdemServico, ArrayList<OrdemServicoItem> items) throws Exception {
        if (items != null) {
            for (OrdemServicoItem item : items) {
                item.setOrdemServico(new OrdemServicoBusiness().buscar(idOrdemServico));
                gravar(item);
            }
        }
    }

    /**
     * Returns the ID of the first row found for idPedido, or 0 when there is none or an
     * SQLException occurs; gravar treats 0 as "new item", and the connection is closed on every
     * path.
     */
    private int existeItem(int idPedido, int seq) {
        try {
            query = getRegistros("SELECT ID FROM TDAV_SERVICOSI WHERE ID_DAV_SERVICOS=?", idPedido);
            if (!query.next()) {
                return 0;
            }
            return query.getInt("ID");
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        } finally {
            closeConnection();

        }
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        OrdemServicoItem objeto = (OrdemServicoItem) value;
        Object[] valores = {objeto.getOrdemServico().getId(), objeto.getProduto().getId(), objeto.getDescricao(),
                objeto.getQtdade(), objeto.getVlrUnit(), objeto.getCusto(), objeto.getUnimed(), objeto.getDtInclusao(),
                objeto.getCancelado(), objeto.getMd5(), objeto.getServico(), objeto.getVlrTotal(), objeto.getCodigoBarras(),
                objeto.getComplemento(), objeto.getReferencia().getId(), objeto.getNrPedidoCompra(),
                objeto.getNrItemPedidoCompra(), objeto.getPcComissao(), objeto.getFuncionario().getId(), objeto.getId()};
        if (objeto.getId() == 0) {
            objeto.setId(getID("TDAV_SERVICOSI"));
            Object[] insert = new Object[valores.length];
            insert[0] = objeto.getId();
            System.arraycopy(valores, 0, insert, 1, valores.length - 1);
            return Resposta.getResposta(executa(insertSQL, insert));
        } else {
            return Resposta.getResposta(executa(updateSQL, valores));
        }
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public ArrayList<OrdemServicoItem> buscarTodos() throws Exception {
        ArrayList<OrdemServicoItem> lista = new ArrayList<OrdemServicoItem>();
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
