/*
 * Exposes Departamento listing, lookup, delete, save and paged query by delegating each call to a
 * newly created DepartamentoDAO. Results and exceptions pass straight through, and nothing is kept
 * between calls, so every call stands on its own.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.Departamento;
import model.business.resposta.Resposta;
import model.dao.produto.DepartamentoDAO;

public class DepartamentoBusiness {
    public ArrayList<Departamento> buscarTodos() throws Exception {
        return new DepartamentoDAO().buscarTodos();
    }
    
    public Departamento buscar(int id) throws Exception {
        return new DepartamentoDAO().buscar(id);
    }
    public Resposta deletar(int id) throws Exception {
        return new DepartamentoDAO().deletar(id);
    }
    
    public Resposta gravar(Departamento departamento) throws Exception {
        return new DepartamentoDAO().gravar(departamento);
    }
    
    /**
     * Arguments are forwarded without checks, so an empty valorBusca or a zero page size is
     * whatever DepartamentoDAO makes of it.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new DepartamentoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
}
