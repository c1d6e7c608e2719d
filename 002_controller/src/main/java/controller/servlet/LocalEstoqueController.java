/*
 * Saves or deletes LocalEstoque records by the action parameter, under the instance lock. One
 * LocalEstoqueBusiness is created up front and used by the delete branch. Saving upper-cases
 * CODIGO and DESCRICAO and redirects to the listing only on success. Deleting stores msg and
 * tipoMsg in the session and redirects to the listing whether deletar succeeds or throws.
 */
package controller.servlet;

import controller.produto.LocalEstoqueBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.produto.LocalEstoque;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class LocalEstoqueController implements BusinessLogic {
	@Override
	public void execute(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		synchronized (this) {
			
			String action = request.getParameter("action");
			LocalEstoqueBusiness business = new LocalEstoqueBusiness();
			LocalEstoque objeto = new LocalEstoque();
			Resposta resposta = null;
			
			if (action.equals("gravar")) {
				// Integer.parseInt throws NumberFormatException on an empty or missing ID, while
				// the delete branch reads ID through Funcoes.strToInt.
				objeto.setId(Integer.parseInt(request.getParameter("ID")));
				objeto.setCodigo(request.getParameter("CODIGO").toUpperCase());
				objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());				
				// idLocEstoque is always set to 0 on save; no request field feeds it.
				objeto.setIdLocEstoque(0);
				
				business = new LocalEstoqueBusiness();				
				resposta = business.gravar(objeto);
				
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()
			                  + "/pages/localestoque/consLocalEstoque.jsp");
				}
			} else if( action.equals("deletar" ) ) {
				
				resposta = null;
				
				try {
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));					
					if (resposta.isRetorno()) {
						request.getSession().setAttribute("msg", "ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg", "success");

						response.sendRedirect(request.getContextPath()
								+ "/pages/localestoque/consLocalEstoque.jsp");
					}
				} catch (Exception e) {
					request.getSession().setAttribute("msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg", "danger");
	
					response.sendRedirect(request.getContextPath()
							+ "/pages/localestoque/consLocalEstoque.jsp");
				}
			}
		}
	}
}
