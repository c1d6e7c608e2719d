/*
 * Delegates ProdutoAdicional queries, listings, lookups, saves and deletes to ProdutoAdicionalDAO.
 * Every method builds its own DAO and returns that DAO's result directly, with no state kept in
 * this class. ProdutoBusiness also uses ProdutoAdicionalDAO for product images and extra data.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.ProdutoAdicional;
import model.business.resposta.Resposta;
import model.dao.produto.ProdutoAdicionalDAO;

public class ProdutoAdicionalBusiness {
    /**
     * The four query arguments are forwarded unchanged to ProdutoAdicionalDAO, which returns the
     * Consulta sent back.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {        
        return new ProdutoAdicionalDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
    public ArrayList<ProdutoAdicional> buscarTodos() throws Exception {
        return new ProdutoAdicionalDAO().buscarTodos();
    }
    public ProdutoAdicional buscar(int id) throws Exception {
        return new ProdutoAdicionalDAO().buscar(id);        
    }
    public Resposta gravar(ProdutoAdicional produtoAdicional) throws Exception {
        return new ProdutoAdicionalDAO().gravar(produtoAdicional);        
    }
    public Resposta deletar(int id) throws Exception {       
        return new ProdutoAdicionalDAO().deletar(id);        
    }
}
