/*
 * Runs ten product registers through one save-then-delete routine and adds two single cases.
 * gravaEDeleta builds the post from a fixed prefix (business, action, key field) followed by the
 * extra fields it is given, and stamps the key field with a unique value. It finds the new row's
 * ID by that value through Banco.consultar, deletes the row through the servlet and checks that a
 * lookup by ID comes back null. Each call uses a fresh MockHttpSession, so the "msg" read after
 * the delete comes from that delete alone.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.grade.GradeBusiness;
import model.business.grade.Grade;

/**
 * Save and delete of the product registers through /controle: each job saves a record with a unique
 * value, finds it in its table, deletes it and lands on its page.
 */
public class CadastrosProdutoControllerTest {

	/** The key of the row of tabela whose campo holds valor, or null. */
	static String chave(String tabela, String chave, String campo, String valor) throws Exception {
		// Only valor is bound as a parameter. The table and column names are pasted into the SQL
		// text, so they have to come from the test code.
		return Banco.consultar("SELECT " + chave + " FROM " + tabela + " WHERE " + campo + "=?", valor);
	}

	/** Saves through business with the fields given, then deletes it by its key, checking the pages. */
	private static void gravaEDeleta(String business, String tabela, String campo, String pagina, String... campos) throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		// The value is the first three letters of the business name in upper case plus the last
		// six digits of nanoTime. For "Grade" with nanoTime ending in 123456, it is "GRA123456". A
		// business name shorter than three letters would make substring throw.
		String valor = business.toUpperCase().substring(0, 3) + System.nanoTime() % 1000000;
		// Six slots hold the fixed prefix and the rest take the caller's fields in the order
		// given.
		String[] parametros = new String[campos.length + 6];
		System.arraycopy(new String[] { "business", business, "action", "gravar", campo, valor }, 0, parametros, 0, 6);
		System.arraycopy(campos, 0, parametros, 6, campos.length);
		assertEquals(pagina, Controle.post(sessao, parametros).getRedirectedUrl());
		// The chained test maps CODIGO, NCM and NOME to themselves and anything else to DESCRICAO.
		// Every caller passes one of these four, so the lookup column is the posted field name.
		String id = chave(tabela, "ID", campo.equals("CODIGO") ? "CODIGO" : campo.equals("NCM") ? "NCM" : campo.equals("NOME") ? "NOME" : "DESCRICAO", valor);
		assertNotNull(id);

