/*
 * Maps TTEXTO_ADICIONAL_NF rows, an id and a description each, to TextoAdicionalNf objects using
 * the statements and helpers inherited from ConnectionFactory. The constructor sets the SQL fields
 * that buscar, gravar, deletar and buscarTodos rely on, and getConsulta builds paged search
 * queries plus a matching row count for a grid. All reads share the inherited query cursor, which
 * getObjeto maps row by row, so a new query replaces the previous cursor. Single and full reads
 * close the connection when they finish.
 */
package model.dao.produto;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.TextoAdicionalNf;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class TextoAdicionalNfDAO extends ConnectionFactory implements ICadastro
{
	
    public TextoAdicionalNfDAO()
    {
    	 // buscar adds its WHERE clause after this text, so nothing may follow the table name
    	 // here.
    	 this.selectSQL = "SELECT ID, DESCRICAO FROM TTEXTO_ADICIONAL_NF";
    	 this.insertSQL = "INSERT INTO TTEXTO_ADICIONAL_NF(ID, DESCRICAO) VALUES(?, ?)";
    	 this.deleteSQL = "DELETE FROM TTEXTO_ADICIONAL_NF WHERE ID=?";
    	 this.updateSQL = "UPDATE TTEXTO_ADICIONAL_NF SET DESCRICAO=? WHERE ID=?";    	
    }

    /**
     * idxPag is used as the number of rows to skip: numberRows 10 with idxPag 0 gives rows 1 to
     * 10, with idxPag 10 rows 11 to 20. Filtering happens only when both campo and valorBusca are
     * non-empty.
     */
    public Consulta getConsulta(final int idxPag, final int numberRows, final String campo, final String valorBusca)throws Exception
    {
        final Consulta value = new Consulta();
        
        final ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        
        // ID sits at index 0, which setIdxFieldId(0) below marks as the key column.
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        
        try
        {
        if (valorBusca.equals("") || campo.equals(""))
        {
        	this.query = this.getRegistros(
            		"SELECT FIRST "+ numberRows +" SKIP "+ idxPag +"  ID, DESCRICAO FROM TTEXTO_ADICIONAL_NF"
            );
        }
        else
        {
            // campo is inserted into the SQL text, so only plain column names are accepted
            if (!campo.matches("\\w+"))
            {
                throw new IllegalArgumentException("Campo inválido: " + campo);
            }
            
            final String sql = 
            		"SELECT FIRST %s SKIP %s  ID, DESCRICAO FROM TTEXTO_ADICIONAL_NF WHERE TTEXTO_ADICIONAL_NF.%s like ?";
            
            // valorBusca is upper-cased and bound to the LIKE placeholder as given, so without a %
            // in it only an exact match is found.
            this.query = this.getRegistros(String.format(sql, numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        }
        
        final ArrayList<Linha> registros = new ArrayList<Linha>();
        
        while (this.query.next())
        {
            final Linha linha = new Linha();
        
            // Cells are read in the order of colunas, giving ID then DESCRICAO per row.
            linha.setCols(this.getObjetos(colunas));
            
            registros.add(linha);
        }        
        
        value.setRegistros(registros);
        
        final Totalizador totalizador = new Totalizador();
        
        totalizador.setDescricao("Total de Registros: ");
        
        totalizador.setOrdem(0);
        
        int countRegistros = 0;
        
        // Repeating the branch test keeps the total consistent with the rows returned above.
        if (valorBusca.equals("") || campo.equals(""))
        {
            countRegistros = this.getCountRegistros("TTEXTO_ADICIONAL_NF");
        }
        else
        {
            final String sql = 
            		"SELECT COUNT(TTEXTO_ADICIONAL_NF.ID) AS CONT FROM TTEXTO_ADICIONAL_NF WHERE TTEXTO_ADICIONAL_NF.%s like ?";
            
            this.query = this.getRegistros(
            		String.format(sql, campo.toUpperCase()), valorBusca.toUpperCase()
        		);
            
            // COUNT returns exactly one row, so the result of next() is not checked.
            this.query.next();
            
            countRegistros = this.query.getInt("CONT");
        }
        
        totalizador.setTotal(countRegistros);
        
        value.getTotalizadores().add(totalizador);        
        
        return value;        
        }
        finally
        {
            this.closeConnection();
        }
    }

    @Override
    public TextoAdicionalNf buscar(final int id)throws Exception
    {
        try 
    	{
            this.query = this.getRegistros(this.selectSQL + " WHERE ID=?", id);
            
            // null means no row has this id; the object is built before the connection closes.
            return this.query.next() ? this.getObjeto() : null;
        }
        finally
        {
            this.closeConnection();
        }
    }

	@Override
	public TextoAdicionalNf getObjeto() throws Exception {
		final TextoAdicionalNf objeto = new TextoAdicionalNf();

		// These are the only two columns selectSQL returns, so every selected field is copied.
		objeto.setId(this.query.getInt("ID"));
		objeto.setDescricao(this.query.getString("DESCRICAO"));
							
		return objeto;
	}
	
    @Override
    public Resposta gravar(final Object value)throws Exception
    {
    	final TextoAdicionalNf objeto = (TextoAdicionalNf)value;
    	
        // Zero is the marker for a new record: the id from getID is written onto the object before
        // the insert, so the caller sees it. Other ids are updated, and true is always reported.
        if(objeto.getId()==0)
        {
        	objeto.setId(this.getID("TTEXTO_ADICIONAL_NF"));
        	this.executa(this.insertSQL, objeto.getId(), objeto.getDescricao());
        }
        else
        {
        	this.executa(this.updateSQL, objeto.getDescricao(), objeto.getId());
        }
        
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(final Object id)throws Exception
    {
    	// Whatever executa returns becomes the Resposta, so deletion success depends on it alone.
    	return Resposta.getResposta(this.executa(this.deleteSQL, id));
    }

    @Override
    public ArrayList<TextoAdicionalNf> buscarTodos()throws Exception
    {
        final ArrayList<TextoAdicionalNf> lista = new ArrayList<TextoAdicionalNf>();
        
        try
        {        
            // Rows arrive in database order since no ORDER BY is appended.
            this.query = this.getRegistros(this.selectSQL);
            
            while(this.query.next())
            {
                lista.add(this.getObjeto());
            }
            
            return lista;
        }
        finally
        {
            this.closeConnection();
        }
    }
}
