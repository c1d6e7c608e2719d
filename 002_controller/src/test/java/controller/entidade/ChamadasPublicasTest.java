/*
 * Runs the Business calls for people, companies, places, routes, countries and terminals against
 * the live database. Each test writes its own rows, made unique with System.nanoTime(). It reads
 * them back through a lookup, a paged grid (Consulta), a CSV export or a record sheet. It then
 * deletes the rows or, for the client, sets status 0. The csv helper turns an export stream into
 * text, so that contains checks can run on it. Several checks rely on seed rows being present:
 * municipality 1 named SAO PAULO, company 1 named EMPRESA PADRAO, a country BRASIL and a branch of
 * activity COMERCIO.
 */
package controller.entidade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import org.junit.Test;

import controller.empresa.EmpresaBusiness;
import controller.municipio.MunicipioBusiness;
import controller.pais.PaisBusiness;
import controller.ramoAtividade.RamoAtividadeBusiness;
import controller.regiao.RegiaoBusiness;
import controller.regiao.RotaBusiness;
import controller.rh.CargoBusiness;
import controller.rh.SetorBusiness;
import controller.sistema.TerminalBusiness;
import model.business.consulta.Consulta;
import model.business.empresa.Empresa;
import model.business.empresa.RelFichaEmpresa;
import model.business.empresa.RelFichaEmpresa.TipoRelFichaEmpresa;
import model.business.entidade.PreEntidade;
import model.business.entidade.RelFichaCliente;
import model.business.entidade.ViewEntidade;
import model.business.listagenerica.ListaGenerica;
import model.business.municipio.Municipio;
import model.business.pais.Pais;
import model.business.ramoAtividade.RamoAtividade;
import model.business.regiao.Regiao;
import model.business.regiao.Rota;
import model.business.relatorio.TipoSaidaRelatorio;
import model.business.sistema.Terminal;
import sys.util.Const;

/**
 * The public calls of people, company and places that no controller makes: searches, the CSV
 * exports, the record sheets and the grids of each Business.
 */
public class ChamadasPublicasTest {

	/**
	 * The epoch (0 ms), passed as the since-time of the exports. A row updated at any later moment
	 * qualifies, so each test's fresh rows are included.
	 */
	private static final Timestamp INICIO = new Timestamp(0);

	private static String csv(ByteArrayOutputStream stream) {
		// Decodes with Const.DEFAULT_CHARSET rather than the platform default, so the text doesn't
		// depend on the machine running the tests.
		return new String(stream.toByteArray(), Const.DEFAULT_CHARSET);
	}

	@Test
	public void clienteBuscadoDeCadaFormaEFicha() throws Exception {
		// The nanosecond clock gives a run-unique number. It serves as the CPF/CNPJ and as the
		// suffix of the client and region names, so every lookup below can match only this test's
		// rows.
		String doc = "" + System.nanoTime();
		Regiao regiao = new Regiao(0, "regiao " + doc);
		new RegiaoBusiness().gravar(regiao);
		ViewEntidade novo = new ViewEntidade();
		novo.setEhCliente(1);
		novo.setNomeRazao("CLIENTE " + doc);
		novo.setCpfCnpj(doc);
		novo.setRegiao(regiao);
		// The municipality is given only by id 1, which must already exist.
		novo.setMunicipio(new Municipio(1, null, null, 0));
		novo.setDtAtualizacao(new Timestamp(System.currentTimeMillis()));
		new EntidadeBusiness().gravar(novo);

		ViewEntidadeBusiness business = new ViewEntidadeBusiness();
		// buscarDOC finds the client by CPF/CNPJ. The id it returns drives every later check.
		ViewEntidade cliente = business.buscarDOC(doc);
		assertEquals("CLIENTE " + doc, business.buscar(cliente.getId()).getNomeRazao());
		// Both sides are upper-cased, so the check holds even if the stored description comes back
		// in a different case from the one given.
		assertEquals(regiao.getDescricao().toUpperCase(), cliente.getRegiao().getDescricao().toUpperCase());
		// Page 0 of at most 10 rows, filtered by column CNPJ_CPF. The unique number must give
		// exactly one row.
		assertEquals(1, business.getConsultaClientes(0, 10, "CNPJ_CPF", doc).getRegistros().size());
		assertTrue(csv(business.loadConsCliente(0, 0, "CNPJ_CPF", doc)).contains("CLIENTE " + doc));
		assertTrue(csv(business.loadClientes(INICIO)).contains(doc));
		assertTrue(business.buscaTodasIds().getLista().contains(cliente.getId()));
		ArrayList<Integer> grupo = new ArrayList<>();
		// 300 consecutive ids starting at the client's own. Only the first is known to exist, so
		// the group lookup must skip ids that have no row and still return the client. Each
		// ListaGenerica here is given its list's size as the second argument.
		for (int i = 0; i < 300; i++) {
			grupo.add(cliente.getId() + i);
		}
		assertTrue(business.buscarEntidadeGrupo(new ListaGenerica<>(grupo, 300)).stream().anyMatch(e -> e.getId() == cliente.getId()));
		// A second list holds just the first two ids, to check a small group as well.
		ArrayList<Integer> ultimoGrupo = new ArrayList<>(grupo.subList(0, 2));
		assertTrue(business.buscarEntidadeGrupo(new ListaGenerica<>(ultimoGrupo, 2)).stream().anyMatch(e -> e.getId() == cliente.getId()));

		// The HTML sheet must contain the header "id - CLIENTE doc" and a pre block. The TXT sheet
		// must contain no pre tag.
		String html = new RelFichaCliente(cliente).getReport(TipoSaidaRelatorio.HTML).toString();
		assertTrue(html.contains(cliente.getId() + " - CLIENTE " + doc) && html.contains("<pre"));
		assertFalse(new RelFichaCliente(cliente).getReport(TipoSaidaRelatorio.TXT).toString().contains("<pre"));
		new EntidadeBusiness().mudarStatus(cliente.getId(), 0);
	}

