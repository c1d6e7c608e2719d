/*
 * Works in two legs within one session. A first call from any requisitante stores it and acaoReq
 * in the session and sends the user to the query page. A later call with requisitante "_consulta"
 * reads both back and redirects to /controle, so the stored controller and action receive the
 * chosen id and status. The second leg depends on the first having run earlier in the same
 * session.
 */
package controller.servlet;

import java.io.Serializable;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @description Classe responsável em analisar os parâmetros da consulta e encaminhar o usuário
 * para o respectivo requisitante.
 */
public class ConsultaController implements BusinessLogic, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Per-request values are held in fields; the synchronized block keeps concurrent calls on one
	 * instance from mixing them.
	 */
	private String id = null;
	private String requisitante = null;
	private String acaoReq = null;
	private String consulta = null;
	private String status = null;
	private String params = null;

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			id = request.getParameter("id");
			// O requisitante "_consulta" indica o retorno da consulta ao requisitante em cache.
			requisitante = request.getParameter("requisitante") == null ? "!" : request.getParameter("requisitante");
			acaoReq = request.getParameter("acaoReq");
			consulta = request.getParameter("consulta");
			params = request.getParameter("params") == null ? "" : request.getParameter("params");
			status = request.getParameter("status") == null ? "!" : request.getParameter("status");
			if (!requisitante.equals("_consulta")) {
				request.getSession().setAttribute("cache_requisitante", requisitante);
				request.getSession().setAttribute("cache_acaoReq", acaoReq);
				// consulta and params are URL-encoded and paging starts at index 0. String.valueOf
				// turns a missing consulta into the text "null" before encoding.
				response.sendRedirect(request.getContextPath()
						+ String.format("/consulta/consulta.jsp?consulta=%s&params=%s&pageIndex=%s",
								URLEncoder.encode(String.valueOf(consulta), "UTF-8"), URLEncoder.encode(params, "UTF-8"),
								0));

			} else {
				requisitante = (String) request.getSession().getAttribute("cache_requisitante");
				acaoReq = (String) request.getSession().getAttribute("cache_acaoReq");
				response.sendRedirect(request.getContextPath()
						+ String.format("/controle?business=%s&action=%s&status=%s&id=%s", requisitante, acaoReq,
								status, id));
			}
		}
	}
}
