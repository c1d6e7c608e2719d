/*
 * Reads invoices from TEMISSAO_NF by number and series or by access key, and assembles each one
 * with its client and its item lines. getObjeto maps the current row of the inherited query field,
 * then loads the client through ViewEntidadeDAO and the items through NotaFiscalItemDAO by the
 * invoice id. Only read methods are present, and each lookup closes the connection in finally.
 */
package model.dao.expedicao;

import model.business.expedicao.NotaFiscal;
import model.dao.entidade.ViewEntidadeDAO;
import model.dao.factory.ConnectionFactory;

public class NotaFiscalDAO extends ConnectionFactory
{
    public NotaFiscalDAO()
    {
        selectSQL = "SELECT ID, NUMERO_NF, SERIE_NF, CHAVEACESSO, DT_HR_EMISSAO, ID_CLIENTE, STATUS, STATUS_NFE FROM TEMISSAO_NF";
        insertSQL = "";
        updateSQL = "";
        deleteSQL = "";
    }
    
    public NotaFiscal getObjeto() throws Exception
    {
        NotaFiscal value = new NotaFiscal();
        value.setId(query.getInt("ID"));
        value.setChaveNF(query.getString("CHAVEACESSO"));
        value.setNumero(query.getString("NUMERO_NF"));
        value.setSerie(query.getString("SERIE_NF"));
        value.setEmissao(query.getTimestamp("DT_HR_EMISSAO"));
        value.setStatus(query.getInt("STATUS"));
        value.setStatusNFe(query.getString("STATUS_NFE"));
        // The client and the items come from separate DAO instances, each running its own query,
        // so mapping one invoice costs two more queries.
        value.setCliente(new ViewEntidadeDAO().buscar(query.getInt("ID_CLIENTE")));
        value.setItems(new NotaFiscalItemDAO().buscar(value.getId()));
        
        return value;
    }
    
    public NotaFiscal buscarNumeroNF(String nrNF, String serieNF) throws Exception
    {      
        try
        {
        query = getRegistros(selectSQL + " WHERE NUMERO_NF=? AND SERIE_NF=?;", nrNF, serieNF);       
        // Only the first matching row is used; no match gives null.
        if (query.first())
            return getObjeto();
        else
            return null;
        }
        finally
        {
            closeConnection();
        }
    }
    
    public NotaFiscal buscarChaveNF(String chaveNF) throws Exception
    {      
        try
        {
        query = getRegistros(selectSQL + " WHERE CHAVEACESSO=?;", chaveNF);       
        if (query.first())
           return getObjeto();
        else
            return null;
        }
        finally
        {
            closeConnection();
        }
    }
}
