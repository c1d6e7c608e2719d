/*
 * Reads and writes payment type rows in TTIPO_PAGAMENTO through SQL run by the inherited
 * ConnectionFactory helpers. Each reading method stores its result set in the shared query field
 * and then walks it. getObjeto maps whichever row query is currently on, so it only works after a
 * successful query.next(). The reading methods close the connection in a finally block. Besides
 * single lookups and saves, the class builds paged grid listings with a record total and exports
 * rows changed since a timestamp as semicolon-separated CSV.
 */
package model.dao.tipoPagamento;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.business.tipoPagamento.TipoPagamento;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class TipoPagamentoDAO extends ConnectionFactory implements ICadastro {
    /**
     * Builds one grid page with ID and DESCRICAO columns. idxPag is the number of rows skipped and
     * numberRows the page size, so idxPag 20 and numberRows 10 yield the 21st to 30th rows. A
     * filter applies only when both campo and valorBusca are non-empty; the total then counts the
     * matching rows, otherwise all rows in the table.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));

        value.setColunas(colunas);
        // Marks column 0 (ID) as the field that identifies each row.
        value.setIdxFieldId(0);
        try {
        if (!valorBusca.equals("") && !campo.equals("")) {
            // O nome da coluna entra direto no SQL; aceita apenas identificadores
            if (!campo.matches("\\w+")) {
                throw new IllegalArgumentException("Campo de busca inv\u00e1lido: " + campo);
            }
            // The column name is upper-cased into the SQL text, while the search value is
            // upper-cased and bound as a parameter, so a value of "din" is compared as "DIN". No
            // LIKE wildcards are added here, so any wildcards must already be in valorBusca.
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, DESCRICAO FROM TTIPO_PAGAMENTO WHERE TTIPO_PAGAMENTO.%s LIKE ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, DESCRICAO FROM TTIPO_PAGAMENTO", numberRows, idxPag));
        }

        ArrayList<Linha> registros = new ArrayList<>();
        while (query.next()) {
            Linha linha = new Linha();
            // getObjetos reads the current row of query using the colunas list, so it must run
            // before the next call to query.next().
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 1;
        // The count repeats the page query's filter so the total covers the whole filtered set,
        // not just the rows on this page.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(ID) AS CONT FROM TTIPO_PAGAMENTO WHERE TTIPO_PAGAMENTO.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            // COUNT returns exactly one row, so next() is called once without checking its result.
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = getCountRegistros("TTIPO_PAGAMENTO");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        } finally {
            // Runs whether the listing succeeds or throws, releasing the connection behind query.
            closeConnection();
        }
        return value;
    }

    public TipoPagamentoDAO() {
        // These SQL strings go into inherited fields used by the other methods. insertSQL and
        // updateSQL list the same eleven data columns in the same order, and updateSQL binds ID
        // last for its WHERE clause.
        selectSQL = "SELECT * FROM TTIPO_PAGAMENTO";
        insertSQL = "INSERT INTO TTIPO_PAGAMENTO(ID, DESCRICAO, CONTROLA_LIM_CRED,"
                + "CONTROLA_INADIMPLENTE, TIPO,"
                + "DT_HR_ATUALIZACAO, ID_PORTADOR,"
                + "PORTADOR, VENDA_AVISTA, PERMITE_VENDA_APRAZO,"
                + "IDX_SYNC, TIPO_PAGAMENTO_FISCAL) VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";
        deleteSQL = "DELETE FROM TTIPO_PAGAMENTO WHERE ID=?";
        updateSQL = "UPDATE TTIPO_PAGAMENTO SET DESCRICAO=?, CONTROLA_LIM_CRED=?,"
                + "CONTROLA_INADIMPLENTE=?, TIPO=?,"
                + "DT_HR_ATUALIZACAO=?, ID_PORTADOR=?,"
                + "PORTADOR=?, VENDA_AVISTA=?, PERMITE_VENDA_APRAZO=?,"
                + "IDX_SYNC=?, TIPO_PAGAMENTO_FISCAL=? WHERE ID=?";
    }

    @Override
    public ArrayList<TipoPagamento> buscarTodos() throws Exception {
        ArrayList<TipoPagamento> lista = new ArrayList<>();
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

    @Override
    public TipoPagamento getObjeto() throws Exception {
        TipoPagamento objeto = new TipoPagamento();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setControlaLimCred(query.getInt("CONTROLA_LIM_CRED"));
        objeto.setControlaInadimplente(query.getInt("CONTROLA_INADIMPLENTE"));
        objeto.setTipo(query.getInt("TIPO"));
        objeto.setDtHrAtualizacao(query.getTimestamp("DT_HR_ATUALIZACAO"));
        objeto.setIdPortador(query.getInt("ID_PORTADOR"));
        objeto.setPortador(query.getInt("PORTADOR"));
        objeto.setVendaAVista(query.getInt("VENDA_AVISTA"));
        objeto.setPermiteVendaAPrazo(query.getInt("PERMITE_VENDA_APRAZO"));
        objeto.setIdxSync(query.getLong("IDX_SYNC"));
        objeto.setTipoPagamentoFiscal(query.getInt("TIPO_PAGAMENTO_FISCAL"));
        return objeto;
    }

    @Override
    public TipoPagamento buscar(int id) throws Exception {
        try {
            query = getRegistros(selectSQL + " WHERE ID=?", id);
            // An unknown id returns null; the finally block still closes the connection.
            if (!query.next()) {
                return null;
            }
            return getObjeto();
        } finally {
            closeConnection();
        }
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        TipoPagamento objeto = (TipoPagamento) value;
        // An id of 0 marks a new record. The next value from GEN_TIPO_PAGAMENTO is stored on the
        // object before the insert, so the caller sees the assigned id afterwards.
        if (objeto.getId() == 0) {
            objeto.setId(getGenerator("GEN_TIPO_PAGAMENTO"));
            executa(insertSQL,objeto.getId(), objeto.getDescricao(),
                    objeto.getControlaLimCred(), objeto.getControlaInadimplente(),
                    objeto.getTipo(), objeto.getDtHrAtualizacao(),
                    objeto.getIdPortador(), objeto.getPortador(),
                    objeto.getVendaAVista(), objeto.getPermiteVendaAPrazo(),
                    objeto.getIdxSync(), objeto.getTipoPagamentoFiscal());
        } else {
            // Arguments follow updateSQL's placeholder order, ending with the id for WHERE ID=?.
            executa(updateSQL,objeto.getDescricao(), objeto.getControlaLimCred(),
                    objeto.getControlaInadimplente(), objeto.getTipo(),
                    objeto.getDtHrAtualizacao(), objeto.getIdPortador(),
                    objeto.getPortador(), objeto.getVendaAVista(),
                    objeto.getPermiteVendaAPrazo(),objeto.getIdxSync(),
                    objeto.getTipoPagamentoFiscal(),objeto.getId());
        }
        // Reports success whenever executa returns without throwing.
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        // The result of executa is passed through to the response.
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    /**
     * Exports each row whose DT_HR_ATUALIZACAO is on or after atualizacao as one
     * semicolon-separated record. Each record holds the twelve columns in insertSQL order, each
     * formatted by Funcoes.getFmtValue for its type.
     */
    public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
        try {
        query = getRegistros("SELECT * FROM TTIPO_PAGAMENTO WHERE DT_HR_ATUALIZACAO >= ?;", atualizacao);
        while (query.next()) {
            writer.writeRecord(new String[]{Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
                Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESCRICAO")),
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("CONTROLA_LIM_CRED")),
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("CONTROLA_INADIMPLENTE")),
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("TIPO")),
                Funcoes.getFmtValue(Tipo.DATA_HORA, query.getTimestamp("DT_HR_ATUALIZACAO")),
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_PORTADOR")),
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("PORTADOR")),
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("VENDA_AVISTA")),
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("PERMITE_VENDA_APRAZO")),
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getLong("IDX_SYNC")),
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("TIPO_PAGAMENTO_FISCAL"))});
        }
        } finally {
            closeConnection();
        }
        // The writer is ended and closed after the connection is closed; the returned stream holds
        // every record written.
        writer.endRecord();
        writer.close();
        return stream;
    }
}
