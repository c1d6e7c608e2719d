/*
 * Delegates LocalEstoque lookups, saves, deletes, listings and queries to LocalEstoqueDAO. Each
 * call builds a new DAO and returns its result directly, keeping no state of its own; errors
 * raised by the DAO are declared as Exception and propagate to the caller.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.LocalEstoque;
import model.business.resposta.Resposta;
import model.dao.produto.LocalEstoqueDAO;

public class LocalEstoqueBusiness {
    public LocalEstoque buscar(int id) throws Exception{
        return new LocalEstoqueDAO().buscar(id);
    }    
    public Resposta gravar(LocalEstoque localEstoque) throws Exception{
        return new LocalEstoqueDAO().gravar(localEstoque);
    }    
    public Resposta deletar(int id) throws Exception{
        return new LocalEstoqueDAO().deletar(id);
    }    
    public ArrayList<LocalEstoque> buscarTodos() throws Exception{
        return new LocalEstoqueDAO().buscarTodos();
    }    
    /**
     * The query arguments are passed through unchanged in their original order, and
     * LocalEstoqueDAO alone decides how they are used.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new LocalEstoqueDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
}
