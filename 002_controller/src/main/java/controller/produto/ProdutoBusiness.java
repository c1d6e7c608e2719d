/*
 * Gathers the product operations behind one class, sending most calls to ProdutoDAO but image and
 * additional-data lookups to ProdutoAdicionalDAO. Each method creates a new DAO for its single
 * call and returns the result unchanged, so no connection or cache is shared between calls. The
 * three load methods return a ByteArrayOutputStream filled by ProdutoDAO, and the streams are
 * passed on without being read here.
 */
package controller.produto;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.produto.Produto;
import model.business.produto.ProdutoAdicional;
import model.business.produto.ViewProduto;
import model.business.resposta.Resposta;
import model.dao.produto.ProdutoAdicionalDAO;
import model.dao.produto.ProdutoDAO;

public class ProdutoBusiness {
    public Produto buscar(int idProdEmpresa) throws Exception{
        return new ProdutoDAO().buscar(idProdEmpresa);
    }
    /**
     * Unlike the one-argument buscar, this overload takes a company id and a price-table id and
     * still returns a single Produto; which one it picks is decided inside ProdutoDAO.
     */
    public Produto buscar(int idEmpresa, int idTabPreco) throws Exception{
        return new ProdutoDAO().buscar(idEmpresa, idTabPreco);            
    }
    
    public ArrayList<Produto> buscarTodos(int idEmpresa, int idTabPreco) throws Exception{
        return new ProdutoDAO().buscarTodos(idEmpresa, idTabPreco);        
    }
    
    /**
     * Goes to ProdutoAdicionalDAO rather than ProdutoDAO, and returns the byte array it gives back
     * unchanged.
     */
    public byte[] getImgProduto(int idProduto) throws Exception{
        return new ProdutoAdicionalDAO().getImgProduto(idProduto);        
    }
    
    public Produto buscarCod(int idEmpresa, int idTabPreco, String codigo) throws Exception{
        return new ProdutoDAO().buscarCod(idEmpresa, idTabPreco, codigo);
    }
    
    /**
     * Calls ProdutoAdicionalDAO.buscar with a product id, the same DAO method that
     * ProdutoAdicionalBusiness.buscar reaches with its own id argument.
     */
    public ProdutoAdicional getProdAdicional(int idProduto) throws Exception{
        return new ProdutoAdicionalDAO().buscar(idProduto);
    }
    
    public ArrayList<ViewProduto> buscarTodosGrupo(int idEmpresa, int idTabPreco, int idGrupo) throws Exception{
        return new ProdutoDAO().buscarTodosGrupo(idEmpresa, idTabPreco, idGrupo);
    }

    public Resposta deletar(int id) throws Exception{
        return new ProdutoDAO().deletar(id);
    }
    
    public Resposta gravar(Produto produto) throws Exception{
        return new ProdutoDAO().gravar(produto);
    }
    
    /**
     * The company, employee and timestamp values are forwarded as given, and the caller owns the
     * returned stream.
     */
    public ByteArrayOutputStream loadStream(int idEmpresa, int idFun, Timestamp atualizacao) throws Exception{
        return new ProdutoDAO().loadStream(idEmpresa, idFun, atualizacao);
    }
    
    public ByteArrayOutputStream loadIdCadProd(int idEmpresa, int idFun, Timestamp atualizacao) throws Exception{
        return new ProdutoDAO().loadIdCadProd(idEmpresa, idFun, atualizacao);
    }
    
    public ByteArrayOutputStream loadConsProduto(int idxPag, int numberRows, String campo, String valorBusca, int idEmpresa) throws Exception{
        return new ProdutoDAO().loadConsProduto(idxPag, numberRows, campo, valorBusca, idEmpresa);
    }
}
