package model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Date;

import org.junit.Test;

import controller.servlet.Banco;
import model.business.box.Formulario;
import model.business.box.Opcao;
import model.business.box.Resu;
import model.business.survey.RespFormQuest;
import model.dao.box.FormularioDAO;
import model.dao.box.OpcaoDAO;
import model.dao.box.ResuDAO;
import model.dao.survey.QuestDAO;
import model.dao.survey.RespFormQuestDAO;

public class SurveyBoxDAOTest {

	@Test
	public void leUmQuestionarioComFormulariosEOpcoesERegistraUmaResposta() throws Exception {
		int id = (int) (System.nanoTime() % 1000000000);
		Banco.executar("INSERT INTO TSV_QUEST (ID, DESCRICAO, SITUACAO) VALUES (?, 'q', 1)", id);
		Banco.executar("INSERT INTO TSV_FORM (ID_QUEST, SEQUENCIAL, TEXTO, RELEVANCIA) VALUES (?, 1, 'pergunta', 2)", id);
		Banco.executar("INSERT INTO TSV_OPCAO (ID_QUEST, SEQ_FORM, COD_OPCAO, TEXTO) VALUES (?, 1, 'A', 'sim')", id);

		assertEquals(id, new QuestDAO().buscar(id).getId());
		assertEquals("sim", new model.dao.survey.FormularioDAO().buscarTodos(id).get(0).getOpcoes().get(0).getTexto());
		assertNull(new QuestDAO().buscar(-1));

		RespFormQuest resp = new RespFormQuest();
		assertTrue(new RespFormQuestDAO().registar(resp).isRetorno());
		assertTrue(resp.getId() > 0);
	}

	@Test
	public void gravaUmFormularioDaCaixaSuaOpcaoERespondeOResultado() throws Exception {
		String cod = "" + System.nanoTime() % 100000000;
		Formulario form = new Formulario();
		form.setCodForm(cod);
		form.setNome("caixa");
		new FormularioDAO().gravar(form);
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
		assertTrue(new ResuDAO().autenticar("u" + cod).isRetorno());
		resu = new ResuDAO().getResu("u" + cod);
		assertEquals("caixa b", resu.getFormulario().getNome());
		assertEquals("um", resu.getOpcao().getTxtOpca());
		assertFalse(new ResuDAO().autenticar("ninguem").isRetorno());
	}
}
