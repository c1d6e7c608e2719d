/*
 * Stateless wrapper: lookups, saves and deletes of task classes each go to a fresh ClassTarefaDAO.
 * The DAO's value or exception reaches the caller untouched.
 */
package controller.administrativo.tarefa;

import java.util.ArrayList;

import model.business.administrativo.tarefa.ClassTarefa;
import model.business.resposta.Resposta;
import model.dao.administrativo.tarefa.ClassTarefaDAO;

/**
 * Hands the task classes on to ClassTarefaDAO. Each call builds its own DAO.
 */
public class ClassTarefaBusiness {

    public ArrayList<ClassTarefa> buscarTodos() throws Exception {
        return new ClassTarefaDAO().buscarTodos();
    }

    public ClassTarefa buscar(int id) throws Exception {
        return new ClassTarefaDAO().buscar(id);
    }

    /**
     * The Resposta returned is the DAO's own; nothing is checked or changed here.
     */
    public Resposta gravar(ClassTarefa classTarefa) throws Exception {
        return new ClassTarefaDAO().gravar(classTarefa);
    }

    public Resposta deletar(int id) throws Exception {
        return new ClassTarefaDAO().deletar(id);
    }
}
