/*
 * Hands every ProdutoFornecedor operation (paged query, listing, lookup by id, save and delete) to
 * ProdutoFornecedorDAO. Each call uses a newly created DAO and returns its result directly, so the
 * class keeps nothing between calls and exceptions propagate unchanged.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.ProdutoFornecedor;
import model.business.resposta.Resposta;
import model.dao.produto.ProdutoFornecedorDAO;

public class ProdutoFornecedorBusiness {
    /**
     * The arguments pass through untouched; ProdutoFornecedorDAO alone decides what an unknown
     * campo or an empty valorBusca produces.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new ProdutoFornecedorDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
    public ArrayList<ProdutoFornecedor> buscarTodos() throws Exception{
        return new ProdutoFornecedorDAO().buscarTodos();
    }
    public ProdutoFornecedor buscar(int id) throws Exception{
        return new ProdutoFornecedorDAO().buscar(id);
    }
    public Resposta gravar(ProdutoFornecedor produtoFornecedor) throws Exception{
        return new ProdutoFornecedorDAO().gravar(produtoFornecedor);
    }
    public Resposta deletar(int id) throws Exception{
        return new ProdutoFornecedorDAO().deletar(id);
    }   
}
