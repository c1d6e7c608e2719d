/*
 * Returns the full list of quote products from a fresh ProdutoCotacaoDAO on each call.
 */
package controller.cotacao;

import java.util.ArrayList;

import model.business.cotacao.ProdutoCotacao;
import model.dao.cotacao.ProdutoCotacaoDAO;

public class ProdutoCotacaoBusiness {

    public ProdutoCotacaoBusiness() {
    }

    public ArrayList<ProdutoCotacao> buscarTodos() throws Exception{
        return new ProdutoCotacaoDAO().buscarTodos();
    }

}
