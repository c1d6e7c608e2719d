package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class EstoqueControllerTest {

	@Test
	public void umaSaidaGravaQuantidadeNegativaEODeletarApagaOsMovimentosDoProduto() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String produto = "" + (1000000000 + System.nanoTime() % 1000000000);
		assertEquals("/pages/estoque/consEstoque.jsp", Controle.post(sessao, "business", "Estoque", "action", "gravar", "ID", "0",
				"EMISSAO", "18/12/2026 10:30", "idProdEmpresa", produto, "TIPO", "0", "QTDADE", "3,00", "OBS", "quebra").getRedirectedUrl());
		assertEquals(-3.0, Double.parseDouble(CadastrosProdutoControllerTest.chave("TMOVIMENTO_ESTOQUE", "QTDADE", "ID_PRODUTO", produto)), 0.001);
		assertEquals("1", CadastrosProdutoControllerTest.chave("TMOVIMENTO_ESTOQUE", "ID_EMPRESA", "ID_PRODUTO", produto));

		Controle.post(sessao, "business", "Estoque", "action", "deletar", "ID", produto);
		assertNull(CadastrosProdutoControllerTest.chave("TMOVIMENTO_ESTOQUE", "ID", "ID_PRODUTO", produto));
	}
}
