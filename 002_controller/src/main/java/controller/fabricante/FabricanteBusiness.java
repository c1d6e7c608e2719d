/*
 * Serves manufacturer records by forwarding each call to a newly built FabricanteDAO: full
 * listing, lookup by id, save, delete, and a page of search results chosen by page index, row
 * count, field and value. Results and exceptions return unchanged, and no state is kept between
 * calls.
 */
package controller.fabricante;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.fabricante.Fabricante;
import model.business.resposta.Resposta;
import model.dao.fabricante.FabricanteDAO;

public class FabricanteBusiness
{
    public ArrayList<Fabricante> buscarTodos() throws Exception
    {
        return new FabricanteDAO().buscarTodos();
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception
    {
        return new FabricanteDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public Fabricante buscar(int id) throws Exception
    {
        return new FabricanteDAO().buscar(id);
    }

    public Resposta gravar(Fabricante fabricante) throws Exception
    {
        return new FabricanteDAO().gravar(fabricante);
    }

    public Resposta deletar(int id) throws Exception
    {
        return new FabricanteDAO().deletar(id);
    }
}
