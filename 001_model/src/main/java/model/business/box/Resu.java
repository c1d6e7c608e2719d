/*
 * A serializable result row linking a user string, a Formulario and one of its Opcao choices with
 * a weight, a status and a date. The form and option getters build empty objects on first access.
 */
package model.business.box;

import java.io.Serializable;
import java.sql.Date;

public class Resu implements Serializable {
	private static final long serialVersionUID = 1L;
	private String usuResu;
	private Formulario formulario;
	private Opcao opcao;
	private int pesoResu;
	private int statResu;
	private Date data;
	
	

	public Date getData() {
		return data;
	}
	public void setData(Date data) {
		this.data = data;
	}
	public Formulario getFormulario() {
		// Creates and keeps an empty Formulario when none is set, so this never returns null;
		// getOpcao follows the same rule.
		if (formulario == null) {
			formulario = new Formulario();
		}
		return formulario;
	}
	public void setFormulario(Formulario formulario) {
		this.formulario = formulario;
	}
	public Opcao getOpcao() {
		if (opcao == null) {
			opcao = new Opcao();
		}
		return opcao;
	}
	public void setOpcao(Opcao opcao) {
		this.opcao = opcao;
	}
	public int getPesoResu() {
		return pesoResu;
	}
	public void setPesoResu(int pesoResu) {
		this.pesoResu = pesoResu;
	}
	public int getStatResu() {
		return statResu;
	}
	public void setStatResu(int statResu) {
		this.statResu = statResu;
	}
	public String getUsuResu() {
		return usuResu;
	}
	public void setUsuResu(String usuResu) {
		this.usuResu = usuResu;
	}
	
	@Override
	public int hashCode() {		
		return super.hashCode();
	}
	
	

}
