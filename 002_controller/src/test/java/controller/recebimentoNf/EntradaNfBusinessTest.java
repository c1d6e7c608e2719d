/*
 * Saves an invoice header and two items that point at it by id, reads the first item back field by
 * field, and finds the second in buscarTodos. It then reads the header, changes its total, saves
 * it again and queries it by chave_nfe. The key comes from nanoTime, so the query must find
 * exactly one row. Items are deleted before their header.
 */
package controller.recebimentoNf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Date;

import org.junit.Test;

import model.business.cfop.NaturezaOperacao;
import model.business.entidade.ViewEntidade;
import model.business.produto.Lote;
import model.business.produto.Referencia;
import model.business.produto.ViewProduto;
import model.business.recebimentoNf.EntradaNf;
import model.business.recebimentoNf.EntradaNfItem;

/**
 * A received invoice and its item, saved and read back through their Business classes.
 */
public class EntradaNfBusinessTest {

	@Test
	public void gravaNotaRecebidaComItemLeAlteraEDeleta() throws Exception {
		EntradaNfBusiness business = new EntradaNfBusiness();
		EntradaNf nota = new EntradaNf();
		String chave = "" + System.nanoTime();
		nota.setChaveNfe(chave);
		nota.setSerieNf("1");
		nota.setFornecedor(new ViewEntidade(7));
		nota.setVlrTotalNota(250.5);
		// gravar sets the header's id, which the items use as their link.
		business.gravar(nota);

		EntradaNfItem item = new EntradaNfItem();
		item.setIdEntradaNf(nota.getId());
		item.setCfop(new NaturezaOperacao());
		item.getCfop().setId(2);
		item.setProduto(new ViewProduto(1));
		item.setReferencia(new Referencia());
		item.getReferencia().setId(3);
		item.setLoteProduto(new Lote());
		item.getLoteProduto().setId(4);
		item.setDescProduto("ARROZ");
		item.setQtdade(5);
		item.setVlrUnit(2.5);
		item.setNrLote("L9");
		item.setDtValidade(Date.valueOf("2030-01-31"));
		item.setNcmOrigem("10063021");
		new EntradaNfItemBusiness().gravar(item);
		// The second item sets ids only on the product, with empty CFOP, reference and batch
		// objects, and must still save.
		EntradaNfItem outro = new EntradaNfItem();
		outro.setIdEntradaNf(nota.getId());
		outro.setCfop(new NaturezaOperacao());
		outro.setProduto(new ViewProduto(6));
		outro.setReferencia(new Referencia());
		outro.setLoteProduto(new Lote());
		outro.setDescProduto("FEIJAO");
		new EntradaNfItemBusiness().gravar(outro);

		EntradaNfItem lido = new EntradaNfItemBusiness().buscar(item.getId());
		assertEquals(nota.getId(), lido.getIdEntradaNf());
		assertEquals(2, lido.getCfop().getId());
		assertEquals(1, lido.getProduto().getId());
		assertEquals(3, lido.getReferencia().getId());
		assertEquals(4, lido.getLoteProduto().getId());
		assertEquals("ARROZ", lido.getDescProduto());
		assertEquals(5, lido.getQtdade(), 0);
		assertEquals(2.5, lido.getVlrUnit(), 0);
		assertEquals("L9", lido.getNrLote());
		assertEquals(Date.valueOf("2030-01-31"), lido.getDtValidade());
		assertEquals("10063021", lido.getNcmOrigem());
		// Searches the whole list by id because it holds other rows. The get throws if the item is
		// missing.
		EntradaNfItem daLista = new EntradaNfItemBusiness().buscarTodos().stream().filter(i -> i.getId() == outro.getId()).findFirst().get();
		assertEquals("FEIJAO", daLista.getDescProduto());
		assertEquals(6, daLista.getProduto().getId());

		EntradaNf lida = business.buscar(nota.getId());
		assertEquals(chave, lida.getChaveNfe());
		assertEquals(7, lida.getFornecedor().getId());
		// The header was saved without a company, and it reads back with company id 0.
		assertEquals(0, lida.getEmpresa().getId());
		lida.setVlrTotalNota(300);
		// Saving the read object again must change the stored total. The count of one for the key
		// at the next check shows that no second header was inserted.
		business.gravar(lida);
		assertEquals(300, business.buscar(nota.getId()).getVlrTotalNota(), 0);
		assertEquals(1, business.getConsulta(0, 10, "chave_nfe", chave).getRegistros().size());

		// Items go before the header they point at.
		new EntradaNfItemBusiness().deletar(item.getId());
		new EntradaNfItemBusiness().deletar(outro.getId());
		business.deletar(nota.getId());
		assertNull(business.buscar(nota.getId()));
	}
}
