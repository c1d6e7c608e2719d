package model.dao.comercial;

import model.business.comercial.UserComercial;
import model.business.entidade.ViewEntidade;
import model.dao.factory.ConnectionFactory;

public class UserComercialDAO extends ConnectionFactory {
    
    private UserComercial getObjeto() throws Exception{
        UserComercial value = new UserComercial();
        value.setFuncionario(new ViewEntidade(query.getInt("id_funcionario")));
        value.setUsuario(query.getString("usuario"));
        value.setSenha(query.getString("senha"));
        value.setSituacao(query.getInt("ativo"));
        return value;
    }
    
    public UserComercial autenticar(String usuario, String senha) throws Exception {
        try {
            query = getRegistros("SELECT id_funcionario, usuario, senha, ativo "
                      + "FROM tusuario_comercial WHERE usuario=? AND senha=?;",
                                                                 usuario, senha);
            if (!query.next())
                return null;
            
            return getObjeto();
                
        } finally{
            closeConnection();
        }
    }
    
    public boolean gravar(UserComercial objeto) throws Exception{
        
        return true;
    }

}
