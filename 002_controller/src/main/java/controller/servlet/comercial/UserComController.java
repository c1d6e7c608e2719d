/*
 * Handles account actions for a commercial user: login, logout, and creating or editing the user
 * record kept in the session under "paramUserAuth". The action parameter picks the path. "gravar"
 * and "edita" reuse the session user, while "novo" starts a blank one, and all three then share
 * the same validate-and-save step. "logar" and "sair" manage the session directly. Every path ends
 * in a redirect, so pages read the outcome from the session "msg" attribute.
 */
package controller.servlet.comercial;

import controller.comercial.UserComercialBusiness;
import controller.servlet.BusinessLogic;

import java.io.Serializable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.comercial.UserComercial;

public class UserComController implements BusinessLogic, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Locks on the controller instance, so concurrent requests through the same instance run
		// one at a time.
		synchronized (this) {
			boolean gravar = false;
			UserComercial user = null;
			if (request.getParameter("action").equals("gravar") || request.getParameter("action").equals("edita")) {
				user = (UserComercial) request.getSession().getAttribute("paramUserAuth");
			} else if (request.getParameter("action").equals("novo")) {
				user = new UserComercial();
			}
			// Any action other than "logar" or "sair" needs a user, so an unrecognised action
			// leaves user null and is handled as an expired session.
			if (!request.getParameter("action").equals("logar") && !request.getParameter("action").equals("sair")) {
				if (user == null) {
					request.getSession().setAttribute("msg", "Sessão expirada!");
					response.sendRedirect(request.getContextPath() + "/index.jsp");
					return;
				}
				gravar = true;
			}
			if (gravar) {
				// Fields are copied onto the user before validation, so a rejected form still
				// returns to the edit page with the typed values.
				user.setUsuario(request.getParameter("usuario").toUpperCase());
				user.setSenha(request.getParameter("senha"));
				UserComercialBusiness userBusiness = new UserComercialBusiness();
				// Checks run in the order email, username, then password. The password must match
				// its confirmation "rsenha" and be non-empty: "abc"/"abc" saves, while "abc"/"abd"
				// or ""/"" gives the password message.
				if (request.getParameter("email").equals("")) {
					request.getSession().setAttribute("msg", "e-mail não informado!");
				} else if (request.getParameter("usuario").equals("")) {
					request.getSession().setAttribute("msg", "Usuário não informado!");
				} else if (request.getParameter("senha").equals(request.getParameter("rsenha")) && !request.getParameter("senha").equals("")) {
					if (userBusiness.gravar(user)) {
						request.getSession().setAttribute("msg", "Dados do usuario efetuada com sucesso!");
						request.getSession().setAttribute("paramUserAuth", user);
						response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
						return;
					} else {
						request.getSession().setAttribute("msg", "Erro ao gravar dados do usuario!");
					}
				} else {
					request.getSession().setAttribute("msg", "Informe a senha corretamente!");
				}
				// Every failure path stores the user back in the session, so a "novo" user
				// survives into the next "gravar" request.
				request.getSession().setAttribute("paramUserAuth", user);
				response.sendRedirect(request.getContextPath() + "/pages/cadastro.jsp?business=editaCadastro&action=edita");
				return;
			} else if (request.getParameter("action").equals("logar")) {
				UserComercialBusiness userBusiness = new UserComercialBusiness();
				UserComercial autenticado = userBusiness.autenticar(request.getParameter("usuario").toUpperCase(), request.getParameter("senha"));
				if (autenticado != null) {
					request.getSession().setAttribute("paramUserAuth", autenticado);
					request.getSession().setAttribute("msg", "");
					response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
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
				throw new ServletException("Requisicao de chamada invalida!");
			}
		}
	}
}
