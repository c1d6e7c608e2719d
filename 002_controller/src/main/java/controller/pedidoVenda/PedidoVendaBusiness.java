/*
 * Passes sales-order (PedidoVenda) operations to the data-access layer. Reads, writes, status
 * changes and sync changes go to PedidoVendaDAO, while adding and cancelling items go to
 * PedidoVendaItemDAO. Every method makes a new DAO for its single call, so the class keeps no
 * fields and needs no call order. Exceptions from the DAOs pass through to the caller.
 */
package controller.pedidoVenda;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.pedidoVenda.PedidoVenda;
import model.business.pedidoVenda.PedidoVendaItem;
import model.business.resposta.Resposta;
import model.dao.pedidoVenda.PedidoVendaDAO;
import model.dao.pedidoVenda.PedidoVendaItemDAO;


public class PedidoVendaBusiness {
    public ArrayList<PedidoVenda> buscarTodos() throws Exception {
        return new PedidoVendaDAO().buscarTodos();
    }

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return new PedidoVendaDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
    }

    public PedidoVenda buscar(int id) throws Exception {
        return new PedidoVendaDAO().buscar(id);
    }

    public Resposta gravar(PedidoVenda pedidoVenda) throws Exception {
        return new PedidoVendaDAO().gravar(pedidoVenda);
    }

    /**
     * Unlike the methods around it, this declares no checked exception, which compiles only
     * because PedidoVendaDAO.deletar declares none either.
     */
    public Resposta deletar(int id) {
        return new PedidoVendaDAO().deletar(id);
    }

    public Resposta mudarStatus(int id, int status) throws Exception {
        return new PedidoVendaDAO().mudarStatus(id, status);
    }

    /**
     * Item calls go through PedidoVendaItemDAO, the same path PedidoVendaItemBusiness.gravar uses,
     * so items are stored the same way from either entry point.
     */
    public Resposta addItem(PedidoVendaItem item) throws Exception {
        return new PedidoVendaItemDAO().gravar(item);
    }

    public Resposta cancelaItem(int idDAV, int seq) throws Exception {
        return new PedidoVendaItemDAO().cancelaItem(idDAV, seq);
    }

    public ByteArrayOutputStream loadPedidosVendedor(int idEmp, int idFun) throws Exception {
        return new PedidoVendaDAO().loadPedidosVendedor(idEmp, idFun);
    }

    public ByteArrayOutputStream loadPedidosPendentes(int idEmp, int idFun) throws Exception {
        return new PedidoVendaDAO().loadPedidosPendentes(idEmp, idFun);
    }

    public ByteArrayOutputStream loadItemsPedidos(int numero, int serie) throws Exception {
        return new PedidoVendaDAO().loadItemsPedidos(numero, serie);
    }

    public Resposta setSincronizado(int id, int sincronizado) throws Exception {
        return new PedidoVendaDAO().setSincronizado(id, sincronizado);
    }

    /**
     * Returns the DAO's int for the given serie unchanged; nothing here checks or reserves that
     * number.
     */
    public int getNum(int serie) throws Exception {
        return new PedidoVendaDAO().getNum(serie);
    }

    /**
     * Reads order 2 from the configured database and changes it in memory.
     */
    public static void main(String[] args) {
        try {
            // The database is the one the setting in WEB-INF/CfgDB.xml points at (this machine's).

            PedidoVendaBusiness pb = new PedidoVendaBusiness();

            // If buscar returns null, the next line throws NullPointerException, which the catch
            // below prints.
            PedidoVenda pedido = pb.buscar(2);
            // The change stays in memory: gravar is never called, so the stored order is left as
            // it was.
            pedido.setIdEmpresa(1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload of buscarTodos() that passes idFun to the DAO.
     */
    public ArrayList<PedidoVenda> buscarTodos(int idFun) throws Exception {
        return new PedidoVendaDAO().buscarTodos(idFun);
    }

    public ArrayList<PedidoVenda> recuperarPedidos(int codFun, int serie) throws Exception {

        return new PedidoVendaDAO().recuperarPedidos(codFun, serie);
    }
    public ArrayList<String> recuperarPedidosID(int codFun, int serie) throws Exception {

        return new PedidoVendaDAO().recuperarPedidosID(codFun, serie);
    }
}
