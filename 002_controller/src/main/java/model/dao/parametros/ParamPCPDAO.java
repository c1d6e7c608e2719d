/*
 * Reads the one TPARAM_PCP value for a company into a ParamPCP, closing the connection afterwards
 * in finally.
 */
package model.dao.parametros;

import model.business.parametros.ParamPCP;
import model.dao.factory.ConnectionFactory;

public class ParamPCPDAO extends ConnectionFactory {

    public ParamPCP getObjeto(int idEmpresa) throws Exception {
        ParamPCP objeto = new ParamPCP();

        try {
            query = this.getRegistros("SELECT FIRST 1 * FROM TPARAM_PCP WHERE ID_EMPRESA=?;", idEmpresa);
            if (query.next()) {
                // getDouble gives 0.0 for a NULL margin, which cannot be told apart from a stored
                // zero.
                objeto.setPcLucroVenda(query.getDouble("PC_LUCRO_VENDA"));
            }
        } finally {
            closeConnection();
        }

        return objeto;
    }
}
