/*
 * Maps rows of LOG_TERMO_PESQUISA to LogTermoPesquisa objects and writes them back, using the SQL
 * strings set in the constructor and the query, execution and ID helpers it inherits. Each read
 * method runs a select into the inherited query field, and getObjeto then reads the current row of
 * that cursor, so getObjeto only works once query sits on a row. The read methods close the
 * connection in a finally block, while gravar and deletar go straight to executa.
 */
package model.dao.autoclick;

import java.util.ArrayList;

import model.business.autoclick.LogTermoPesquisa;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;

public class LogTermoPesquisaDAO extends ConnectionFactory {

	public LogTermoPesquisaDAO() {
		insertSQL =  "INSERT INTO LOG_TERMO_PESQUISA(" + 
						"ID, HORARIO, ID_TERMO_PESQUISA, ID_PROVEDOR_BUSCA, QTD_LINKS_VALIDOS) " + 
						"VALUES (?, ?, ?, ?, ?)";
		selectSQL = "SELECT ID, HORARIO, ID_TERMO_PESQUISA, ID_PROVEDOR_BUSCA, QTD_LINKS_VALIDOS FROM LOG_TERMO_PESQUISA";		
		updateSQL = "UPDATE LOG_TERMO_PESQUISA SET HORARIO=?, QTD_LINKS_VALIDOS=?, ID_TERMO_PESQUISA=? ,ID_PROVEDOR_BUSCA=? WHERE ID=?";			
		deleteSQL = "DELETE FROM LOG_TERMO_PESQUISA WHERE ID=?";		
	}
		
	public ArrayList<LogTermoPesquisa> buscarTodos() throws Exception {
		try {
			ArrayList<LogTermoPesquisa> lista = new ArrayList<LogTermoPesquisa>();
			query = getRegistros(selectSQL);		
			while (query.next())
				lista.add(this.getObjeto());				
			return lista;
		} finally {
			 this.closeConnection();
		}
	}	

	public LogTermoPesquisa buscar(int id) throws Exception {
		try {
			query = getRegistros(selectSQL + " WHERE ID=?", id);
			if (!query.next()) return null;
			return this.getObjeto();
		} finally {
			 this.closeConnection();
		}
	}		
			
	public Resposta deletar(Object id) throws Exception {		
		return Resposta.getResposta(executa("DELETE FROM LOG_TERMO_PESQUISA WHERE ID=?", id));
	}	
	
	/**
	 * Besides the plain columns, each row costs two further lookups, one for the search term and
	 * one for the search provider, each through a new DAO instance.
	 */
	public LogTermoPesquisa getObjeto() throws Exception {		
		LogTermoPesquisa objeto = new LogTermoPesquisa();
		objeto.setId(query.getInt("ID"));
		objeto.setHorario(query.getTimestamp("HORARIO"));
		objeto.setTermoPesquisa(new TermoPesquisaDAO().buscar(query.getInt("ID_TERMO_PESQUISA")));
		objeto.setProvedorBusca(new ProvedorBuscaDAO().buscar(query.getInt("ID_PROVEDOR_BUSCA")));
		objeto.setLinksEncontrados(query.getInt("QTD_LINKS_VALIDOS"));
		return objeto;
	}	

	public Resposta gravar(LogTermoPesquisa objeto) throws Exception {
		// An id above zero means an existing row, so with id 7 the update ends in WHERE ID=7. With
		// id 0, a fresh id from getID is set on the object before the insert, so the caller sees
		// the new id afterwards.
		if (objeto.getId()>0)
			executa(updateSQL, objeto.getHorario(), objeto.getLinksEncontrados(), objeto.getTermoPesquisa().getId(), objeto.getProvedorBusca().getId(), objeto.getId());					
		else {
			objeto.setId(getID("LOG_TERMO_PESQUISA"));
			executa(insertSQL, objeto.getId(), objeto.getHorario(), objeto.getTermoPesquisa().getId(), objeto.getProvedorBusca().getId(), objeto.getLinksEncontrados());
		}
		// The response is always built from true, and the boolean returned by executa is not
		// consulted.
		return Resposta.getResposta(true);
	}
	
}
