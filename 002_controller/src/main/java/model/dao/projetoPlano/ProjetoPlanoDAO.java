/*
 * Maps rows of the TPROJETO_PLANO table to ProjetoPlano objects and back, with one method each to
 * delete, save, list and fetch by id. gravar chooses between insert and update from the object's
 * id, and its argument list has to follow the placeholder order of the statements VFX_DB builds.
 * buscarTodos and buscar put their result set in the inherited query field, advance it, and call
 * getObjeto, which copies whatever row query is on at that moment. Both reading methods close the
 * connection in finally, so each row becomes an object before they return.
 */
package model.dao.projetoPlano;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.planoProjeto.ProjetoPlano;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

public class ProjetoPlanoDAO extends ConnectionFactory implements ICadastro {

    public ProjetoPlanoDAO() {
        super();
        // buscarTodos uses this unfiltered select and deletar uses the single-placeholder delete,
        // while gravar takes its insert and update statements from VFX_DB instead of these fields.
        this.selectSQL = "SELECT * FROM TPROJETO_PLANO";
        this.insertSQL = "";
        this.deleteSQL = "DELETE FROM TPROJETO_PLANO WHERE ID=?";
        this.updateSQL = "";
    }

    /**
     * Binds nID to the one placeholder of deleteSQL and wraps whatever executa returns in a
     * Resposta.
     */
    @Override
    public Resposta deletar(Object nID) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, nID));
    }

    /**
     * Saves a ProjetoPlano and returns a positive Resposta once executa has run; the cast throws
     * ClassCastException for any other type.
     */
    @Override
    public Resposta gravar(Object object) throws Exception {
        ProjetoPlano objeto = (ProjetoPlano) object;

        // An id of 0 marks an unsaved plan: a plan with id 0 is inserted under a freshly obtained
        // id, while one with id 15 is updated through getUpdateSQL(15).
        if (objeto.getId() == 0) {
            // The new id is written into the caller's object before the insert, so the caller sees
            // it afterwards and it is also sent as the first parameter.
            objeto.setId(getID("TPROJETO_PLANO"));
            // Values are positional, so adding or moving a column means changing this list in the
            // same order. Each nested getter such as getEmpresa() is dereferenced here, and a null
            // nested object throws NullPointerException before anything is written.
            executa(VFX_DB.TPROJETO_PLANO.getInsertSQL(),
                    objeto.getId(),
                    objeto.getEmpresa().getId(),
                    objeto.getNumero(),
                    objeto.getNrContrato(),
                    objeto.getDtHrEmissao(),
                    objeto.getDtHrFechamento(),
                    objeto.getFuncionario().getId(),
                    objeto.getTabPreco().getId(),
                    objeto.getCliente().getId(),
                    objeto.getConta().getId(),
                    objeto.getHistorico().getId(),
                    objeto.getTipoPagto().getId(),
                    objeto.getCondPagto().getId(),
                    objeto.getVlTotalProjeto(),
                    objeto.getVlProdutos(),
                    objeto.getVlTotal(),
                    objeto.getStatus(),
                    objeto.getObs(),
                    objeto.getSituacaoProjeto(),
                    objeto.getSituacaoComercial(),
                    objeto.getDtHrPrecisao(),
                    objeto.getIdTipoAmbiente(),
                    objeto.getDescricao(),
                    objeto.getInfoProjeto(),
                    objeto.getDtValidade(),
                    objeto.getPrazoEntrega().getId(),
                    objeto.getIdRefDocGed(),
                    objeto.getOrigem(),
                    objeto.getIdProjetista(),
                    objeto.getVendedor().getId(),
                    objeto.getOpcao(),
                    objeto.getDtHrFaturamento(),
                    objeto.getPcImpostoRef());

        } else {
            // The id goes into getUpdateSQL rather than the parameter list, so this list is the
            // insert list without its leading id, in the same order.
            executa(VFX_DB.TPROJETO_PLANO.getUpdateSQL(objeto.getId()),
                    objeto.getEmpresa().getId(),
                    objeto.getNumero(),
                    objeto.getNrContrato(),
                    objeto.getDtHrEmissao(),
                    objeto.getDtHrFechamento(),
                    objeto.getFuncionario().getId(),
                    objeto.getTabPreco().getId(),
                    objeto.getCliente().getId(),
                    objeto.getConta().getId(),
                    objeto.getHistorico().getId(),
                    objeto.getTipoPagto().getId(),
                    objeto.getCondPagto().getId(),
                    objeto.getVlTotalProjeto(),
                    objeto.getVlProdutos(),
                    objeto.getVlTotal(),
                    objeto.getStatus(),
                    objeto.getObs(),
                    objeto.getSituacaoProjeto(),
                    objeto.getSituacaoComercial(),
                    objeto.getDtHrPrecisao(),
                    objeto.getIdTipoAmbiente(),
                    objeto.getDescricao(),
                    objeto.getInfoProjeto(),
                    objeto.getDtValidade(),
                    objeto.getPrazoEntrega().getId(),
                    objeto.getIdRefDocGed(),
                    objeto.getOrigem(),
                    objeto.getIdProjetista(),
                    objeto.getVendedor().getId(),
                    objeto.getOpcao(),
                    objeto.getDtHrFaturamento(),
                    objeto.getPcImpostoRef());
        }
        // The value returned by executa is not read, so this result is the constant true.
        return Resposta.getResposta(true);
    }

    /**
     * Returns an empty list when the table has no rows and null when an SQLException occurs, so
     * callers have to tell these two cases apart.
     */
    @Override
    public ArrayList<ProjetoPlano> buscarTodos() {
        try {
            query = getRegistros(selectSQL);
            ArrayList<ProjetoPlano> lista = new ArrayList<>();
            while (query.next()) {
                // getObjeto reads the row that next() just moved to, so it has to be called inside
                // this loop.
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
     * Precondition: query is positioned on a row. Foreign keys are written into the nested objects
     * that the getters return rather than into new ones. JDBC getInt and getDouble give 0 for SQL
     * NULL, so an empty reference comes back as id 0.
     */
    @Override
    public ProjetoPlano getObjeto() throws SQLException {
        ProjetoPlano objeto = new ProjetoPlano();

        objeto.setId(query.getInt("ID"));
        objeto.getEmpresa().setId(query.getInt("ID_EMPRESA"));
        objeto.setNumero(query.getInt("NUMERO"));
        objeto.setNrContrato(query.getString("NR_CONTRATO"));
        objeto.setDtHrEmissao(query.getTimestamp("DT_HR_EMISSAO"));
        objeto.setDtHrFechamento(query.getTimestamp("DT_HR_FECHAMENTO"));
        objeto.getFuncionario().setId(query.getInt("ID_FUNCIONARIO"));
        objeto.getTabPreco().setId(query.getInt("ID_TAB_PRECO"));
        objeto.getCliente().setId(query.getInt("ID_CLIENTE"));
        objeto.getConta().setId(query.getInt("ID_CONTA"));
        objeto.getHistorico().setId(query.getInt("ID_HISTORICO"));
        objeto.getTipoPagto().setId(query.getInt("ID_TIPO_PGTO"));
        objeto.getCondPagto().setId(query.getInt("ID_COND_PGTO"));
        objeto.setVlTotalProjeto(query.getDouble("VLR_TOTAL_PROJETO"));
        objeto.setVlProdutos(query.getDouble("VLR_PRODUTOS"));
        objeto.setVlTotal(query.getDouble("VLR_TOTAL"));
        objeto.setStatus(query.getInt("STATUS"));
        objeto.setObs(query.getString("OBS"));
        objeto.setSituacaoProjeto(query.getInt("SITUACAO_PROJETO"));
        objeto.setSituacaoComercial(query.getInt("SITUACAO_COMERCIAL"));
        // The column is DT_HR_PREVISAO while the property is dtHrPrecisao, so a search by either
        // name alone misses the other.
        objeto.setDtHrPrecisao(query.getTimestamp("DT_HR_PREVISAO"));
        objeto.setIdTipoAmbiente(query.getInt("ID_TIPO_AMBIENTE"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setInfoProjeto(query.getString("INFO_PROJETO"));
        // getDate returns a date without the time part, unlike the three timestamp columns.
        objeto.setDtValidade(query.getDate("DT_VALIDADE"));
        objeto.getPrazoEntrega().setId(query.getInt("ID_PRAZO_ENTREGA"));
        objeto.setIdRefDocGed(query.getInt("ID_REF_DOC_GED"));
        objeto.setOrigem(query.getInt("ORIGEM"));
        objeto.setIdProjetista(query.getInt("ID_PROJETISTA"));
        objeto.getVendedor().setId(query.getInt("ID_VENDEDOR"));
        objeto.setOpcao(query.getInt("OPCAO"));
        objeto.setDtHrFaturamento(query.getTimestamp("DT_HR_FATURAMENTO"));
        objeto.setPcImpostoRef(query.getDouble("PC_IMPOSTO_REF"));
        return objeto;
    }

    /**
     * Returns only the first matching row; both a missing id and an SQLException give null, and
     * the connection is closed in either case.
     */
    @Override
    public ProjetoPlano buscar(int nID) {
        try {
            query = getRegistros(VFX_DB.TPROJETO_PLANO.getSelectSQL(0), nID);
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
