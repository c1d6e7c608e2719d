/*
 * Checks display rules of Agenda and AFazeres: the situation text follows the SituacaoAgenda
 * ordinal, a previsao at the epoch reads back as null, and a new AFazeres shows "Em Aberto" while
 * situation 2 shows "Cancelado".
 */
package model.business.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Timestamp;

import org.junit.Test;

public class AgendaTest {

	@Test
	public void situacaoSegueAOrdemDeSituacaoAgenda() {
		Agenda agenda = new Agenda();
		agenda.setSituacao(SituacaoAgenda.AGENDADO.ordinal());
		assertEquals("AGENDADO", agenda.getStrSituacao());
	}

	@Test
	public void previsaoNaDataZeroValeComoSemData() {
		Agenda agenda = new Agenda();
		// Timestamp(0) is the epoch instant, which the getter reports as no date at all.
		agenda.setPrevisao(new Timestamp(0));
		assertNull(agenda.getPrevisao());
	}

	@Test
	public void aFazerForaDe1E2EstaEmAberto() {
		AFazeres item = new AFazeres();
		assertEquals("Em Aberto", item.getStrSituacao());
		item.setSituacao(2);
		assertEquals("Cancelado", item.getStrSituacao());
	}
}
