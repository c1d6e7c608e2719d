package controller.pedido;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.pedido.Pedido;
import model.business.pedido.PedidoItem;
import model.business.resposta.Resposta;
import model.dao.pedido.PedidoDAO;
import model.dao.pedido.PedidoItemDAO;


/**
 * Holds no fields. Every method builds a fresh DAO and forwards its arguments unchanged, so one
 * instance can be shared and no checks or defaults are applied here.
 */
public class PedidoBusiness {
	/**
	 * Busca todos os Pedidos
	 * 
	 * @return Arraylist de Pedidos.
	 * @throws Exception
	 */
	public ArrayList<Pedido> buscarTodos() throws Exception {
		return new PedidoDAO().buscarTodos();
	}

	/**
	 * Retorna uma consulta de Pedidos baseados no valor para busca.
	 * 
	 * @param valorBusca
	 *            é o argumento usado na busca.
	 * @return um objeto <b>Consulta</b> com o resultado da consulta.
	 * @throws Exception
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca)
			throws Exception {
		// Paging and search arguments pass through as given. Any range or empty-value handling for
		// idxPag, numberRows, campo or valorBusca is left to the DAO.
		return new PedidoDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	/**
	 * Busca um Pedido de acordo com o id informado.
	 * 
	 * @param id
	 *            é o ID cadastrado no banco de dados.
	 * @return Pedido obtido na busca.
	 * @throws Exception
	 */
	public Pedido buscar(int id) throws Exception {
		return new PedidoDAO().buscar(id);
	}

	/**
	 * Grava ou edita um Pedido no banco de dados.
	 * 
	 * @param Pedido
	 *            a ser gravado/editado no banco de dados.
	 * @return uma resposta com o status da operação.
	 * @throws Exception
	 */
	public Resposta gravar(Pedido Pedido) throws Exception {
		return new PedidoDAO().gravar(Pedido);
	}

	/**
	 * Deleta um Pedido de acordo com o ID informado
	 * 
	 * @param id
	 *            do Pedido a ser deletado
	 * @return uma resposta com o status da operação.
	 */
	public Resposta deletar(int id) {
		// Unlike the other write methods, this declares no checked exception, so callers need no
		// try block for it.
		return new PedidoDAO().deletar(id);
	}

	/**
	 * Altera o status de um Pedido de acordo com o ID informado
	 * 
	 * @param id
	 *            do Pedido
	 * @param status
	 *            novo status do Pedido
	 * @return uma resposta com o status da operação.
	 * @throws Exception
	 */
	public Resposta mudarStatus(int id, int status) throws Exception {
		return new PedidoDAO().mudarStatus(id, status);
	}

	/**
	 * Adiciona um item ao Pedido
	 * 
	 * @param item
	 * @return uma resposta com o status da operação.
	 * @throws Exception
	 */

	public Resposta addItem(PedidoItem item) throws Exception {
		// Items are written through PedidoItemDAO rather than PedidoDAO, so PedidoDAO.gravar is
		// not involved when an item is added.
		return new PedidoItemDAO().gravar(item);
	}

	/**
	 * Cancela um item específico de um Pedido
	 * 
	 * @param idDAV
	 *            do Pedido
	 * @param seq
	 *            sequência do item que será cancelado
	 * @return uma resposta com o status da operação.
	 * @throws Exception
	 */
	public Resposta cancelaItem(int idDAV, int seq) throws Exception {
		// idDAV is handed to the item DAO as the order identifier, and seq selects the item within
		// that order.
		return new PedidoItemDAO().cancelaItem(idDAV, seq);
	}

	/**
	 * Obtem da base de dados todos os Pedidos de um vendedor
	 * 
	 * @param idEmp   da empresa
	 * @param idFun   do vendedor
	 * 
	 * 
	 */
	public ByteArrayOutputStream loadPedidosVendedor(int idEmp, int idFun) throws Exception {
		return new PedidoDAO().loadPedidosVendedor(idEmp, idFun);
	}
	/**
	 * Obtem da base de dados todos os Pedidos pendentes
	 * 
	 * @param idEmp   da empresa
	 * @param idFun   do vendedor
	 * 
	 * 
	 */
	public ByteArrayOutputStream loadPedidosPendentes(int idEmp, int idFun) throws Exception {
		return new PedidoDAO().loadPedidosPendentes(idEmp, idFun);
	}
	
	/**
	 * Obtem da base de dados todos os itens do Pedido
	 * 
	 * @param numero   do Pedido
	 * @param serie
	 * 
	 * 
	 */
	public ByteArrayOutputStream loadItemsPedidos(int numero,int serie) throws Exception {
		return new PedidoDAO().loadItemsPedidos(numero,serie);
	}
	
	public Resposta setSincronizado(int id, int sincronizado) throws Exception {
		return new PedidoDAO().setSincronizado(id, sincronizado);
	}

	public int getNum(int serie) throws Exception {
		return new PedidoDAO().getNum(serie);
	}
	
	/**
	 * The connection configuration is built and saved with gravarConfiguracao before the first
	 * lookup runs.
	 */
	public static void main(String[] args) {
		try {
			// The database is the one the setting in WEB-INF/CfgDB.xml points at (this machine's).

			PedidoBusiness pb = new PedidoBusiness();

			Pedido pedido = pb.buscar(2);
			// The change stays in memory only, because gravar is never called and nothing is
			// written back. If buscar returns null, this line throws NullPointerException, which
			// the catch below prints.
			pedido.setIdEmpresa(1);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Obtem da base de dados todos os Pedidos de um vendedor
	 * 
	 * @param codFun   do vendedor
	 * @param serie
	 * 
	 * 
	 */
	public ArrayList<Pedido> recuperarPedidos(int codFun, int serie) throws Exception {

		return new PedidoDAO().recuperarPedidos(codFun, serie);
	}
	/**
	 * Obtem da base de dados todos os id dos Pedidos de um vendedor
	 * 
	 * @param codFun   do vendedor
	 * @param serie
	 * 
	 * 
	 */
	public ArrayList<String> recuperarPedidosID(int codFun, int serie) throws Exception {

		return new PedidoDAO().recuperarPedidosID(codFun, serie);
	}
}
