/*
 * Checks commercial users' logins against tusuario_comercial and saves their rows. Passwords pass
 * through BsCript.criptografa both when stored and when checked. Rows are mapped through the
 * inherited query cursor.
 */
package model.dao.comercial;

import model.business.comercial.UserComercial;
import model.business.entidade.ViewEntidade;
import model.dao.factory.ConnectionFactory;

import sys.util.BsCript;

public class UserComercialDAO extends ConnectionFactory {
    
    /**
     * Reads the row query is on; only the funcionario's id is set on the ViewEntidade.
     */
    private UserComercial getObjeto() throws Exception{
        UserComercial value = new UserComercial();
        value.setFuncionario(new ViewEntidade(query.getInt("id_funcionario")));
        value.setUsuario(query.getString("usuario"));
        value.setSenha(query.getString("senha"));
        value.setSituacao(query.getInt("ativo"));
        return value;
    }
    
    /**
     * The password is transformed before the lookup, so it is compared in its stored form. When no
     * row matches, the method returns null.
     */
    public UserComercial autenticar(String usuario, String senha) throws Exception {
        try {
            query = getRegistros("SELECT id_funcionario, usuario, senha, ativo "
                      + "FROM tusuario_comercial WHERE usuario=? AND senha=?;",
                                                                 usuario, BsCript.criptografa(senha));
            if (!query.next())
                return null;
            
            return getObjeto();
                
        } finally{
            closeConnection();
        }
    }
    
    /**
     * A rep with no funcionario yet is inserted under the next free id_funcionario, which the
     * object keeps; otherwise its row is updated. The password is stored in its BsCript form.
     */
    public boolean gravar(UserComercial objeto) throws Exception{
        // A non-null funcionario means the row already exists; it is updated by that id, which is
        // bound last.
        if (objeto.getFuncionario() != null) {
            updateSQL = "UPDATE tusuario_comercial SET usuario=?, senha=?, ativo=? WHERE id_funcionario=?";
            return executa(updateSQL, objeto.getUsuario(), BsCript.criptografa(objeto.getSenha()), objeto.getSituacao(), objeto.getFuncionario().getId());
        }
        // COALESCE makes the first id 1 on an empty table; otherwise the new id is one above the
        // highest stored id.
        query = getRegistros("SELECT COALESCE(MAX(id_funcionario), 0)+1 AS id FROM tusuario_comercial;");
        query.next();
        objeto.setFuncionario(new ViewEntidade(query.getInt("id")));
        insertSQL = "INSERT INTO tusuario_comercial (id_funcionario, usuario, senha, ativo) VALUES (?, ?, ?, ?);";
        return executa(insertSQL, objeto.getFuncionario().getId(), objeto.getUsuario(), BsCript.criptografa(objeto.getSenha()), objeto.getSituacao());
    }

}
