/*
 * Checks that brands saved through the front servlet are stored upper-cased, that posting again
 * with an existing id renames the same brand, and that deletes report their outcome in the
 * session's msg attribute. busca finds a brand by scanning every brand for an exact description
 * and returns null when none matches.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.produto.MarcaBusiness;
import model.business.marcaProduto.MarcaProduto;

public class MarcaControllerTest {

	private static MarcaProduto busca(String descricao) throws Exception {
		for (MarcaProduto marca : new MarcaBusiness().buscarTodos()) {
			if (marca.getDescricao().equals(descricao)) {
				return marca;
			}
		}
		return null;
	}

	@Test
	public void gravaAlteraEDeletaUmaMarca() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		String nome = "marca " + System.nanoTime();

		assertEquals("/pages/marca/consMarca.jsp",
				Controle.post(sessao, "business", "Marca", "action", "gravar", "ID", "0", "DESCRICAO", nome).getRedirectedUrl());
		// The brand is looked up upper-cased because that is how the typed lower-case name must
		// have been stored.
		MarcaProduto marca = busca(nome.toUpperCase());

		Controle.post(sessao, "business", "Marca", "action", "gravar", "ID", "" + marca.getId(), "DESCRICAO", nome + " b");
		assertEquals(nome.toUpperCase() + " B", new MarcaBusiness().buscar(marca.getId()).getDescricao());

		Controle.post(sessao, "business", "Marca", "action", "deletar", "ID", "" + marca.getId());
		assertNull(new MarcaBusiness().buscar(marca.getId()));
		assertEquals("ALTERAÇÃO EFETUADA COM SUCESSO.", sessao.getAttribute("msg"));
	}

	@Test
	public void deletarUmaMarcaQueNaoExisteAvisaNaSessao() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		// No brand has id -1, yet the message expected is the one for a record still linked
		// elsewhere.
		Controle.post(sessao, "business", "Marca", "action", "deletar", "ID", "-1");
		assertEquals("EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.", sessao.getAttribute("msg"));
	}
}
