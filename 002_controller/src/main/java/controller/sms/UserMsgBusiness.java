/*
 * Forwards user saves and login checks to a new UserMsgDAO on each call, and returns its result
 * unchanged.
 */
package controller.sms;

import model.business.sms.UserMsg;
import model.dao.sms.UserMsgDAO;

public class UserMsgBusiness {
	public boolean gravar(UserMsg user) throws Exception {
		return new UserMsgDAO().gravar(user);
	}

	public UserMsg autenticar(String usuario, String senha) throws Exception {
		return new UserMsgDAO().autenticar(usuario, senha);
	}
}
