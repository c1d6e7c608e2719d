/*
 * Maps the ClassFiscal form onto a ClassFiscal and saves it, or deletes one by ID, through
 * ClassFiscalBusiness. The save path redirects to the listing only on success and sets no message.
 * The delete path is wrapped so that any exception becomes a danger message plus a redirect to the
 * same listing, while success sets a success message. Both outcomes use the session keys msg and
 * tipoMsg for the next page.
 */
package controller.servlet;

import controller.produto.ClassFiscalBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.produto.ClassFiscal;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class ClassFiscalController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
 	    synchronized (this) {
	           String action = request.getParameter("action");	     
	           
	           ClassFiscalBusiness business = null;
	           
	           ClassFiscal objeto = new ClassFiscal();
	           
	           Resposta resposta = null;
	           	           
	           if (action.equals("gravar")) {		           
				    				    				   
		    		objeto.setId(Integer.parseInt(request.getParameter("ID")));				    		    		
				    objeto.setNcm(request.getParameter("NCM").toUpperCase());
				    objeto.setDescricaoNcm(request.getParameter("DESCNCM").toUpperCase());
				    objeto.setAliqImp(Funcoes.strToDouble(request.getParameter("ALIQIMP")));
				    objeto.setAliqNac(Funcoes.strToDouble(request.getParameter("ALIQNAC")));
				    objeto.setLegenda(request.getParameter("LEGENDA").toUpperCase());
				    // A blank EX becomes "0" before parsing, so an empty field stores 0 instead of
				    // reaching parseInt as an empty string.
				    objeto.setEx(Integer.parseInt((!"".equals(request.getParameter("EX")))?request.getParameter("EX"):"0"));				    
				    // TRIBIPI is a checkbox: present gives 1, absent gives 0.
				    objeto.setTribIPI(request.getParameter("TRIBIPI") !=null ? 1 : 0);	
				    // The IPI rate is read only when TRIBIPI is ticked. Otherwise setAliqIPI is
				    // not called and the object keeps whatever value ClassFiscal starts with.
				    if(objeto.getTribIPI()!=0){
				    	objeto.setAliqIPI(Funcoes.strToDouble(request.getParameter("ALIQIPI")));	
				    }				   			    	 	    
				    business = new ClassFiscalBusiness();  
				    
					resposta = business.gravar(objeto);
	
				    if (resposta.isRetorno()) {		    	
				    	response.sendRedirect(request.getContextPath() + "/pages/classificacaofiscal/consClassificacaoFiscal.jsp");
				    }
				    
	   		}else if(action.equals("deletar")){
	   			
	   			business = new ClassFiscalBusiness();
	   			try {

	   				resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
				    if (resposta.isRetorno()) {
				    	request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
				    	request.getSession().setAttribute("tipoMsg", "success");
				        response.sendRedirect(request.getContextPath() + "/pages/classificacaofiscal/consClassificacaoFiscal.jsp");
				    }
				} catch (Exception e) {
					// Every exception from deletar gets this same interlinked-record message,
					// whatever its cause, and the user is still sent back to the listing.
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");
			        response.sendRedirect(request.getContextPath() + "/pages/classificacaofiscal/consClassificacaoFiscal.jsp");
				}
	   				   			    	
	   		}
	 	}
	}
}
