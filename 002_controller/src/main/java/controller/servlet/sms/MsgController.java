/*
 * Handles the "gravar" action for an SMS send request. It takes the logged-in user from the
 * session, builds a Msg from the request parameters, checks DDD, phone and text, and passes the
 * Msg to MsgBusiness to be stored. Each outcome puts a text in the session attribute "msg" and
 * redirects: to index.jsp when no user is logged in, and to sms.jsp otherwise.
 */
package controller.servlet.sms;

import controller.servlet.BusinessLogic;
import controller.sms.MsgBusiness;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.sms.Msg;
import model.business.sms.UserMsg;

public class MsgController implements BusinessLogic, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			if (request.getParameter("action").equals("gravar")) {
				UserMsg user = (UserMsg) request.getSession().getAttribute("paramUserAuth");
				if (user == null) {
					request.getSession().setAttribute("msg", "Sessão expirada!");
					response.sendRedirect(request.getContextPath() + "/index.jsp");
					return;
				}
				Msg msg = new Msg();
				// Integer.parseInt throws NumberFormatException when "id" is blank or not numeric,
				// so the form must always send a number, such as 0 for a new record.
				msg.setId(Integer.parseInt(request.getParameter("id")));
				msg.setIdUsuario(user.getId());
				msg.setDDD(request.getParameter("ddd"));
				msg.setFone(request.getParameter("fone"));
				msg.setMsg(request.getParameter("msg"));
				MsgBusiness msgBusiness = new MsgBusiness();
				// This is set before the checks so that sms.jsp sees OPER=EDITA on every outcome
				// below, failures included.
				request.getSession().setAttribute("OPER", "EDITA");
				// The fields are checked in the order DDD, phone, text, and the first missing one
				// ends the request. Because of trim, a value of only spaces counts as missing.
				if (msg.getDDD().trim().equals("")) {
					request.getSession().setAttribute("msg", "DDD não informado!");
					response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
					return;
				}
				if (msg.getFone().trim().equals("")) {
					request.getSession().setAttribute("msg", "Fone não informado!");
					response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
					return;
				}
				if (msg.getMsg().trim().equals("")) {
					request.getSession().setAttribute("msg", "Mensagem não informada!");
					response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
					return;
				}
				if (msgBusiness.gravar(msg)) {
					request.getSession().setAttribute("msg", "Solicitação de envio registrada!");
					response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
					return;
				}
				request.getSession().setAttribute("msg", "Erro ao gravar registro!");	
				response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
				return;
			}
		}
	}
}
