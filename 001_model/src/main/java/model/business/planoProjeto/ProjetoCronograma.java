/*
 * Serializable schedule entry tied to a project through idProjeto. It holds a description, two
 * pairs of start and end timestamps, an atualizacao timestamp and an int status. Every accessor
 * only stores or returns its field, and nothing checks that a start comes before its end.
 */
package model.business.planoProjeto;

import java.io.Serializable;
import java.sql.Timestamp;

public class ProjetoCronograma implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private int idProjeto;
	private String descricao;
	/**
	 * dtHrPrevInicio and dtHrPrevFim form one start/end pair, and dtHrInicio and dtHrFim form
	 * another. All four stay null until set.
	 */
	private Timestamp dtHrPrevInicio;
	private Timestamp dtHrPrevFim;
	private Timestamp dtHrInicio;
	private Timestamp dtHrFim;
	private Timestamp atualizacao;
	/**
	 * A plain int that defaults to 0 when never set; no range is enforced here.
	 */
	private int status;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIdProjeto() {
		return idProjeto;
	}
	public void setIdProjeto(int idProjeto) {
		this.idProjeto = idProjeto;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public Timestamp getDtHrPrevInicio() {
		return dtHrPrevInicio;
	}
	public void setDtHrPrevInicio(Timestamp dtHrPrevInicio) {
		this.dtHrPrevInicio = dtHrPrevInicio;
	}
	public Timestamp getDtHrPrevFim() {
		return dtHrPrevFim;
	}
	public void setDtHrPrevFim(Timestamp dtHrPrevFim) {
		this.dtHrPrevFim = dtHrPrevFim;
	}
	public Timestamp getDtHrInicio() {
		return dtHrInicio;
	}
	public void setDtHrInicio(Timestamp dtHrInicio) {
		this.dtHrInicio = dtHrInicio;
	}
	public Timestamp getDtHrFim() {
		return dtHrFim;
	}
	public void setDtHrFim(Timestamp dtHrFim) {
		this.dtHrFim = dtHrFim;
	}
	public Timestamp getAtualizacao() {
		return atualizacao;
	}
	public void setAtualizacao(Timestamp atualizacao) {
		this.atualizacao = atualizacao;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
}
