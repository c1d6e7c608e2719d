/*
 * Drives five financial registers through Controle.post, which sends the parameter pairs to the
 * front servlet, and then checks the outcome through each register's business class, or through
 * plain SQL for payment-term installments. Each test makes its description unique with
 * System.nanoTime and posts ID 0 for the new record. Because the new id is not returned, the test
 * finds the record by scanning buscarTodos for that description. It then deletes the record and
 * expects buscar to return null. JUnit builds a new instance for each test method, so every test
 * gets its own session, and "msg" holds the message of that test's last post.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.condicaoPagamento.CondicaoPagamentoBusiness;
import controller.financeiro.ComissaoBusiness;
import controller.financeiro.HistoricoFinanceiroBusiness;
import controller.prazoEntrega.PrazoEntregaBusiness;
import controller.tipoPagamento.TipoPagamentoBusiness;
import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.financeiro.Comissao;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.prazoEntrega.PrazoEntrega;
import model.business.tipoPagamento.TipoPagamento;
import model.dao.factory.ConnectionFactory;

/**
 * Payment types, financial history codes, payment terms, commissions and delivery terms: saved,
 * changed and deleted through the front servlet, each going back to its page.
 */
public class CadastrosFinanceirosTest {

	/**
	 * One session per test. The messages the servlet leaves under "msg" are read from it after a
	 * post.
	 */
	private final MockHttpSession sessao = new MockHttpSession();

	@Test
	public void tipoDePagamentoGravaAlteraEDeleta() throws Exception {
		// The nanoTime suffix keeps the description from matching rows left by earlier runs, so
		// the scan below finds only this record.
		String nome = "TIPO " + System.nanoTime();
		assertEquals("/pages/tipopagamento/consTipoPagamento.jsp",
				Controle.post(sessao, "business", "TipoPagto", "action", "gravar", "ID", "0", "DESCRICAO", nome).getRedirectedUrl());
		// The loop keeps the last match. If nothing matched, tipo stays null and the next post
		// fails with a NullPointerException.
		TipoPagamento tipo = null;
		for (TipoPagamento t : new TipoPagamentoBusiness().buscarTodos()) {
			if (t.getDescricao().equals(nome)) {
				tipo = t;
			}
		}
		// A second "gravar" with the existing id changes the record instead of adding one.
		Controle.post(sessao, "business", "TipoPagto", "action", "gravar", "ID", "" + tipo.getId(), "DESCRICAO", nome + " b");
		// The save stores the description in upper case: " b" is posted and " B" is read back.
		assertEquals(nome + " B", new TipoPagamentoBusiness().buscar(tipo.getId()).getDescricao());

		assertEquals("/pages/tipopagamento/consTipoPagamento.jsp",
				Controle.post(sessao, "business", "TipoPagto", "action", "deletar", "ID", "" + tipo.getId()).getRedirectedUrl());
		assertNull(new TipoPagamentoBusiness().buscar(tipo.getId()));
	}

	@Test
	public void historicoFinanceiroGravaComAsMarcasEDeleta() throws Exception {
		String nome = "HIST " + System.nanoTime();
		assertEquals("/pages/historicofinanceiro/consHistoricoFinanceiro.jsp",
				Controle.post(sessao, "business", "HistoricoFinanceiro", "action", "gravar", "ID", "0", "DESCRICAO", nome,
						"TIPO", "1", "FINANCEIRO", "on").getRedirectedUrl());
		HistoricoFinanceiro historico = null;
		for (HistoricoFinanceiro h : new HistoricoFinanceiroBusiness().buscarTodos()) {
			if (h.getDescricao().equals(nome)) {
				historico = h;
			}
		}
		// The checked box is stored as 1 and the missing one as 0.
		assertEquals(1, historico.getGeraFinanceiro());
		assertEquals(0, historico.getGeraComissao());

		assertEquals("/pages/historicofinanceiro/consHistoricoFinanceiro.jsp",
				Controle.post(sessao, "business", "HistoricoFinanceiro", "action", "deletar", "ID", "" + historico.getId()).getRedirectedUrl());
		assertNull(new HistoricoFinanceiroBusiness().buscar(historico.getId()));
	}

