/*
 * Saves or deletes a PrazoEntrega record through PrazoEntregaBusiness, choosing by the action
 * parameter inside a block locked on the controller instance. 'gravar' builds the record from ID,
 * DESCRICAO and NRDIAS; 'deletar' calls deletar with ID and reports the result through the session
 * attributes 'msg' and 'tipoMsg'.
 */
package controller.servlet;

import controller.prazoEntrega.PrazoEntregaBusiness;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.prazoEntrega.PrazoEntrega;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

public class PrazoEntregaController implements BusinessLogic{

	public void execute( HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		synchronized(this) {
		
			String action           = request.getParameter( "action" );
			PrazoEntregaBusiness business             = null;
			
			if (action.equals("gravar")) {
				
				PrazoEntrega objeto = new PrazoEntrega();

				objeto.setId( Funcoes.strToInt(request.getParameter("ID")) );
				objeto.setDescricao( request.getParameter("DESCRICAO").toUpperCase() );
				// A missing NRDIAS is treated as '0' before conversion.
				objeto.setNrDias( Funcoes.strToInt( request.getParameter("NRDIAS") != null ? request.getParameter("NRDIAS") : "0"  ) );

				business = new PrazoEntregaBusiness();
				
				Resposta resposta = business.gravar( objeto );
				
				// A failed save sends no redirect and stores no message.
				if ( resposta.isRetorno() ) {
					response.sendRedirect( request.getContextPath() + "/pages/prazoentrega/consPrazoEntrega.jsp" );
				}
				
			}else if( action.equals("deletar") ) {

				business = new PrazoEntregaBusiness();
				Resposta resposta = null;
					
				try {
					
					resposta = business.deletar(Funcoes.strToInt(request.getParameter("ID")));
					
					// A false result from deletar leaves the response with no redirect and no
					// message.
					if (resposta.isRetorno()) {
							// atribui uma resposta de sucesso
							request.getSession().setAttribute( "msg", "ALTERAÇÃO EFETUADA COM SUCESSO." );
							request.getSession().setAttribute( "tipoMsg", "success" );
							response.sendRedirect( request.getContextPath() + "/pages/prazoentrega/consPrazoEntrega.jsp" );					
					}	
					
				}catch (Exception e) {
					// Any exception from deletar is shown as a deletion blocked by linked records,
					// with message type 'danger'.
					request.getSession().setAttribute( "msg", "EXCLUSÃO IMPEDIDA, REGISTRO INTERLIGADO." );
					request.getSession().setAttribute( "tipoMsg", "danger" );
					response.sendRedirect( request.getContextPath() + "/pages/prazoentrega/consPrazoEntrega.jsp" );
				}				
			}
		}
	}

}
