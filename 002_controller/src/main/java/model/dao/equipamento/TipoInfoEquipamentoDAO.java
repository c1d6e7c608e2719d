/*
 * Maintains information types for equipment data in TTIPO_INFORMACAO_EQUIP, each with a
 * description, a value type, a mask and a print flag. getConsulta pages and optionally filters the
 * table for grid display and returns a total count. The object's campo property maps to the
 * DESCRICAO column in both getObjeto and gravar. buscarTodos and buscar wrap SQLException in
 * RuntimeException, so they declare no checked exception.
 */
package model.dao.equipamento;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.equipamento.TipoInfoEquipamento;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class TipoInfoEquipamentoDAO extends ConnectionFactory implements ICadastro {

	public TipoInfoEquipamentoDAO() {
		selectSQL = "SELECT ID, DESCRICAO, TIPO_INFORMACAO, MASCARA, IMPRIMIR FROM TTIPO_INFORMACAO_EQUIP";
        insertSQL = "INSERT INTO TTIPO_INFORMACAO_EQUIP(ID, DESCRICAO, TIPO_INFORMACAO, MASCARA, IMPRIMIR) VALUES(?, ?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TTIPO_INFORMACAO_EQUIP WHERE ID=?";
        updateSQL = "UPDATE TTIPO_INFORMACAO_EQUIP SET DESCRICAO=?, TIPO_INFORMACAO=?, MASCARA=?, IMPRIMIR=? WHERE ID=?";
	}

	/**
	 * Returns five grid columns, one page of rows and a totalizer whose count uses the same filter
	 * as the page.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();
		
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("TIPO_INFORMACAO", "Tipo de Informação", Tipo.TEXTO));
        colunas.add(new Coluna("MASCARA", "Máscara", Tipo.TEXTO));
        colunas.add(new Coluna("IMPRIMIR", "Imprimir", Tipo.TEXTO));
        
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try {
        
        if (!valorBusca.equals("") && !campo.equals("")) {
        	// campo entra no SQL como nome de coluna, por isso só aceita identificadores
        	if (!campo.matches("[A-Za-z0-9_.]+"))
        		throw new IllegalArgumentException("Campo de busca inválido");
        	
        	// campo goes in unqualified on a single table, so "descricao" becomes DESCRICAO LIKE
        	// ?; idxPag is the number of rows skipped, not a page number.
        	this.query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, DESCRICAO, TIPO_INFORMACAO, MASCARA, IMPRIMIR FROM TTIPO_INFORMACAO_EQUIP WHERE %s LIKE ?", 
        																		numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else
        	this.query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, DESCRICAO, TIPO_INFORMACAO, MASCARA, IMPRIMIR FROM TTIPO_INFORMACAO_EQUIP", numberRows, idxPag));
        
        ArrayList<Linha> registros = new ArrayList<Linha>();
        
        // Rows are read before query is reused for the count.
        while(this.query.next()) {
        	Linha linha = new Linha();
        	
        	linha.setCols(this.getObjetos(colunas));
            
        	registros.add(linha);
        }
        
        value.setRegistros(registros);
        
        Totalizador totalizador = new Totalizador();
        
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        
        int countRegistros = 1;
        
        if (!valorBusca.equals("") && !campo.equals("")) {
        	// Without FIRST/SKIP the count covers every match, for example 37 even when the page
        	// shows 10.
        	this.query = getRegistros(String.format("SELECT COUNT(ID) AS CONT FROM TTIPO_INFORMACAO_EQUIP WHERE %s LIKE ?", campo.toUpperCase()), valorBusca.toUpperCase());
        	
        	// COUNT always returns one row, so next() is not checked.
        	this.query.next();
        	countRegistros = this.query.getInt("CONT");
        }
        else
        	countRegistros = this.getCountRegistros("TTIPO_INFORMACAO_EQUIP");
        
        totalizador.setTotal(countRegistros);
        
        value.getTotalizadores().add(totalizador);
        
		return value;
		} finally {
			closeConnection();
		}
	}

	@Override
	public ArrayList<TipoInfoEquipamento> buscarTodos() {
        ArrayList<TipoInfoEquipamento> lista = new ArrayList<TipoInfoEquipamento>();

        try {
            this.query = getRegistros(this.selectSQL);

            while (this.query.next())
                lista.add(getObjeto());

            return lista;
        } catch (SQLException e) {
        	e.printStackTrace();
        	
        	// The SQLException is wrapped, so callers receive it as a RuntimeException with the
        	// original as cause.
        	throw new RuntimeException(e);
        } finally {
            closeConnection();
        }
	}

	@Override
	public TipoInfoEquipamento getObjeto() throws SQLException {
		TipoInfoEquipamento objeto = new TipoInfoEquipamento();
		objeto.setId(this.query.getInt("ID"));
		// DESCRICAO is stored in campo, the same property gravar writes back to DESCRICAO.
		objeto.setCampo(this.query.getString("DESCRICAO"));
		objeto.setMascara(this.query.getString("MASCARA"));
		objeto.setTipo(this.query.getString("TIPO_INFORMACAO"));
		// IMPRIMIR is read with getBoolean, and gravar passes getImprimir to the same column.
		objeto.setImprimir(this.query.getBoolean("IMPRIMIR"));
		
		return objeto;
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		TipoInfoEquipamento objeto = (TipoInfoEquipamento) value;
		
        // An id of 0 means insert with a fresh id from getID; any other id updates the row, with
        // the id bound last for the WHERE clause.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TTIPO_INFORMACAO_EQUIP"));
            executa(insertSQL, objeto.getId(), objeto.getCampo(), objeto.getTipo(), objeto.getMascara(), objeto.getImprimir());
        } else
            executa(updateSQL, objeto.getCampo(), objeto.getTipo(), objeto.getMascara(), objeto.getImprimir(), objeto.getId());

        return Resposta.getResposta(true);
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		 return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public TipoInfoEquipamento buscar(int id) {
        try {
            // Returns null when no row matches; SQL errors leave as RuntimeException after the
            // connection is closed.
            this.query = getRegistros(this.selectSQL + " WHERE ID=?;", id);

            if(!this.query.next())
            	return null;
            
            return this.getObjeto();
        } catch (SQLException e) {
        	e.printStackTrace();
        	
        	throw new RuntimeException(e);
        } finally {
            closeConnection();
        }
	}

}
