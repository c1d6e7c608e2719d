/*
 * Saves or deletes a RamoAtividade record from a form post, with the action parameter choosing the
 * path. "gravar" builds the record from ID and an upper-cased DESCRICAO and passes it to
 * RamoAtividadeBusiness.gravar. "deletar" removes the record by integer ID. Either path redirects
 * to consRamoAtividade.jsp only when the reply's retorno is true.
 */
package controller.servlet;

import controller.ramoAtividade.RamoAtividadeBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.ramoAtividade.RamoAtividade;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class RamoAtividadeController implements BusinessLogic {
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception{
		synchronized (this) {
			String action = request.getParameter("action");
            RamoAtividadeBusiness business = null;
            Resposta resposta = null;
            
            if(action.equals("gravar")){
            	RamoAtividade objeto = new RamoAtividade();
            	objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
            	// A missing DESCRICAO parameter throws NullPointerException at toUpperCase.
            	// Otherwise the description is stored in upper case.
            	objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
            	
            	business = new RamoAtividadeBusiness();
	            resposta = business.gravar(objeto);
    	        
	            // A failed save ends the request with no redirect and no message.
	            if(resposta.isRetorno()){
	            	response.sendRedirect(request.getContextPath()+"/pages/ramoatividade/consRamoAtividade.jsp");
	            }
            }
            else if(action.equals("deletar")){
            	business = new RamoAtividadeBusiness();
    	        resposta = null;
				// Errors from deletar become a "danger" message in the session plus the same
				// redirect, so a refused delete still lands on the listing.
				try {
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					
    	            if(resposta.isRetorno()){
    	        		request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
    	        		request.getSession().setAttribute("tipoMsg", "success");
    	            	
    	            	response.sendRedirect(request.getContextPath()+"/pages/ramoatividade/consRamoAtividade.jsp");
    	            }
				} 
				catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
	        		request.getSession().setAttribute("tipoMsg", "danger");
					response.sendRedirect(request.getContextPath()+"/pages/ramoatividade/consRamoAtividade.jsp");
				}
            }
		}
	}
}
