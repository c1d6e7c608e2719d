/*
 * Reads and writes USUARIO rows as UserAutoClick objects. autenticar and buscarTodos fill the
 * inherited query cursor and map each row through getObjeto. gravar and delete build their SQL on
 * each call and hand it to executa, so only the select string is set in the constructor.
 */
package model.dao.autoclick;

import java.util.ArrayList;

import model.business.autoclick.UserAutoClick;
import model.dao.factory.ConnectionFactory;

public class UserAutoClickDAO extends ConnectionFactory {
		
	public UserAutoClickDAO() {
		selectSQL = "SELECT ID, NOME, FONE, ENDERECO, BAIRRO, MUNICIPIO, UF, EMAIL, SENHA, ATIVO, ID_PLANO FROM USUARIO";		
	}
	
	public UserAutoClick autenticar(String usuario, String senha) throws Exception {
		try{
			// Matches on e-mail and password together, and when no row matches the caller gets
			// null rather than an exception.
			query = this.getRegistros("SELECT * FROM USUARIO WHERE EMAIL=? AND SENHA=?;", usuario, senha);
			if (query.next()){
				return this.getObjeto();
			}
			return null;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Copies only ID, EMAIL and SENHA, so other selected columns such as NOME and ATIVO stay unset
	 * on the returned object, including in buscarTodos.
	 */
	private UserAutoClick getObjeto() throws Exception{
		UserAutoClick user = new UserAutoClick();
		user.setId(query.getInt("ID"));
		user.setEmail(query.getString("EMAIL"));
		user.setSenha(query.getString("SENHA"));
		return user;
	}	
	
	public boolean gravar(UserAutoClick objeto) throws Exception {
		// An id above zero updates that user. Otherwise a new id from getID is stored on the
		// object before the insert. In both cases the boolean from executa is returned unchanged.
		if (objeto.getId() >0){
			updateSQL = "UPDATE USUARIO SET EMAIL=?, NOME=?, SENHA=?, ATIVO=? WHERE ID=?";
			return executa(updateSQL, objeto.getEmail(), objeto.getNome(), objeto.getSenha(), objeto.getAtivo(), objeto.getId());					
		}else {			
			insertSQL = "INSERT INTO USUARIO (ID, NOME, SENHA, EMAIL, ATIVO) VALUES (?, ?, ?, ?, ?);";
			objeto.setId(getID("USUARIO"));
			return executa(insertSQL,objeto.getId(), objeto.getNome(), objeto.getSenha(), objeto.getEmail(),objeto.getAtivo());
		}
	}

	public ArrayList<UserAutoClick> buscarTodos() throws Exception {
		try {
			ArrayList<UserAutoClick> lista = new ArrayList<UserAutoClick>();
			query = getRegistros(selectSQL);		
			while (query.next())
				lista.add(this.getObjeto());				
			return lista;
		} finally {
			this.closeConnection();
		}
	}

	public Boolean delete(int idUsuario) throws Exception {
		deleteSQL = "DELETE FROM USUARIO WHERE ID=?";
		return executa(deleteSQL, idUsuario);
	}

}
