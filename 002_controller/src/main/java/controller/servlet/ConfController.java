/*
 * Writes the database connection settings posted with action configBD through
 * ConfigUtil.gravarConfiguracao, then redirects to the connection test page so the new settings
 * can be checked.
 */
package controller.servlet;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.jdbc.ConfigSGBD;
import model.business.jdbc.DriverJDBC;

import sys.util.ConfigUtil;

/**
 * @description Classe responsável pela configuração da aplicação e banco de
 *              dados.
 */
public class ConfController implements BusinessLogic, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {

		if (request.getParameter("action").equals("configBD")) {

			ConfigSGBD configSGBD = new ConfigSGBD();
			// DriverJDBC.valueOf needs driverSGBD to match an enum constant name exactly; any
			// other value throws IllegalArgumentException before anything is written.
			configSGBD.setDriverJDBC(DriverJDBC.valueOf(request.getParameter("driverSGBD")));
			configSGBD.setUrl(request.getParameter("url"));
			configSGBD.setPorta(request.getParameter("porta"));
			configSGBD.setBanco(request.getParameter("banco"));
			configSGBD.setUsuario(request.getParameter("usuario"));
			configSGBD.setSenha(request.getParameter("senha"));

			ConfigUtil.gravarConfiguracao(configSGBD);

			response.sendRedirect(request.getContextPath() + "/admin/testarConexao.jsp");

		} else if (request.getParameter("action").equals("configApp")) {

		}
	}
}
