/*
 * Passes sales-quote item operations to a new OrcamentoVendaItemDAO on each call. Only lookup,
 * paged search and save are offered here.
 */
package controller.orcamentoVenda;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.orcamentoVenda.OrcamentoVendaItem;
import model.business.resposta.Resposta;
import model.dao.orcamentoVenda.OrcamentoVendaItemDAO;

public class OrcamentoVendaItemBusiness {
    /**
     * Returns a list for a single id, so one id can yield several items; the DAO decides how the
     * id is matched.
     */
    public ArrayList<OrcamentoVendaItem> buscar(int id) throws Exception {
	return new OrcamentoVendaItemDAO().buscar(id);
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
	return new OrcamentoVendaItemDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public Resposta gravar(OrcamentoVendaItem orcamentoVendaItem) throws Exception {
	return new OrcamentoVendaItemDAO().gravar(orcamentoVendaItem);
    }
}
