/*
 * Tests invoice expeditions against the database. Semente seeds an invoice from a key and a
 * product from a code and returns their ids. Each test then saves an Expedicao holding one item
 * and reads it back by the invoice key or by the invoice id, or it lists the invoices awaiting
 * expedition. Keys and codes take clock digits so a run never meets earlier rows.
 */
package controller.expedicao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import controller.servlet.Semente;
import model.business.expedicao.Expedicao;
import model.business.expedicao.ExpedicaoItem;
import model.business.expedicao.NotaFiscal;
import model.business.produto.ViewProduto;

public class ExpedicaoBusinessTest {

	@Test
	public void expedeANotaComSeusItensEAchaPelaChave() throws Exception {
		String chave = "NFE" + System.nanoTime();
		int idNf = Semente.notaFiscal(chave);
		// The seeded invoice must be findable by its key before the expedition refers to it.
		assertEquals(idNf, new NotaFiscalBusiness().buscarChaveNF(chave).getId());

		Expedicao expedicao = new Expedicao();
		expedicao.setIdNf(idNf);
		expedicao.setSituacao(1);
		ExpedicaoItem item = new ExpedicaoItem();
		item.setProduto(new ViewProduto());
		// The product code is a two-letter prefix plus at most eight clock digits, which keeps it
		// short.
		item.getProduto().setId(Semente.produto("EX" + System.nanoTime() % 100000000));
		item.setQtd(3);
		expedicao.getItems().add(item);
		new ExpedicaoBusiness().gravar(expedicao);

		Expedicao lida = new ExpedicaoBusiness().buscaEspedicaoChaveNF(chave);
		assertEquals(1, lida.getSituacao());
		// The quantity is a double, so 3 comes back as 3.0, and the delta 0 demands an exact
		// match.
		assertEquals(3.0, lida.getItems().get(0).getQtd(), 0);
		// An unknown key gives null rather than an exception.
		assertNull(new ExpedicaoBusiness().buscaEspedicaoChaveNF("NAO EXISTE"));
	}

	@Test
	public void achaAExpedicaoPeloIdDaNota() throws Exception {
		int idNf = Semente.notaFiscal("NFE" + System.nanoTime());
		Expedicao expedicao = new Expedicao();
		expedicao.setIdNf(idNf);
		expedicao.setSituacao(2);
		ExpedicaoItem item = new ExpedicaoItem();
		item.setProduto(new ViewProduto());
		item.getProduto().setId(Semente.produto("EI" + System.nanoTime() % 100000000));
		item.setQtd(4);
		expedicao.getItems().add(item);
		new ExpedicaoBusiness().gravar(expedicao);

		Expedicao lida = new ExpedicaoBusiness().buscaEspedicaoIdNF(idNf);
		assertEquals(expedicao.getId(), lida.getId());
		assertEquals(2, lida.getSituacao());
		assertEquals(4.0, lida.getItems().get(0).getQtd(), 0);
	}

	@Test
	public void asNotasAExpedirTrazemSeuId() throws Exception {
		String chave = "NFE" + System.nanoTime();
		int idNf = Semente.notaFiscal(chave);
		int achadas = 0;
		// The list may hold invoices from other runs. Only the one with this key is counted, and
		// it must appear once with its id filled in.
		for (NotaFiscal nf : new ExpedicaoBusiness().buscarNotasFiscais()) {
			if (chave.equals(nf.getChaveNF())) {
				assertEquals(idNf, nf.getId());
				achadas++;
			}
		}
		assertEquals(1, achadas);
	}
}
