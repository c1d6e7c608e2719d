/*
 * Stores answers in table resu, one row per user and form, holding the chosen option, a weight, a
 * status and a date. responder upserts that row, autenticar reports whether the user still has
 * rows with status 0, and getResu returns the oldest such row. getObjeto rebuilds the linked
 * Formulario and Opcao through their own DAOs.
 */
package model.dao.box;

import model.business.box.Resu;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;

public class ResuDAO extends ConnectionFactory {
 		
	public ResuDAO(){
		this.selectSQL = "SELECT USU_RESU, COD_FORM, COD_OPCA, PESO_RESU, STAT_RESU, DATA FROM resu";
		this.insertSQL = "INSERT INTO resu (USU_RESU, COD_FORM, COD_OPCA, PESO_RESU, STAT_RESU, DATA) VALUES (?, ?, ?, ?, ?, ?);";
		this.updateSQL = "UPDATE resu SET COD_OPCA = ?, PESO_RESU = ?, STAT_RESU = ?, DATA=? WHERE USU_RESU = ? AND COD_FORM = ?;";
		this.deleteSQL = "DELETE FROM resu WHERE USU_RESU = ? AND COD_FORM=?;";		
	}
	
	public Resu getObjeto() throws Exception {
		Resu objeto = new Resu();
		objeto.setUsuResu(query.getString("USU_RESU"));
		// COD_FORM is read twice because the option lookup needs both the form code and the option
		// code.
		objeto.setFormulario(new FormularioDAO().buscar(query.getString("COD_FORM")));
		objeto.setOpcao(new OpcaoDAO().buscar(query.getString("COD_FORM"), query.getString("COD_OPCA")));
		objeto.setPesoResu(query.getInt("PESO_RESU"));
		objeto.setStatResu(query.getInt("STAT_RESU"));
		objeto.setData(query.getDate("DATA"));
		return objeto;
	}

	public Resposta deletar(String usuResu, String codForm) throws Exception {		
		return Resposta.getResposta(executa(this.deleteSQL, usuResu, codForm));
	}

	public Resposta autenticar(String codUsu) throws Exception {
		// The result is true when at least one row for the user has STAT_RESU 0. For example, rows
		// with statuses 0 and 1 give CONT 1 and true, while rows all with status 1 give CONT 0 and
		// false.
		query = getRegistros("SELECT COUNT(RESU.COD_FORM) AS CONT FROM RESU WHERE (RESU.USU_RESU=?) AND (RESU.STAT_RESU=0);", codUsu);
		try {
			query.first();
			return Resposta.getResposta(query.getInt("CONT")>0);
		} finally {
			closeConnection();
		}
	}
	
	public Resposta responder(Resu objeto) throws Exception {
		// The key is user plus form code, so answering the same form again overwrites the previous
		// option, weight, status and date instead of adding a row.
		if (existeResu(objeto.getUsuResu(), objeto.getFormulario().getCodForm()))
			return Resposta.getResposta(this.executa(this.updateSQL,objeto.getOpcao().getCodOpca(), objeto.getPesoResu(), objeto.getStatResu(), objeto.getData(), objeto.getUsuResu(), objeto.getFormulario().getCodForm()));
		else 
			return Resposta.getResposta(this.executa(this.insertSQL, objeto.getUsuResu(), objeto.getFormulario().getCodForm(), objeto.getOpcao().getCodOpca(), objeto.getPesoResu(), objeto.getStatResu(), objeto.getData()));
	}

	private boolean existeResu(String usuResu, String codForm) throws Exception {
		query = getRegistros("SELECT COUNT(*) AS CONT FROM resu WHERE USU_RESU=? AND COD_FORM=?", usuResu, codForm);
		query.next();
		if (query.getInt("CONT")>0)
			return true;
		return false;
	}

	public Resu getResu(String codUsu) throws Exception {
		// Ordering by DATA ascending with ROWS 1 keeps only the earliest pending row, and the
		// result is null when the user has none.
		query = getRegistros("SELECT USU_RESU, COD_FORM, COD_OPCA, PESO_RESU, STAT_RESU, DATA FROM resu WHERE (USU_RESU=?) AND (STAT_RESU=0) ORDER BY DATA ASC ROWS 1;", codUsu);
		try {
			if (query.next())
				return this.getObjeto();						
			return null;
		} finally {
			closeConnection();
		}
	}

}
