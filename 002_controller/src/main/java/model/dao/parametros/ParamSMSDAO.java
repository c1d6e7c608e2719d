/*
 * Reads the TPARAM_ENVSMS row of a company into a ParamSMS, closing the connection in finally so
 * it is released in every case.
 */
package model.dao.parametros;

import model.business.parametros.ParamSMS;
import model.dao.factory.ConnectionFactory;

public class ParamSMSDAO extends ConnectionFactory {

    public ParamSMS getObjeto(int idEmpresa) throws Exception {
        ParamSMS objeto = new ParamSMS();

        try {
            query = this.getRegistros("SELECT FIRST 1 * FROM TPARAM_ENVSMS WHERE ID_EMPRESA=?;", idEmpresa);
            // With no row, the ParamSMS comes back unfilled; NULL text columns read as null and
            // GERENCIADOR as 0.
            if (query.next()) {
                objeto.setUsuario(query.getString("USUARIO"));
                objeto.setSenha(query.getString("SENHA"));
                objeto.setChave(query.getString("CHAVE"));
                objeto.setGerenciador(query.getInt("GERENCIADOR"));
            }
        } finally {
            closeConnection();
        }
        return objeto;
    }
}
