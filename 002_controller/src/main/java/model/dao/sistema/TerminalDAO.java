/*
 * Stores and reads terminal records in TTERMINAL and feeds two listings from them: a paged,
 * optionally filtered query for a grid with a total-count footer, and a semicolon-separated CSV
 * export held in memory. gravar treats the TERMINAL name as the natural key, looking it up first
 * and then updating the matching row or inserting a new one. Each method that runs a query fills
 * the inherited query field and closes the connection in a finally block before returning.
 */
package model.dao.sistema;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.business.sistema.Terminal;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class TerminalDAO extends ConnectionFactory implements ICadastro {

    public TerminalDAO() {
        // Columns are listed explicitly, and getObjeto and loadStream read them by name, so a new
        // column must be added here as well as in those readers.
        selectSQL = "SELECT ID, TERMINAL, NOME_TERM, IP, SO, SERVIDOR, SITUACAO, TIPO,"
                + " HOR_ACESSO_INI, HOR_ACESSO_FIM, USUARIO_SISTEMA, USUARIO_SO FROM TTERMINAL";
        
        insertSQL = "INSERT INTO TTERMINAL("
                + "ID, "
                + " TERMINAL, "
                + "NOME_TERM, "
                + "IP, "
                + "SO, "
                + "SERVIDOR, "
                + "SITUACAO, "
                + "TIPO, "
                + "HOR_ACESSO_INI, "
                + "HOR_ACESSO_FIM, "
                + "USUARIO_SISTEMA, "
                + "USUARIO_SO)"
                + " VALUES(?, ?, ?, ?, ?,"
                + " ?, ?, ?, ?, ?,"                
                + " ?, ?)";
        
        deleteSQL = "DELETE FROM TTERMINAL WHERE ID=?";
        
        updateSQL = "UPDATE TTERMINAL SET "
                + "TERMINAL=?, "
                + "NOME_TERM=?, "
                + "IP=?, "
                + "SO=?, "
                + "SERVIDOR=?, "
                + " SITUACAO=?, "
                + "TIPO=?,"
                + "HOR_ACESSO_INI=?, "
                + "HOR_ACESSO_FIM=? ,"
                + "USUARIO_SISTEMA=?, "
                + "USUARIO_SO=? "
                + "WHERE ID=?";
    }

    /**
     * idxPag is passed as SKIP, so it is a row offset rather than a page number: numberRows 20 and
     * idxPag 40 returns the 41st to 60th rows. Filtering applies only when both valorBusca and
     * campo are non-empty; both are upper-cased, and the value is bound to LIKE as given, so it
     * matches exactly unless the caller includes wildcards such as %.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        // The order of these columns is the order of cells read for each Linha, and
        // setIdxFieldId(0) below marks entry 0, ID.
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("TERMINAL", "Terminal", Tipo.TEXTO, false));
        colunas.add(new Coluna("NOME_TERM", "Nome Terminal", Tipo.TEXTO));
        colunas.add(new Coluna("IP", "IP", Tipo.TEXTO));
        colunas.add(new Coluna("SO", "SO", Tipo.TEXTO));
        colunas.add(new Coluna("SERVIDOR", "Servidor", Tipo.INTEIRO, false));
        colunas.add(new Coluna("SITUACAO", "Situação", Tipo.INTEIRO, false));
        colunas.add(new Coluna("TIPO", "Tipo", Tipo.INTEIRO, false));
        colunas.add(new Coluna("HOR_ACESSO_INI", "Hora de Acesso Inicial", Tipo.HORA));
        colunas.add(new Coluna("HOR_ACESSO_FIM", "Hora de Acesso Final", Tipo.HORA, false));
        colunas.add(new Coluna("USUARIO_SISTEMA", "Usuário Sistema", Tipo.TEXTO));
        colunas.add(new Coluna("USUARIO_SO", "Usuário SO", Tipo.TEXTO, false));

        value.setColunas(colunas);
        value.setIdxFieldId(0);
        
        final String select = String.format("SELECT FIRST %s SKIP %s ID, TERMINAL, "
                + "NOME_TERM, IP, SO, SERVIDOR, SITUACAO, TIPO, HOR_ACESSO_INI, "
                + "HOR_ACESSO_FIM, USUARIO_SISTEMA, USUARIO_SO FROM TTERMINAL", numberRows, idxPag);
        
        // campo is inserted into the SQL text, so it must be a plain column name
        if (!valorBusca.equals("") && !campo.equals("") && !campo.matches("\\w+")) {
            throw new IllegalArgumentException("Campo inválido: " + campo);
        }
        // The campo check above runs before any query, so a rejected name never reaches the
        // database; when valorBusca is empty, campo is neither used nor checked. This finally
        // closes the connection after both the page query and the count query.
        try {
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, TERMINAL, NOME_TERM,"
                    + " IP, SO, SERVIDOR, SITUACAO, TIPO, HOR_ACESSO_INI, HOR_ACESSO_FIM,"
                    + " USUARIO_SISTEMA, USUARIO_SO FROM TTERMINAL WHERE TTERMINAL.%s LIKE ?",
                    numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            query = getRegistros(select);
        }
        
        ArrayList<Linha> registros = new ArrayList<>();
        // Each pass hands the column list to getObjetos while the cursor is on the current row,
        // producing one Linha per record on this page.
        while (query.next()) {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);

        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        // The total counts all matching rows, not just this page: with a filter it reruns the same
        // WHERE as a COUNT, otherwise it counts the whole table; the starting value 1 is always
        // overwritten.
        int countRegistros = 1;
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(ID) AS CONT FROM TTERMINAL WHERE TTERMINAL.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = this.getCountRegistros("TTERMINAL");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);

        return value;
        } finally {
            closeConnection();
        }
    }

    /**
     * Busca um terminal a partir do nome do terminal
     * @param terminal
     * @return int id Terminal
     * @throws Exception 
     */
    private int existeTermo(String terminal) throws Exception {
        // Closes the connection in its own finally before gravar continues to getID and executa; a
        // result of 0 means no row has this name, which gravar reads as a new terminal.
        try {
            query = getRegistros(selectSQL + " WHERE TERMINAL = ?", terminal);
            if (query.next()) {
                return query.getInt("ID");
            }
        } finally {
            closeConnection();
        }
        return 0;
    }
    
    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        Terminal objeto = (Terminal) value;
        // The stored id is replaced by the id found for the terminal name: a name already in
        // TTERMINAL updates that row even if the object carried another id (object id 7, name
        // found on row 3, row 3 is updated and the object ends with id 3), and an unknown name
        // always inserts under a new id from getID.
        int id = existeTermo(objeto.getTerminal());
        objeto.setId(id);
        if (objeto.getId() == 0) {
            objeto.setId(getID("TTERMINAL"));
            executa(insertSQL, 
                    objeto.getId(),
                    objeto.getTerminal(),
                    objeto.getNomeTerminal(),
                    objeto.getIp(),
                    objeto.getSo(),
                    objeto.getServidor(),
                    objeto.getSituacao(),
                    objeto.getTipo(),
                    objeto.getHrAcessoIni(),
                    objeto.getHrAcessoFim(),
                    objeto.getUsuarioSistema(),
                    objeto.getUsuarioSo());
        } else {
            // Values follow the SET list order, with the id last to fill WHERE ID=?.
            executa(updateSQL,
                    objeto.getTerminal(),
                    objeto.getNomeTerminal(),
                    objeto.getIp(),
                    objeto.getSo(),
                    objeto.getServidor(),                    
                    objeto.getSituacao(),
                    objeto.getTipo(),
                    objeto.getHrAcessoIni(),
                    objeto.getHrAcessoFim(),
                    objeto.getUsuarioSistema(),
                    objeto.getUsuarioSo(),
                    objeto.getId());
        }
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<Terminal> buscarTodos() {
        try {
            query = getRegistros(selectSQL);
            ArrayList<Terminal> lista = new ArrayList<>();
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
    public Terminal getObjeto() throws SQLException {
        Terminal objeto = new Terminal();
        objeto.setId(query.getInt("ID"));
        objeto.setTerminal(query.getString("TERMINAL"));
        objeto.setNomeTerminal(query.getString("NOME_TERM"));
        objeto.setIp(query.getString("IP"));
        objeto.setSo(query.getString("SO"));
        objeto.setServidor(query.getInt("SERVIDOR"));
        objeto.setSituacao(query.getInt("SITUACAO"));
        objeto.setTipo(query.getInt("TIPO"));
        // The access hours are read as timestamps, matching the HORA type used for these columns
        // in getConsulta and loadStream.
        objeto.setHrAcessoIni(query.getTimestamp("HOR_ACESSO_INI"));
        objeto.setHrAcessoFim(query.getTimestamp("HOR_ACESSO_FIM"));
        objeto.setUsuarioSistema(query.getString("USUARIO_SISTEMA"));
        objeto.setUsuarioSo(query.getString("USUARIO_SO"));

        return objeto;
    }

    @Override
    public Terminal buscar(int id) {
        try {
            // Returns the first row whose ID matches, or null when none does.
            query = getRegistros(selectSQL + " WHERE ID=?;", id);
            if (query.next()) {
                return getObjeto();
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            closeConnection();
        }
        return null;
    }

    /**
     * Writes every TTERMINAL row as one ';'-separated record in Const.DEFAULT_CHARSET, each value
     * first formatted by Funcoes.getFmtValue for its type, with no header row; the fields follow
     * the selectSQL column order.
     */
    public ByteArrayOutputStream loadStream() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
        try {
        query = getRegistros(selectSQL);
        while (query.next()) {
            writer.writeRecord(new String[]{
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
                Funcoes.getFmtValue(Tipo.TEXTO, query.getString("TERMINAL")),
                Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NOME_TERM")),
                Funcoes.getFmtValue(Tipo.TEXTO, query.getString("IP")),
                Funcoes.getFmtValue(Tipo.TEXTO, query.getString("SO")),
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SERVIDOR")),
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SITUACAO")),
                Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("TIPO")),
                Funcoes.getFmtValue(Tipo.HORA, query.getTimestamp("HOR_ACESSO_INI")),
                Funcoes.getFmtValue(Tipo.HORA, query.getTimestamp("HOR_ACESSO_FIM")),
                Funcoes.getFmtValue(Tipo.TEXTO, query.getString("USUARIO_SISTEMA")),
                Funcoes.getFmtValue(Tipo.TEXTO, query.getString("USUARIO_SO"))
            });
        }
        writer.endRecord();
        // The writer is closed before the stream is returned so any output it holds reaches the
        // stream; a ByteArrayOutputStream stays readable after close.
        writer.close();
        return stream;
        } finally {
            closeConnection();
        }
    }

}
