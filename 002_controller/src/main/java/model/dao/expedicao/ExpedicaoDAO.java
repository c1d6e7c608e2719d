/*
 * Saves shipments in TEXPEDICAO together with their items, and looks them up through the invoice
 * they belong to, found in TEMISSAO_NF by number and series, by access key or by id. gravar treats
 * ID_NF as the key: it reuses the row already stored for that invoice or inserts one, then hands
 * the items to ExpedicaoItemDAO. deletar removes the items before the shipment. getObjeto reads
 * the current row of the inherited query field and loads the items through a separate
 * ExpedicaoItemDAO. Lookups close the connection in finally.
 */
package model.dao.expedicao;

import java.util.ArrayList;

import model.business.entidade.ViewEntidade;
import model.business.expedicao.Expedicao;
import model.business.expedicao.ExpedicaoItem;
import model.business.expedicao.NotaFiscal;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;

public class ExpedicaoDAO extends ConnectionFactory
{
    public ExpedicaoDAO()
    {
        selectSQL = "SELECT ID, DATA_HORA, ID_FUNCIONARIO, ID_NF, SITUACAO FROM TEXPEDICAO";
        insertSQL = "INSERT INTO TEXPEDICAO (ID, DATA_HORA, ID_FUNCIONARIO, ID_NF, SITUACAO) VALUES (?, ?, ?, ?, ?);";
        updateSQL = "UPDATE TEXPEDICAO SET SITUACAO=? WHERE ID=?";
        deleteSQL = "DELETE FROM TEXPEDICAO WHERE ID=?;";
    }

    public Expedicao getObjeto() throws Exception
    {
        Expedicao value = new Expedicao();    
        value.setId(query.getInt("ID"));
        value.setIdFuncionario(query.getInt("ID_FUNCIONARIO"));
        value.setDataHora(query.getTimestamp("DATA_HORA"));
        value.setIdNf(query.getInt("ID_NF"));
        value.setSituacao(query.getInt("SITUACAO"));
        // Items are fetched by this shipment's id through a new ExpedicaoItemDAO, whose buscar
        // closes its own connection in finally.
        value.setItems(new ExpedicaoItemDAO().buscar(value.getId()));
        return value;
    }

    public Expedicao buscaEspedicaoNrNF(String nrNF, String serieNF) throws Exception
    {
        try
        {
        // getIdNF returns 0 when no invoice matches the number and series, and the search then
        // runs with ID_NF=0.
        int idNF = getIdNF(nrNF, serieNF);
        query = getRegistros(selectSQL + " WHERE ID_NF=?", idNF);
        
        // Only the first shipment row for the invoice is mapped; none gives null.
        if (query.next())
            return getObjeto();
        else
            return null;
        }
        finally
        {
            closeConnection();
        }
    }
    
    private int getIdNF(String chaveNF) throws Exception
    {      
        query = getRegistros("SELECT ID FROM TEMISSAO_NF WHERE CHAVEACESSO=?;", chaveNF);
        // Only the first matching invoice is used, and 0 is returned when there is no match.
        if (query.first())
            return query.getInt("ID");
        else
            return 0;
    }
    
    private int getIdNF(String nrNF, String serieNF) throws Exception
    {      
        query = getRegistros("SELECT ID FROM TEMISSAO_NF WHERE NUMERO_NF=? AND SERIE_NF=?;", nrNF, serieNF);
        if (query.first())
            return query.getInt("ID");
        else
            return 0;
    }
    
    public Expedicao buscaEspedicaoChaveNF(String chaveNF) throws Exception
    {
        try
        {
        // Same flow as the number and series search, with the invoice found by its access key.
        int idNF = getIdNF(chaveNF);
        query = getRegistros(selectSQL + " WHERE ID_NF=?", idNF);
        
        if (query.next())
            return getObjeto();
        else
            return null;
        }
        finally
        {
            closeConnection();
        }
    }
    
