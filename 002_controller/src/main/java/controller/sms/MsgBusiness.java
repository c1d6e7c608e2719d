/*
 * Forwards saving, deleting, per-user listing and lookup of SMS messages to a fresh MsgDAO on each
 * call, and returns its result unchanged.
 */
package controller.sms;

import java.util.ArrayList;

import model.business.sms.Msg;
import model.dao.sms.MsgDAO;

public class MsgBusiness {
	public boolean gravar(Msg msg) throws Exception {
		return new MsgDAO().gravar(msg);
	}

	public boolean deletar(int id) throws Exception {
		return new MsgDAO().deletar(id);
	}

	public ArrayList<Msg> buscarTodos(int idUsuario) throws Exception {
		return new MsgDAO().buscarTodos(idUsuario);
	}

	public Msg buscar(int id) throws Exception {
		return new MsgDAO().buscar(id);
	}
}
