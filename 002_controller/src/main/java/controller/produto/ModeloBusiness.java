/*
 * Passes Modelo listing, paged query, lookup, save and delete calls to ModeloDAO. A new DAO is
 * made for every call and its result is returned untouched, so calls share nothing and may come in
 * any order.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.Modelo;
import model.business.resposta.Resposta;
import model.dao.produto.ModeloDAO;

public class ModeloBusiness {
    public ArrayList<Modelo> buscarTodos() throws Exception{
        return new ModeloDAO().buscarTodos();    
    }
    /**
     * The paging and search arguments reach ModeloDAO unchanged; validating them is up to the DAO.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new ModeloDAO().getConsulta(idxPag, numberRows, campo, valorBusca);        
    } 
    public Modelo buscar(int id) throws Exception{
        return new ModeloDAO().buscar(id);        
    }
    public Resposta gravar(Modelo modelo) throws Exception{
        return new ModeloDAO().gravar(modelo);
    }
    public Resposta deletar(int id) throws Exception{
        return new ModeloDAO().deletar(id);
    }
}
