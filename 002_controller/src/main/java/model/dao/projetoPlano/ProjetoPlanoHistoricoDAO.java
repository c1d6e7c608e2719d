/*
 * Persists TPROJETO_PLANO_HISTORICO rows (project id, launch timestamp, employee id and
 * description) as ProjetoPlanoHistorico objects. gravar inserts under a new id when the object's
 * id is 0 and updates otherwise, while the reading methods fill the shared query field, call
 * getObjeto on each row and close the connection in finally.
 */
package model.dao.projetoPlano;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.planoProjeto.ProjetoPlanoHistorico;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

public class ProjetoPlanoHistoricoDAO extends ConnectionFactory implements ICadastro {

    public ProjetoPlanoHistoricoDAO() {
        super();
        this.selectSQL = "SELECT * FROM TPROJETO_PLANO_HISTORICO";
        this.insertSQL = "";
        // deletar binds its argument to this single placeholder.
        this.deleteSQL = "DELETE FROM TPROJETO_PLANO_HISTORICO WHERE ID=?";
        this.updateSQL = "";
    }
    
    @Override
    public Resposta deletar(Object nID) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, nID));
    }

    @Override
    public Resposta gravar(Object object) throws Exception {
        ProjetoPlanoHistorico objeto = (ProjetoPlanoHistorico) object;

        // Id 0 means the entry was never saved; getID supplies the new id, which is stored in the
        // object so the caller keeps it.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TPROJETO_PLANO_HISTORICO"));
            // The order is id, project, timestamp, employee, description, matching the insert
            // statement's placeholders; a null project or employee throws NullPointerException
            // here.
            executa(VFX_DB.TPROJETO_PLANO_HISTORICO.getInsertSQL(),
                   
                    objeto.getId(),
                    objeto.getProjeto().getId(),
                    objeto.getDataHoraLanc(),
                    objeto.getFuncionario().getId(),
                    objeto.getDescricao());

        } else {
            // The id is handed to getUpdateSQL, leaving four values in the same order as the
            // insert.
            executa(VFX_DB.TPROJETO_PLANO_HISTORICO.getUpdateSQL(objeto.getId()),
                    
                    objeto.getProjeto().getId(),
                    objeto.getDataHoraLanc(),
                    objeto.getFuncionario().getId(),
                    objeto.getDescricao());
            
        }
        // executa's return value is ignored, so success is reported unconditionally once no
        // exception was thrown.
        return Resposta.getResposta(true);
    }

    /**
     * Returns an empty list for an empty table and null on SQLException.
     */
    @Override
    public ArrayList<ProjetoPlanoHistorico> buscarTodos() {
        try {
            query = getRegistros(selectSQL);
            ArrayList<ProjetoPlanoHistorico> lista = new ArrayList<>();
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

    /**
     * Must run while query is on a row; the project and employee ids go into the existing nested
     * objects.
     */
    @Override
    public ProjetoPlanoHistorico getObjeto() throws SQLException {
        ProjetoPlanoHistorico objeto = new ProjetoPlanoHistorico();
        
        objeto.setId(query.getInt("ID"));
        objeto.getProjeto().setId(query.getInt("ID_PROJETO"));
        objeto.setDataHoraLanc(query.getTimestamp("DATA_HORA_LANC"));
        objeto.getFuncionario().setId(query.getInt("ID_FUNCIONARIO"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        
        return objeto;
    }

    /**
     * Returns the first row found for nID, or null when there is none or the query fails.
     */
    @Override
    public ProjetoPlanoHistorico buscar(int nID) {
        try {
            query = getRegistros(VFX_DB.TPROJETO_PLANO_HISTORICO.getSelectSQL(0), nID);
            if (query.next()) {
                return getObjeto();
            }
            return null;
        } catch (SQLException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            closeConnection();
        }
    }

}
