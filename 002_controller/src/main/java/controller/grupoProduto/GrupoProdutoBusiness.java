/*
 * Passes product-group operations to a new GrupoProdutoDAO on each call: paged search, listing,
 * lookup, save, delete and a stream export. No state is kept here, and any checks on arguments
 * happen only in the DAO.
 */
package controller.grupoProduto;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.grupoProduto.GrupoProduto;
import model.business.resposta.Resposta;
import model.dao.grupoProduto.GrupoProdutoDAO;

public class GrupoProdutoBusiness {

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new GrupoProdutoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public ArrayList<GrupoProduto> buscarTodos() throws Exception {
        return new GrupoProdutoDAO().buscarTodos();
    }

    public GrupoProduto buscar(int id) throws Exception {
        return new GrupoProdutoDAO().buscar(id);
    }

    public Resposta gravar(GrupoProduto GrupoProduto) throws Exception {
        return new GrupoProdutoDAO().gravar(GrupoProduto);
    }

    public Resposta deletar(int id) throws Exception {
        return new GrupoProdutoDAO().deletar(id);
    }

    /**
     * Returns the byte stream built by GrupoProdutoDAO.loadStream as is; its content and format
     * are decided in the DAO.
     */
    public ByteArrayOutputStream loadStream() throws Exception {
        return new GrupoProdutoDAO().loadStream();
    }
}
