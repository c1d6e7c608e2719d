package model.business.frota;

/**
 * Vehicle expense an account payable may be tied to.
 */
public class VeiculoDespesa {

	private int id;

	public VeiculoDespesa() {
	}

	public VeiculoDespesa(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
