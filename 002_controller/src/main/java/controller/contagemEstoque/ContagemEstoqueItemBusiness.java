/*
 * Forwards requests on stock-count items to a new ContagemEstoqueItemDAO per call and returns its
 * result unchanged, holding no state between calls. An item is addressed by a count id paired with
 * a product id, as in buscar, deletar and atualiza; atualiza also passes the quantity as a double.
 */
package controller.contagemEstoque;

import java.util.ArrayList;

import model.business.contagemEstoque.ContagemEstoqueItem;
import model.business.resposta.Resposta;
import model.dao.contagemEstoque.ContagemEstoqueItemDAO;

public class ContagemEstoqueItemBusiness {

    public ContagemEstoqueItemBusiness() {
    }

    public ArrayList<ContagemEstoqueItem> buscarTodos() throws Exception{
        return new ContagemEstoqueItemDAO().buscarTodos();
    }

    public ContagemEstoqueItem buscar(int idCnt, int idProdEmp) throws Exception{
        return new ContagemEstoqueItemDAO().buscar(idCnt, idProdEmp);
    }

    public Resposta gravar(ContagemEstoqueItem contagemEstoqueItem) throws Exception{
        return new ContagemEstoqueItemDAO().gravar(contagemEstoqueItem);
    }

    public Resposta deletar(int id, int produto)throws Exception{
        return new ContagemEstoqueItemDAO().deletar(id, produto);
    }

    public Resposta atualiza(int idCntEstoque, int idProdEmp, double qtd)throws Exception{
        return new ContagemEstoqueItemDAO().atualiza(idCntEstoque, idProdEmp, qtd);
    }

    /**
     * There are two overloads for finding an item in a count: this one takes the product code as a
     * String, and the next takes the integer product id. Both return whatever the DAO finds.
     */
    public ContagemEstoqueItem getItemCntEstoque(int idCntEstoque, String codProduto) throws Exception{
        return new ContagemEstoqueItemDAO().getItemCntEstoque(idCntEstoque, codProduto);
    }

    public ContagemEstoqueItem getItemCntEstoque(int idCntEstoque, int idProduto) throws Exception{
        return new ContagemEstoqueItemDAO().getItemCntEstoque(idCntEstoque, idProduto);
    }

}
