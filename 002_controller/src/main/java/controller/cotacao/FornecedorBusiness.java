/*
 * Forwards supplier operations to a fresh FornecedorDAO per call. autenticar passes code and
 * password to the DAO and returns its Fornecedor, and gravar returns the DAO's boolean.
 */
package controller.cotacao;

import java.util.ArrayList;

import model.business.cotacao.Fornecedor;
import model.dao.cotacao.FornecedorDAO;

public class FornecedorBusiness {

    public FornecedorBusiness() {
    }

    public ArrayList<Fornecedor> buscarTodos() throws Exception{
        return new FornecedorDAO().buscarTodos();
    }

    public Fornecedor autenticar(String codigo, String senha) throws Exception{
        return new FornecedorDAO().autenticar(codigo, senha);
    }

    public boolean gravar(Fornecedor objeto) throws Exception{
        return new FornecedorDAO().gravar(objeto);
    }

}
