package controller.autoclick;

import model.business.autoclick.UserAutoClick;
import model.dao.autoclick.UserAutoClickDAO;

/**
 * Forwards user saves and login checks to a new UserAutoClickDAO on each call, and returns its
 * result unchanged.
 */
public class UserAutoClickBusiness {
	public boolean gravar(UserAutoClick user) throws Exception {
		return new UserAutoClickDAO().gravar(user);
	}

	public UserAutoClick autenticar(String usuario, String senha) throws Exception {
		return new UserAutoClickDAO().autenticar(usuario, senha);
	}
}
