/*
 * Reads and writes composition rows of TPROJETO_PLANOI_COMPOSICAO, each linked to a plan item and
 * a product, carrying dimensions, finishes, prices and grouping fields. gravar inserts under a new
 * id when the object's id is 0 and otherwise updates by id, passing the same values in the same
 * order apart from the leading id. buscarTodos and buscar load the inherited query field and rely
 * on getObjeto to copy the current row, so getObjeto is valid only between a successful next() and
 * closeConnection().
 */
package model.dao.projetoPlano;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.planoProjeto.ProjetoPlanoItensComp;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.factory.VFX_DB;

public class ProjetoPlanoItensCompDAO extends ConnectionFactory implements ICadastro {

    public ProjetoPlanoItensCompDAO() {
        super();
        // Only selectSQL and deleteSQL are used here; gravar and buscar take their statements from
        // VFX_DB.
        this.selectSQL = "SELECT * FROM TPROJETO_PLANOI_COMPOSICAO";
        this.insertSQL = "";
        this.deleteSQL = "DELETE FROM TPROJETO_PLANOI_COMPOSICAO WHERE ID=?";
        this.updateSQL = "";
    }

    /**
     * The id is bound to the single placeholder of deleteSQL, and executa's result is wrapped in
     * the Resposta.
     */
    @Override
    public Resposta deletar(Object nID) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, nID));
    }

    @Override
    public Resposta gravar(Object object) throws Exception {
        // Any object other than a ProjetoPlanoItensComp makes this cast throw ClassCastException.
        ProjetoPlanoItensComp objeto = (ProjetoPlanoItensComp) object;

        // A composition with id 0 is new: it gets an id from getID, which is stored back into the
        // object before the insert runs.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TPROJETO_PLANOI_COMPOSICAO"));
            // The order of these arguments must match the column order of the VFX_DB insert. Only
            // the plan item and product ids come from nested objects, and a null one throws
            // NullPointerException before the insert. The finish, aggregate and sector ids are
            // plain values on the object.
            executa(VFX_DB.TPROJETO_PLANOI_COMPOSICAO.getInsertSQL(),
                    objeto.getId(),
                    objeto.getProjetoItem().getId(),
                    objeto.getProduto().getId(),
                    objeto.getCodProduto(),
                    objeto.getDescProduto(),
                    objeto.getUnidade(),
                    objeto.getQtd(),
                    objeto.getVlUnit(),
                    objeto.getVlTotal(),
                    objeto.getLargura(),
                    objeto.getComprimento(),
                    objeto.getExpessura(),
                    objeto.getProfundidade(),
                    objeto.getIdAcabamento(),
                    objeto.getIdTipoAcabamento(),
                    objeto.getIdBordaAcabamento(),
                    objeto.getNivel(),
                    objeto.getRaiz(),
                    objeto.getDescLinha(),
                    objeto.getDescGrupo(),
                    objeto.getAcab(),
                    objeto.getTipoAcab(),
                    objeto.getBordaAcab(),
                    objeto.getAltura(),
                    objeto.getIdAgregado(),
                    objeto.getCondicao(),
                    objeto.getTexto(),
                    objeto.getCodAcab(),
                    objeto.getIdAcabIns(),
                    objeto.getAcabIns(),
                    objeto.getSetorDestino(),
                    objeto.getIdSetorDestino(),
                    objeto.getCusto(),
                    objeto.getVlrVenda(),
                    objeto.getVlrVendaParcial(),
                    objeto.getControleEspecial());

        } else {
            // The id is passed to getUpdateSQL, so the list starts at the plan item id and
            // otherwise repeats the insert order.
            executa(VFX_DB.TPROJETO_PLANOI_COMPOSICAO.getUpdateSQL(objeto.getId()),
                    objeto.getProjetoItem().getId(),
                    objeto.getProduto().getId(),
                    objeto.getCodProduto(),
                    objeto.getDescProduto(),
                    objeto.getUnidade(),
                    objeto.getQtd(),
                    objeto.getVlUnit(),
                    objeto.getVlTotal(),
                    objeto.getLargura(),
                    objeto.getComprimento(),
                    objeto.getExpessura(),
                    objeto.getProfundidade(),
                    objeto.getIdAcabamento(),
                    objeto.getIdTipoAcabamento(),
                    objeto.getIdBordaAcabamento(),
                    objeto.getNivel(),
                    objeto.getRaiz(),
                    objeto.getDescLinha(),
                    objeto.getDescGrupo(),
                    objeto.getAcab(),
                    objeto.getTipoAcab(),
                    objeto.getBordaAcab(),
                    objeto.getAltura(),
                    objeto.getIdAgregado(),
                    objeto.getCondicao(),
                    objeto.getTexto(),
                    objeto.getCodAcab(),
                    objeto.getIdAcabIns(),
                    objeto.getAcabIns(),
                    objeto.getSetorDestino(),
                    objeto.getIdSetorDestino(),
                    objeto.getCusto(),
                    objeto.getVlrVenda(),
                    objeto.getVlrVendaParcial(),
                    objeto.getControleEspecial());
        }
        // Whatever executa returns is not examined; reaching this line yields a positive Resposta.
        return Resposta.getResposta(true);
    }

    /**
     * Gives an empty list when no rows exist and null when an SQLException is caught; the
     * connection is closed in both cases.
     */
    @Override
    public ArrayList<ProjetoPlanoItensComp> buscarTodos() {
        try {
            query = getRegistros(selectSQL);
            ArrayList<ProjetoPlanoItensComp> lista = new ArrayList<>();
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
     * Copies the row at query's cursor; names differ between property and column in places, for
     * example qtd comes from QTDADE and the plan item id from ID_PROJ_PLANOI.
     */
    @Override
    public ProjetoPlanoItensComp getObjeto() throws SQLException {
        ProjetoPlanoItensComp objeto = new ProjetoPlanoItensComp();

        objeto.setId(query.getInt("ID"));
        objeto.getProjetoItem().setId(query.getInt("ID_PROJ_PLANOI"));
        objeto.getProduto().setId(query.getInt("ID_PRODUTO"));
        objeto.setCodProduto(query.getString("CODIGO_PRODUTO"));
        objeto.setDescProduto(query.getString("DESC_PRODUTO"));
        objeto.setUnidade(query.getString("UNIDADE"));
        // JDBC getDouble returns 0 for SQL NULL, so a missing quantity, dimension or price reads
        // as 0 rather than null.
        objeto.setQtd(query.getDouble("QTDADE"));
        objeto.setVlUnit(query.getDouble("VLR_UNIT"));
        objeto.setVlTotal(query.getDouble("VLR_TOTAL"));
        objeto.setLargura(query.getDouble("LARGURA"));
        objeto.setComprimento(query.getDouble("COMPRIMENTO"));
        objeto.setExpessura(query.getDouble("EXPESSURA"));
        objeto.setProfundidade(query.getDouble("PROFUNDIDADE"));
        objeto.setIdAcabamento(query.getInt("ID_ACABAMENTO"));
        objeto.setIdTipoAcabamento(query.getInt("ID_TIPO_ACABAMENTO"));
        objeto.setIdBordaAcabamento(query.getInt("ID_BORDA_ACABAMENTO"));
        objeto.setNivel(query.getInt("NIVEL"));
        // NIVEL and RAIZ are read as plain integers, with 0 standing in for SQL NULL like every
        // getInt column here.
        objeto.setRaiz(query.getInt("RAIZ"));
        objeto.setDescLinha(query.getString("DESC_LINHA"));
        objeto.setDescGrupo(query.getString("DESC_GRUPO"));
        objeto.setAcab(query.getString("ACAB"));
        objeto.setTipoAcab(query.getString("TIPO_ACAB"));
        objeto.setBordaAcab(query.getString("BORDA_ACAB"));
        objeto.setAltura(query.getDouble("ALTURA"));
        objeto.setIdAgregado(query.getInt("ID_AGREGADO"));
        objeto.setCondicao(query.getString("CONDICAO"));
        objeto.setTexto(query.getString("TEXTO"));
        objeto.setCodAcab(query.getString("COD_ACAB"));
        objeto.setIdAcabIns(query.getInt("ID_ACAB_INS"));
        objeto.setAcabIns(query.getString("ACAB_INS"));
        objeto.setSetorDestino(query.getString("SETOR_DESTINO"));
        objeto.setIdSetorDestino(query.getInt("ID_SETOR_DESTINO"));
        objeto.setCusto(query.getDouble("CUSTO"));
        objeto.setVlrVenda(query.getDouble("VLR_VENDA"));
        objeto.setVlrVendaParcial(query.getDouble("VLR_VENDA_PARCIAL"));
        // The text columns, unlike the numeric ones, come back as null when the database value is
        // NULL.
        objeto.setControleEspecial(query.getString("CONTROLE_ESPECIAL"));

        return objeto;
    }

    /**
     * Fetches by id with the VFX_DB select and returns only the first row, or null when nothing
     * matches or the query fails.
     */
    @Override
    public ProjetoPlanoItensComp buscar(int nID) {
        try {
            query = getRegistros(VFX_DB.TPROJETO_PLANOI_COMPOSICAO.getSelectSQL(0), nID);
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
