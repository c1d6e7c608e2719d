/*
 * Passes sales-quote operations to a new OrcamentoVendaDAO on each call: listing, paged search,
 * lookup by id, save and delete. Nothing is validated or stored here, so every Resposta, result
 * and exception comes straight from the DAO.
 */
package controller.orcamentoVenda;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.orcamentoVenda.OrcamentoVenda;
import model.business.resposta.Resposta;
import model.dao.orcamentoVenda.OrcamentoVendaDAO;

public class OrcamentoVendaBusiness {
    public ArrayList<OrcamentoVenda> buscarTodos() throws Exception {
        return new OrcamentoVendaDAO().buscarTodos();
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new OrcamentoVendaDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public OrcamentoVenda buscar(int id) throws Exception {
        return new OrcamentoVendaDAO().buscar(id);
    }

    /**
     * The Resposta returned is the DAO's result for this save, passed back without inspection.
     */
    public Resposta gravar(OrcamentoVenda orcamentoVenda) throws Exception {
        return new OrcamentoVendaDAO().gravar(orcamentoVenda);
    }

    public Resposta deletar(int id) throws Exception {
        return new OrcamentoVendaDAO().deletar(id);
    }
}
