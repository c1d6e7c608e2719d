/*
 * Maps rows of the tcliente_aplicativo table to ClienteAplicativo objects and back, using the
 * connection and query helpers inherited from ConnectionFactory. The constructor sets the
 * inherited SQL strings. gravar inserts or updates depending on the object's id. buscarTodos and
 * buscar load results into the inherited query field, build one object per row through getObjeto,
 * and close the connection in a finally block after the return value is computed.
 */
package model.dao.central;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.central.ClienteAplicativo;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.MySQL_DB;

public class ClienteAplicativoDAO extends ConnectionFactory implements ICadastro
{
	/**
	 * Sets the inherited statements that deletar and buscarTodos run; gravar and buscar take
	 * theirs from MySQL_DB.
	 */
	public ClienteAplicativoDAO()
	{
		selectSQL = "SELECT * FROM tcliente_aplicativo";
		insertSQL = "";
		deleteSQL = "DELETE FROM tcliente_aplicativo WHERE ID=?";
		updateSQL = "";
	}
	
	public Resposta deletar(Object id) throws Exception
	{
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	public Resposta gravar(Object value) throws Exception
	{
		ClienteAplicativo objeto = (ClienteAplicativo)value;
		
		// An id of 0 marks a new record. The id from getID is stored in the caller's object before
		// the insert, so if getID returned 7 the caller sees getId() == 7 afterwards.
		if(objeto.getId() == 0)
		{
			objeto.setId(getID("tcliente_aplicativo"));			
			executa(MySQL_DB.tcliente_aplicativo.getInsertSQL(), objeto.getId(), objeto.getIdCliente(), objeto.getNome(), objeto.getNomeArquivo(), objeto.getVersao(), objeto.getPlataforma(), objeto.getDtHrCadastro(), objeto.getDtHrAtualizacao(), objeto.getSituacao());
		}
		else
		{
			// The id goes only into getUpdateSQL, so the value list starts at getIdCliente and
			// must otherwise keep the insert's order.
			executa(MySQL_DB.tcliente_aplicativo.getUpdateSQL(objeto.getId()), objeto.getIdCliente(), objeto.getNome(), objeto.getNomeArquivo(), objeto.getVersao(), objeto.getPlataforma(), objeto.getDtHrCadastro(), objeto.getDtHrAtualizacao(), objeto.getSituacao());
		}
		
		// Reports success without checking executa's result; failures reach the caller only as
		// thrown exceptions.
		return Resposta.getResposta(true);
	}

	public ArrayList<ClienteAplicativo> buscarTodos()
	{
		try
		{
			query = getRegistros(selectSQL);
			ArrayList<ClienteAplicativo> lista = new ArrayList<ClienteAplicativo>();
			
			while(query.next())
			{
				lista.add(getObjeto());
			}
			
			return lista;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			// An empty table yields an empty list, while an SQLException yields null.
			return null;
		}
		finally
		{
			closeConnection();
		}
	}

	/**
	 * Reads whatever row the shared query field is on, so call it only after query.next() has
	 * returned true; SQL NULL in ID, ID_CLIENTE or SITUACAO comes back as 0.
	 */
	public ClienteAplicativo getObjeto() throws SQLException
	{
		ClienteAplicativo objeto = new ClienteAplicativo();
		objeto.setId(query.getInt("ID"));
		objeto.setIdCliente(query.getInt("ID_CLIENTE"));
		objeto.setNome(query.getString("NOME"));
		objeto.setNomeArquivo(query.getString("NOME_ARQUIVO"));
		objeto.setVersao(query.getString("VERSAO"));
		objeto.setPlataforma(query.getString("PLATAFORMA"));
		objeto.setDtHrCadastro(query.getTimestamp("DT_HR_CADASTRO"));
		objeto.setDtHrAtualizacao(query.getTimestamp("DT_HR_ATUALIZACAO"));
		objeto.setSituacao(query.getInt("SITUACAO"));
		
		return objeto;
	}
	
	public ClienteAplicativo buscar(int id)
	{
		try 
		{
			query = getRegistros(MySQL_DB.tcliente_aplicativo.getSelectSQL(0), id);
			// Both a missing row and an SQLException return null, so callers cannot tell them
			// apart.
			if(! query.next()) return null;
			return getObjeto();
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			closeConnection();
		}
	}
}
