/*
 * Stores one row of extra personal data per entity in TENTIDADE_ADICIONAL, matched by ID_ENTIDADE
 * and not by its own id. gravar first asks existeEntAdicional whether the entity already has a
 * row, then updates that row or inserts a new one with an id from the GEN_ENTIDADE_ADICIONAL
 * generator. buscar and getObjeto share the inherited query field. A city id of zero is written as
 * NULL and reads back as zero.
 */
package model.dao.entidade;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.entidade.EntidadeAdicional;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class EntidadeAdicionalDAO extends ConnectionFactory implements ICadastro {

    public EntidadeAdicionalDAO() {
        // The 16 placeholders are filled in this order by the insert call in gravar.
        insertSQL = "INSERT INTO TENTIDADE_ADICIONAL (ID, ID_ENTIDADE, NOME_PAI, NOME_MAE, NOME_CONJUGE, PROFISSAO, ID_CIDADE_NATURAL, DATA_NASCIMENTO, LIMITE_CREDITO, NOME_EMPRESA, SALARIO, DT_ADMISSAO, INFORMAR_PED_COMPRA_NF, SEXO, ESTADO_CIVIL, FOTO) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
        // ID is the last placeholder, matching the last argument of the update call in gravar.
        updateSQL = "UPDATE TENTIDADE_ADICIONAL SET ID_ENTIDADE=?, NOME_PAI=?, NOME_MAE=?, NOME_CONJUGE=?, PROFISSAO=?, ID_CIDADE_NATURAL=?, DATA_NASCIMENTO=?, LIMITE_CREDITO=?, NOME_EMPRESA=?, SALARIO=?, DT_ADMISSAO=?, INFORMAR_PED_COMPRA_NF=?, SEXO=?, ESTADO_CIVIL=?, FOTO=? WHERE ID=?;";
        deleteSQL = "DELETE FROM TENTIDADE_ADICIONAL WHERE ID=?;";
        selectSQL = "SELECT ID, ID_ENTIDADE, NOME_PAI, NOME_MAE, NOME_CONJUGE, PROFISSAO, ID_CIDADE_NATURAL, DATA_NASCIMENTO, LIMITE_CREDITO, NOME_EMPRESA, SALARIO, DT_ADMISSAO, INFORMAR_PED_COMPRA_NF, SEXO, ESTADO_CIVIL, FOTO FROM TENTIDADE_ADICIONAL";
    }

    /**
     * A result is returned even when no row exists: a new object holding only the entity id, so
     * the caller can fill it and save it. If several rows share the entity id, only the first is
     * read.
     */
    @Override
    public EntidadeAdicional buscar(int idEntidade) throws Exception {
        EntidadeAdicional value = new EntidadeAdicional();
        value.setIdEntidade(idEntidade);
        try {
            query = getRegistros(selectSQL+" WHERE ID_ENTIDADE=?", idEntidade);
            if (query.next()) {
                return getObjeto();
            }
        } finally{
            closeConnection();
        }
        return value;
    }

    /**
     * Reads the current row of query. JDBC getInt and getDouble return 0 for SQL NULL, so a NULL
     * ID_CIDADE_NATURAL comes back as 0, the same value gravar turns into NULL. Null dates come
     * back as null.
     */
    @Override
    public EntidadeAdicional getObjeto() throws Exception {
        EntidadeAdicional objeto = new EntidadeAdicional();
        objeto.setId(query.getInt("ID"));
        objeto.setIdEntidade(query.getInt("ID_ENTIDADE"));
        objeto.setNomePai(query.getString("NOME_PAI"));
        objeto.setNomeMae(query.getString("NOME_MAE"));
        objeto.setNomeConjuge(query.getString("NOME_CONJUGE"));
        objeto.setProfissao(query.getString("PROFISSAO"));
        objeto.setIdCidadeNatural(query.getInt("ID_CIDADE_NATURAL"));
        objeto.setDataNascimeto(query.getDate("DATA_NASCIMENTO"));
        objeto.setLimiteCredito(query.getDouble("LIMITE_CREDITO"));
        objeto.setNomeEmpresa(query.getString("NOME_EMPRESA"));
        objeto.setSalario(query.getDouble("SALARIO"));
        objeto.setDtAdmissao(query.getDate("DT_ADMISSAO"));
        objeto.setInformarPedCompraNf(query.getInt("INFORMAR_PED_COMPRA_NF"));
        objeto.setSexo(query.getString("SEXO"));
        objeto.setEstadoCivil(query.getString("ESTADO_CIVIL"));
        objeto.setFoto(query.getBytes("FOTO"));
        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        EntidadeAdicional objeto = (EntidadeAdicional) value;
        // The caller's id is replaced by the one found for the entity, so saving the same entity
        // twice updates its row instead of adding another. For example, a stored row with ID 7 for
        // entity 12 makes this 7. The lookup closes its connection before executa runs.
        objeto.setId(existeEntAdicional(objeto.getIdEntidade()));
        if (objeto.getId() == 0) {
            objeto.setId(getGenerator("GEN_ENTIDADE_ADICIONAL"));
            // An idCidadeNatural of 0 is sent as NULL, so no city id 0 is ever written.
            executa(insertSQL,
                    objeto.getId(),
                    objeto.getIdEntidade(),
                    objeto.getNomePai(),
                    objeto.getNomeMae(),
                    objeto.getNomeConjuge(),
                    objeto.getProfissao(),
                    (objeto.getIdCidadeNatural() == 0 ? null : objeto.getIdCidadeNatural()),
                    objeto.getDataNascimeto(),
                    objeto.getLimiteCredito(),
                    objeto.getNomeEmpresa(),
                    objeto.getSalario(),
                    objeto.getDtAdmissao(),
                    objeto.getInformarPedCompraNf(),
                    objeto.getSexo(),
                    objeto.getEstadoCivil(),
                    objeto.getFoto());
        } else {
            executa(updateSQL,
                    objeto.getIdEntidade(),
                    objeto.getNomePai(),
                    objeto.getNomeMae(),
                    objeto.getNomeConjuge(),
                    objeto.getProfissao(),
                    (objeto.getIdCidadeNatural() == 0 ? null : objeto.getIdCidadeNatural()),
                    objeto.getDataNascimeto(),
                    objeto.getLimiteCredito(),
                    objeto.getNomeEmpresa(),
                    objeto.getSalario(),
                    objeto.getDtAdmissao(),
                    objeto.getInformarPedCompraNf(),
                    objeto.getSexo(),
                    objeto.getEstadoCivil(),
                    objeto.getFoto(),
                    objeto.getId());
        }
        return Resposta.getResposta(true);
    }

    /**
     * Returns the row id for the entity, or 0 when there is none. It also returns 0 for a
     * non-positive entity id, without querying. An SQLException is rethrown unchecked, so gravar
     * stops instead of inserting.
     */
    private int existeEntAdicional(int idEntidade) {
        try {
            if (idEntidade <= 0) {
                return 0;
            }
            // Only the first row found for the entity is used.
            query = getRegistros("SELECT ID FROM TENTIDADE_ADICIONAL WHERE ID_ENTIDADE=?;", idEntidade);
            if (query.next()) {
                return query.getInt("ID");
            }
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        } finally {
            closeConnection();
        }
        return 0;
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return null;
    }

    @Override
    public ArrayList<?> buscarTodos() throws Exception {
        return null;
    }

}
