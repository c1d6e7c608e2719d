/*
 * Delegates TextoAdicionalNf listing, query, lookup, save and delete to TextoAdicionalNfDAO. Each
 * call creates a fresh DAO and returns its result unchanged, so the class keeps no state and needs
 * no call order, and DAO exceptions reach the caller.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.TextoAdicionalNf;
import model.business.resposta.Resposta;
import model.dao.produto.TextoAdicionalNfDAO;

public class TextoAdicionalNfBusiness {
    public ArrayList<TextoAdicionalNf> buscarTodos() throws Exception{
        return new TextoAdicionalNfDAO().buscarTodos();
    }
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new TextoAdicionalNfDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
    public TextoAdicionalNf buscar(int id) throws Exception{
        return new TextoAdicionalNfDAO().buscar(id);
    }
    /**
     * The record is passed to TextoAdicionalNfDAO as received, and success or failure is reported
     * only by the returned Resposta or a thrown exception.
     */
    public Resposta gravar(TextoAdicionalNf textoAdcNf) throws Exception{
        return new TextoAdicionalNfDAO().gravar(textoAdcNf);
    }
    public Resposta deletar(int id) throws Exception{
        return new TextoAdicionalNfDAO().deletar(id);
    }
}
