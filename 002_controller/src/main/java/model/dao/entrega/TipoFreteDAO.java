/*
 * Maps freight-type rows of TTIPO_FRETE (ID, DESCRICAO, CODIGO_NF) to TipoFrete objects and back,
 * using the helpers inherited from ConnectionFactory. The constructor fills the inherited SQL
 * strings, and buscarTodos, buscar, gravar, deletar and loadStream reuse them. Each reading method
 * stores its result set in the inherited query field. getObjeto reads the current row of that
 * field, so it is valid only after query.next() returned true. Reading methods close the
 * connection in a finally block, and loadStream turns the same rows into a semicolon-separated CSV
 * held in memory.
 */
package model.dao.entrega;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.entrega.TipoFrete;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class TipoFreteDAO extends ConnectionFactory implements ICadastro  {

	/**
	 * The placeholder order of insertSQL and updateSQL must match the executa calls in gravar; the
	 * update puts ID last because it feeds the WHERE clause.
	 */
	public TipoFreteDAO() {
		selectSQL = "SELECT ID, DESCRICAO, CODIGO_NF FROM TTIPO_FRETE";
        insertSQL = "INSERT INTO TTIPO_FRETE(ID, DESCRICAO, CODIGO_NF) VALUES(?, ?, ?)";
        deleteSQL = "DELETE FROM TTIPO_FRETE WHERE ID=?";
        updateSQL = "UPDATE TTIPO_FRETE SET DESCRICAO=?, CODIGO_NF=? WHERE ID=?";
	}
	
	/**
	 * Builds a grid result from three column definitions, one Linha per table row filled by
	 * getObjetos from those definitions, and a single totalizer holding the table's row count.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();
		
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO, false));
        colunas.add(new Coluna("CODIGO_NF", "Cod. NF", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));

        value.setColunas(colunas);
        // Index 0 points at the ID column, the first definition added above.
        value.setIdxFieldId(0);
        
        try {
        query = getRegistros("SELECT ID, DESCRICAO, CODIGO_NF FROM TTIPO_FRETE");
        
        ArrayList<Linha> registros = new ArrayList<Linha>();
        
        while(query.next()) {
        	Linha linha = new Linha();
        	
        	linha.setCols(getObjetos(colunas));
            
        	registros.add(linha);
        }
        
        value.setRegistros(registros);
        
        Totalizador totalizador = new Totalizador();
        
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        
        // The total comes from the inherited counter over the whole table.
        int countRegistros = this.getCountRegistros("TTIPO_FRETE");
        
        totalizador.setTotal(countRegistros);
        
        value.getTotalizadores().add(totalizador);
        
		return value;
		} finally {
			closeConnection();
		}
	}

	@Override
	public ArrayList<TipoFrete> buscarTodos() throws Exception {
        ArrayList<TipoFrete> lista = new ArrayList<TipoFrete>();

        try {
            query = getRegistros(this.selectSQL);

            while (query.next()) {
                lista.add(getObjeto());
            }

            return lista;
        } finally {
            closeConnection();
        }
	}

	@Override
	public Resposta gravar(Object value) throws Exception{
		TipoFrete objeto = (TipoFrete) value;
        // An id of 0 marks a new record: a fresh id from getID is written back into the object
        // before the insert, so the caller sees the assigned id afterwards.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TTIPO_FRETE"));
            executa(insertSQL, objeto.getId(), objeto.getDescricao(), objeto.getCodigoNF());
        } else
            executa(updateSQL, objeto.getDescricao(), objeto.getCodigoNF(), objeto.getId());
        return Resposta.getResposta(true);
	}

	@Override
	public TipoFrete getObjeto() throws Exception {
		TipoFrete tipoFrete = new TipoFrete();
		
		// Reads whatever row query is positioned on; this method never calls next(), so the caller
		// must position the cursor first.
		tipoFrete.setId(this.query.getInt("ID"));
		tipoFrete.setCodigoNF(this.query.getInt("CODIGO_NF"));
		tipoFrete.setDescricao(this.query.getString("DESCRICAO"));
		
		return tipoFrete;
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		 return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public TipoFrete buscar(int id) throws Exception {
        try {
            this.query = getRegistros(this.selectSQL + " WHERE ID=?;", id);

            // Returns null when no row has the given id.
            if(!this.query.next())
            	return null;
            
            return getObjeto();
        } finally {
            closeConnection();
        }
	}
	
	/**
	 * Writes one CSV record per row with fields ID, DESCRICAO and CODIGO_NF, formatted by
	 * Funcoes.getFmtValue, separated by ';' and encoded with Const.DEFAULT_CHARSET; the stream is
	 * returned after the writer is closed.
	 */
	public ByteArrayOutputStream loadStream (Timestamp atualizacao)throws Exception{
		ByteArrayOutputStream stream= new ByteArrayOutputStream();
		CsvWriter writer= new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
		
		try {
		this.query= getRegistros(this.selectSQL);
		
		while(query.next()) {
			String registro[]={Funcoes.getFmtValue(Tipo.INTEIRO,query.getInt("ID")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("DESCRICAO")),
					Funcoes.getFmtValue(Tipo.INTEIRO,query.getInt("CODIGO_NF"))};
			writer.writeRecord(registro);
		}
		} finally {
			closeConnection();
		}
		
		writer.endRecord();
		writer.close();
		
		return stream;
	}

}
