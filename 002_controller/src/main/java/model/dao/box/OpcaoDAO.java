/*
 * Manages options in table opca, each identified by the pair of form code and option code. Reads
 * go through the inherited query cursor and getObjeto. gravar checks existence with a count query
 * before choosing between update and insert, and the single-code overload of buscar lists every
 * option of one form.
 */
package model.dao.box;

import java.util.ArrayList;

import model.business.box.Opcao;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;

public class OpcaoDAO extends ConnectionFactory {
	
	public OpcaoDAO(){
		selectSQL = "SELECT COD_FORM, COD_OPCA, TXT_OPCA FROM opca";
		insertSQL = "INSERT INTO opca (COD_FORM, COD_OPCA, TXT_OPCA) VALUES (?, ?, ?);";
		updateSQL = "UPDATE opca SET TXT_OPCA = ? WHERE COD_OPCA = ? AND COD_FORM = ?;";
		deleteSQL = "DELETE FROM opca WHERE COD_FORM=? AND COD_OPCA = ?;";
	}
		
	/**
	 * Both codes are needed to find one option, and the result is null when the pair is absent.
	 */
	public Opcao buscar(String codForm, String codOpca) throws Exception {
		query = getRegistros(selectSQL + " WHERE COD_FORM=? AND COD_OPCA=?;", codForm, codOpca);
		try {
			if (query.next())
				return this.getObjeto();
			return null;
		} finally {
			closeConnection();
		}
	}
	
	public Opcao getObjeto() throws Exception {
		Opcao objeto = new Opcao();
		objeto.setCodForm(query.getString("COD_FORM"));
		objeto.setCodOpca(query.getString("COD_OPCA"));
		objeto.setTxtOpca(query.getString("TXT_OPCA"));
		return objeto;
	}
		
	public Resposta deletar(String codForm, String codOpca) throws Exception {
		return Resposta.getResposta(executa(deleteSQL, codForm, codOpca));		
	}	

	public Resposta gravar(Opcao opcao) throws Exception {
		// The parameter order follows each statement: the update takes text, option code, then
		// form code, while the insert takes form code, option code, then text.
		if (existeOpcao(opcao.getCodForm(), opcao.getCodOpca()))
			return Resposta.getResposta(executa(updateSQL, opcao.getTxtOpca(), opcao.getCodOpca(), opcao.getCodForm()));
		else 
			return Resposta.getResposta(executa(insertSQL, opcao.getCodForm(), opcao.getCodOpca(), opcao.getTxtOpca()));
	}
	
	/**
	 * A COUNT query without grouping yields exactly one row, so first() needs no check, and CONT
	 * above zero means the pair exists.
	 */
	private boolean existeOpcao(String codForm, String codOpca) throws Exception {
		query = getRegistros("SELECT COUNT(*) AS CONT FROM opca WHERE COD_FORM=? AND COD_OPCA=?", codForm, codOpca);
		query.first();
		if (query.getInt("CONT")>0)
			return true;
		return false;
	}

	/**
	 * Returns an empty list, not null, when the form has no options.
	 */
	public ArrayList<Opcao> buscar(String codForm) throws Exception {
		ArrayList<Opcao> lista = new ArrayList<Opcao>();
		query = getRegistros(this.selectSQL + " WHERE COD_FORM=?;", codForm);
		try {
			while (query.next()) 
				lista.add(this.getObjeto());				
		} finally {
			closeConnection();
		}
		return lista;
	}

}
