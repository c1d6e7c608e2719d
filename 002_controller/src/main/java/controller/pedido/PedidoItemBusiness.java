package controller.pedido;

import java.util.ArrayList;

import model.business.consulta.Consulta;
import model.business.pedido.PedidoItem;
import model.business.resposta.Resposta;
import model.dao.pedido.PedidoItemDAO;

/**
 * Each call creates its own PedidoItemDAO, so instances hold nothing between calls.
 */
public class PedidoItemBusiness {

	public PedidoItemBusiness() {
		
	}
	/**
	 * Busca os itens de um Pedido de acordo com o id informado.
	 * 
	 * @param id é o ID cadastrado no banco de dados.
	 * @return lista de itens obtida na busca.
	 * @throws Exception
	 */
	public ArrayList<PedidoItem> buscar(int id) throws Exception {
		// The id belongs to the order. The result is a list because one order can hold several
		// items.
		return new PedidoItemDAO().buscar(id);
	}
	
	/**
	 * Retorna uma consulta de itens de Pedido baseados no valor para busca.
	 * 
	 * @param valorBusca é o argumento usado na busca.
	 * @return um objeto <b>Consulta</b> com o resultado da consulta.
	 * @throws Exception
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca)
			throws Exception {
		return new PedidoItemDAO().getConsulta(idxPag, numberRows, campo, valorBusca);
	}
	
	/**
	 * Cancela um item de um Pedido
	 * 
	 * @param idPedido do Pedido
	 * @param seq sequência do item que será cancelado
	 * @throws Exception
	 */
	public Resposta cancelaItem(int idPedido, int seq) throws Exception {
		return new PedidoItemDAO().cancelaItem(idPedido, seq);
	}
	
	/**
	 * Grava/edita um item de Pedido no sistema
	 * 
	 * @param PedidoItem para ser inserido ou editado
	 * @return uma resposta com o status da operação.
	 * @throws Exception
	 */
	public Resposta gravar(PedidoItem PedidoItem) throws Exception {
		// This is the same DAO call as PedidoBusiness.addItem, so both routes write items the same
		// way.
		return new PedidoItemDAO().gravar(PedidoItem);
	}
}
