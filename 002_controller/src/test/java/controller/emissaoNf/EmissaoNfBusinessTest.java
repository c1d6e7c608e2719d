/*
 * Saves an invoice with one item through EmissaoNfBusiness and checks that the header and item
 * values read back. It then saves the invoice again with a new total and finds both the invoice
 * and its item through their grids and buscarTodos.
 */
package controller.emissaoNf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Test;

import model.business.consulta.Consulta;
import model.business.emissaoNf.EmissaoNf;
import model.business.emissaoNf.EmissaoNfItem;

/**
 * An issued invoice saved with its items through EmissaoNfBusiness, then read, changed and found.
 */
public class EmissaoNfBusinessTest {

	@Test
	public void gravaNotaComItensLeAlteraEConsulta() throws Exception {
		EmissaoNfBusiness business = new EmissaoNfBusiness();
		EmissaoNf nota = new EmissaoNf();
		// The series is unique for each run, so filtering on serie_nf finds only this invoice.
		String serie = "T" + System.nanoTime();
		nota.setSerieNf(serie);
		nota.setNumeroNf(321);
		nota.getEmpresa().setId(1);
		nota.setDtHrEmissao(new Timestamp(System.currentTimeMillis()));
		nota.setVlrBaseIcms(100.0);
		nota.setVlrIcms(18.0);
		nota.setVlrTotalNota(118.0);
		nota.setUfDesembaraco("SP");
		EmissaoNfItem item = new EmissaoNfItem();
		item.setDescProduto("PARAFUSO");
		item.setQtdade(2);
		item.setVlrUnit(50.0);
		item.setAliquotaIcms(18.0);
		nota.getItems().add(item);
		// One gravar of the invoice also saves its item and sets ids on both. The item read back
		// must point to the invoice's id.
		business.gravar(nota);

		EmissaoNf lida = business.buscar(nota.getId());
		assertEquals(serie, lida.getSerieNf());
		assertEquals(18.0, lida.getVlrIcms(), 0);
		assertEquals(118.0, lida.getVlrTotalNota(), 0);
		assertEquals("SP", lida.getUfDesembaraco());
		EmissaoNfItem itemLido = new EmissaoNfItemBusiness().buscar(item.getId());
		assertEquals(nota.getId(), itemLido.getIdEmissaoNf());
		assertEquals(18.0, itemLido.getAliquotaIcms(), 0);

		lida.setVlrTotalNota(120.0);
		// Saving the object that was read back updates the invoice's total to 120.
		business.gravar(lida);
		assertEquals(120.0, business.buscar(nota.getId()).getVlrTotalNota(), 0);

		Consulta consulta = business.getConsulta(0, 10, "serie_nf", serie);
		assertEquals(1, consulta.getRegistros().size());
		// Column 0 of the invoice grid holds the invoice id.
		assertEquals(nota.getId(), consulta.getRegistros().get(0).getCols()[0]);
		// The item grid, filtered by id_emissao_nf, must list exactly the one item.
		assertEquals(1, new EmissaoNfItemBusiness().getConsulta(0, 10, "id_emissao_nf", "" + nota.getId()).getRegistros().size());
		assertTrue(business.buscarTodos().stream().anyMatch(n -> n.getId() == nota.getId()));
		assertTrue(new EmissaoNfItemBusiness().buscarTodos().stream().anyMatch(i -> i.getId() == item.getId()));
	}
}
