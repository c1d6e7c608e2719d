/*
 * Holds the term text, fixed at construction because no setter exists, and an id that is assigned
 * later through setId.
 */
package model.business.autoclick;

/**
 * One search term of a Site.
 */
public class TermoPesquisa {

	private int id;
	private String termo;

	public TermoPesquisa(String termo) {
		this.termo = termo;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTermo() {
		return termo;
	}
}
