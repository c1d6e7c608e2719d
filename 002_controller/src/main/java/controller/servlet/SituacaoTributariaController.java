/*
 * Saves or deletes a SituacaoTributaria from a form post. Saving reads ID, the upper-cased
 * DESCRICAO and ALIQUOTA through Funcoes and calls SituacaoTributariaBusiness.gravar. It then
 * redirects to the listing on success or back to the entry form on failure. Deleting stores a
 * session message and redirects to the listing.
 */
package controller.servlet;

import controller.produto.SituacaoTributariaBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.produto.SituacaoTributaria;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class SituacaoTributariaController implements BusinessLogic {
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception{
		synchronized (this) {
			String action = request.getParameter("action");
            SituacaoTributariaBusiness business = null;
            // The object is built before the action is known, but only the gravar branch fills and
            // uses it.
            SituacaoTributaria objeto = new SituacaoTributaria();
            Resposta resposta = null;
            
            if(action.equals("gravar")){
            	objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
            	objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
            	// ALIQUOTA goes to strToDouble with no empty-field default, unlike the numeric
            	// fields in the product form.
            	objeto.setAliquota(Funcoes.strToDouble(request.getParameter("ALIQUOTA")));
            	
            	business = new SituacaoTributariaBusiness();
	            resposta = business.gravar(objeto);
    	        
	            if(resposta.isRetorno()){
	            	response.sendRedirect(request.getContextPath()+"/pages/situacaotributaria/consSituacaoTributaria.jsp");
	            }
				else{
					// A refused save sends the user back to cadSituacaoTributaria.jsp instead of
					// ending silently. No session message is set for it.
					response.sendRedirect(request.getContextPath()+"/pages/situacaotributaria/cadSituacaoTributaria.jsp");

				}
            }
            else if(action.equals("deletar")){
            	business = new SituacaoTributariaBusiness();
    	        resposta = null;
				try {
					// Any exception from deletar yields the "danger" message and a redirect to the
					// listing. A false retorno without an exception yields neither a message nor a
					// redirect.
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					
    	            if(resposta.isRetorno()){
    	        		request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
    	        		request.getSession().setAttribute("tipoMsg", "success");
    	            	
    	            	response.sendRedirect(request.getContextPath()+"/pages/situacaotributaria/consSituacaoTributaria.jsp");
    	            }
				} 
				catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
	        		request.getSession().setAttribute("tipoMsg", "danger");
					response.sendRedirect(request.getContextPath()+"/pages/situacaotributaria/consSituacaoTributaria.jsp");
				}
            }
		}
	}
}
