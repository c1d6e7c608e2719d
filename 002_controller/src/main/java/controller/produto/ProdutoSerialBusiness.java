/*
 * Delegates ProdutoSerial queries, listings, lookups, saves and deletes to ProdutoSerialDAO. A
 * fresh DAO serves each call and its result is returned as is; no state is held here, and any
 * error reaches the caller as the DAO's exception.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.ProdutoSerial;
import model.business.resposta.Resposta;
import model.dao.produto.ProdutoSerialDAO;

public class ProdutoSerialBusiness {
    /**
     * The four query values reach ProdutoSerialDAO unchanged and in the same order.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new ProdutoSerialDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
    public ArrayList<ProdutoSerial> buscarTodos() throws Exception{
        return new ProdutoSerialDAO().buscarTodos();
    }
    public ProdutoSerial buscar(int id) throws Exception{
        return new ProdutoSerialDAO().buscar(id);
    }
    public Resposta gravar(ProdutoSerial produtoSerial) throws Exception{
        return new ProdutoSerialDAO().gravar(produtoSerial);
    }
    public Resposta deletar(int id) throws Exception{
        return new ProdutoSerialDAO().deletar(id);
    }
}
