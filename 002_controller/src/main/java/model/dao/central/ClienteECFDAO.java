/*
 * Maps rows of tcliente_ecf to ClienteECF objects and back, through the connection helpers and the
 * shared query field inherited from ConnectionFactory. gravar inserts when the id is 0 and updates
 * otherwise, using statements from MySQL_DB. buscarTodos and buscar fill query, convert rows with
 * getObjeto, and always close the connection in finally.
 */
package model.dao.central;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.central.ClienteECF;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.MySQL_DB;

public class ClienteECFDAO extends ConnectionFactory implements ICadastro
{
	/**
	 * Fills the inherited SQL fields read by deletar and buscarTodos.
	 */
	public ClienteECFDAO()
	{
		selectSQL = "SELECT * FROM tcliente_ecf";
		insertSQL = "";
		deleteSQL = "DELETE FROM tcliente_ecf WHERE ID=?";
		updateSQL = "";
	}
	
	public Resposta deletar(Object id) throws Exception
	{
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	public Resposta gravar(Object value) throws Exception
	{
		ClienteECF objeto = (ClienteECF)value;
		
		// Id 0 means a new row. The key from getID is put into the caller's object first, so that
		// object carries its database id once the insert has run.
		if(objeto.getId() == 0)
		{
			objeto.setId(getID("tcliente_ecf"));	
			// Arguments are positional: id, ID_CLIENTE, the two timestamps, the ECF fields and
			// SITUACAO. Their order must match the MySQL_DB insert statement.
			executa(MySQL_DB.tcliente_ecf.getInsertSQL(), objeto.getId(), objeto.getIdCliente(), objeto.getDtHrCadastro(), objeto.getDtHrAtualizacao(),
								objeto.getNumeroSerie(), objeto.getNrEcf(), objeto.getNrLoja(), objeto.getMarca(), objeto.getModelo(), objeto.getVersao(),
								objeto.getCodFab(), objeto.getInfoAdicional(), objeto.getSituacao());
		}
		else
		{
			// The id is omitted from the values because getUpdateSQL already takes it. The rest
			// must stay in the same order as the insert.
			executa(MySQL_DB.tcliente_ecf.getUpdateSQL(objeto.getId()), objeto.getIdCliente(), objeto.getDtHrCadastro(), objeto.getDtHrAtualizacao(),
								objeto.getNumeroSerie(), objeto.getNrEcf(), objeto.getNrLoja(), objeto.getMarca(), objeto.getModelo(), objeto.getVersao(),
								objeto.getCodFab(), objeto.getInfoAdicional(), objeto.getSituacao());
		}
		
		// Answers true without looking at what executa returned; errors surface only as
		// exceptions.
		return Resposta.getResposta(true);
	}

	public ArrayList<ClienteECF> buscarTodos()
	{
		try
		{
			query = getRegistros(selectSQL);
			ArrayList<ClienteECF> lista = new ArrayList<ClienteECF>();
			
			while(query.next())
			{
				lista.add(getObjeto());
			}
			
			return lista;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			// null signals an SQLException; an empty table gives an empty list instead.
			return null;
		}
		finally
		{
			closeConnection();
		}
	}

	/**
	 * Works on the current row of the shared query field, so it must follow a next() that returned
	 * true; NULL in ID, ID_CLIENTE or SITUACAO becomes 0.
	 */
	public ClienteECF getObjeto() throws SQLException
	{
		ClienteECF objeto = new ClienteECF();
		
		objeto.setId(query.getInt("ID"));
		objeto.setIdCliente(query.getInt("ID_CLIENTE"));
		objeto.setDtHrCadastro(query.getTimestamp("DT_HR_CADASTRO"));
		objeto.setDtHrAtualizacao(query.getTimestamp("DT_HR_ATUALIZACAO"));
		objeto.setNumeroSerie(query.getString("NUMERO_SERIE"));
		objeto.setNrEcf(query.getString("NR_ECF"));
		objeto.setNrLoja(query.getString("NR_LOJA"));
		objeto.setMarca(query.getString("MARCA"));
		objeto.setModelo(query.getString("MODELO"));
		objeto.setVersao(query.getString("VERSAO"));
		objeto.setCodFab(query.getString("COD_FAB"));
		objeto.setInfoAdicional(query.getString("INFO_ADICIONAL"));
		objeto.setSituacao(query.getInt("SITUACAO"));
		
		return objeto;
	}
	
	public ClienteECF buscar(int id)
	{
		try 
		{
			query = getRegistros(MySQL_DB.tcliente_ecf.getSelectSQL(0), id);
			// A missing row and an SQLException both produce null.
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
