/*
 * Forwards accounts-receivable listing, paged search by field and value, lookup by id, save and
 * delete to a new ContasReceberDAO on each call, and returns its result unchanged. The main method
 * fills a sample receivable, including nested objects reached through getters such as getCliente
 * and getNotaFiscal. It then saves the receivable and reads it back by the id the save left on it.
 * No fields exist, so the forwarding methods share no state.
 */
package controller.financeiro;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.financeiro.ContasReceber;
import model.business.resposta.Resposta;
import model.dao.financeiro.ContasReceberDAO;

public class ContasReceberBusiness
{
    public ArrayList<ContasReceber> buscarTodos() throws Exception
    {
        return new ContasReceberDAO().buscarTodos();
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception
    {
        return new ContasReceberDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public ContasReceber buscar(int id) throws Exception
    {
        return new ContasReceberDAO().buscar(id);
    }

    public Resposta gravar(ContasReceber contasReceber) throws Exception
    {
        return new ContasReceberDAO().gravar(contasReceber);
    }

    public Resposta deletar(int id) throws Exception
    {
        return new ContasReceberDAO().deletar(id);
    }

    /**
     * Saves a sample receivable, then reads it back by its new id and prints it. All setup sits
     * inside the try, so a failure in any setter is printed instead of ending main.
     */
    public static void main(String[] args)
    {
        try
        {
            ContasReceber contas = new ContasReceber();
            contas.setId(0);
            // Nested objects are filled in place through their getters, so ContasReceber must
            // create them itself; a null one throws a NullPointerException, which is caught and
            // printed below.
            contas.getEmpresa().setId(1);
            contas.setDocumento("documento");
            contas.setSerie("nPI");
            contas.setParcela(32);
            contas.getCliente().setId(10);
            // Each Date and Timestamp below reads the clock again, so values meant to match can
            // differ by the milliseconds that pass during setup.
            contas.setDtEmissao(new Date(System.currentTimeMillis()));
            contas.setDtVencto(new Date(System.currentTimeMillis()));
            contas.setDtPagto(new Date(System.currentTimeMillis()));
            contas.setVlParcela(25.52);
            contas.setVlMulta(32.55);
            // 02.23 is a floating-point literal, so the leading zero does not make it octal: the
            // value is 2.23.
            contas.setVlJuros(02.23);
            contas.setVlDesconto(10.12);
            contas.setVlPago(99.99);
            contas.getConta().setId(1);
            contas.getTipoPagamento().setId(11);
            contas.setSituacao(25);
            contas.setIdLoteRemessa(1);
            contas.setNossoNumero("nosso numero?");
            contas.setDescricao("descricao contas receber");
            contas.getCupomFiscal().setId(7);
            contas.getHistoricoFinanceiro().setId(5);
            contas.getNotaFiscal().setId(22);
            contas.getPed().setId(1);
            contas.setIdConhecimento(1);
            contas.setIdTituloPai(8);
            contas.getVendedor().setId(3);
            contas.setIdOs(10);
            contas.setVlrBordero(56.36);
            contas.setVlrJurosTroca(89.85);
            contas.setDataTroca(new Date(System.currentTimeMillis()));
            contas.setIdCredor(250);
            contas.setHistoricoTroca(5);
            contas.setIdLaudoOpto(45);
            contas.setBoletoEnviado(85);
            contas.setIdAdmCartao(74);
            contas.setPcComissao(43.65);
            contas.setIdContaDiaria(20);
            contas.setChqComp("ChqComp");
            contas.setChqBanco("ChqBanco");
            contas.setChqAgencia("Cheque agencia");
            contas.setChqConta("Cheque conta");
            contas.setChqSerie("ChqS");
            contas.setChqNumero("Cheque numero");
            contas.setChqPreDatado(new Date(System.currentTimeMillis()));
            contas.setChqDtCompens(new Date(System.currentTimeMillis()));
            contas.setChqCliDesde("abc");
            contas.setChqBandaMagnetica("dfg");
            contas.setChqTipificacao("hij");
            contas.setChqNominal(65);
            contas.setChqSituacao("qwe");
            contas.setChqCpfCnpj("wer");
            contas.getEntidadeRepasse().setId(5);
            contas.setNrVenda("ert");
            contas.setDtHrRecebimento(new Timestamp(System.currentTimeMillis()));
            contas.setDataCredito(new Date(System.currentTimeMillis()));
            contas.setInstrucaoBoleto("sdfghjkl");
            contas.setVlrParcelaOriginal(25.85);
            contas.setIdUltimaSincNuvem(48);
            contas.getFornecedor().setId(3);
            contas.setVlrDiferenca(2.99);
            contas.setDtHrCadastro(new Timestamp(System.currentTimeMillis()));
            contas.getCondicaoPagamento().setId(7);
            contas.setVlrTaxaOp(68.74);
            contas.setPcTaxaOp(35.65);
            contas.setDataLancamento(new Date(System.currentTimeMillis()));
            contas.setIdLancLivroCaixa(85);
            contas.setVlrDeducaoComissao(25.65);

            // The business object is created only after setup succeeds; it holds no state, so one
            // instance serves both calls.
            ContasReceberBusiness business = new ContasReceberBusiness();

            // The Resposta returned by gravar is discarded; only an exception stops the lookup
            // that follows.
            business.gravar(contas);
            // This placeholder is overwritten by buscar before any use.
            ContasReceber c = new ContasReceber();
            // gravar set the new id on the object, so this reads back the record just saved.
            c = business.buscar(contas.getId());
            // A null from buscar would make toString throw a NullPointerException, which the catch
            // prints like any other failure.
            System.out.println(c.toString());
        }
        catch(Exception e)
        {
            // Failures of type Exception, whether from setup, save, lookup or printing, are
            // printed, and main then returns normally.
            e.printStackTrace();
        }
    }
}
