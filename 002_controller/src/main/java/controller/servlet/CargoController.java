/*
 * Saves or deletes a Cargo through CargoBusiness, choosing by the action parameter. gravar builds
 * the object from ID and DESCRICAO, and deletar sends only the ID. A redirect to the Cargo listing
 * follows only when the returned Resposta reports retorno true, and no message is written to the
 * session.
 */
package controller.servlet;

import controller.rh.CargoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.resposta.Resposta;
import model.business.rh.Cargo;

import sys.util.Funcoes;

public class CargoController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
 	    synchronized (this) {
	           String action = request.getParameter("action");	     
	           
	           CargoBusiness business = null;
	           
	           if (action.equals("gravar")) {		        
				    Cargo objeto = new Cargo();				    
		    		
		    		objeto.setId(Funcoes.strToInt(request.getParameter("ID")));				    		    		
				    // The description is stored upper-cased, as in the other controllers here.
				    objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());	
			        				    
				    business = new CargoBusiness();
				    
					Resposta resposta = business.gravar(objeto);
					
				    if (resposta.isRetorno()) {
				    	response.sendRedirect(request.getContextPath() + "/pages/cargo/consCargo.jsp");
				    }
	   			   
	   		}else if(action.equals("deletar")){
	   	        business = new CargoBusiness();	   	        
		        // The ID goes through Funcoes.strToInt, the same conversion gravar uses for the
		        // key.
		        Resposta resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
		        if (resposta.isRetorno()) {
		        	response.sendRedirect(request.getContextPath() + "/pages/cargo/consCargo.jsp");		           
		        }
	   	    }		
	 	}	   	 
	}
}
