/*
 * Looks up shipments by invoice number and series, by invoice key or by invoice id, saves
 * shipments and lists invoices. Each call creates a new ExpedicaoDAO and returns what it gives
 * back. No field holds state between calls, and every exception passes unchanged to the caller.
 */
package controller.expedicao;

import java.util.ArrayList;

import model.business.expedicao.Expedicao;
import model.business.expedicao.NotaFiscal;
import model.business.resposta.Resposta;
import model.dao.expedicao.ExpedicaoDAO;

public class ExpedicaoBusiness
{

    public Expedicao buscaEspedicaoNrNF(String nrNF, String serieNF) throws Exception
    {
        return new ExpedicaoDAO().buscaEspedicaoNrNF(nrNF, serieNF);
    }
    
    

    public Expedicao buscaEspedicaoChaveNF(String chaveNF) throws Exception
    {
        return new ExpedicaoDAO().buscaEspedicaoChaveNF(chaveNF);
    }

    public Expedicao buscaEspedicaoIdNF(int idNF) throws Exception
    {
        return new ExpedicaoDAO().buscaEspedicaoIdNF(idNF);
    }

    public Resposta gravar(Expedicao expedicao) throws Exception
    {
        return new ExpedicaoDAO().gravar(expedicao);
    }

    public ArrayList<NotaFiscal> buscarNotasFiscais() throws Exception
    {
        return new ExpedicaoDAO().buscarNotasFiscais();
    }

    
}
