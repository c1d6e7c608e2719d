/*
 * Tests PedidoVendaItemBusiness by saving an item and cancelling it by order id and sequence. The
 * cancelled item stays in place with its flag set. A random order id means buscar returns just
 * this item.
 */
package controller.pedidoVenda;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import model.business.pedidoVenda.PedidoVendaItem;

public class PedidoVendaItemBusinessTest {

	@Test
	public void gravaECancelaUmItemPelaSequencia() throws Exception {
		PedidoVendaItemBusiness business = new PedidoVendaItemBusiness();
		int idPedido = (int) (System.nanoTime() % 1000000000);
		PedidoVendaItem item = new PedidoVendaItem();
		item.setIdPedido(idPedido);
		item.setSeq(4);
		item.setDescricao("LAPIS");
		item.setQtd(6);
		business.gravar(item);

		// The item is found by order and SEQ 4. Cancelling keeps the row and sets getCancelado()
		// to 1.
		business.cancelaItem(idPedido, 4);
		PedidoVendaItem lido = business.buscar(idPedido).get(0);
		assertEquals("LAPIS", lido.getDescricao());
		assertEquals(1, lido.getCancelado());
	}
}
