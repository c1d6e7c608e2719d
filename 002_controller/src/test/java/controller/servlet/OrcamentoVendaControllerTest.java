package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.orcamentoVenda.OrcamentoVendaBusiness;
import controller.orcamentoVenda.OrcamentoVendaItemBusiness;
import model.business.orcamentoVenda.OrcamentoVenda;
import model.business.orcamentoVenda.OrcamentoVendaItem;

public class OrcamentoVendaControllerTest {

	/** Saves, as the form does, a quote with an item of each bar code (3, 4... units); its id. */
	private static int gravar(MockHttpSession sessao, String... codigos) throws Exception {
		Controle.post(sessao, "business", "OrcamentoVenda", "action", "resetarPedido", "id", "0");
		for (int i = 0; i < codigos.length; i++) {
			Controle.post(sessao, "business", "OrcamentoVenda", "action", "addItem", "HIINDEX", "-1", "CODPRODUTO", codigos[i],
					"DESCPRODUTO", "caneta " + i, "QUANTIDADE", "" + (3 + i), "UNIMED", "un", "VLUNIT", "5", "VLTOT", "15",
					"PRAZOENTREGA", "0");
		}
		assertEquals("/pages/orcamentovenda/consOrcamentoVenda.jsp", Controle.post(sessao, "business", "OrcamentoVenda",
				"action", "gravar", "ID", "0").getRedirectedUrl());
		return ((OrcamentoVenda) sessao.getAttribute("paramOrcamentoVenda")).getId();
	}

	@Test
	public void montaGravaEDeletaUmOrcamento() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String codigo = "OV" + System.nanoTime() % 100000000;
		int idProdutoEmpresa = Semente.produto(codigo);
		String idProduto = Banco.consultar("SELECT ID_PRODUTO FROM TPRODUTOS_EMPRESA WHERE ID=?", idProdutoEmpresa);

		int id = gravar(sessao, codigo);
		assertEquals(1, new OrcamentoVendaBusiness().buscar(id).getEmpresa().getId());
		assertEquals(idProduto, "" + new OrcamentoVendaItemBusiness().buscar(id).get(0).getProduto().getId());
		assertEquals(15.0, new OrcamentoVendaItemBusiness().buscar(id).get(0).getVlrTotal(), 0.001);

		Controle.post(sessao, "business", "OrcamentoVenda", "action", "deletar", "ID", "" + id);
		assertNull(new OrcamentoVendaBusiness().buscar(id));
	}

	@Test
	public void reabreUmOrcamentoComSeusItensEGravaDeNovo() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String codigo = "OR" + System.nanoTime() % 100000000;
		Semente.produto(codigo + "A");
		Semente.produto(codigo + "B");
		int id = gravar(sessao, codigo + "A", codigo + "B");

		Controle.post(sessao, "business", "OrcamentoVenda", "action", "resetarPedido", "id", "" + id);
		String lidos = "";
		for (OrcamentoVendaItem item : ((OrcamentoVenda) sessao.getAttribute("paramOrcamentoVenda")).getItems()) {
			lidos += item.getDescricao() + "=" + item.getQtdade() + " ";
		}
		assertEquals("CANETA 0=3.0 CANETA 1=4.0 ", lidos);
		Controle.post(sessao, "business", "OrcamentoVenda", "action", "gravar", "ID", "" + id);
		assertEquals("2", Banco.consultar("SELECT COUNT(*) FROM TORCAMENTO_VENDA_I WHERE ID_ORCAMENTO=?", id));
	}
}