	@Test
	public void fichaDaEmpresa() throws Exception {
		// Company 1 must exist. Its TXT sheet is expected to start the entity line with "Entidade:
		// 1 - EMPRESA PADRAO".
		RelFichaEmpresa ficha = new RelFichaEmpresa(new EmpresaBusiness().buscar(1));
		assertTrue(ficha.getReport(TipoRelFichaEmpresa.HTML).toString().contains("<strong>"));
		assertTrue(ficha.getReport(TipoRelFichaEmpresa.TXT).toString().contains("Entidade: 1 - EMPRESA PADRAO"));
	}

	@Test
	public void fichasMostramACidade() {
		// No database is used: the sheets render objects built in memory. The city line joins the
		// name and the state with a hyphen, so CAMPINAS and SP give "Cidade: CAMPINAS-SP".
		Empresa empresa = new Empresa();
		empresa.setMunicipio(new Municipio(7, "CAMPINAS", "SP", 0));
		empresa.setRamoAtividade(new RamoAtividade());
		assertTrue(new RelFichaEmpresa(empresa).getReport(TipoRelFichaEmpresa.TXT).toString().contains("Cidade: CAMPINAS-SP"));
		ViewEntidade cliente = new ViewEntidade();
		cliente.setMunicipio(new Municipio(9, "SANTOS", "SP", 0));
		assertTrue(new RelFichaCliente(cliente).getReport(TipoSaidaRelatorio.TXT).toString().contains("Cidade: SANTOS-SP"));
	}

	@Test
	public void preCadastroGravaLeEApaga() throws Exception {
		PreEntidade pre = new PreEntidade();
		String doc = "" + System.nanoTime();
		pre.setNomeRazao("PRE " + doc);
		pre.setCpfCnpj(doc);
		pre.setCidade(new MunicipioBusiness().buscar(1));
		PreEntidadeBusiness business = new PreEntidadeBusiness();
		business.gravar(pre);
		assertEquals("SAO PAULO", business.buscar(pre.getId()).getCidade().getNome());
		// This grid's filter column is CPF_CNPJ, while the client grid above uses CNPJ_CPF.
		assertEquals(1, business.getConsulta(0, 10, "CPF_CNPJ", doc).getRegistros().size());
		business.deletar(pre.getId());
		// After deletion, buscar gives null rather than throwing.
		assertNull(business.buscar(pre.getId()));
	}

	@Test
	public void rotaGravaExportaEApaga() throws Exception {
		Rota rota = new Rota();
		rota.setDescricao("ROTA " + System.nanoTime());
		RotaBusiness business = new RotaBusiness();
		business.gravar(rota);
		assertEquals(rota.getDescricao(), business.buscar(rota.getId()).getDescricao());
		// The two-argument export, with the epoch and 1, must list the new route.
		assertTrue(csv(business.loadStream(INICIO, 1)).contains(rota.getDescricao()));
		Regiao regiao = new Regiao(0, "REGIAO " + System.nanoTime());
		new RegiaoBusiness().gravar(regiao);
		// The one-argument export must list the route but not the region saved just before it, so
		// it carries routes only.
		String desde = csv(business.loadStream(INICIO));
		assertTrue(desde.contains(rota.getDescricao()) && !desde.contains(regiao.getDescricao()));
		new RegiaoBusiness().deletar(regiao.getId());
		business.deletar(rota.getId());
		assertNull(business.buscar(rota.getId()));
	}

