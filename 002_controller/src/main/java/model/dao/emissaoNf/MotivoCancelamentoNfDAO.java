/*
 * Reads and writes rows of TMOTIVO_CANCELAMENTO_NF (ID, DESCRICAO). The constructor puts the SQL
 * texts into inherited fields, and every method works through the inherited query cursor.
 * getConsulta builds a paged grid with a record-count totalizer. buscar and buscarTodos turn rows
 * into objects through getObjeto and close the connection afterwards. gravar chooses insert or
 * update by whether the id is zero. getObjeto reads whatever row query currently points at, so it
 * must only follow a next() that returned true.
 */
package model.dao.emissaoNf;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.emissaoNf.MotivoCancelamentoNf;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class MotivoCancelamentoNfDAO extends ConnectionFactory implements ICadastro {

    /**
     * Fills the inherited statement fields; the order of their ? placeholders is the order in
     * which gravar and deletar pass values, so a column change here needs the matching argument
     * change there.
     */
    public MotivoCancelamentoNfDAO() {
        super();
        selectSQL = "SELECT "
                + "ID, DESCRICAO FROM TMOTIVO_CANCELAMENTO_NF";
        insertSQL = "INSERT INTO TMOTIVO_CANCELAMENTO_NF(ID, DESCRICAO) VALUES(?, ?)";
        deleteSQL = "DELETE FROM TMOTIVO_CANCELAMENTO_NF WHERE ID=?";
        updateSQL = "UPDATE TMOTIVO_CANCELAMENTO_NF SET DESCRICAO=? WHERE ID=?";
    }

    /**
     * idxPag is a row offset, not a page number: with numberRows 20 and idxPag 40 the FIRST/SKIP
     * clause returns rows 41 to 60. A filter applies only when both campo and valorBusca are
     * non-empty; null for either throws NullPointerException at equals.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();

        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        value.setColunas(colunas);

        value.setIdxFieldId(0);

        // The value is bound through ? and upper-cased, but no % is added, so LIKE matches only as
        // far as wildcards already in valorBusca allow.
        try {
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s  "
                    + "ID, DESCRICAO "
                    + "FROM TMOTIVO_CANCELAMENTO_NF "
                    + "WHERE TMOTIVO_CANCELAMENTO_NF." + "%s like ?", numberRows, idxPag, colunaBusca(campo)), valorBusca.toUpperCase());
        } else {
            query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag + "  "
                    + "ID, DESCRICAO "
                    + "FROM TMOTIVO_CANCELAMENTO_NF");
        }

        ArrayList<Linha> registros = new ArrayList<>();
        while (query.next()) {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);

        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);

        // The total counts every matching row, not just this page, and uses the same filter as the
        // page query so paging and total describe the same set.
        int countRegistros = 0;
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(TMOTIVO_CANCELAMENTO_NF.ID) AS CONT FROM TMOTIVO_CANCELAMENTO_NF "
                    + "WHERE TMOTIVO_CANCELAMENTO_NF." + "%s like ?", colunaBusca(campo)), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = getCountRegistros("TMOTIVO_CANCELAMENTO_NF");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            closeConnection();
        }
    }

    /**
     * Column names cannot be bound as parameters, so campo goes into the SQL text; it is
     * upper-cased and must look like a plain identifier, e.g. "descricao" gives DESCRICAO while
     * "ID OR 1=1" throws IllegalArgumentException before any query runs.
     */
    private static String colunaBusca(String campo) {
        String nome = campo.toUpperCase();
        if (!nome.matches("[A-Z_][A-Z0-9_$]*")) {
            throw new IllegalArgumentException("Campo de busca inválido: " + campo);
        }
        return nome;
    }

    @Override
    public MotivoCancelamentoNf buscar(int id) throws Exception {
        try {
            query = getRegistros(selectSQL + " WHERE ID=?", id);
            // An id with no row yields null rather than an exception; the finally block still
            // closes the connection.
            if (!query.next()) {
                return null;
            } else {
                return getObjeto();
            }
        } finally {
            closeConnection();
        }

    }

    @Override
    public MotivoCancelamentoNf getObjeto() throws Exception {
        MotivoCancelamentoNf objeto = new MotivoCancelamentoNf();

        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));

        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        MotivoCancelamentoNf objeto = (MotivoCancelamentoNf) value;
        // An id of 0 marks a new record: getID supplies an id, which is written back into the
        // object so the caller sees it, and is bound first for the insert. Any other id updates,
        // with ID bound last to match the WHERE placeholder.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TMOTIVO_CANCELAMENTO_NF"));
            executa(insertSQL,
                    objeto.getId(),
                    objeto.getDescricao()
            );
        } else {
            executa(updateSQL,
                    objeto.getDescricao(),
                    objeto.getId()
            );
        }
        // The response is always true; the results of executa are not checked here.
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        // Passes on whatever executa reports for the delete, so success depends on that result.
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public ArrayList<MotivoCancelamentoNf> buscarTodos() throws Exception {
        ArrayList<MotivoCancelamentoNf> lista = new ArrayList<>();
        try {
            query = getRegistros(selectSQL);
            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } finally {
            closeConnection();
        }

    }

}
