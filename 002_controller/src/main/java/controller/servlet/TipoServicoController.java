/*
 * Reads the action parameter under a lock on this instance; the gravar branch contains no
 * statements, so no response is written.
 */
package controller.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TipoServicoController implements BusinessLogic {

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			
			String action = request.getParameter("action");
			
			if (action.equals("gravar")) {
				
				
				
			}
		}
		
	}

}
