/*
 * Saves a contact reason through the front servlet and renames it by posting its id again. The
 * name is already upper case apart from the appended b, which must come back as B under the same
 * id. That shows the second post updated the record rather than inserting a new one. busca returns
 * null when no description matches.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.agenda.MotivoContatoBusiness;
import model.business.agenda.MotivoContato;

public class MotivoContatoControllerTest {

	private static MotivoContato busca(String descricao) throws Exception {
		for (MotivoContato m : new MotivoContatoBusiness().buscarTodos()) {
			if (m.getDescricao().equals(descricao)) {
				return m;
			}
		}
		return null;
	}

	@Test
	public void gravaEAltera() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		String nome = "MOTIVO " + System.nanoTime();
		assertEquals("/pages/motivocontato/consMotivoContato.jsp", Controle.post(sessao, "business", "MotivoContato",
				"action", "gravar", "ID", "0", "DESCRICAO", nome).getRedirectedUrl());
		MotivoContato m = busca(nome);

		Controle.post(sessao, "business", "MotivoContato", "action", "gravar", "ID", "" + m.getId(), "DESCRICAO", nome + " b");
		assertEquals(m.getId(), busca(nome + " B").getId());
	}
}
