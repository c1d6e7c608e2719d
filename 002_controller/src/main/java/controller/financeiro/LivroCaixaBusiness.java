/*
 * Forwards cash-book listing, lookup by id, save and delete to a new LivroCaixaDAO per call and
 * returns its result unchanged; no paged search is offered here. The main method fills a sample
 * entry, saves it, then fetches and prints an entry by a literal id.
 */
package controller.financeiro;

import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.financeiro.LivroCaixa;
import model.business.resposta.Resposta;
import model.dao.financeiro.LivroCaixaDAO;

public class LivroCaixaBusiness
{
    public ArrayList<LivroCaixa> buscarTodos() throws Exception
    {
        return new LivroCaixaDAO().buscarTodos();
    }

    public LivroCaixa buscar(int id) throws Exception
    {
        return new LivroCaixaDAO().buscar(id);
    }

    public Resposta gravar(LivroCaixa livroCaixa) throws Exception
    {
        return new LivroCaixaDAO().gravar(livroCaixa);
    }

    public Resposta deletar(int id) throws Exception
    {
        return new LivroCaixaDAO().deletar(id);
    }

    public static void main(String[] args)
    {
        LivroCaixa livro = new LivroCaixa();

        livro.setId(0);
        // Nested objects such as the company, entity and account are set through their getters, so
        // LivroCaixa must supply non-null instances. Setup sits outside the try, so a
        // NullPointerException here ends main.
        livro.getEmpresa().setId(1);
        livro.setDocumento("DocumentoLivro");
        livro.setSerie("abc");
        livro.setParcela(10);
        livro.getEntidade().setId(5);
        livro.setDtHrLancamento(new Timestamp(System.currentTimeMillis()));
        livro.setTipoMovimento(10);
        livro.setVlrMovimento(5.55);
        livro.setVlrJuros(6.67);
        livro.setVlrMulta(7.77);
        livro.setVlrDesconto(8.88);
        livro.getConta().setId(1);
        livro.getTipoPagamento().setId(1);
        livro.getHistoricoFinanceiro().setId(1);
        livro.setLancManual(20);
        livro.setDtCadastro(new Timestamp(System.currentTimeMillis()));
        livro.setDescricao("Descricao Livro Caixa");
        livro.getBanco().setId(3);
        livro.setConciliacao(25);
        livro.setNrCheque("Num");
        livro.setCheckNum("checksum");
        livro.setFitid("fitid");
        livro.getCondicaoPagamento().setId(1);
        livro.setVlTaxaOp(3.33);
        livro.setPcTaxaOp(2.22);

        LivroCaixaBusiness business = new LivroCaixaBusiness();
        LivroCaixa l = new LivroCaixa();

        try
        {
            // The Resposta from gravar is not checked, and any id it assigns to livro is not used
            // below.
            business.gravar(livro);
            // The lookup id is a literal, so what is printed depends on the row stored under it,
            // not on the entry just saved; the empty LivroCaixa created earlier is replaced here.
            l = business.buscar(35088);
            System.out.println(l.toString());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
