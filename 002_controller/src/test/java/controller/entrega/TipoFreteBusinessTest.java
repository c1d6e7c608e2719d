/*
 * Writes a freight type directly through TipoFreteDAO and reads it back by id through
 * TipoFreteBusiness. It then checks its line in the export, which with a null since-time must
 * contain "id;description;9", where 9 is the NF code set here.
 */
package controller.entrega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import model.business.entrega.TipoFrete;
import model.dao.entrega.TipoFreteDAO;

public class TipoFreteBusinessTest {

	@Test
	public void leEExportaOTipoDeFreteGravado() throws Exception {
		TipoFrete frete = new TipoFrete();
		String descricao = "FRETE " + System.nanoTime();
		frete.setDescricao(descricao);
		frete.setCodigoNF(9);
		new TipoFreteDAO().gravar(frete);

		TipoFreteBusiness business = new TipoFreteBusiness();
		assertEquals(descricao, business.buscar(frete.getId()).getDescricao());
		assertTrue(business.loadStream(null).toString().contains(frete.getId() + ";" + descricao + ";9"));
	}
}
