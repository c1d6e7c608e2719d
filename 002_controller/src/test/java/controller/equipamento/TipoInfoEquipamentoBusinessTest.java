/*
 * Saves an equipment information type through its Business and reads it back by id. It checks that
 * the clock-suffixed field name and the print flag set to true survive the round trip.
 */
package controller.equipamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import model.business.equipamento.TipoInfoEquipamento;

public class TipoInfoEquipamentoBusinessTest {

	@Test
	public void tipoDeInformacaoGuardaImprimir() throws Exception {
		TipoInfoEquipamento tipo = new TipoInfoEquipamento();
		tipo.setCampo("SERIE " + System.nanoTime());
		tipo.setTipo("TEXTO");
		tipo.setImprimir(true);
		new TipoInfoEquipamentoBusiness().gravar(tipo);

		TipoInfoEquipamento lido = new TipoInfoEquipamentoBusiness().buscar(tipo.getId());
		assertEquals(tipo.getCampo(), lido.getCampo());
		assertTrue(lido.getImprimir());
	}
}
