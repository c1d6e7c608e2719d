/*
 * Checks that PedidoVenda.addItem with true rewrites the first active line of the same product,
 * adds a new line when the only line of that product is cancelled, and that atualizaTotalizadores
 * leaves cancelled lines out of the product total.
 */
package model.business.pedidoVenda;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PedidoVendaTest {

	private static PedidoVendaItem item(String codProduto, double qtd, int cancelado) {
		PedidoVendaItem item = new PedidoVendaItem();
		item.setCodProduto(codProduto);
		item.setQtd(qtd);
		item.setVlUnit(1);
		item.setCancelado(cancelado);
		return item;
	}

	@Test
	public void alterarItemMudaSoALinhaAtivaDoProduto() {
		PedidoVenda pedido = new PedidoVenda();
		pedido.getItems().add(item("10", 2, 0));
		pedido.getItems().add(item("20", 3, 0));
		pedido.getItems().add(item("10", 4, 0));
		pedido.getItems().add(item("30", 1, 1));
		// Product 10 goes from 2 to 5 while its qty 4 line stays; product 30 gets a new line of 6
		// next to the cancelled one, so five lines sum to 3+4+5+6.
		pedido.addItem(item("10", 5, 0), true);
		pedido.addItem(item("30", 6, 0), true);
		pedido.atualizaTotalizadores();
		assertEquals(5, pedido.getItems().size());
		assertEquals(3 + 4 + 5 + 6, pedido.getVlProdutos(), 1e-9);
	}
}
