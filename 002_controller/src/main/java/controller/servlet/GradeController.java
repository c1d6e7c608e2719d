/*
 * Handles save and delete requests for Grade records through GradeBusiness, chosen by the action
 * parameter, with the body held under the instance lock. Saving upper-cases DESCRICAO and
 * redirects to the grade listing only when the result reports success; otherwise nothing is sent.
 * Deleting writes msg and tipoMsg to the session and redirects to the listing whether deletar
 * succeeds or throws.
 */
package controller.servlet;

import controller.grade.GradeBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.grade.Grade;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class GradeController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		synchronized (this) {
			
			String action = request.getParameter("action");
			GradeBusiness business = null;
			
			if (action.equals("gravar")) {
								
				Grade objeto = new Grade();
				
				objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
				// A missing DESCRICAO parameter makes toUpperCase throw a NullPointerException
				// before anything is saved.
				objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
				
				business = new GradeBusiness();
				Resposta resposta = business.gravar(objeto);
				
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()
			                  + "/pages/grade/consGrade.jsp");
				}
			} else if( action.equals("deletar" ) ) {
				business = new GradeBusiness();
				Resposta resposta = null;
				
				try {
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					if (resposta.isRetorno()) {
						request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg", "success");
						response.sendRedirect(request.getContextPath()
			                  + "/pages/grade/consGrade.jsp");
					}
				} catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");
					
					response.sendRedirect(request.getContextPath()
							+ "/pages/grade/consGrade.jsp");
				}
			}
		}	
	}
}
