/*
 * Handles save and delete for Regiao records while holding a lock on the controller instance.
 * Saving copies ID and the upper-cased DESCRICAO into a new Regiao for RegiaoBusiness.gravar.
 * Deleting passes the integer ID to deletar. Both paths redirect to consRegiao.jsp only when the
 * reply's retorno is true.
 */
package controller.servlet;

import controller.regiao.RegiaoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.regiao.Regiao;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class RegiaoController implements BusinessLogic {
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception{
		synchronized (this) {
			// Without an action parameter, the equals call below throws NullPointerException.
			String action = request.getParameter("action");
            RegiaoBusiness business = null;
            Resposta resposta = null;
            
            if(action.equals("gravar")){
            	Regiao objeto = new Regiao();
            	objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
            	objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
            	
            	business = new RegiaoBusiness();
	            resposta = business.gravar(objeto);
    	        
	            if(resposta.isRetorno()){
	            	response.sendRedirect(request.getContextPath()+"/pages/regiao/consRegiao.jsp");
	            }
            }
            else if(action.equals("deletar")){
            	business = new RegiaoBusiness();
    	        resposta = null;
				try {
					// An exception from deletar replaces the success message with the "danger" one
					// and still redirects to the listing. A false retorno with no exception
					// produces neither.
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					
    	            if(resposta.isRetorno()){
    	        		request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
    	        		request.getSession().setAttribute("tipoMsg", "success");
    	            	
    	            	response.sendRedirect(request.getContextPath()+"/pages/regiao/consRegiao.jsp");
    	            }
				} 
				catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
	        		request.getSession().setAttribute("tipoMsg", "danger");
					response.sendRedirect(request.getContextPath()+"/pages/regiao/consRegiao.jsp");
				}
            }
		}
	}
}
