/*
 * Reads and writes rows of TOPERACAO_NF, a twenty-column record that refers to a default CFOP and
 * a default historico by id. It uses the inherited SQL fields and the shared query cursor.
 * getConsulta builds a paged grid with ID, DESCRICAO and TIPO_OPERACAO columns plus a record-count
 * totalizer. gravar inserts or updates depending on whether the id is zero. buscar and buscarTodos
 * turn rows into objects through getObjeto and always close the connection in finally; on a
 * SQLException buscar prints it and returns null, buscarTodos rethrows it unchecked. getObjeto
 * must only be called while query sits on a row.
 */
package model.dao.emissaoNf;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.cfop.NaturezaOperacao;
import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.emissaoNf.OperacaoNf;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class OperacaoNfDAO extends ConnectionFactory implements ICadastro {

    /**
     * The insert lists ID first followed by 19 data columns, twenty placeholders in all. The
     * update sets the same 19 columns and takes ID last for its WHERE clause. gravar passes its
     * arguments in exactly these orders, so any column edit here must be mirrored there.
     */
    public OperacaoNfDAO() {
        super();

        selectSQL
                = "SELECT "
                + "ID, DESCRICAO, TIPO_OPERACAO, TIPO_MOVIMENTO, "
                + "ATUALIZA_ESTOQUE, CONT_RELATORIOS, INFO_ADICIONAIS, "
                + "ID_CFOP_PADRAO, ID_HISTORICO_PADRAO, TRIBUTAR_ICMS, "
                + "TRIBUTAR_IPI, CST, EXIBIR_SUBST_TRIB_ADICIONAIS_NF, "
                + "ADICIONAR_IPI_BASE_ICMS, PERMITE_ALTERAR_TRIB, EXIBE_IMPOSTO_CONSSUMIDOR, CALCULO_ICMS_PORDENTRO, TRIBUTAR_ISSQN, MENSAGEM_SIMPLES, MENSAGEM_SIMPLES_APROV "
                + "FROM TOPERACAO_NF";

        insertSQL
                = "INSERT INTO TOPERACAO_NF("
                + "ID, DESCRICAO, TIPO_OPERACAO, TIPO_MOVIMENTO, "
                + "ATUALIZA_ESTOQUE, CONT_RELATORIOS, INFO_ADICIONAIS, "
                + "ID_CFOP_PADRAO, ID_HISTORICO_PADRAO, TRIBUTAR_ICMS, "
                + "TRIBUTAR_IPI, CST, EXIBIR_SUBST_TRIB_ADICIONAIS_NF, "
                + "ADICIONAR_IPI_BASE_ICMS, PERMITE_ALTERAR_TRIB, EXIBE_IMPOSTO_CONSSUMIDOR, "
                + "CALCULO_ICMS_PORDENTRO, TRIBUTAR_ISSQN, MENSAGEM_SIMPLES, MENSAGEM_SIMPLES_APROV"
                + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

        deleteSQL = "DELETE FROM TOPERACAO_NF WHERE ID=?";

        updateSQL
                = "UPDATE TOPERACAO_NF SET "
                + "DESCRICAO=?, TIPO_OPERACAO=?, TIPO_MOVIMENTO=?, "
                + "ATUALIZA_ESTOQUE=?, CONT_RELATORIOS=?, INFO_ADICIONAIS=?, "
                + "ID_CFOP_PADRAO=?, ID_HISTORICO_PADRAO=?, TRIBUTAR_ICMS=?, "
                + "TRIBUTAR_IPI=?, CST=?, EXIBIR_SUBST_TRIB_ADICIONAIS_NF=?, "
                + "ADICIONAR_IPI_BASE_ICMS=?, PERMITE_ALTERAR_TRIB=?, EXIBE_IMPOSTO_CONSSUMIDOR=?, "
                + "CALCULO_ICMS_PORDENTRO=?, TRIBUTAR_ISSQN=?, MENSAGEM_SIMPLES=?, MENSAGEM_SIMPLES_APROV=? "
                + "WHERE ID=?";
    }

    /**
     * idxPag is a row offset: numberRows 10 and idxPag 30 give rows 31 to 40. Filtering needs both
     * campo and valorBusca non-empty; a null for either fails at equals.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();

        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("TIPO_OPERACAO", "Tipo de Operação", Tipo.TEXTO));

        value.setColunas(colunas);
        // Position 0, the ID column, is the one that identifies a grid row.
        value.setIdxFieldId(0);

        // valorBusca is upper-cased and bound as a parameter with no wildcards added; only the
        // column name is placed into the SQL text, after colunaBusca has checked it.
        try {
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s "
                    + "ID, DESCRICAO, TIPO_OPERACAO "
                    + "FROM TOPERACAO_NF "
                    + "WHERE TOPERACAO_NF." + "%s LIKE ?", numberRows, idxPag, colunaBusca(campo)), valorBusca.toUpperCase());
        } else {
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s "
                    + "ID, DESCRICAO, TIPO_OPERACAO "
                    + "FROM TOPERACAO_NF", numberRows, idxPag));
        }
        ArrayList<Linha> registros = new ArrayList<>();
        // Each pass turns the current row into a Linha through getObjetos with the grid column
        // list; query is a shared field, so nothing may reassign it until this loop ends.
        while (query.next()) {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }

        value.setRegistros(registros);

        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);

        int countRegistros = 1;
        // The count reuses the checked column and the upper-cased value so the total follows the
        // same filter; it runs as a separate query that replaces query after the page has been
        // read.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(ONF.ID) AS CONT FROM TOPERACAO_NF ONF "
                    + "WHERE %s like ?", colunaBusca(campo)), valorBusca.toUpperCase());
            // A COUNT query always returns exactly one row, so next() is called without checking
            // its result before CONT is read.
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = getCountRegistros("TOPERACAO_NF");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            closeConnection();
        }
    }

    /**
     * Column names cannot be bound as parameters, so campo is upper-cased and must match an
     * identifier pattern before it is formatted into SQL: "tipo_operacao" gives TIPO_OPERACAO,
     * while "1ID" throws IllegalArgumentException because the first character must be a letter or
     * underscore.
     */
    private static String colunaBusca(String campo) {
        String nome = campo.toUpperCase();
        if (!nome.matches("[A-Z_][A-Z0-9_$]*")) {
            throw new IllegalArgumentException("Campo de busca inválido: " + campo);
        }
        return nome;
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        // Returns whatever executa reports for the delete, wrapped as a Resposta.
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        // A zero id means insert: getID supplies a new id, which is stored back in the object and
        // bound first. getCfopPadrao() and getHistoricoPadrao() are dereferenced for their ids, so
        // both must be set or a NullPointerException occurs before any SQL runs.
        OperacaoNf objeto = (OperacaoNf) value;
        if (objeto.getId() == 0) {
            objeto.setId(getID("TOPERACAO_NF"));
            executa(insertSQL,
                    objeto.getId(),
                    objeto.getDescricao(),
                    objeto.getTipoOperacao(),
                    objeto.getTipoMovimento(),
                    objeto.getAtualizaEstoque(),
                    objeto.getContRelatorios(),
                    objeto.getInfoAdicionais(),
                    objeto.getCfopPadrao().getId(),
                    objeto.getHistoricoPadrao().getId(),
                    objeto.getTributarIcms(),
                    objeto.getTributarIpi(),
                    objeto.getCst(),
                    objeto.getExibirSubstTribAdicionasNf(),
                    objeto.getAdicionarIpiBaseIcms(),
                    objeto.getPermiteAlterarTrib(),
                    objeto.getExibeImpostoConssumidor(),
                    objeto.getCalculoIcmsPorDentro(),
                    objeto.getTributarIssqn(),
                    objeto.getMensagemSimples(),
                    objeto.getMensagemSimplesAprov());
        } else {
            // The update binds the same nineteen fields in the same order, then the id last for
            // the WHERE clause.
            executa(updateSQL,
                    objeto.getDescricao(),
                    objeto.getTipoOperacao(),
                    objeto.getTipoMovimento(),
                    objeto.getAtualizaEstoque(),
                    objeto.getContRelatorios(),
                    objeto.getInfoAdicionais(),
                    objeto.getCfopPadrao().getId(),
                    objeto.getHistoricoPadrao().getId(),
                    objeto.getTributarIcms(),
                    objeto.getTributarIpi(),
                    objeto.getCst(),
                    objeto.getExibirSubstTribAdicionasNf(),
                    objeto.getAdicionarIpiBaseIcms(),
                    objeto.getPermiteAlterarTrib(),
                    objeto.getExibeImpostoConssumidor(),
                    objeto.getCalculoIcmsPorDentro(),
                    objeto.getTributarIssqn(),
                    objeto.getMensagemSimples(),
                    objeto.getMensagemSimplesAprov(),
                    objeto.getId());
        }
        // Always reports success; the values returned by executa are ignored.
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<OperacaoNf> buscarTodos() {
        // A SQLException from the query or from reading a row is printed and rethrown unchecked,
        // so an empty list always means no rows; the connection is closed either way.
        try {
            query = getRegistros(selectSQL);
            ArrayList<OperacaoNf> lista = new ArrayList<>();
            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            closeConnection();
        }
    }

    @Override
    public OperacaoNf getObjeto() throws SQLException {
        // Builds an OperacaoNf from the current row of query, so it must run only after next() has
        // returned true. The default CFOP and historico come back as objects holding only their id.
        OperacaoNf objeto = new OperacaoNf();

        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setTipoOperacao(query.getInt("TIPO_OPERACAO"));
        objeto.setTipoMovimento(query.getInt("TIPO_MOVIMENTO"));
        objeto.setAtualizaEstoque(query.getInt("ATUALIZA_ESTOQUE"));
        objeto.setContRelatorios(query.getInt("CONT_RELATORIOS"));
        objeto.setInfoAdicionais(query.getString("INFO_ADICIONAIS"));
        objeto.setCfopPadrao(new NaturezaOperacao());
        objeto.getCfopPadrao().setId(query.getInt("ID_CFOP_PADRAO"));
        objeto.setHistoricoPadrao(new HistoricoFinanceiro(query.getInt("ID_HISTORICO_PADRAO")));
        objeto.setTributarIcms(query.getInt("TRIBUTAR_ICMS"));
        objeto.setTributarIpi(query.getInt("TRIBUTAR_IPI"));
        objeto.setCst(query.getString("CST"));
        objeto.setExibirSubstTribAdicionasNf(query.getInt("EXIBIR_SUBST_TRIB_ADICIONAIS_NF"));
        objeto.setAdicionarIpiBaseIcms(query.getInt("ADICIONAR_IPI_BASE_ICMS"));
        objeto.setPermiteAlterarTrib(query.getInt("PERMITE_ALTERAR_TRIB"));
        objeto.setExibeImpostoConssumidor(query.getInt("EXIBE_IMPOSTO_CONSSUMIDOR"));
        objeto.setCalculoIcmsPorDentro(query.getInt("CALCULO_ICMS_PORDENTRO"));
        objeto.setTributarIssqn(query.getInt("TRIBUTAR_ISSQN"));
        objeto.setMensagemSimples(query.getString("MENSAGEM_SIMPLES"));
        objeto.setMensagemSimplesAprov(query.getString("MENSAGEM_SIMPLES_APROV"));

        return objeto;
    }

    @Override
    public OperacaoNf buscar(int id) {
        try {
            // Both a missing row and a SQLException end in null, so a null result does not tell
            // the caller which happened; finally closes the connection in every case.
            query = getRegistros(this.selectSQL + " WHERE ID=?;", id);
            if (!query.next()) {
                return null;
            } else {
                return getObjeto();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeConnection();
        }

    }
}
