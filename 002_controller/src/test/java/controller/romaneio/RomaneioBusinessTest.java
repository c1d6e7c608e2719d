/*
 * Saves a stock dispatch list with items and a sales dispatch list with one item through their
 * Business classes, and checks what reads back. For the stock list, a raw query checks that
 * re-saving an item changes its row instead of adding a new one.
 */
package controller.romaneio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import controller.romaneio.venda.RomaneioVendaBusiness;
import controller.romaneio.venda.RomaneioVendaItemBusiness;
import model.business.romaneio.RomaneioEstoque;
import model.business.romaneio.RomaneioEstoqueItem;
import model.business.romaneio.venda.RomaneioVenda;
import model.business.romaneio.venda.RomaneioVendaItem;

public class RomaneioBusinessTest {

	@Test
	public void gravaORomaneioDeEstoqueComItemEDeleta() throws Exception {
		RomaneioEstoqueBusiness business = new RomaneioEstoqueBusiness();
		RomaneioEstoque romaneio = new RomaneioEstoque();
		// A nanoTime number, so this run's list can be told apart.
		String numero = "" + System.nanoTime();
		romaneio.setNumero(numero);
		romaneio.getEmpresa().setId(1);
		business.gravar(romaneio);

		RomaneioEstoqueItem item = new RomaneioEstoqueItem();
		item.setRomaneioEstoque(romaneio);
		item.getProduto().setId(7);
		item.setQuantidade(2.5);
		new RomaneioEstoqueItemBusiness().gravar(item);

		assertEquals(numero, business.buscar(romaneio.getId()).getNumero());
		// Reads the item by the list's id, not the item's own id.
		assertEquals(2.5, new RomaneioEstoqueItemBusiness().buscar(romaneio.getId()).getQuantidade(), 0);
		RomaneioEstoqueItem outro = new RomaneioEstoqueItem();
		outro.setRomaneioEstoque(romaneio);
		outro.getProduto().setId(8);
		outro.setQuantidade(1);
		new RomaneioEstoqueItemBusiness().gravar(outro);
		item.setQuantidade(3);
		// Re-saves the first item, now with quantity 3. The query below must then see exactly the
		// two rows 7=3 and 8=1.
		new RomaneioEstoqueItemBusiness().gravar(item);
		// LIST joins the product=quantity pairs with spaces. The cast to INTEGER makes 3 read as
		// "3" instead of a decimal.
		assertEquals("7=3 8=1", controller.servlet.Banco.consultar("SELECT LIST(ID_PRODUTO || '=' || CAST(QTDADE AS INTEGER), ' ') "
				+ "FROM (SELECT ID_PRODUTO, QTDADE FROM TROMANEIO_ESTOQUEI WHERE ID_ROM_ESTOQUE=? ORDER BY ID_PRODUTO)", romaneio.getId()));
		business.deletar(romaneio.getId());
		assertNull(business.buscar(romaneio.getId()));
	}

	@Test
	public void gravaORomaneioDeVendaComItem() throws Exception {
		RomaneioVendaBusiness business = new RomaneioVendaBusiness();
		RomaneioVenda romaneio = new RomaneioVenda();
		String numero = "" + System.nanoTime();
		romaneio.setNrRomaneio(numero);
		business.gravar(romaneio);

		RomaneioVendaItem item = new RomaneioVendaItem();
		item.setIdRomaneio(romaneio.getId());
		item.setQuantiade(4);
		new RomaneioVendaItemBusiness().gravar(item);

		assertEquals(numero, business.buscar(romaneio.getId()).getNrRomaneio());
		// The item's link back to its sales list must survive the round trip.
		assertEquals(romaneio.getId(), new RomaneioVendaItemBusiness().buscar(item.getId()).getIdRomaneio());
	}
}
