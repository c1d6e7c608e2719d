/*
 * Passes municipality operations to a new MunicipioDAO on each call: listing, lookup, two stream
 * exports, paged search, save and delete. No state is kept between calls, and results and
 * exceptions come back from the DAO unchanged.
 */
package controller.municipio;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.municipio.Municipio;
import model.business.resposta.Resposta;
import model.dao.municipio.MunicipioDAO;

public class MunicipioBusiness {

    public ArrayList<Municipio> buscarTodos() throws Exception {
        return new MunicipioDAO().buscarTodos();
    }

    public Municipio buscar(int id) throws Exception {
        return new MunicipioDAO().buscar(id);
    }

    /**
     * Exports as a byte stream whatever MunicipioDAO.loadStream selects for the given Timestamp;
     * how atualizacao filters rows is decided in the DAO.
     */
    public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
        return new MunicipioDAO().loadStream(atualizacao);
    }

    /**
     * Same as the overload above, with an extra idFun passed to the DAO unchanged.
     */
    public ByteArrayOutputStream loadStream(Timestamp atualizacao, int idFun) throws Exception {
        return new MunicipioDAO().loadStream(atualizacao, idFun);
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new MunicipioDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public Resposta gravar(Municipio municipio) throws Exception {
        return new MunicipioDAO().gravar(municipio);
    }

    public Resposta deletar(int id) throws Exception {
        return new MunicipioDAO().deletar(id);
    }
}
