/*
 * The equipment form sends one DADOSEXTRAS field for each registered information type. grava
 * counts the types each time it is called and posts the given value in the first of those fields.
 * The main test adds a SERIE type and saves equipment with "abc", which is read back as "ABC". A
 * second save with an empty first field leaves that value null. The equipment is then deleted.
 * Deleting id -1 leaves the blocked-deletion message.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.equipamento.EquipamentoBusiness;
import controller.equipamento.TipoInfoEquipamentoBusiness;
import model.business.equipamento.Equipamento;
import model.business.equipamento.TipoInfoEquipamento;

public class EquipamentoControllerTest {

	private final MockHttpSession sessao = new MockHttpSession();

	/** The form sends one DADOSEXTRAS field per information type, the first with the value given. */
	private String grava(String id, String apelido, String primeiroDado) throws Exception {
		// The types are counted on every call, so the number of fields matches the types
		// registered at that moment.
		int tipos = new TipoInfoEquipamentoBusiness().buscarTodos().size();
		ArrayList<String> p = new ArrayList<>(Arrays.asList("business", "Equipamento", "action", "gravar", "ID", id,
				"APELIDO", apelido, "MARCA", "acme", "MODELO", "x1", "ENTIDADE", "1"));
		for (int i = 0; i < tipos; i++) {
			// With three types, the form gets DADOSEXTRAS0 = primeiroDado, DADOSEXTRAS1 = "v1" and
			// DADOSEXTRAS2 = "v2".
			p.addAll(Arrays.asList("DADOSEXTRAS" + i, i == 0 ? primeiroDado : "v" + i));
		}
		return Controle.post(sessao, p.toArray(new String[0])).getRedirectedUrl();
	}

	/**
	 * Returns the first equipment with that nickname, or null when none has it.
	 */
	private static Equipamento busca(String apelido) throws Exception {
		for (Equipamento e : new EquipamentoBusiness().buscarTodos()) {
			if (e.getApelido().equals(apelido)) {
				return e;
			}
		}
		return null;
	}

	@Test
	public void gravaComDadosAlteraEDeleta() throws Exception {
		TipoInfoEquipamento tipo = new TipoInfoEquipamento();
		tipo.setCampo("SERIE");
		new TipoInfoEquipamentoBusiness().gravar(tipo);
		String apelido = "EQ " + System.nanoTime();
		assertEquals("/pages/equipamento/consEquipamento.jsp", grava("0", apelido, "abc"));
		Equipamento e = busca(apelido);
		assertEquals(1, e.getEntidade().getId());
		// The first data entry is expected to hold the value posted in DADOSEXTRAS0, in upper
		// case.
		assertEquals("ABC", e.getDados().get(0).getValor());

		grava("" + e.getId(), apelido, "");
		// An empty field is stored as null, not as an empty string.
		assertNull(new EquipamentoBusiness().buscar(e.getId()).getDados().get(0).getValor());

		Controle.post(sessao, "business", "Equipamento", "action", "deletar", "ID", "" + e.getId());
		assertNull(new EquipamentoBusiness().buscar(e.getId()));
		assertEquals("ALTERAÇÃO EFETUADA COM SUCESSO.", sessao.getAttribute("msg"));
	}

	@Test
	public void deletarIdQueNaoExisteAvisaNaSessao() throws Exception {
		// Id -1 matches no equipment, and the servlet reports it with the same message it uses for
		// a linked record.
		Controle.post(sessao, "business", "Equipamento", "action", "deletar", "ID", "-1");
		assertEquals("EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.", sessao.getAttribute("msg"));
	}
}
