/*
 * Forwards listing, paged search, lookup, save and delete of units of measure to a new
 * UnidadeMedidaDAO per call. Unlike the other registers, the key here is not an int.
 */
package controller.unidadeMedida;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.resposta.Resposta;
import model.business.unidadeMedida.UnidadeMedida;
import model.dao.unidadeMedida.UnidadeMedidaDAO;

/**
 * Stateless pass-through to UnidadeMedidaDAO. Callers get the DAO's result or exception unchanged.
 */
public class UnidadeMedidaBusiness
{
    public ArrayList<UnidadeMedida> buscarTodos() throws Exception
    {
        return new UnidadeMedidaDAO().buscarTodos();
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception
    {
        return new UnidadeMedidaDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    /**
     * The key is a String here; it is passed to the DAO unchanged.
     */
    public UnidadeMedida buscar(String id) throws Exception
    {
        return new UnidadeMedidaDAO().buscar(id);
    }

    public Resposta gravar(UnidadeMedida unidadeMedida) throws Exception
    {
        return new UnidadeMedidaDAO().gravar(unidadeMedida);
    }

    /**
     * The id is typed Object and reaches the DAO as given, so its expected type is decided there.
     */
    public Resposta deletar(Object id) throws Exception
    {
        return new UnidadeMedidaDAO().deletar(id);
    }
}
