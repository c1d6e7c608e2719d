/*
 * Authenticates users against TUSUARIOS and loads a user by id. Both methods leave a row in the
 * shared query cursor and then call getObjeto. getObjeto copies the row's fields and loads the
 * linked entity through a separate ViewEntidadeDAO.
 */
package model.dao.usuario;

import java.sql.SQLException;

import model.business.usuario.Usuario;
import model.dao.entidade.ViewEntidadeDAO;
import model.dao.factory.ConnectionFactory;

import sys.util.BsCript;

public class UsuarioDAO extends ConnectionFactory {

    public UsuarioDAO() {
    }

    /**
     * The login is upper-cased and the password is passed through BsCript.criptografa before it is
     * compared with SENHA. Stored passwords must be in that same form. No match and any
     * SQLException both produce the same message, so callers cannot tell them apart.
     */
    public Usuario logar(String usuario, String senha) throws Exception {
        try {
            query = getRegistros("SELECT USU.* FROM TUSUARIOS USU WHERE USU.LOGIN=? AND USU.SENHA=?",
                    usuario.toUpperCase(),
                    BsCript.criptografa(senha));
            if (!query.next()) {
                throw new SQLException("Falha de autenticacao!");
            }
            return getObjeto();
        } catch (SQLException e) {
            throw new SQLException("Falha de autenticacao!");
        } finally {
            closeConnection();
        }
    }

    private Usuario getObjeto() throws Exception {
        Usuario objeto = new Usuario();
        objeto.setId(query.getInt("ID"));
        objeto.setLogin(query.getString("LOGIN"));
        objeto.setSenha(query.getString("SENHA"));
        objeto.setNivel(query.getInt("NIVEL"));
        objeto.setStatus(query.getInt("STATUS"));
        // A new ViewEntidadeDAO is used, so the nested lookup does not disturb this instance's
        // query cursor.
        objeto.setFuncionario(new ViewEntidadeDAO().buscar(query.getInt("ID_ENTIDADE")));
        return objeto;
    }

    public Usuario buscar(int id) throws Exception {
        try {
            query = getRegistros("SELECT USU.* FROM TUSUARIOS USU WHERE USU.ID=?;", id);
            // An unknown id raises the same authentication failure as a bad login.
            if (!query.next()) {
                throw new SQLException("Falha de autenticacao!");
            }
            return getObjeto();
        } finally {
            closeConnection();
        }
    }
}
