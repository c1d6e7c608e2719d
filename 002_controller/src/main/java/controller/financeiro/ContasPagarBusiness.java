/*
 * Exposes accounts-payable listing, paged search, lookup, save and delete, each forwarded to a new
 * ContasPagarDAO whose result or exception returns unchanged. The main method builds a sample
 * payable with every field set and saves it. It must call gravar before buscar, because the lookup
 * id is taken from the saved object.
 */
package controller.financeiro;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.financeiro.ContasPagar;
import model.business.resposta.Resposta;
import model.dao.financeiro.ContasPagarDAO;

public class ContasPagarBusiness
{
    public ArrayList<ContasPagar> buscarTodos() throws Exception
    {
        return new ContasPagarDAO().buscarTodos();
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception
    {
        return new ContasPagarDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public ContasPagar buscar(int id) throws Exception
    {
        return new ContasPagarDAO().buscar(id);
    }

    public Resposta gravar(ContasPagar contasPagar) throws Exception
    {
        return new ContasPagarDAO().gravar(contasPagar);
    }
    

    public Resposta deletar(int id) throws Exception
    {
        return new ContasPagarDAO().deletar(id);
    }

    /**
     * Builds a sample payable with every field set, saves it, then reads it back by the id it was
     * saved under and prints it.
     */
    public static void main(String[] args)
    {
        // All setup runs outside the try, so an exception thrown while filling the object ends
        // main before any save is attempted.
        ContasPagar contas = new ContasPagar();
        contas.setId(0);
        // getEmpresa and the other nested getters used below must return non-null objects, or a
        // NullPointerException stops main here.
        contas.getEmpresa().setId(1);
        contas.setDocumento("Documento");
        contas.setSerie("Sre");
        contas.setParcela(36);
        contas.getFornecedor().setId(2);
        contas.setDtEmissao(new Date(System.currentTimeMillis()));        
        contas.setDtVencto(new Date(System.currentTimeMillis()));
        contas.setDtPagto(new Date(System.currentTimeMillis()));
        contas.setVlParcela(1.11);
        contas.setVlMulta(2.22);
        contas.setVlJuros(3.33);
        contas.setVlDesconto(4.44);
        contas.setVlPago(5.55);
        contas.getConta().setId(1);
        contas.getTipoPagamento().setId(1);
        contas.getHistoricoFinanceiro().setId(1);
        contas.setSituacao(12);
        contas.setDescricao("Descricao ConatPagar");
        contas.getVeiculoDespesa().setId(1);
        contas.setBoletoRecebido(10);
        contas.setVlrProvisao(6.67);
        contas.setProvisao(7);
        contas.setNrChque("num");
        contas.setDtHrRecebimento(new Timestamp(System.currentTimeMillis()));
        contas.setVlrParcelaOriginal(8.88);
        contas.setEhProvisao(1);
        contas.setIdTituloPai(9);

        ContasPagarBusiness business = new ContasPagarBusiness();

        try
        {
            // The Resposta from gravar is not inspected; an exception here skips the lookup and
            // goes to the catch below.
            business.gravar(contas);
            // This empty object is replaced by the result of buscar in the next statement.
            ContasPagar c = new ContasPagar();
            // gravar set the new id on the object, so this reads back the record just saved.
            c = business.buscar(contas.getId());
            // If buscar returned null, toString would throw a NullPointerException, which the
            // catch also prints.
            System.out.println(c.toString());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
