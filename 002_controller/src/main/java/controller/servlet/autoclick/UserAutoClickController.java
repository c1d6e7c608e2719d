/*
 * Registers, updates, logs in and logs out autoclick users, all through the paramUserAuth session
 * attribute. Gravar either creates a new UserAutoClick (oper novoCadastro) or edits the one
 * already in the session, fills it from the form and saves it through UserAutoClickBusiness when
 * the two password fields match. Logar stores the authenticated user in the session and sair
 * removes it. Unrecognised actions raise ServletException.
 */
package controller.servlet.autoclick;

import controller.autoclick.UserAutoClickBusiness;
import controller.servlet.BusinessLogic;

import java.io.Serializable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.autoclick.UserAutoClick;

public class UserAutoClickController implements BusinessLogic,Serializable {
	
	private static final long serialVersionUID = 1L;

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			if (request.getParameter("action").equals("gravar")) {
				
				UserAutoClick user = null;
				
				String oper = request.getParameter("oper");
				
				if (oper.equals("novoCadastro")) {
					user = new UserAutoClick();
				} else {
					user = (UserAutoClick) request.getSession().getAttribute("paramUserAuth");
					if (user == null) {
						request.getSession().setAttribute("msg", "Sessão expirada!");
						response.sendRedirect(request.getContextPath() + "/index.jsp");
						return;
					}
				}
				
				// The user is filled before the password check, so even a rejected form leaves the
				// typed values on it for the cadastro page to show again.
				user.setEmail(request.getParameter("email").toUpperCase());
				user.setNome(request.getParameter("usuario"));
				user.setSenha(request.getParameter("senha"));
								
				UserAutoClickBusiness userBusiness = new UserAutoClickBusiness();
				
				// When senha and rsenha differ, saving is skipped and control falls to the
				// redirect back to the cadastro form.
				if (!request.getParameter("senha").equals(request.getParameter("rsenha"))) {
					request.getSession().setAttribute("msg", "Informe a senha corretamente!");
				} else {
					
					if (userBusiness.gravar(user)) {
						request.getSession().setAttribute("msg", "Dados do usuario efetuada com sucesso!");
						// After a successful save the user is stored under paramUserAuth, the same
						// attribute logar sets, so a new registration becomes the session user.
						request.getSession().setAttribute("paramUserAuth", user);
		            	response.sendRedirect(request.getContextPath()+"/index.jsp");
						return;
					} else {
						request.getSession().setAttribute("msg", "Erro ao gravar dados do usuario!");
					}	
				}
				
				// On a mismatch or a failed save the unsaved user is still stored under
				// paramUserAuth; for a new registration this replaces any previous session user.
				request.getSession().setAttribute("paramUserAuth", user);
            	response.sendRedirect(request.getContextPath()+"/pages/cadastro.jsp");
            	return;
				
				
			} else if (request.getParameter("action").equals("logar")) {

				UserAutoClickBusiness userBusiness = new UserAutoClickBusiness();
				// Only the user name is upper-cased, matching the upper-cased email stored by
				// gravar's sibling fields only in case; the password is passed as typed.
				UserAutoClick user = userBusiness.autenticar(request.getParameter("usuario").toUpperCase(),
						request.getParameter("senha"));
				
				if (user != null) {
					request.getSession().setAttribute("paramUserAuth", user);
					request.getSession().setAttribute("msg", "");
					response.sendRedirect(request.getContextPath() + "/pages/index.jsp");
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
