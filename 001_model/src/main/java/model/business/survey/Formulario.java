/*
 * Holds one form entry as a serializable bean: a parent idQuest, a sequence number, text, an int
 * relevance and a list of Opcao choices. The option list is created lazily, so it is never
 * returned as null.
 */
package model.business.survey;

import java.io.Serializable;
import java.util.ArrayList;

public class Formulario implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private int idQuest;
	private int sequencial;
	private String texto;
	private int relevancia;
	
	private ArrayList<Opcao> opcoes;
	
	public int getSequencial() {
		return sequencial;
	}
	public void setSequencial(int sequencial) {
		this.sequencial = sequencial;
	}
	
	public int getIdQuest() {
		return idQuest;
	}
	public void setIdQuest(int idQuest) {
		this.idQuest = idQuest;
	}
	public ArrayList<Opcao> getOpcoes() {
		// Creates and stores an empty list on first read, so callers can add options straight to
		// the returned list. After setOpcoes(null), the next call starts a new empty list.
		if (opcoes == null){
			opcoes = new ArrayList<>();
		}
		return opcoes;
	}
	public void setOpcoes(ArrayList<Opcao> opcoes) {
		this.opcoes = opcoes;
	}
	public int getRelevancia() {
		return relevancia;
	}
	public void setRelevancia(int relevancia) {
		this.relevancia = relevancia;
	}
	public String getTexto() {
		return texto;
	}
	public void setTexto(String texto) {
		this.texto = texto;
	}
	
	

}
