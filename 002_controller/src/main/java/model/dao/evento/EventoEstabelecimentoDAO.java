/*
 * Data access for event-venue records in TEVENTO_ESTABELECIMENTO, with connection handling and the
 * SQL fields inherited from ConnectionFactory. The constructor fills the select, insert, delete
 * and update statements. gravar picks insert or update by the object's id, and takes its SQL from
 * VFX_DB, as buscar does. Read methods store the result set in the inherited query field.
 * getObjeto maps the current row of that field, so it must run only after a successful
 * query.next(). Each read method closes the connection in finally.
 */
package model.dao.evento;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.evento.EventoEstabelecimento;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

public class EventoEstabelecimentoDAO extends ConnectionFactory
        implements ICadastro
{

    /**
     * Construtor
     */
    public EventoEstabelecimentoDAO()
    {
        selectSQL = "SELECT * FROM TEVENTO_ESTABELECIMENTO";
        insertSQL = "INSERT INTO TEVENTO_ESTABELECIMENTO (ID, NOME, LOCAL, CIDADE, UF, DT_HR_CADASTRO, "
                + "DATA_INICIO, HORA_INICIO, TEXTO_HEADER, TEXTO_FOOTER) VALUES(?,?,?,?,?,?,?,?,?,?)";
        deleteSQL = "DELETE FROM TEVENTO_ESTABELECIMENTO WHERE ID=?";
        // ID is the last placeholder here, after the nine column values.
        updateSQL = "UPDATE TEVENTO_ESTABELECIMENTO SET NOME=?, LOCAL=?, CIDADE=?, UF=?, DT_HR_CADASTRO=?,DATA_INICIO=?, "
                + "HORA_INICIO=?, TEXTO_HEADER=?,TEXTO_FOOTER=? WHERE ID=?";
    }

    @Override
    public Resposta deletar(Object id) throws Exception
    {
        // The id is bound as the single WHERE parameter of deleteSQL, and the answer wraps
        // whatever executa returns.
        return Resposta.getResposta(executa(deleteSQL, id));        
    }

    @Override
    public Resposta gravar(Object value) throws Exception
    {
        EventoEstabelecimento objeto = (EventoEstabelecimento) value;
        
        // An id of 0 marks a record not yet stored. It takes its id from getID before the insert,
        // and the passed object is changed, so the caller sees the new id.
        if (objeto.getId() == 0)
        {
            objeto.setId(getID("TEVENTO_ESTABELECIMENTO")); 
            executa(VFX_DB.TEVENTO_ESTABELECIMENTO.getInsertSQL(), objeto.getId(), objeto.getNome(), objeto.getLocal(), objeto.getCidade(), 
                     objeto.getUf(), objeto.getDtHrCadastro(),objeto.getDataInicio(), objeto.getHoraInicio(), objeto.getTextoHeader(), 
                    objeto.getTextoFooter());
        }
        else
        {
            // For an existing record the id goes into getUpdateSQL instead of being bound, so only
            // the nine column values follow.
            executa(VFX_DB.TEVENTO_ESTABELECIMENTO.getUpdateSQL(objeto.getId()), objeto.getNome(), objeto.getLocal(), objeto.getCidade(), 
                objeto.getUf(), objeto.getDtHrCadastro(), objeto.getDataInicio(), objeto.getHoraInicio(),  
                objeto.getTextoHeader(), objeto.getTextoFooter());      
        }
        // The result of executa is not checked here; success is reported whenever no exception
        // escapes.
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<EventoEstabelecimento> buscarTodos()
    {
        try
        {
            query = getRegistros(selectSQL);
            ArrayList<EventoEstabelecimento> lista = new ArrayList<>();
            
            // Each row is mapped by getObjeto from the current position of query. An empty table
            // gives an empty list, while a SQLException yields null after the stack trace is
            // printed.
            while (query.next())
            {                              
                lista.add(getObjeto());
            }
            return lista;
        }
        catch (SQLException ex)
        {
            ex.printStackTrace();
            return null;
        }
        finally
        {
            closeConnection();
        }
    }

    @Override
    public EventoEstabelecimento getObjeto() throws SQLException
    {
        EventoEstabelecimento objeto = new EventoEstabelecimento();
        objeto.setId(query.getInt("ID"));
        objeto.setNome(query.getString("NOME"));
        objeto.setLocal(query.getString("LOCAL"));
        objeto.setCidade(query.getString("CIDADE"));
        objeto.setUf(query.getString("UF"));
        objeto.setDtHrCadastro(query.getTimestamp("DT_HR_CADASTRO"));
        objeto.setDataInicio(query.getDate("DATA_INICIO"));
        objeto.setHoraInicio(query.getTime("HORA_INICIO")); 
        objeto.setTextoHeader(query.getString("TEXTO_HEADER"));
        objeto.setTextoFooter(query.getString("TEXTO_FOOTER"));
        return objeto;
    }

    @Override
    public EventoEstabelecimento buscar(int id)
    {
        try
        {
            query = getRegistros(VFX_DB.TEVENTO_ESTABELECIMENTO.getSelectSQL(0), id);

            // Only the first matching row is mapped; no row, or a SQLException, returns null.
            if (!query.next()) return null;
            return getObjeto();
        }
        catch (SQLException ex)
        {
            ex.printStackTrace();
            return null;
        }
        finally
        {
            closeConnection();
        }
    }
}
