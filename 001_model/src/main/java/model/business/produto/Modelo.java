package model.business.produto;

import model.business.marcaProduto.MarcaProduto;
import model.business.modeloProduto.ModeloProduto;

/**
 * The product model (TMODELO) as the product screens name it: a ModeloProduto whose brand is
 * handled by its id.
 */
public class Modelo extends ModeloProduto {

	private static final long serialVersionUID = 1L;

	public int getIdMarca() {
		return getMarca() != null ? getMarca().getId() : 0;
	}

	public void setIdMarca(int idMarca) {
		if (getMarca() == null) {
			setMarca(new MarcaProduto());
		}
		getMarca().setId(idMarca);
	}
}
