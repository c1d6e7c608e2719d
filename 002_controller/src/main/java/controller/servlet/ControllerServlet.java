package controller.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import sys.util.ClassPath;

/**
 * The one front servlet, at /controle: the parameter business names the controller
 * (controller.servlet.&lt;business&gt;Controller, sub-packages by a dot, as sms.UserMsg), which
 * then does what its action says.
 */
public class ControllerServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	public void init() throws ServletException {
		ClassPath.getInstance().setWebInfPath(getServletContext().getRealPath("/WEB-INF"));
	}

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		request.setCharacterEncoding("UTF-8");
		String business = request.getParameter("business");
		BusinessLogic logica;
		try {
			logica = (BusinessLogic) Class.forName("controller.servlet." + business + "Controller").getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | ClassCastException e) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "business desconhecido: " + business);
			return;
		}
		try {
			logica.execute(request, response);
		} catch (Exception e) {
			throw new ServletException(e);
		}
	}
}
