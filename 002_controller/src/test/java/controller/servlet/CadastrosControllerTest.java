/*
 * Tests save, change and delete of simple registers through Controle.post, with one session for
 * each test instance. gravaEDeleta saves a row with ID 0 and a unique description, finds its id
 * through a callback that matches the upper-cased text, deletes it and returns the id so the
 * caller can check that buscar returns null. The country test saves with an explicit id, and a
 * second save with the same id replaces the name. The city, terminal and company tests check
 * fields that come back upper-cased or resolved.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.function.Function;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.empresa.EmpresaBusiness;
import controller.municipio.MunicipioBusiness;
import controller.pais.PaisBusiness;
import controller.ramoAtividade.RamoAtividadeBusiness;
import controller.regiao.RegiaoBusiness;
import controller.rh.CargoBusiness;
import controller.rh.SetorBusiness;
import controller.sistema.TerminalBusiness;
import model.business.empresa.Empresa;
import model.business.municipio.Municipio;
import model.business.sistema.Terminal;

/**
 * Save, change and delete of the registers of people, places and staff through the front servlet,
 * each going back to its list page.
 */
public class CadastrosControllerTest {

	/**
	 * JUnit 4 creates a new instance for each test method, so tests do not share this session.
	 */
	private final MockHttpSession sessao = new MockHttpSession();

	/**
	 * A linear search that returns the first element whose field equals valor, or null. valor must
	 * not be null, since equals is called on it.
	 */
	private static <T> T busca(Iterable<T> lista, Function<T, String> campo, String valor) {
		for (T o : lista) {
			if (valor.equals(campo.apply(o))) {
				return o;
			}
		}
		return null;
	}

	/** gravar then deletar of an ID/DESCRICAO register; returns the id it had. */
	private int gravaEDeleta(String business, String pagina, IdDaDescricao idDaDescricao) throws Exception {
		String descricao = business + System.nanoTime();
		assertEquals(pagina, Controle.post(sessao, "business", business, "action", "gravar", "ID", "0", "DESCRICAO", descricao).getRedirectedUrl());
		// The register stores the description upper-cased, so the lookup uses that form; the
		// country, city and terminal tests show the same rule.
		int id = idDaDescricao.id(descricao.toUpperCase());
		assertEquals(pagina, Controle.post(sessao, "business", business, "action", "deletar", "ID", "" + id).getRedirectedUrl());
		return id;
	}

	@Test
	public void regiao() throws Exception {
		// If no row matches, busca returns null and getId throws, which fails the test.
		int id = gravaEDeleta("Regiao", "/pages/regiao/consRegiao.jsp", d -> busca(new RegiaoBusiness().buscarTodos(), r -> r.getDescricao(), d).getId());
		assertNull(new RegiaoBusiness().buscar(id));
	}

	@Test
	public void apagarUmaRegiaoQueNaoExisteAvisaNaSessao() throws Exception {
		// Deleting id -1, which does not exist, still returns to the list page and sets the
		// linked-record message.
		assertEquals("/pages/regiao/consRegiao.jsp", Controle.post(sessao, "business", "Regiao", "action", "deletar", "ID", "-1").getRedirectedUrl());
		assertEquals("EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.", sessao.getAttribute("msg"));
	}

	@Test
	public void ramoAtividade() throws Exception {
		int id = gravaEDeleta("RamoAtividade", "/pages/ramoatividade/consRamoAtividade.jsp", d -> busca(new RamoAtividadeBusiness().buscarTodos(), r -> r.getDescricao(), d).getId());
		assertNull(new RamoAtividadeBusiness().buscar(id));
	}

	@Test
	public void cargo() throws Exception {
		int id = gravaEDeleta("Cargo", "/pages/cargo/consCargo.jsp", d -> busca(new CargoBusiness().buscarTodos(), r -> r.getDescricao(), d).getId());
		assertNull(new CargoBusiness().buscar(id));
	}

	@Test
	public void setor() throws Exception {
		int id = gravaEDeleta("Setor", "/pages/setor/consSetor.jsp", d -> busca(new SetorBusiness().buscarTodos(), r -> r.getDescricao(), d).getId());
		assertNull(new SetorBusiness().buscar(id));
	}

