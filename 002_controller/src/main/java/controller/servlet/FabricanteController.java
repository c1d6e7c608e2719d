/*
 * Saves or deletes a manufacturer according to the action parameter, using FabricanteBusiness for
 * both, under the instance lock. A save stores the name in upper case and redirects to the listing
 * only when the response reports success. A delete stores a message and its type, 'success' or
 * 'danger', in the session. It redirects to the listing in both outcomes and treats any exception
 * as the record being linked to other data.
 */
package controller.servlet;

import controller.fabricante.FabricanteBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.fabricante.Fabricante;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class FabricanteController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		synchronized (this) {
			
			String action = request.getParameter("action");
			FabricanteBusiness business = null;
			
			if (action.equals("gravar")) {
				
				Fabricante objeto = new Fabricante();
				
				// ID is read through Funcoes.strToInt rather than Integer.parseInt, as in both
				// branches of this controller.
				objeto.setId(Funcoes.strToInt(request.getParameter("ID")));					
				objeto.setNome(request.getParameter("NOME").toUpperCase());
				
				business = new FabricanteBusiness();
				Resposta resposta = business.gravar(objeto);
				
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()
			                  + "/pages/fabricante/consFabricante.jsp");
				}
			} else if( action.equals("deletar" ) ) {
				business = new FabricanteBusiness();
				Resposta resposta = null;
				
				try {
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					if (resposta.isRetorno()) {
						request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg", "success");
						response.sendRedirect(request.getContextPath()
			                  + "/pages/fabricante/consFabricante.jsp");
					}
				} catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");
					
					response.sendRedirect(request.getContextPath()
							+ "/pages/fabricante/consFabricante.jsp");
				}
			}
		}	
	}
}
