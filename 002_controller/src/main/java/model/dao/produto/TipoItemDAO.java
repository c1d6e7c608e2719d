/*
 * Reads and writes TTIPO_ITEM rows, whose id is handled as a String and whose GERA_INVENTARIO flag
 * is an integer, as TipoItem objects through the helpers inherited from ConnectionFactory. The
 * constructor fills the SQL fields used by buscar, gravar, deletar and buscarTodos, while
 * getConsulta builds its own grid queries that show the flag as 'Sim' or 'Não'. All reads share
 * the inherited query cursor, and getObjeto maps the row it is on. Unlike its sibling DAOs, it
 * declares no interface, so these methods carry no @Override.
 */
package model.dao.produto;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.TipoItem;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;

import sys.util.Tipo;

public class TipoItemDAO extends ConnectionFactory
{
    public TipoItemDAO()
    {
    	 // getObjeto reads GERA_INVENTARIO as an int, which works only with this raw column, not
    	 // with the CASE text built in getConsulta.
    	 this.selectSQL = "SELECT ID, DESCRICAO, GERA_INVENTARIO FROM TTIPO_ITEM";
    	 this.insertSQL = "INSERT INTO TTIPO_ITEM(ID, DESCRICAO, GERA_INVENTARIO) VALUES(?, ?, ?)";
    	 this.deleteSQL = "DELETE FROM TTIPO_ITEM WHERE ID=?";
    	 this.updateSQL = "UPDATE TTIPO_ITEM SET DESCRICAO=?, GERA_INVENTARIO=? WHERE ID=?";    	
    }

    /**
     * idxPag is the number of rows skipped: numberRows 15 with idxPag 30 returns rows 31 to 45. An
     * empty campo or valorBusca lists every row; otherwise campo is filtered with LIKE, and the
     * total counts all matches.
     */
    public Consulta getConsulta(final int idxPag, final int numberRows, final String campo, final String valorBusca)throws Exception
    {
        final Consulta value = new Consulta();
        
        final ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        
        // ID is declared TEXTO here, matching the String id used by buscar and gravar; index 0 is
        // the key column set below.
        colunas.add(new Coluna("ID", "Cod.", Tipo.TEXTO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("GERA_INVENTARIO", "Gera Inventário", Tipo.TEXTO));
        
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        
        try
        {
        if (valorBusca.equals("") || campo.equals(""))
        {
            // The CASE turns 0 into 'Não' and any other value, e.g. 1, into 'Sim', keeping the
            // column name so the GERA_INVENTARIO cell still finds it.
            this.query = this.getRegistros(
            		"SELECT FIRST "+ numberRows +" SKIP "+ idxPag +"  "
            		+ "ID, DESCRICAO, CASE GERA_INVENTARIO WHEN 0 THEN 'Não' ELSE 'Sim' END AS GERA_INVENTARIO FROM TTIPO_ITEM"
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
            		"SELECT FIRST %s SKIP %s  ID, DESCRICAO, "
            		+ "CASE GERA_INVENTARIO WHEN 0 THEN 'Não' ELSE 'Sim' END AS GERA_INVENTARIO FROM TTIPO_ITEM "
            		+ "WHERE TTIPO_ITEM.%s like ?";
            
            // The search value is upper-cased and bound without added wildcards, so partial
            // matches need a % inside valorBusca.
            this.query = this.getRegistros(String.format(sql, numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        }
        
        final ArrayList<Linha> registros = new  ArrayList<Linha>();
        
        while (this.query.next())
        {
            final Linha linha = new Linha();
        
            linha.setCols(this.getObjetos(colunas));
            
            registros.add(linha);
        }        
        
        value.setRegistros(registros);
        
        final Totalizador totalizador = new Totalizador();
        
        totalizador.setDescricao("Total de Registros: ");
        
        totalizador.setOrdem(0);
        
        int countRegistros = 0;
        
        // The same branch test as the page query keeps the total filtered the same way.
        if (valorBusca.equals("") || campo.equals(""))
        {
            countRegistros = this.getCountRegistros("TTIPO_ITEM");
        }
        else
        {
            final String sql = 
            		"SELECT COUNT(TTIPO_ITEM.ID) AS CONT FROM TTIPO_ITEM WHERE TTIPO_ITEM.%s like ?";
            
            this.query = this.getRegistros(String.format(sql, campo.toUpperCase()), valorBusca.toUpperCase());
            // COUNT always returns one row, so next() is called without checking it.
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

    public TipoItem buscar(final String id)throws Exception
    {
        try 
    	{
            // The id is passed as a String and returns null when no row matches; mapping finishes
            // before the connection closes.
            this.query = this.getRegistros(this.selectSQL + " WHERE ID=?", id);
            
            return this.query.next() ? this.getObjeto() : null;
        }
        finally
        {
            this.closeConnection();
        }
    }

	public TipoItem getObjeto() throws Exception {
		final TipoItem objeto = new TipoItem();

		objeto.setId(this.query.getString("ID"));
		objeto.setDescricao(this.query.getString("DESCRICAO"));
		// The flag is copied as its stored integer, not as the 'Sim' or 'Não' text shown in the
		// grid.
		objeto.setGeraInventario(this.query.getInt("GERA_INVENTARIO"));
							
		return objeto;
	}
	
    public Resposta gravar(final Object value)throws Exception
    {
    	final TipoItem objeto = (TipoItem)value;
    	
        // Only the exact string "0" marks a new record; a null or empty id goes to the update
        // branch, since "0".equals handles null without throwing.
        if("0".equals(objeto.getId()))
        {
        	// The ids are numeric text, so the new one is the first free number after an existing
        	// one, e.g. 11 after "10", stored as text before the insert so the caller sees it.
        	this.query = this.getRegistros("SELECT COALESCE(MIN(CAST(T.ID AS INTEGER)), 0) + 1 AS ID FROM TTIPO_ITEM T"
        			+ " WHERE NOT EXISTS(SELECT N.ID FROM TTIPO_ITEM N WHERE CAST(N.ID AS INTEGER) = CAST(T.ID AS INTEGER) + 1)");
        	this.query.next();
        	objeto.setId(String.valueOf(this.query.getInt("ID")));
        	this.executa(this.insertSQL, objeto.getId(), objeto.getDescricao(), objeto.getGeraInventario());
        }
        else
        {
        	this.executa(this.updateSQL, objeto.getDescricao(), objeto.getGeraInventario(), objeto.getId());
        }
        
        return Resposta.getResposta(true);
    }

    public Resposta deletar(final Object id)throws Exception
    {
        // The Resposta reflects whatever executa returns for the delete.
        return Resposta.getResposta(this.executa(this.deleteSQL, id));
    }

    public ArrayList<TipoItem> buscarTodos()throws Exception
    {
        final ArrayList<TipoItem> lista = new ArrayList<TipoItem>();
        
        try
        {        
            // No ORDER BY is added, so list order is whatever the database returns.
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
