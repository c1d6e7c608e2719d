/*
 * Hands saving and login checks for UserComercial to a fresh UserComercialDAO per call, returning
 * its result unchanged.
 */
package controller.comercial;

import model.business.comercial.UserComercial;
import model.dao.comercial.UserComercialDAO;

public class UserComercialBusiness {

    public boolean gravar(UserComercial user) throws Exception {
        return new UserComercialDAO().gravar(user);
    }

    public UserComercial autenticar(String usuario, String senha) throws Exception  {
        return new UserComercialDAO().autenticar(usuario, senha);
    }
}
