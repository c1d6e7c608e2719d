/*
 * Drives stock movements and balances against the database. One test posts an exit through the
 * front servlet and checks the stored signed quantity and the balance before and after deleting
 * it. The other reads, changes and saves a balance directly through EstoqueBusiness. Both read the
 * balance with saldo, which scans every stock row for the product's company-row id, so each test
 * first seeds its own product under a unique nanoTime code.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.estoque.EstoqueBusiness;
import model.business.estoque.Estoque;

public class EstoqueControllerTest {

	@Test
	public void umaSaidaGravaQuantidadeNegativaEMudaOSaldoQueODeletarDevolve() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String produto = "" + Semente.produto("E" + System.nanoTime() % 100000000);
		// TIPO 0 is posted as an exit. The 3,00 typed with a decimal comma must be stored as -3,
		// taking the balance from the 10 seen after the delete down to 7.
		assertEquals("/pages/estoque/consEstoque.jsp", Controle.post(sessao, "business", "Estoque", "action", "gravar", "ID", "0",
				"EMISSAO", "18/12/2026 10:30", "idProdEmpresa", produto, "TIPO", "0", "QTDADE", "3,00", "OBS", "quebra").getRedirectedUrl());
		assertEquals(-3.0, Double.parseDouble(CadastrosProdutoControllerTest.chave("TMOVIMENTO_ESTOQUE", "QTDADE", "ID_PRODUTO", produto)), 0.001);
		assertEquals("1", CadastrosProdutoControllerTest.chave("TMOVIMENTO_ESTOQUE", "ID_EMPRESA", "ID_PRODUTO", produto));
		assertEquals(7.0, saldo(Integer.parseInt(produto)), 0.001);

		// The delete is sent with the product's company-row id as ID. The checks then require that
		// no movement for that product remains and that the balance is back at 10.
		Controle.post(sessao, "business", "Estoque", "action", "deletar", "ID", produto);
		assertNull(CadastrosProdutoControllerTest.chave("TMOVIMENTO_ESTOQUE", "ID", "ID_PRODUTO", produto));
		assertEquals(10.0, saldo(Integer.parseInt(produto)), 0.001);
	}

	/** The balance that consEstoque.jsp shows for the product's company row. */
	private static double saldo(int idProdEmp) throws Exception {
		for (Estoque e : new EstoqueBusiness().buscarTodos()) {
			if (e.getIdProdEmp() == idProdEmp) {
				return e.getSaldo();
			}
		}
		throw new AssertionError("sem estoque: " + idProdEmp);
	}

	@Test
	public void oSaldoLidoEGravadoAtualizaALinhaDoProduto() throws Exception {
		int produto = Semente.produto("S" + System.nanoTime() % 100000000);
		Estoque estoque = new EstoqueBusiness().buscar(produto);
		estoque.setSaldo(4);
		new EstoqueBusiness().gravar(estoque);
		// A count of 1 shows that gravar rewrote the product's stock row instead of adding a
		// second one.
		assertEquals("1", Banco.consultar("SELECT COUNT(*) FROM TESTOQUE WHERE ID_PRODUTO=?", produto));
		assertEquals(4.0, saldo(produto), 0.001);
	}
}
