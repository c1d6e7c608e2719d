/*
 * Stores and reads rows of tclientes_xml_perm, each pairing a client id and a timestamp with an
 * XML payload held as raw bytes. gravar inserts with a key from getID when the id is 0 and
 * otherwise updates. The reads load the inherited query field through getRegistros and convert
 * rows with getObjeto, closing the connection in finally.
 */
package model.dao.central;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.central.ClientesXMLPerm;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.MySQL_DB;

public class ClientesXMLPermDAO extends ConnectionFactory implements ICadastro{

    public ClientesXMLPermDAO() {
        selectSQL = "SELECT * FROM tclientes_xml_perm";
        insertSQL = "";
        deleteSQL = "DELETE FROM tclientes_xml_perm WHERE ID=?";
        updateSQL = "";
    }

    @Override
    public Resposta deletar(Object value) throws Exception {
        // The value is bound to the ID placeholder of deleteSQL.
        return Resposta.getResposta(executa(deleteSQL, value));
    }

    @Override
    public Resposta gravar(Object value) throws Exception {

        ClientesXMLPerm objeto = (ClientesXMLPerm) value;
        if (objeto.getId() == 0) {
            // The generated key is set on the caller's object before the insert, so it is bound as
            // the first of four values.
            objeto.setId(getID("tclientes_xml_perm"));
            executa(MySQL_DB.tclientes_xml_perm.getInsertSQL(),
                    objeto.getId(),
                    objeto.getIdCliente(),
                    objeto.getDataXml(),
                    objeto.getXml());

        } else {

            // The id goes into getUpdateSQL, so only the client id, timestamp and XML bytes are
            // bound here.
            executa(MySQL_DB.tclientes_xml_perm.getUpdateSQL(objeto.getId()),
                    objeto.getIdCliente(),
                    objeto.getDataXml(),
                    objeto.getXml());

        }
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<ClientesXMLPerm> buscarTodos() {
        try {
            // Returns null on an SQLException and an empty list when the table is empty.
            query = getRegistros(selectSQL);
            ArrayList<ClientesXMLPerm> lista = new ArrayList<>();
            while (query.next()) {
                lista.add((ClientesXMLPerm) getObjeto());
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
    public ClientesXMLPerm getObjeto() throws SQLException {
        ClientesXMLPerm objeto = new ClientesXMLPerm();
        objeto.setId(query.getInt("ID"));
        objeto.setIdCliente(query.getInt("id_cliente"));
        objeto.setDataXml(query.getTimestamp("data_xml"));
        // The xml column is read as a byte array, with no character decoding.
        objeto.setXml(query.getBytes("xml"));
        return objeto;
    }

    @Override
    public ClientesXMLPerm buscar(int id) {

        try {
            // Returns null both when no row matches and when the read throws.
            query = getRegistros(MySQL_DB.tclientes_xml_perm.getSelectSQL(0), id);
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

}
