/*
 * Forwards SituacaoTributaria lookups, saves, listings, deletes and queries to
 * SituacaoTributariaDAO, with a new DAO for every call. Records can be found either by numeric id
 * or by description string, through two buscar overloads. Results and exceptions pass through
 * untouched.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.SituacaoTributaria;
import model.business.resposta.Resposta;
import model.dao.produto.SituacaoTributariaDAO;

public class SituacaoTributariaBusiness {
    public SituacaoTributaria buscar(int id) throws Exception{
        return new SituacaoTributariaDAO().buscar(id);
    }
    
    public Resposta gravar(SituacaoTributaria situacaoTributaria) throws Exception{
        return new SituacaoTributariaDAO().gravar(situacaoTributaria);
    }
    
    /**
     * The String overload hands the description straight to SituacaoTributariaDAO.buscar(String);
     * how it matches and what it returns when nothing matches are decided there.
     */
    public SituacaoTributaria buscar(String descricao) throws Exception{
        return new SituacaoTributariaDAO().buscar(descricao);
    }
    
    public ArrayList<SituacaoTributaria> buscarTodos() throws Exception{
        return new SituacaoTributariaDAO().buscarTodos();
    }    
    public Resposta deletar(int id) throws Exception{
        return new SituacaoTributariaDAO().deletar(id);
    }
    
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new SituacaoTributariaDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
}
