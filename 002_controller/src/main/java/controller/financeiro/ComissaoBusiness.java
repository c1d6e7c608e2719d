/*
 * Forwards commission listing, paged search, lookup by id, save and delete to a new ComissaoDAO
 * per call. Nothing is validated or changed in between, so any rule on the arguments and any
 * exception belong to the DAO, and no state survives between calls.
 */
package controller.financeiro;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.financeiro.Comissao;
import model.business.resposta.Resposta;
import model.dao.financeiro.ComissaoDAO;

public class ComissaoBusiness
{
    public ArrayList<Comissao> buscarTodos() throws Exception
    {
        return new ComissaoDAO().buscarTodos();
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception
    {
        return new ComissaoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public Comissao buscar(int id) throws Exception
    {
        return new ComissaoDAO().buscar(id);
    }

    public Resposta gravar(Comissao comissao) throws Exception
    {
        return new ComissaoDAO().gravar(comissao);
    }

    public Resposta deletar(int id) throws Exception
    {
        return new ComissaoDAO().deletar(id);
    }
}
