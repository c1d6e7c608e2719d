/*
 * Serializable record that assigns an employee to a project by linking idProjeto and
 * idFuncionario. It holds an atribuicao text, two hour counts, an infoUtilizada note, an int
 * status and an atualizacao timestamp. Each accessor only stores or returns its field.
 */
package model.business.planoProjeto;

import java.io.Serializable;
import java.sql.Timestamp;

public class ProjetoFuncionario implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private int idProjeto;
	private int idFuncionario;
	private String atribuicao;
	/**
	 * Hours are doubles, so fractions such as 1.5 are kept. Nothing here checks that either count
	 * is non-negative or that horasUtilizada stays within horasAproxAlocada.
	 */
	private double horasAproxAlocada;
	private double horasUtilizada;
	private String infoUtilizada;
	/**
	 * Defaults to 0 when never set.
	 */
	private int status;
	/**
	 * Null until set.
	 */
	private Timestamp atualizacao;
	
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
	public int getIdFuncionario() {
		return idFuncionario;
	}
	public void setIdFuncionario(int idFuncionario) {
		this.idFuncionario = idFuncionario;
	}
	public String getAtribuicao() {
		return atribuicao;
	}
	public void setAtribuicao(String atribuicao) {
		this.atribuicao = atribuicao;
	}
	public double getHorasAproxAlocada() {
		return horasAproxAlocada;
	}
	public void setHorasAproxAlocada(double horasAproxAlocada) {
		this.horasAproxAlocada = horasAproxAlocada;
	}
	public double getHorasUtilizada() {
		return horasUtilizada;
	}
	public void setHorasUtilizada(double horasUtilizada) {
		this.horasUtilizada = horasUtilizada;
	}
	public String getInfoUtilizada() {
		return infoUtilizada;
	}
	public void setInfoUtilizada(String infoUtilizada) {
		this.infoUtilizada = infoUtilizada;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public Timestamp getAtualizacao() {
		return atualizacao;
	}
	public void setAtualizacao(Timestamp atualizacao) {
		this.atualizacao = atualizacao;
	}
	
}
