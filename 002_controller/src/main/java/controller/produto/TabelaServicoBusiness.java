/*
 * Routes TabelaServico listing, paged query, lookup, save and delete calls to TabelaServicoDAO.
 * Every method builds its own DAO and returns the result directly, so this class has no state and
 * only connects callers to the DAO.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.TabelaServico;
import model.business.resposta.Resposta;
import model.dao.produto.TabelaServicoDAO;

public class TabelaServicoBusiness {
    public ArrayList<TabelaServico> buscarTodos() throws Exception{
        return new TabelaServicoDAO().buscarTodos();
    }
     /**
      * The paging and search arguments are forwarded unchanged; TabelaServicoDAO handles any
      * out-of-range or empty values.
      */
     public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
         return new TabelaServicoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
     }
     public TabelaServico buscar(int id) throws Exception{
         return new TabelaServicoDAO().buscar(id);
     }
     public Resposta gravar(TabelaServico tabelaServico) throws Exception{
         return new TabelaServicoDAO().gravar(tabelaServico);
     }
     public Resposta deletar(int id) throws Exception{
         return new TabelaServicoDAO().deletar(id);
     }
}