    public Expedicao buscaEspedicaoIdNF(int idNF) throws Exception
    {
        try
        {
        // The invoice lookup is skipped, and the given id filters directly.
        query = getRegistros(selectSQL + " WHERE ID_NF=?", idNF);
        
        if (query.next())
            return getObjeto();
        else
            return null;
        }
        finally
        {
            closeConnection();
        }
    }
    
    /**
     * Deleta os itens da expedição e, em seguida, a própria expedição.
     */
    public Resposta deletar(int id) throws Exception
    {
        ExpedicaoItemDAO dao = new ExpedicaoItemDAO();
        // The shipment row is deleted only if the item deletion reports success; otherwise false
        // is returned and the shipment row stays.
        if (dao.deletarItems(id).isRetorno())
            return Resposta.getResposta(executa(deleteSQL, id)) ;
        else
            return Resposta.getResposta(false);
    }
    
    public Resposta gravar(Expedicao expedicao) throws Exception
    {                        
        // Example: saving a shipment for invoice 42 when a row for 42 already exists reuses that
        // row's id and updates only SITUACAO, leaving the stored date, employee and invoice as
        // they were.
        int id = existeExpedicao(expedicao);
        if ( id > 0)       
        {
            expedicao.setId(id);
            executa(updateSQL, expedicao.getSituacao(), id);
        }
        else
        {
            // A new shipment takes its id from getID before the insert. The object is updated with
            // that id so that its items can reference it.
            expedicao.setId(getID("TEXPEDICAO"));
            executa(insertSQL, expedicao.getId(), expedicao.getDataHora(), expedicao.getIdFuncionario(), expedicao.getIdNf(), expedicao.getSituacao());
        }
        // Items are saved after either branch, under the expedition's id.
        for (ExpedicaoItem item : expedicao.getItems())
            item.setIdExpedicao(expedicao.getId());
        // Items are inserted or updated one by one. Stored rows for products missing from the list
        // are not touched.
        ExpedicaoItemDAO dao = new ExpedicaoItemDAO();
        dao.gravar(expedicao.getItems());
        return Resposta.getResposta(true);
    }
    
    private int existeExpedicao(Expedicao expedicao) throws Exception
    {
        // The first shipment id found for the invoice is returned, or 0 when there is none.
        query = getRegistros("SELECT ID FROM TEXPEDICAO WHERE ID_NF=?", expedicao.getIdNf());
        if (query.next())
            return query.getInt("ID");
        
        return 0;
    }
    
    public ArrayList<NotaFiscal> buscarNotasFiscais() throws Exception
    {
        ArrayList<NotaFiscal> lista = new ArrayList<>();
        try
        {
        // The inner join keeps only invoices whose ID_CLIENTE matches a row in TENTIDADE. There is
        // no WHERE clause, so every such invoice is listed.
        query = getRegistros("SELECT NF.ID, NF.SERIE_NF, NF.NUMERO_NF, NF.ID_CLIENTE, ENT.NOME_RAZAO, NF.DT_HR_EMISSAO, NF.STATUS, NF.STATUS_NFE, "
                + "NF.CHAVEACESSO FROM TEMISSAO_NF NF INNER JOIN TENTIDADE ENT ON (NF.ID_CLIENTE = ENT.ID)");                      
       
        while (query.next())
        {
            NotaFiscal nf   = new NotaFiscal();
            nf.setId(query.getInt("ID"));
            nf.setNumero(query.getString("NUMERO_NF"));
            nf.setSerie(query.getString("SERIE_NF"));
            nf.setChaveNF(query.getString("CHAVEACESSO"));
            nf.setEmissao(query.getTimestamp("DT_HR_EMISSAO"));
            nf.setStatus(query.getInt("STATUS"));
            nf.setStatusNFe(query.getString("STATUS_NFE"));            
            // The client is built from the joined id and name, with an empty third argument, and
            // is not loaded through another DAO.
            nf.setCliente(new ViewEntidade(query.getInt("ID_CLIENTE"), query.getString("NOME_RAZAO"), ""));
            lista.add(nf);
        }
        return lista;
        }
        finally
        {
            closeConnection();
        }
    }    
}
