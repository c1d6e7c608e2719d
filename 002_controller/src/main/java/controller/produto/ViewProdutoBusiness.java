/*
 * Read-only access to ViewProduto data through ViewProdutoDAO: paged queries, listings by price
 * table, single-record lookups and a stream load, with no save or delete. Each method creates a
 * new DAO for its one call and returns the result unchanged, so calls share no state. Most methods
 * take a company id and a price-table id, which are forwarded as given.
 */
package controller.produto;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.ViewProduto;
import model.dao.produto.ViewProdutoDAO;

public class ViewProdutoBusiness {
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca, int idEmpresa, int idTabPreco) throws Exception{        
        return new ViewProdutoDAO().getConsulta(idxPag, numberRows, campo, valorBusca, idEmpresa, idTabPreco);        
    }
    /**
     * The ByteArrayOutputStream is built by ViewProdutoDAO from the company, price-table and
     * timestamp values and returned without being read.
     */
    public ByteArrayOutputStream loadProdutos(int idEmpresa, int idTabPreco, Timestamp dtHrAtualizacao) throws Exception{
        return new ViewProdutoDAO().loadProdutos(idEmpresa, idTabPreco, dtHrAtualizacao);
    }
    public ArrayList<ViewProduto> listarTabPreco(int idEmpresa, int idTabPreco, int idGrupo) throws Exception{
        return new ViewProdutoDAO().listarTabPreco(idEmpresa, idTabPreco, idGrupo);
    }
    /**
     * This overload drops the group id and calls the two-argument listarTabPreco on the DAO
     * instead of the three-argument one.
     */
    public ArrayList<ViewProduto> listarTabPreco(int idEmpresa, int idTabPreco) throws Exception{
        return new ViewProdutoDAO().listarTabPreco(idEmpresa, idTabPreco);
    }
    public ViewProduto buscar(String campo, String valor) throws Exception{
        return new ViewProdutoDAO().buscar(campo, valor);
    }
    /**
     * The search type comes from the ViewProdutoDAO.TipoBuscaProduto enum, and value is typed as
     * Object, so the DAO decides how to read it for each search type.
     */
    public ViewProduto buscar(Object value, ViewProdutoDAO.TipoBuscaProduto tipoBuscaProduto, int idEmpresa, int idTabPreco) throws Exception{
        return new ViewProdutoDAO().buscar(value, tipoBuscaProduto, idEmpresa, idTabPreco);
    }
    public ViewProduto buscar(int id) throws Exception{
        return new ViewProdutoDAO().buscar(id);
    }
}
