/*
 * Passes product-line operations to a new LinhaProdutoDAO on each call: listing, paged search,
 * lookup by id, save and delete. Nothing is checked or stored here, so results, Resposta values
 * and exceptions come straight from the DAO.
 */
package controller.linhaProduto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.linhaProduto.LinhaProduto;
import model.business.resposta.Resposta;
import model.dao.linhaProduto.LinhaProdutoDAO;

public class LinhaProdutoBusiness {
    public ArrayList<LinhaProduto> buscarTodos() throws Exception {
        return new LinhaProdutoDAO().buscarTodos();
    }

    /**
     * The arguments reach the DAO untouched; paging and field matching are done there.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new LinhaProdutoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public LinhaProduto buscar(int id) throws Exception {
        return new LinhaProdutoDAO().buscar(id);
    }

    public Resposta gravar(LinhaProduto linhaProduto) throws Exception {
        return new LinhaProdutoDAO().gravar(linhaProduto);
    }

    public Resposta deletar(int id) throws Exception {
        return new LinhaProdutoDAO().deletar(id);
    }
}
