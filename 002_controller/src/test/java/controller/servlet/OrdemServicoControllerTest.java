package controller.servlet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.ordemServico.OrdemServicoBusiness;
import controller.ordemServico.OrdemServicoItemBusiness;
import model.business.ordemServico.OrdemServico;

public class OrdemServicoControllerTest {

	@Test
	public void montaGravaECancelaUmaOrdemDeServico() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String codigo = "OS" + System.nanoTime() % 100000000;
		Semente.produto(codigo);
		String problema = "NAO LIGA " + System.nanoTime();

		Controle.post(sessao, "business", "OrdemServico", "action", "resetarPedido", "id", "0");
		Controle.post(sessao, "business", "OrdemServico", "action", "addItem", "HIINDEX", "-1", "CODPRODUTO", codigo,
				"DESCPRODUTO", "caneta", "QUANTIDADE", "2", "UNIMED", "un", "VLUNIT", "5", "VLTOT", "10");
		assertEquals("/pages/ordemservico/consOrdemServico.jsp", Controle.post(sessao, "business", "OrdemServico",
				"action", "gravar", "ID", "0", "NROS", "31", "DTHREMISSAO", "18/12/2026", "CODIGO", codigo, "CLIENTE", "1",
				"EQUIPAMENTO", "0", "TIPOSERVICO", "0", "FUNCIONARIO", "1", "TABELAPRECO", "1", "DESCRICAOPROBLEMA", problema,
				"OBSERVACOES", "", "TIPOPAGAMENTO", "0", "CONDICAOPAGAMENTO", "0", "PCACRESPRODUTO", "0",
				"PCACRESSERVICO", "0", "PCDESCPRODUTO", "1,50", "PCDESCSERVICO", "0", "SITUACAO", "0").getRedirectedUrl());

		int id = ((OrdemServico) sessao.getAttribute("paramOrdemServico")).getId();
		assertEquals(problema, new OrdemServicoBusiness().buscar(id).getDescricaoProblema());
		assertEquals(1.5, new OrdemServicoBusiness().buscar(id).getVlrDescProdutos(), 0.001);
		assertEquals("CANETA", new OrdemServicoItemBusiness().buscar(id).get(0).getDescricao());

		Controle.post(sessao, "business", "OrdemServico", "action", "deletar", "ID", "" + id);
		assertEquals("ALTERAÇÃO EFETUADA COM SUCESSO.", sessao.getAttribute("msg"));
	}
}
