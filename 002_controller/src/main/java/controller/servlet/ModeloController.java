/*
 * Saves or deletes Modelo records through ModeloBusiness according to the action parameter, inside
 * the instance lock. A save fills the object with its ID, an upper-cased DESCRICAO and the MARCA
 * id, then redirects to the listing when gravar succeeds. A delete stores msg and tipoMsg in the
 * session and redirects to the listing whether deletar succeeds or throws.
 */
package controller.servlet;

import controller.produto.ModeloBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.produto.Modelo;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class ModeloController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		synchronized (this) {
			
			String action = request.getParameter("action");
			ModeloBusiness business = null;
			
			if (action.equals("gravar")) {
				
				Modelo objeto = new Modelo();
				
				objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
				objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
				// MARCA is parsed with Integer.parseInt and stored as idMarca, so it must be
				// numeric text or the save stops with NumberFormatException.
				objeto.setIdMarca(Integer.parseInt(request.getParameter("MARCA")));
				
				business = new ModeloBusiness();
				Resposta resposta = business.gravar(objeto);
				
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()
			                  + "/pages/modelo/consModelo.jsp");
				}
			} else if( action.equals("deletar" ) ) {
				business = new ModeloBusiness();
				Resposta resposta = null;
				
				try {
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					if (resposta.isRetorno()) {
						request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg", "success");
						
						response.sendRedirect(request.getContextPath()
			                  + "/pages/modelo/consModelo.jsp");
					}
				} catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");
					
					response.sendRedirect(request.getContextPath()
							+ "/pages/modelo/consModelo.jsp");
				}
			}
		}	
	}
}
