/*
 * Saves purchase orders through the servlet and their items through PedidoCompraItemBusiness, then
 * checks the stored order and its item list. gravar uses a fresh session prepared by
 * Controle.logar on each call and finds its order again by a contact-prefix search. item builds an
 * unsaved item pointing at the TPRODUTOS id of a newly seeded product.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.pedidoCompra.PedidoCompraBusiness;
import controller.pedidoCompra.PedidoCompraItemBusiness;
import model.business.pedidoCompra.PedidoCompra;
import model.business.pedidoCompra.PedidoCompraItem;
import model.business.produto.Produto;

public class PedidoCompraControllerTest {

	/** An item of a new product with this bar code (its TPRODUTOS id) for the order. */
	private static PedidoCompraItem item(PedidoCompra pedido, String codigo, String descricao, double qtdade) throws Exception {
		PedidoCompraItem item = new PedidoCompraItem();
		item.setPedidoCompra(pedido);
		item.setProduto(new Produto());
		item.getProduto().setId(Integer.parseInt(Banco.consultar("SELECT ID_PRODUTO FROM TPRODUTOS_EMPRESA WHERE ID=?",
				Semente.produto(codigo))));
		item.setDescricao(descricao);
		item.setQtdade(qtdade);
		return item;
	}

	/** Saves, as the form does, a purchase order of 40.00 with this contact; its grid row, found by contact. */
	private static Object[] gravar(String contato) throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		assertEquals("/pages/pedidocompra/consPedidoCompra.jsp", Controle.post(sessao, "business", "PedidoCompra",
				"action", "gravar", "ID", "0", "DATAEMISSAO", "18/12/2026 09:30", "FORNECEDOR", "1", "COMPRADOR", "1",
				"TIPOPAGAMENTO", "0", "CONDICAOPAGAMENTO", "0", "CONTATO", contato, "LIBERADO", "N", "SITUACAO", "A",
				"VLRPRODUTOS", "40,00", "VLRDESCONTO", "", "VLRACRESCIMO", "", "VLRTOTAL", "40,00", "OBS", "").getRedirectedUrl());
		// The contact value ends in %, so it is matched as a prefix. The test takes the first
		// returned row's columns, using index 0 as the order id and index 3 as the contact.
		return new PedidoCompraBusiness().getConsulta(0, 5, "CONTATO", contato + "%").getRegistros().get(0).getCols();
	}

	@Test
	public void umContatoDigitadoEmMinusculasEAchadoNaLista() throws Exception {
		String contato = "Maria " + System.nanoTime();
		Object[] linha = gravar(contato);
		// The mixed-case contact is stored upper-cased, yet the search with the typed text still
		// finds it.
		assertEquals(contato.toUpperCase(), linha[3]);
		PedidoCompra pedido = new PedidoCompraBusiness().buscar((Integer) linha[0]);
		assertEquals(40.0, pedido.getVlrTotal(), 0.001);
		assertEquals(1, pedido.getEmpresa().getId());
	}

	@Test
	public void cadaProdutoDoPedidoDeCompraGuardaSeuItem() throws Exception {
		PedidoCompra pedido = new PedidoCompraBusiness().buscar((Integer) gravar("JOAO " + System.nanoTime())[0]);
		String codigo = "PC" + System.nanoTime() % 100000000;
		new PedidoCompraItemBusiness().gravar(item(pedido, codigo + "A", "PAPEL A4", 8));
		PedidoCompraItem caneta = item(pedido, codigo + "B", "CANETA", 2);
		new PedidoCompraItemBusiness().gravar(caneta);
		// Saving the same item again with 5 units must update it: the list still holds two items,
		// in insertion order, with CANETA at 5.0.
		caneta.setQtdade(5);
		new PedidoCompraItemBusiness().gravar(caneta);
		String lidos = "";
		for (PedidoCompraItem lido : new PedidoCompraItemBusiness().buscar(pedido.getId())) {
			lidos += lido.getDescricao() + "=" + lido.getQtdade() + " ";
		}
		assertEquals("PAPEL A4=8.0 CANETA=5.0 ", lidos);
	}
}
