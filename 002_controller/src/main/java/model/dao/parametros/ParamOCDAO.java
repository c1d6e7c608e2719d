/*
 * Reads one company's TPARAM_OC settings into a ParamOC through the inherited getRegistros call
 * and query field, closing the connection in finally so it is released even when the read throws.
 */
package model.dao.parametros;

import model.business.parametros.ParamOC;
import model.dao.factory.ConnectionFactory;

public class ParamOCDAO extends ConnectionFactory {

    public ParamOC getObjeto(int idEmpresa) throws Exception {
        ParamOC objeto = new ParamOC();

        try {
            query = this.getRegistros("SELECT FIRST 1 * FROM TPARAM_OC WHERE ID_EMPRESA=?;", idEmpresa);
            // With no row for the company, the newly constructed ParamOC is returned unfilled; a
            // NULL integer column reads as 0 through getInt.
            if (query.next()) {
                objeto.setTipoImpressao(query.getInt("TIPO_IMPRESSAO"));
                objeto.setTamanhoImpressao(query.getInt("TAMANHO_IMPRESSAO"));
                objeto.setAposSalvar(query.getInt("APOS_SALVAR"));
                objeto.setIdCondPagto(query.getInt("ID_COND_PAGTO"));
                objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGTO"));
                objeto.setIdTabPreco(query.getInt("ID_TAB_PRECO"));
            }
        } finally {
            closeConnection();
        }

        return objeto;
    }
}
