package model.business.autoclick;

/**
 * Search provider a LogTermoPesquisa ran on.
 */
public class ProvedorBusca {

	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
