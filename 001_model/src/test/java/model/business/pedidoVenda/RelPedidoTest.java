/*
 * Builds a RelPedido over a small PedidoVenda and checks the TXT text for title, item and totals,
 * and the HTML output for balanced pre tags.
 */
package model.business.pedidoVenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import model.business.empresa.Empresa;
import model.business.relatorio.TipoSaidaRelatorio;

public class RelPedidoTest {

	@Test
	public void oPedidoImpressoTrazItensETotalRecalculado() {
		PedidoVenda pedido = new PedidoVenda();
		pedido.setNumero(15);
		PedidoVendaItem item = new PedidoVendaItem();
		item.setSeq(1);
		item.setCodProduto("789");
		item.setDescricao("CANETA AZUL");
		item.setQtd(4);
		item.setVlUnit(2.5);
		// 4 units at 2.5 give the partial 10, which the product total below shows as 10,00.
		item.setTotalParcial(10);
		pedido.getItems().add(item);
		// A 10% discount on 10,00 is 1,00, so the total must come out as 9,00.
		pedido.setPcDesconto(10);

		String texto = new RelPedido(pedido, new Empresa()).getReport(TipoSaidaRelatorio.TXT).toString();
		assertTrue(texto.contains("DOCUMENTO AUXILIAR DE VENDA - PEDIDO DE VENDA"));
		assertTrue(texto.contains("CANETA AZUL"));
		// The pattern allows any spacing after R$ and any character in place of the dot; amounts
		// use a comma as decimal separator.
		assertTrue(texto.matches("(?s).*Vl.Total: R\\$ *9,00.*"));
		assertTrue(texto.matches("(?s).*Vl.Produtos: R\\$ *10,00.*Vl.Desconto: R\\$ *1,00.*"));
	}

	@Test
	public void emHtmlCadaPreSeFecha() {
		PedidoVenda pedido = new PedidoVenda();
		// Relies on getTransportadora being non-null on a new order, since setId is called on it
		// directly.
		pedido.getTransportadora().setId(3);
		pedido.setObs("ENTREGAR PELA MANHA");
		String html = new RelPedido(pedido, new Empresa()).getReport(TipoSaidaRelatorio.HTML).toString();
		assertEquals(html.split("<pre", -1).length, html.split("</pre>", -1).length);
	}
}
