/*
 * Loads a company's TPARAM_PED row into a ParamPed, copying each column through its setter. The
 * query runs through getRegistros inherited from ConnectionFactory, its result set is held in the
 * inherited query field, and the connection is closed in finally so it is released whether mapping
 * succeeds or throws.
 */
package model.dao.parametros;

import model.business.parametros.ParamPed;
import model.dao.factory.ConnectionFactory;

public class ParamPedDAO extends ConnectionFactory {

    public ParamPed getObjeto(int idEmpresa) throws Exception {
        ParamPed objeto = new ParamPed();

        try {
            // FIRST 1 limits the read to one row; the company id fills the single ? placeholder.
            query = this.getRegistros("SELECT FIRST 1 * FROM TPARAM_PED WHERE ID_EMPRESA=?;", idEmpresa);
            if (query.next()) {
                objeto.setTipoImpressao(query.getInt("TIPO_IMPRESSAO"));
                objeto.setTamanhoImpressao(query.getInt("TAMANHO_IMPRESSAO"));
                objeto.setAposSalvar(query.getInt("APOS_SALVAR"));
                objeto.setIdCondPagto(query.getInt("ID_COND_PAGTO"));
                objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGTO"));
                objeto.setIdTabPreco(query.getInt("ID_TAB_PRECO"));
                objeto.setIdConta(query.getInt("ID_CONTA"));
                objeto.setIdHistorico(query.getInt("ID_HISTORICO"));
                objeto.setDecimaisQtdade(query.getInt("DECIMAIS_QTDADE"));
                objeto.setDecimaisValor(query.getInt("DECIMAIS_VALOR"));
                // SERIE_PADRAO is the only text column here, so NULL arrives as null, while every
                // other field uses getInt and receives 0 for NULL.
                objeto.setSeriePadrao(query.getString("SERIE_PADRAO"));
                objeto.setSubSeriePadrao(query.getInt("SUB_SERIE_PADRAO"));
                objeto.setAtribuiSeqAutomatico(query.getInt("ATRIBUI_SEQ_AUTOMATICO"));
                objeto.setImprimeInfoCondPagto(query.getInt("IMPRIME_INFO_COND_PAGTO"));
                objeto.setConfirmaFaturamento(query.getInt("CONFIRMA_FATURAMENTO"));
                objeto.setPeriodoExibicao(query.getInt("PERIODO_EXIBICAO"));
            }
        } finally {
            // Runs even when getRegistros or a column read throws; the exception still reaches the
            // caller.
            closeConnection();
        }

        return objeto;
    }
}