	@Test
	public void condicaoDePagamentoGravaLeAsParcelasEDeleta() throws Exception {
		String nome = "COND " + System.nanoTime();
		assertEquals("/pages/condicaopagamento/consCondicaoPagamento.jsp",
				Controle.post(sessao, "business", "CondPagto", "action", "gravar", "ID", "0", "DESCRICAO", nome,
						"NR_PARCELAS", "3", "PACRESCIMO", "2,5", "VLR_DESPESAS", "10").getRedirectedUrl());
		CondicaoPagamento condicao = null;
		for (CondicaoPagamento c : new CondicaoPagamentoBusiness().buscarTodos()) {
			if (c.getDescricao().equals(nome)) {
				condicao = c;
			}
		}
		assertEquals(3, condicao.getNrParcelas().intValue());
		assertEquals(2.5, condicao.getPcAcrescimo(), 0.001);
		// Try-with-resources closes the statement and the connection even if the assertion inside
		// fails.
		try (Connection conexao = ConnectionFactory.getInstance().getConnection(); Statement sql = conexao.createStatement()) {
			// The installment rows are written straight to the table, with positional values in
			// the table's column order. The first value is the condition's id and the second is
			// the installment number.
			sql.executeUpdate("INSERT INTO TCONDICAO_PGTOI VALUES (" + condicao.getId() + ", 1, 30, 50)");
			sql.executeUpdate("INSERT INTO TCONDICAO_PGTOI VALUES (" + condicao.getId() + ", 2, 60, 50)");
			// Index 1 is the second installment, the one inserted with 60. The check therefore
			// expects the installments back in the order they were numbered.
			assertEquals(60, new CondicaoPagamentoBusiness().buscar(condicao.getId()).getParcelas().get(1).getNrDias().intValue());
			// The installment rows are removed before the condition itself is deleted below.
			sql.executeUpdate("DELETE FROM TCONDICAO_PGTOI WHERE ID_CONDICAO_PGTO=" + condicao.getId());
		}

		Controle.post(sessao, "business", "CondPagto", "action", "deletar", "ID", "" + condicao.getId());
		assertNull(new CondicaoPagamentoBusiness().buscar(condicao.getId()));
		// A successful delete leaves this message in the session.
		assertEquals("ALTERAÇÃO EFETUADA COM SUCESSO.", sessao.getAttribute("msg"));
	}

	@Test
	public void comissaoGravaComVendedorEClienteEDeleta() throws Exception {
		String nome = "COMISSAO " + System.nanoTime();
		assertEquals("/pages/comissao/consComissao.jsp", Controle.post(sessao, "business", "Comissao", "action", "gravar", "ID", "0",
				"EMPRESA", "1", "DESCRICAO", nome, "VENDEDOR", "1", "CLIENTE", "1", "VLRBASE", "200", "PERCCOMISSAO", "5",
				"VLRCOMISSAO", "10", "TIPO", "0", "DTHRLANCAMENTO", "18/12/2026 10:30", "SERIE", "a", "DOCUMENTO", "123").getRedirectedUrl());
		Comissao comissao = null;
		for (Comissao c : new ComissaoBusiness().buscarTodos()) {
			if (c.getDescricao().equals(nome)) {
				comissao = c;
			}
		}
		assertEquals(1, comissao.getVendedor().getId());
		// The saved origin is expected to be 3, although no field with that name is posted.
		assertEquals(3, comissao.getOrigem());
		// The commission date is expected to equal the entry date posted in DTHRLANCAMENTO.
		assertEquals(comissao.getDtHrLancamento(), comissao.getDtHrComissao());

		assertEquals("/pages/comissao/consComissao.jsp",
				Controle.post(sessao, "business", "Comissao", "action", "deletar", "ID", "" + comissao.getId()).getRedirectedUrl());
		assertNull(new ComissaoBusiness().buscar(comissao.getId()));
	}

	@Test
	public void prazoDeEntregaGravaEDeletaEAvisaQuandoNaoExiste() throws Exception {
		String nome = "PRAZO " + System.nanoTime();
		assertEquals("/pages/prazoentrega/consPrazoEntrega.jsp", Controle.post(sessao, "business", "PrazoEntrega", "action", "gravar",
				"ID", "0", "DESCRICAO", nome, "NRDIAS", "15").getRedirectedUrl());
		PrazoEntrega prazo = null;
		for (PrazoEntrega p : new PrazoEntregaBusiness().buscarTodos()) {
			if (p.getDescricao().equals(nome)) {
				prazo = p;
			}
		}
		assertEquals(15, prazo.getNrDias());

		Controle.post(sessao, "business", "PrazoEntrega", "action", "deletar", "ID", "" + prazo.getId());
		assertNull(new PrazoEntregaBusiness().buscar(prazo.getId()));
		// Deleting the same id a second time finds no row. It leaves the same blocked-deletion
		// message that a linked record would produce.
		Controle.post(sessao, "business", "PrazoEntrega", "action", "deletar", "ID", "" + prazo.getId());
		assertEquals("EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.", sessao.getAttribute("msg"));
	}
}
