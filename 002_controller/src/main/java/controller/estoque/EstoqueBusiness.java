/*
 * Passes stock operations straight to a new EstoqueDAO created per call and returns its result
 * unchanged: quantity updates, paged searches, lookup by id, full listing, save and delete. The
 * class holds no fields, so calls share no state and may come in any order, and every exception
 * from the DAO reaches the caller.
 */
package controller.estoque;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.estoque.Estoque;
import model.business.resposta.Resposta;
import model.dao.estoque.EstoqueDAO;

public class EstoqueBusiness
{
    public Resposta atualiza(int idProdEmp, double qtd) throws Exception
    {
        return new EstoqueDAO().atualiza(idProdEmp, qtd);
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception
    {
        return new EstoqueDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public Estoque buscar(int id) throws Exception
    {
        return new EstoqueDAO().buscar(id);
    }

    public ArrayList<Estoque> buscarTodos() throws Exception
    {
        return new EstoqueDAO().buscarTodos();
    }

    public Resposta gravar(Estoque estoque) throws Exception
    {
        return new EstoqueDAO().gravar(estoque);
    }

    public Resposta deletar(int id) throws Exception
    {
        return new EstoqueDAO().deletar(id);
    }
}
