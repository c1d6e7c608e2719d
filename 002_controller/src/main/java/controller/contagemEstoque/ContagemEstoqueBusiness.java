/*
 * Forwards stock-count requests to a new ContagemEstoqueDAO on each call and returns the DAO's
 * result unchanged, so the class keeps no state and lets DAO exceptions reach the caller. Counts
 * are handled by id, and getListaItemsEstoque lists stock items for the idEmp it receives.
 */
package controller.contagemEstoque;

import java.util.ArrayList;

import model.business.contagemEstoque.ContagemEstoque;
import model.business.produto.ItemEstoque;
import model.business.resposta.Resposta;
import model.dao.contagemEstoque.ContagemEstoqueDAO;

public class ContagemEstoqueBusiness {

    public ContagemEstoqueBusiness() {
    }

    public ArrayList<ContagemEstoque> buscarTodos() throws Exception{
        return new ContagemEstoqueDAO().buscarTodos();
    }

    public ContagemEstoque buscar(int id) throws Exception{
        return new ContagemEstoqueDAO().buscar(id);
    }

    public Resposta gravar(ContagemEstoque contagemEstoque) throws Exception{
        return new ContagemEstoqueDAO().gravar(contagemEstoque);
    }

    public Resposta deletar(int id)throws Exception{
        return new ContagemEstoqueDAO().deletar(id);
    }

    /**
     * Takes no arguments, so which count comes back is decided entirely by ContagemEstoqueDAO.
     */
    public ContagemEstoque getCntEstoque() throws Exception{
        return new ContagemEstoqueDAO().getCntEstoque();
    }

    public ArrayList<ItemEstoque> getListaItemsEstoque(int idEmp)throws Exception{
        return new ContagemEstoqueDAO().getListaItemsEstoque(idEmp);
    }

}
