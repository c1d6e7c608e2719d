/*
 * Maps rows of TPRODUTO_SERIAL to ProdutoSerial objects and back, and builds paged, optionally
 * filtered listings for a lookup screen. The constructor sets the SQL statements that the read and
 * write methods reuse. Every read leaves its result set in the inherited query field, and
 * getObjeto reads from that field, so getObjeto only works right after query.next() has returned
 * true. Each serial's product is loaded through a separate ProdutoDAO lookup per row. buscar and
 * buscarTodos close the connection in finally blocks once the objects are built.
 */
package model.dao.produto;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.ProdutoSerial;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class ProdutoSerialDAO extends ConnectionFactory implements ICadastro {

    public ProdutoSerialDAO()
    {
        super();
        selectSQL = "SELECT ID, ID_PRODUTO, NR_SERIAL, STATUS FROM TPRODUTO_SERIAL";
        insertSQL = "INSERT INTO TPRODUTO_SERIAL(ID, ID_PRODUTO, NR_SERIAL, STATUS) VALUES(?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TPRODUTO_SERIAL WHERE ID=?";
        updateSQL = "UPDATE TPRODUTO_SERIAL SET ID_PRODUTO=?, NR_SERIAL=?, STATUS=? WHERE ID=?";

    }
    
    /**
     * Returns one page of serials joined to their product name, plus a total. idxPag goes to SKIP
     * as a row offset, not a page number: idxPag 20 with numberRows 10 yields rows 21 to 30. An
     * empty campo or valorBusca gives the unfiltered page. A null campo or valorBusca throws
     * NullPointerException at the equals test.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws java.lang.Exception
    {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("ID_PRODUTO", "Produto", Tipo.CODIGO, false));
        colunas.add(new Coluna("PRODUTO", "Produto", Tipo.TEXTO));
        colunas.add(new Coluna("NR_SERIAL", "Nr. Serial", Tipo.TEXTO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        
        try {
        if (valorBusca.equals("") || campo.equals(""))  
            query = (getRegistros(String.format(
                "SELECT FIRST %s SKIP %s TPRODUTO_SERIAL.ID, TPRODUTO_SERIAL.ID_PRODUTO, DESCRICAO as PRODUTO, TPRODUTO_SERIAL.NR_SERIAL, TPRODUTO_SERIAL.STATUS FROM TPRODUTO_SERIAL INNER JOIN TPRODUTO ON TPRODUTO.ID=TPRODUTO_SERIAL.ID_PRODUTO", 
                    numberRows, idxPag )));
        else
        {     
              // o campo entra direto no SQL, então só aceita nomes de coluna
              if (!campo.matches("[\\w.]+")) throw new IllegalArgumentException("Campo de busca inválido");

              // PRODUTO maps to the joined description column and any other name is qualified with
              // the serial table. The test runs before uppercasing, so "nr_serial" becomes
              // TPRODUTO_SERIAL.nr_serial here and TPRODUTO_SERIAL.NR_SERIAL in the final SQL.
              if (campo.equals("PRODUTO")) campo = "TPRODUTO.DESCRICAO";
              else campo = "TPRODUTO_SERIAL." + campo;                    
            
             // Only the column name is formatted into the SQL text. The uppercased search value is
             // bound to the placeholder with no wildcard added, so the caller must supply any %
             // needed for a partial match.
             query = (getRegistros(String.format(
                "SELECT FIRST %s SKIP %s TPRODUTO_SERIAL.ID, TPRODUTO_SERIAL.ID_PRODUTO, DESCRICAO as PRODUTO, TPRODUTO_SERIAL.NR_SERIAL, TPRODUTO_SERIAL.STATUS FROM TPRODUTO_SERIAL INNER JOIN TPRODUTO ON TPRODUTO.ID=TPRODUTO_SERIAL.ID_PRODUTO WHERE %s LIKE ?",
                    numberRows, idxPag, campo.toUpperCase()),valorBusca.toUpperCase()));
        }
      
        ArrayList<Linha> registros = new ArrayList<Linha>();
        
        while (query.next()) {
            Linha linha = new Linha();
            linha.setCols(
            	getObjetos(colunas) );
            registros.add(linha);
        }
        value.setRegistros(registros);
        
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        // Counts only the filtered rows when a search is given, otherwise every row in the table.
        int countRegistros;
        if (valorBusca.equals("") || campo.equals(""))
            countRegistros = getCountRegistros("TPRODUTO_SERIAL");
        else
        {
             query = getRegistros(String.format(
                "SELECT COUNT(*) FROM TPRODUTO_SERIAL INNER JOIN TPRODUTO ON TPRODUTO.ID=TPRODUTO_SERIAL.ID_PRODUTO WHERE %s LIKE ?",
                    campo.toUpperCase()),valorBusca.toUpperCase());
             countRegistros = query.next() ? query.getInt(1) : 0;
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        
        return value;   
        }
        finally{closeConnection();}
    }

    @Override
    public ArrayList<ProdutoSerial> buscarTodos() throws Exception 
    {
        ArrayList<ProdutoSerial> lista = new ArrayList<ProdutoSerial>();
        try 
        {
            // On SQLException the stack trace is printed and the exception is passed to the caller.
            this.query = getRegistros(selectSQL);
            while(this.query.next()) 
                lista.add(getObjeto());
        } 
        catch (SQLException e) {e.printStackTrace(); throw e;} 
        finally{closeConnection();}
        return lista;
    }

    @Override
    public ProdutoSerial getObjeto() throws Exception
    {
        ProdutoSerial objeto = new ProdutoSerial();
        objeto.setId( query.getInt("ID") );
        objeto.setProduto(new ProdutoDAO().buscar( query.getInt("ID_PRODUTO") ));
        objeto.setNrSerial( query.getString("NR_SERIAL"));
        objeto.setStatus( query.getInt("STATUS"));
        return objeto;
    }
      
    @Override
    public Resposta gravar(Object value) throws Exception 
    {
        ProdutoSerial objeto = (ProdutoSerial)value;
        // An id of 0 marks a new record. A fresh key from getID is stored in the object before the
        // insert, so the caller sees the assigned id afterwards.
        if (objeto.getId() == 0)
        {
            objeto.setId(this.getID("TPRODUTO_SERIAL"));
            executa(insertSQL, objeto.getId(),  
                    objeto.getProduto().getId(),
                    objeto.getNrSerial(), 
                    objeto.getStatus() );
        }
        else
        {
            // Parameters follow the order of the UPDATE text, with the id last to fill WHERE ID=?.
            executa(updateSQL, objeto.getProduto().getId(), 
                    objeto.getNrSerial(),
                    objeto.getStatus(),                  
                    objeto.getId() );
        }
        // The result of executa is not checked, so success is reported whenever no exception is
        // thrown.
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception 
    {
        // Unlike gravar, the response carries what executa returned for the delete.
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public ProdutoSerial buscar(int id) throws Exception 
    {
        try 
        {
            // The return value is computed before the finally block closes the connection, so
            // getObjeto still reads an open result set. Null comes back when no row matches; an
            // SQLException is printed and passed to the caller.
            this.query = getRegistros(selectSQL + " WHERE ID=?;", id);
            if (!this.query.next()) 
                return null;
            else 
                return getObjeto();
        } 
        catch (SQLException e) {e.printStackTrace(); throw e;} 
        finally{closeConnection();}
    }
    
    
    
}
