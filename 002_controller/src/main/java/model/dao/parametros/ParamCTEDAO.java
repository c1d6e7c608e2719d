/*
 * Reads the CT-e parameters of one company from TPARAM_CTE into a ParamCTE. The select is limited
 * to one row by FIRST 1 and filtered by idEmpresa, which getRegistros receives as the value for
 * the placeholder; each column of that row is copied through its setter, and the connection is
 * closed in finally.
 */
package model.dao.parametros;

import model.business.parametros.ParamCTE;
import model.dao.factory.ConnectionFactory;

public class ParamCTEDAO extends ConnectionFactory 
{
    // Retorna o objeto de parâmetros do Conhecimento de Transporte (CT-e)
    public ParamCTE getObjeto(int idEmpresa) throws Exception 
    {
        ParamCTE objeto = new ParamCTE();     
        
        try 
        {
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_CTE WHERE ID_EMPRESA=?;", idEmpresa);
            
            if (query.next()) 
            {
                objeto.setIdConta(query.getInt("ID_CONTA"));
                objeto.setIdHistorico(query.getInt("ID_HISTORICO"));
                objeto.setDecimaisQtdade(query.getInt("DECIMAIS_QTDADE"));
                objeto.setIdCondPagto(query.getInt("ID_COND_PAGTO"));
                objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGTO"));
                objeto.setIdTabPreco(query.getInt("ID_TAB_PRECO"));
                objeto.setDecimaisValor(query.getInt("DECIMAIS_VALOR"));
                objeto.setTipoImpress(query.getInt("TIPO_IMPRESS"));
                objeto.setTamanhoImpressao(query.getInt("TAMANHO_IMPRESSAO"));
                // MARGEM_SUP and PC_ICMS are the two columns read with getDouble; SERIE,
                // PROD_PREDOMINANTE and CST are read as strings, and every other column as int.
                objeto.setMargemSup(query.getDouble("MARGEM_SUP"));
                objeto.setTipoCalculo(query.getInt("TIPO_CALCULO"));
                objeto.setTipoCT(query.getInt("TIPO_CT"));
                objeto.setSerie(query.getString("SERIE"));
                objeto.setTipoAmbiente(query.getInt("TIPO_AMBIENTE"));
                objeto.setTipoEmissao(query.getInt("TIPO_EMISSAO"));
                objeto.setTomadorServico(query.getInt("TOMADOR_SERVICO"));
                objeto.setProdPredominante(query.getString("PROD_PREDOMINANTE"));
                objeto.setTipoCobranca(query.getInt("TIPO_COBRANCA"));
                objeto.setPcICMS(query.getDouble("PC_ICMS"));
                objeto.setSomaPedagioBaseICMS(query.getInt("SOMA_PEDAGIO_BASE_ICMS"));
                objeto.setAposSalvar(query.getInt("APOS_SALVAR"));
                objeto.setAposEnvio(query.getInt("APOS_ENVIO"));
                // PERIODO_EXIBICAO feeds setPeridoExibicao here, while the other DAOs call
                // setPeriodoExibicao, so search for both spellings when tracing this column.
                objeto.setPeridoExibicao(query.getInt("PERIODO_EXIBICAO"));
                objeto.setCST(query.getString("CST"));
            }
        } 
        finally 
        {
            closeConnection();
        }
        
        return objeto;
    }
}
