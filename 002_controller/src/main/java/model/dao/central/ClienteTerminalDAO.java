/*
 * Maps rows of the tcliente_terminal table to ClienteTerminal objects and back, carrying out the
 * ICadastro save, delete and lookup operations. Reads run a statement through getRegistros into
 * the inherited query field, advance it, and then call getObjeto, which copies the current row
 * into a new object. The connection is closed in a finally block once the read ends. gravar
 * chooses between insert and update by whether the object's id is 0, and it asks getID for a new
 * key before inserting.
 */
package model.dao.central;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.central.ClienteTerminal;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.MySQL_DB;

/**
 * The query field, the SQL string fields and the connection helpers come from ConnectionFactory;
 * getObjeto reads whatever result set the last getRegistros call stored in query.
 */
public class ClienteTerminalDAO extends ConnectionFactory implements ICadastro{

    /**
     * Only selectSQL and deleteSQL are used by this class; gravar takes its insert and update
     * statements from MySQL_DB.tcliente_terminal instead of insertSQL and updateSQL.
     */
    public ClienteTerminalDAO() {
        selectSQL = "SELECT * FROM tcliente_terminal";
        insertSQL = "";
        deleteSQL = "DELETE FROM tcliente_terminal WHERE ID=?";
        updateSQL = "";
    }

