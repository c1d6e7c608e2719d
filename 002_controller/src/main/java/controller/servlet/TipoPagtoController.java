/*
 * Saves or deletes a payment type from a form post, chosen by the action parameter, and leaves
 * persistence to TipoPagamentoBusiness. Gravar builds a TipoPagamento from ID and an upper-cased
 * DESCRICAO; deletar passes only the numeric ID. Either way the listing page is shown by redirect
 * only when the Resposta says the operation succeeded, and everything runs under a lock on this
 * instance.
 */
package controller.servlet;

import controller.tipoPagamento.TipoPagamentoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.resposta.Resposta;
import model.business.tipoPagamento.TipoPagamento;

import sys.util.Funcoes;

public class TipoPagtoController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			
			String action = request.getParameter("action");
			
			TipoPagamentoBusiness business = null;
			if (action.equals("gravar")) {
				
				TipoPagamento objeto = new TipoPagamento();
				objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
				// Upper-casing keeps descriptions in one case; DESCRICAO must be present or
				// toUpperCase throws.
				objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
				
				business = new TipoPagamentoBusiness();
				Resposta resposta = business.gravar(objeto);
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()+"/pages/tipopagamento/consTipoPagamento.jsp");
				}
			}else if (action.equals("deletar")) {
				business = new TipoPagamentoBusiness();
				Resposta resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()+"/pages/tipopagamento/consTipoPagamento.jsp");
				} 
			}
		}
		
	}

}
