/*
 * Hands account listing, paged search by field and value, lookup by id, save and delete to a
 * ContaDAO built anew for each call, and returns its result as is. The class keeps no fields, so
 * calls need no set order.
 */
package controller.financeiro;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.financeiro.Conta;
import model.business.resposta.Resposta;
import model.dao.financeiro.ContaDAO;

public class ContaBusiness
{
    public ArrayList<Conta> buscarTodos() throws Exception
    {
        return new ContaDAO().buscarTodos();
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception
    {
        return new ContaDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public Conta buscar(int id) throws Exception
    {
        return new ContaDAO().buscar(id);
    }

    public Resposta gravar(Conta conta) throws Exception
    {
        return new ContaDAO().gravar(conta);
    }

    public Resposta deletar(int id) throws Exception
    {
        return new ContaDAO().deletar(id);
    }
}
