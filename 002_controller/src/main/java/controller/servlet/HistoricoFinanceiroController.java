/*
 * Saves or deletes HistoricoFinanceiro entries through HistoricoFinanceiroBusiness according to
 * the action parameter, under the instance lock. A save fills the object from the form, including
 * two flag fields, and redirects to the listing on success. Deletion has no try block and sets no
 * session message: it redirects to the listing on success and lets exceptions reach the caller.
 */
package controller.servlet;

import controller.financeiro.HistoricoFinanceiroBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.financeiro.HistoricoFinanceiro;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class HistoricoFinanceiroController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		synchronized (this) {
			
			String action = request.getParameter("action");
			HistoricoFinanceiroBusiness business = null;
			
			if (action.equals("gravar")) {
				
				HistoricoFinanceiro objeto = new HistoricoFinanceiro();
				
				objeto.setId(Funcoes.strToInt(request.getParameter("ID")));
				// The ID text also serves as the code, upper-cased, so an ID of '12' gives codigo
				// '12'.
				objeto.setCodigo(request.getParameter("ID").toUpperCase());
				objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());
				objeto.setTipo(Funcoes.strToInt(request.getParameter("TIPO")));
				// Checkboxes count only by presence: any submitted value gives 1 and an absent
				// parameter gives 0.
				objeto.setGeraFinanceiro(request.getParameter("FINANCEIRO") != null ? 1 : 0 );
				objeto.setGeraComissao(request.getParameter("COMISSAO") != null ? 1 : 0);
				
				business = new HistoricoFinanceiroBusiness();
				Resposta resposta = business.gravar(objeto);
				
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()
			                  + "/pages/historicofinanceiro/consHistoricoFinanceiro.jsp");
				}
			} else if( action.equals("deletar" ) ) {
				business = new HistoricoFinanceiroBusiness();
				
				Resposta resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
				if (resposta.isRetorno()) {
					response.sendRedirect(request.getContextPath()
		                  + "/pages/historicofinanceiro/consHistoricoFinanceiro.jsp");
				}
			}
		}	
	}
}
