/*
 * Saves or deletes a CondicaoPagamento through CondicaoPagamentoBusiness. gravar copies DESCRICAO,
 * NR_PARCELAS, PACRESCIMO and VLR_DESPESAS from the form and redirects to the listing on success,
 * with no session message. deletar stores a success message in msg and tipoMsg on success; any
 * exception instead stores a danger message and redirects to the same listing.
 */
package controller.servlet;

import controller.condicaoPagamento.CondicaoPagamentoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class CondPagtoController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
 	    synchronized (this) {
	           String action = request.getParameter("action");	     
	           
	           CondicaoPagamentoBusiness business = null;
	           
	           if (action.equals("gravar")) {		        
				    CondicaoPagamento objeto = new CondicaoPagamento();				    
		    		
		    		objeto.setId(Funcoes.strToInt(request.getParameter("ID")));				    		    		
				    objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());				    
				    // Parameter names differ from property names here: PACRESCIMO feeds
				    // pcAcrescimo and VLR_DESPESAS feeds vlrDespesa. A rename on the form must
				    // change both sides.
				    objeto.setNrParcelas(Funcoes.strToInt(request.getParameter("NR_PARCELAS")));
				    objeto.setPcAcrescimo(Funcoes.strToDouble(request.getParameter("PACRESCIMO")));
				    objeto.setVlrDespesa(Funcoes.strToDouble(request.getParameter("VLR_DESPESAS")));
				    
				    business = new CondicaoPagamentoBusiness();
				    
					Resposta resposta = business.gravar(objeto);
					
				    if (resposta.isRetorno()) {
				    	response.sendRedirect(request.getContextPath() + "/pages/condicaopagamento/consCondicaoPagamento.jsp");
				    }
	   			   
	   		}else if(action.equals("deletar")){
	   	        business = new CondicaoPagamentoBusiness();	   	        
	   	        Resposta resposta = null;
		        // Only the true-retorno path and the exception path set a message and redirect.
		        try {

		        	resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
				    if (resposta.isRetorno()) {
				    	request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
				    	request.getSession().setAttribute("tipoMsg", "success");
				        response.sendRedirect(request.getContextPath() + "/pages/condicaopagamento/consCondicaoPagamento.jsp");
				    }
				} catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");
			    	response.sendRedirect(request.getContextPath() + "/pages/condicaopagamento/consCondicaoPagamento.jsp");
				}	        
				
	   	    }		
	 	}	   	 
	}
}
