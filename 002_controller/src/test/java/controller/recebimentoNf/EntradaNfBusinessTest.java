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
		business.gravar(nota);

		EntradaNfItem item = new EntradaNfItem();
		item.setIdEntradaNf(nota.getId());
		item.setCfop(new NaturezaOperacao());
		item.setProduto(new ViewProduto(1));
		item.setReferencia(new Referencia());
		item.setLoteProduto(new Lote());
		item.setQtdade(5);
		item.setDtValidade(Date.valueOf("2030-01-31"));
		new EntradaNfItemBusiness().gravar(item);
		assertEquals(item.getId(), new EntradaNfItemBusiness().buscar(item.getId()).getId());

		EntradaNf lida = business.buscar(nota.getId());
		assertEquals(chave, lida.getChaveNfe());
		assertEquals(7, lida.getFornecedor().getId());
		assertEquals(0, lida.getEmpresa().getId());
		lida.setVlrTotalNota(300);
		business.gravar(lida);
		assertEquals(300, business.buscar(nota.getId()).getVlrTotalNota(), 0);
		assertEquals(1, business.getConsulta(0, 10, "chave_nfe", chave).getRegistros().size());

		new EntradaNfItemBusiness().deletar(item.getId());
		business.deletar(nota.getId());
		assertNull(business.buscar(nota.getId()));
	}
}
