/*
 * Loads the general settings of one company from TPARAM_GERAL into a ParamGeral. getRegistros
 * places idEmpresa into the placeholder and stores the result in the inherited query field; if a
 * row exists its columns are copied one by one, and closeConnection in finally runs on success and
 * failure alike. Without a row the object stays as its constructor made it.
 */
package model.dao.parametros;

import model.business.parametros.ParamGeral;
import model.dao.factory.ConnectionFactory;

public class ParamGeralDAO extends ConnectionFactory 
{
    // Retorna o objeto de parâmetros gerais da empresa
    public ParamGeral getObjeto(int idEmpresa) throws Exception 
    {
        ParamGeral objeto = new ParamGeral();     
        
        try 
        {
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_GERAL WHERE ID_EMPRESA=?;", idEmpresa);            
            
            if (query.next()) 
            {
                // Several setters here have shorter names than their columns
                // (ADD_ALL_PROD_EMPRESA, UTILIZA_PRECO_POR_GRADE, VLR_FRETE_PAGO, UNI_MED_PADRAO,
                // EXIBIR_CLIENTE_PADRAO_FAT), so trace a value by its column string.
                objeto.setAddAllProdEmp(query.getInt("ADD_ALL_PROD_EMPRESA"));
                objeto.setUtilizaPrecoGrade(query.getInt("UTILIZA_PRECO_POR_GRADE"));
                objeto.setBloqEstoqueZero(query.getInt("BLOQ_ESTOQUE_ZERO"));
                objeto.setHabPesquisaGTIN(query.getInt("HAB_PESQUISA_GTIN"));
                objeto.setHabAlterarPrecoVenda(query.getInt("HAB_ALTERAR_PRECO_VENDA"));
                // The freight value is the only column read as double; the CFOP suffix, unit, CST
                // and phone mask are read as strings.
                objeto.setVlFretePago(query.getDouble("VLR_FRETE_PAGO"));
                objeto.setTipoFrete(query.getInt("TIPO_FRETE"));
                objeto.setSufixoCFOPSubst(query.getString("SUFIXO_CFOP_SUBST"));
                objeto.setUniMed(query.getString("UNI_MED_PADRAO"));
                objeto.setCstPadrao(query.getString("CST_PADRAO"));
                objeto.setHabCadRapidProduto(query.getInt("HAB_CAD_RAPID_PRODUTO"));
                objeto.setHabCadRapidEntidade(query.getInt("HAB_CAD_RAPID_ENTIDADE"));
                objeto.setIdCliConsFinal(query.getInt("ID_CLI_CONS_FINAL"));
                objeto.setIdProdApontHoras(query.getInt("ID_PROD_APONT_HORAS"));
                objeto.setDecimaisQtdade(query.getInt("DECIMAIS_QTDADE"));
                objeto.setDecimaisValor(query.getInt("DECIMAIS_VALOR"));
                objeto.setMaskFone(query.getString("MASK_FONE"));
                objeto.setExibirClientePadrao(query.getInt("EXIBIR_CLIENTE_PADRAO_FAT"));
                objeto.setBloqEscMsg(query.getInt("BLOQ_ESC_MSG"));
                objeto.setExibirInfoCliPosIndicar(query.getInt("EXIBE_INFO_CLI_POS_INDICAR"));                
            }
        } 
        finally 
        {
            closeConnection();
        }
        
        return objeto;
    }
}
