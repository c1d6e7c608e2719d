/*
 * Handles TTIPO_SERVICO rows, which hold only ID and DESCRICAO, using the inherited
 * ConnectionFactory helpers and the shared query field. The listing, lookup and export methods run
 * a select, walk query row by row and close the connection in a finally block. getObjeto maps the
 * row query is on. gravar inserts or updates by id, and deletar removes by id.
 */
package model.dao.tipoServico;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.business.tipoServico.TipoServico;
import model.dao.factory.ConnectionFactory;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class TipoServicoDAO extends ConnectionFactory {

    /**
     * Lists one page of TTIPO_SERVICO, filtered by campo like valorBusca when both are given; the
     * total counts the rows that match.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));

        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try {
        // The unfiltered branch runs when either value is empty, the same split as requiring both
        // for a filter. idxPag rows are skipped and at most numberRows are returned.
        if (valorBusca.equals("") || campo.equals("")) {
            query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag + " ID, DESCRICAO FROM TTIPO_SERVICO");
        } else {
            // campo is inserted into the SQL text, so only plain column names are accepted
            if (!campo.matches("\\w+")) {
                throw new IllegalArgumentException("Campo inválido: " + campo);
            }
            // Only valorBusca is bound as a parameter, upper-cased, so matching is against
            // upper-cased text. No wildcards are added here.
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, DESCRICAO FROM TTIPO_SERVICO WHERE TTIPO_SERVICO.%s like ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        }

        ArrayList<Linha> registros = new ArrayList<>();
        while (query.next()) {
            Linha linha = new Linha();
            // Must read the row before the loop calls query.next() again.
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros;
        if (valorBusca.equals("") || campo.equals("")) {
            countRegistros = getCountRegistros("TTIPO_SERVICO");
        } else {
            // Counts with the same filter so the total covers every matching row, not only this
            // page.
            query = getRegistros(String.format("SELECT COUNT(TTIPO_SERVICO.ID) AS CONT FROM TTIPO_SERVICO WHERE TTIPO_SERVICO.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            // COUNT always yields one row, so the result of next() is not checked.
            query.next();
            countRegistros = query.getInt("CONT");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        } finally {
            closeConnection();
        }
        return value;
    }

    public TipoServicoDAO() {
        // selectSQL names only the two columns getObjeto reads. buscar appends its WHERE clause to
        // this string.
        selectSQL = "SELECT ID, DESCRICAO FROM TTIPO_SERVICO";
        insertSQL = "INSERT INTO TTIPO_SERVICO(ID, DESCRICAO) VALUES(?, ?)";
        deleteSQL = "DELETE FROM TTIPO_SERVICO WHERE ID=?";
        updateSQL = "UPDATE TTIPO_SERVICO SET DESCRICAO=? WHERE ID=?";
    }

    public ArrayList<TipoServico> buscarTodos() throws Exception {
        ArrayList<TipoServico> lista = new ArrayList<>();
        try {
            query = getRegistros(selectSQL);
            while (query.next()) {
                lista.add(getObjeto());
            }
        } finally {
            closeConnection();
        }
        return lista;
    }

    public Resposta gravar(Object value) throws Exception {
        TipoServico objeto = (TipoServico) value;
        // A zero id means a new record. getID supplies the id for TTIPO_SERVICO, which is set on
        // the object before the insert so the caller gets it back.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TTIPO_SERVICO"));
            executa(insertSQL, objeto.getId(), objeto.getDescricao());
        } else {
            // The id goes last to fill the WHERE placeholder.
            executa(updateSQL, objeto.getDescricao(), objeto.getId());
        }
        return Resposta.getResposta(true);
    }

    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    /**
     * Reads the current row without moving or closing query.
     */
    public TipoServico getObjeto() throws SQLException {
        TipoServico objeto = new TipoServico();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        return objeto;
    }

    public TipoServico buscar(int id) throws Exception {
        try {
            query = getRegistros(selectSQL + " WHERE ID=?", id);
            // Returns null when no row has the id.
            if (!query.next()) {
                return null;
            }
            return getObjeto();
        } finally {
            closeConnection();
        }
    }

    /**
     * Exports all rows, with no date filter, as semicolon-separated ID;DESCRICAO records. The
     * writer is ended and closed inside the try, so it is finished before the connection closes.
     */
    public ByteArrayOutputStream loadStream() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
        try {
        query = getRegistros(selectSQL);
        while (query.next()) {
            writer.writeRecord(new String[]{Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
                Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESCRICAO"))});
        }
        writer.endRecord();
        writer.close();
        } finally {
            closeConnection();
        }
        return stream;
    }
}
