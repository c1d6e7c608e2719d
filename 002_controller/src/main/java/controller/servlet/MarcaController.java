/*
 * Saves or deletes MarcaProduto records through MarcaBusiness, selected by the action parameter,
 * inside the instance lock. A save upper-cases DESCRICAO and redirects to the brand listing only
 * when gravar reports success. A delete stores msg and tipoMsg in the session and redirects to the
 * same listing after either a successful result or an exception.
 */
package controller.servlet;

import controller.produto.MarcaBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.marcaProduto.MarcaProduto;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class MarcaController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		synchronized (this) {
			
			String action = request.getParameter("action");
			MarcaBusiness business = null;
			
			if (action.equals("gravar")) {
				
				MarcaProduto objeto = new MarcaProduto();
				
				objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
				// A missing DESCRICAO makes toUpperCase throw a NullPointerException before gravar
				// is called.
				objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
				
				business = new MarcaBusiness();
				Resposta resposta = business.gravar(objeto);
				
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()
			                  + "/pages/marca/consMarca.jsp");
				}
			} else if( action.equals("deletar" ) ) {
				business = new MarcaBusiness();
				Resposta resposta = null;
				
				try {
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					if (resposta.isRetorno()) {
						request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg", "success");
						
						response.sendRedirect(request.getContextPath()
			                  + "/pages/marca/consMarca.jsp");
					}
				} catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");
					
					response.sendRedirect(request.getContextPath()
							+ "/pages/marca/consMarca.jsp");
				}
			}
		}	
	}
}
