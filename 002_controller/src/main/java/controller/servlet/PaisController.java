/*
 * Saves or deletes a Pais from request parameters under a lock on the controller, delegating to
 * PaisBusiness and redirecting to the country list page.
 */
package controller.servlet;

import controller.pais.PaisBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.pais.Pais;
import model.business.resposta.Resposta;

@SuppressWarnings("serial")
public class PaisController implements BusinessLogic{

	public void execute(HttpServletRequest request,HttpServletResponse response)throws Exception{
		synchronized(this){
			String action = request.getParameter("action");
			Pais objeto = null;
			PaisBusiness business = null;
			if(action.equals("gravar")){
				objeto = new Pais();

				// The ID parameter becomes the Bacen code as an upper-cased string; ID, NOME and
				// SIGLA must all be present.
				objeto.setCodBacen(request.getParameter("ID").toUpperCase());
				objeto.setNome(request.getParameter("NOME").toUpperCase());
				objeto.setSigla(request.getParameter("SIGLA").toUpperCase());

				business = new PaisBusiness();
				Resposta resposta = business.gravar(objeto);
				
				// Only a true result redirects to the list, and save puts no message in the
				// session.
				if(resposta.isRetorno()){
					response.sendRedirect(request.getContextPath()+"/pages/pais/"+"consPais.jsp");
				}

			}else if(action.equals("deletar")){

				business = new PaisBusiness();
				Resposta resposta = null;
				try{
					// Delete passes the ID string unchanged, and any exception becomes a
					// blocked-delete message with tipoMsg danger.
					resposta = business.deletar(request.getParameter("ID"));			
					if(resposta.isRetorno()){
						request.getSession().setAttribute("msg","ALTERAÇÃO EFETUADA COM SUCESSO.");
						request.getSession().setAttribute("tipoMsg","success");
						response.sendRedirect(request.getContextPath()+"/pages/pais/"+"consPais.jsp");
					}
				}catch(Exception e){
					request.getSession().setAttribute("msg","EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO.");
					request.getSession().setAttribute("tipoMsg","danger");
					response.sendRedirect(request.getContextPath()+"/pages/pais/"+"consPais.jsp");
				}
			}
		}
	}
}
