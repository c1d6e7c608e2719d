package controller.evento;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.evento.EventoEstabelecimento;
import model.business.resposta.Resposta;
import model.dao.evento.EventoEstabelecimentoDAO;

public class EventoEstabelecimentoBusiness
{
    public boolean registraDispositivo(EventoEstabelecimento value)
    {
        boolean retorno = false;

        return retorno;
    }
    /**
     * These methods delegate to a new EventoEstabelecimentoDAO on each call and return its result
     * or exception unchanged.
     */
    public ArrayList<EventoEstabelecimento> buscarTodos() throws Exception
    {
        return new EventoEstabelecimentoDAO().buscarTodos();
    }

    public EventoEstabelecimento buscar(int id) throws Exception
    {
        return new EventoEstabelecimentoDAO().buscar(id);
    }

    public Resposta gravar(EventoEstabelecimento eventoEstabelecimento) throws Exception
    {
        return new EventoEstabelecimentoDAO().gravar(eventoEstabelecimento);
    }

    public Resposta deletar(int id) throws Exception
    {
        return new EventoEstabelecimentoDAO().deletar(id);
    }

    /**
     * Manual run: saves a sample event built from the current time, then reads it back by the id it
     * was saved under and prints it.
     */
    public static void main(String[] args)
    {
        EventoEstabelecimento evento = new EventoEstabelecimento();
        evento.setId(0);
        evento.setNome("Evento");
        evento.setLocal("Local");
        evento.setCidade("Cidade");
        evento.setUf("SC");
        evento.setDtHrCadastro(new Timestamp(System.currentTimeMillis()));
        evento.setDataInicio(new Date(System.currentTimeMillis()));
        evento.setHoraInicio(new Time(System.currentTimeMillis()));
        evento.setTextoHeader("Header");
        evento.setTextoFooter("Footer");

        EventoEstabelecimentoBusiness business = new EventoEstabelecimentoBusiness();

        EventoEstabelecimento ev = new EventoEstabelecimento();

        try
        {
            // The Resposta from gravar is ignored, so only a thrown exception reaches the catch
            // below.
            business.gravar(evento);
            // gravar set the new id on the object, so this reads back the record just saved.
            ev = business.buscar(evento.getId());
            System.out.println(ev.toString());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
