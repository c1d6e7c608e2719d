/*
 * Drives user account actions. "logar" authenticates and stores the user in the session attribute
 * paramUserAuth, and "sair" removes it. "novo", "edita" and "gravar" fill a UserMsg from the form,
 * validate it and save it through UserMsgBusiness. The session user is the shared state: edit
 * actions read it, and a successful login or a save attempt writes it. Every branch ends in a
 * redirect, with its text left in the session attribute "msg".
 */
package controller.servlet.sms;

import controller.servlet.BusinessLogic;
import controller.sms.UserMsgBusiness;

import java.io.Serializable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.sms.UserMsg;

public class UserMsgController implements BusinessLogic, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			boolean gravar = false;
			UserMsg user = null;
			// "novo" starts from an empty UserMsg. "gravar" and "edita" change the UserMsg already
			// in the session, so without a login user stays null for them.
			if (request.getParameter("action").equals("gravar") || request.getParameter("action").equals("edita")) {
				user = (UserMsg) request.getSession().getAttribute("paramUserAuth");
			} else if (request.getParameter("action").equals("novo")) {
				user = new UserMsg();
			}
			// Every action except "logar" and "sair" needs a user at this point. An unrecognised
			// action also has none, so it gets the expired-session redirect.
			if (!request.getParameter("action").equals("logar") && !request.getParameter("action").equals("sair")) {
				if (user == null) {
					request.getSession().setAttribute("msg", "Sessão expirada!");
					response.sendRedirect(request.getContextPath() + "/index.jsp");
					return;
				}
				gravar = true;
			}
			if (gravar) {
				// The setters run before validation, so a rejected form still changes the
				// session's own object under "edita" and "gravar".
				user.setEmail(request.getParameter("email"));
				user.setUsuario(request.getParameter("usuario").toUpperCase());
				user.setSenha(request.getParameter("senha"));
				UserMsgBusiness userBusiness = new UserMsgBusiness();
				if (request.getParameter("email").equals("")) {
					request.getSession().setAttribute("msg", "e-mail não informado!");
				} else if (request.getParameter("usuario").equals("")) {
					request.getSession().setAttribute("msg", "Usuário não informado!");
				} else if (!request.getParameter("senha").equals(request.getParameter("rsenha")) || request.getParameter("senha").equals("")) {
					request.getSession().setAttribute("msg", "Informe a senha corretamente!");
				} else {
					if (userBusiness.gravar(user)) {
						request.getSession().setAttribute("msg", "Dados do usuario efetuada com sucesso!");
						request.getSession().setAttribute("paramUserAuth", user);
						response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
						return;
					}
					request.getSession().setAttribute("msg", "Erro ao gravar dados do usuario!");
				}
				// Reached after any validation failure or failed save. The user, holding the typed
				// values, goes back into the session so that cadastro.jsp can show the form again.
				request.getSession().setAttribute("paramUserAuth", user);
				response.sendRedirect(request.getContextPath() + "/pages/cadastro.jsp?business=editaCadastro&action=edita");
				return;
				
			} else if (request.getParameter("action").equals("logar")) {
				UserMsgBusiness userBusiness = new UserMsgBusiness();
				// The login name is upper-cased before the lookup, while the password is passed
				// exactly as typed.
				UserMsg autenticado = userBusiness.autenticar(request.getParameter("usuario").toUpperCase(), request.getParameter("senha"));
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
			}
			throw new ServletException("Requisicao de chamada invalida!");

		}
	}

}
