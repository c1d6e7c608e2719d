/*
 * Exercises the autoclick flow through the front servlet, with one session carried across posts.
 * Registering, logging out and logging in put the user under "paramUserAuth". A site is saved and
 * then edited for that user, and error messages are read from the session attribute "msg". Without
 * a user in the session, saving a site or editing user data sends the request back to /index.jsp.
 * The last test inserts a provider row directly, saves a site under a blank user, and writes and
 * reads a search log through the DAO.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.autoclick.SiteBusiness;
import model.business.autoclick.LogTermoPesquisa;
import model.business.autoclick.ProvedorBusca;
import model.business.autoclick.Site;
import model.business.autoclick.UserAutoClick;
import model.dao.autoclick.LogTermoPesquisaDAO;

public class AutoClickControllerTest {

	@Test
	public void cadastraLogaEGravaUmSiteComSeusTermos() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		// A unique email for each run, so registration never meets an existing account.
		String email = "ac" + System.nanoTime() + "@x.com";
		assertEquals("/index.jsp", Controle.post(sessao, "business", "autoclick.UserAutoClick", "action", "gravar", "oper", "novoCadastro",
				"email", email, "usuario", "ana", "senha", "s", "rsenha", "s").getRedirectedUrl());
		Controle.post(sessao, "business", "autoclick.UserAutoClick", "action", "sair");
		// Login sends the email in the usuario field.
		assertEquals("/pages/index.jsp", Controle.post(sessao, "business", "autoclick.UserAutoClick", "action", "logar",
				"usuario", email, "senha", "s").getRedirectedUrl());
		int idUsuario = ((UserAutoClick) sessao.getAttribute("paramUserAuth")).getId();

		assertEquals("/pages/sites.jsp", Controle.post(sessao, "business", "autoclick.Site", "action", "gravar", "idSite", "0",
				"dominio", "a.com", "termo01", "pao", "termo02", "leite").getRedirectedUrl());
		// The user is new, so its only site is at index 0.
		Site site = new SiteBusiness().buscarTodos(idUsuario).get(0);
		// Posting the existing idSite with one term changes the site in place. Its terms drop from
		// two to one, so the save replaces them rather than adding to them.
		Controle.post(sessao, "business", "autoclick.Site", "action", "gravar", "idSite", "" + site.getId(), "dominio", "b.com", "termo01", "cafe");
		site = new SiteBusiness().buscarTodos(idUsuario).get(0);
		assertEquals("b.com", site.getDominio());
		assertEquals(1, site.getTermos().size());

		// An empty domain is rejected, and the message goes into the session.
		Controle.post(sessao, "business", "autoclick.Site", "action", "gravar", "dominio", "");
		assertEquals("Informe a site corretamente!", sessao.getAttribute("msg"));
		Controle.post(sessao, "business", "autoclick.UserAutoClick", "action", "logar", "usuario", email, "senha", "errada");
		assertEquals("Login ou senha incorretos!", sessao.getAttribute("msg"));
	}

	@Test
	public void siteEDadosDoUsuarioSemSessaoVoltamAoLogin() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		assertEquals("/index.jsp", Controle.post(sessao, "business", "autoclick.Site", "action", "gravar", "dominio", "a.com").getRedirectedUrl());
		assertEquals("Sessão expirada!", sessao.getAttribute("msg"));
		sessao = new MockHttpSession();
		assertEquals("/index.jsp", Controle.post(sessao, "business", "autoclick.UserAutoClick", "action", "gravar", "oper", "edita",
				"email", "a@b.c", "usuario", "ana", "senha", "s", "rsenha", "s").getRedirectedUrl());
		assertEquals("Sessão expirada!", sessao.getAttribute("msg"));
	}

	@Test
	public void gravaELeUmLogDeTermoComSeuProvedor() throws Exception {
		int idProvedor = (int) (System.nanoTime() % 1000000000);
		// The provider row is written directly, with its id bound to the ? placeholder.
		Banco.executar("INSERT INTO PROVEDOR_BUSCA (ID, NOME) VALUES (?, 'busca')", idProvedor);
		MockHttpSession sessao = new MockHttpSession();
		// A fresh user object stands in for a login; the sites saved this way are then listed with
		// buscarTodos(0).
		sessao.setAttribute("paramUserAuth", new UserAutoClick());
		String termo = "t" + System.nanoTime();
		Controle.post(sessao, "business", "autoclick.Site", "action", "gravar", "dominio", "c.com", "termo01", termo);
		Site site = null;
		for (Site s : new SiteBusiness().buscarTodos(0)) {
			// Keeps the last site whose first term matches. get(0) throws on a site without terms.
			site = s.getTermos().get(0).getTermo().equals(termo) ? s : site;
		}
		LogTermoPesquisa log = new LogTermoPesquisa();
		log.setHorario(new Timestamp(System.currentTimeMillis()));
		log.setTermoPesquisa(site.getTermos().get(0));
		log.setProvedorBusca(new ProvedorBusca());
		log.getProvedorBusca().setId(idProvedor);
		log.setLinksEncontrados(3);
		new LogTermoPesquisaDAO().gravar(log);
		// Reading the log back checks that both the term text and the provider id are resolved
		// from the stored links.
		log = new LogTermoPesquisaDAO().buscar(log.getId());
		assertEquals(termo, log.getTermoPesquisa().getTermo());
		assertEquals(idProvedor, log.getProvedorBusca().getId());
	}
}