    /**
     * The value is bound to the single placeholder, the ID column, and executa's result is wrapped
     * in a Resposta.
     */
    @Override
    public Resposta deletar(Object value) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, value));
    }

    @Override
    public Resposta gravar(Object value) throws Exception {

        // Any value that is not a ClienteTerminal fails here with a ClassCastException before any
        // SQL runs.
        ClienteTerminal objeto = (ClienteTerminal) value;
        // An id of 0 marks a record that has not been stored yet; any other id is treated as an
        // existing row.
        if (objeto.getId() == 0) {
            // The new key is written back into the caller's object, so after the insert the object
            // carries its stored id.
            objeto.setId(getID("tcliente_terminal"));
            // The 30 arguments must follow the placeholder order of the insert statement: the id
            // first, then the 29 column values from idCliente to situacao.
            executa(MySQL_DB.tcliente_terminal.getInsertSQL(),
                    objeto.getId(),
                    objeto.getIdCliente(),
                    objeto.getIdTerminal(),
                    objeto.getImei(),
                    objeto.getDtHrCadastro(),
                    objeto.getDtHrAtualizacao(),
                    objeto.getIpLocal(),
                    objeto.getIpExterno(),
                    objeto.getPlataforma(),
                    objeto.getTipoCertificado(),
                    objeto.getDtValidadeCertificado(),
                    objeto.getRedeWifi(),
                    objeto.getRedeMovel(),
                    objeto.getSistemaOperacional(),
                    objeto.getVersaoOs(),
                    objeto.getTipoTerminal(),
                    objeto.getIdAplicativo(),
                    objeto.getIdOperador(),
                    objeto.getIdEcf(),
                    objeto.getCep(),
                    objeto.getBairro(),
                    objeto.getMunicipio(),
                    objeto.getLogradouro(),
                    objeto.getNumero(),
                    objeto.getComplemento(),
                    objeto.getLatitude(),
                    objeto.getLongitude(),
                    objeto.getAltitude(),
                    objeto.getVelocidade(),
                    objeto.getSituacao());

        } else {

            // The id is passed to getUpdateSQL rather than bound, so only the 29 column values are
            // bound, in the same order as the insert without the id.
            executa(MySQL_DB.tcliente_terminal.getUpdateSQL(objeto.getId()),
                    objeto.getIdCliente(),
                    objeto.getIdTerminal(),
                    objeto.getImei(),
                    objeto.getDtHrCadastro(),
                    objeto.getDtHrAtualizacao(),
                    objeto.getIpLocal(),
                    objeto.getIpExterno(),
                    objeto.getPlataforma(),
                    objeto.getTipoCertificado(),
                    objeto.getDtValidadeCertificado(),
                    objeto.getRedeWifi(),
                    objeto.getRedeMovel(),
                    objeto.getSistemaOperacional(),
                    objeto.getVersaoOs(),
                    objeto.getTipoTerminal(),
                    objeto.getIdAplicativo(),
                    objeto.getIdOperador(),
                    objeto.getIdEcf(),
                    objeto.getCep(),
                    objeto.getBairro(),
                    objeto.getMunicipio(),
                    objeto.getLogradouro(),
                    objeto.getNumero(),
                    objeto.getComplemento(),
                    objeto.getLatitude(),
                    objeto.getLongitude(),
                    objeto.getAltitude(),
                    objeto.getVelocidade(),
                    objeto.getSituacao());

        }
        // Success is reported whenever executa returned without throwing; its return value is not
        // inspected on either branch.
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<ClienteTerminal> buscarTodos() {
        // On an SQLException the method returns null rather than an empty list, so a null result
        // means the read failed and an empty list means the table has no rows.
        try {
            query = getRegistros(selectSQL);
            ArrayList<ClienteTerminal> lista = new ArrayList<>();
            while (query.next()) {
                lista.add((ClienteTerminal) getObjeto());
            }
            return lista;
        } catch (SQLException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            // Runs on every return path, including the early null return from the catch.
            closeConnection();
        }
    }

    @Override
    public ClienteTerminal getObjeto() throws SQLException {
        // Expects query to be positioned on a row already, which the callers do with query.next()
        // before calling it; it does not advance the cursor itself.
        ClienteTerminal objeto = new ClienteTerminal();
        
        objeto.setId(query.getInt("ID"));
        objeto.setIdCliente(query.getInt("ID_CLIENTE"));
        objeto.setIdTerminal(query.getString("ID_TERMINAL"));
        objeto.setImei(query.getString("IMEI"));
        objeto.setDtHrCadastro(query.getTimestamp("DT_HR_CADASTRO"));
        objeto.setDtHrAtualizacao(query.getTimestamp("DT_HR_ATUALIZACAO"));
        objeto.setIpLocal(query.getString("IP_LOCAL"));
        objeto.setIpExterno(query.getString("IP_EXTERNO"));
        objeto.setPlataforma(query.getString("PLATAFORMA"));
        objeto.setTipoCertificado(query.getString("TIPO_CERTIFICADO"));
        objeto.setDtValidadeCertificado(query.getDate("DT_VALIDADE_CERTIFICADO"));
        objeto.setRedeWifi(query.getString("REDE_WIFI"));
        objeto.setRedeMovel(query.getString("REDE_MOVEL"));
        objeto.setSistemaOperacional(query.getString("SISTEMA_OPERACIONAL"));
        objeto.setVersaoOs(query.getString("VERSAO_OS"));
        // The getInt columns yield 0 for SQL NULL, following JDBC, while the getString columns
        // yield null.
        objeto.setTipoTerminal(query.getInt("TIPO_TERMINAL"));
        objeto.setIdAplicativo(query.getInt("ID_APLICATIVO"));
        objeto.setIdOperador(query.getInt("ID_OPERADOR"));
        objeto.setIdEcf(query.getInt("ID_ECF"));
        objeto.setCep(query.getString("CEP"));
        objeto.setBairro(query.getString("BAIRRO"));
        objeto.setMunicipio(query.getString("MUNICIPIO"));
        objeto.setLogradouro(query.getString("LOGRADOURO"));
        objeto.setNumero(query.getString("NUMERO"));
        objeto.setComplemento(query.getString("COMPLEMENTO"));
        objeto.setLatitude(query.getString("LATITUDE"));
        objeto.setLongitude(query.getString("LONGITUDE"));
        objeto.setAltitude(query.getString("ALTITUDE"));
        objeto.setVelocidade(query.getString("VELOCIDADE"));
        objeto.setSituacao(query.getInt("SITUACAO"));
        return objeto;
    }

    @Override
    public ClienteTerminal buscar(int id) {

        try {
            // Binds id to the statement from getSelectSQL(0) and keeps only the first row that
            // comes back.
            query = getRegistros(MySQL_DB.tcliente_terminal.getSelectSQL(0), id);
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
