/*
 * Service types are listed, searched, loaded, saved, deleted and exported through one call each on
 * a new TipoServicoDAO. No field is shared, so the calls need no particular order.
 */
package controller.tipoServico;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.resposta.Resposta;
import model.business.tipoServico.TipoServico;
import model.dao.tipoServico.TipoServicoDAO;

/**
 * Stateless pass-through to TipoServicoDAO. Callers get the DAO's result or exception unchanged.
 */
public class TipoServicoBusiness
{
    public ArrayList<TipoServico> buscarTodos() throws Exception
    {
        return new TipoServicoDAO().buscarTodos();
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception
    {
        return new TipoServicoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public TipoServico buscar(int id) throws Exception
    {
        return new TipoServicoDAO().buscar(id);
    }

    public Resposta gravar(TipoServico tipoServico) throws Exception
    {
        return new TipoServicoDAO().gravar(tipoServico);
    }

    public Resposta deletar(int id) throws Exception
    {
        return new TipoServicoDAO().deletar(id);
    }

    /**
     * Takes no company or date, unlike the other exports; whatever the DAO writes is returned
     * whole in memory.
     */
    public ByteArrayOutputStream loadStream() throws Exception
    {
        return new TipoServicoDAO().loadStream();
    }
}
