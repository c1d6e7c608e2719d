/*
 * Maps order classification rows in TCLASSIFICACAO_PEDIDO, an ID and a description, to
 * ClassificacaoPedido objects and back. getConsulta gives a paged, optionally filtered grid with a
 * row total. buscar and buscarTodos build objects through getObjeto from the inherited query
 * field. gravar inserts or updates depending on whether the ID is 0, and loadStream exports the
 * table as semicolon-separated CSV. Reading methods close the connection in a finally block.
 */
package model.dao.pedidoVenda;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.pedidoVenda.ClassificacaoPedido;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class ClassificacaoPedidoDAO extends ConnectionFactory implements ICadastro{

    public ClassificacaoPedidoDAO() {
        selectSQL = "SELECT ID, DESCRICAO FROM TCLASSIFICACAO_PEDIDO";
        insertSQL = "INSERT INTO TCLASSIFICACAO_PEDIDO(ID, DESCRICAO) VALUES(?, ?)";
        deleteSQL = "DELETE FROM TCLASSIFICACAO_PEDIDO WHERE ID=?";
        updateSQL = "UPDATE TCLASSIFICACAO_PEDIDO SET DESCRICAO=? WHERE ID=?";
    }
    
    /**
     * Runs the page query and the total in one call: idxPag rows are skipped and up to numberRows
     * returned, so 10 and 30 give rows 31 to 40. Filtering needs both campo and valorBusca to be
     * non-empty.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try {

        if (!valorBusca.equals("") && !campo.equals("")) {
            // The paging numbers and the checked column name are formatted in; the uppercased
            // search text is bound as a parameter and gets no wildcards, so partial matches depend
            // on the caller passing them.
            query = getRegistros(
                    String.format("SELECT "
                                + "FIRST %s SKIP %s  "                            
                                + "ID,"
                                + " DESCRICAO"
                                + " FROM TCLASSIFICACAO_PEDIDO"
                                + " WHERE TCLASSIFICACAO_PEDIDO.%s like ?",
                            numberRows,
                            idxPag,
                            nomeCampo(campo)),
                    valorBusca.toUpperCase());
                    
        } else {
             
            query = getRegistros("SELECT "
                    + "FIRST " + numberRows + " SKIP " + idxPag + "  "
                    + "ID,"
                    + " DESCRICAO"
                    + " FROM TCLASSIFICACAO_PEDIDO");
              
        }

        ArrayList<Linha> registros = new ArrayList();
        while (query.next()) {  
      
          Linha linha = new Linha();
              linha.setCols(getObjetos(colunas)); 
              registros.add(linha);
        }
        
        value.setRegistros(registros);
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);

        int countRegistros = 0;

        // Counting with the same filter makes the total cover every matching row, not only the
        // current page.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(
                    String.format("SELECT COUNT(TCLASSIFICACAO_PEDIDO.ID) AS CONT FROM TCLASSIFICACAO_PEDIDO WHERE TCLASSIFICACAO_PEDIDO.%s like ?",
                            nomeCampo(campo)),
                    valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = getCountRegistros("TCLASSIFICACAO_PEDIDO");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        
        return value;
        } finally {
            closeConnection();
        }

    }

    /**
     * Accepts a column name only after uppercasing it and checking that it is a bare identifier
     * starting with a letter or underscore; 'descricao' passes as DESCRICAO, while 'ID DESC' or a
     * dotted name throws IllegalArgumentException.
     */
    private static String nomeCampo(String campo) {
        String nome = campo.toUpperCase();
        if (!nome.matches("[A-Z_][A-Z0-9_$]*")) {
            throw new IllegalArgumentException("Campo inválido: " + campo);
        }
        return nome;
    }

    /**
     * Returns null, not an exception, when no row has this ID.
     */
    @Override
    public ClassificacaoPedido buscar(int id) throws Exception {
        try {
            query = getRegistros(selectSQL + " WHERE ID=?", id);
            if (!query.next()) {
                return null;
            }
            return getObjeto();
        } finally {
            closeConnection();
        }
    }

    /**
     * Reads the row query currently points at; callers must have advanced it with next() first.
     */
    @Override
    public ClassificacaoPedido getObjeto() throws Exception {
        ClassificacaoPedido objeto = new ClassificacaoPedido();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));        
        return objeto;
    }

    /**
     * An ID of 0 marks a new record, which gets its ID from getID before the insert; setId changes
     * the passed object, so the caller sees the new ID. Both branches return a response built from
     * true, while deletar passes executa's result through.
     */
    @Override
    public Resposta gravar(Object value) throws Exception {
       ClassificacaoPedido objeto = (ClassificacaoPedido) value;
        if (objeto.getId() == 0) {
            objeto.setId(getID("TCLASSIFICACAO_PEDIDO"));
            executa(insertSQL, objeto.getId(), objeto.getDescricao() );
        } else {
            executa(updateSQL,   objeto.getDescricao(),objeto.getId() );
        }
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public ArrayList<ClassificacaoPedido> buscarTodos() throws Exception {
        ArrayList<ClassificacaoPedido> lista = new ArrayList();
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
    
     /**
      * Writes every classification as one CSV record of ID and description, with ';' between
      * fields and Const.DEFAULT_CHARSET given to the writer; each value is formatted by
      * Funcoes.getFmtValue for its type.
      */
     public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
        try {
        query = getRegistros("SELECT ID, DESCRICAO FROM TCLASSIFICACAO_PEDIDO");    
       while (query.next()) {            
            String record[] = {
                Funcoes.getFmtValue( Tipo.INTEIRO,query.getInt("ID")),
                Funcoes.getFmtValue( Tipo.TEXTO,query.getString("DESCRICAO"))                
            };
            writer.writeRecord(record);
        }
        // endRecord and close run once after the loop, and the stream is returned only after
        // close.
        writer.endRecord();
        writer.close();
        return stream;
        } finally {
            closeConnection();
        }
    }
    
}
