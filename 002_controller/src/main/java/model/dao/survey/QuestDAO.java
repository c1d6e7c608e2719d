/*
 * Loads questionnaires from TSV_QUEST as full trees. getObjeto attaches the forms from
 * FormularioDAO, and each form attaches its options from OpcaoDAO. One questionnaire therefore
 * costs one query for itself, one for its forms and one per form.
 */
package model.dao.survey;

import java.util.ArrayList;

import model.business.survey.Questionario;
import model.dao.factory.ConnectionFactory;

public class QuestDAO extends ConnectionFactory {
	
	public QuestDAO() {
		this.selectSQL = "SELECT ID, DESCRICAO, DATA_HORA, SITUACAO FROM TSV_QUEST";
		this.insertSQL = "INSERT INTO TSV_QUEST (ID, DESCRICAO, DATA_HORA, SITUACAO) VALUES (?, ?, ?, ?);";
		this.updateSQL = "UPDATE TSV_QUEST SET DESCRICAO=?, DATA_HORA=?, SITUACAO=? WHERE ID=?;";
		this.deleteSQL = "DELETE FROM TSV_QUEST WHERE ID=?;";
	}

	
	public Questionario getObjeto() throws Exception {
		Questionario quest = new Questionario();
		quest.setId(this.query.getInt("ID"));
		quest.setDescricao(this.query.getString("DESCRICAO"));
		quest.setDataHora(this.query.getTimestamp("DATA_HORA"));
		quest.setSituacao(this.query.getInt("SITUACAO"));
		quest.setFormularios(new FormularioDAO().buscarTodos(quest.getId()));
		return quest;
	}
	
	
	/**
	 * Returns every questionnaire, whatever its SITUACAO.
	 */
	public ArrayList<Questionario> buscarTodos() throws Exception {
		ArrayList<Questionario> lista = new ArrayList<Questionario>();
		try {
			query = this.getRegistros(this.selectSQL);
			while (query.next()) {	lista.add(this.getObjeto());	}
		} finally {
			this.closeConnection();
		}
		return lista;
	}
	

	public Questionario buscar(int id) throws Exception {
		try {
			// Only a questionnaire with SITUACAO 1 is found. A row with this id but another
			// situation gives null, as does an unknown id.
			query = this.getRegistros(this.selectSQL + " WHERE ID=? AND SITUACAO=1", id);
			if (query.next()) {
			    return this.getObjeto();
			}
		} finally {
			this.closeConnection();
		}
		return null;
	}		
	
}
