/*
 * Stores countries in TPAIS keyed by COD_BACEN, serves them to a paged lookup grid and exports
 * them as semicolon-separated CSV. All methods share the inherited query cursor: getObjeto reads
 * its current row, while buscar and buscarTodos close the connection in finally. gravar checks for
 * an existing code before it chooses update or insert, so the same call both creates and edits a
 * country.
 */
package model.dao.pais;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.pais.Pais;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class PaisDAO extends ConnectionFactory implements ICadastro {

    /**
     * The parameter order of updateSQL (NOME, SIGLA, then the COD_BACEN key) must match the
     * executa call in gravar.
     */
    public PaisDAO() {
        selectSQL = "SELECT COD_BACEN, NOME, SIGLA FROM TPAIS";
        insertSQL = "INSERT INTO TPAIS(COD_BACEN, NOME, SIGLA) VALUES (?, ?, ?)";
        deleteSQL = "DELETE FROM TPAIS WHERE COD_BACEN=?";
        updateSQL = "UPDATE TPAIS SET NOME=?, SIGLA=? WHERE COD_BACEN=?";
    }

    /**
     * Pages with FIRST/SKIP filled in by String.format; for example, numberRows 15 and idxPag 30
     * give "SELECT FIRST 15 SKIP 30", which is rows 31 to 45.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        try {
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("COD_BACEN", "Cod.", Tipo.TEXTO));
        colunas.add(new Coluna("NOME", "PAÍS", Tipo.TEXTO));
        colunas.add(new Coluna("SIGLA", "Sigla", Tipo.TEXTO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        // The filter applies only when both the value and the column are non-empty; the value is
        // uppercased and bound for a LIKE with no wildcards added.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // campo is formatted into the SQL text, so only plain column names are accepted
            if (!campo.matches("[A-Za-z0-9_.]+")) {
                throw new IllegalArgumentException("Campo de busca inválido: " + campo);
            }
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s "
                    + "COD_BACEN, NOME, SIGLA "
                    + "FROM TPAIS "
                    + "WHERE %s LIKE ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());

        } else {
            query = getRegistros(String.format(" "
                    + "SELECT FIRST %s SKIP %s "
                    + "COD_BACEN, NOME, SIGLA "
                    + "FROM TPAIS",
                    numberRows,
                    idxPag));
        }
        ArrayList<Linha> registros = new ArrayList<Linha>();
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
        // The count uses the same filter as the page query, so the total reflects all matches.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(COD_BACEN) AS CONT FROM TPAIS WHERE TPAIS.%s like ?",
                    campo.toUpperCase()), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = getCountRegistros("TPAIS");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        } finally {
            closeConnection();
        }
        return value;
    }

    @Override
    public ArrayList<Pais> buscarTodos() throws Exception {
        ArrayList<Pais> lista = new ArrayList<Pais>();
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
    public Pais getObjeto() throws Exception {
        Pais objeto = new Pais();
        objeto.setCodBacen(query.getString("COD_BACEN"));
        objeto.setNome(query.getString("NOME"));
        objeto.setSigla(query.getString("SIGLA"));
        return objeto;
    }

    @Override
    public Pais buscar(int id) throws Exception {
        try {
            query = getRegistros(selectSQL + " WHERE COD_BACEN=?", id);
            if (!query.next()) {
                return null;
            }
            return getObjeto();
        } finally {
            closeConnection();

        }
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        Pais objeto = (Pais) value;
        if (existeRegistro("TPAIS", "COD_BACEN", "=",
                Funcoes.getFmtValue(Tipo.TEXTO, objeto.getCodBacen()))) {
            executa(updateSQL, objeto.getNome(), objeto.getSigla(), objeto.getCodBacen());
        } else {
            executa(insertSQL, objeto.getCodBacen(), objeto.getNome(), objeto.getSigla());
        }
        return Resposta.getResposta(true);
    }

    /**
     * Writes every country as one CSV record into an in-memory stream and returns that stream, so
     * the caller reads the bytes from it.
     */
    public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
        try {
        query = getRegistros("SELECT COD_BACEN, NOME, SIGLA FROM TPAIS");
        while (query.next()) {
            // COD_BACEN is the text key, written as stored, as getObjeto reads it.
            writer.writeRecord(new String[]{
                Funcoes.getFmtValue(Tipo.TEXTO, query.getString("COD_BACEN")),
                Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NOME")),
                Funcoes.getFmtValue(Tipo.TEXTO, query.getString("SIGLA"))
            });
        }
        writer.endRecord();
        writer.close();
        } finally {
            closeConnection();
        }
        return stream;
    }
}
