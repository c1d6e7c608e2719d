/*
 * Stores survey answers in TSV_RESP_FORM_QUEST. Each row ties a questionnaire, form sequence and
 * option code to INDENT_USU and DATA_HORA.
 */
package model.dao.survey;

import java.util.ArrayList;

import model.business.resposta.Resposta;
import model.business.survey.RespFormQuest;
import model.dao.factory.ConnectionFactory;

public class RespFormQuestDAO extends ConnectionFactory {

	public RespFormQuestDAO() {
		this.selectSQL = "SELECT ID, INDENT_USU, DATA_HORA, ID_QUEST, SEQ_FORM, COD_OPCAO FROM TSV_RESP_FORM_QUEST";
		this.insertSQL = "INSERT INTO TSV_RESP_FORM_QUEST (ID, INDENT_USU, DATA_HORA, ID_QUEST, SEQ_FORM, COD_OPCAO) VALUES (?, ?, ?, ?, ?, ?);";
		this.updateSQL = "UPDATE TSV_RESP_FORM_QUEST SET INDENT_USU=?, DATA_HORA=?, ID_QUEST=?, SEQ_FORM=?, COD_OPCAO=? WHERE ID=?;";
		this.deleteSQL = "DELETE FROM TSV_RESP_FORM_QUEST WHERE ID=?;";
	}	
	

	public Resposta registar(RespFormQuest objeto) throws Exception {
		// Each answer is always a new row: the id comes from getID and is written into objeto
		// before the insert. The boolean from executa is wrapped into a Resposta.
		objeto.setId(this.getID("TSV_RESP_FORM_QUEST"));
		return Resposta.getResposta(this.executa(this.insertSQL,
				objeto.getId(), 
				objeto.getIdentUsu(), 
				objeto.getDataHora(), 
				objeto.getIdQuest(), 
				objeto.getSeqForm(),
				objeto.getCodOpcao()
				));
	}

	
	public ArrayList<RespFormQuest> buscarTodos(int idQuest) throws Exception {
		return new ArrayList<RespFormQuest>();
	}
	
}
