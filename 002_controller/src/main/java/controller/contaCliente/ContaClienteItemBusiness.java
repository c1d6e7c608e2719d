/*
 * Passes account-item requests from ContaClienteBusiness.enviaImpress to a fresh
 * ContaClienteItemDAO on each call: first the per-department item list, then the printed-state
 * update for each item.
 */
package controller.contaCliente;

import java.util.ArrayList;

import model.business.contaCliente.ContaClienteItem;
import model.business.resposta.Resposta;
import model.dao.contaCliente.ContaClienteItemDAO;

public class ContaClienteItemBusiness {

    public ContaClienteItemBusiness() {
    }

    public ArrayList<ContaClienteItem> getListaDepto(int idConta, int idDepto) throws Exception{
        return new ContaClienteItemDAO().getListaDepto(idConta, idDepto);
    }

    public Resposta mudaEstadoImpress(int idConta, int idItem) throws Exception{
        return new ContaClienteItemDAO().mudaEstadoImpress(idConta, idItem);
    }

}
