/*
 * Posts the task category and task class forms to the controller, then checks the redirect and the
 * stored rows through the business classes. Each insert is posted with ID 0 and the new id is not
 * returned, so records are found again by a description made unique with System.nanoTime. JUnit
 * builds a new instance for each test, so each test gets its own session.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import javax.servlet.ServletException;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import controller.administrativo.tarefa.CategoriaTarefaBusiness;
import controller.administrativo.tarefa.ClassTarefaBusiness;
import model.business.administrativo.tarefa.CategoriaTarefa;
import model.business.administrativo.tarefa.ClassTarefa;

public class TarefaControllerTest {

	private final MockHttpSession sessao = new MockHttpSession();

	/**
	 * Scans every category for an exact description match and returns null when no category has
	 * that description.
	 */
	private static CategoriaTarefa categoria(String descricao) throws Exception {
		for (CategoriaTarefa c : new CategoriaTarefaBusiness().buscarTodos()) {
			if (c.getDescricao().equals(descricao)) {
				return c;
			}
		}
		return null;
	}

	@Test
	public void categoriaGravaAlteraSemTributavelEDeleta() throws Exception {
		String nome = "CATEGORIA " + System.nanoTime();
		assertEquals("/pages/categoriatarefa/consCategoriaTarefa.jsp", Controle.post(sessao, "business", "CategoriaTarefa",
				"action", "gravar", "ID", "0", "DESCRICAO", nome, "TRIBUTAVEL", "on").getRedirectedUrl());
		CategoriaTarefa c = categoria(nome);
		assertEquals(1, c.getTributavel());

		// This post leaves out TRIBUTAVEL, as a form with an unchecked checkbox would, and the
		// stored flag goes from 1 to 0.
		Controle.post(sessao, "business", "CategoriaTarefa", "action", "gravar", "ID", "" + c.getId(), "DESCRICAO", nome);
		assertEquals(0, new CategoriaTarefaBusiness().buscar(c.getId()).getTributavel());

		assertEquals("/pages/categoriatarefa/consCategoriaTarefa.jsp", Controle.post(sessao, "business", "CategoriaTarefa",
				"action", "deletar", "ID", "" + c.getId()).getRedirectedUrl());
		assertNull(new CategoriaTarefaBusiness().buscar(c.getId()));
	}

	@Test
	public void classeGravaEDeleta() throws Exception {
		String nome = "classe " + System.nanoTime();
		assertEquals("/pages/classificacaotarefa/consClassificacaoTarefa.jsp", Controle.post(sessao, "business", "ClassTarefa",
				"action", "gravar", "ID", "0", "DESCRICAO", nome).getRedirectedUrl());
		ClassTarefa c = null;
		for (ClassTarefa x : new ClassTarefaBusiness().buscarTodos()) {
			// The match uses the upper-cased name because the saved description comes back in
			// upper case, for example "classe 123" as "CLASSE 123".
			if (x.getDescricao().equals(nome.toUpperCase())) {
				c = x;
			}
		}

		assertEquals("/pages/classificacaotarefa/consClassificacaoTarefa.jsp", Controle.post(sessao, "business", "ClassTarefa",
				"action", "deletar", "ID", "" + c.getId()).getRedirectedUrl());
		assertNull(new ClassTarefaBusiness().buscar(c.getId()));
	}

	@Test
	public void deletarIdQueNaoExisteFalha() {
		// Deleting ID -1, which no row has, reaches the caller as a ServletException from the
		// controller.
		assertThrows(ServletException.class,
				() -> Controle.post(sessao, "business", "ClassTarefa", "action", "deletar", "ID", "-1"));
	}
}
