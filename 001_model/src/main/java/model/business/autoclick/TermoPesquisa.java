package model.business.autoclick;

/**
 * One search term of a Site.
 */
public class TermoPesquisa {

	private String termo;

	public TermoPesquisa(String termo) {
		this.termo = termo;
	}
}
