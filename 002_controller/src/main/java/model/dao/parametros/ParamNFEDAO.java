/*
 * Loads the product-invoice (NF-e) parameters of one company from TPARAM_NFE into a ParamNFE. The
 * query selects at most one row for idEmpresa. When that row exists, each listed column is copied
 * into the object by name: integers for flags, ids, counts and sizes, a double for the top margin,
 * and strings for the series, label-printer port and model, print file name and default volume
 * species. With no match the object keeps its constructor values, and closeConnection runs in
 * finally, so exceptions reach the caller only after cleanup.
 */
package model.dao.parametros;

import model.business.parametros.ParamNFE;
import model.dao.factory.ConnectionFactory;

public class ParamNFEDAO extends ConnectionFactory 
{
    // Retorna o objeto de parâmetros de Notas de produto
    public ParamNFE getObjeto(int idEmpresa) throws Exception 
    {
        ParamNFE objeto = new ParamNFE();     
        
        try 
        {
            // The inherited query field is overwritten on every call, so the result of a previous
            // call on this DAO is not kept.
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_NFE WHERE ID_EMPRESA=?;", idEmpresa);
            
            if (query.next()) 
            {
                objeto.setIdConta(query.getInt("ID_CONTA"));
                objeto.setIdHistorico(query.getInt("ID_HISTORICO"));
                objeto.setIdVendedorPadrao(query.getInt("ID_VENDEDOR_PADRAO"));
                objeto.setIdCondPagto(query.getInt("ID_COND_PAGTO"));
                objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGTO"));
                objeto.setIdTabPreco(query.getInt("ID_TAB_PRECO"));
                objeto.setTipoImpress(query.getInt("TIPO_IMPRESS"));
                objeto.setMargemSup(query.getDouble("MARGEM_SUP"));
                objeto.setSerie(query.getString("SERIE"));
                objeto.setIdTipoOpPadrao(query.getInt("ID_TIPO_OP_PADRAO"));
                objeto.setAposSalvar(query.getInt("APOS_SALVAR"));
                objeto.setDecimaisQtdade(query.getInt("DECIMAIS_QTDADE"));
                objeto.setDecimaisValor(query.getInt("DECIMAIS_VALOR"));
                objeto.setAposEnvio(query.getInt("APOS_ENVIO"));
                objeto.setImpInfoEquipamento(query.getInt("IMP_INFO_EQUIPAMENTO"));
                objeto.setImpEan(query.getInt("IMP_EAN"));
                objeto.setEnviaCopiaNfTransportadora(query.getInt("ENVIA_COPIA_NF_TRANSPORTADORA"));
                objeto.setCalcPesoNF(query.getInt("CALC_PESO_NF"));
                objeto.setCalcCaixasNF(query.getInt("CALC_CAIXAS_NF"));
                objeto.setImpVendedorNF(query.getInt("IMP_VENDEDOR_NF"));
                objeto.setImpEtiquetaAposEnvio(query.getInt("IMP_ETIQUETA_APOS_ENVIO"));
                // The label-printer port and model are read as text, unlike the integer port in
                // the mini-terminal settings.
                objeto.setPortaImpEtiqueta(query.getString("PORTA_IMP_ETIQUETA"));
                objeto.setModeloImpEtiqueta(query.getString("MODELO_IMP_ETIQUETA"));
                objeto.setTipoAmbiente(query.getInt("TIPO_AMBIENTE"));
                objeto.setTipoEmissao(query.getInt("TIPO_EMISSAO"));
                objeto.setFatApenasMercadoria(query.getInt("FAT_APENAS_MERCADORIA"));
                objeto.setEmiteNFManual(query.getInt("EMITE_NF_MANUAL"));
                objeto.setNmArqImpNF(query.getString("NM_ARQ_IMP_NF"));
                objeto.setNrItensNF(query.getInt("NR_ITENS_NF"));
                objeto.setLayoutFaturaNF(query.getInt("LAYOUT_FATURA_NF"));
                objeto.setTamanhoLinhaImpressaoNF(query.getInt("TAMANHO_LINHA_IMPRESSAO_NF"));
                objeto.setNrColunasFatura(query.getInt("NR_COLUNAS_FATURA"));
                objeto.setNrServicosNF(query.getInt("NR_SERVICOS_NF"));
                objeto.setPeriodoExibicao(query.getInt("PERIODO_EXIBICAO"));
                // The column is named ESPERICIE_VOLUME_PADRAO in the table, and this string must
                // match it exactly for getString to find it.
                objeto.setEspericieVolumePadrao(query.getString("ESPERICIE_VOLUME_PADRAO"));
            }
        } 
        finally 
        {
            closeConnection();
        }
        
        return objeto;
    }    
}
