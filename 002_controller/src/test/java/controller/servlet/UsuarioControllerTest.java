/*
 * Checks logging in and out of the main user module. Controle.logar signs the base administrator
 * into company 1, and the session and Sessao then report that user. Logging out clears the session
 * user. A wrong password leaves no user and a message in the session.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import model.business.usuario.Sessao;
import model.business.usuario.UsuarioEmpresa;

public class UsuarioControllerTest {

	@Test
	public void oUsuarioDaBaseEntraNaEmpresaESai() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Controle.logar(sessao);
		UsuarioEmpresa logado = (UsuarioEmpresa) sessao.getAttribute("paramUserAuth");
		assertEquals("ADMINISTRADOR", logado.getUsuario().getFuncionario().getNomeRazao());
		assertEquals(1, logado.getEmpresa().getId());
		// Sessao.getVendedorLogada must give the logged-in user's employee, so the two ids match.
		assertEquals(logado.getUsuario().getFuncionario().getId(), Sessao.getVendedorLogada().getId());

		assertEquals("/index.jsp", Controle.post(sessao, "business", "Usuario", "action", "sair").getRedirectedUrl());
		assertNull(sessao.getAttribute("paramUserAuth"));
	}

	@Test
	public void senhaErradaVoltaAoLoginComAMensagem() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		assertEquals("/index.jsp", Controle.post(sessao, "business", "Usuario", "action", "logar",
				"usuario", "admin", "senha", "errada", "empresa", "1").getRedirectedUrl());
		assertNull(sessao.getAttribute("paramUserAuth"));
		assertEquals("Falha de autenticacao!", sessao.getAttribute("msg"));
	}
}
