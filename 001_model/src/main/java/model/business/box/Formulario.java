/*
 * A serializable pair of a form code and name; both are plain strings with no defaults or checks.
 */
package model.business.box;

import java.io.Serializable;

public class Formulario implements Serializable {	

	private static final long serialVersionUID = 1L;
	private String codForm;
	private String nome;
	
	public String getCodForm() {
		return codForm;
	}
	public void setCodForm(String codForm) {
		this.codForm = codForm;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	
}
