/*
 * Passes Referencia operations to ReferenciaDAO, creating one DAO per call and returning its
 * Consulta, list, Referencia or Resposta unchanged. The class adds no checks and keeps no state,
 * so the calls can be made in any order.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.Referencia;
import model.business.resposta.Resposta;
import model.dao.produto.ReferenciaDAO;

public class ReferenciaBusiness {
    /**
     * No argument is validated or adjusted before ReferenciaDAO receives it.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new ReferenciaDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
    public ArrayList<Referencia> buscarTodos() throws Exception{
        return new ReferenciaDAO().buscarTodos();
    }
    public Referencia buscar(int id) throws Exception{
        return new ReferenciaDAO().buscar(id);
    }
    public Resposta gravar(Referencia referencia) throws Exception{
        return new ReferenciaDAO().gravar(referencia);
    }
    public Resposta deletar(int id) throws Exception{
        return new ReferenciaDAO().deletar(id);
    }    
}
