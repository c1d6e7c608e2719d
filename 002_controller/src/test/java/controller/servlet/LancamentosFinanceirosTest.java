/*
 * Posts financial records through the front servlet with a prepared session and reads them back
 * through their business classes. The tests check the stored values, the company, seller or
 * account filled in beyond the form, and the page each action redirects to. Payables and
 * receivables share one parameter array built by titulo, which each test extends or edits before
 * posting. Records are found again by a description or document made unique with System.nanoTime.
 * Each test removes what it created, through the servlet, the business class or direct SQL.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.financeiro.ContaBusiness;
import controller.financeiro.ContasPagarBusiness;
import controller.financeiro.ContasReceberBusiness;
import controller.planejamentoVsMeta.PlanoMetaBusiness;
import controller.tabelaPreco.TabelaPrecoBusiness;
import model.business.financeiro.Conta;
import model.business.financeiro.ContasPagar;
import model.business.financeiro.ContasReceber;
import model.business.planejamentoVsMeta.PlanoMeta;
import model.business.tabelaPreco.TabelaPreco;

/**
 * Bank accounts, payables, receivables, price tables and sales plans through the front servlet, logged in:
 * each is tied to the session's company and goes back to its page.
 */
public class LancamentosFinanceirosTest {

	/**
	 * JUnit builds a new instance for each test, so every test gets a fresh session, which logar
	 * prepares before the test runs.
	 */
	private final MockHttpSession sessao = new MockHttpSession();

	@Before
	public void logar() throws Exception {
		Controle.logar(sessao);
	}

	@Test
	public void contaGravaComASequenciaSeguinteEDeleta() throws Exception {
		String nome = "CONTA " + System.nanoTime();
		assertEquals("/pages/conta/consConta.jsp", Controle.post(sessao, "business", "Conta", "action", "gravar", "ID", "0",
				"DESCRICAO", nome, "CONVENIO", "123", "NOSSONUMERO", "1", "CARTEIRA", "17", "AGENCIA", "1234", "NUMEROCONTA", "5678",
				"DIGITOCONTA", "9", "CODBANCO", "001", "TARIFACOBRANCA", "2,50", "DIGITOAGENCIA", "", "CODIGOCEDENTE", "77",
				"DIGITOCEDENTE", "1", "INSTRUCOES", "NAO RECEBER APOS O VENCIMENTO", "TIPOCOBRANCA", "1", "MODALIDADE", "01").getRedirectedUrl());
		// The new account's sequence must be one past the highest among all other accounts. With
		// others at 1, 2 and 5 it must be 6; with no other account, maior stays 0 and 1 is
		// expected.
		int maior = 0;
		Conta conta = null;
		for (Conta c : new ContaBusiness().buscarTodos()) {
			if (c.getDescricao().equals(nome)) {
				conta = c;
			} else {
				maior = Math.max(maior, c.getSequencia());
			}
		}
		assertEquals(maior + 1, conta.getSequencia());
		// No company field is posted, so the company id 1 checked here is not taken from the form.
		assertEquals(1, conta.getEmpresa().getId());

		assertEquals("/pages/conta/consConta.jsp",
				Controle.post(sessao, "business", "Conta", "action", "deletar", "ID", "" + conta.getId()).getRedirectedUrl());
		assertNull(new ContaBusiness().buscar(conta.getId()));
	}

	/**
	 * Builds the key/value pairs of a title save, with keys at even indices and values at odd
	 * ones, so the CONTA value sits at index 17. The pessoa argument names the party field
	 * (FORNECEDOR or CLIENTE), which is given the value 1. Money uses a decimal comma and dates
	 * are written day first.
	 */
	private static String[] titulo(String business, String pessoa, String documento, String... mais) {
		String[] base = { "business", business, "action", "gravar", "ID", "0", "DESCRICAO", "titulo", "DOCUMENTO", documento,
				"SERIE", "1", "PARCELA", "2", pessoa, "1", "CONTA", "1", "TIPOPAGAMENTO", "1", "HISTORICOFINANCEIRO", "1",
				"DTEMISSAO", "01/12/2026", "DTVENCIMENTO", "31/12/2026", "DTPAGAMENTO", "", "VLRPARCELA", "150,75",
				"VLRMULTA", "0", "VLRJUROS", "0", "VLRDESCONTO", "0", "VLRPAGO", "0" };
		// The extra arguments are appended after the base pairs, so they must come in key/value
		// order themselves to keep that layout.
		String[] todos = java.util.Arrays.copyOf(base, base.length + mais.length);
		System.arraycopy(mais, 0, todos, base.length, mais.length);
		return todos;
	}

	@Test
	public void contaAPagarGravaComADespesaDoVeiculoEDeleta() throws Exception {
		String documento = "P" + System.nanoTime() % 1000000000;
		assertEquals("/pages/contaspagar/consContasPagar.jsp",
				Controle.post(sessao, titulo("ContasPagar", "FORNECEDOR", documento, "VEICULO", "7")).getRedirectedUrl());
		ContasPagar titulo = null;
		for (ContasPagar c : new ContasPagarBusiness().buscarTodos()) {
			if (documento.equals(c.getDocumento())) {
				titulo = c;
			}
		}
		// VEICULO is sent only as an extra pair, so id 7 here proves it reached the payable. The
		// posted 150,75 must come back as 150.75.
		assertEquals(7, titulo.getVeiculoDespesa().getId());
		assertEquals(150.75, titulo.getVlParcela(), 0.001);
		assertEquals(1, titulo.getEmpresa().getId());

		Controle.post(sessao, "business", "ContasPagar", "action", "deletar", "ID", "" + titulo.getId());
		assertNull(new ContasPagarBusiness().buscar(titulo.getId()));
		assertEquals("ALTERAÇÃO EFETUADA COM SUCESSO.", sessao.getAttribute("msg"));
	}

