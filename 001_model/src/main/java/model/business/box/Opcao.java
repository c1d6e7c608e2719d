/*
 * A serializable option of a form, keyed by the form code plus its own code, with a display text.
 */
package model.business.box;

import java.io.Serializable;

public class Opcao implements Serializable {

	private static final long serialVersionUID = 1L;
	private String codForm;
	private String codOpca;
	private String txtOpca;
	
	
	public String getCodForm() {
		return codForm;
	}
	public void setCodForm(String codForm) {
		this.codForm = codForm;
	}
	public String getCodOpca() {
		return codOpca;
	}
	public void setCodOpca(String codOpca) {
		this.codOpca = codOpca;
	}
	public String getTxtOpca() {
		return txtOpca;
	}
	public void setTxtOpca(String txtOpca) {
		this.txtOpca = txtOpca;
	}
	
	@Override
	public String toString() {
		return txtOpca ;
	}
	
	
}
