/*
 * Builds sales orders in the session attribute paramPedido through the servlet's resetarPedido,
 * addItem and delItem actions and saves them with gravar. The tests check the stored order, the
 * listing methods of PedidoVendaBusiness, and how a save is rejected or numbered. Orders are
 * identified by number and the fixed series 9 and read back through PedidoVendaDAO.buscarPedido.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.pedidoVenda.PedidoVendaBusiness;
import model.business.pedidoVenda.PedidoVenda;
import model.dao.pedidoVenda.PedidoVendaDAO;

public class PedidoVendaControllerTest {

	/**
	 * Posts the order header with the given number and client. Dates use the T-separated form of
	 * an HTML datetime-local field and money uses a decimal comma. Returns the redirect, so
	 * callers can tell a saved order (the list page) from a rejected one (the form).
	 */
	private static String gravar(MockHttpSession sessao, String numero, String cliente) throws Exception {
		return Controle.post(sessao, "business", "PedidoVenda", "action", "gravar", "HNUMERO", numero, "HSERIE", "9",
				"DTEMISSAO", "2026-12-18T10:00", "SITUACAO", "1", "CLIENTE", cliente, "TRANSPORTADORA", "0",
				"CONDICAOPAGAMENTO", "0", "TIPOPAGAMENTO", "0", "PREVISAOENTREGA", "2026-12-20T10:00", "VLFRETE", "0",
				"TIPOENTREGA", "0", "TIPOFRETE", "0", "PCDESCONTO", "0", "VLDESCONTO", "0", "VLACRESCIMO", "0",
				"PCACRESCIMO", "0", "TOTALPRODUTOS", "10,00", "TOTAL", "10,00").getRedirectedUrl();
	}

	@Test
	public void montaGravaEDeletaUmPedido() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String codigo = "PV" + System.nanoTime() % 100000000;
		int idProduto = Semente.produto(codigo);
		String numero = "" + System.nanoTime() % 1000000000;

		Controle.post(sessao, "business", "PedidoVenda", "action", "resetarPedido", "id", "0");
		Controle.post(sessao, "business", "PedidoVenda", "action", "addItem", "HIINDEX", "-1", "CODPRODUTO", codigo,
				"DESCPRODUTO", "CANETA", "QUANTIDADE", "2", "UNIMED", "UN", "VLUNIT", "5", "VLTOT", "10");
		Controle.post(sessao, "business", "PedidoVenda", "action", "addItem", "HIINDEX", "-1", "CODPRODUTO", codigo,
				"DESCPRODUTO", "CANETA", "QUANTIDADE", "1", "UNIMED", "UN", "VLUNIT", "5", "VLTOT", "5");
		// delItem at index 1 does not drop the second item: it remains, flagged as cancelled. The
		// stored total is the 10,00 posted for the first item.
		Controle.post(sessao, "business", "PedidoVenda", "action", "delItem", "CODITEM", "1");
		assertEquals("/pages/pedido/consPedidos.jsp", gravar(sessao, numero, "1"));

		PedidoVenda pedido = new PedidoVendaDAO().buscarPedido(numero, "9");
		// Order items keep the company-row id returned by Semente.produto, not the TPRODUTOS id.
		assertEquals(idProduto, pedido.getItems().get(0).getIdProduto());
		assertEquals(1, pedido.getItems().get(1).getCancelado());
		assertEquals(10.0, pedido.getVlTotal(), 0.001);
		assertTrue(new PedidoVendaBusiness().loadItemsPedidos(Integer.parseInt(numero), 9).toString().contains(codigo));
		// A newline is put in front so that the first line can match as well. Matching newline
		// plus number plus ;9; keeps a longer number that merely ends in these digits from
		// passing.
		String vendedor = "\n" + new PedidoVendaBusiness().loadPedidosVendedor(1, pedido.getFuncionario().getId());
		assertTrue(vendedor.contains("\n" + numero + ";9;"));

		Controle.post(sessao, "business", "PedidoVenda", "action", "resetarPedido", "id", "" + pedido.getId());
		assertEquals(numero, "" + ((PedidoVenda) sessao.getAttribute("paramPedido")).getNumero());
		Controle.post(sessao, "business", "PedidoVenda", "action", "deletar", "ID", "" + pedido.getId());
		// The delete keeps the order, which is still found by number and series, with status 0.
		assertEquals(0, new PedidoVendaDAO().buscarPedido(numero, "9").getStatus());
	}

	@Test
	public void pedidoSemClienteVoltaAoFormularioComAMensagem() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		Controle.post(sessao, "business", "PedidoVenda", "action", "resetarPedido", "id", "0");
		// Client -1 makes the save fail, so the redirect goes back to the form.
		assertEquals("/pages/pedido/cadPedido.jsp", gravar(sessao, "" + System.nanoTime() % 1000000000, "-1"));
		assertEquals("Informe a Cliente.", sessao.getAttribute("msg"));
	}

	@Test
	public void alterarUmItemGuardaOSeuMd5() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String codigo = "PM" + System.nanoTime() % 100000000;
		Semente.produto(codigo);
		Controle.post(sessao, "business", "PedidoVenda", "action", "resetarPedido", "id", "0");
		Controle.post(sessao, "business", "PedidoVenda", "action", "addItem", "HIINDEX", "-1", "CODPRODUTO", codigo,
				"DESCPRODUTO", "CANETA", "QUANTIDADE", "2", "UNIMED", "UN", "VLUNIT", "5", "VLTOT", "10");
		PedidoVenda pedido = (PedidoVenda) sessao.getAttribute("paramPedido");
		pedido.getItems().get(0).setMd5("A1B2");
		// The md5 set on the session's item must survive an edit through HIINDEX 0 that changes
		// the quantity to 3.
		Controle.post(sessao, "business", "PedidoVenda", "action", "addItem", "HIINDEX", "0", "CODPRODUTO", codigo,
				"DESCPRODUTO", "CANETA", "QUANTIDADE", "3", "UNIMED", "UN", "VLUNIT", "5", "VLTOT", "15");
		assertEquals(3.0, pedido.getItems().get(0).getQtd(), 0.001);
		assertEquals("A1B2", pedido.getItems().get(0).getMd5());
	}

	@Test
	public void umPedidoSemNumeroTomaOProximoNumeroDaSerie() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		Controle.post(sessao, "business", "PedidoVenda", "action", "resetarPedido", "id", "0");
		// A first save with a random number puts an order in series 9 before getNum(9) is read.
		gravar(sessao, "" + System.nanoTime() % 1000000000, "1");
		int maior = new PedidoVendaBusiness().getNum(9);

		Controle.post(sessao, "business", "PedidoVenda", "action", "resetarPedido", "id", "0");
		// Number 0 asks for the next number: if getNum(9) gives 500, the new order must exist as
		// 501.
		assertEquals("/pages/pedido/consPedidos.jsp", gravar(sessao, "0", "1"));
		assertNotNull(new PedidoVendaDAO().buscarPedido("" + (maior + 1), "9"));
	}
}
