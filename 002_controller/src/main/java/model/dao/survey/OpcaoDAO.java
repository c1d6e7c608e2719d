/*
 * Reads the options of one form from TSV_OPCAO, selected by questionnaire id and form sequence.
 * FormularioDAO calls buscarTodos once per form. Only the select template is used by the methods
 * here.
 */
package model.dao.survey;

import java.util.ArrayList;

import model.business.survey.Opcao;
import model.dao.factory.ConnectionFactory;

public class OpcaoDAO extends ConnectionFactory {
	
	public OpcaoDAO() {
		this.selectSQL = "SELECT ID_QUEST, SEQ_FORM, COD_OPCAO, TEXTO FROM TSV_OPCAO";
		this.insertSQL = "INSERT INTO TSV_OPCAO (ID_QUEST, SEQ_FORM, COD_OPCAO, TEXTO) VALUES (?, ?, ?, ?);";
		this.updateSQL = "UPDATE SET TSV_OPCAO SET COD_OPCAO=?, TEXTO=? WHERE ID_QUEST=? AND SEQ_FORM=?;";
		this.deleteSQL = "DELETE FROM TSV_OPCAO WHERE ID_QUEST=? AND SEQ_FORM=?;";
	}

	
	public ArrayList<Opcao> buscarTodos(int idQuest, int sequencial) throws Exception {
		ArrayList<Opcao> lista = new ArrayList<Opcao>();
		try {
			// idQuest binds to ID_QUEST and sequencial to SEQ_FORM, in that order. No match gives
			// an empty list.
			query = this.getRegistros(this.selectSQL +" WHERE ID_QUEST=? AND SEQ_FORM=?", idQuest, sequencial);
			while (query.next()) {	lista.add(this.getObjeto()); }
		} finally {
			this.closeConnection();
		}
		return lista;
	}	

	
	/**
	 * Maps the current cursor row. COD_OPCAO is read as text, not as a number.
	 */
	private Opcao getObjeto() throws Exception {
		Opcao opcao = new Opcao();
		opcao.setIdQuest(this.query.getInt("ID_QUEST"));
		opcao.setSeqForm(this.query.getInt("SEQ_FORM"));
		opcao.setCodOpcao(this.query.getString("COD_OPCAO"));
		opcao.setTexto(this.query.getString("TEXTO"));
		return opcao;
	}
	
}
