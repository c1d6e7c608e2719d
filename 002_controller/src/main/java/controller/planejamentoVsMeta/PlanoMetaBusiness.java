/*
 * Hands each PlanoMeta request (lookup by id, paged query, full listing, save and delete) to
 * PlanoMetaDAO. Every method creates a new DAO for that single call and returns its result as it
 * is, so the class holds no state and its calls need no order.
 */
package controller.planejamentoVsMeta;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.planejamentoVsMeta.PlanoMeta;
import model.business.resposta.Resposta;
import model.dao.planejamentoVsMeta.PlanoMetaDAO;

public class PlanoMetaBusiness {
    
    public PlanoMeta buscar(int id) throws Exception {
        return new PlanoMetaDAO().buscar(id);
    }
    
    /**
     * The page index, row count, field and search value go to the DAO unchanged and in the same
     * order; any checking of them is left to the DAO.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new PlanoMetaDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
    
    // Buscar todos os dados
    public ArrayList<PlanoMeta> buscarTodos() throws Exception{
        return new PlanoMetaDAO().buscarTodos();
    }
        
    public Resposta gravar(PlanoMeta planoMeta) throws Exception {
        return new PlanoMetaDAO().gravar(planoMeta);
    }

    public Resposta deletar(int id) throws Exception {
        return new PlanoMetaDAO().deletar(id);
    }
}
