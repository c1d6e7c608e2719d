package model.business.pedido;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The ICMS-ST rate and the total with ST that each order type gives.
 */
public class PedidoTest {

	private static void confere(TipoPedido tipo, double percentual, double totalComSt) {
		Pedido pedido = new Pedido();
		pedido.setTipoPedido(tipo);
		pedido.setVlrTotal(300);
		assertEquals(tipo.name(), percentual, pedido.getVlrST(), 1e-9);
		assertEquals(tipo.name(), totalComSt, pedido.getPrecoTotalST(), 1e-9);
	}

	@Test
	public void cadaTipoDePedidoTemSuaAliquotaDeSt() {
		confere(TipoPedido.VAREJO, 22.4, 367.2);
		confere(TipoPedido.ATACADO, 11.2, 333.6);
		confere(TipoPedido.S_ATACADO, 7.466666666666666, 322.4);
	}
}
