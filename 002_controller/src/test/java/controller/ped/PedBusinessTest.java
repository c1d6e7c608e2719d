/*
 * Tests PedBusiness and PedItemBusiness against the live database by saving an order with items,
 * reading it back, changing it and deleting it. The gravar helper must save the header first,
 * because each item is linked through the id that saving assigns to the order. Each test puts
 * System.nanoTime() into the client and product names so that searching by name finds only the
 * rows this run created.
 */
package controller.ped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Test;

import model.business.entrega.TipoEntrega;
import model.business.ped.PED;
import model.business.ped.PedItem;

public class PedBusinessTest {

	/** Saves an order of this client, total 12.50, with an item of each description (SEQ 1, 2...). */
	private static PED gravar(String cliente, String... itens) throws Exception {
		PedBusiness business = new PedBusiness();
		PED ped = new PED();
		ped.getEmpresa().setId(1);
		ped.setNrPed(77);
		ped.setDataHora(new Timestamp(System.currentTimeMillis()));
		ped.setNomeCliente(cliente);
		ped.setVlTotal(12.5);
		ped.setSerie("1");
		ped.setSubSerie("A");
		ped.setTipoEntrega(TipoEntrega.ENTREGAR);
		// Saving the header has to come before the loop, since ped.getId() is only usable as the
		// items' link after this call.
		business.gravar(ped);

		for (int i = 0; i < itens.length; i++) {
			PedItem item = new PedItem();
			item.getPed().setId(ped.getId());
			item.setSeqItem(i + 1);
			item.setDescProd(itens[i]);
			// Quantities grow with position, so the first item gets 3 and the second 4. The second
			// test checks the 4.0 against its second item.
			item.setQuantidade(3 + i);
			business.addItem(item);
		}
		return ped;
	}

	@Test
	public void gravaUmPedComItem() throws Exception {
		String cliente = "CLIENTE " + System.nanoTime();
		PED ped = gravar(cliente, "PARAFUSO");

		// A fresh PedBusiness reads the row, so the client name has to come from the database and
		// not from the saved object.
		PED lido = new PedBusiness().buscar(ped.getId());
		assertEquals(cliente, lido.getNomeCliente());
		assertEquals("PARAFUSO", new PedItemBusiness().buscarLista(ped.getId()).get(0).getDescProd());
	}

	@Test
	public void mudaASituacaoSincronizaListaCancelaUmItemEDeleta() throws Exception {
		PedBusiness business = new PedBusiness();
		String cliente = "CLIENTE " + System.nanoTime();
		String porca = "PORCA " + System.nanoTime();
		PED ped = gravar(cliente, "ARRUELA", porca);

		// Status 1 is the value the grid later shows as "Faturado". Both calls report success
		// through isRetorno().
		assertTrue(business.mudarStatus(ped.getId(), 1).isRetorno());
		assertTrue(business.setSincronizado(ped.getId(), 1).isRetorno());
		assertEquals(1, business.buscar(ped.getId()).getStatus());
		assertEquals(1, business.buscar(ped.getId()).getSincronizado());
		// Column 0 of the grid row holds the order id and column 5 the status text. The text is
		// trimmed before comparing because it may come back padded.
		Object[] linha = business.getConsulta(0, 5, "NOME_CLIENTE", cliente).getRegistros().get(0).getCols();
		assertEquals(ped.getId(), linha[0]);
		assertEquals("Faturado", ("" + linha[5]).trim());
		linha = new PedItemBusiness().getConsulta(0, 5, "DESC_PRODUTO", porca).getRegistros().get(0).getCols();
		// Column 2 of the item grid is the quantity of the second item, 3 + 1 = 4.
		assertEquals(4.0, ((Number) linha[2]).doubleValue(), 0);

		// Cancelling SEQ 1 takes ARRUELA out of buscarLista, so only the nut is left and the count
		// drops to 1.
		assertTrue(new PedItemBusiness().cancelaItem(ped.getId(), 1).isRetorno());
		assertEquals(porca, new PedItemBusiness().buscarLista(ped.getId()).get(0).getDescProd());
		assertEquals(1, new PedItemBusiness().buscarLista(ped.getId()).size());
		// Deleting the order also empties its item list, which the last assertion checks.
		assertTrue(business.deletar(ped.getId()).isRetorno());
		assertNull(business.buscar(ped.getId()));
		assertEquals(0, new PedItemBusiness().buscarLista(ped.getId()).size());
	}
}
