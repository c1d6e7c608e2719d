/*
 * Forwards ProdutoComposicao queries, listings, lookups, saves and deletes to
 * ProdutoComposicaoDAO. A separate DAO is instantiated on every call and its result returned
 * without change, so this class adds no logic, holds no state and imposes no call order.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.ProdutoComposicao;
import model.business.resposta.Resposta;
import model.dao.produto.ProdutoComposicaoDAO;

public class ProdutoComposicaoBusiness {
    /**
     * Page index, row count, field and search value reach ProdutoComposicaoDAO exactly as
     * received, and no validation is done first.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new ProdutoComposicaoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
    public ArrayList<ProdutoComposicao> buscarTodos() throws Exception{
        return new ProdutoComposicaoDAO().buscarTodos();
    }
    public ProdutoComposicao buscar(int id) throws Exception{
        return new ProdutoComposicaoDAO().buscar(id);
    }
    public Resposta gravar(ProdutoComposicao produtoComposicao) throws Exception{
        return new ProdutoComposicaoDAO().gravar(produtoComposicao);
    }
    public Resposta deletar(int id) throws Exception{
        return new ProdutoComposicaoDAO().deletar(id);
    }
}
