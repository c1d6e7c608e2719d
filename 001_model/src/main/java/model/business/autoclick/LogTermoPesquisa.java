/*
 * A serializable log record of one search run. It ties a TermoPesquisa and a ProvedorBusca to the
 * time of the run and the number of links found. All fields are plain values set through setters,
 * with no defaults, checks or derived values.
 */
package model.business.autoclick;

import java.io.Serializable;
import java.sql.Timestamp;

public class LogTermoPesquisa implements Serializable {	
	
	private static final long serialVersionUID = 1L;
	private int id;
	private Timestamp horario;
	private TermoPesquisa termoPesquisa;
	private int linksEncontrados;
	private ProvedorBusca provedorBusca;
	
	

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Timestamp getHorario() {
		return horario;
	}

	public void setHorario(Timestamp horario) {
		this.horario = horario;
	}

	public int getLinksEncontrados() {
		return linksEncontrados;
	}

	/**
	 * Unlike the lazy getters of the agenda classes, this and getTermoPesquisa return null until a
	 * value has been set.
	 */
	public ProvedorBusca getProvedorBusca() {
		return provedorBusca;
	}

	public void setLinksEncontrados(int linksEncontrados) {
		this.linksEncontrados = linksEncontrados;
	}

	public TermoPesquisa getTermoPesquisa() {
		return termoPesquisa;
	}

	public void setProvedorBusca(ProvedorBusca provedorBusca) {
		this.provedorBusca = provedorBusca;
	}

	public void setTermoPesquisa(TermoPesquisa termoPesquisa) {
		this.termoPesquisa = termoPesquisa;
	}

	
	
	
	
}
