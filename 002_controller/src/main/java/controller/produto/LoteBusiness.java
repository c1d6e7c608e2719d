/*
 * Forwards Lote listing, query, lookup, save and delete to LoteDAO, creating a new DAO for each
 * call. Results, including whatever a failed lookup yields, are returned unchanged and exceptions
 * propagate.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.Lote;
import model.business.resposta.Resposta;
import model.dao.produto.LoteDAO;

public class LoteBusiness {
    public ArrayList<Lote> buscarTodos() throws Exception{
        return new LoteDAO().buscarTodos();
    }
    /**
     * Nothing is checked or adjusted before LoteDAO receives these four values.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new LoteDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
    public Lote buscar(int id) throws Exception{
        return new LoteDAO().buscar(id);
    }
    public Resposta gravar(Lote lote) throws Exception{
        return new LoteDAO().gravar(lote);
    }
    public Resposta deletar(int id) throws Exception{
        return new LoteDAO().deletar(id);
    }
}
