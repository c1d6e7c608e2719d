/*
 * Reads and writes grade records in the TGRADE table, each with an ID and a DESCRICAO. The
 * constructor fills the inherited SQL strings that buscar, buscarTodos, gravar and deletar use,
 * while getConsulta builds its own paged statements for the search grid. Every read method leaves
 * its rows in the inherited query field and turns the current row into a Grade through getObjeto.
 * For that reason getObjeto is valid only after query.next() has returned true. The read methods
 * close the connection in a finally block, even when the query throws.
 */
package model.dao.grade;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.grade.Grade;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class GradeDAO extends ConnectionFactory implements ICadastro {
    public GradeDAO() {
        selectSQL = "SELECT ID, DESCRICAO FROM TGRADE";
        insertSQL = "INSERT INTO TGRADE(ID, DESCRICAO) VALUES(?, ?)";
        deleteSQL = "DELETE FROM TGRADE WHERE ID=?";
        updateSQL = "UPDATE TGRADE SET DESCRICAO=? WHERE ID=?";
    }

    /**
     * Returns one page of grade rows plus a total for the search grid. idxPag is the number of
     * rows skipped, not a page number: numberRows 10 and idxPag 20 give rows 21 to 30. An empty
     * campo or valorBusca lists every row, and neither may be null, because equals is called on
     * both.
     */
    public Consulta getConsulta(
        int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        
        // the search field is placed into the SQL text, so only the listed columns are accepted
        if (!valorBusca.equals("") && !campo.equals("")
                && !campo.toUpperCase().equals("ID") && !campo.toUpperCase().equals("DESCRICAO"))
            throw new IllegalArgumentException("Campo de busca inválido: " + campo);
        
        // The field check above runs before this block, so a rejected field throws without running
        // any query or reaching closeConnection.
        try {
        // The search value is upper-cased and bound as a LIKE parameter with no wildcards added,
        // so a partial match needs the caller to supply them, for example "CAM%".
        if (!valorBusca.equals("") && !campo.equals(""))
            query = getRegistros(
                String.format("SELECT FIRST %s SKIP %s  ID, DESCRICAO FROM TGRADE WHERE TGRADE.%s like ?",
                        numberRows, idxPag, campo.toUpperCase()), 
                        valorBusca.toUpperCase());
        else
            query = getRegistros(
                "SELECT FIRST "+numberRows+" SKIP "+idxPag+"  ID, DESCRICAO FROM TGRADE");
        
        ArrayList<Linha> registros = new ArrayList<Linha>();
        
        while(query.next()){
            Linha linha = new Linha();
            // Each row's cells come from getObjetos for the same column list that defines the grid
            // header, so the order of colunas fixes the order of the cells.
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        
        value.setRegistros(registros);
        
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        
        int countRegistros = 0;
        
        // The total counts every matching row, not just this page, using the same WHERE clause as
        // the page query. Without a filter it falls back to getCountRegistros for the whole table.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(
                String.format("SELECT COUNT(TGRADE.ID) AS CONT FROM TGRADE WHERE TGRADE.%s like ?", 
                        campo.toUpperCase()), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        }
        else
            countRegistros = getCountRegistros("TGRADE");
        
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            closeConnection();
        }
    }
    
    @Override
    public Grade buscar(int id) throws Exception {
        try{
            // Returns null when no row has this id.
            query = getRegistros(selectSQL + " WHERE ID=?", id);
            if(!query.next())
                return null;
            return getObjeto();
        }
        finally{
            closeConnection();
        }
    }
    
    @Override
    public Grade getObjeto() throws Exception{
        Grade objeto =  new Grade();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        return objeto;
    }
    
    @Override
    public Resposta gravar(Object value) throws Exception{
        Grade objeto =  ((Grade)value);
        // An id of 0 marks a new record: it gets a fresh id from getID, which is written back into
        // the object so the caller sees it, and is then inserted. Any other id updates the
        // existing row. Parameters follow the placeholder order, so DESCRICAO comes before ID in
        // the update.
        if(objeto.getId() ==0){
            objeto.setId( getID("TGRADE") );
            
            executa(insertSQL,  
                objeto.getId(),
                objeto.getDescricao()
            );
        }
        else{
            executa(updateSQL, 
                objeto.getDescricao(),
                objeto.getId()
            );
        }
        // The response here is always true, while deletar passes on the result of executa.
        return Resposta.getResposta(true);
    }
    
    @Override
    public Resposta deletar(Object id) throws Exception{
        return Resposta.getResposta(
            executa(deleteSQL, id)
        );
    }
    
    @Override
    public ArrayList<Grade> buscarTodos() throws Exception{
        ArrayList<Grade> lista = new ArrayList<Grade>();
        try{
            query = getRegistros(selectSQL);
            while(query.next())
                lista.add(getObjeto());
            return lista;
        }
        finally{
            closeConnection();
        }
    }
}
