/*
 * Carries one answer: the user text identUsu, the moment of the answer, the questionnaire id and
 * form sequence it belongs to, and the chosen option code. It holds those keys as plain values
 * rather than Questionario or Formulario objects, so linking an answer back means matching idQuest
 * and seqForm.
 */
package model.business.survey;

import java.sql.Timestamp;

/**
 * One answer given to a form of a questionnaire (TSV_RESP_FORM_QUEST).
 */
public class RespFormQuest {

	private int id;
	private String identUsu;
	private Timestamp dataHora;
	/**
	 * Both keys are ints that read 0 until their setters run.
	 */
	private int idQuest;
	private int seqForm;
	private String codOpcao;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getIdentUsu() {
		return identUsu;
	}

	public void setIdentUsu(String identUsu) {
		this.identUsu = identUsu;
	}

	public Timestamp getDataHora() {
		return dataHora;
	}

	public void setDataHora(Timestamp dataHora) {
		this.dataHora = dataHora;
	}

	public int getIdQuest() {
		return idQuest;
	}

	public void setIdQuest(int idQuest) {
		this.idQuest = idQuest;
	}

	public int getSeqForm() {
		return seqForm;
	}

	public void setSeqForm(int seqForm) {
		this.seqForm = seqForm;
	}

	public String getCodOpcao() {
		return codOpcao;
	}

	public void setCodOpcao(String codOpcao) {
		this.codOpcao = codOpcao;
	}
}
