/*
 * Walks one sales representative account through one session. "novo" creates the account and logs
 * it in, leaving a UserComercial under paramUserAuth. "edita" with an empty e-mail is refused with
 * a message, "gravar" changes the password to "y" and "sair" ends the session. "logar" with the
 * new password then brings back the same funcionário. The stored SENHA is compared with
 * BsCript.criptografa of "y". The second test creates a UserMsg account the same way and records a
 * visit in that user's name.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.sms.MsgBusiness;
import model.business.comercial.UserComercial;
import model.business.sms.UserMsg;
import sys.util.BsCript;

public class ComercialControllerTest {

	@Test
	public void cadastraLogaESaiUmRepresentante() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		String usuario = "rep" + System.nanoTime();
		assertEquals("/pages/sms.jsp", Controle.post(sessao, "business", "comercial.UserCom", "action", "novo",
				"email", "a@b.c", "usuario", usuario, "senha", "x", "rsenha", "x").getRedirectedUrl());
		// The funcionário id is kept so it can be compared after the new login.
		int id = ((UserComercial) sessao.getAttribute("paramUserAuth")).getFuncionario().getId();
		Controle.post(sessao, "business", "comercial.UserCom", "action", "edita", "email", "", "usuario", usuario, "senha", "x", "rsenha", "x");
		assertEquals("e-mail não informado!", sessao.getAttribute("msg"));
		Controle.post(sessao, "business", "comercial.UserCom", "action", "gravar", "email", "a@b.c", "usuario", usuario, "senha", "y", "rsenha", "y");
		Controle.post(sessao, "business", "comercial.UserCom", "action", "sair");

		assertEquals("/pages/sms.jsp", Controle.post(sessao, "business", "comercial.UserCom", "action", "logar",
				"usuario", usuario, "senha", "y").getRedirectedUrl());
		assertEquals(id, ((UserComercial) sessao.getAttribute("paramUserAuth")).getFuncionario().getId());
		// SENHA must hold exactly what criptografa produces for the new password.
		assertEquals(BsCript.criptografa("y"), Banco.consultar("SELECT SENHA FROM TUSUARIO_COMERCIAL WHERE ID_FUNCIONARIO=?", id));
	}

	@Test
	public void gravaUmaVisitaDoUsuarioLogado() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		// "novo" on sms.UserMsg logs the new user in, and the visit posted next is recorded under
		// that user's id.
		Controle.post(sessao, "business", "sms.UserMsg", "action", "novo", "email", "a@b.c", "usuario", "V" + System.nanoTime(), "senha", "x", "rsenha", "x");
		int id = ((UserMsg) sessao.getAttribute("paramUserAuth")).getId();
		Controle.post(sessao, "business", "comercial.Visita", "action", "gravar", "id", "0", "ddd", "11", "fone", "1", "msg", "visita");
		assertEquals("Solicitação de envio registrada!", sessao.getAttribute("msg"));
		// The new user has exactly one message, the one the visit created.
		assertTrue(new MsgBusiness().buscarTodos(id).size() == 1);
	}
}
