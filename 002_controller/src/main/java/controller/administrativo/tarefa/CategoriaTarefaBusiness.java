/*
 * Keeps no fields: each of the four operations creates a fresh DAO, returns exactly what it
 * returns and lets its exceptions through. Any behaviour, including what a missing id yields,
 * therefore lives in CategoriaTarefaDAO.
 */
package controller.administrativo.tarefa;

import java.util.ArrayList;

import model.business.administrativo.tarefa.CategoriaTarefa;
import model.business.resposta.Resposta;
import model.dao.administrativo.tarefa.CategoriaTarefaDAO;

/**
 * Hands the task categories on to CategoriaTarefaDAO. Each call builds its own DAO.
 */
public class CategoriaTarefaBusiness {

    public ArrayList<CategoriaTarefa> buscarTodos() throws Exception {
        return new CategoriaTarefaDAO().buscarTodos();
    }

    public CategoriaTarefa buscar(int id) throws Exception {
        return new CategoriaTarefaDAO().buscar(id);
    }

    /**
     * Whether the record is inserted or updated, and what the Resposta says, is decided by the
     * DAO.
     */
    public Resposta gravar(CategoriaTarefa categoriaTarefa) throws Exception {
        return new CategoriaTarefaDAO().gravar(categoriaTarefa);
    }

    public Resposta deletar(int id) throws Exception {
        return new CategoriaTarefaDAO().deletar(id);
    }
}
