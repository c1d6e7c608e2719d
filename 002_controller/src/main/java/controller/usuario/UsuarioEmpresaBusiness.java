/*
 * Passes a login by user, password and company to a fresh UsuarioEmpresaDAO and returns whatever
 * it yields.
 */
package controller.usuario;

import model.business.usuario.UsuarioEmpresa;
import model.dao.usuario.UsuarioEmpresaDAO;

public class UsuarioEmpresaBusiness {

	public UsuarioEmpresa logar(String usuario, String senha, int idEmpresa) throws Exception {
		return new UsuarioEmpresaDAO().logar(usuario, senha, idEmpresa);
	}

}
