/*
 * Saves a customer from a full form, finds it by its document in the entity view and "deletes" it.
 * The check is that deletion only deactivates: the view no longer finds the document, while
 * EntidadeBusiness still returns the entity with situação 0. Logar puts the seed admin in the
 * session before posting. The other tests cover a form without a region, which goes back to the
 * form, and deleting an id that does not exist.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.entidade.EntidadeBusiness;
import controller.entidade.ViewEntidadeBusiness;
import controller.regiao.RegiaoBusiness;
import model.business.entidade.ViewEntidade;
import model.business.regiao.Regiao;

public class ClienteControllerTest {

	/**
	 * Builds the parameter pairs of the customer form. doc fills CPFCNPJ and the name, and regiao
	 * is the region id as text, with "0" for none.
	 */
	private static String[] cliente(String doc, String regiao) {
		return new String[] { "business", "Cliente", "action", "gravar", "ID", "0", "NOMERAZAO", "cliente " + doc, "NOMEFANT", "fant",
				"CPFCNPJ", doc, "RGIE", "", "DTCAD", "01/02/2020 10:30", "REGIAO", regiao, "MUNICIPIO", "1", "CEP", "01000000", "BAIRRO", "centro",
				"ENDERECO", "rua a", "NUMERO", "1", "COMPLEMENTO", "", "TELEFONE", "1133334444", "CELULAR", "", "FAX", "", "EMAIL", "a@b.c",
				"HOMEPAGE", "", "SITUACAO", "1" };
	}

	@Test
	public void gravaEDesativaUmCliente() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String doc = "" + System.nanoTime();
		// The region is made with id 0 and gravar gives it its id, which getId then returns.
		Regiao regiao = new Regiao(0, "regiao " + doc);
		new RegiaoBusiness().gravar(regiao);
		assertEquals("/pages/cliente/consClientes.jsp", Controle.post(sessao, cliente(doc, "" + regiao.getId())).getRedirectedUrl());
		ViewEntidade gravado = new ViewEntidadeBusiness().buscarDOC(doc);
		// The name is stored in upper case: "cliente" is posted and "CLIENTE" is read back.
		assertEquals("CLIENTE " + doc, gravado.getNomeRazao());
		assertEquals("1133334444", gravado.getTelefone());

		assertEquals("/pages/cliente/consClientes.jsp",
				Controle.post(sessao, "business", "Cliente", "action", "deletar", "ID", "" + gravado.getId()).getRedirectedUrl());
		// buscarDOC no longer finds the document, but the entity row is still there with situação
		// set to 0.
		assertNull(new ViewEntidadeBusiness().buscarDOC(doc));
		assertEquals(0, new EntidadeBusiness().buscar(gravado.getId()).getSituacao());
	}

	@Test
	public void clienteSemRegiaoVoltaAoCadastroSemGravar() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		String doc = "" + System.nanoTime();
		// With region 0, the servlet sends the user back to the form. getIdEntidadeDOC returning 0
		// shows that nothing was saved.
		assertEquals("/pages/cliente/cadCliente.jsp", Controle.post(sessao, cliente(doc, "0")).getRedirectedUrl());
		assertEquals("Informe a Região.", sessao.getAttribute("msg"));
		assertEquals(0, new EntidadeBusiness().getIdEntidadeDOC(doc));
	}

	@Test
	public void desativarUmClienteQueNaoHaAvisaNaLista() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		assertEquals("/pages/cliente/consClientes.jsp",
				Controle.post(sessao, "business", "Cliente", "action", "deletar", "ID", "-1").getRedirectedUrl());
		// The session has no login here, and the test checks only that the message type is
		// "danger".
		assertEquals("danger", sessao.getAttribute("tipoMsg"));
	}
}
