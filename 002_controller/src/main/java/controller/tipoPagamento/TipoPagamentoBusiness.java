/*
 * Forwards each payment-type operation to a fresh TipoPagamentoDAO and returns its result
 * untouched. The export is the one method that takes a timestamp, to be applied by the DAO.
 */
package controller.tipoPagamento;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.resposta.Resposta;
import model.business.tipoPagamento.TipoPagamento;
import model.dao.tipoPagamento.TipoPagamentoDAO;

/**
 * Pass-through to TipoPagamentoDAO; each call builds its own DAO.
 */
public class TipoPagamentoBusiness {

    public ArrayList<TipoPagamento> buscarTodos() throws Exception {
        return new TipoPagamentoDAO().buscarTodos();
    }

    /**
     * Paging and filter arguments are forwarded as given.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new TipoPagamentoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public TipoPagamento buscar(int id) throws Exception {
        return new TipoPagamentoDAO().buscar(id);
    }

    /**
     * Insert or update is the DAO's choice, reported through its Resposta.
     */
    public Resposta gravar(TipoPagamento tipoPagamento) throws Exception {
        return new TipoPagamentoDAO().gravar(tipoPagamento);
    }

    public Resposta deletar(int id) throws Exception {
        return new TipoPagamentoDAO().deletar(id);
    }

    /**
     * The timestamp is passed on unchanged; how it limits the export is the DAO's business, and
     * the result comes back whole in memory.
     */
    public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
        return new TipoPagamentoDAO().loadStream(atualizacao);
    }
}
