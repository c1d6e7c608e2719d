/*
 * Saves or deletes a unit of measure through UnidadeMedidaBusiness, keyed by its UNIMED code
 * rather than a numeric id. Saving redirects to the listing only when the Resposta reports
 * success. Deleting also leaves a msg text and a tipoMsg style in the session for the listing page
 * to show. Any exception from the delete is turned into a danger message that treats it as the
 * record being linked elsewhere, followed by the same redirect.
 */
package controller.servlet;

import controller.unidadeMedida.UnidadeMedidaBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.resposta.Resposta;
import model.business.unidadeMedida.UnidadeMedida;

import sys.util.Funcoes;

public class UnidadeMedidaController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			
			String action = request.getParameter("action");
			
			UnidadeMedidaBusiness business = null;
			if (action.equals("gravar")) {
				
				UnidadeMedida objeto = new UnidadeMedida();
				// The unit code is stored as typed, unlike the description, which is upper-cased.
				objeto.setUnidade(request.getParameter("UNIMED"));
				objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
				
				business = new UnidadeMedidaBusiness();
				Resposta resposta = business.gravar(objeto);
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()+"/pages/unidademedida/consUnidadeMedida.jsp");
				}
			}else if (action.equals("deletar")) {
				business = new UnidadeMedidaBusiness();
				Resposta resposta = null;
				
				try {
					resposta = business.deletar(request.getParameter("UNIMED"));
					if (resposta.isRetorno()) {
						request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg", "success");
						response.sendRedirect(request.getContextPath()+"/pages/unidademedida/consUnidadeMedida.jsp");
					} 
				} catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");
					response.sendRedirect(request.getContextPath()+"/pages/unidademedida/consUnidadeMedida.jsp");
					
				}
				
			}
		}
		
	}

}
