/*
 * Finds an invoice by number and series or by its key, each call using a new NotaFiscalDAO and
 * returning its result unchanged.
 */
package controller.expedicao;

import model.business.expedicao.NotaFiscal;
import model.dao.expedicao.NotaFiscalDAO;

public class NotaFiscalBusiness
{
    public NotaFiscal buscarNumeroNF(String nrNF, String serieNF) throws Exception
    {
        return new NotaFiscalDAO().buscarNumeroNF(nrNF, serieNF);
    }

    public NotaFiscal buscarChaveNF(String chaveNF) throws Exception
    {
        return new NotaFiscalDAO().buscarChaveNF(chaveNF);

    }

}
