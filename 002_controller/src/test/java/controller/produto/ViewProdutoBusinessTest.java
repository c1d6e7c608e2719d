package controller.produto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import org.junit.Test;

import model.business.consulta.Linha;
import model.business.produto.ClassFiscal;
import model.business.produto.Produto;
import model.business.produto.SituacaoTributaria;
import model.dao.produto.ViewProdutoDAO.TipoBuscaProduto;

/**
 * The product lookups by code with the price of a table: a product of company 1 with its stock
 * and its price in a table of its own.
 */
public class ViewProdutoBusinessTest {

	private static void sql(String... comandos) throws Exception {
		for (String comando : comandos) {
			controller.servlet.Banco.executar(comando);
		}
	}

	@Test
	public void buscaPeloCodigoDeBarrasComOPrecoDaTabela() throws Exception {
		SituacaoTributaria st = new SituacaoTributaria();
		st.setDescricao("TRIBUTADO");
		new SituacaoTributariaBusiness().gravar(st);
		ClassFiscal cf = new ClassFiscal();
		cf.setNcm("61091000");
		new ClassFiscalBusiness().gravar(cf);
		String codigo = "V" + System.nanoTime() % 100000000;
		Produto produto = new Produto();
		produto.setId(0);
		produto.setCodigo(codigo);
		produto.setDescricao("CAMISETA " + codigo);
		produto.setSituacao(1);
		produto.setSt(st);
		produto.setClassFiscal(cf);
		produto.setTipoItem(new TipoItemBusiness().buscar("00"));
		new ProdutoBusiness().gravar(produto);
		int tabela = (int) (System.nanoTime() % 1000000000);
		// the database gave the product its company row and stock
		String idProdEmp = controller.servlet.Banco.consultar("SELECT ID FROM TPRODUTOS_EMPRESA WHERE ID_EMPRESA=1 AND ID_PRODUTO=?", produto.getId());
		sql("UPDATE TESTOQUE SET SALDO=4 WHERE ID_PRODUTO=" + idProdEmp,
				"INSERT INTO TTABELA_PRECO (ID, ID_EMPRESA, DESCRICAO) VALUES (" + tabela + ", 1, 'VAREJO')",
				"INSERT INTO TTABELA_PRECOI (ID, ID_TAB_PRECO, ID_PRODUTO, VLR_PRODUTO) VALUES (" + tabela + ", " + tabela + ", " + idProdEmp + ", 39.9)");
		try {
			Linha linha = new ViewProdutoBusiness().getConsulta(0, 1, "CODIGO_BARRAS", codigo, 1, tabela).getRegistros().get(0);
			assertEquals(idProdEmp, linha.getCols()[0] + "");
			assertEquals(codigo, linha.getCols()[1]);
			assertEquals(produto.getId().intValue(), new ViewProdutoBusiness().buscar(codigo, TipoBuscaProduto.CODIGO, 1, tabela).getIdProduto());
			assertEquals(39.9, new ProdutoBusiness().buscarCod(1, tabela, codigo).getPreco(), 0.001);
			assertNull(new ProdutoBusiness().buscarCod(1, tabela + 1, codigo));
		} finally {
			sql("DELETE FROM TTABELA_PRECOI WHERE ID=" + tabela, "DELETE FROM TTABELA_PRECO WHERE ID=" + tabela);
			new ProdutoBusiness().deletar(produto.getId());
			new SituacaoTributariaBusiness().deletar(st.getId());
			new ClassFiscalBusiness().deletar(cf.getId());
		}
	}
}
