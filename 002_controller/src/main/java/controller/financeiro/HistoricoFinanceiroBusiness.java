package controller.financeiro;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.resposta.Resposta;
import model.dao.financeiro.HistoricoFinanceiroDAO;

/**
 * Pass-through to HistoricoFinanceiroDAO. A fresh DAO per call means nothing is cached or shared
 * here.
 */
public class HistoricoFinanceiroBusiness
{
    public ArrayList<HistoricoFinanceiro> buscarTodos() throws Exception
    {
        return new HistoricoFinanceiroDAO().buscarTodos();
    }

    /**
     * Paging and search values reach the DAO unchecked, so no bounds on idxPag or numberRows are
     * enforced here.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception
    {
        return new HistoricoFinanceiroDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public HistoricoFinanceiro buscar(int id) throws Exception
    {
        return new HistoricoFinanceiroDAO().buscar(id);
    }

    public Resposta gravar(HistoricoFinanceiro historicofinanceiro) throws Exception
    {
        return new HistoricoFinanceiroDAO().gravar(historicofinanceiro);
    }

    public Resposta deletar(int id) throws Exception
    {
        return new HistoricoFinanceiroDAO().deletar(id);
    }
}
