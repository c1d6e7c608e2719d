/*
 * Serializable history row that points at a schedule entry through idProjCron. It holds a
 * description, an idProcesso, an idResp and an atualizacao timestamp, each reached through a plain
 * getter and setter.
 */
package model.business.planoProjeto;

import java.io.Serializable;
import java.sql.Timestamp;

public class ProjetoCronogramaHist implements Serializable{
	private static final long serialVersionUID = 1L;
	private int id;
	private int idProjCron;
	private String descricao;
	private int idProcesso;
	private int idResp;
	/**
	 * Stays null until set, while the int ids default to 0.
	 */
	private Timestamp atualizacao;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIdProjCron() {
		return idProjCron;
	}
	public void setIdProjCron(int idProjCron) {
		this.idProjCron = idProjCron;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public int getIdProcesso() {
		return idProcesso;
	}
	public void setIdProcesso(int idProcesso) {
		this.idProcesso = idProcesso;
	}
	public int getIdResp() {
		return idResp;
	}
	public void setIdResp(int idResp) {
		this.idResp = idResp;
	}
	public Timestamp getAtualizacao() {
		return atualizacao;
	}
	public void setAtualizacao(Timestamp atualizacao) {
		this.atualizacao = atualizacao;
	}
	
	
}
