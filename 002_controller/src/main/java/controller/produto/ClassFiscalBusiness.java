/*
 * Thin layer over ClassFiscalDAO for reading, listing, querying, saving and deleting ClassFiscal
 * records. Each method creates its own DAO instance and returns that DAO's result unchanged, so no
 * state survives between calls and the methods can be used in any order.
 */
package controller.produto;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.produto.ClassFiscal;
import model.business.resposta.Resposta;
import model.dao.produto.ClassFiscalDAO;

public class ClassFiscalBusiness {
    public ClassFiscal buscar(int id) throws Exception{
        return new ClassFiscalDAO().buscar(id);
    }    
    public Resposta gravar(ClassFiscal classFiscal) throws Exception{
        return new ClassFiscalDAO().gravar(classFiscal);
    }    
    public Resposta deletar(int id) throws Exception{
        return new ClassFiscalDAO().deletar(id);
    }    
    public ArrayList<ClassFiscal> buscarTodos() throws Exception{
        return new ClassFiscalDAO().buscarTodos();
    }    
    /**
     * The four query arguments reach ClassFiscalDAO exactly as received; the Consulta comes back
     * without being changed here.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        return new ClassFiscalDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }
}
