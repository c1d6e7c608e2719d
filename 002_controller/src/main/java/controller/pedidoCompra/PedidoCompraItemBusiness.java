package controller.pedidoCompra;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.pedidoCompra.PedidoCompraItem;
import model.business.resposta.Resposta;
import model.dao.pedidoCompra.PedidoCompraItemDAO;

/**
 * Each call creates a new PedidoCompraItemDAO, and no state is kept between calls.
 */
public class PedidoCompraItemBusiness {
	
	/**
	 * Busca os itens de um pedidoCompra de acordo com o id informado.
	 * 
	 * @param id é o ID cadastrado no banco de dados.
	 * @return lista de itens obtida na busca.
	 * @throws Exception
	 */
	public ArrayList<PedidoCompraItem> buscar(int id) throws Exception {
		// The id identifies the pedidoCompra, and all of its items come back as one list.
		return new PedidoCompraItemDAO().buscar(id);
	}

	/**
	 * Retorna uma consulta de itens de pedidoCompra
	 * 
	 * @param valorBusca é o argumento usado na busca.
	 * @return um objeto <b>Consulta</b> com o resultado da consulta.
	 * @throws Exception
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca)
			throws Exception {
		// Paging and search arguments are forwarded unchanged, with no range check here.
		return new PedidoCompraItemDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}
	
	/**
	 * Grava/edita um item no sistema
	 * 
	 * @param pedidoCompraItem para ser inserido ou editado
	 * @return uma resposta com o status da operação.
	 * @throws Exception
	 */
	public Resposta gravar(PedidoCompraItem pedidoCompraItem) throws Exception {
		return new PedidoCompraItemDAO().gravar(pedidoCompraItem);
	}
}
