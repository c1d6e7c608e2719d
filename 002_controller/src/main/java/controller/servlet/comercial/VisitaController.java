/*
 * Records an SMS send request for the logged-in user. On action "gravar" it builds a Msg from the
 * form, validates it, saves it through MsgBusiness and redirects to the SMS page with a status
 * message. Any other action returns without redirecting.
 */
package controller.servlet.comercial;

import controller.servlet.BusinessLogic;
import controller.sms.MsgBusiness;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import model.business.sms.Msg;
import model.business.sms.UserMsg;

public class VisitaController implements BusinessLogic, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public void execute(HttpServletRequest request, HttpServletResponse response) throws Exception {
		synchronized (this) {
			if (request.getParameter("action").equals("gravar")) {
				// The session user must be a UserMsg, and its id becomes the message owner.
				UserMsg user = (UserMsg) request.getSession().getAttribute("paramUserAuth");
				if (user == null) {
					request.getSession().setAttribute("msg", "Sessão expirada!");
					response.sendRedirect(request.getContextPath() + "/index.jsp");
					return;
				}
				Msg msg = new Msg();
				// A missing or non-numeric "id" parameter throws NumberFormatException before any
				// validation runs.
				msg.setId(Integer.parseInt(request.getParameter("id")));
				msg.setIdUsuario(user.getId());
				msg.setDDD(request.getParameter("ddd"));
				msg.setFone(request.getParameter("fone"));
				msg.setMsg(request.getParameter("msg"));
				MsgBusiness msgBusiness = new MsgBusiness();
				// This is set before the checks, so "OPER" is "EDITA" on every outcome of a save
				// attempt.
				request.getSession().setAttribute("OPER", "EDITA");
				// The blank-after-trim checks run in the order DDD, phone, message. The first
				// blank field sets its message and the save is skipped. Every branch redirects to
				// sms.jsp.
				if (msg.getDDD().trim().equals("")) {
					request.getSession().setAttribute("msg", "DDD não informado!");
					response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
					return;
				} else if (msg.getFone().trim().equals("")) {
					request.getSession().setAttribute("msg", "Fone não informado!");
					response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
					return;
				} else if (msg.getMsg().trim().equals("")) {
					request.getSession().setAttribute("msg", "Mensagem não informada!");
					response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
					return;
				} else if (msgBusiness.gravar(msg)) {
					request.getSession().setAttribute("msg", "Solicitação de envio registrada!");
					response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
					return;
				} else {
					request.getSession().setAttribute("msg", "Erro ao gravar registro!");
					response.sendRedirect(request.getContextPath() + "/pages/sms.jsp");
					return;
				}
			}
		}
	}
}