	@Test
	public void pais() throws Exception {
		// At most eight digits, so Integer.parseInt below cannot overflow.
		String cod = "" + (System.nanoTime() % 100000000);
		assertEquals("/pages/pais/consPais.jsp", Controle.post(sessao, "business", "Pais", "action", "gravar", "ID", cod, "NOME", "pais " + cod, "SIGLA", "px").getRedirectedUrl());
		// The same ID saved again with a new name must replace the name, which reads back as
		// "OUTRO " + cod.
		Controle.post(sessao, "business", "Pais", "action", "gravar", "ID", cod, "NOME", "outro " + cod, "SIGLA", "px");
		assertEquals("OUTRO " + cod, new PaisBusiness().buscar(Integer.parseInt(cod)).getNome());
		assertEquals("/pages/pais/consPais.jsp", Controle.post(sessao, "business", "Pais", "action", "deletar", "ID", cod).getRedirectedUrl());
		assertNull(new PaisBusiness().buscar(Integer.parseInt(cod)));
	}

	@Test
	public void municipio() throws Exception {
		String nome = "CIDADE " + System.nanoTime();
		// The lower-case "sp" must come back as "SP".
		assertEquals("/pages/municipio/consMunicipio.jsp", Controle.post(sessao, "business", "Municipio", "action", "gravar", "ID", "0", "CIDADE", nome,
				"UF", "sp", "CODIBGE", "3550308", "PAIS", "1058", "DDD", "11", "CODIGO_TOM", "7107").getRedirectedUrl());
		Municipio m = busca(new MunicipioBusiness().buscarTodos(), Municipio::getNome, nome);
		assertEquals("SP", m.getUf());
		assertEquals("/pages/municipio/consMunicipio.jsp", Controle.post(sessao, "business", "Municipio", "action", "deletar", "ID", "" + m.getId()).getRedirectedUrl());
		assertNull(new MunicipioBusiness().buscar(m.getId()));
	}

	@Test
	public void terminal() throws Exception {
		String mac = "MAC" + System.nanoTime();
		assertEquals("/pages/terminal/consTerminal.jsp", Controle.post(sessao, "business", "Terminal", "action", "gravar", "ID", "0", "NOME", "caixa", "MAC", mac,
				"IP", "127.0.0.1", "SO", "linux", "USUSISTEMA", "admin", "SERVIDOR", "0", "HRACESSOINI", "01/01/2020 08:00", "HRACESSOFIM", "").getRedirectedUrl());
		Terminal t = busca(new TerminalBusiness().buscarTodos(), Terminal::getTerminal, mac);
		assertEquals("CAIXA", t.getNomeTerminal());
		assertEquals("/pages/terminal/consTerminal.jsp", Controle.post(sessao, "business", "Terminal", "action", "deletar", "ID", "" + t.getId()).getRedirectedUrl());
		assertNull(new TerminalBusiness().buscar(t.getId()));
	}

	@Test
	public void empresa() throws Exception {
		String cnpj = "" + System.nanoTime();
		// Name/value pairs with business, action and ID placed last, so Controle.post must read
		// the pairs in any order.
		String[] campos = { "SEQUENCIA", "2", "NOMERAZAO", "empresa " + cnpj, "NOMEFANT", "fant", "CNPJ", cnpj, "IE", "", "TELEFONE", "", "CNAE", "",
				"CRT", "1", "CELULAR", "", "BAIRRO", "", "CEP", "", "COMPLEMENTO", "", "EMAIL", "", "ENDERECO", "", "FAX", "", "HOMEPAGE", "",
				"MUNICIPIO", "1", "NUMERO", "", "RNTRC", "", "RAMOATIVIDADE", "1", "business", "Empresa", "action", "gravar", "ID", "0" };
		assertEquals("/pages/empresa/consEmpresa.jsp", Controle.post(sessao, campos).getRedirectedUrl());
		// The nanoTime CNPJ is unique, so the lookup by CNPJ finds this run's company.
		Empresa e = new EmpresaBusiness().buscarCNPJ(cnpj);
		assertEquals("EMPRESA " + cnpj, e.getNomeRazao());
		assertEquals(1, e.getMunicipio().getId());
		assertEquals("/pages/empresa/consEmpresa.jsp", Controle.post(sessao, "business", "Empresa", "action", "deletar", "ID", "" + e.getId()).getRedirectedUrl());
		assertNull(new EmpresaBusiness().buscar(e.getId()));
	}

	/**
	 * A single-method callback that, unlike java.util.function.Function, may throw a checked
	 * exception from a Business lookup.
	 */
	private interface IdDaDescricao {
		int id(String descricao) throws Exception;
	}
}
