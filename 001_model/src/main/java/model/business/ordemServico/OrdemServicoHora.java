package model.business.ordemServico;

/**
 * Hours worked on a service order (TDAV_SERVICOSH).
 */
public class OrdemServicoHora {

	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
