/*
 * Loads and saves form rows keyed by the text code COD_FORM, mapping them to Formulario objects
 * through the inherited query cursor and writing through executa.
 */
package model.dao.box;

import model.business.box.Formulario;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;

public class FormularioDAO extends ConnectionFactory {

	public FormularioDAO(){
		selectSQL = "SELECT COD_FORM, NOM_FORM FROM form";
		insertSQL = "INSERT INTO form (COD_FORM, NOM_FORM) VALUES (?, ?);";
		updateSQL = "UPDATE form SET NOM_FORM = ? WHERE COD_FORM = ?;";
		deleteSQL = "DELETE FROM form WHERE COD_FORM = ?;";
	}

	public Formulario buscar(String codForm) throws Exception {
		try {
			// The WHERE clause is appended to the constructor's select, and the result is null
			// when the code has no row.
			query = getRegistros(selectSQL + " WHERE COD_FORM=?;", codForm);
			if (query.next())
				return this.getObjeto();
			return null;
		} finally {
			closeConnection();
		}
	}

	public Formulario getObjeto() throws Exception {
		Formulario objeto = new Formulario();
		objeto.setCodForm(query.getString("COD_FORM"));
		objeto.setNome(query.getString("NOM_FORM"));
		return objeto;
	}

	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	/**
	 * Works as an upsert: existeRegistro decides between renaming an existing code and inserting a
	 * new code and name pair. Any argument that is not a Formulario makes the cast throw
	 * ClassCastException.
	 */
	public Resposta gravar(Object objeto) throws Exception {
		Formulario box = (Formulario) objeto;
		if (existeRegistro("form", "COD_FORM", "=", box.getCodForm()))
			return Resposta.getResposta(executa(updateSQL, box.getNome(), box.getCodForm()));
		else
			return Resposta.getResposta(executa(insertSQL, box.getCodForm(), box.getNome()));
	}

}
