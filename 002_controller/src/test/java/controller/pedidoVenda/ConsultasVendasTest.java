package controller.pedidoVenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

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

/**
 * The lookup grids of sales and purchasing: a page of rows, no more than asked for, and the
 * record count, with and without a search.
 */
public class ConsultasVendasTest {

	private static void confere(Consulta consulta) {
		assertTrue(consulta.getRegistros().size() <= 5);
		assertTrue(consulta.getTotalizadores().get(0).getTotal() >= consulta.getRegistros().size());
	}

	@Test
	public void cadaConsultaDevolveUmaPaginaEOTotalComESemBusca() throws Exception {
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
		Consulta consulta = new PedidoVendaBusiness().getConsulta(0, 5, "NOME_RAZAO", "NINGUEM " + System.nanoTime());
		assertEquals(0, consulta.getRegistros().size());
		assertEquals(0, consulta.getTotalizadores().get(0).getTotal(), 0);
	}
}
