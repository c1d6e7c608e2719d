/*
 * Tests PedidoBusiness against the database. It covers saving a retail order with an item, the
 * grid status text, numbering within a series, and the representative export. Every order belongs
 * to company 1 and client 1, which must already exist. Order numbers and series come from
 * System.nanoTime() so that runs don't collide with each other.
 */
package controller.pedido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Test;

import controller.entidade.ViewEntidadeBusiness;
import model.business.empresa.Empresa;
import model.business.pedido.Pedido;
import model.business.pedido.PedidoItem;
import model.business.pedido.RelPedido;
import model.business.pedido.TipoPedido;
import model.business.relatorio.TipoSaidaRelatorio;

public class PedidoBusinessTest {

	@Test
	public void gravaUmPedidoDeVarejoComItemEPrecoComST() throws Exception {
		PedidoBusiness business = new PedidoBusiness();
		Pedido pedido = new Pedido();
		// Taking the remainder modulo 1000000000 keeps the number inside int range while it still
		// changes on every run.
		int numero = (int) (System.nanoTime() % 1000000000);
		pedido.setIdEmpresa(1);
		pedido.setNrPedido(numero);
		pedido.setSerie(3);
		pedido.setDtHrEmissao(new Timestamp(System.currentTimeMillis()));
		pedido.setCliente(new ViewEntidadeBusiness().buscar(1));
		pedido.setTipoPedido(TipoPedido.VAREJO);
		pedido.setVlrTotal(100);
		PedidoItem item = new PedidoItem();
		item.setSeq(1);
		item.setCodProduto("789");
		item.setDescricao("CAMISA");
		item.setQtd(2);
		// One item of 2 × 50 matches the header total of 100.
		item.setVlUnit(50);
		pedido.getItems().add(item);
		business.gravar(pedido);

		Pedido lido = business.buscar(pedido.getId());
		assertEquals(TipoPedido.VAREJO, lido.getTipoPedido());
		// The value read back through getPrecoTotalST is higher than the 100 of goods. The test
		// pins the computed 122.4 within 0.001.
		assertEquals(122.4, lido.getPrecoTotalST(), 0.001);
		assertEquals("CAMISA", new PedidoItemBusiness().buscar(pedido.getId()).get(0).getDescricao());
		// The items are also looked up by order number and series 3. The export is only checked
		// for the description.
		assertTrue(business.loadItemsPedidos(numero, 3).toString().contains("CAMISA"));
		// The TXT report is built from the order that was read back, with an empty Empresa, and
		// has to include the item description.
		assertTrue(new RelPedido(lido, new Empresa()).getReport(TipoSaidaRelatorio.TXT).toString().contains("CAMISA"));
	}

	@Test
	public void umPedidoFaturadoApareceNaConsultaComASituacao() throws Exception {
		Pedido pedido = new Pedido();
		int numero = (int) (System.nanoTime() % 1000000000);
		pedido.setIdEmpresa(1);
		pedido.setNrPedido(numero);
		pedido.setSerie(4);
		pedido.setDtHrEmissao(new Timestamp(System.currentTimeMillis()));
		pedido.setCliente(new ViewEntidadeBusiness().buscar(1));
		pedido.setTipoPedido(TipoPedido.VAREJO);
		// Status 1 is the value the grid shows as "Faturado" in column 5. Column 1 holds the order
		// number and column 4 the total.
		pedido.setStatus(1);
		pedido.setVlrTotal(30);
		new PedidoBusiness().gravar(pedido);

		Object[] linha = new PedidoBusiness().getConsulta(0, 5, "NR_PEDIDO", "" + numero).getRegistros().get(0).getCols();
		// Both sides are turned into strings, so the check does not depend on the numeric type the
		// grid column comes back as.
		assertEquals("" + numero, "" + linha[1]);
		assertEquals(30.0, ((Number) linha[4]).doubleValue(), 0.001);
		assertEquals("Faturado", ("" + linha[5]).trim());
	}

	/** A retail order of client 1 in company 1 with this number and series. */
	private static Pedido pedido(int numero, int serie) throws Exception {
		Pedido pedido = new Pedido();
		pedido.setIdEmpresa(1);
		pedido.setNrPedido(numero);
		pedido.setSerie(serie);
		pedido.setDtHrEmissao(new Timestamp(System.currentTimeMillis()));
		pedido.setCliente(new ViewEntidadeBusiness().buscar(1));
		pedido.setTipoPedido(TipoPedido.VAREJO);
		return pedido;
	}

	@Test
	public void umPedidoSemNumeroNemEntregaTomaOProximoNumeroDaSerieEFicaSemEntrega() throws Exception {
		PedidoBusiness business = new PedidoBusiness();
		// The series is random, between 1000 and 100999. That makes the series nearly empty, so
		// getNum is decided by the order saved on the next line.
		int serie = (int) (System.nanoTime() % 100000) + 1000;
		// The first order gets a number of at least 1000000, which getNum then reports as the
		// highest in the series.
		business.gravar(pedido((int) (System.nanoTime() % 100000000) + 1000000, serie));
		int maior = business.getNum(serie);
		// A number of 0 makes gravar take the next number of the series. For example, if the
		// highest is 1000123, the order is saved as 1000124.
		Pedido semNumero = pedido(0, serie);
		// A delivery timestamp at the epoch counts as no delivery date, so it reads back as null.
		semNumero.setDtEntrega(new Timestamp(0));
		business.gravar(semNumero);

		Pedido lido = business.buscar(semNumero.getId());
		assertEquals(maior + 1, lido.getNrPedido());
		assertNull(lido.getDtEntrega());
	}

	@Test
	public void aExportacaoDoVendedorLevaONumeroDoPedidoDoRepresentante() throws Exception {
		int vendedor = (int) (System.nanoTime() % 100000000) + 1000;
		Pedido pedido = pedido((int) (System.nanoTime() % 1000000000), 5);
		pedido.getVendedor().setId(vendedor);
		pedido.setNrPedidoRep("R-" + vendedor);
		new PedidoBusiness().gravar(pedido);

		// The seller export is semicolon-separated. The representative's order number has to
		// appear as a whole field, with ";" on both sides.
		assertTrue(new PedidoBusiness().loadPedidosVendedor(1, vendedor).toString().contains(";R-" + vendedor + ";"));
	}
}
