/*
 * Forwards purchase lookups, the full list and getCompraAberta, to a fresh CompraDAO per call.
 */
package controller.cotacao;

import java.util.ArrayList;

import model.business.cotacao.Compra;
import model.dao.cotacao.CompraDAO;

public class CompraBusiness {

    public CompraBusiness() {
    }

    public ArrayList<Compra> buscarTodos() throws Exception{
        return new CompraDAO().buscarTodos();
    }

    public Compra getCompraAberta() throws Exception{
        return new CompraDAO().getCompraAberta();
    }

}
