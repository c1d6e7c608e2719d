/*
 * Loads one company's TPARAM_OS row into a ParamOS, mapping column by column to its setters. The
 * result set lives in the query field inherited from ConnectionFactory, and closeConnection runs
 * in finally so the connection is freed on success or failure.
 */
package model.dao.parametros;

import model.business.parametros.ParamOS;
import model.dao.factory.ConnectionFactory;

public class ParamOSDAO extends ConnectionFactory {

    public ParamOS getObjeto(int idEmpresa) throws Exception {
        ParamOS objeto = new ParamOS();

        try {
            // FIRST 1 keeps a single row even if the company has several, and the company id is
            // the only value passed for the ? placeholder.
            query = this.getRegistros("SELECT FIRST 1 * FROM TPARAM_OS WHERE ID_EMPRESA=?;", idEmpresa);
            if (query.next()) {
                objeto.setTipoImpressao(query.getInt("TIPO_IMPRESSAO"));
                objeto.setTamanhoImpressao(query.getInt("TAMANHO_IMPRESSAO"));
                objeto.setAposSalvar(query.getInt("APOS_SALVAR"));
                objeto.setIdCondPagto(query.getInt("ID_COND_PAGTO"));
                objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGTO"));
                objeto.setIdTabPreco(query.getInt("ID_TAB_PRECO"));
                objeto.setIdTipoServico(query.getInt("ID_TIPO_SERVICO"));
                objeto.setIdConta(query.getInt("ID_CONTA"));
                objeto.setIdHistorico(query.getInt("ID_HISTORICO"));
                // OBS_FIXA is read as text, so a NULL arrives as null rather than a default value.
                objeto.setObsFixa(query.getString("OBS_FIXA"));
                objeto.setHabFaturamento(query.getInt("HAB_FATURAMENTO"));
            }
        } finally {
            closeConnection();
        }

        return objeto;
    }
}
