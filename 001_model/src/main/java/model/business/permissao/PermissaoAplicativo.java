/*
 * Serializable record that links an idUsuario to an idSubAreaAcao under its own id; all three int
 * fields start at 0 and change only through their setters.
 */
package model.business.permissao;

import java.io.Serializable;

public class PermissaoAplicativo implements Serializable {
	/**
	 * Fixed version stamp; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private int idUsuario;
	private int idSubAreaAcao;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIdSubAreaAcao() {
		return idSubAreaAcao;
	}
	public void setIdSubAreaAcao(int idSubAreaAcao) {
		this.idSubAreaAcao = idSubAreaAcao;
	}
	public int getIdUsuario() {
		return idUsuario;
	}
	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
	}
	
}
