/*
 * Passes TipoItem listing, query, lookup, save and delete calls to TipoItemDAO, creating a new DAO
 * each time and returning its result unchanged. Lookup takes a String key while delete takes an
 * int, mirroring the TipoItemDAO signatures they call.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.TipoItem;
import model.business.resposta.Resposta;
import model.dao.produto.TipoItemDAO;

public class TipoItemBusiness {
   
    public ArrayList<TipoItem> buscarTodos() throws Exception {
        return new TipoItemDAO().buscarTodos();
    }
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new TipoItemDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
    /**
     * The String id goes to TipoItemDAO.buscar without being converted or checked here.
     */
    public TipoItem buscar(String id) throws Exception{
        return new TipoItemDAO().buscar(id);
    }   
    
    public Resposta gravar(TipoItem tipoItem) throws Exception{
        return new TipoItemDAO().gravar(tipoItem);
    }
    
    public Resposta deletar(int id) throws Exception{
        return new TipoItemDAO().deletar(id);
    }
}
