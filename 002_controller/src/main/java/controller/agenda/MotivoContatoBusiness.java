/*
 * Holds no state: listing, paged search and saving of contact reasons are each one call on a fresh
 * MotivoContatoDAO. Its result or exception is passed straight back.
 */
package controller.agenda;

import java.util.ArrayList;

import model.business.agenda.MotivoContato;
import model.business.consulta.Consulta;
import model.business.resposta.Resposta;
import model.dao.agenda.MotivoContatoDAO;

/**
 * Hands the contact reasons on to MotivoContatoDAO. Each call builds its own DAO.
 */
public class MotivoContatoBusiness {

    public ArrayList<MotivoContato> buscarTodos() throws Exception {
        return new MotivoContatoDAO().buscarTodos();
    }

    /**
     * All four arguments reach the DAO unchanged; how the page and the filter are applied is up to
     * it.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new MotivoContatoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public Resposta gravar(MotivoContato motivoContato) throws Exception {
        return new MotivoContatoDAO().gravar(motivoContato);
    }
}
