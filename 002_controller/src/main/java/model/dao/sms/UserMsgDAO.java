/*
 * Authenticates and stores SMS users in tusuario_sms. There is no constructor here, so gravar
 * assigns the inherited insert or update text in whichever branch it takes.
 */
package model.dao.sms;

import model.business.sms.UserMsg;
import model.dao.factory.ConnectionFactory;

public class UserMsgDAO extends ConnectionFactory {
	
	private UserMsg getObjeto() throws Exception {
		UserMsg usuario = new UserMsg();
		usuario.setId(this.query.getInt("id"));
		usuario.setEmail(this.query.getString("email"));
		usuario.setUsuario(this.query.getString("usuario"));
		usuario.setSenha(this.query.getString("senha"));
		usuario.setSituacao(this.query.getInt("situacao"));
		return usuario;
	}
	
	public UserMsg autenticar(String usuario, String senha) throws Exception {
		try {
			// Both usuario and senha must match a row. No match returns null.
			this.query = this.getRegistros("SELECT id, usuario, senha, email, situacao FROM tusuario_sms WHERE usuario=? AND senha=?;", usuario, senha);
			if (!this.query.next()) {
				return null;
			}
			return this.getObjeto();
		} finally {
			this.closeConnection();
		}
	}	
		
	public boolean gravar(UserMsg objeto) throws Exception {
		// An id above zero means an existing user to update. Zero or below inserts under a new id
		// from getID, which is written back to objeto.
		if (objeto.getId()>0) {
			this.updateSQL = "UPDATE tusuario_sms SET email=?, usuario=?, senha=?, situacao=? WHERE id=?";
			return this.executa(this.updateSQL, objeto.getEmail(), objeto.getUsuario(), objeto.getSenha(), objeto.getSituacao(), objeto.getId());
		} else {
			this.insertSQL = "INSERT INTO tusuario_sms (id, usuario, senha, email, situacao) VALUES (?, ?, ?, ?, ?);";
			objeto.setId(this.getID("tusuario_sms"));
			// Parameters follow the insert's column order (usuario, senha, email), which differs
			// from the update's.
			return this.executa(this.insertSQL, objeto.getId(), objeto.getUsuario(), objeto.getSenha(), objeto.getEmail(), objeto.getSituacao());
		}
	}
	
}
