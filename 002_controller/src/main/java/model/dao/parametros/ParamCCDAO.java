/*
 * Fetches the TPARAM_CC row of one company and fills a ParamCC with its after-save action, default
 * payment condition, payment type, price table, service type and fixed note.
 */
package model.dao.parametros;

import model.business.parametros.ParamCC;
import model.dao.factory.ConnectionFactory;

public class ParamCCDAO extends ConnectionFactory
{
    // Retorna o objeto de parâmetros da tabela TPARAM_CC da empresa
    public ParamCC getObjeto(int idEmpresa) throws Exception 
    {
        ParamCC objeto = new ParamCC();     
        
        try 
        {
            // FIRST 1 caps the result at one row, and the single if below reads only that row even
            // if several rows share the company id.
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_CC WHERE ID_EMPRESA=?;", idEmpresa);
                   
            if (query.next()) 
            {
                objeto.setAposSalvar(query.getInt("APOS_SALVAR"));
                objeto.setIdCondPagto(query.getInt("ID_COND_PAGTO"));
                objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGTO"));
                objeto.setIdTabPreco(query.getInt("ID_TAB_PRECO"));
                objeto.setIdTipoServico(query.getInt("ID_TIPO_SERVICO"));
                objeto.setObsFixa(query.getString("OBS_FIXA"));
            }
        } 
        finally 
        {
            closeConnection();
        }
        
        return objeto;
    }
}
