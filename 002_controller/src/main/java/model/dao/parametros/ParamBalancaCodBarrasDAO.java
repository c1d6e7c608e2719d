/*
 * Loads the barcode-scale parsing settings of one company from TPARAM_BALANCA_COD_BARRAS into a
 * ParamBalancaCodBarras, using the query field and connection helpers inherited from
 * ConnectionFactory.
 */
package model.dao.parametros;

import model.business.parametros.ParamBalancaCodBarras;
import model.dao.factory.ConnectionFactory;

public class ParamBalancaCodBarrasDAO extends ConnectionFactory
{
    // Retorna o objeto de parâmetros de integração com a balança de código de
    // barras
    public ParamBalancaCodBarras getObjeto(int idEmpresa) throws Exception 
    {
        // Built before the query so that a company without a row still gets an object, holding
        // only the constructor's values.
        ParamBalancaCodBarras objeto = new ParamBalancaCodBarras();     
        
        try 
        {
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_BALANCA_COD_BARRAS WHERE ID_EMPRESA=?;", idEmpresa);
                   
            if (query.next()) 
            {
                objeto.setIniCodigo(query.getInt("INI_CODIGO"));
                objeto.setTamCodigo(query.getInt("TAM_CODIGO"));
                objeto.setIniPreco(query.getInt("INI_PRECO"));
            }
        } 
        finally 
        {
            closeConnection();
        }
        
        return objeto;
    }    
}
