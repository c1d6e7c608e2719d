/*
 * Posts a save of a contact through Controle.post, checks the redirect to the list page, then
 * finds the saved row by its unique text and checks its employee and client ids.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.agenda.AgendaBusiness;
import model.business.agenda.Agenda;

public class AgendaControllerTest {

	@Test
	public void gravaUmContatoComFuncionarioECliente() throws Exception {
		String descricao = "LIGAR " + System.nanoTime();
		assertEquals("/pages/agendacontato/consAgendaContato.jsp", Controle.post(new MockHttpSession(), "business", "Agenda",
				"action", "gravar", "ID", "0", "DESCRICAO", descricao, "FUNCIONARIO", "1", "ENTIDADE", "1", "LEMBRETE", "amanha")
				.getRedirectedUrl());

		Agenda lida = null;
		for (Agenda a : new AgendaBusiness().buscarTodos()) {
			// The posted DESCRICAO comes back through getObs. The last match wins, and if there is
			// none, lida stays null and the next line throws.
			if (descricao.equals(a.getObs())) {
				lida = a;
			}
		}
		assertEquals(1, lida.getFuncionario().getId());
		assertEquals(1, lida.getEntidade().getId());
	}
}
