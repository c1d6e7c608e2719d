/*
 * Loads the forms of one questionnaire from TSV_FORM. Each form read by getObjeto gets its option
 * list from OpcaoDAO, keyed by the form's ID_QUEST and SEQUENCIAL. Only the select template is
 * used here.
 */
package model.dao.survey;

import java.util.ArrayList;

import model.business.survey.Formulario;
import model.dao.factory.ConnectionFactory;

public class FormularioDAO extends ConnectionFactory {

	public FormularioDAO() {
		this.selectSQL = "SELECT ID_QUEST, SEQUENCIAL, TEXTO, RELEVANCIA FROM TSV_FORM";
		this.insertSQL = "INSERT INTO TSV_FORM (ID_QUEST, SEQUENCIAL, TEXTO, RELEVANCIA) VALUES (?, ?, ?, ?);";
		this.updateSQL = "UPDATE TSV_FORM SET TEXTO=?, RELEVANCIA=? WHERE ID_QUEST=? AND SEQUENCIAL=?";
		this.deleteSQL = "DELETE FROM TSV_FORM WHERE ID_QUEST=? AND SEQUENCIAL=?;";
	}


	public Formulario getObjeto() throws Exception {
		Formulario form = new Formulario();
		form.setIdQuest(this.query.getInt("ID_QUEST"));
		form.setSequencial(this.query.getInt("SEQUENCIAL"));
		form.setRelevancia(this.query.getInt("RELEVANCIA"));
		form.setTexto(this.query.getString("TEXTO"));
		// A new OpcaoDAO runs its own query, so this DAO's cursor stays on the current form row.
		// This costs one extra query per form.
		form.setOpcoes(new OpcaoDAO().buscarTodos(form.getIdQuest(), form.getSequencial()));
		return form;
	}


	public ArrayList<Formulario> buscarTodos(int idQuest) throws Exception {
		ArrayList<Formulario> lista = new ArrayList<Formulario>();
		try {
			// There is no ORDER BY, so forms come back in whatever order the database returns
			// them.
			query = this.getRegistros(this.selectSQL +" WHERE ID_QUEST=?", idQuest);
			while (query.next()) {	lista.add(this.getObjeto()); }
		} finally {
			this.closeConnection();
		}
		return lista;
	}
	
}
