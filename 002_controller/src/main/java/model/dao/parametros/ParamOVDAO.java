/*
 * Fills a ParamOV from the single TPARAM_OV row of a company, reading through the inherited query
 * field and always closing the connection in finally.
 */
package model.dao.parametros;

import model.business.parametros.ParamOV;
import model.dao.factory.ConnectionFactory;

public class ParamOVDAO extends ConnectionFactory {

    public ParamOV getObjeto(int idEmpresa) throws Exception {
        ParamOV objeto = new ParamOV();

        try {
            query = this.getRegistros("SELECT FIRST 1 * FROM TPARAM_OV WHERE ID_EMPRESA=?;", idEmpresa);
            // If the query finds nothing, the caller still gets a ParamOV, just never populated,
            // so absence of settings is not signalled.
            if (query.next()) {
                objeto.setTipoImpressao(query.getInt("TIPO_IMPRESSAO"));
                objeto.setTamanhoImpressao(query.getInt("TAMANHO_IMPRESSAO"));
                objeto.setAposSalvar(query.getInt("APOS_SALVAR"));
                objeto.setIdCondPagto(query.getInt("ID_COND_PAGTO"));
                objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGTO"));
                objeto.setIdTabPreco(query.getInt("ID_TAB_PRECO"));
                objeto.setDiasValidade(query.getInt("DIAS_VALIDADE"));
                // Both text columns pass NULL through as null, unlike the getInt fields, which
                // read 0.
                objeto.setObsFixa(query.getString("OBS_FIXA"));
                objeto.setArqOrcamentoVenda(query.getString("ARQ_ORCAMENTO_VENDA"));
            }
        } finally {
            closeConnection();
        }

        return objeto;
    }
}
