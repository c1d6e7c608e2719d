/*
 * Builds the purchase-entry parameters of one company from TPARAM_COMPRAS. The matching row, if
 * any, is mapped into a ParamCompras covering default account, history, payment condition and
 * type, cost-aggregation flags, sale-price calculation, decimal places and display period. Every
 * column is read as an integer, and the connection is released in finally even when a read throws.
 */
package model.dao.parametros;

import model.business.parametros.ParamCompras;
import model.dao.factory.ConnectionFactory;

public class ParamComprasDAO extends ConnectionFactory 
{
    // Retorna o objeto de parâmetros para Entrada de Compras 
    public ParamCompras getObjeto(int idEmpresa) throws Exception 
    {
        ParamCompras objeto = new ParamCompras();     
        
        try 
        {
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_COMPRAS WHERE ID_EMPRESA=?;", idEmpresa);
                   
            if (query.next()) 
            {
                objeto.setIdconta(query.getInt("ID_CONTA"));
                objeto.setIdhistorico(query.getInt("ID_HISTORICO"));
                // Each AGREG_* column (freight, IPI, tax substitution, ICMS, surcharges) maps to
                // its own setter; setter and column names differ in case and underscores, so the
                // string here is what must match the table.
                objeto.setAgregFreteCusto(query.getInt("AGREG_FRETE_CUSTO"));
                objeto.setIdCondPagto(query.getInt("ID_COND_PAGTO"));
                objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGTO"));
                objeto.setAgregIPICusto(query.getInt("AGREG_IPI_CUSTO"));
                objeto.setAgregSubstTribCusto(query.getInt("AGREG_SUBST_TRIB_CUSTO"));
                objeto.setAgregIcmsCusto(query.getInt("AGREG_ICMS_CUSTO"));
                objeto.setAgregAcrescCusto(query.getInt("AGREG_ACRESC_CUSTO"));
                objeto.setCalcAutoPrecoVenda(query.getInt("CALC_AUTO_PRECO_VENDA"));
                objeto.setTipoCalcPrecoVenda(query.getInt("TIPO_CALC_PRECO_VENDA"));
                objeto.setDecimaisQtdade(query.getInt("DECIMAIS_QTDADE"));
                objeto.setDecimaisValor(query.getInt("DECIMAIS_VALOR"));
                objeto.setPeriodoExibicao(query.getInt("PERIODO_EXIBICAO"));
                objeto.setBloqEmissManualNFE(query.getInt("BLOQ_EMISS_MANUAL_NFE"));
                objeto.setAgrpDespTrib(query.getInt("AGRP_DESP_TRIB"));
                objeto.setUsarCST010(query.getInt("USAR_CST_010"));
            }
        } 
        finally 
        {
            closeConnection();
        }
        
        return objeto;
    }
}