		assertEquals(pagina, Controle.post(sessao, "business", business, "action", "deletar", "ID", id).getRedirectedUrl());
		assertEquals("ALTERAÇÃO EFETUADA COM SUCESSO.", sessao.getAttribute("msg"));
		// Looking the ID up by itself yields null once the row is gone.
		assertNull(chave(tabela, "ID", "ID", id));
	}

	@Test
	public void grade() throws Exception {
		gravaEDeleta("Grade", "TGRADE", "DESCRICAO", "/pages/grade/consGrade.jsp", "ID", "0");
	}

	@Test
	public void subGrade() throws Exception {
		// A sub-grade needs an existing grade. Saving one through GradeBusiness fills its id,
		// which is then posted as GRADE.
		Grade grade = new Grade();
		grade.setDescricao("GRADE " + System.nanoTime());
		new GradeBusiness().gravar(grade);
		gravaEDeleta("SubGrade", "TSUB_GRADE", "DESCRICAO", "/pages/subGrade/consSubGrade.jsp", "ID", "0", "GRADE", "" + grade.getId());
	}

	@Test
	public void grupoProduto() throws Exception {
		gravaEDeleta("GrupoProduto", "TGRUPO_PRODUTOS", "DESCRICAO", "/pages/grupo/consGrupo.jsp", "ID", "0");
	}

	@Test
	public void linha() throws Exception {
		gravaEDeleta("Linha", "TLINHA_PRODUTO", "DESCRICAO", "/pages/linha/consLinha.jsp", "ID", "0");
	}

	@Test
	public void fabricante() throws Exception {
		gravaEDeleta("Fabricante", "TFABRICANTE", "NOME", "/pages/fabricante/consFabricante.jsp", "ID", "0");
	}

	@Test
	public void modelo() throws Exception {
		gravaEDeleta("Modelo", "TMODELO", "DESCRICAO", "/pages/modelo/consModelo.jsp", "ID", "0", "MARCA", "1");
	}

	@Test
	public void situacaoTributaria() throws Exception {
		// Rates are posted with a decimal comma, as the form sends them.
		gravaEDeleta("SituacaoTributaria", "TSITUACAO_TRIBUTARIA", "DESCRICAO", "/pages/situacaotributaria/consSituacaoTributaria.jsp", "ID", "0", "ALIQUOTA", "18,00");
	}

	@Test
	public void classFiscal() throws Exception {
		gravaEDeleta("ClassFiscal", "TCLASSIFICACAO_FISCAL", "NCM", "/pages/classificacaofiscal/consClassificacaoFiscal.jsp", "ID", "0",
				"DESCNCM", "TESTE", "ALIQIMP", "1,00", "ALIQNAC", "2,00", "LEGENDA", "L", "EX", "", "TRIBIPI", "1", "ALIQIPI", "5,00");
	}

	@Test
	public void localEstoque() throws Exception {
		gravaEDeleta("LocalEstoque", "TLOCALIZACAO_ESTOQUE", "CODIGO", "/pages/localestoque/consLocalEstoque.jsp", "ID", "0", "DESCRICAO", "PRATELEIRA");
	}

	@Test
	public void departamento() throws Exception {
		gravaEDeleta("Departamento", "TDEPARTAMENTO", "DESCRICAO", "/pages/departamento/consDepartamento.jsp", "ID", "0",
				"NOMEIMPRESSORA", "cozinha", "TIPOIMPRESSORA", "0", "IDXIMPRESSORA", "1");
	}

	@Test
	public void classFiscalSemTributarIpiIgnoraAAliquotaDeIpi() throws Exception {
		// The NCM is 10000000 plus the last seven digits of nanoTime, for example 10004321 when
		// they are 0004321, which gives eight digits for a non-negative nanoTime.
		String ncm = "" + (10000000 + System.nanoTime() % 10000000);
		// TRIBIPI is left out while ALIQIPI is sent as 5,00.
		Controle.post(new MockHttpSession(), "business", "ClassFiscal", "action", "gravar", "ID", "0", "NCM", ncm, "DESCNCM", "X",
				"ALIQIMP", "0", "ALIQNAC", "0", "LEGENDA", "", "EX", "", "ALIQIPI", "5,00");
		String id = chave("TCLASSIFICACAO_FISCAL", "ID", "NCM", ncm);
		// Without TRIBIPI, the row is expected to store TRIB_IPI 0 and to drop the posted IPI rate
		// to 0.
		assertEquals("0", chave("TCLASSIFICACAO_FISCAL", "TRIB_IPI", "ID", id));
		assertEquals(0.0, Double.parseDouble(chave("TCLASSIFICACAO_FISCAL", "ALIQ_IPI", "ID", id)), 0.001);
		// The delete only cleans up, so its outcome is not checked.
		Controle.post(new MockHttpSession(), "business", "ClassFiscal", "action", "deletar", "ID", id);
	}

	@Test
	public void deletarUmProdutoQueNaoExisteAvisaNaSessao() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		// ID -1 matches no product. The post still returns to the product list and leaves the
		// blocked-deletion message.
		assertEquals("/pages/produto/consProdutos.jsp", Controle.post(sessao, "business", "Produto", "action", "deletar", "ID", "-1").getRedirectedUrl());
		assertEquals("EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.", sessao.getAttribute("msg"));
	}
}
