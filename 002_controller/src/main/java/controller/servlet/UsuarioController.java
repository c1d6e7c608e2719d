/*
 * Handles login and logout for company users. For logar it authenticates user name, password and
 * company id through UsuarioEmpresaBusiness, starts the Sessao with the result and keeps the user
 * in the HTTP session under paramUserAuth; sair removes that attribute. Every failure, including
 * an unknown action, ends at the login page with the exception message in the session msg
 * attribute, because the catch block turns exceptions into that redirect.
 */
package controller.servlet;

import controller.usuario.UsuarioEmpresaBusiness;

import java.io.IOException;
import java.io.Serializable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.usuario.Sessao;
import model.business.usuario.UsuarioEmpresa;

import sys.util.Funcoes;

public class UsuarioController implements BusinessLogic, Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * Atribui propriedade do usuario
	 */
	private UsuarioEmpresa usuarioEmpresa;

	public UsuarioController() {

	}

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws IOException {

		synchronized (this) {

			try {

				if (request.getParameter("action").equals("logar")) {

					// Only the user name is upper-cased; the password is passed as typed.
					usuarioEmpresa = this.autenticar(request.getParameter("usuario").toUpperCase(),
							request.getParameter("senha"), Funcoes.strToInt(request.getParameter("empresa")));

					if (usuarioEmpresa != null) {
						Sessao.initSessao(usuarioEmpresa);
						request.getSession().setAttribute("paramUserAuth", usuarioEmpresa);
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
					throw new ServletException("Requisição de chamada inválida!");
				}

			} catch (Exception e) {
				request.getSession().setAttribute("msg", e.getMessage());
				response.sendRedirect(request.getContextPath() + "/index.jsp");
			}

		}

	}

	public UsuarioEmpresa autenticar(String usuario, String senha, int idEmp) throws Exception {
		return new UsuarioEmpresaBusiness().logar(usuario, senha, idEmp);
	}

}
