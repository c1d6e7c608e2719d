/*
 * Tests the product lookups against a live database. produto seeds a product together with its tax
 * situation, fiscal class, group, company row and stock, all with ids derived from one base id.
 * The first test adds a price table whose item points at the company row. It then checks that
 * every lookup of ViewProdutoBusiness and ProdutoBusiness returns the seeded price, stock and
 * fiscal data, and deletes what it wrote. The second test runs ViewProdutoDAO.main twice and
 * captures the console on the second run. Because it resets ConnectionFactory and deletes the
 * config file, it changes connection state that other tests share.
 */
package controller.produto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

import model.business.consulta.Linha;
import model.business.produto.ViewProduto;
import model.dao.factory.ConnectionFactory;
import model.dao.produto.ViewProdutoDAO;
import model.dao.produto.ViewProdutoDAO.TipoBuscaProduto;
import sys.util.ConfigUtil;

/**
 * The product lookups by code with the price of a table: a product of company 1 with its stock
 * and its price in a table of its own, its company row's id not its product id.
 */
public class ViewProdutoBusinessTest {

	/**
	 * Runs the statements one by one, in the given order, each through its own Banco.executar
	 * call. Later statements rely on rows written by earlier ones, and an exception stops the
	 * rest.
	 */
	private static void sql(String... comandos) throws Exception {
		for (String comando : comandos) {
			controller.servlet.Banco.executar(comando);
		}
	}

	/**
	 * A product of company 1 with its stock: the product is id, its company row id + 7, its stock row
	 * id + 13, its tax situation id + 1, fiscal class id + 2 and group id + 3 (in place of the rows
	 * the database gave the new product). Returns the product id.
	 */
	public static int produto(String codigo, String ncm, double saldo) throws Exception {
		// The cast applies to the remainder, 0 to 99999999, before the multiplication, so the top
		// value 99999999*20+20 = 2,000,000,000 still fits in an int. Steps of 20 leave the offsets
		// +1 to +19 free for the seeded rows. For example, a remainder of 12345 gives id 246920,
		// company row 246927 and stock row 246933.
		int id = (int) (System.nanoTime() % 100000000) * 20 + 20;
		// The group (id+3), situation (id+1) and class (id+2) are inserted before TPRODUTOS, which
		// points at them. The DELETE leaves company row id+7 as the product's only company row. No
		// stock row is inserted, so the UPDATE only renumbers a stock row that already exists for
		// id+7. codigo.substring(1) needs a code of at least one character; "V123" gives EAN
		// "789123".
		sql("INSERT INTO TSITUACAO_TRIBUTARIA (ID, ALIQUOTA, DESCRICAO) VALUES (" + (id + 1) + ", 18, 'TRIBUTADO')",
				"INSERT INTO TCLASSIFICACAO_FISCAL (ID, NCM) VALUES (" + (id + 2) + ", '" + ncm + "')",
				"INSERT INTO TGRUPO_PRODUTOS (ID, DESCRICAO) VALUES (" + (id + 3) + ", 'GRUPO " + codigo + "')",
				"INSERT INTO TPRODUTOS (ID, CODIGO_BARRAS, CODIGO_EAN, APELIDO, DESCRICAO, UNI_MED, ID_GRUPO, ID_ST, ID_CLASS_FISCAL,"
						+ " CST, TIPO_ITEM, STATUS) VALUES (" + id + ", '" + codigo + "', '789" + codigo.substring(1) + "', 'REF" + codigo
						+ "', 'CAMISETA " + codigo + "', 'UN', " + (id + 3) + ", " + (id + 1) + ", " + (id + 2) + ", '000', '00', 1)",
				"DELETE FROM TPRODUTOS_EMPRESA WHERE ID_PRODUTO=" + id,
				"INSERT INTO TPRODUTOS_EMPRESA (ID, ID_EMPRESA, ID_PRODUTO, DATA_ATUALIZACAO) VALUES (" + (id + 7) + ", 1, " + id + ", CURRENT_TIMESTAMP)",
				"UPDATE TESTOQUE SET ID=" + (id + 13) + ", SALDO=" + saldo + " WHERE ID_PRODUTO=" + (id + 7));
		return id;
	}

	/** Deletes what produto wrote. */
	public static void apaga(int id) throws Exception {
		// Deletes in reverse dependency order: first stock and company row, then the product, then
		// the group, class and situation the product points at.
		sql("DELETE FROM TESTOQUE WHERE ID=" + (id + 13),
				"DELETE FROM TPRODUTOS_EMPRESA WHERE ID_PRODUTO=" + id, "DELETE FROM TPRODUTOS WHERE ID=" + id,
				"DELETE FROM TGRUPO_PRODUTOS WHERE ID=" + (id + 3), "DELETE FROM TCLASSIFICACAO_FISCAL WHERE ID=" + (id + 2),
				"DELETE FROM TSITUACAO_TRIBUTARIA WHERE ID=" + (id + 1));
	}

