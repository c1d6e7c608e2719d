/*
 * Abstract importer that runs the base CSV setup, then saves a newly constructed Produto through
 * ProdutoBusiness.
 */
package controller.importador;

import controller.produto.ProdutoBusiness;

import model.business.produto.Produto;

public abstract class ImportaProdutos extends Importador {

	private static final long serialVersionUID = 1L;

	@Override
	protected void importar() throws Exception {
		super.importar();
		Produto produto = new Produto();
		ProdutoBusiness business = new ProdutoBusiness();
		business.gravar(produto);
	}

}
