package controller.servlet;

import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

/**
 * Runs a request through the front servlet as the web application does, with the webapp folder
 * of the module as its root.
 */
public final class Controle {

	private static ControllerServlet servlet;

	private Controle() {
	}

	/**
	 * Posts the parameters (name, value, name, value...) to /controle in the session given.
	 */
	public static MockHttpServletResponse post(MockHttpSession sessao, String... parametros) throws Exception {
		if (servlet == null) {
			servlet = new ControllerServlet();
			servlet.init(new MockServletConfig(new MockServletContext("src/main/webapp", new FileSystemResourceLoader())));
		}
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/controle");
		request.setSession(sessao);
		for (int i = 0; i < parametros.length; i += 2) {
			request.addParameter(parametros[i], parametros[i + 1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response;
	}

	/**
	 * Logs the seed user of db/schema.sql (ADMIN, password admin, company 1) in, as the login form
	 * does, so the session holds paramUserAuth.
	 */
	public static void logar(MockHttpSession sessao) throws Exception {
		post(sessao, "business", "Usuario", "action", "logar", "usuario", "admin", "senha", "admin", "empresa", "1");
	}
}
