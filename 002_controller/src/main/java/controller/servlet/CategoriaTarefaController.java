/*
 * Saves or deletes a CategoriaTarefa through CategoriaTarefaBusiness, choosing by the action
 * parameter. gravar copies ID, DESCRICAO and the TRIBUTAVEL checkbox into a new object, and
 * deletar sends only the ID. Either way the listing page is loaded by redirect only when the
 * Resposta's retorno flag is true.
 */
package controller.servlet;

import controller.administrativo.tarefa.CategoriaTarefaBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.administrativo.tarefa.CategoriaTarefa;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class CategoriaTarefaController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
 	    synchronized (this) {
	           String action = request.getParameter("action");	     
	           
	           CategoriaTarefaBusiness business = null;
	           
	           if (action.equals("gravar")) {		        
				    CategoriaTarefa objeto = new CategoriaTarefa();				    
		    		
		    		objeto.setId(Funcoes.strToInt(request.getParameter("ID")));				    		    		
				    objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
				    // A browser sends a checkbox parameter only when it is ticked, so presence
				    // maps to 1 and absence to 0; for example, a ticked box posting "on" stores 1,
				    // and the value itself is never read.
				    objeto.setTributavel(request.getParameter("TRIBUTAVEL")!=null?1:0);
			        				    
				    business = new CategoriaTarefaBusiness();
				    
					Resposta resposta = business.gravar(objeto);
					
				    if (resposta.isRetorno()) {
				    	response.sendRedirect(request.getContextPath() + "/pages/categoriatarefa/consCategoriaTarefa.jsp");
				    }
	   			   
	   		}else if(action.equals("deletar")){
	   	        business = new CategoriaTarefaBusiness();	   	        
		        Resposta resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
		        if (resposta.isRetorno()) {		           
		        	response.sendRedirect(request.getContextPath() + "/pages/categoriatarefa/consCategoriaTarefa.jsp");		           
		        }
	   	    }		
	 	}	   	 
	}
}
