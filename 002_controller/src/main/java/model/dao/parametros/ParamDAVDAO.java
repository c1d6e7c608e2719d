/*
 * Loads four sales-document (DAV) defaults of one company from TPARAM_DAV into a ParamDAV: the
 * after-save action, payment condition, payment type and price table, all read as integers.
 */
package model.dao.parametros;

import model.business.parametros.ParamDAV;
import model.dao.factory.ConnectionFactory;

public class ParamDAVDAO extends ConnectionFactory
{
     // Retorna o objeto de parâmetros do DAV
    public ParamDAV getObjeto(int idEmpresa) throws Exception 
    {
        ParamDAV objeto = new ParamDAV();     
        
        try 
        {
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_DAV WHERE ID_EMPRESA=?;", idEmpresa);
                   
            if (query.next()) 
            {
                objeto.setAposSalvar(query.getInt("APOS_SALVAR"));
                objeto.setIdCondPagto(query.getInt("ID_COND_PAGTO"));
                objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGTO"));
                objeto.setIdTabPreco(query.getInt("ID_TAB_PRECO"));
            }
        } 
        finally 
        {
            // Sits in finally so closeConnection is reached on both the normal path and the
            // exception path.
            closeConnection();
        }
        
        return objeto;
    }    
}
