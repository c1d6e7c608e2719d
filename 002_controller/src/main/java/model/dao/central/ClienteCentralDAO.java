/*
 * Maps rows of tcliente_central to ClienteCentral objects and back, on top of the statement and
 * result-set helpers inherited from ConnectionFactory. gravar picks insert or update by whether
 * the id is 0 and takes both statements from MySQL_DB. buscarTodos and buscar run a select into
 * the inherited query field and turn each row into an object through getObjeto. Both close the
 * connection in finally, so the result set cannot be read after they return.
 */
package model.dao.central;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.central.ClienteCentral;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.MySQL_DB;

public class ClienteCentralDAO extends ConnectionFactory implements ICadastro
{
	/**
	 * deletar and buscarTodos use the statements set here; gravar and buscar build theirs from
	 * MySQL_DB.
	 */
	public ClienteCentralDAO()
	{
		selectSQL = "SELECT * FROM tcliente_central";
		insertSQL = "";
		deleteSQL = "DELETE FROM tcliente_central WHERE ID=?";
		updateSQL = "";
	}
	
	public Resposta deletar(Object id) throws Exception
	{
		// The id is passed unchanged as the single parameter of the DELETE, and executa's result
		// is wrapped in the response.
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	public Resposta gravar(Object value) throws Exception
	{
		ClienteCentral objeto = (ClienteCentral)value;
		
		// Zero means not yet stored. getID supplies the new key, which is written back into the
		// caller's object before the insert, so the caller can read the assigned id afterwards.
		if(objeto.getId() == 0)
		{
			objeto.setId(getID("tcliente_central"));	
			// The values are passed positionally: the id first, then CPF_CNPJ through OBS. They
			// must follow the column order of the MySQL_DB insert statement, and a reordered
			// getter would silently write a value to the wrong column.
			executa(MySQL_DB.tcliente_central.getInsertSQL(), objeto.getId(), objeto.getCpfCnpj(), objeto.getNome(), objeto.getNome_sec(), objeto.getLogin(), objeto.getSenha(), objeto.getEmail(), objeto.getSite(), objeto.getFone(), objeto.getIe(), objeto.getIm(), objeto.getRntrc(), objeto.getDt_hr_cadastro(), objeto.getDt_hr_atualizacao(), objeto.getSituacao(),
										   objeto.getCep(), objeto.getBairro(), objeto.getCidade(), objeto.getLogradouro(), objeto.getNumero(), objeto.getComplemento(), objeto.getLatitude(), objeto.getLongitude(), objeto.getAltitude(),
										   objeto.getEmiteNfe(), objeto.getEmiteCte(), objeto.getEmiteCteOs(), objeto.getEmiteNfse(), objeto.getEmiteNfce(), objeto.getEmiteSat(), objeto.getEmiteCf(), objeto.getPossuiTefIntegrado(),
										   objeto.getPossuiConvCard(), objeto.getPerfilAppPaf(), objeto.getObs());
		}
		else
		{
			// The list is the same as the insert's but without the id, which getUpdateSQL receives
			// instead. A field added here must also be added to the insert list and to getObjeto.
			executa(MySQL_DB.tcliente_central.getUpdateSQL(objeto.getId()), objeto.getCpfCnpj(), objeto.getNome(), objeto.getNome_sec(), objeto.getLogin(), objeto.getSenha(), objeto.getEmail(), objeto.getSite(), objeto.getFone(), objeto.getIe(), objeto.getIm(), objeto.getRntrc(), objeto.getDt_hr_cadastro(), objeto.getDt_hr_atualizacao(), objeto.getSituacao(),
										   objeto.getCep(), objeto.getBairro(), objeto.getCidade(), objeto.getLogradouro(), objeto.getNumero(), objeto.getComplemento(), objeto.getLatitude(), objeto.getLongitude(), objeto.getAltitude(),
										   objeto.getEmiteNfe(), objeto.getEmiteCte(), objeto.getEmiteCteOs(), objeto.getEmiteNfse(), objeto.getEmiteNfce(), objeto.getEmiteSat(), objeto.getEmiteCf(), objeto.getPossuiTefIntegrado(),
										   objeto.getPossuiConvCard(), objeto.getPerfilAppPaf(), objeto.getObs());
		}
		
		// Always a true response: executa's outcome is not examined, and any exception it throws
		// propagates because gravar declares throws Exception.
		return Resposta.getResposta(true);
	}

	public ArrayList<ClienteCentral> buscarTodos()
	{
		try
		{
			query = getRegistros(selectSQL);
			ArrayList<ClienteCentral> lista = new ArrayList<ClienteCentral>();
			
			while(query.next())
			{
				lista.add(getObjeto());
			}
			
			return lista;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			// Returns null on an SQLException but an empty list when the table simply has no rows.
			return null;
		}
		finally
		{
			closeConnection();
		}
	}

	/**
	 * Copies the row the shared query field is positioned on. It has no cursor handling of its
	 * own, so it depends on the caller having advanced query with next().
	 */
	public ClienteCentral getObjeto() throws SQLException
	{
		ClienteCentral objeto = new ClienteCentral();
		
		objeto.setId(query.getInt("ID"));
		objeto.setCpfCnpj(query.getString("CPF_CNPJ"));
		objeto.setNome(query.getString("NOME"));
		objeto.setNome_sec(query.getString("NOME_SEC"));
		objeto.setLogin(query.getString("LOGIN"));
		objeto.setSenha(query.getString("SENHA"));
		objeto.setEmail(query.getString("EMAIL"));
		objeto.setSite(query.getString("SITE"));
		objeto.setFone(query.getString("FONE"));
		objeto.setIe(query.getString("IE"));
		objeto.setIm(query.getString("IM"));
		objeto.setRntrc(query.getString("RNTRC"));
		objeto.setDt_hr_cadastro(query.getTimestamp("DT_HR_CADASTRO"));
		objeto.setDt_hr_atualizacao(query.getTimestamp("DT_HR_ATUALIZACAO"));
		objeto.setSituacao(query.getInt("SITUACAO"));
		objeto.setCep(query.getString("CEP"));
		objeto.setBairro(query.getString("BAIRRO"));
		objeto.setCidade(query.getString("CIDADE"));
		objeto.setLogradouro(query.getString("LOGRADOURO"));
		objeto.setNumero(query.getString("NUMERO"));
		objeto.setComplemento(query.getString("COMPLEMENTO"));
		// Latitude, longitude and altitude are read as strings, so no numeric conversion happens
		// here.
		objeto.setLatitude(query.getString("LATITUDE"));
		objeto.setLongitude(query.getString("LONGITUDE"));
		objeto.setAltitude(query.getString("ALTITUDE"));
		// The EMITE_*, POSSUI_* and PERFIL_APP_PAF columns are read with getInt, which turns SQL
		// NULL into 0, so NULL and 0 look the same in the object.
		objeto.setEmiteNfe(query.getInt("EMITE_NFE"));
		objeto.setEmiteCte(query.getInt("EMITE_CTE"));
		objeto.setEmiteCteOs(query.getInt("EMITE_CTE_OS"));
		objeto.setEmiteNfse(query.getInt("EMITE_NFSE"));
		objeto.setEmiteNfce(query.getInt("EMITE_NFCE"));
		objeto.setEmiteSat(query.getInt("EMITE_SAT"));
		objeto.setEmiteCf(query.getInt("EMITE_CF"));
		objeto.setPossuiTefIntegrado(query.getInt("POSSUI_TEF_INTEGRADO"));
		objeto.setPossuiConvCard(query.getInt("POSSUI_CONV_CARD"));
		objeto.setPerfilAppPaf(query.getInt("PERFIL_APP_PAF"));
		objeto.setObs(query.getString("OBS"));
		
		return objeto;
	}
	
	public ClienteCentral buscar(int id)
	{
		try 
		{
			query = getRegistros(MySQL_DB.tcliente_central.getSelectSQL(0), id);
			// Returns null when no row matches the id. An SQLException also returns null.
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
