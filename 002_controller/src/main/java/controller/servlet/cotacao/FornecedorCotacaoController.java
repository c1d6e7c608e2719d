/*
 * Updates the logged-in supplier's profile. On action "gravar" it copies the form fields,
 * upper-cased, onto the Fornecedor held in the session, checks the password confirmation and saves
 * through FornecedorBusiness. Success goes to the quotation page, while a mismatch or failed save
 * returns to the registration page with a message.
 */
package controller.servlet.cotacao;

import controller.cotacao.FornecedorBusiness;
import controller.servlet.BusinessLogic;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.cotacao.Fornecedor;

public class FornecedorCotacaoController implements BusinessLogic, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			if (request.getParameter("action").equals("gravar")) {
				Fornecedor forn = (Fornecedor) request.getSession().getAttribute("paramUserAuth");
				if (forn == null) {
					request.getSession().setAttribute("msg", "Sessão expirada!");
					response.sendRedirect(request.getContextPath() + "/index.jsp");
					return;
				}
				// The session object is modified in place, so these values stay in the session
				// even when the check or save below fails.
				forn.setNome(request.getParameter("nome").toUpperCase());
				forn.setContato(request.getParameter("contato").toUpperCase());
				forn.setTelefone(request.getParameter("telefone").toUpperCase());
				forn.setCelular(request.getParameter("celular").toUpperCase());
				forn.setEndereco(request.getParameter("endereco").toUpperCase());
				forn.setCidade(request.getParameter("cidade").toUpperCase());
				forn.setUf(request.getParameter("estado").toUpperCase());
				// The stored password is upper-cased, while the comparison below uses the raw
				// "senha" and "rsenha" values.
				forn.setSenha(request.getParameter("senha").toUpperCase());
				FornecedorBusiness fornBusiness = new FornecedorBusiness();
				if (!request.getParameter("senha").equals(request.getParameter("rsenha"))) {
					request.getSession().setAttribute("msg", "Informe a senha corretamente!");
				} else if (fornBusiness.gravar(forn)) {
					request.getSession().setAttribute("msg", "Dados do usuario efetuada com sucesso!");
					request.getSession().setAttribute("paramUserAuth", forn);
					response.sendRedirect(request.getContextPath() + "/pages/cotacao.jsp");
					return;
				} else {
					request.getSession().setAttribute("msg", "Erro ao gravar dados do usuario!");
				}
				// Re-stores the same edited object so the registration page can redisplay it.
				request.getSession().setAttribute("paramUserAuth", forn);
				response.sendRedirect(request.getContextPath() + "/pages/cadastro.jsp");
				return;
			}
		}
	}
}
