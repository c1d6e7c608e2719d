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

	@Test
	public void gravaUmPedidoDeCompraEUmItemDele() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String contato = "CONTATO " + System.nanoTime();
		assertEquals("/pages/pedidocompra/consPedidoCompra.jsp", Controle.post(sessao, "business", "PedidoCompra",
				"action", "gravar", "ID", "0", "DATAEMISSAO", "18/12/2026 09:30", "FORNECEDOR", "1", "COMPRADOR", "1",
				"TIPOPAGAMENTO", "0", "CONDICAOPAGAMENTO", "0", "CONTATO", contato, "LIBERADO", "N", "SITUACAO", "A",
				"VLRPRODUTOS", "40,00", "VLRDESCONTO", "", "VLRACRESCIMO", "", "VLRTOTAL", "40,00", "OBS", "").getRedirectedUrl());

		PedidoCompra pedido = null;
		for (PedidoCompra p : new PedidoCompraBusiness().buscarTodos()) {
			if (contato.equals(p.getContato())) {
				pedido = p;
			}
		}
		assertEquals(40.0, pedido.getVlrTotal(), 0.001);
		assertEquals(1, pedido.getEmpresa().getId());

		PedidoCompraItem item = new PedidoCompraItem();
		item.setPedidoCompra(pedido);
		item.setProduto(new Produto());
		item.setDescricao("PAPEL A4");
		item.setQtdade(8);
		new PedidoCompraItemBusiness().gravar(item);
		assertEquals("PAPEL A4", new PedidoCompraItemBusiness().buscar(pedido.getId()).get(0).getDescricao());
	}
}
