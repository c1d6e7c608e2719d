/*
 * One selectable option with a code, display text and a selected flag, plus the idQuest and
 * seqForm ints that tie it to a parent entry.
 */
package model.business.survey;

import java.io.Serializable;

public class Opcao implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private int idQuest;
	private int seqForm;
	private String codOpcao;
	private String texto;
	private boolean selecionado;
	
	public Opcao(){
		
	}
	
	/**
	 * Sets only the code and text, so idQuest and seqForm stay 0 and selecionado stays false until
	 * their setters are called.
	 */
	public Opcao(String codOpcao, String texto){
		this.codOpcao = codOpcao;
		this.texto = texto;
	}
	
	public boolean isSelecionado() {
		return selecionado;
	}
	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}
	public String getCodOpcao() {
		return codOpcao;
	}
	public void setCodOpcao(String codOpcao) {
		this.codOpcao = codOpcao;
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
	public String getTexto() {
		return texto;
	}
	public void setTexto(String texto) {
		this.texto = texto;
	}
	
	@Override
	public String toString(){
		// String.valueOf turns a null code into "null", so the StringBuilder constructor does not
		// throw; texto is appended as is. For example, code "A" and text "Yes" give "A - Yes".
		return new StringBuilder(String.valueOf(codOpcao)).append(" - ").append(texto).toString();
	}

}
