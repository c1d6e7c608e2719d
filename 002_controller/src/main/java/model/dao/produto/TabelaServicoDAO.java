/*
 * Reads and writes TTABELA_SERVICO rows through the statement fields and helpers inherited from
 * ConnectionFactory, mapping them to TabelaServico objects. The constructor fills the four SQL
 * fields that buscar, gravar, deletar and buscarTodos then use, while getConsulta builds its own
 * paged SELECT and COUNT text for a search grid. Every read leaves its cursor in the shared query
 * field, and getObjeto maps whatever row that cursor is on, so it may run only after next()
 * returned true. buscar and buscarTodos close the connection in a finally block once mapping is
 * done.
 */
package model.dao.produto;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.TabelaServico;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class TabelaServicoDAO extends ConnectionFactory implements ICadastro
{
	
    public TabelaServicoDAO()
    {
    	 // buscar appends " WHERE ID=?" to this text, so it must stay a plain SELECT with no WHERE
    	 // or ORDER BY of its own; getObjeto reads only three of these columns.
    	 this.selectSQL = "SELECT ID, CODIGO, DESCRICAO, ID_NBS, ALIQ_NAC_FEDERAL, ALIQ_IMP_FEDERAL, ALIQ_ESTADUAL, ALIQ_MUNICIPAL, CNAE FROM TTABELA_SERVICO";
    	 this.insertSQL = "INSERT INTO TTABELA_SERVICO(ID, DESCRICAO, CODIGO, ALIQ_IMP_FEDERAL, ALIQ_NAC_FEDERAL) VALUES(?, ?, ?, ?, ?)";
    	 this.deleteSQL = "DELETE FROM TTABELA_SERVICO WHERE ID=?";
    	 // The placeholder order here is the order gravar passes its values in, with ID last for
    	 // the update and first for the insert.
    	 this.updateSQL = "UPDATE TTABELA_SERVICO SET DESCRICAO=?, CODIGO=?, ALIQ_IMP_FEDERAL=?, ALIQ_NAC_FEDERAL=? WHERE ID=?";    	
    }

    /**
     * FIRST numberRows SKIP idxPag makes idxPag a row offset, not a page number: numberRows 20
     * with idxPag 40 returns rows 41 to 60. An empty campo or valorBusca lists the whole table;
     * otherwise rows are filtered by a LIKE on campo, and the total counts every matching row, not
     * just this page.
     */
    public Consulta getConsulta(final int idxPag, final int numberRows, final String campo, final String valorBusca)throws Exception
    {
        final Consulta value = new Consulta();
        
        final ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        
        // Column order matters because idxFieldId 0 below points at this ID column; the extra
        // false argument is passed only here.
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO, false));
        colunas.add(new Coluna("CODIGO", "Cod.", Tipo.TEXTO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        
        try
        {
        if (valorBusca.equals("") || campo.equals(""))
        {
            this.query = this.getRegistros(
            		"SELECT FIRST "+ numberRows +" SKIP "+ idxPag +"  ID, DESCRICAO, CODIGO, ALIQ_IMP_FEDERAL, ALIQ_NAC_FEDERAL FROM TTABELA_SERVICO"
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
            		"SELECT FIRST %s SKIP %s  ID, DESCRICAO, CODIGO, ALIQ_IMP_FEDERAL, ALIQ_NAC_FEDERAL FROM TTABELA_SERVICO WHERE TTABELA_SERVICO.%s like ?";
            
            // The column name is upper-cased, and valorBusca is upper-cased and passed for the ?
            // with no % added, so a partial match needs wildcards already in the value, e.g.
            // "SERV%".
            this.query = this.getRegistros(String.format(sql, numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        }
        
        final ArrayList<Linha> registros = new  ArrayList<Linha>();
        
        while (this.query.next())
        {
            final Linha linha = new Linha();
        
            // getObjetos reads the current row in the order of colunas, so each Linha holds ID,
            // CODIGO and DESCRICAO.
            linha.setCols(this.getObjetos(colunas));
            
            registros.add(linha);
        }        
        
        value.setRegistros(registros);
        
        final Totalizador totalizador = new Totalizador();
        
        totalizador.setDescricao("Total de Registros: ");
        
        totalizador.setOrdem(0);
        
        int countRegistros = 0;
        
        // The same test as above decides the count, so the total always uses the same filter as
        // the page.
        if (valorBusca.equals("") || campo.equals(""))
        {
            countRegistros = this.getCountRegistros("TTABELA_SERVICO");
        }
        else
        {
            final String sql = 
            		"SELECT COUNT(TTABELA_SERVICO.ID) AS CONT FROM TTABELA_SERVICO WHERE TTABELA_SERVICO.%s like ?";
            
            this.query = this.getRegistros(
            		String.format(sql, campo.toUpperCase()), valorBusca.toUpperCase()
        		);
            
            // A COUNT query always yields one row, so next() is called once without checking its
            // result.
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
    public TabelaServico buscar(final int id)throws Exception
    {
        try 
    	{
            this.query = this.getRegistros(this.selectSQL + " WHERE ID=?", id);
            
            // Returns null when no row has this id; mapping runs before the finally closes the
            // connection.
            return this.query.next() ? this.getObjeto() : null;
        }
        finally
        {
            this.closeConnection();
        }
    }

	@Override
	public TabelaServico getObjeto() throws Exception {
		final TabelaServico objeto = new TabelaServico();

		objeto.setId(this.query.getInt("ID"));
		objeto.setDescricao(this.query.getString("DESCRICAO"));
		objeto.setCodigo(this.query.getString("CODIGO"));
		objeto.setAliqImp(this.query.getDouble("ALIQ_IMP_FEDERAL"));
		objeto.setAliqNac(this.query.getDouble("ALIQ_NAC_FEDERAL"));
							
		return objeto;
	}
	
    @Override
    public Resposta gravar(final Object value)throws Exception
    {
    	final TabelaServico objeto = (TabelaServico)value;
    	
        // An id of 0 marks a new record: the id from getID is set on the object before the insert,
        // so the caller holds the new id afterwards. Any other id runs the update, and the
        // Resposta is built from true whatever executa returns.
        if(objeto.getId()==0)
        {
        	objeto.setId(this.getID("TTABELA_SERVICO"));
        	this.executa(this.insertSQL, objeto.getId(), objeto.getDescricao(), 
        			objeto.getCodigo(), objeto.getAliqImp(), objeto.getAliqNac());
        }
        else
        {
        	this.executa(this.updateSQL, objeto.getDescricao(), objeto.getCodigo(), 
        			objeto.getAliqImp(), objeto.getAliqNac(), objeto.getId());
        }
        
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(final Object id)throws Exception
    {
        // The result of executa goes straight into the Resposta, so it alone decides what the
        // caller is told.
        return Resposta.getResposta(this.executa(this.deleteSQL, id));
    }

    @Override
    public ArrayList<TabelaServico> buscarTodos()throws Exception
    {
        final ArrayList<TabelaServico> lista = new ArrayList<TabelaServico>();
        
        try
        {        
            // No ORDER BY is added, so the list follows the order the database returns.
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
