/*
 * Saves or deletes a Setor record, as chosen by the action parameter, and redirects to
 * consSetor.jsp when SetorBusiness reports success.
 */
package controller.servlet;

import controller.rh.SetorBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.resposta.Resposta;
import model.business.rh.Setor;

import sys.util.Funcoes;

public class SetorController implements BusinessLogic {
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception{
		synchronized (this) {
			String action = request.getParameter("action");
            SetorBusiness business = null;
            Resposta resposta = null;
            
            if(action.equals("gravar")){
            	Setor objeto = new Setor();
            	objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
            	// A missing DESCRICAO parameter throws NullPointerException at toUpperCase.
            	objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
            	
            	business = new SetorBusiness();
	            resposta = business.gravar(objeto);
    	        
	            if(resposta.isRetorno()){
	            	response.sendRedirect(request.getContextPath()+"/pages/setor/consSetor.jsp");
	            }
            }
            else if(action.equals("deletar")){
            	business = new SetorBusiness();
    	        // This delete path has no try/catch and sets no session message. An exception from
    	        // deletar propagates out of execute, and a false retorno ends the request with no
    	        // redirect.
    	        resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
    	        if(resposta.isRetorno()){
	            	response.sendRedirect(request.getContextPath()+"/pages/setor/consSetor.jsp");
    	        }
            }
		}
	}
}
