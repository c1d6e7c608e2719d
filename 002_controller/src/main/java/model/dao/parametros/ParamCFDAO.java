/*
 * Loads the TPARAM_CF configuration of one company into a ParamCF. getRegistros runs the
 * parameterized select into the inherited query field, the first row, if present, is copied column
 * by column through setters, and closeConnection runs in finally whether the read succeeds or
 * throws. Columns are read as integers except MD5_ANEXO_X, which is read as text, and exceptions
 * reach the caller only after that cleanup.
 */
package model.dao.parametros;

import model.business.parametros.ParamCF;
import model.dao.factory.ConnectionFactory;

public class ParamCFDAO extends ConnectionFactory 
{
    // Retorna o objeto de parâmetros da tabela TPARAM_CF da empresa
    public ParamCF getObjeto(int idEmpresa) throws Exception 
    {
        // When no row matches idEmpresa this object is returned as constructed, so a caller cannot
        // tell a missing row from stored values equal to the constructor's values.
        ParamCF objeto = new ParamCF();     
        
        try 
        {
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_CF WHERE ID_EMPRESA=?;", idEmpresa);
                   
            if (query.next()) 
            {
                objeto.setIdConta(query.getInt("ID_CONTA"));
                objeto.setIdHistAprazo(query.getInt("ID_HIST_APRAZO"));
                objeto.setIdHistAvista(query.getInt("ID_HIST_AVISTA"));
                objeto.setIdCondPagto(query.getInt("ID_COND_PAGTO"));
                objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGTO"));
                objeto.setIdTabPreco(query.getInt("ID_TAB_PRECO"));
                objeto.setIdHistoricoReclassEstoque(query.getInt("ID_HISTORICO_RECLASS_ESTOQUE"));
                objeto.setIdCfopInsumo(query.getInt("ID_CFOP_INSUMO"));
                objeto.setIdTipoOpInsumo(query.getInt("ID_TIPO_OP_INSUMO"));
                objeto.setIdTipoOpResultante(query.getInt("ID_TIPO_OP_RESULTANTE"));
                objeto.setIdEntEmitente(query.getInt("ID_ENT_EMITENTE"));
                objeto.setDecimaisQtdade(query.getInt("DECIMAIS_QTDADE"));
                // The setter is named setDecimaValor but reads DECIMAIS_VALOR; this line is the
                // only place that pairs them.
                objeto.setDecimaValor(query.getInt("DECIMAIS_VALOR"));    
                objeto.setEmitePed(query.getInt("EMITE_PED"));
                objeto.setEmiteNfe(query.getInt("EMITE_NFE"));
                objeto.setRecompoeGt(query.getInt("RECOMPOE_GT"));
                objeto.setRecompoeSerial(query.getInt("RECOMPOE_SERIAL"));
                objeto.setHabTrocoCartao(query.getInt("HAB_TROCO_CARTAO"));
                objeto.setHabConsultaPreco(query.getInt("HAB_CONSULTA_PRECO"));
                objeto.setHabRecNaofiscal(query.getInt("HAB_REC_NAOFISCAL"));
                objeto.setRequisitoVIIIA(query.getInt("REQUISITO_VIII_A"));
                objeto.setAppEspecial(query.getInt("APP_ESPECIAL"));
                objeto.setImpDav(query.getInt("IMP_DAV"));
                objeto.setViasDeclarDivida(query.getInt("VIAS_DECLAR_DIVIDA"));
                objeto.setViasDeclarPagto(query.getInt("VIAS_DECLAR_PAGTO"));
                // MD5_ANEXO_X goes to setMd5Anexox and is the one column in this method read with
                // getString.
                objeto.setMd5Anexox(query.getString("MD5_ANEXO_X"));
                objeto.setPeriodoExibicao(query.getInt("PERIODO_EXIBICAO"));
                objeto.setDecretoNr1248(query.getInt("DECRETO_NR_1248"));
            }
        } 
        finally 
        {
            closeConnection();
        }
        
        return objeto;
    }
}
