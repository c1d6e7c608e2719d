/*
 * Drives the SMS module through Controle.post with one MockHttpSession per test, shared across
 * that test's posts, so each post sees the login and messages left by earlier ones. The first test
 * registers a user, changes the password, logs out, logs back in with the new password and records
 * a message, then reads it back through MsgBusiness. The second checks the redirect or the session
 * "msg" text for each rejected request.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.sms.MsgBusiness;
import model.business.sms.Msg;
import model.business.sms.UserMsg;

public class SmsControllerTest {

	@Test
	public void cadastraEditaLogaEGravaUmaMensagem() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		// The nanoTime suffix keeps the user name unique across runs on the same database, so
		// registration does not meet an earlier row.
		String usuario = "carla" + System.nanoTime();
		assertEquals("/pages/sms.jsp", Controle.post(sessao, "business", "sms.UserMsg", "action", "novo",
				"email", "a@b.c", "usuario", usuario, "senha", "x", "rsenha", "x").getRedirectedUrl());
		Controle.post(sessao, "business", "sms.UserMsg", "action", "edita",
				"email", "a@b.c", "usuario", usuario, "senha", "y", "rsenha", "y");
		assertEquals("/index.jsp", Controle.post(sessao, "business", "sms.UserMsg", "action", "sair").getRedirectedUrl());

		// Logging in with "y" only works if the edit above changed the password from "x".
		assertEquals("/pages/sms.jsp", Controle.post(sessao, "business", "sms.UserMsg", "action", "logar",
				"usuario", usuario, "senha", "y").getRedirectedUrl());
		UserMsg user = (UserMsg) sessao.getAttribute("paramUserAuth");
		Controle.post(sessao, "business", "sms.Msg", "action", "gravar", "id", "0", "ddd", "11", "fone", "99999", "msg", "ola");
		assertEquals("Solicitação de envio registrada!", sessao.getAttribute("msg"));
		// The message is looked up by the id of the user the session holds, so the stored record
		// must carry that user's id.
		Msg msg = new MsgBusiness().buscarTodos(user.getId()).get(0);
		assertEquals("ola", msg.getMsg());
		assertEquals(user.getId(), msg.getIdUsuario());
	}

	@Test
	public void errosDoCadastroDoLoginEDaMensagemAvisamNaSessao() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		assertEquals("/pages/cadastro.jsp?business=editaCadastro&action=edita", Controle.post(sessao, "business", "sms.UserMsg",
				"action", "novo", "email", "a@b.c", "usuario", "u", "senha", "x", "rsenha", "z").getRedirectedUrl());
		assertEquals("Informe a senha corretamente!", sessao.getAttribute("msg"));

		Controle.post(sessao, "business", "sms.UserMsg", "action", "logar", "usuario", "nao existe", "senha", "x");
		assertEquals("Login ou senha incorretos!", sessao.getAttribute("msg"));

		// A fresh session has no paramUserAuth, which the message action reports as an expired
		// session.
		sessao = new MockHttpSession();
		assertEquals("/index.jsp", Controle.post(sessao, "business", "sms.Msg", "action", "gravar", "id", "0").getRedirectedUrl());
		assertEquals("Sessão expirada!", sessao.getAttribute("msg"));

		// An empty UserMsg in the session is enough to pass the login check, so the blank DDD is
		// what fails.
		sessao.setAttribute("paramUserAuth", new UserMsg());
		Controle.post(sessao, "business", "sms.Msg", "action", "gravar", "id", "0", "ddd", " ", "fone", "1", "msg", "m");
		assertEquals("DDD não informado!", sessao.getAttribute("msg"));
	}
}
