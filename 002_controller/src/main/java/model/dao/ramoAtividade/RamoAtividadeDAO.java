/*
 * Handles business-line records (ID and DESCRICAO in TRAMO_ATIVIDADE): paged, filtered grid
 * queries with a row total, lookup by id, save, delete, full listing and a semicolon-separated CSV
 * export. Reads go through the inherited query cursor, which getObjeto reads row by row. Each read
 * closes the connection in a finally block.
 */
package model.dao.ramoAtividade;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.ramoAtividade.RamoAtividade;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class RamoAtividadeDAO extends ConnectionFactory implements ICadastro {

    public RamoAtividadeDAO() {
        selectSQL = "SELECT ID, DESCRICAO FROM TRAMO_ATIVIDADE";
        insertSQL = "INSERT INTO TRAMO_ATIVIDADE(ID, DESCRICAO) VALUES(?, ?)";
        deleteSQL = "DELETE FROM TRAMO_ATIVIDADE WHERE ID=?";
        updateSQL = "UPDATE TRAMO_ATIVIDADE SET DESCRICAO=? WHERE ID=?";
    }

    /**
     * idxPag is a row offset, not a page number. For example, idxPag 20 with numberRows 10 skips
     * 20 rows and returns up to 10. The result holds the column layout, the rows and one total.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        //Colunas
        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);

        //O campo entra no SQL como nome de coluna, então só aceita identificadores simples
        if(!valorBusca.equals("") && !campo.equals("") && !campo.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            throw new IllegalArgumentException("Campo inválido: " + campo);
        }

        //Registros
        try {
        // If either the search value or the field is empty, no filter is applied and the field is
        // not used.
        if(valorBusca.equals("") || campo.equals("")) {
            query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag + "  ID, DESCRICAO FROM TRAMO_ATIVIDADE");
        }else{
            // Both the field name and the value are upper-cased. Only the value is bound. Any
            // wildcards must come from the caller, so campo "descricao" with valorBusca "met%"
            // gives WHERE TRAMO_ATIVIDADE.DESCRICAO like ? bound to "MET%".
            query = getRegistros(String.format(
                    "SELECT FIRST %s SKIP %s  ID, DESCRICAO FROM TRAMO_ATIVIDADE WHERE TRAMO_ATIVIDADE.%s like ?",
                    numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        }
        //Carrega os registros
        ArrayList<Linha> registros = new ArrayList<>();
        while(query.next()) {
            Linha linha = new Linha();
            // Each row's cells are built by getObjetos from the current cursor row for the two
            // declared columns.
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);

        //Totalizador
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        // The total counts every matching row, not just the returned page: the whole table when
        // unfiltered, or a COUNT with the same like clause.
        int countRegistros = 1;
        if(valorBusca.equals("") || campo.equals("")) {
            countRegistros = getCountRegistros("TRAMO_ATIVIDADE");
        }else{
            query = getRegistros(String.format(
                    "SELECT COUNT(ID) AS CONT FROM TRAMO_ATIVIDADE WHERE TRAMO_ATIVIDADE.%s like ?",
                    campo.toUpperCase()), valorBusca.toUpperCase());
            // An aggregate COUNT without GROUP BY yields exactly one row, so the result of next()
            // is not checked.
            query.next();
            countRegistros = query.getInt("CONT");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            closeConnection();
        }
    }

    @Override
    public RamoAtividade buscar(int id) throws Exception {
        try {
            // Appends the id filter to the base select and returns null when no row matches.
            query = getRegistros(this.selectSQL + " WHERE ID=?", id);
            if(!query.next()) {
                return null;
            }else{
                return getObjeto();
            }
        } finally {
            closeConnection();
        }
    }

    @Override
    public RamoAtividade getObjeto() throws Exception {
        RamoAtividade objeto = new RamoAtividade();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        RamoAtividade objeto = (RamoAtividade) value;
        // An id of 0 means a new record, which takes its id from getID before the insert. The
        // insert binds id then description, while the update binds description then id, matching
        // the placeholder order of each statement.
        if(objeto.getId() == 0) {
            objeto.setId(getID("TRAMO_ATIVIDADE"));
            executa(insertSQL, objeto.getId(), objeto.getDescricao());
        }else{
            executa(updateSQL, objeto.getDescricao(), objeto.getId());
        }
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
     	return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public ArrayList<RamoAtividade> buscarTodos() throws Exception {
        ArrayList<RamoAtividade> lista = new ArrayList<>();
        try {
            query = getRegistros(selectSQL);
            while(query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } finally {
            closeConnection();
        }
    }

    /**
     * Writes every row as a ';'-separated record in Const.DEFAULT_CHARSET into an in-memory
     * stream. Each value is formatted by Funcoes.getFmtValue for its type.
     */
    public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
        try {
        query = getRegistros("SELECT ID, DESCRICAO FROM TRAMO_ATIVIDADE");
        while(query.next()) {
            writer.writeRecord(new String[]{
                    Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
                    Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESCRICAO"))
            });
        }
        writer.endRecord();
        // Closing the writer before returning lets any buffered output reach the stream the caller
        // receives.
        writer.close();
        return stream;
        } finally {
            closeConnection();
        }
    }
}
