package controller.agenda;

import java.util.ArrayList;

import model.business.agenda.Agenda;
import model.business.resposta.Resposta;
import model.dao.agenda.AgendaDAO;

/**
 * Hands the contact agenda on to AgendaDAO. Each call builds its own DAO.
 */
public class AgendaBusiness {

    public ArrayList<Agenda> buscarTodos() throws Exception {
        return new AgendaDAO().buscarTodos();
    }

    public Resposta gravar(Agenda agenda) throws Exception {
        return new AgendaDAO().gravar(agenda);
    }
}
