package controller.prazoEntrega;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.prazoEntrega.PrazoEntrega;
import model.business.resposta.Resposta;
import model.dao.prazoEntrega.PrazoEntregaDAO;

/**
 * Each method builds a new PrazoEntregaDAO, so no state carries between calls. Nothing is caught
 * here, and DAO exceptions propagate as they are.
 */
public class PrazoEntregaBusiness {
    
    // Busca todos os registros
    public ArrayList<PrazoEntrega> buscarTodos() throws Exception {
        return new PrazoEntregaDAO().buscarTodos();
    }
    
    // Consulta de prazos de entrega
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        // idxPag and numberRows are not range-checked here; the DAO receives them as given.
        return new PrazoEntregaDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
    
    // Buscar um prazo de entrega
    public PrazoEntrega buscar(int id) throws Exception {
        return new PrazoEntregaDAO().buscar(id);
    }
    
    // Grava um prazo de entrega
    public Resposta gravar(PrazoEntrega prazoEntrega) throws Exception {
        return new PrazoEntregaDAO().gravar(prazoEntrega);
    }
    
    // Deletar um prazo de entrega
    public Resposta deletar(int id) throws Exception {
        return new PrazoEntregaDAO().deletar(id);
    }
}
