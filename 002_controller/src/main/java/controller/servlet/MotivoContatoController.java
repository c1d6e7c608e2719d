/*
 * Handles a save request for a MotivoContato record. It builds the object from the ID and
 * DESCRICAO parameters and passes it to MotivoContatoBusiness, then stores the returned message in
 * the session. It redirects to the list page on success or back to the form on failure.
 */
package controller.servlet;

import controller.agenda.MotivoContatoBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.agenda.MotivoContato;
import model.business.resposta.Resposta;

@SuppressWarnings("serial")
public class MotivoContatoController implements BusinessLogic{
	private Resposta resposta = null;

	public void execute(HttpServletRequest request,HttpServletResponse response)throws Exception{
		synchronized(this){
			String action = request.getParameter("action");
			MotivoContato objeto = null;

			if(action.equals("gravar")){
				objeto = new MotivoContato();
				
				// ID must parse as an int and DESCRICAO must be present; the description is stored
				// upper-cased.
				objeto.setId(Integer.parseInt(request.getParameter("ID")));
				objeto.setDescricao(request.getParameter("DESCRICAO").toUpperCase());

				resposta = new MotivoContatoBusiness().gravar(objeto);

				request.getSession().setAttribute("msg",resposta.getMsg());

				if(resposta.isRetorno()){
					response.sendRedirect(request.getContextPath()+"/pages/motivocontato/"+"consMotivoContato.jsp");
				}else{
					response.sendRedirect(request.getContextPath()+"/pages/motivocontato/"+"cadMotivoContato.jsp");
				}
			}else if(action.equals("deletar")){
			}
		}
	}



}
