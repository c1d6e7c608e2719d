/*
 * Exposes ClassificacaoPedido records to callers by passing every call to a
 * ClassificacaoPedidoDAO. Each method builds a new DAO, so the class holds no state and its
 * methods can be called in any order. Exceptions from the DAO reach the caller unchanged.
 */
package controller.pedidoVenda;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.pedidoVenda.ClassificacaoPedido;
import model.business.resposta.Resposta;
import model.dao.pedidoVenda.ClassificacaoPedidoDAO;

public class ClassificacaoPedidoBusiness {
    public ArrayList<ClassificacaoPedido> buscarTodos() throws Exception {
        return new ClassificacaoPedidoDAO().buscarTodos();
    }
    
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new ClassificacaoPedidoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public ClassificacaoPedido buscar(int id) throws Exception {
        return new ClassificacaoPedidoDAO().buscar(id);
    }

    public Resposta gravar(ClassificacaoPedido classificacaoPedido) throws Exception {
        return new ClassificacaoPedidoDAO().gravar(classificacaoPedido);
    }

    public Resposta deletar(int id) throws Exception {
        return new ClassificacaoPedidoDAO().deletar(id);
    }
    
    /**
     * The Timestamp is handed to the DAO unchanged. The DAO alone decides how it filters, and the
     * caller gets back the DAO's ByteArrayOutputStream.
     */
    public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
        return new ClassificacaoPedidoDAO().loadStream(atualizacao);
    }
}
