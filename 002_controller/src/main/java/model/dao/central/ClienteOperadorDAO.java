/*
 * Maps rows of tcliente_operador to ClienteOperador objects and back, using helpers inherited from
 * ConnectionFactory. gravar decides between insert and update by whether the id is 0 and runs the
 * MySQL_DB statements through executa. buscarTodos and buscar read through the inherited query
 * field with getObjeto, then close the connection in finally.
 */
package model.dao.central;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.central.ClienteOperador;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.MySQL_DB;

public class ClienteOperadorDAO extends ConnectionFactory implements ICadastro
{
	/**
	 * Sets the select and delete strings that buscarTodos and deletar rely on.
	 */
	public ClienteOperadorDAO()
	{
		selectSQL = "SELECT * FROM tcliente_operador";
		insertSQL = "";
		deleteSQL = "DELETE FROM tcliente_operador WHERE ID=?";
		updateSQL = "";
	}
	
	public Resposta deletar(Object id) throws Exception
	{
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	public Resposta gravar(Object value) throws Exception
	{
		ClienteOperador objeto = (ClienteOperador)value;
		
		// A zero id triggers an insert. The key from getID is stored back into the caller's
		// object, so a value of 12 from getID leaves getId() returning 12.
		if(objeto.getId() == 0)
		{
			objeto.setId(getID("tcliente_operador"));			
			// Values follow the insert's column order: id, ID_CLIENTE, the timestamps, LOGIN
			// through PERFIL, then SITUACAO.
			executa(MySQL_DB.tcliente_operador.getInsertSQL(), objeto.getId(), objeto.getIdCliente(), objeto.getDtHrCadastro(), objeto.getDtHrAtualizacao(), objeto.getLogin(), objeto.getSenha(), objeto.getNome(), objeto.getCpf(), objeto.getFone(), objeto.getEmail(), objeto.getPerfil(), objeto.getSituacao());
		}
		else
		{
			// Same order as the insert minus the id, which goes to getUpdateSQL.
			executa(MySQL_DB.tcliente_operador.getUpdateSQL(objeto.getId()), objeto.getIdCliente(), objeto.getDtHrCadastro(), objeto.getDtHrAtualizacao(), objeto.getLogin(), objeto.getSenha(), objeto.getNome(), objeto.getCpf(), objeto.getFone(), objeto.getEmail(), objeto.getPerfil(), objeto.getSituacao());
		}
		
		// The response is true whatever executa returned; only a thrown exception tells the caller
		// that saving failed.
		return Resposta.getResposta(true);
	}

	public ArrayList<ClienteOperador> buscarTodos()
	{
		try
		{
			query = getRegistros(selectSQL);
			ArrayList<ClienteOperador> lista = new ArrayList<ClienteOperador>();
			
			while(query.next())
			{
				lista.add(getObjeto());
			}
			
			return lista;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			// An SQLException gives null, while a table without rows gives an empty list.
			return null;
		}
		finally
		{
			closeConnection();
		}
	}

	/**
	 * Reads the row query currently points at, so a successful next() must come first; NULL in ID,
	 * ID_CLIENTE or SITUACAO is read as 0.
	 */
	public ClienteOperador getObjeto() throws SQLException
	{
		ClienteOperador objeto = new ClienteOperador();
		objeto.setId(query.getInt("ID"));
		objeto.setIdCliente(query.getInt("ID_CLIENTE"));
		objeto.setDtHrCadastro(query.getTimestamp("DT_HR_CADASTRO"));
		objeto.setDtHrAtualizacao(query.getTimestamp("DT_HR_ATUALIZACAO"));
		objeto.setLogin(query.getString("LOGIN"));
		objeto.setSenha(query.getString("SENHA"));
		objeto.setNome(query.getString("NOME"));
		objeto.setCpf(query.getString("CPF"));
		objeto.setFone(query.getString("FONE"));
		objeto.setEmail(query.getString("EMAIL"));
		objeto.setPerfil(query.getString("PERFIL"));
		objeto.setSituacao(query.getInt("SITUACAO"));
		
		return objeto;
	}
	
	public ClienteOperador buscar(int id)
	{
		try 
		{
			query = getRegistros(MySQL_DB.tcliente_operador.getSelectSQL(0), id);
			// null covers both "no operator with this id" and a failed query.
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
