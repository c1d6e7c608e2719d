/*
 * Maps rows of the tclientes table to ClienteSistema objects and back, through the connection
 * helpers and shared query field of ConnectionFactory. gravar inserts when the id is 0 and
 * otherwise updates, with statements from MySQL_DB. buscarTodos and buscar fill query, convert
 * rows via getObjeto, and close the connection in finally.
 */
package model.dao.central;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.central.ClienteSistema;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.MySQL_DB;

public class ClienteSistemaDAO extends ConnectionFactory implements ICadastro
{
	/**
	 * deletar and buscarTodos run the strings set here against tclientes.
	 */
	public ClienteSistemaDAO()
	{
		selectSQL = "SELECT * FROM tclientes";
		insertSQL = "";
		deleteSQL = "DELETE FROM tclientes WHERE ID=?";
		updateSQL = "";
	}
	
	public Resposta deletar(Object id) throws Exception
	{
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	public Resposta gravar(Object value) throws Exception
	{
		ClienteSistema objeto = (ClienteSistema)value;
		
		// 0 means the client is not stored yet. getID gives the new key, which is written into the
		// caller's object before the insert so the object keeps it.
		if(objeto.getId() == 0)
		{
			objeto.setId(getID("tclientes"));	
			// Values are positional, id first and TIPO_CERTIFICADO last, and must match the column
			// order of the MySQL_DB insert.
			executa(MySQL_DB.tclientes.getInsertSQL(), objeto.getId(), objeto.getNomeEmpresa(), objeto.getCnpj(), objeto.getStatus(), objeto.getDias(), objeto.getDataValidade(), objeto.getDataAtualizacao(), objeto.getXmlPermissao(), objeto.getDescContrato(),
					objeto.getValorMensalidadeAtual(), objeto.getValorProximaMensalidade(), objeto.getDataValidadeContrato(), objeto.getDataValidadeCertificado(), objeto.getTipoCertificado());
		}
		else
		{
			// The id is passed to getUpdateSQL rather than in the value list, so the list starts
			// at getNomeEmpresa.
			executa(MySQL_DB.tclientes.getUpdateSQL(objeto.getId()), objeto.getNomeEmpresa(), objeto.getCnpj(), objeto.getStatus(), objeto.getDias(), objeto.getDataValidade(), objeto.getDataAtualizacao(), objeto.getXmlPermissao(), objeto.getDescContrato(),
					objeto.getValorMensalidadeAtual(), objeto.getValorProximaMensalidade(), objeto.getDataValidadeContrato(), objeto.getDataValidadeCertificado(), objeto.getTipoCertificado());
		}
		
		// Returns true without checking executa's result; a failed write is reported only by an
		// exception.
		return Resposta.getResposta(true);
	}

	public ArrayList<ClienteSistema> buscarTodos()
	{
		try
		{
			query = getRegistros(selectSQL);
			ArrayList<ClienteSistema> lista = new ArrayList<ClienteSistema>();
			
			while(query.next())
			{
				lista.add(getObjeto());
			}
			
			return lista;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			// null means an SQLException occurred, while an empty table gives an empty list.
			return null;
		}
		finally
		{
			closeConnection();
		}
	}

	/**
	 * Uses the row the shared query is on, so it is valid only after next() returned true.
	 */
	public ClienteSistema getObjeto() throws SQLException
	{
		ClienteSistema objeto = new ClienteSistema();
		
		objeto.setId(query.getInt("ID"));
		objeto.setNomeEmpresa(query.getString("NOME_EMPRESA"));
		objeto.setCnpj(query.getString("CNPJ"));
		objeto.setStatus(query.getInt("STATUS"));
		objeto.setDias(query.getInt("DIAS"));
		// getDate yields java.sql.Date values, so any time of day stored in these columns is not
		// carried into the object.
		objeto.setDataValidade(query.getDate("DATA_VALIDADE"));
		objeto.setDataAtualizacao(query.getDate("DATA_ATUALIZACAO"));
		// XML_PERMISSAO is copied as raw bytes, with no parsing here.
		objeto.setXmlPermissao(query.getBytes("XML_PERMISSAO"));
		objeto.setDescContrato(query.getString("DESC_CONTRATO"));
		// getDouble returns 0.0 for SQL NULL, so a missing fee reads the same as a zero fee.
		objeto.setValorMensalidadeAtual(query.getDouble("VLR_MENSALIDADE_ATUAL"));
		objeto.setValorProximaMensalidade(query.getDouble("VLR_PROXIMA_MENSALIDADE"));
		objeto.setDataValidadeContrato(query.getDate("DATA_VALIDADE_CONTRATO"));
		objeto.setDataValidadeCertificado(query.getDate("DATA_VALIDADE_CERTIFICADO"));
		objeto.setTipoCertificado(query.getString("TIPO_CERTIFICADO"));
		
		return objeto;
	}
	
	public ClienteSistema buscar(int id)
	{
		try 
		{
			query = getRegistros(MySQL_DB.tclientes.getSelectSQL(0), id);
			// Both an unknown id and an SQLException return null.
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
