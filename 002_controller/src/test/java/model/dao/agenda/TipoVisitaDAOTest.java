/*
 * Saves a visit type, saves it again with a longer description and reads it back, so the second
 * gravar must update the row under the id that the first gave.
 */
package model.dao.agenda;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import model.business.agenda.TipoVisita;

public class TipoVisitaDAOTest {

	@Test
	public void gravaEAltera() throws Exception {
		TipoVisita tipo = new TipoVisita();
		tipo.setDescricao("VISITA " + System.nanoTime());
		new TipoVisitaDAO().gravar(tipo);
		tipo.setDescricao(tipo.getDescricao() + " B");
		new TipoVisitaDAO().gravar(tipo);
		assertEquals(tipo.getDescricao(), new TipoVisitaDAO().buscar(tipo.getId()).getDescricao());
	}
}
