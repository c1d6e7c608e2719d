package controller.pedidoCompra;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.pedidoCompra.PedidoCompra;
import model.business.resposta.Resposta;
import model.dao.pedidoCompra.PedidoCompraDAO;

/**
 * Keeps no state. Each method forwards to a new PedidoCompraDAO with its arguments unchanged.
 */
public class PedidoCompraBusiness {
	/**
	 * Busca todos os pedidoCompras
	 * 
	 * @return Arraylist de pedidoCompras.
	 * @throws Exception
	 */
	public ArrayList<PedidoCompra> buscarTodos() throws Exception {
		return new PedidoCompraDAO().buscarTodos();
	}

	/**
	 * Retorna uma consulta de pedidoCompras baseados no valor para busca.
	 * 
	 * @param valorBusca é o argumento usado na busca.
	 * @return um objeto <b>Consulta</b> com o resultado da consulta.
	 * @throws Exception
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca)
			throws Exception {
		// Paging values are not checked here, so zero or negative idxPag and numberRows reach the
		// DAO as given.
		return new PedidoCompraDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}

	/**
	 * Busca um pedidoCompra de acordo com o id informado.
	 * 
	 * @param id é o ID cadastrado no banco de dados.
	 * @return pedidoCompra obtido na busca.
	 * @throws Exception
	 */
	public PedidoCompra buscar(int id) throws Exception {
		return new PedidoCompraDAO().buscar(id);
	}

	/**
	 * Grava ou edita um pedidoCompra no banco de dados.
	 * 
	 * @param pedidoCompra a ser gravado/editado no banco de dados.
	 * @return uma resposta com o status da operação.
	 * @throws Exception
	 */
	public Resposta gravar(PedidoCompra pedidoCompra) throws Exception {
		return new PedidoCompraDAO().gravar(pedidoCompra);
	}

	/**
	 * Deleta um pedidoCompra de acordo com o ID informado
	 * 
	 * @param id de pedidoCompra a ser deletado
	 * @return uma resposta com o status da operação.
	 * @throws Exception
	 */
	public Resposta deletar(int id) throws Exception {
		// Unlike deletar in PedidoBusiness and PedidoVendaBusiness, this one declares throws
		// Exception, so callers must handle failures here.
		return new PedidoCompraDAO().deletar(id);
	}
}
