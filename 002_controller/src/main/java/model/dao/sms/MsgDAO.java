/*
 * Reads and writes SMS message rows of table tsms and maps each row to a Msg. The constructor
 * fills the inherited SQL templates. The finders run them through getRegistros and turn the shared
 * query cursor into Msg objects via getObjeto. gravar picks update or insert by whether the id
 * already exists.
 */
package model.dao.sms;

import java.util.ArrayList;

import model.business.sms.Msg;
import model.dao.factory.ConnectionFactory;

public class MsgDAO extends ConnectionFactory {

	public MsgDAO() {
		selectSQL = "SELECT id, emissao, id_usuario, ddd, fone, msg, situacao FROM tsms";
		deleteSQL = "DELETE FROM tsms";
		insertSQL = "INSERT INTO tsms (id, emissao, id_usuario, ddd, fone, msg, situacao) VALUES (?, ?,?,?,?,?,?);";
		updateSQL = "UPDATE tsms SET emissao=?, id_usuario=?, ddd=?, fone=?, msg=?, situacao=? WHERE id=?;";
	}

	/**
	 * Reads whichever row the shared query cursor is on, so callers must call next() first and see
	 * it return true.
	 */
	private Msg getObjeto() throws Exception {
		Msg msg = new Msg();
		msg.setId(query.getInt("id"));
		msg.setEmissao(query.getTimestamp("emissao"));
		msg.setIdUsuario(query.getInt("id_usuario"));
		msg.setDDD(query.getString("ddd"));
		msg.setFone(query.getString("fone"));
		msg.setMsg(query.getString("msg"));
		msg.setSituacao(query.getInt("situacao"));
		return msg;
	}

	public boolean gravar(Msg objeto) throws Exception {
		// An existing id is updated. Otherwise the object gets a new id from getID before the
		// insert, so the caller sees the stored id.
		if (this.existeID("tsms", objeto.getId())) {
			return this.executa(this.updateSQL, 
					objeto.getEmissao(),
					objeto.getIdUsuario(),
					objeto.getDDD(), 
					objeto.getFone(), 
					objeto.getMsg(),
					objeto.getSituacao(), 
					objeto.getId()
				);
		} else {
			objeto.setId(this.getID("tsms"));
			return this.executa(this.insertSQL, 
					objeto.getId(), 
					objeto.getEmissao(), 
					objeto.getIdUsuario(), 
					objeto.getDDD(), 
					objeto.getFone(), 
					objeto.getMsg(), 
					objeto.getSituacao()
				);
		}
	}

	public ArrayList<Msg> buscarTodos(int idUsuario) throws Exception {
		ArrayList<Msg> lista = new ArrayList<Msg>();
		try {
			// Lowest situacao comes first, then highest id within it. Rows (situacao 0, id 3), (1,
			// 7) and (0, 5) come back as 5, 3, 7.
			this.query = this.getRegistros(this.selectSQL +" WHERE id_usuario=? ORDER BY situacao ASC, ID DESC", idUsuario);
			while (this.query.next()) {	lista.add(this.getObjeto()); }
		} finally {
			this.closeConnection();
		}
		return lista;
	}

	public Msg buscar(int id) throws Exception {
		try {
			this.query = this.getRegistros(this.selectSQL + " WHERE id=?", id);
			if (!this.query.next()) {
				return null;
			}
		    return this.getObjeto();
		} finally {
			this.closeConnection();
		}
	}

	public boolean deletar(int id) throws Exception {
		return this.executa(this.deleteSQL + " where id=?", id);
	}

}
