/*
 * Maps sale romaneio records between RomaneioVenda objects and the TDAV_PRE_VENDA_ROMANEIO table
 * through the inherited ConnectionFactory helpers. Reads run a query into the shared query field,
 * getObjeto turns the current row into an object, and the connection is closed in a finally block
 * once the rows are consumed. Writes take their insert or update SQL from the VFX_DB entry for the
 * table, choosing between them by whether the object's id is still 0.
 */
package model.dao.romaneio.venda;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.resposta.Resposta;
import model.business.romaneio.venda.RomaneioVenda;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

public class RomaneioVendaDAO extends ConnectionFactory implements ICadastro {

    /**
     * Fills the inherited SQL fields; deletar and buscarTodos use deleteSQL and selectSQL, while
     * gravar and buscar take their statements from VFX_DB instead.
     */
    public RomaneioVendaDAO() {
        selectSQL = "SELECT * FROM TDAV_PRE_VENDA_ROMANEIO";
        insertSQL = "INSERT INTO TDAV_PRE_VENDA_ROMANEIO (ID, NR_ROMANEIO, DESCRICAO, DT_HR_EMISSAO, ID_FUNCIONARIO, STATUS, ID_CLIENTE, DT_HR_FECHAMENTO,"
                + "ID_EMPRESA, ID_TRANSPORTADORA, ID_FUNCIONARIO_COLETA,NR_RASTREIO, DATA_HORA_COLETA, OBSERVACOES_COLETA)"
                + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        deleteSQL = "DELETE FROM TDAV_PRE_VENDA_ROMANEIO WHERE ID=?";
        updateSQL = "UPDATE TDAV_PRE_VENDA_ROMANEIO SET NR_ROMANEIO=?, DESCRICAO=?, DT_HR_EMISSAO=?, ID_FUNCIONARIO=?,"
                + "STATUS=?, ID_CLIENTE=?, DT_HR_FECHAMENTO=?, ID_EMPRESA=?,"
                + "ID_TRANSPORTADORA=?, ID_FUNCIONARIO_COLETA=?, NR_RASTREIO=?,"
                + "DATA_HORA_COLETA=?, OBSERVACOES_COLETA=? WHERE ID=?";
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        RomaneioVenda objeto = (RomaneioVenda) value;
        // An id of 0 marks an unsaved record: a new id is taken from getID for this table and
        // stored on the object before the insert, so the caller sees the assigned id afterwards.
        // Each nested object (funcionario, cliente, empresa, transportadora, funcionarioColeta)
        // must be non-null, or reading its id throws a NullPointerException.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TDAV_PRE_VENDA_ROMANEIO"));
            executa(VFX_DB.TDAV_PRE_VENDA_ROMANEIO.getInsertSQL(),
                    objeto.getId(),
                    objeto.getNrRomaneio(),
                    objeto.getDescricao(),
                    objeto.getDtHrEmissao(),
                    objeto.getFuncionario().getId(),
                    objeto.getStatus(),
                    objeto.getCliente().getId(),
                    objeto.getDtHrFechamento(),
                    objeto.getEmpresa().getId(),
                    objeto.getTransportadora().getId(),
                    objeto.getFuncionarioColeta().getId(),
                    objeto.getNrRastreio(),
                    objeto.getDataHoraColeta(),
                    objeto.getObservacoesColeta());
        } else {
            // The id goes to getUpdateSQL rather than into the bound values, so only the 13 column
            // values are passed here, in the insert's order without the id.
            executa(VFX_DB.TDAV_PRE_VENDA_ROMANEIO.getUpdateSQL(objeto.getId()),
                    objeto.getNrRomaneio(),
                    objeto.getDescricao(),
                    objeto.getDtHrEmissao(),
                    objeto.getFuncionario().getId(),
                    objeto.getStatus(),
                    objeto.getCliente().getId(),
                    objeto.getDtHrFechamento(),
                    objeto.getEmpresa().getId(),
                    objeto.getTransportadora().getId(),
                    objeto.getFuncionarioColeta().getId(),
                    objeto.getNrRastreio(),
                    objeto.getDataHoraColeta(),
                    objeto.getObservacoesColeta());
        }
        // Success is reported whenever executa returns without throwing; any failure reaches the
        // caller as an exception instead.
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<RomaneioVenda> buscarTodos() {
        try {
            query = getRegistros(selectSQL);
            ArrayList<RomaneioVenda> lista = new ArrayList<>();
            // getObjeto reads from the shared query field, so it must run while the cursor sits on
            // a row, which is what this loop guarantees.
            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            closeConnection();
        }
    }

    @Override
    public RomaneioVenda getObjeto() throws SQLException {
        RomaneioVenda objeto = new RomaneioVenda();
        objeto.setId(query.getInt("ID"));
        objeto.setNrRomaneio(query.getString("NR_ROMANEIO"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setDtHrEmissao(query.getTimestamp("DT_HR_EMISSAO"));
        // Foreign keys are written into nested objects that RomaneioVenda must already have
        // created; a SQL NULL key arrives as 0 because getInt returns 0 for NULL, while NULL
        // timestamps arrive as null.
        objeto.getFuncionario().setId(query.getInt("ID_FUNCIONARIO"));
        objeto.setStatus(query.getInt("STATUS"));
        objeto.getCliente().setId(query.getInt("ID_CLIENTE"));
        objeto.setDtHrFechamento(query.getTimestamp("DT_HR_FECHAMENTO"));
        objeto.getEmpresa().setId(query.getInt("ID_EMPRESA"));
        objeto.getTransportadora().setId(query.getInt("ID_TRANSPORTADORA"));
        objeto.getFuncionarioColeta().setId(query.getInt("ID_FUNCIONARIO_COLETA"));
        objeto.setNrRastreio(query.getString("NR_RASTREIO"));
        objeto.setDataHoraColeta(query.getTimestamp("DATA_HORA_COLETA"));
        objeto.setObservacoesColeta(query.getString("OBSERVACOES_COLETA"));
        return objeto;
    }

    @Override
    public RomaneioVenda buscar(int id) {
        try {
            // Selects by id with the VFX_DB statement; only the first matching row is mapped, and
            // null is returned when none matches.
            query = getRegistros(VFX_DB.TDAV_PRE_VENDA_ROMANEIO.getSelectSQL(0), id);
            if (query.next()) {
                return getObjeto();
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }finally{
            closeConnection();
        }
        return null;
    }

}
