package controller.ped;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;

import model.business.entrega.TipoEntrega;
import model.business.ped.PED;
import model.business.ped.PedItem;

public class PedBusinessTest {

	@Test
	public void gravaUmPedComItem() throws Exception {
		PedBusiness business = new PedBusiness();
		PED ped = new PED();
		String cliente = "CLIENTE " + System.nanoTime();
		ped.getEmpresa().setId(1);
		ped.setNrPed(77);
		ped.setDataHora(new Timestamp(System.currentTimeMillis()));
		ped.setNomeCliente(cliente);
		ped.setVlTotal(12.5);
		ped.setSerie("1");
		ped.setSubSerie("A");
		ped.setTipoEntrega(TipoEntrega.ENTREGAR);
		business.gravar(ped);

		PedItem item = new PedItem();
		item.getPed().setId(ped.getId());
		item.setSeqItem(1);
		item.setDescProd("PARAFUSO");
		item.setQuantidade(3);
		business.addItem(item);

		PED lido = business.buscar(ped.getId());
		assertEquals(cliente, lido.getNomeCliente());
		assertEquals("PARAFUSO", new PedItemBusiness().buscarLista(ped.getId()).get(0).getDescProd());
	}
}