	@Test
	public void contaAReceberGravaComOVendedorDaSessaoEDeleta() throws Exception {
		String documento = "R" + System.nanoTime() % 1000000000;
		assertEquals("/pages/contasreceber/consContasReceber.jsp",
				Controle.post(sessao, titulo("ContasReceber", "CLIENTE", documento, "SITUACAO", "0")).getRedirectedUrl());
		ContasReceber titulo = null;
		for (ContasReceber c : new ContasReceberBusiness().buscarTodos()) {
			if (documento.equals(c.getDocumento())) {
				titulo = c;
			}
		}
		// No seller field is posted, so seller 1 must come from the session. The day-first due
		// date must be stored as the matching SQL date.
		assertEquals(1, titulo.getVendedor().getId());
		assertEquals(java.sql.Date.valueOf("2026-12-31"), titulo.getDtVencto());

		assertEquals("/pages/contasreceber/consContasReceber.jsp",
				Controle.post(sessao, "business", "ContasReceber", "action", "deletar", "ID", "" + titulo.getId()).getRedirectedUrl());
		assertNull(new ContasReceberBusiness().buscar(titulo.getId()));
	}

	@Test
	public void titulosSemContaGravamComAContaZero() throws Exception {
		String documento = "S" + System.nanoTime() % 1000000000;
		String[] receber = titulo("ContasReceber", "CLIENTE", documento, "SITUACAO", "0");
		String[] pagar = titulo("ContasPagar", "FORNECEDOR", documento);
		// Index 17 is the CONTA value in both arrays. Posted blank, it must be stored as 0.
		receber[17] = pagar[17] = ""; // CONTA left empty
		assertEquals("/pages/contasreceber/consContasReceber.jsp", Controle.post(sessao, receber).getRedirectedUrl());
		assertEquals("/pages/contaspagar/consContasPagar.jsp", Controle.post(sessao, pagar).getRedirectedUrl());
		assertEquals("0", Banco.consultar("SELECT ID_CONTA FROM TCONTAS_RECEBER WHERE DOCUMENTO=?", documento));
		assertEquals("0", Banco.consultar("SELECT ID_CONTA FROM TCONTAS_PAGAR WHERE DOCUMENTO=?", documento));
		// Cleanup uses direct SQL because both titles share the document and were never looked up
		// by id.
		Banco.executar("DELETE FROM TCONTAS_RECEBER WHERE DOCUMENTO=?", documento);
		Banco.executar("DELETE FROM TCONTAS_PAGAR WHERE DOCUMENTO=?", documento);
	}

	@Test
	public void tabelaDePrecoGravaNaEmpresaDaSessaoEDeleta() throws Exception {
		String nome = "TABELA " + System.nanoTime();
		assertEquals("/pages/tabelapreco/consTabelaPreco.jsp", Controle.post(sessao, "business", "TabelaPreco", "action", "gravar",
				"ID", "0", "SEQUENCIA", "2", "DESCRICAO", nome).getRedirectedUrl());
		TabelaPreco tabela = null;
		// The list is read with 1, the company the class expects records to be saved into. The
		// posted SEQUENCIA 2 must come back from getSeq.
		for (TabelaPreco t : new TabelaPrecoBusiness().buscarTodos(1)) {
			if (t.getDescricao().equals(nome)) {
				tabela = t;
			}
		}
		assertEquals(2, tabela.getSeq());

		Controle.post(sessao, "business", "TabelaPreco", "action", "deletar", "ID", "" + tabela.getId());
		assertNull(new TabelaPrecoBusiness().buscar(tabela.getId()));
		assertEquals("ALTERAÇÃO EFETUADA COM SUCESSO.", sessao.getAttribute("msg"));
	}

	@Test
	public void planoDeMetaGravaParaOVendedorDaSessao() throws Exception {
		String nome = "META " + System.nanoTime();
		// PREVISAO, PRODUTO and HISTORICO are posted blank; HISTORICO must come back null, and
		// 250,5 must come back as 250.5. No seller is posted, so the funcionario 1 checked below
		// is not from the form.
		String[] plano = { "business", "PlanoMeta", "action", "gravar", "ID", "0", "DESCRICAO", nome, "ANO", "2026", "MES", "12",
				"DTEMISSAO", "18/12/2026 09:00", "PREVISAO", "", "PRODUTO", "", "HISTORICO", "", "TIPO", "1",
				"VLRPREVISTO", "1000", "VLRATUAL", "250,5", "QTDADEPREVISTA", "10", "QTDADEATUAL", "3" };
		assertEquals("/pages/planometa/consPlanoMeta.jsp", Controle.post(sessao, plano).getRedirectedUrl());
		PlanoMeta meta = null;
		for (PlanoMeta p : new PlanoMetaBusiness().buscarTodos()) {
			if (p.getDescricao().equals(nome)) {
				meta = p;
			}
		}
		assertEquals(1, meta.getFuncionario().getId());
		assertEquals(250.5, meta.getVlrAtual(), 0.001);
		assertNull(meta.getHistorico());
		// Cleanup calls PlanoMetaBusiness directly rather than going through the servlet.
		new PlanoMetaBusiness().deletar(meta.getId());
	}
}
