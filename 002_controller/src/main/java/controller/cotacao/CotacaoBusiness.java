/*
 * Forwards quote queries to a new CotacaoDAO per call, filtered by purchase date and supplier. The
 * supplier is an int in the two list methods but a String in gravaPreco, which returns the DAO's
 * boolean for storing one product price.
 */
package controller.cotacao;

import java.sql.Date;
import java.util.ArrayList;

import model.business.cotacao.Cotacao;
import model.business.cotacao.Grupo;
import model.dao.cotacao.CotacaoDAO;

public class CotacaoBusiness {

    public CotacaoBusiness() {
    }

    public ArrayList<Cotacao> buscarTodos(Date dataCompra, int codFornecedor) throws Exception{
        return new CotacaoDAO().buscarTodos(dataCompra, codFornecedor);
    }

    public ArrayList<Grupo> buscarTodosGrupos(Date dataCompra, int codFornecedor) throws Exception{
        return new CotacaoDAO().buscarTodosGrupos(dataCompra, codFornecedor);
    }

    public boolean gravaPreco(Date dataCompra, String codForn, String codProd, double preco) throws Exception{
        return new CotacaoDAO().gravaPreco(dataCompra, codForn, codProd, preco);
    }
}
