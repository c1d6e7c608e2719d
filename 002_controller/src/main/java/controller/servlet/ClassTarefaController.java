/*
 * Saves or deletes a ClassTarefa through ClassTarefaBusiness, choosing by the action parameter.
 * gravar builds the object from ID and an upper-cased DESCRICAO, and deletar passes only the ID.
 * The listing page is reached by redirect only when the returned Resposta's retorno is true, and
 * nothing is written to the session.
 */
package controller.servlet;

import controller.administrativo.tarefa.ClassTarefaBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.administrativo.tarefa.ClassTarefa;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class ClassTarefaController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
 	    synchronized (this) {
	           String action = request.getParameter("action");	     
	           
	           ClassTarefaBusiness business = null;
	           
	           if (action.equals("gravar")) {		        
				    ClassTarefa objeto = new ClassTarefa();				    
		    		
		    		// Both actions convert ID with Funcoes.strToInt, so the key is parsed the same
		    		// way for save and delete.
		    		objeto.setId(Funcoes.strToInt(request.getParameter("ID")));				    		    		
				    objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
			        				    
				    business = new ClassTarefaBusiness();
				    
					Resposta resposta = business.gravar(objeto);
					
				    if (resposta.isRetorno()) {
				    	response.sendRedirect(request.getContextPath() + "/pages/classificacaotarefa/consClassificacaoTarefa.jsp");
				    }
	   			   
	   		}else if(action.equals("deletar")){
	   	        business = new ClassTarefaBusiness();	   	        
		        Resposta resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
		        if (resposta.isRetorno()) {		           
		        	response.sendRedirect(request.getContextPath() + "/pages/classificacaotarefa/consClassificacaoTarefa.jsp");		           
		        }
	   	    }		
	 	}	   	 
	}
}
