/*
 * Passes PedidoVendaItem lookups, paged searches, saves and cancellations to a new
 * PedidoVendaItemDAO for each call, and holds no state of its own.
 */
package controller.pedidoVenda;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.pedidoVenda.PedidoVendaItem;
import model.business.resposta.Resposta;
import model.dao.pedidoVenda.PedidoVendaItemDAO;

public class PedidoVendaItemBusiness {

    public PedidoVendaItemBusiness() {

    }

    /**
     * The id is passed on unchanged and a list comes back, so one id can match several items.
     */
    public ArrayList<PedidoVendaItem> buscar(int id) throws Exception {
        return new PedidoVendaItemDAO().buscar(id);
    }


    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca)
            throws Exception {
        return new PedidoVendaItemDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }


    /**
     * An item is identified by its order id plus seq, the same pair that
     * PedidoVendaBusiness.cancelaItem passes as idDAV and seq.
     */
    public Resposta cancelaItem(int idPedido, int seq) throws Exception {
        return new PedidoVendaItemDAO().cancelaItem(idPedido, seq);
    }


    public Resposta gravar(PedidoVendaItem pedidoVendaItem) throws Exception {
        return new PedidoVendaItemDAO().gravar(pedidoVendaItem);
    }
}
