/*
 * Reads and writes payment conditions in TCONDICAO_PGTO, each with its instalment lines loaded
 * through CondicaoPagamentoParcelaDAO. The constructor sets the SQL texts that gravar, deletar,
 * buscar and buscarTodos use. getConsulta builds a paged grid with a record total, and loadStream
 * exports rows changed since a timestamp as semicolon-separated text. The methods share the
 * inherited query cursor, and getObjeto maps the row it is on, so it is called only after
 * query.next() returns true.
 */
package model.dao.condicaoPagamento;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class CondicaoPagamentoDAO extends ConnectionFactory implements ICadastro {
       
    public CondicaoPagamentoDAO(){
        // SELECT * lets getObjeto read any column by name; buscar appends its own WHERE to this
        // text.
        selectSQL = "SELECT * FROM TCONDICAO_PGTO";
        // Ten placeholders in column order; gravar passes the id first and IDX_SYNC last.
        insertSQL = "INSERT INTO TCONDICAO_PGTO(" +
                                        "ID," +
                                        "DESCRICAO," +
                                        "NR_PARCALAS," +
                                        "PERC_ACRESCIMO," +
                                        "VLR_DESPESA," +
                                        "DT_HR_ATUALIZACAO," +
                                        "TIPO_USO," + 
                                        "TAXA_OPERADORA," + 
                                        "DIAS_LIBERACAO," + 
                                        "IDX_SYNC) VALUES(?,?,?,?,?,?,?,?,?,?)";
        deleteSQL = "DELETE FROM TCONDICAO_PGTO WHERE ID=?";
        // ID is bound last for the WHERE clause, after the nine SET values.
        updateSQL = "UPDATE TCONDICAO_PGTO SET " +
                                        "DESCRICAO=?," +
                                        "NR_PARCALAS=?," +
                                        "PERC_ACRESCIMO=?," +
                                        "VLR_DESPESA=?," +
                                        "DT_HR_ATUALIZACAO=?," +
                                        "TIPO_USO=?," + 
                                        "TAXA_OPERADORA=?," + 
                                        "DIAS_LIBERACAO=?," + 
                                        "IDX_SYNC=? WHERE ID=?";
    }
   
    /**
     * idxPag is the row offset given to SKIP, so idxPag 0 with numberRows 15 returns the first 15
     * rows. A blank campo or valorBusca lists everything. Otherwise the checked column is matched
     * with LIKE against the upper-cased search text, with no wildcard added. A null argument
     * throws NullPointerException at equals.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        
        colunas.add(new Coluna("ID","Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO","Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("NR_PARCALAS","Nr Parcelas", Tipo.INTEIRO));
        colunas.add(new Coluna("TIPO_USO","Tipo Uso", Tipo.INTEIRO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        
        try {
        if (valorBusca.equals("") || campo.equals(""))
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s"
                + " ID, DESCRICAO, NR_PARCALAS, TIPO_USO FROM TCONDICAO_PGTO", numberRows, idxPag));
        else
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, DESCRICAO, NR_PARCALAS, TIPO_USO "
                    + "FROM TCONDICAO_PGTO WHERE TCONDICAO_PGTO.%s LIKE ?", numberRows, idxPag, getCampoBusca(campo)), valorBusca.toUpperCase());
        
        ArrayList<Linha> registros = new ArrayList<>();
        
        // getObjetos takes the four grid columns from the current row, so this loop must finish
        // before query is reassigned to the count query.
        while(query.next()) {
            
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        
        value.setRegistros(registros);
        
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        
        // The starting 1 is replaced in both branches: by the table count when there is no filter,
        // or by a COUNT with the same LIKE filter, which always returns one row.
        int countRegistros = 1;
        if (valorBusca.equals("") || campo.equals(""))
            countRegistros = getCountRegistros("TCONDICAO_PGTO");
        else{
            query = getRegistros(String.format("SELECT COUNT(ID) AS CONT FROM TCONDICAO_PGTO"
                + " WHERE TCONDICAO_PGTO.%s LIKE ?" , getCampoBusca(campo)), valorBusca.toUpperCase());
            
            query.next();                                                           
            countRegistros = query.getInt("CONT");
        }
        
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        
        return value;
        }finally{
            closeConnection();
        }
    }
    
    /**
     * Lets only identifier-shaped names be formatted into SQL. "descricao" passes and becomes
     * "DESCRICAO"; anything with spaces, quotes or a leading digit throws
     * IllegalArgumentException.
     */
    private static String getCampoBusca(String campo) {
        if (!campo.matches("[A-Za-z_][A-Za-z0-9_]*"))
            throw new IllegalArgumentException(campo);
        return campo.toUpperCase();
    }
    
    @Override
    public ArrayList<CondicaoPagamento> buscarTodos() {
        ArrayList<CondicaoPagamento> lista = new ArrayList<>();
        try {
            // An SQLException is printed and rethrown as RuntimeException; the finally block still
            // closes the connection.
            query = getRegistros(selectSQL);
            while(query.next()){
                lista.add(getObjeto());
            }
            return lista;
        } catch (SQLException e) {
              e.printStackTrace();
               throw new RuntimeException(e);
        }finally{
            closeConnection();
        }
    }
    
    @Override
    public CondicaoPagamento getObjeto() throws SQLException {
        CondicaoPagamento objeto = new CondicaoPagamento();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setNrParcelas(query.getInt("NR_PARCALAS"));
        objeto.setVlrDespesa(query.getDouble("VLR_DESPESA"));
        objeto.setPcAcrescimo(query.getDouble("PERC_ACRESCIMO"));
        objeto.setDtHrAtualizacao(query.getTimestamp("DT_HR_ATUALIZACAO"));
        // TIPO_USO holds the enum ordinal written by gravar, so a stored 1 maps to the second
        // constant. A value outside the enum throws ArrayIndexOutOfBoundsException, and reordering
        // the constants changes the meaning of stored rows.
        objeto.setTipoUso(CondicaoPagamento.TipoUsoCondPagto.values()[query.getInt("TIPO_USO")]);
        objeto.setTaxaOperadora(query.getDouble("TAXA_OPERADORA"));
        objeto.setDiasLiberacao(query.getInt("DIAS_LIBERACAO"));
        objeto.setIdxSync(query.getLong("IDX_SYNC"));
        // Instalments come from a separate DAO with its own statement and result set, so this
        // DAO's query cursor stays on the current row while they load.
        objeto.setParcelas(new CondicaoPagamentoParcelaDAO().getParcelas(objeto.getId()));
        return objeto;
    }
    
    @Override
    public Resposta gravar(Object value) throws Exception {
        CondicaoPagamento objeto = (CondicaoPagamento)value;
        // An id of 0 marks a new record; the GEN_CONDICAO_PGTO generator supplies the id, which is
        // kept on the object.
        if(objeto.getId() == 0){
            objeto.setId(getGenerator("GEN_CONDICAO_PGTO"));
            executa(insertSQL,
                    objeto.getId(),
                    objeto.getDescricao(),
                    objeto.getNrParcelas(),
                    objeto.getPcAcrescimo(),
                    objeto.getVlrDespesa(),
                    objeto.getDtHrAtualizacao(),
                    objeto.getTipoUso().ordinal(),
                    objeto.getTaxaOperadora(),
                    objeto.getDiasLiberacao(),
                    objeto.getIdxSync());
        }else{
            executa(updateSQL,
                    objeto.getDescricao(),
                    objeto.getNrParcelas(),
                    objeto.getPcAcrescimo(),
                    objeto.getVlrDespesa(),
                    objeto.getDtHrAtualizacao(),
                    objeto.getTipoUso().ordinal(),
                    objeto.getTaxaOperadora(),
                    objeto.getDiasLiberacao(),
                    objeto.getIdxSync(),
                    objeto.getId());
        }
        // True in both branches; the result of executa is not checked.
        return Resposta.getResposta(true);
    }
    
    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }
    
    @Override
    public CondicaoPagamento buscar(int id) {
        try {
            // No matching row and an SQLException both give null.
            query=getRegistros(this.selectSQL + " WHERE ID=?;",id);
            if(!query.next()){
                return null;
            }
            return getObjeto();
        } catch (SQLException e) {
              e.printStackTrace();
               return null;
        }finally{
            closeConnection();
        }
    }

    /**
     * Writes one record for each row whose DT_HR_ATUALIZACAO is at or after atualizacao. Each
     * record has four fields, ID, DESCRICAO, NR_PARCALAS and TIPO_USO, formatted by
     * Funcoes.getFmtValue, separated by semicolons and encoded in Const.DEFAULT_CHARSET.
     */
    public ByteArrayOutputStream loadStream(Timestamp atualizacao) throws Exception{
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
        
        try {
        query = getRegistros("SELECT * FROM TCONDICAO_PGTO WHERE DT_HR_ATUALIZACAO >= ?;", atualizacao);
          
        while (query.next()) {
            writer.writeRecord(new String[]{ Funcoes.getFmtValue(Tipo.INTEIRO , query.getInt("ID")),
                                                                      Funcoes.getFmtValue(Tipo.TEXTO , query.getString("DESCRICAO")),
                                                                      Funcoes.getFmtValue(Tipo.INTEIRO , query.getInt("NR_PARCALAS")),
                                                                      Funcoes.getFmtValue(Tipo.INTEIRO , query.getInt("TIPO_USO"))    
            });
        }
        // endRecord runs once after the loop, and the writer is closed before the stream is
        // returned. The finally block closes the connection even when writing throws.
        writer.endRecord();
        writer.close();
        return stream;
        }finally{
            closeConnection();
        }
    } 
    
}
