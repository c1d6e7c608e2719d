/*
 * Lists the item lines of one invoice from TEMISSAO_NFI, mapping each row to a NotaFiscalItem with
 * product id, barcode, description, unit, quantity and unit price.
 */
package model.dao.expedicao;

import java.util.ArrayList;

import model.business.expedicao.NotaFiscalItem;
import model.dao.factory.ConnectionFactory;

public class NotaFiscalItemDAO extends ConnectionFactory
{
    public NotaFiscalItemDAO()
    {
        selectSQL = "SELECT ID_PRODUTO, CODIGO_BARRAS, DESC_PRODUTO, UNID_MED, QTDADE, VLR_UNIT FROM TEMISSAO_NFI";
        insertSQL = "";
        updateSQL = "";
        deleteSQL = "";
    }
    
    public ArrayList<NotaFiscalItem> buscar(int idNF) throws Exception
    {
        ArrayList<NotaFiscalItem> lista = new ArrayList<>();
        
        try
        {
        // Rows are filtered by ID_EMISSAO_NF, the invoice id passed in by NotaFiscalDAO.getObjeto.
        // An invoice without items gives an empty list.
        query = getRegistros(selectSQL + " WHERE ID_EMISSAO_NF=?;", idNF);
        while (query.next())
        {           
            lista.add(getObjeto());                      
        }
        
        return lista;
        }
        finally
        {
            closeConnection();
        }
    }
    
    public NotaFiscalItem getObjeto() throws Exception
    {
        NotaFiscalItem value = new NotaFiscalItem();
        // No item id is read, so the object holds only the product data with its quantity and
        // price.
        value.setIdProd(query.getInt("ID_PRODUTO"));
        value.setCodProd(query.getString("CODIGO_BARRAS"));
        value.setDescProd(query.getString("DESC_PRODUTO"));
        value.setUnidProd(query.getString("UNID_MED"));
        value.setQtdProd(query.getDouble("QTDADE"));
        value.setVlUnit(query.getDouble("VLR_UNIT"));
        return value;
    }
}
