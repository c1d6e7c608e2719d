/*
 * Routes brand operations to MarcaDAO, which works with MarcaProduto objects from the
 * model.business.marcaProduto package rather than a Marca type. Each method creates a DAO per call
 * and returns its result as is, so the class holds no state.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.marcaProduto.MarcaProduto;
import model.business.resposta.Resposta;
import model.dao.produto.MarcaDAO;

public class MarcaBusiness {

    public ArrayList<MarcaProduto> buscarTodos() throws Exception {
        return new MarcaDAO().buscarTodos();
    }
    
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new MarcaDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public MarcaProduto buscar(int id) throws Exception{
        return new MarcaDAO().buscar(id);
    }
    
    /**
     * The MarcaProduto is handed to MarcaDAO as received; the outcome is reported only through the
     * returned Resposta or a thrown exception.
     */
    public Resposta gravar(MarcaProduto marca) throws Exception{
        return new MarcaDAO().gravar(marca);
    }
    
    public Resposta deletar(int id) throws Exception{
        return new MarcaDAO().deletar(id);
    }
}
