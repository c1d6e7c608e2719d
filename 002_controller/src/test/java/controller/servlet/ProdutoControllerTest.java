/*
 * Saves products and measurement units through the front servlet and checks what the database
 * holds afterwards. gravaEDeletaUmProduto follows a product from the save to its company row,
 * stock row and price-table list, then back out through delete. camposEmBrancoFicamSemValor checks
 * that blank form fields become NULL columns. The unit test uses the unit's code as its key
 * throughout.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.produto.ProdutoBusiness;
import controller.unidadeMedida.UnidadeMedidaBusiness;
import model.business.produto.Produto;

public class ProdutoControllerTest {

	@Test
	public void gravaEDeletaUmProduto() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		Semente.produto("S" + System.nanoTime() % 100000000); // product ids run ahead of company-row ids
		String descricao = "PRODUTO " + System.nanoTime();
		assertEquals("/pages/produto/consProdutos.jsp", Controle.post(sessao, "business", "Produto", "action", "gravar",
				"ID", "0", "SITUACAO", "1", "DATACADASTRO", "18/12/2026", "GTINEAN", "7891234567895", "REFERENCIA", "",
				"DESCRICAO", descricao, "UNIMED", "UN", "GRUPO", "", "LINHA", "", "MODELO", "", "TIPOITEM", "00",
				"TIPOPRODUCAO", "0", "TIPOMOVESTOQUE", "0", "ESTOQUEMINIMO", "2,50", "LOCALESTOQUE", "", "QTCAIXA", "12",
				"CONTROLALOTE", "0", "PESOLIQUIDO", "", "PESOBRUTO", "", "PESOCUBADO", "", "CUSTO", "10,00", "CUSTOMEDIO", "",
				"PRECOMINIMO", "", "PESAREXPORTAR", "0", "VALIDADE", "", "TIPOVALIDADE", "", "RECEITA", "", "ST", "",
				"CLASSFISCAL", "", "CSTORIGEM", "0", "PEDIRCOMPLEMENTONF", "0", "CST", "102", "CSTENTRADA", "", "CSTIPI", "",
				"CSTPIS", "", "ALIQPIS", "", "ALIQCOFINS", "", "PCREDICMS", "", "EXIPI", "", "IPICOMPRA", "",
				"TABELASERVICO", "", "TIPOSTSERVICO", "0", "TEXTOADICIONALNF", "0", "ANP", "0", "OBSERVACOES", "teste",
				"DEPARTAMENTO", "0", "FREQUENCIA", "", "POTENCIA", "", "TENSAOPRIMARIA", "", "TENSAOSECUNDARIA", "")
				.getRedirectedUrl());
		// The id is found by the unique description, since the redirect does not carry it.
		String id = CadastrosProdutoControllerTest.chave("TPRODUTOS", "ID", "DESCRICAO", descricao);
		Produto produto = new ProdutoBusiness().buscar(Integer.parseInt(id));
		// The GTIN is kept as typed, and the cost 10,00 is read as 10.0.
		assertEquals("7891234567895", produto.getGtin());
		assertEquals(10.0, produto.getCusto(), 0.001);
		// the database gave it its company row and stock: the list of price table 1 shows it, with no price yet
		String idProdEmp = Banco.consultar("SELECT ID FROM TPRODUTOS_EMPRESA WHERE ID_EMPRESA=1 AND ID_PRODUTO=?", id);
		// The ids must differ, or a lookup or delete by the wrong one could still pass; the
		// product seeded at the start is what pushes them apart.
		assertNotEquals(id, idProdEmp);
		// The stock row is keyed by the company-row id and starts at zero.
		assertEquals(0.0, Double.parseDouble(Banco.consultar("SELECT SALDO FROM TESTOQUE WHERE ID_PRODUTO=?", idProdEmp)), 0.001);
		Produto listado = null;
		// Of the rows listed for the two arguments 1, the last one with this description is kept,
		// and it must have price 0.
		for (Produto p : new ProdutoBusiness().buscarTodos(1, 1)) {
			listado = descricao.equals(p.getDescricao()) ? p : listado;
		}
		assertEquals(0.0, listado.getPreco(), 0.001);

		// the list's delete link sends the id it shows
		assertEquals("/pages/produto/consProdutos.jsp",
				Controle.post(sessao, "business", "Produto", "action", "deletar", "ID", "" + listado.getId()).getRedirectedUrl());
		assertNull(new ProdutoBusiness().buscar(Integer.parseInt(id)));
		// Deleting the product must also remove its stock row.
		assertNull(Banco.consultar("SELECT ID FROM TESTOQUE WHERE ID_PRODUTO=?", idProdEmp));
	}

	@Test
	public void camposEmBrancoFicamSemValor() throws Exception {
		// a container builds each blank field as a string of its own, not as the literal ""
		String branco = new String("");
		String descricao = "PRODUTO " + System.nanoTime();
		assertEquals("/pages/produto/consProdutos.jsp", Controle.post(new MockHttpSession(), "business", "Produto", "action", "gravar",
				"ID", "0", "DESCRICAO", descricao, "UNIMED", "UN", "TIPOITEM", "00", "GTINEAN", branco, "REFERENCIA", branco,
				"LOCALESTOQUE", branco, "TABELASERVICO", branco, "TIPOVALIDADE", branco, "QTCAIXA", "1").getRedirectedUrl());
		String id = CadastrosProdutoControllerTest.chave("TPRODUTOS", "ID", "DESCRICAO", descricao);
		// A count of 1 requires all five columns to be NULL together. GTINEAN, REFERENCIA,
		// LOCALESTOQUE, TABELASERVICO and TIPOVALIDADE map to them in that order.
		assertEquals("1", Banco.consultar("SELECT COUNT(*) FROM TPRODUTOS WHERE ID=? AND CODIGO_EAN IS NULL AND APELIDO IS NULL "
				+ "AND ID_LOC_ESTOQUE IS NULL AND COD_LST IS NULL AND BAL_TIPO_VALIDADE IS NULL", id));
		Banco.executar("DELETE FROM TPRODUTOS WHERE ID=?", id);
	}

	@Test
	public void gravaEDeletaUmaUnidadePelaSuaSigla() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		// The code is U plus up to four digits, so each run uses its own unit. No ID is posted,
		// because the code is the key for saving, lookup and delete.
		String unidade = "U" + System.nanoTime() % 10000;
		assertEquals("/pages/unidademedida/consUnidadeMedida.jsp", Controle.post(sessao, "business", "UnidadeMedida",
				"action", "gravar", "UNIMED", unidade, "DESCRICAO", "unidade de teste").getRedirectedUrl());
		assertNotNull(new UnidadeMedidaBusiness().buscar(unidade));

		Controle.post(sessao, "business", "UnidadeMedida", "action", "deletar", "UNIMED", unidade);
		assertEquals("ALTERAÇÃO EFETUADA COM SUCESSO.", sessao.getAttribute("msg"));
		assertNull(new UnidadeMedidaBusiness().buscar(unidade));
	}
}
