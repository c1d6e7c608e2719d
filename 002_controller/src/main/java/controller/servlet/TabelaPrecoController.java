/*
 * Saves or deletes a TabelaPreco for the company held by the UsuarioEmpresa stored in the session
 * under paramUserAuth. Saving sets ID, SEQUENCIA and the upper-cased DESCRICAO from the form, the
 * company id from that session object and a margin of 0.0, then calls TabelaPrecoBusiness.gravar.
 * Deleting uses ID. Each path redirects to consTabelaPreco.jsp on success.
 */
package controller.servlet;

import controller.tabelaPreco.TabelaPrecoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.resposta.Resposta;
import model.business.tabelaPreco.TabelaPreco;
import model.business.usuario.UsuarioEmpresa;

import sys.util.Funcoes;

public class TabelaPrecoController implements BusinessLogic {
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception{
		synchronized (this) {
			String action = request.getParameter("action");
			// The session object is read for every action but used only when saving. If it is
			// absent, the cast yields null and getEmpresa() below throws NullPointerException.
			UsuarioEmpresa usuarioEmpresa = (UsuarioEmpresa) request.getSession().getAttribute("paramUserAuth");
            TabelaPrecoBusiness business = null;
            Resposta resposta = null;
            
            if(action.equals("gravar")){
            	TabelaPreco objeto = new TabelaPreco();
            	objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
            	objeto.setSeq(Funcoes.strToInt(request.getParameter("SEQUENCIA")));
            	objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
            	// The owning company comes from the session, not from a request parameter.
            	objeto.setIdEmp(usuarioEmpresa.getEmpresa().getId());
            	// The margin is set to 0.0 on every save through this controller.
            	objeto.setPcMargem(0.0);
            	
            	// Writes the company id to standard output only.
            	System.out.println(objeto.getIdEmp());
            	
            	business = new TabelaPrecoBusiness();
	            resposta = business.gravar(objeto);
    	        
	            if(resposta.isRetorno()){
	            	response.sendRedirect(request.getContextPath()+"/pages/tabelapreco/consTabelaPreco.jsp");
	            }
            }
            else if(action.equals("deletar")){
            	business = new TabelaPrecoBusiness();
    	        resposta = null;
				try {
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					
    	            if(resposta.isRetorno()){
    	        		request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
    	        		request.getSession().setAttribute("tipoMsg", "success");
    	            	
    	            	response.sendRedirect(request.getContextPath()+"/pages/tabelapreco/consTabelaPreco.jsp");
    	            }
				} 
				catch (Exception e) {
					// The danger message and redirect run for any exception raised inside the try,
					// including one from deletar.
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
	        		request.getSession().setAttribute("tipoMsg", "danger");
					response.sendRedirect(request.getContextPath()+"/pages/tabelapreco/consTabelaPreco.jsp");
				}
            }
		}
	}
}
