/*
 * Builds sales quotes in the session through the servlet's resetarPedido and addItem actions,
 * saves them with gravar, and checks the stored quote, its items and what a reopened quote holds.
 * The quote under edit lives in the session attribute paramOrcamentoVenda, so the calls must run
 * in order on one session: reset, then items, then save. The saved id is read back from that same
 * attribute. Products and delivery times are seeded per test under nanoTime codes.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.orcamentoVenda.OrcamentoVendaBusiness;
import controller.orcamentoVenda.OrcamentoVendaItemBusiness;
import controller.prazoEntrega.PrazoEntregaBusiness;
import model.business.orcamentoVenda.OrcamentoVenda;
import model.business.orcamentoVenda.OrcamentoVendaItem;
import model.business.prazoEntrega.PrazoEntrega;

public class OrcamentoVendaControllerTest {

	/**
	 * Starts, as the form does, a quote with an item of each bar code (2.5, 3.5... units) and the
	 * delivery time given.
	 */
	private static void montar(MockHttpSession sessao, String prazo, String... codigos) throws Exception {
		Controle.post(sessao, "business", "OrcamentoVenda", "action", "resetarPedido", "id", "0");
		for (int i = 0; i < codigos.length; i++) {
			// HIINDEX -1 appends each item rather than replacing one at an index. VLTOT is posted
			// as 15 whatever the quantity.
			Controle.post(sessao, "business", "OrcamentoVenda", "action", "addItem", "HIINDEX", "-1", "CODPRODUTO", codigos[i],
					"DESCPRODUTO", "caneta " + i, "QUANTIDADE", "" + (2.5 + i), "UNIMED", "un", "VLUNIT", "5", "VLTOT", "15",
					"PRAZOENTREGA", prazo);
		}
	}

	/** Saves the session's quote under the id given; its id. */
	private static int gravar(MockHttpSession sessao, int id) throws Exception {
		assertEquals("/pages/orcamentovenda/consOrcamentoVenda.jsp", Controle.post(sessao, "business", "OrcamentoVenda",
				"action", "gravar", "ID", "" + id).getRedirectedUrl());
		return ((OrcamentoVenda) sessao.getAttribute("paramOrcamentoVenda")).getId();
	}

	@Test
	public void montaGravaEDeletaUmOrcamento() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String codigo = "OV" + System.nanoTime() % 100000000;
		int idProdutoEmpresa = Semente.produto(codigo);
		String idProduto = Banco.consultar("SELECT ID_PRODUTO FROM TPRODUTOS_EMPRESA WHERE ID=?", idProdutoEmpresa);

		montar(sessao, "0", codigo);
		int id = gravar(sessao, 0);
		assertEquals(1, new OrcamentoVendaBusiness().buscar(id).getEmpresa().getId());
		assertEquals(idProduto, "" + new OrcamentoVendaItemBusiness().buscar(id).get(0).getProduto().getId());
		// The stored item total is the posted 15, not quantity times unit price, which would be
		// 2.5 x 5 = 12.5.
		assertEquals(15.0, new OrcamentoVendaItemBusiness().buscar(id).get(0).getVlrTotal(), 0.001);
		// Status, observation and carrier are set with direct SQL, which the form never posts, to
		// check that reopening and saving again keeps them. The carrier id is nanoTime modulo
		// 10^9, which fits an int.
		int transportadora = (int) (System.nanoTime() % 1000000000);
		Banco.executar("INSERT INTO TENTIDADE (ID, NOME_RAZAO, TRANSPORTADOR, SITUACAO) VALUES (?, 'TRANSPORTES', 1, 1)", transportadora);
		Banco.executar("UPDATE TORCAMENTO_VENDA SET STATUS=2, OBSERVACAO='LIGAR ANTES', ID_TRANSPORTADORA=? WHERE ID=?", transportadora, id);
		Controle.post(sessao, "business", "OrcamentoVenda", "action", "resetarPedido", "id", "" + id);
		gravar(sessao, id);
		assertEquals("2 LIGAR ANTES " + transportadora, Banco.consultar("SELECT STATUS || ' ' || OBSERVACAO || ' ' || ID_TRANSPORTADORA FROM TORCAMENTO_VENDA WHERE ID=?", id));

		Controle.post(sessao, "business", "OrcamentoVenda", "action", "deletar", "ID", "" + id);
		assertNull(new OrcamentoVendaBusiness().buscar(id));
	}

	@Test
	public void deletarUmOrcamentoQueNaoHaAvisaNaLista() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		assertEquals("/pages/orcamentovenda/consOrcamentoVenda.jsp",
				Controle.post(sessao, "business", "OrcamentoVenda", "action", "deletar", "ID", "-1").getRedirectedUrl());
		// Deleting a missing quote still returns to the list, with the danger message type set.
		assertEquals("danger", sessao.getAttribute("tipoMsg"));
	}

	@Test
	public void itensExcluidosSaemEReabertosGuardamQuantidadeEPrazo() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String codigo = "OR" + System.nanoTime() % 100000000;
		Semente.produto(codigo + "A");
		Semente.produto(codigo + "B");
		Semente.produto(codigo + "C");
		PrazoEntrega prazo = new PrazoEntrega();
		prazo.setDescricao("DEZ DIAS");
		new PrazoEntregaBusiness().gravar(prazo);
		montar(sessao, "" + prazo.getId(), codigo + "A", codigo + "B", codigo + "C");
		// delItem removes by list position: index 1 is the second item, caneta 1, which leaves two
		// rows to save.
		Controle.post(sessao, "business", "OrcamentoVenda", "action", "delItem", "CODITEM", "1");
		int id = gravar(sessao, 0);
		assertEquals("2", Banco.consultar("SELECT COUNT(*) FROM TORCAMENTO_VENDA_I WHERE ID_ORCAMENTO=?", id));

		Controle.post(sessao, "business", "OrcamentoVenda", "action", "resetarPedido", "id", "" + id);
		String lidos = "";
		for (OrcamentoVendaItem item : ((OrcamentoVenda) sessao.getAttribute("paramOrcamentoVenda")).getItems()) {
			lidos += item.getDescricao() + "=" + item.getQtdade() + " ";
		}
		// Reopened items come back upper-cased with their quantities, and the removed item is
		// absent. The next delItem at index 1 therefore removes CANETA 2.
		assertEquals("CANETA 0=2.5 CANETA 2=4.5 ", lidos);
		Controle.post(sessao, "business", "OrcamentoVenda", "action", "delItem", "CODITEM", "1");
		gravar(sessao, id);
		// Only CANETA 0 remains, so LIST yields that single row. The row shows its quantity cast
		// to one decimal and the delivery time's description stored next to its id, which was set
		// when the delivery time was saved.
		assertEquals("CANETA 0 2.5 DEZ DIAS " + prazo.getId(), Banco.consultar("SELECT LIST(DESCRICAO || ' ' || CAST(QTDADE AS NUMERIC(9, 1)) "
				+ "|| ' ' || PRAZO_ENTREGA || ' ' || ID_PRAZO_ENTREGA) FROM TORCAMENTO_VENDA_I WHERE ID_ORCAMENTO=?", id));
	}
}
