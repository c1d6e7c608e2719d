package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.orcamentoVenda.OrcamentoVendaBusiness;
import controller.orcamentoVenda.OrcamentoVendaItemBusiness;
import model.business.orcamentoVenda.OrcamentoVenda;

public class OrcamentoVendaControllerTest {

	@Test
	public void montaGravaEDeletaUmOrcamento() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String codigo = "OV" + System.nanoTime() % 100000000;
		int idProduto = Semente.produto(codigo);

		Controle.post(sessao, "business", "OrcamentoVenda", "action", "resetarPedido", "id", "0");
		Controle.post(sessao, "business", "OrcamentoVenda", "action", "addItem", "HIINDEX", "-1", "CODPRODUTO", codigo,
				"DESCPRODUTO", "caneta", "QUANTIDADE", "3", "UNIMED", "un", "VLUNIT", "5", "VLTOT", "15", "PRAZOENTREGA", "0");
		assertEquals("/pages/orcamentovenda/consOrcamentoVenda.jsp", Controle.post(sessao, "business", "OrcamentoVenda",
				"action", "gravar", "ID", "0").getRedirectedUrl());

		int id = ((OrcamentoVenda) sessao.getAttribute("paramOrcamentoVenda")).getId();
		assertEquals(1, new OrcamentoVendaBusiness().buscar(id).getEmpresa().getId());
		assertEquals(idProduto, (int) new OrcamentoVendaItemBusiness().buscar(id).get(0).getProduto().getId());
		assertEquals(15.0, new OrcamentoVendaItemBusiness().buscar(id).get(0).getVlrTotal(), 0.001);

		Controle.post(sessao, "business", "OrcamentoVenda", "action", "deletar", "ID", "" + id);
		assertNull(new OrcamentoVendaBusiness().buscar(id));
	}
}
