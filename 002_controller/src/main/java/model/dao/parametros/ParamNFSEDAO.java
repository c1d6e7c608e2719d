/*
 * Reads the service-invoice (NFS-e) parameters of one company from TPARAM_NFSE into a ParamNFSE.
 * These are the default account, history, salesperson, payment condition and type, price table,
 * layout type, login, password, URL, post-save and post-send actions, and decimal places.
 */
package model.dao.parametros;

import model.business.parametros.ParamNFSE;
import model.dao.factory.ConnectionFactory;

public class ParamNFSEDAO extends ConnectionFactory
{
    // Retorna o objeto de parâmetros de Notas de serviço
    public ParamNFSE getObjeto(int idEmpresa) throws Exception 
    {
        ParamNFSE objeto = new ParamNFSE();     
        
        try 
        {
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_NFSE WHERE ID_EMPRESA=?;", idEmpresa);
                   
            if (query.next()) 
            {
                objeto.setIdConta(query.getInt("ID_CONTA"));
                objeto.setIdHistorico(query.getInt("ID_HISTORICO"));
                objeto.setIdVendedorPadrao(query.getInt("ID_VENDEDOR_PADRAO"));
                objeto.setIdCondPagto(query.getInt("ID_COND_PAGTO"));
                objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGTO"));
                objeto.setIdTabPreco(query.getInt("ID_TAB_PRECO"));
                objeto.setTipoLayout(query.getInt("TIPO_LAYOUT"));
                // LOGIN, SENHA and URL are the only text columns; they are passed to the setters
                // exactly as returned, with no trimming or checks here.
                objeto.setLogin(query.getString("LOGIN"));
                objeto.setSenha(query.getString("SENHA"));
                objeto.setUrl(query.getString("URL"));                
                objeto.setAposSalvar(query.getInt("APOS_SALVAR"));
                objeto.setDecimaisQtdade(query.getInt("DECIMAIS_QTDADE"));
                objeto.setDecimaisValor(query.getInt("DECIMAIS_VALOR"));
                objeto.setAposEnvio(query.getInt("APOS_ENVIO"));
            }
        } 
        finally 
        {
            // Closing here is safe for the caller because every value has already been copied into
            // the returned object.
            closeConnection();
        }
        
        return objeto;
    }    
}
