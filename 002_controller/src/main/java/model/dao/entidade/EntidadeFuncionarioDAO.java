/*
 * Stores the employee data attached to an entity in TENTIDADE_FUNCIONARIOS, keeping at most one
 * such row per entity. The constructor fills the inherited SQL strings. buscar and
 * existeEntFuncionario run their queries into the inherited query field. getObjeto copies the
 * current row of that field into an EntidadeFuncionario, so it is valid only after query.next()
 * has returned true. gravar first looks up the existing row by entity id, then chooses between
 * insert and update.
 */
package model.dao.entidade;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.entidade.EntidadeFuncionario;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class EntidadeFuncionarioDAO extends ConnectionFactory implements ICadastro
{
    public EntidadeFuncionarioDAO()
    {
        insertSQL = "INSERT INTO TENTIDADE_FUNCIONARIOS (ID, ID_ENTIDADE, ID_CARGO, ID_SETOR, HAB_COM_VENDA, HAB_COM_BAIXA, HAB_COM_PRODUTO, HAB_ADIC_TAB_PRECO, HAB_ADIC_FAIXA_VENDA, PERC_COM_VENDA, PERC_COM_BAIXA, DIA_FECHAMENTO, LIMITE_COMPRA, DT_ADMISSAO, DT_DEMISSAO, CARGA_HORARIA, SALARIO_BASE, VLR_HORA_APONT, SERIE_PEDIDO) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
        updateSQL = "UPDATE TENTIDADE_FUNCIONARIOS SET ID_ENTIDADE=?, ID_CARGO=?, ID_SETOR=?, HAB_COM_VENDA=?, HAB_COM_BAIXA=?, HAB_COM_PRODUTO=?, HAB_ADIC_TAB_PRECO=?, HAB_ADIC_FAIXA_VENDA=?, PERC_COM_VENDA=?, PERC_COM_BAIXA=?, DIA_FECHAMENTO=?, LIMITE_COMPRA=?, DT_ADMISSAO=?, DT_DEMISSAO=?, CARGA_HORARIA=?, SALARIO_BASE=?, VLR_HORA_APONT=?, SERIE_PEDIDO=? WHERE ID=?;";
        deleteSQL = "DELETE FROM TENTIDADE_FUNCIONARIOS WHERE ID=?;";
        selectSQL = "SELECT ID, ID_ENTIDADE, ID_CARGO, ID_SETOR, HAB_COM_VENDA, HAB_COM_BAIXA, HAB_COM_PRODUTO, HAB_ADIC_TAB_PRECO, HAB_ADIC_FAIXA_VENDA, PERC_COM_VENDA, PERC_COM_BAIXA, DIA_FECHAMENTO, LIMITE_COMPRA, DT_ADMISSAO, DT_DEMISSAO, CARGA_HORARIA, SALARIO_BASE, VLR_HORA_APONT, SERIE_PEDIDO FROM TENTIDADE_FUNCIONARIOS";
    }

    /**
     * Looks up by ID_ENTIDADE, not by the row ID. When no row matches it never returns null: it
     * returns a new object carrying only the requested entity id, which a caller can fill and pass
     * to gravar. The connection is closed in the finally block whether a row was found, missing or
     * an exception was thrown.
     */
    @Override
    public EntidadeFuncionario buscar(int idEntidade) throws Exception
    {
        EntidadeFuncionario value = new EntidadeFuncionario();
        value.setIdEntidade(idEntidade);

        try
        {
            query = getRegistros(selectSQL + " WHERE ID_ENTIDADE=?", idEntidade);

            if (!query.next())
                return value;

            return getObjeto();
        } finally{
            closeConnection();
        }
    }

    /**
     * Maps the row the query cursor is on, so the caller must already have moved it with next().
     * JDBC getInt and getDouble return 0 for SQL NULL, so a NULL ID_CARGO or ID_SETOR reads back
     * as 0. That matches gravar, which writes 0 as NULL.
     */
    @Override
    public EntidadeFuncionario getObjeto() throws Exception {
        EntidadeFuncionario objeto = new EntidadeFuncionario();
        objeto.setId(query.getInt("ID"));
        objeto.setIdEntidade(query.getInt("ID_ENTIDADE"));
        objeto.setIdCargo(query.getInt("ID_CARGO"));
        objeto.setIdSetor(query.getInt("ID_SETOR"));
        objeto.setHabComVenda(query.getInt("HAB_COM_VENDA"));
        objeto.setHabComBaixa(query.getInt("HAB_COM_BAIXA"));
        objeto.setHabComProduto(query.getInt("HAB_COM_PRODUTO"));
        objeto.setHabAdicTabPreco(query.getInt("HAB_ADIC_TAB_PRECO"));
        objeto.setHabAdicFaixaVenda(query.getInt("HAB_ADIC_FAIXA_VENDA"));
        objeto.setPercComVenda(query.getDouble("PERC_COM_VENDA"));
        objeto.setPercComBaixa(query.getDouble("PERC_COM_BAIXA"));
        objeto.setDiaFechamento(query.getInt("DIA_FECHAMENTO"));
        objeto.setLimiteCompra(query.getDouble("LIMITE_COMPRA"));
        objeto.setDtAdmissao(query.getDate("DT_ADMISSAO"));
        objeto.setDtDemissao(query.getDate("DT_DEMISSAO"));
        objeto.setCargaHoraria(query.getDouble("CARGA_HORARIA"));
        objeto.setSalarioBase(query.getDouble("SALARIO_BASE"));
        objeto.setVlrHoraApont(query.getDouble("VLR_HORA_APONT"));
        objeto.setSeriePedido(query.getInt("SERIE_PEDIDO"));
        return objeto;
    }

    /**
     * The id held by the incoming object is discarded and replaced with the id of the row already
     * linked to the same entity. For example, saving entity 7 twice updates the first row instead
     * of inserting a second one.
     */
    @Override
    public Resposta gravar(Object value) throws Exception {
        EntidadeFuncionario objeto = (EntidadeFuncionario) value;
        objeto.setId(existeEntFuncionario(objeto.getIdEntidade()));

        // With no existing row, a new id is taken from the GEN_ENT_FUNCIONARIO generator before
        // the insert. The arguments must follow the column order of insertSQL.
        if (objeto.getId() == 0)
        {
            objeto.setId(getGenerator("GEN_ENT_FUNCIONARIO"));
            // Cargo and setor ids of 0 are sent as null, so an unset reference is stored as NULL
            // rather than as id 0.
            executa(insertSQL, 
                    objeto.getId(),
                    objeto.getIdEntidade(),
                    objeto.getIdCargo() == 0 ? null : objeto.getIdCargo(),
                    objeto.getIdSetor() == 0 ? null : objeto.getIdSetor(),
                    objeto.getHabComVenda(),
                    objeto.getHabComBaixa(),
                    objeto.getHabComProduto(),
                    objeto.getHabAdicTabPreco(),
                    objeto.getHabAdicFaixaVenda(),
                    objeto.getPercComVenda(),
                    objeto.getPercComBaixa(),
                    objeto.getDiaFechamento(),
                    objeto.getLimiteCompra(),
                    objeto.getDtAdmissao(),
                    objeto.getDtDemissao(),
                    objeto.getCargaHoraria(),
                    objeto.getSalarioBase(),
                    objeto.getVlrHoraApont(),
                    objeto.getSeriePedido());
        } else
        {
            // Sends the same values as the insert minus the leading ID, which goes last to fill
            // the WHERE ID=? placeholder.
            executa(updateSQL, 
                    objeto.getIdEntidade(),
                    objeto.getIdCargo() == 0 ? null : objeto.getIdCargo(),
                    objeto.getIdSetor() == 0 ? null : objeto.getIdSetor(),
                    objeto.getHabComVenda(),
                    objeto.getHabComBaixa(),
                    objeto.getHabComProduto(),
                    objeto.getHabAdicTabPreco(),
                    objeto.getHabAdicFaixaVenda(),
                    objeto.getPercComVenda(),
                    objeto.getPercComBaixa(),
                    objeto.getDiaFechamento(),
                    objeto.getLimiteCompra(),
                    objeto.getDtAdmissao(),
                    objeto.getDtDemissao(),
                    objeto.getCargaHoraria(),
                    objeto.getSalarioBase(),
                    objeto.getVlrHoraApont(),
                    objeto.getSeriePedido(),
                    objeto.getId());
        }

        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return null;
    }

    @Override
    public ArrayList<?> buscarTodos() throws Exception {
        return null;
    }

    /**
     * Returns the ID of the row linked to the entity. It returns 0 when the entity id is not
     * positive or when no row exists. A SQLException from the query is rethrown unchecked so
     * gravar stops. gravar takes 0 to mean insert.
     */
    private int existeEntFuncionario(int idEntidade)
    {
        try{
            // Ids of 0 or below skip the query entirely.
            if(idEntidade <= 0)
                return 0;

            query = getRegistros("SELECT ID FROM TENTIDADE_FUNCIONARIOS WHERE ID_ENTIDADE=?;", idEntidade);

            if (!query.next())
                return 0;

            return query.getInt("ID");
        }catch (SQLException e)
        {
            throw new RuntimeException(e);
        } finally
        {
            closeConnection();
        }
    }
}
