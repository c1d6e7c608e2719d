/*
 * Saves or deletes LinhaProduto records through LinhaProdutoBusiness, chosen by the action
 * parameter, with all work done inside the instance lock. A save redirects to the line listing
 * only when gravar reports success. A delete stores msg and tipoMsg in the session and redirects
 * to that listing, whether deletar succeeds or throws.
 */
package controller.servlet;

import controller.linhaProduto.LinhaProdutoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.linhaProduto.LinhaProduto;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class LinhaController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		synchronized (this) {
			
			String action = request.getParameter("action");
			LinhaProdutoBusiness business = null;
			
			if (action.equals("gravar")) {
				
				LinhaProduto objeto = new LinhaProduto();
				
				objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
				// DESCRICAO is stored upper-cased; an absent parameter makes toUpperCase throw
				// before gravar runs.
				objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
				
				business = new LinhaProdutoBusiness();
				Resposta resposta = business.gravar(objeto);
				
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()
			                  + "/pages/linha/consLinha.jsp");
				}
			} else if( action.equals("deletar" ) ) {
				business = new LinhaProdutoBusiness();
				Resposta resposta = null;
				
				try {
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					if (resposta.isRetorno()) {
						request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg", "success");
						
						response.sendRedirect(request.getContextPath()
			                  + "/pages/linha/consLinha.jsp");
					}
				} catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");
					
					response.sendRedirect(request.getContextPath()
							+ "/pages/linha/consLinha.jsp");
				}
			}
		}	
	}
}
