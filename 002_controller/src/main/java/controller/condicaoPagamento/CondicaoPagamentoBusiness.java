/*
 * Delegates CondicaoPagamento storage, lookup, paged search and stream export to a new
 * CondicaoPagamentoDAO per call, with no state held between calls. buscarTodos and buscar declare
 * no checked exceptions, while the other methods pass DAO exceptions up to the caller. A main
 * method saves one fully populated record and prints the record with id 10.
 */
package controller.condicaoPagamento;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.consulta.Consulta;
import model.business.resposta.Resposta;
import model.dao.condicaoPagamento.CondicaoPagamentoDAO;

public class CondicaoPagamentoBusiness {

    public ArrayList<CondicaoPagamento> buscarTodos() {
        return new CondicaoPagamentoDAO().buscarTodos();
    }

    public Resposta gravar(CondicaoPagamento CondicaoPagamento) throws Exception {
        return new CondicaoPagamentoDAO().gravar(CondicaoPagamento);
    }

    public Resposta deletar(int id) throws Exception {
        return new CondicaoPagamentoDAO().deletar(id);
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new CondicaoPagamentoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public CondicaoPagamento buscar(int id) {
        return new CondicaoPagamentoDAO().buscar(id);
    }

    /**
     * The timestamp goes to the DAO unchanged, and the byte stream it builds is handed back as is.
     */
    public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
        return new CondicaoPagamentoDAO().loadStream(atualizacao);
    }

    public static void main(String[] args) {
        CondicaoPagamento pag = new CondicaoPagamento();
        pag.setId(0);
        pag.setDescricao("Descricao condicao pagamento");
        pag.setNrParcelas(12);
        pag.setPcAcrescimo(25.55);
        pag.setVlrDespesa(99.99);
        pag.setDtHrAtualizacao(new Timestamp(System.currentTimeMillis()));
        // TipoUsoCondPagto is an enum nested in CondicaoPagamento; this record is set to its
        // Compras value.
        pag.setTipoUso(CondicaoPagamento.TipoUsoCondPagto.Compras);
        pag.setTaxaOperadora(7.75);
        pag.setDiasLiberacao(30);
        pag.setIdxSync(523L);
        CondicaoPagamentoBusiness business = new CondicaoPagamentoBusiness();
        try {
            // The Resposta from gravar is discarded, and the read uses id 10 rather than the saved
            // record's id, so the printed record need not be the one just written.
            business.gravar(pag);
            CondicaoPagamento c = new CondicaoPagamento();
            c = business.buscar(10);
            System.out.println(c.toStringTeste());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
