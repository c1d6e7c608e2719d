/*
 * Runs the paged grid query of eleven sales and purchasing Business classes, first with no search
 * and then searching one field each. Every result goes through confere, which checks the page
 * limit and the record count. Two further tests cover a search with no match, and check that with
 * no search the count equals the rows listed.
 */
package controller.pedidoVenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Test;

import controller.entidade.ViewEntidadeBusiness;
import controller.orcamentoVenda.OrcamentoVendaBusiness;
import controller.orcamentoVenda.OrcamentoVendaItemBusiness;
import controller.ordemServico.OrdemServicoBusiness;
import controller.ordemServico.OrdemServicoHoraBusiness;
import controller.ordemServico.OrdemServicoItemBusiness;
import controller.pedido.PedidoBusiness;
import controller.pedido.PedidoItemBusiness;
import controller.pedidoCompra.PedidoCompraBusiness;
import controller.pedidoCompra.PedidoCompraItemBusiness;
import model.business.consulta.Consulta;
import model.business.pedido.Pedido;
import model.business.pedido.TipoPedido;
import model.business.pedidoVenda.PedidoVenda;

/**
 * The lookup grids of sales and purchasing: a page of rows, no more than asked for, and the
 * record count, with and without a search.
 */
public class ConsultasVendasTest {

	/**
	 * Every call here asks for 5 rows, so a page can hold at most 5. The first totalizer is the
	 * record count, which can't be smaller than the page.
	 */
	private static void confere(Consulta consulta) {
		assertTrue(consulta.getRegistros().size() <= 5);
		assertTrue(consulta.getTotalizadores().get(0).getTotal() >= consulta.getRegistros().size());
	}

	@Test
	public void cadaConsultaDevolveUmaPaginaEOTotalComESemBusca() throws Exception {
		// An empty field and an empty value mean no search, so the grid lists everything.
		confere(new PedidoVendaBusiness().getConsulta(0, 5, "", ""));
		confere(new PedidoVendaItemBusiness().getConsulta(0, 5, "", ""));
		confere(new OrcamentoVendaBusiness().getConsulta(0, 5, "", ""));
		confere(new OrcamentoVendaItemBusiness().getConsulta(0, 5, "", ""));
		confere(new OrdemServicoBusiness().getConsulta(0, 5, "", ""));
		confere(new OrdemServicoItemBusiness().getConsulta(0, 5, "", ""));
		confere(new OrdemServicoHoraBusiness().getConsulta(0, 5, "", ""));
		confere(new PedidoBusiness().getConsulta(0, 5, "", ""));
		confere(new PedidoItemBusiness().getConsulta(0, 5, "", ""));
		confere(new PedidoCompraBusiness().getConsulta(0, 5, "", ""));
		confere(new PedidoCompraItemBusiness().getConsulta(0, 5, "", ""));
		confere(new PedidoVendaBusiness().getConsulta(0, 5, "NR_PRE_VENDA", "1"));
		// "A%" is a LIKE pattern that matches descriptions starting with A. The number searches
		// use "1".
		confere(new PedidoVendaItemBusiness().getConsulta(0, 5, "DESCRICAO", "A%"));
		confere(new OrcamentoVendaBusiness().getConsulta(0, 5, "NR_ORCAMENTO", "1"));
		confere(new OrcamentoVendaItemBusiness().getConsulta(0, 5, "DESCRICAO", "A%"));
		confere(new OrdemServicoBusiness().getConsulta(0, 5, "NR_OS", "1"));
		confere(new OrdemServicoItemBusiness().getConsulta(0, 5, "DESCRICAO", "A%"));
		confere(new OrdemServicoHoraBusiness().getConsulta(0, 5, "DESCRICAO", "A%"));
		confere(new PedidoBusiness().getConsulta(0, 5, "NR_PEDIDO", "1"));
		confere(new PedidoItemBusiness().getConsulta(0, 5, "DESCRICAO", "A%"));
		confere(new PedidoCompraBusiness().getConsulta(0, 5, "CONTATO", "A%"));
		confere(new PedidoCompraItemBusiness().getConsulta(0, 5, "DESCRICAO", "A%"));
	}

	@Test
	public void umaBuscaSemResultadoDaZeroLinhas() throws Exception {
		// The name includes System.nanoTime(), so nothing can match it. Both the page and the
		// count have to be zero.
		Consulta consulta = new PedidoVendaBusiness().getConsulta(0, 5, "NOME_RAZAO", "NINGUEM " + System.nanoTime());
		assertEquals(0, consulta.getRegistros().size());
		assertEquals(0, consulta.getTotalizadores().get(0).getTotal(), 0);
	}

	@Test
	public void semBuscaOTotalContaSoOsPedidosQueAGradeLista() throws Exception {
		// One order and one sales order are saved first, so that neither grid is empty.
		Pedido pedido = new Pedido();
		pedido.setIdEmpresa(1);
		pedido.setNrPedido((int) (System.nanoTime() % 1000000000));
		pedido.setSerie(4);
		pedido.setDtHrEmissao(new Timestamp(System.currentTimeMillis()));
		pedido.setCliente(new ViewEntidadeBusiness().buscar(1));
		pedido.setTipoPedido(TipoPedido.VAREJO);
		new PedidoBusiness().gravar(pedido);
		PedidoVenda pedidoVenda = new PedidoVenda();
		pedidoVenda.setIdEmpresa(1);
		pedidoVenda.setNumero((int) (System.nanoTime() % 1000000000));
		pedidoVenda.setSerie(9);
		pedidoVenda.setCliente(new ViewEntidadeBusiness().buscar(1));
		new PedidoVendaBusiness().gravar(pedidoVenda);

		// A limit of 1000000 makes the page hold every row. Equality then shows that the count
		// includes only the rows the grid lists.
		for (Consulta consulta : new Consulta[] { new PedidoBusiness().getConsulta(0, 1000000, "", ""),
				new PedidoVendaBusiness().getConsulta(0, 1000000, "", "") }) {
			assertEquals(consulta.getRegistros().size(), consulta.getTotalizadores().get(0).getTotal(), 0);
		}
	}
}
