/*
 * Contract for record DAOs: fetch one by ID or all, map the current row, save, and delete with a
 * Resposta outcome.
 */
package model.dao.factory;

import java.util.ArrayList;

import model.business.resposta.Resposta;

public interface ICadastro {

     Object buscar(int id) throws Exception;

     Object getObjeto() throws Exception;

     Resposta deletar(Object id) throws Exception;

     Resposta gravar(Object value) throws Exception;
     
     ArrayList<?> buscarTodos() throws Exception;
}
