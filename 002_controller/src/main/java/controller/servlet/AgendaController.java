/*
 * Turns a posted agenda form into an Agenda and saves it through AgendaBusiness, then redirects
 * according to the result. The funcionario and the optional entidade are loaded by id through
 * ViewEntidadeBusiness before the save. The save message is put in the session under "msg" before
 * either redirect, so the listing page and the form page both receive it.
 */
package controller.servlet;

import controller.agenda.AgendaBusiness;
import controller.entidade.ViewEntidadeBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.agenda.Agenda;
import model.business.resposta.Resposta;

public class AgendaController implements BusinessLogic {
	/**
	 * Holds the last save result as instance state; it is written and read only inside the
	 * synchronized block, so concurrent calls on one instance cannot interleave over it.
	 */
	private Resposta resposta = null;

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
 	    synchronized (this) {	
	           String action = request.getParameter("action");	        
	            if (action.equals("gravar")) {		            
				    Agenda objeto = new Agenda();			    		    
				     objeto.setId(Integer.parseInt(request.getParameter("ID")));
				     objeto.setObs(request.getParameter("DESCRICAO").toUpperCase());
				     objeto.setFuncionario(new ViewEntidadeBusiness().buscar(Integer.parseInt(request.getParameter("FUNCIONARIO"))));
				     // An empty ENTIDADE means no linked entity, so null is stored and no lookup
				     // is made.
				     objeto.setEntidade(!"".equals(request.getParameter("ENTIDADE")) ? new  ViewEntidadeBusiness().buscar(Integer.parseInt(request.getParameter("ENTIDADE"))) : null);
				     objeto.setLembrete(request.getParameter("LEMBRETE").toUpperCase());
												
					   resposta = new AgendaBusiness().gravar(objeto);
			           request.getSession().setAttribute("msg", resposta.getMsg());
			           
				    if (resposta.isRetorno()) {
				    	response.sendRedirect(request.getContextPath() + "/pages/agendacontato/consAgendaContato.jsp");
				    }
				    else {
				         response.sendRedirect(request.getContextPath() + "/pages/agendacontato/cadAgendaContato.jsp");
				    }
	   			   			    	
	   		}else if(action.equals("deletar")){   
	   			// Lembrar de pensar na exclusão.	   			 
	   	    }
	 	}	   	 
	}
}
