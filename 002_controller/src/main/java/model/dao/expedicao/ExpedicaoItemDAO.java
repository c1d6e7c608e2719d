/*
 * Stores and reads the product lines of a shipment in TEXPEDICAO_ITEM. Saving is keyed by the pair
 * of shipment and product: existeItem looks for a matching row, and gravar then updates its
 * quantity or inserts a new row with an id from getID. buscar lists a shipment's items, mapping
 * each row through getObjeto, which loads the product through ViewProdutoDAO. Rows are deleted
 * either by item id or all together by shipment.
 */
package model.dao.expedicao;

import java.util.ArrayList;

import model.business.expedicao.ExpedicaoItem;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.produto.ViewProdutoDAO;

public class ExpedicaoItemDAO extends ConnectionFactory
{
    public ExpedicaoItemDAO()
    {
        selectSQL = "SELECT ID, ID_EXPEDICAO, ID_PRODUTO, QTD FROM TEXPEDICAO_ITEM";
        insertSQL = "INSERT INTO TEXPEDICAO_ITEM (ID, ID_EXPEDICAO, ID_PRODUTO, QTD) VALUES (?, ?, ?, ?);";
        updateSQL = "UPDATE TEXPEDICAO_ITEM SET QTD=? WHERE ID=?;";
        deleteSQL = "DELETE FROM TEXPEDICAO_ITEM WHERE ID=?";
    }
    
    public ExpedicaoItem getObjeto() throws Exception
    {
        ExpedicaoItem value = new ExpedicaoItem();
        
        value.setId(query.getInt("ID"));
        value.setIdExpedicao(query.getInt("ID_EXPEDICAO"));
        // The product is looked up by id through a new ViewProdutoDAO for each row.
        value.setProduto(new ViewProdutoDAO().buscar(query.getInt("ID_PRODUTO")));
        value.setQtd(query.getDouble("QTD"));
        return value;
    }
    
    public Resposta gravar(ExpedicaoItem value) throws Exception
    {                        
        // getProduto() must not be null, since its id is half of the key.
        int id = existeItem(value.getIdExpedicao(), value.getProduto().getId());
        if ( id > 0)       
            return Resposta.getResposta(executa(updateSQL, value.getQtd(), id)); 
        else
        {
            value.setId(getID("TEXPEDICAO_ITEM"));            
            return Resposta.getResposta(executa(insertSQL, value.getId(), value.getIdExpedicao(), value.getProduto().getId(), value.getQtd())); 
        }        
    }
    
    private int existeItem(int idExpedicao, int idProduto) throws Exception
    {
        query = getRegistros("SELECT ID FROM TEXPEDICAO_ITEM WHERE ID_EXPEDICAO=? AND ID_PRODUTO=?;", idExpedicao, idProduto);
        if (query.next())
            return query.getInt("ID");
        
        return 0;
    }
    
    public ArrayList<ExpedicaoItem> buscar(int idExp) throws Exception
    {
        ArrayList<ExpedicaoItem> lista = new ArrayList<>();
        
        try
        {
        query = getRegistros(selectSQL + " WHERE ID_EXPEDICAO=?", idExp);       
       
        while (query.next())
            lista.add(getObjeto());
        
        return lista;
        }
        finally
        {
            closeConnection();
        }
    }
    
    public Resposta deletarItems(int idExp) throws Exception
    {
       // Every item of the shipment is removed in one statement. ExpedicaoDAO.deletar calls this
       // before it deletes the shipment.
       return  Resposta.getResposta(executa("DELETE FROM TEXPEDICAO_ITEM WHERE ID_EXPEDICAO=?", idExp));
    }
    
    public Resposta deletar(int id) throws Exception
    {
       return  Resposta.getResposta(executa(deleteSQL, id));
    }
    
    /**
     * Lines are saved in list order, so a product listed twice ends with the later quantity. For
     * example, product 5 with qty 2 and then product 5 with qty 3 inserts a row with 2 and then
     * updates it to 3.
     */
    public void gravar(ArrayList<ExpedicaoItem> items) throws Exception
    {
        for (int i=0; i < items.size(); i++)
            gravar(items.get(i));
    }
}
