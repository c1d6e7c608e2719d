/*
 * Passes document operations straight to DocumentoDAO: listing all, paged search, lookup by id,
 * save and delete. Each method builds a new DAO for its call, so no state is kept between calls,
 * and any exception the DAO throws reaches the caller unchanged.
 */
package controller.ged;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.ged.Documento;
import model.business.resposta.Resposta;
import model.dao.ged.DocumentoDAO;

public class DocumentoBusiness {
    public ArrayList<Documento> buscarTodos() throws Exception {
        return new DocumentoDAO().buscarTodos();
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new DocumentoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public Documento buscar(int id) throws Exception {
        return new DocumentoDAO().buscar(id);
    }

    public Resposta gravar(Documento documento) throws Exception {
        return new DocumentoDAO().gravar(documento);
    }

    public Resposta deletar(int id) throws Exception {
        return new DocumentoDAO().deletar(id);
    }
}
