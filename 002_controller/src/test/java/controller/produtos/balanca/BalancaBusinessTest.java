/*
 * Round-trips a scale product (key, tare, sector and recipe) and a nutrition record through their
 * Business classes: each is saved, read back by the id that gravar leaves on it, checked field by
 * field and deleted.
 */
package controller.produtos.balanca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import model.business.produtos.ProdutosInfoNutricional;
import model.business.produtos.balanca.ProdutosBalanca;

public class BalancaBusinessTest {

	@Test
	public void produtoDeBalancaGravaTaraSetorEReceitaELeDeVolta() throws Exception {
		ProdutosBalanca produto = new ProdutosBalanca();
		// nanoTime modulo 1e9 keeps the id below 1,000,000,000, inside int range, and unlikely to
		// repeat an earlier run's id.
		produto.getProduto().setId((int) (System.nanoTime() % 1000000000));
		produto.setTecla(8);
		produto.getTara().setDescricao("POTE 500G");
		produto.getTara().setValor(35.5);
		produto.getSetor().setDescricao("PADARIA");
		produto.getReceita().setDescricao("FARINHA, OVOS");
		new ProdutosBalancaBusiness().gravar(produto);

		// Reads back by the object's id as gravar left it, so the tare value, sector and recipe
		// texts and key must all survive storage.
		ProdutosBalanca lido = new ProdutosBalancaBusiness().buscar(produto.getId());
		assertEquals(35.5, lido.getTara().getValor(), 0.001);
		assertEquals("PADARIA", lido.getSetor().getDescricao());
		assertEquals("FARINHA, OVOS", lido.getReceita().getDescricao());
		assertEquals(8, lido.getTecla());
		new ProdutosBalancaBusiness().deletar(produto.getId());
		// After deletar, the same lookup must return null.
		assertNull(new ProdutosBalancaBusiness().buscar(produto.getId()));
	}

	@Test
	public void informacaoNutricionalGravadaELida() throws Exception {
		ProdutosInfoNutricional info = new ProdutosInfoNutricional();
		// Same id scheme as the scale product test.
		info.getProduto().setId((int) (System.nanoTime() % 1000000000));
		info.setQuantidade(100);
		info.setValorEnergetico(250.5);
		info.setSodio(0.12);
		new ProdutosInfoNutricionalBusiness().gravar(info);

		ProdutosInfoNutricional lida = new ProdutosInfoNutricionalBusiness().buscar(info.getId());
		assertEquals(250.5, lida.getValorEnergetico(), 0.001);
		assertEquals(0.12, lida.getSodio(), 0.0001);
		new ProdutosInfoNutricionalBusiness().deletar(info.getId());
	}
}
