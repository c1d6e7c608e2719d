/*
 * Tests the supplier quotation pages. Rows are first inserted straight into the database: a
 * supplier with its code and password 'S', a purchase on a date, and a quotation line for product
 * P1 in group G. The supplier then logs in, saves its own details and posts one price. The results
 * are read back through FornecedorDAO, CotacaoBusiness and CompraBusiness. The other tests cover a
 * wrong login, a repeated password that does not match and a post with no supplier in the session.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Date;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.cotacao.CompraBusiness;
import controller.cotacao.CotacaoBusiness;
import model.business.cotacao.Compra;
import model.business.cotacao.Fornecedor;
import model.dao.cotacao.FornecedorDAO;

public class CotacaoControllerTest {

	@Test
	public void fornecedorLogaGravaSeusDadosEOsPrecos() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		// The supplier code comes from nanoTime, so each run gets its own supplier.
		int codigo = (int) (System.nanoTime() % 1000000000);
		// The purchase date is 2000-01-01 plus (codigo % 2900000) days, which ties the date to the
		// code. For codigo 5800123 the offset is 123 days, giving 2000-05-03.
		Date data = new Date(Date.valueOf("2000-01-01").getTime() + (codigo % 2900000) * 86400000L);
		// The new ID is worked out inside the insert as MAX(ID) + 1. COALESCE makes it 1 when the
		// table is empty.
		Banco.executar("INSERT INTO TFORNECEDORES (ID, CODIGOFORNECEDOR, SENHAACESSO, STATUS) "
				+ "SELECT COALESCE(MAX(ID), 0) + 1, ?, 'S', 'A' FROM TFORNECEDORES", codigo);
		Banco.executar("INSERT INTO TCOMPRAS (DATACOMPRA, STATUS) VALUES (?, 'C')", data);
		Banco.executar("INSERT INTO TCOTACOES (DATACOMPRA, CODIGOFORNECEDOR, CODIGOPRODUTO, PRODUTO, GRUPO) VALUES (?, ?, 'P1', 'ARROZ', 'G')", data, codigo);

		assertEquals("/pages/cotacao.jsp", Controle.post(sessao, "business", "cotacao.UserCotacao", "action", "logar",
				"usuario", "" + codigo, "senha", "S").getRedirectedUrl());
		// The supplier details are saved for the supplier in paramUserAuth.
		Controle.post(sessao, "business", "cotacao.FornecedorCotacao", "action", "gravar", "nome", "casa", "contato", "ana",
				"telefone", "1", "celular", "2", "endereco", "rua", "cidade", "x", "estado", "sp", "senha", "s", "rsenha", "s");
		// The supplier is reloaded from the database by the id in the session, so the check sees
		// what was stored. The name posted as "casa" comes back as "CASA".
		Fornecedor forn = new FornecedorDAO().buscar(((Fornecedor) sessao.getAttribute("paramUserAuth")).getId());
		assertEquals("CASA", forn.getNome());

		// The price form numbers its fields from 0, and countItems says how many there are.
		// dataCompra is sent in yyyy-mm-dd form, and "2,5" uses a decimal comma.
		Controle.post(sessao, "business", "cotacao.Cotacao", "action", "gravar", "countItems", "1",
				"dataCompra", data.toString(), "codForn0", "" + codigo, "codProd0", "P1", "preco0", "2,5");
		assertEquals(2.5, new CotacaoBusiness().buscarTodos(data, codigo).get(0).getPreco(), 0);
		assertEquals("G", new CotacaoBusiness().buscarTodosGrupos(data, codigo).get(0).getNome());
		boolean achou = false;
		// The OR keeps achou true once any purchase has the test's date.
		for (Compra compra : new CompraBusiness().buscarTodos()) {
			achou |= compra.getData().equals(data);
		}
		assertEquals(true, achou);
	}

	@Test
	public void senhaRepetidaErradaELoginErradoAvisamNaSessao() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.post(sessao, "business", "cotacao.UserCotacao", "action", "logar", "usuario", "-1", "senha", "x");
		assertEquals("Login ou senha incorretos!", sessao.getAttribute("msg"));
		// No supplier has id -1, so the failed login matched nothing.
		assertNull(new FornecedorDAO().buscar(-1));

		// An empty Fornecedor under paramUserAuth passes the session check. The mismatched senha
		// and rsenha are then what send the post back to cadastro.jsp.
		sessao.setAttribute("paramUserAuth", new Fornecedor());
		assertEquals("/pages/cadastro.jsp", Controle.post(sessao, "business", "cotacao.FornecedorCotacao", "action", "gravar", "nome", "n",
				"contato", "c", "telefone", "1", "celular", "2", "endereco", "e", "cidade", "x", "estado", "sp", "senha", "a", "rsenha", "b").getRedirectedUrl());
		assertEquals("Informe a senha corretamente!", sessao.getAttribute("msg"));
	}

	@Test
	public void fornecedorSemSessaoVoltaAoLogin() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		// Without paramUserAuth the post goes to the login page and leaves the expired-session
		// message.
		assertEquals("/index.jsp", Controle.post(sessao, "business", "cotacao.FornecedorCotacao", "action", "gravar", "nome", "n",
				"contato", "c", "telefone", "1", "celular", "2", "endereco", "e", "cidade", "x", "estado", "sp", "senha", "a", "rsenha", "a").getRedirectedUrl());
		assertEquals("Sessão expirada!", sessao.getAttribute("msg"));
	}
}