	@Test
	public void buscasTrazemPrecoEstoqueEDadosFiscais() throws Exception {
		// A separate nanoTime read, so the code is unrelated to the id chosen inside produto.
		String codigo = "V" + System.nanoTime() % 100000000;
		int produto = produto(codigo, "61091000", 4);
		// Table id +17 and item id +19 stay inside the 20-id block that produto reserved.
		int tabela = produto + 17;
		sql("INSERT INTO TTABELA_PRECO (ID, ID_EMPRESA, DESCRICAO) VALUES (" + tabela + ", 1, 'VAREJO')",
				"INSERT INTO TTABELA_PRECOI (ID, ID_TAB_PRECO, ID_PRODUTO, VLR_PRODUTO) VALUES (" + (produto + 19) + ", " + tabela + ", " + (produto + 7) + ", 39.9)");
		try {
			// Reads the first row of a one-row page filtered by CODIGO_BARRAS. Column 0 must be
			// the company row id, and both sides are compared as text, whatever type the column
			// has.
			Linha linha = new ViewProdutoBusiness().getConsulta(0, 1, "CODIGO_BARRAS", codigo, 1, tabela).getRegistros().get(0);
			assertEquals("" + (produto + 7), linha.getCols()[0] + "");
			assertEquals(codigo, linha.getCols()[1]);
			assertEquals(39.9, new ProdutoBusiness().buscarCod(1, tabela, codigo).getPreco(), 0.001);
			// Table id +18 has no item for this product, so the lookup must come back null.
			assertNull(new ProdutoBusiness().buscarCod(1, tabela + 1, codigo));
			ViewProduto porCodigo = new ViewProdutoBusiness().buscar(codigo, TipoBuscaProduto.CODIGO, 1, tabela);
			assertEquals(produto, porCodigo.getIdProduto());
			// Checks ten fields in one string. The stock 4 and the rate 18 render as "4.0" and
			// "18.0", so both getters return floating values.
			assertEquals("39.9 4.0 61091000 789" + codigo.substring(1) + " REF" + codigo + " TRIBUTADO 18.0 000 00 1", porCodigo.getPreco() + " "
					+ porCodigo.getEstoque() + " " + porCodigo.getNcm() + " " + porCodigo.getGtin() + " " + porCodigo.getReferencia() + " "
					+ porCodigo.getSt() + " " + porCodigo.getAliquota() + " " + porCodigo.getCst() + " " + porCodigo.getTipoItem() + " " + porCodigo.getStatus());
			ViewProduto listado = new ViewProdutoBusiness().listarTabPreco(1, tabela).get(0);
			assertEquals(39.9, listado.getPreco(), 0.001);
			assertEquals(4, listado.getEstoque(), 0.001);
			// Lists by group id produto+3, the group that produto created.
			ViewProduto doGrupo = new ProdutoBusiness().buscarTodosGrupo(1, tabela, produto + 3).get(0);
			// The price is cast to float before it is concatenated, so the expected text uses
			// float's rendering of 39.9.
			assertEquals("39.9 4.0 789" + codigo.substring(1), (float) doGrupo.getPreco() + " " + doGrupo.getEstoque() + " " + doGrupo.getGtin());
			// This buscar takes the company row id, not the product id.
			assertEquals("61091000", new ViewProdutoBusiness().buscar(produto + 7).getNcm());
		} finally {
			// The table item goes before its table, and only then does apaga remove the product
			// rows.
			sql("DELETE FROM TTABELA_PRECOI WHERE ID=" + (produto + 19), "DELETE FROM TTABELA_PRECO WHERE ID=" + tabela);
			apaga(produto);
		}
	}

	@Test
	public void mainLeOsInsumosNaBaseDestaMaquina() throws Exception {
		// Resets first so that main opens its connection from freshly read settings.
		ConnectionFactory.reset();
		PrintStream console = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// The same 20-step scheme as produto; the composition row takes filho+1.
		int filho = (int) (System.nanoTime() % 100000000) * 20 + 20;
		try {
			// the first run writes its settings, which the seeding below then goes through too
			ViewProdutoDAO.main(new String[0]);
			// Adds filho as a child of product 9109, with quantity 2.
			sql("INSERT INTO TPRODUTOS (ID, CODIGO_BARRAS, DESCRICAO, UNI_MED) VALUES (" + filho + ", 'P" + filho + "', 'PARAFUSO " + filho + "', 'UN')",
					"INSERT INTO TPRODUTOS_COMPOSICAO (ID, ID_PRODUTO_PAI, ID_PRODUTO_FILHO, QTDADE) VALUES (" + (filho + 1) + ", 9109, " + filho + ", 2)");
			// An auto-flushing stream over saida catches everything main prints. System.out is
			// restored right after the call and again in finally, in case main throws.
			System.setOut(new PrintStream(saida, true));
			ViewProdutoDAO.main(new String[0]);
			System.setOut(console);
			// If the assertion fails, its message is the captured output.
			assertTrue(saida.toString(), saida.toString().contains("PARAFUSO " + filho));
			sql("DELETE FROM TPRODUTOS_COMPOSICAO WHERE ID=" + (filho + 1), "DELETE FROM TPRODUTOS WHERE ID=" + filho);
		} finally {
			System.setOut(console);
			// Removes the settings file and platform flag written by the first main run, and
			// resets ConnectionFactory so later tests don't connect with them.
			new File(ConfigUtil.getPathCfg()).delete();
			ConfigUtil._Plataforma = 0;
			ConnectionFactory.reset();
		}
	}
}
