/*
 * Carries a site's id, its owning user's id and its domain, plus the list of search terms that
 * belongs to it.
 */
package model.business.autoclick;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's site with its search terms; getTermos never returns null.
 */
public class Site {

	private int id;
	private int idUsuario;
	private String dominio;
	/**
	 * Starts empty and has no setter, so terms are added by changing the list that getTermos
	 * returns.
	 */
	private List<TermoPesquisa> termos = new ArrayList<>();

	public int getId() {
		return id;
	}

	public int getIdUsuario() {
		return idUsuario;
	}

	public String getDominio() {
		return dominio;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
	}

	public void setDominio(String dominio) {
		this.dominio = dominio;
	}

	public List<TermoPesquisa> getTermos() {
		return termos;
	}
}
