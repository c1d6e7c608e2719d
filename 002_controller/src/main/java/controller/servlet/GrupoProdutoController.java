/*
 * Handles save and delete for GrupoProduto records through GrupoProdutoBusiness, picked by the
 * action parameter, while holding the instance lock. A save upper-cases DESCRICAO, passes the
 * object to gravar, and redirects to the group listing when the result succeeds. A delete sets the
 * session msg and tipoMsg pair and redirects to the same listing, whether deletar returns success
 * or throws.
 */
package controller.servlet;

import controller.grupoProduto.GrupoProdutoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.grupoProduto.GrupoProduto;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class GrupoProdutoController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		synchronized (this) {
			
			String action = request.getParameter("action");
			GrupoProdutoBusiness business = null;
			
			if (action.equals("gravar")) {
				
				GrupoProduto objeto = new GrupoProduto();
				
				objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
				objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
				
				business = new GrupoProdutoBusiness();
				Resposta resposta = business.gravar(objeto);
				
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()
			                  + "/pages/grupo/consGrupo.jsp");
				}
			} else if( action.equals("deletar" ) ) {
				business = new GrupoProdutoBusiness();
				Resposta resposta = null;
				
				try {
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					// If deletar returns a result that is not a success, no attribute is set and
					// no redirect is sent.
					if (resposta.isRetorno()) {
						request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg", "success");
						
						response.sendRedirect(request.getContextPath()
			                  + "/pages/grupo/consGrupo.jsp");
					}
				} catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");
					
					response.sendRedirect(request.getContextPath()
							+ "/pages/grupo/consGrupo.jsp");
				}
			}
		}	
	}
}
