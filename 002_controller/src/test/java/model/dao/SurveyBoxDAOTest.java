/*
 * Exercises two groups of DAOs against the database. The survey DAOs read back a questionnaire,
 * with its forms and options, from rows inserted by hand, and they record an answer. The box DAOs
 * save a form, its option and a user's result, then read them back. Ids and codes come from
 * System.nanoTime so that runs do not meet rows left by earlier runs.
 */
package model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.sql.Timestamp;

import org.junit.Test;

import controller.servlet.Banco;
import model.business.box.Formulario;
import model.business.box.Opcao;
import model.business.box.Resu;
import model.business.survey.Questionario;
import model.business.survey.RespFormQuest;
import model.dao.box.FormularioDAO;
import model.dao.box.OpcaoDAO;
import model.dao.box.ResuDAO;
import model.dao.survey.QuestDAO;
import model.dao.survey.RespFormQuestDAO;

public class SurveyBoxDAOTest {

	@Test
	public void leUmQuestionarioComFormulariosEOpcoesERegistraUmaResposta() throws Exception {
		// Taken modulo 10^9 so the id fits an int: a nanoTime of 5123456789012 gives 456789012.
		int id = (int) (System.nanoTime() % 1000000000);
		Banco.executar("INSERT INTO TSV_QUEST (ID, DESCRICAO, DATA_HORA, SITUACAO) VALUES (?, 'q', '2026-01-02 03:04:05', 1)", id);
		Banco.executar("INSERT INTO TSV_FORM (ID_QUEST, SEQUENCIAL, TEXTO, RELEVANCIA) VALUES (?, 1, 'pergunta', 2)", id);
		Banco.executar("INSERT INTO TSV_OPCAO (ID_QUEST, SEQ_FORM, COD_OPCAO, TEXTO) VALUES (?, 1, 'A', 'sim')", id);

		Questionario quest = new QuestDAO().buscar(id);
		assertEquals(id, quest.getId());
		// Joining the fields into one string checks them all at once; the timestamp prints with
		// the ".0" fraction of Timestamp.toString.
		assertEquals("q 2026-01-02 03:04:05.0 1 pergunta", quest.getDescricao() + " " + quest.getDataHora() + " " + quest.getSituacao()
				+ " " + quest.getFormularios().get(0).getTexto());
		assertEquals("q", new QuestDAO().buscarTodos().stream().filter(q -> q.getId() == id).findFirst().get().getDescricao());
		assertEquals("sim", new model.dao.survey.FormularioDAO().buscarTodos(id).get(0).getOpcoes().get(0).getTexto());
		assertNull(new QuestDAO().buscar(-1));

		RespFormQuest resp = new RespFormQuest();
		resp.setIdentUsu("ana");
		resp.setDataHora(Timestamp.valueOf("2026-01-02 03:04:05"));
		resp.setIdQuest(id);
		resp.setSeqForm(2);
		resp.setCodOpcao("B");
		assertTrue(new RespFormQuestDAO().registar(resp).isRetorno());
		// resp.getId() is never set by the test, so registar must fill it in. In the SQL
		// concatenation the database renders the timestamp with four fractional digits.
		assertEquals("ana 2026-01-02 03:04:05.0000 " + id + " 2 B", Banco.consultar("SELECT INDENT_USU || ' ' || DATA_HORA || ' ' || ID_QUEST"
				+ " || ' ' || SEQ_FORM || ' ' || COD_OPCAO FROM TSV_RESP_FORM_QUEST WHERE ID=?", resp.getId()));
	}

	@Test
	public void gravaUmFormularioDaCaixaSuaOpcaoERespondeOResultado() throws Exception {
		String cod = "" + System.nanoTime() % 100000000;
		Formulario form = new Formulario();
		form.setCodForm(cod);
		form.setNome("caixa");
		new FormularioDAO().gravar(form);
		// The second gravar with the same code changes the stored name, and getResu below expects
		// "caixa b".
		form.setNome("caixa b");
		new FormularioDAO().gravar(form);
		Opcao opcao = new Opcao();
		opcao.setCodForm(cod);
		opcao.setCodOpca("1");
		opcao.setTxtOpca("um");
		new OpcaoDAO().gravar(opcao);
		assertEquals("um", new OpcaoDAO().buscar(cod).get(0).getTxtOpca());

		Resu resu = new Resu();
		resu.setUsuResu("u" + cod);
		resu.setFormulario(form);
		resu.setOpcao(opcao);
		resu.setData(new Date(System.currentTimeMillis()));
		new ResuDAO().responder(resu);
		// autenticar is true for a user who has answered and false for one with no result, as the
		// last assert checks.
		assertTrue(new ResuDAO().autenticar("u" + cod).isRetorno());
		resu = new ResuDAO().getResu("u" + cod);
		assertEquals("caixa b", resu.getFormulario().getNome());
		assertEquals("um", resu.getOpcao().getTxtOpca());
		assertFalse(new ResuDAO().autenticar("ninguem").isRetorno());
	}
}
