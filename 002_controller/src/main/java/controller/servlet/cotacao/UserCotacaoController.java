/*
 * Logs a supplier in or out of the quotation area. "logar" authenticates through
 * FornecedorBusiness and stores the result under "paramUserAuth", the same key
 * FornecedorCotacaoController reads, and "sair" removes it.
 */
package controller.servlet.cotacao;

import controller.cotacao.FornecedorBusiness;
import controller.servlet.BusinessLogic;

import java.io.Serializable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.cotacao.Fornecedor;

public class UserCotacaoController implements BusinessLogic, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			if (request.getParameter("action").equals("logar")) {
				FornecedorBusiness fornBusiness = new FornecedorBusiness();
				// The username is upper-cased before lookup, while the password is passed as
				// typed.
				Fornecedor forn = fornBusiness.autenticar(request.getParameter("usuario").toUpperCase(),
						request.getParameter("senha"));
				if (forn != null) {
					request.getSession().setAttribute("paramUserAuth", forn);
					// Clears any earlier message so the quotation page opens without a stale
					// status.
					request.getSession().setAttribute("msg", "");
					response.sendRedirect(request.getContextPath() + "/pages/cotacao.jsp");
					return;
				} else {
					request.getSession().setAttribute("msg", "Login ou senha incorretos!");
					response.sendRedirect(request.getContextPath() + "/index.jsp");
					return;
				}
			} else if (request.getParameter("action").equals("sair")) {
				request.getSession().removeAttribute("paramUserAuth");
				response.sendRedirect(request.getContextPath() + "/index.jsp");
				return;
			} else {
			// Any action other than "logar" or "sair" is rejected with an exception instead of a
			// redirect.
			throw new ServletException("Requisicao de chamada invalida!");
			}
		}
	}
}
