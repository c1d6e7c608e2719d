/*
 * Checks Pedido arithmetic and output: the ICMS-ST rate and total with ST per TipoPedido, how
 * addItem with true changes existing lines, and that the HTML report closes every pre tag it
 * opens.
 */
package model.business.pedido;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import model.business.empresa.Empresa;
import model.business.relatorio.TipoSaidaRelatorio;

/**
 * The ICMS-ST rate and the total with ST that each order type gives.
 */
public class PedidoTest {

	/**
	 * Sets the order total to 300 and compares both the rate and the total with ST for the given
	 * type, naming the type in any failure.
	 */
	private static void confere(TipoPedido tipo, double percentual, double totalComSt) {
		Pedido pedido = new Pedido();
		pedido.setTipoPedido(tipo);
		pedido.setVlrTotal(300);
		assertEquals(tipo.name(), percentual, pedido.getVlrST(), 1e-9);
		assertEquals(tipo.name(), totalComSt, pedido.getPrecoTotalST(), 1e-9);
	}

	@Test
	public void cadaTipoDePedidoTemSuaAliquotaDeSt() {
		// Each total is 300 plus the rate percent of 300: 22.4% adds 67.2 for 367.2, 11.2% adds
		// 33.6 for 333.6.
		confere(TipoPedido.VAREJO, 22.4, 367.2);
		confere(TipoPedido.ATACADO, 11.2, 333.6);
		// This rate equals 22.4 divided by 3, so its share of 300 is 22.4 and the total 322.4; the
		// 1e-9 tolerance absorbs the rounding of the fraction.
		confere(TipoPedido.S_ATACADO, 7.466666666666666, 322.4);
	}

	private static PedidoItem item(String codProduto, double qtd, int cancelado) {
		PedidoItem item = new PedidoItem();
		item.setCodProduto(codProduto);
		item.setQtd(qtd);
		item.setVlUnit(1);
		item.setCancelado(cancelado);
		return item;
	}

	@Test
	public void alterarItemMudaSoALinhaAtivaDoProduto() {
		Pedido pedido = new Pedido();
		pedido.getItems().add(item("10", 2, 0));
		pedido.getItems().add(item("20", 3, 0));
		pedido.getItems().add(item("10", 4, 0));
		pedido.getItems().add(item("30", 1, 1));
		// With unit price 1 each value equals its quantity; the first active product 10 line goes
		// from 2 to 5, the qty 4 line stays, the cancelled 30 line is kept beside a new 30 line,
		// and 40 is appended, giving six lines worth 3+4+5+6+7 with the cancelled 1 left out.
		pedido.addItem(item("10", 5, 0), true);
		pedido.addItem(item("30", 6, 0), true);
		pedido.addItem(item("40", 7, 0), true);
		pedido.atualizaTotalizadores();
		assertEquals(6, pedido.getItems().size());
		assertEquals(3 + 4 + 5 + 6 + 7, pedido.getVlrProdutos(), 1e-9);
	}

	@Test
	public void emHtmlCadaPreSeFecha() {
		Pedido pedido = new Pedido();
		pedido.setObservacoes("ENTREGAR PELA MANHA");
		String html = new RelPedido(pedido, new Empresa()).getReport(TipoSaidaRelatorio.HTML).toString();
		// Splitting with limit -1 keeps trailing empty pieces, so equal piece counts mean as many
		// "<pre" openings as "</pre>" closings.
		assertEquals(html.split("<pre", -1).length, html.split("</pre>", -1).length);
	}
}
