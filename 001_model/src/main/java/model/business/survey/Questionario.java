/*
 * Holds one questionnaire as plain properties: an int id, a description, a timestamp and an int
 * status, plus its Formulario forms. Each getter hands back the stored field, so the list from
 * getFormularios is the one kept here, and it is null until setFormularios runs.
 */
package model.business.survey;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * A questionnaire (TSV_QUEST) with its forms.
 */
public class Questionario {

	private int id;
	private String descricao;
	private Timestamp dataHora;
	private int situacao;
	private ArrayList<Formulario> formularios;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Timestamp getDataHora() {
		return dataHora;
	}

	public void setDataHora(Timestamp dataHora) {
		this.dataHora = dataHora;
	}

	public int getSituacao() {
		return situacao;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}

	public ArrayList<Formulario> getFormularios() {
		return formularios;
	}

	public void setFormularios(ArrayList<Formulario> formularios) {
		this.formularios = formularios;
	}
}
