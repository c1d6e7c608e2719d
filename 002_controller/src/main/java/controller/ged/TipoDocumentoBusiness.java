/*
 * Passes document-type operations to TipoDocumentoDAO, creating a fresh DAO for each call with no
 * state kept in between. Results and exceptions come back to the caller exactly as the DAO
 * produces them.
 */
package controller.ged;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.ged.TipoDocumento;
import model.business.resposta.Resposta;
import model.dao.ged.TipoDocumentoDAO;

public class TipoDocumentoBusiness {
    public ArrayList<TipoDocumento> buscarTodos() throws Exception {
        return new TipoDocumentoDAO().buscarTodos();
    }

    /**
     * Page index, row count, field name and search value pass through unchecked; their meaning and
     * limits are set only inside TipoDocumentoDAO.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new TipoDocumentoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public TipoDocumento buscar(int id) throws Exception {
        return new TipoDocumentoDAO().buscar(id);
    }

    public Resposta gravar(TipoDocumento tipoDocumento) throws Exception {
        return new TipoDocumentoDAO().gravar(tipoDocumento);
    }

    public Resposta deletar(int id) throws Exception {
        return new TipoDocumentoDAO().deletar(id);
    }
}
