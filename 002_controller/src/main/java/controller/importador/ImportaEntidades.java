/*
 * Runs the base CSV setup, then saves a newly constructed, unfilled ViewEntidade through
 * EntidadeBusiness.
 */
package controller.importador;

import controller.entidade.EntidadeBusiness;

import model.business.entidade.ViewEntidade;

public class ImportaEntidades extends Importador {

	private static final long serialVersionUID = 1L;

	@Override
	protected void importar() throws Exception {
		// The save below runs whether or not the base class found the file.
		super.importar();
		ViewEntidade entidade = new ViewEntidade();
		EntidadeBusiness business = new EntidadeBusiness();
		business.gravar(entidade);
	}
}
