/*
 * Builds service orders in the session through the servlet, saves them and checks what is stored
 * and what a reopened order holds. The order under edit lives in the session attribute
 * paramOrdemServico. resetarPedido with id 0 starts a blank order, addItem adds to it and gravar
 * saves it, so every step must use the same session. Each test calls Controle.logar on its session
 * and seeds its products under nanoTime codes.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.ordemServico.OrdemServicoBusiness;
import controller.ordemServico.OrdemServicoItemBusiness;
import model.business.ordemServico.OrdemServico;
import model.business.ordemServico.OrdemServicoItem;

public class OrdemServicoControllerTest {

	/** Saves, as the form does, a service order with an item of each bar code (2, 3... units); its id. */
	private static int gravar(MockHttpSession sessao, String problema, String... codigos) throws Exception {
		Controle.post(sessao, "business", "OrdemServico", "action", "resetarPedido", "id", "0");
		for (int i = 0; i < codigos.length; i++) {
			// HIINDEX -1 appends each item instead of replacing one at an index.
			Controle.post(sessao, "business", "OrdemServico", "action", "addItem", "HIINDEX", "-1", "CODPRODUTO", codigos[i],
					"DESCPRODUTO", "caneta " + i, "QUANTIDADE", "" + (2 + i), "UNIMED", "un", "VLUNIT", "5", "VLTOT", "10");
		}
		// The header is posted with the first code as CODIGO and a product discount of 1,50, which
		// must come back as 1.5.
		assertEquals("/pages/ordemservico/consOrdemServico.jsp", Controle.post(sessao, "business", "OrdemServico",
				"action", "gravar", "ID", "0", "NROS", "31", "DTHREMISSAO", "18/12/2026", "CODIGO", codigos[0], "CLIENTE", "1",
				"EQUIPAMENTO", "0", "TIPOSERVICO", "0", "FUNCIONARIO", "1", "TABELAPRECO", "1", "DESCRICAOPROBLEMA", problema,
				"OBSERVACOES", "", "TIPOPAGAMENTO", "0", "CONDICAOPAGAMENTO", "0", "PCACRESPRODUTO", "0",
				"PCACRESSERVICO", "0", "PCDESCPRODUTO", "1,50", "PCDESCSERVICO", "0", "SITUACAO", "0").getRedirectedUrl());
		return ((OrdemServico) sessao.getAttribute("paramOrdemServico")).getId();
	}

	@Test
	public void montaGravaECancelaUmaOrdemDeServico() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String codigo = "OS" + System.nanoTime() % 100000000;
		int idProdutoEmpresa = Semente.produto(codigo);
		String idProduto = Banco.consultar("SELECT ID_PRODUTO FROM TPRODUTOS_EMPRESA WHERE ID=?", idProdutoEmpresa);
		String problema = "NAO LIGA " + System.nanoTime();

		int id = gravar(sessao, problema, codigo);
		assertEquals(problema, new OrdemServicoBusiness().buscar(id).getDescricaoProblema());
		assertEquals(1.5, new OrdemServicoBusiness().buscar(id).getVlrDescProdutos(), 0.001);
		// Descriptions are stored upper-cased. The item's product is the TPRODUTOS id behind the
		// seeded company row, not that row's own id.
		assertEquals("CANETA 0", new OrdemServicoItemBusiness().buscar(id).get(0).getDescricao());
		assertEquals(idProduto, "" + new OrdemServicoItemBusiness().buscar(id).get(0).getProduto().getId());

		Controle.post(sessao, "business", "OrdemServico", "action", "deletar", "ID", "" + id);
		// Only the session message is checked after the delete; the order is not read again.
		assertEquals("ALTERAÇÃO EFETUADA COM SUCESSO.", sessao.getAttribute("msg"));
	}

	@Test
	public void reabreUmaOrdemDeServicoComSeusItens() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String codigo = "OR" + System.nanoTime() % 100000000;
		Semente.produto(codigo + "A");
		Semente.produto(codigo + "B");
		int id = gravar(sessao, "NAO CARREGA", codigo + "A", codigo + "B");

		Controle.post(sessao, "business", "OrdemServico", "action", "resetarPedido", "id", "" + id);
		String lidos = "";
		for (OrdemServicoItem item : ((OrdemServico) sessao.getAttribute("paramOrdemServico")).getItems()) {
			lidos += item.getDescricao() + "=" + item.getQtdade() + " ";
		}
		// Both items come back upper-cased, in the order they were added, with their quantities
		// read as doubles.
		assertEquals("CANETA 0=2.0 CANETA 1=3.0 ", lidos);
	}

	@Test
	public void alterarUmItemGuardaOSeuMd5() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String codigo = "OM" + System.nanoTime() % 100000000;
		Semente.produto(codigo);
		Controle.post(sessao, "business", "OrdemServico", "action", "resetarPedido", "id", "0");
		Controle.post(sessao, "business", "OrdemServico", "action", "addItem", "HIINDEX", "-1", "CODPRODUTO", codigo,
				"DESCPRODUTO", "caneta", "QUANTIDADE", "2", "UNIMED", "un", "VLUNIT", "5", "VLTOT", "10");
		OrdemServico ordem = (OrdemServico) sessao.getAttribute("paramOrdemServico");
		// The md5 is set directly on the item held in the session, since the form never posts one.
		ordem.getItems().get(0).setMd5("A1B2");
		// HIINDEX 0 edits the first item. The new quantity must take effect while the md5 stays,
		// read through the reference taken before the post.
		Controle.post(sessao, "business", "OrdemServico", "action", "addItem", "HIINDEX", "0", "CODPRODUTO", codigo,
				"DESCPRODUTO", "caneta", "QUANTIDADE", "3", "UNIMED", "un", "VLUNIT", "5", "VLTOT", "15");
		assertEquals(3.0, ordem.getItems().get(0).getQtdade(), 0.001);
		assertEquals("A1B2", ordem.getItems().get(0).getMd5());
	}
}
