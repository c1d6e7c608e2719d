/*
 * The first post opens the lookup grid for MarcaBusiness at page 0. The second post, with
 * requisitante "_consulta", goes back to the requesting register's "editar" action with the chosen
 * id. The second post carries neither "Marca" nor "editar", so the session carries the requester
 * and its action from one post to the next.
 */
package controller.servlet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class ConsultaControllerTest {

	@Test
	public void abreAGradeEVoltaAoRequisitanteComOId() throws Exception {
		MockHttpSession sessao = new MockHttpSession();
		assertEquals("/consulta/consulta.jsp?consulta=MarcaBusiness&params=&pageIndex=0", Controle.post(sessao, "business", "Consulta",
				"consulta", "MarcaBusiness", "requisitante", "Marca", "acaoReq", "editar").getRedirectedUrl());
		assertEquals("/controle?business=Marca&action=editar&status=!&id=7",
				Controle.post(sessao, "business", "Consulta", "requisitante", "_consulta", "id", "7").getRedirectedUrl());
	}
}
