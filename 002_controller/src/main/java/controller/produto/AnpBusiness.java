/*
 * Forwards Anp listing, query, lookup, save and delete calls to AnpDAO. A fresh DAO is built on
 * every call and its list, Consulta, Anp or Resposta is returned untouched, and any exception it
 * throws reaches the caller.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.Anp;
import model.business.resposta.Resposta;
import model.dao.produto.AnpDAO;

public class AnpBusiness {
    public ArrayList<Anp> buscarTodos() throws Exception{
        return new AnpDAO().buscarTodos();
    }
    /**
     * No validation happens here, so an out-of-range page or an unknown field name is handled, or
     * rejected, by AnpDAO alone.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new AnpDAO().getConsulta(idxPag, numberRows, campo, valorBusca);        
    }
    public Anp buscar(int id) throws Exception{
        return new AnpDAO().buscar(id);
    }
    public Resposta gravar(Anp anp) throws Exception{
        return new AnpDAO().gravar(anp);
    }
    public Resposta deletar(int id) throws Exception{
        return new AnpDAO().deletar(id);
    }
}
