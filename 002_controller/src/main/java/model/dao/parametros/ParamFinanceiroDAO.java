/*
 * Reads the financial-module parameters of one company from TPARAM_FINANCEIRO into a
 * ParamFinanceiro. It covers first-instalment rounding, blocking of credit sales to the final
 * consumer, grace and overdue days, default due day, business-day instalments, a credit-limit
 * flag, and the default account, history and payment type.
 */
package model.dao.parametros;

import model.business.parametros.ParamFinanceiro;
import model.dao.factory.ConnectionFactory;

public class ParamFinanceiroDAO extends ConnectionFactory
{
    // Retorna o objeto de parâmetros do módulo Financeiro
    public ParamFinanceiro getObjeto(int idEmpresa) throws Exception 
    {
        ParamFinanceiro objeto = new ParamFinanceiro();     
        
        try 
        {
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_FINANCEIRO WHERE ID_EMPRESA=?;", idEmpresa);
                   
            if (query.next()) 
            {
                objeto.setArredCentavosPrimParcela(query.getInt("ARRED_CENTAVOS_PRIM_PARCELA"));
                objeto.setBloqConsFinalVendaAPrazo(query.getInt("BLOQ_CONSFINAL_VENDA_APRAZO"));
                objeto.setDiasCarencia(query.getInt("DIAS_CARENCIA"));
                objeto.setDiasInadimplencia(query.getInt("DIAS_INADIMPLENCIA"));
                // Column DIA_VENCTO_PADRAO goes to setDiasVenctoPadrao, and HAB_LIMITE_CRED_INAD
                // below goes to setHabLimiteCred, so here the setter names do not follow the
                // columns.
                objeto.setDiasVenctoPadrao(query.getInt("DIA_VENCTO_PADRAO"));
                objeto.setGeraParcDiaUtil(query.getInt("GERA_PARC_DIA_UTIL"));
                objeto.setHabLimiteCred(query.getInt("HAB_LIMITE_CRED_INAD"));
                objeto.setIdConta(query.getInt("ID_CONTA"));
                objeto.setIdHistorico(query.getInt("ID_HISTORICO"));
                objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGTO"));
            }
        } 
        finally 
        {
            closeConnection();
        }
        
        return objeto;
    }    
}