	@Test
	public void exportacoesCsv() throws Exception {
		Regiao regiao = new Regiao(0, "REGIAO " + System.nanoTime());
		new RegiaoBusiness().gravar(regiao);
		Terminal terminal = new Terminal();
		terminal.setTerminal("MAC" + System.nanoTime());
		new TerminalBusiness().gravar(terminal);

		// These names come from the seed data, not from this test.
		assertTrue(csv(new MunicipioBusiness().loadStream(INICIO)).contains("SAO PAULO"));
		assertTrue(csv(new RamoAtividadeBusiness().loadStream(INICIO)).contains("COMERCIO"));
		// The code is "0" followed by up to eight clock digits, so it is unique per run and starts
		// with a zero. For example, clock digits 12345678 give "012345678", and the export is
		// expected to hold "012345678;PAIS 012345678".
		Pais pais = new Pais("0" + System.nanoTime() % 100000000);
		pais.setNome("PAIS " + pais.getCodBacen());
		new PaisBusiness().gravar(pais);
		assertTrue(csv(new PaisBusiness().loadStream(INICIO)).contains("BRASIL"));
		assertTrue(csv(new PaisBusiness().loadStream(INICIO)).contains(pais.getCodBacen() + ";" + pais.getNome()));
		new PaisBusiness().deletar(pais.getCodBacen());
		assertTrue(csv(new RegiaoBusiness().loadStream(INICIO)).contains(regiao.getDescricao()));
		// The terminal export takes no since-time.
		assertTrue(csv(new TerminalBusiness().loadStream()).contains(terminal.getTerminal()));
		new TerminalBusiness().deletar(terminal.getId());
		new RegiaoBusiness().deletar(regiao.getId());
	}

	@Test
	public void gradesDeConsulta() throws Exception {
		// Page 0 of up to 10 rows from each Business, where an empty field and value mean no
		// filter. Only the first two filter: companies by branch COMERCIO, and cities by a pattern
		// ending in %.
		Consulta[] consultas = { new EmpresaBusiness().getConsulta(0, 10, "RAMO", "COMERCIO"), new MunicipioBusiness().getConsulta(0, 10, "CIDADE", "SAO%"),
				new PaisBusiness().getConsulta(0, 10, "", ""), new RamoAtividadeBusiness().getConsulta(0, 10, "", ""),
				new RegiaoBusiness().getConsulta(0, 10, "", ""), new RotaBusiness().getConsulta(0, 10, "", ""),
				new CargoBusiness().getConsulta(0, 10, "", ""), new SetorBusiness().getConsulta(0, 10, "", ""),
				new TerminalBusiness().getConsulta(0, 10, "", ""), new PreEntidadeBusiness().getConsulta(0, 10, "", ""),
				new ViewEntidadeBusiness().getConsultaContabilidade(0, 10, "", "") };
		for (Consulta c : consultas) {
			assertFalse(c.getColunas().isEmpty());
		}
		assertFalse(consultas[0].getRegistros().isEmpty());
		// Column 1 of a city row holds the name. The first row matching SAO% is expected to be SAO
		// PAULO.
		assertEquals("SAO PAULO", consultas[1].getRegistros().get(0).getCols()[1]);
	}

	@Test
	public void fichasEmHtmlFechamCadaPre() {
		Empresa empresa = new Empresa();
		empresa.setMunicipio(new Municipio(7, "CAMPINAS", "SP", 0));
		empresa.setRamoAtividade(new RamoAtividade());
		// Both HTML sheets are joined into one text, so a single count covers both.
		String html = new RelFichaEmpresa(empresa).getReport(TipoRelFichaEmpresa.HTML).toString()
				+ new RelFichaCliente(new ViewEntidade()).getReport(TipoSaidaRelatorio.HTML).toString();
		// With limit -1, split keeps trailing empty pieces, so each array has one more element
		// than the number of matches. Equal lengths therefore mean as many "<pre" as "</pre>". For
		// example, "a<pre>b</pre>" gives 2 pieces for each.
		assertEquals(html.split("<pre", -1).length, html.split("</pre>", -1).length);
	}
}
