/*
 * Forwards stock-movement queries and writes to a fresh MovEstoqueDAO on each call and returns its
 * result as is. getConsulta also takes a product id, which it passes on with the page index, row
 * count, field and search value. Nothing is checked or caught on the way, and no state is kept
 * between calls.
 */
package controller.estoque;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.estoque.MovimentoEstoque;
import model.business.resposta.Resposta;
import model.dao.estoque.MovEstoqueDAO;

public class MovEstoqueBusiness
{
    public ArrayList<MovimentoEstoque> buscarTodos() throws Exception
    {
        return new MovEstoqueDAO().buscarTodos();
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca, int idProduto) throws Exception
    {
        return new MovEstoqueDAO().getConsulta(idxPag, numberRows, campo, valorBusca, idProduto);
    }

    public MovimentoEstoque buscar(int id) throws Exception
    {
        return new MovEstoqueDAO().buscar(id);
    }

    public Resposta gravar(MovimentoEstoque movimentoEstoque) throws Exception
    {
        return new MovEstoqueDAO().gravar(movimentoEstoque);
    }
    

    public Resposta deletar(int id) throws Exception
    {
        return new MovEstoqueDAO().deletar(id);
    }
}
