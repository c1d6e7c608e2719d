/*
 * Pairs a Usuario with an Empresa in one serializable object so both can travel together; each is
 * null until its setter is called.
 */
package model.business.usuario;

import java.io.Serializable;

import model.business.empresa.Empresa;

/**
 * A logged-in user together with the company it entered.
 */
public class UsuarioEmpresa implements Serializable {

	private static final long serialVersionUID = 1L;

	private Empresa empresa;
	private Usuario usuario;

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}
}
