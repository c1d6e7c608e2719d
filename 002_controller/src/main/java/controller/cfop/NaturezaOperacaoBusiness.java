/*
 * Delegates each NaturezaOperacao operation to a NaturezaOperacaoDAO created fresh for that call,
 * returning its result unchanged and propagating any exception; the class holds no state.
 */
package controller.cfop;

import java.util.ArrayList;

import model.business.cfop.NaturezaOperacao;
import model.business.consulta.Consulta;
import model.business.resposta.Resposta;
import model.dao.cfop.NaturezaOperacaoDAO;

public class NaturezaOperacaoBusiness {

    public ArrayList<NaturezaOperacao> buscarTodos() throws Exception {
        return new NaturezaOperacaoDAO().buscarTodos();
    }

    /**
     * Page index, row count, field and search value reach the DAO exactly as received; none of
     * them is checked here.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new NaturezaOperacaoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public NaturezaOperacao buscar(int id) throws Exception {
        return new NaturezaOperacaoDAO().buscar(id);
    }

    public Resposta gravar(NaturezaOperacao naturezaOperacao) throws Exception {
        return new NaturezaOperacaoDAO().gravar(naturezaOperacao);
    }

    public Resposta deletar(int id) throws Exception {
        return new NaturezaOperacaoDAO().deletar(id);
    }
}
