/*
 * Keeps the link between a client and a module code, with a status, in tmodulo_cliente, keyed by
 * the pair of COD_MODULO and ID_CLIENTE rather than by a single id. gravar works as an upsert: it
 * first looks the pair up, closes that read, and then inserts a new row or updates only the
 * status. The reads fill the inherited query field with getRegistros, turn each row into a
 * ModuloCliente with getObjeto, and close the connection in finally.
 */
package model.dao.central;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import model.business.central.ModuloCliente;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.MySQL_DB;

public class ModuloClienteDAO extends ConnectionFactory implements ICadastro{

    public ModuloClienteDAO() {
        selectSQL = "SELECT * FROM tmodulo_cliente";
        insertSQL = "";
        // deleteSQL matches on COD_MODULO alone, so one call removes the rows for that module code
        // for every client.
        deleteSQL = "DELETE FROM tmodulo_cliente WHERE COD_MODULO=?";
        updateSQL = "";
    }

    @Override
    public Resposta deletar(Object value) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, value));
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        // The lookup below is bound to the module code first and the client id second, matching
        // the order of the placeholders.
        ModuloCliente objeto = (ModuloCliente) value;
        //Verificar se o cliente já possui o módulo cadastrado ou não.
        query = getRegistros("SELECT COD_MODULO FROM tmodulo_cliente WHERE COD_MODULO=? AND ID_CLIENTE=?", 
                objeto.getCodModulo(), 
                objeto.getIdCliente());
        // If no row has this module and client pair, a new one is inserted; otherwise only STATUS
        // changes, and the pair stays as it is.
        if (query.next() == false) {
            //Libera a conexão para procedimento de inserção
            closeConnection();            
            //Insere um novo módulo ao cliente.
            executa(MySQL_DB.tmodulo_cliente.getInsertSQL(),
                    objeto.getIdCliente(),
                    objeto.getCodModulo(),
                    objeto.getStatus());

        } else {
            //Libera a conexão para procedimento de atulização
            closeConnection(); 
            //Atualiza o status do módulo do cliente.
            executa("UPDATE tmodulo_cliente SET STATUS=? WHERE ID_CLIENTE=? AND COD_MODULO=?",
                    objeto.getStatus(),
                    objeto.getIdCliente(),
                    objeto.getCodModulo());

        }
        // Success is returned once the chosen executa call returns without throwing.
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<ModuloCliente> buscarTodos() {
        try {
            query = getRegistros(selectSQL);
            ArrayList<ModuloCliente> lista = new ArrayList<>();
            while (query.next()) {
                lista.add((ModuloCliente) getObjeto());
            }
            return lista;
        } catch (SQLException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            closeConnection();
        }
    }

    @Override
    public ModuloCliente getObjeto() throws SQLException {
        // No id is read because rows are identified by the client and module pair; the cursor must
        // already be on a row.
        ModuloCliente objeto = new ModuloCliente();
        objeto.setIdCliente(query.getInt("ID_CLIENTE"));
        objeto.setCodModulo(query.getInt("COD_MODULO"));
        objeto.setStatus(query.getInt("STATUS"));
        return objeto;
    }

    @Override
    public ModuloCliente buscar(int id) {

        try {
            // Binds id to the statement from getSelectSQL(0) and returns only the first matching
            // row, or null when none matches or the read fails.
            query = getRegistros(MySQL_DB.tmodulo_cliente.getSelectSQL(0), id);
            if (query.next() == false) {
                return null;
            }
            return getObjeto();
        } catch (SQLException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            closeConnection();
        }
    }
    
    /**
     * Uses the same statement as buscar but collects every matching row instead of the first; it
     * returns null on an SQLException and an empty list when nothing matches.
     */
    public List<ModuloCliente> buscarModulos(int idCliente){
        try {
            query = getRegistros(MySQL_DB.tmodulo_cliente.getSelectSQL(0), idCliente);
            List <ModuloCliente> lista = new ArrayList<>();
            while (query.next()) {                
                lista.add(getObjeto());
            }
            return lista;
        } catch (SQLException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            closeConnection();
        }
        
    }

}
