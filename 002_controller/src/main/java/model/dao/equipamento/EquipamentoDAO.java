/*
 * Persists equipment rows of TEQUIPAMENTO (nickname, brand, model and owner entity) together with
 * their TDADOS_EQUIPAMENTOS values. getConsulta pages and optionally filters a plain table query
 * for grid display. getObjeto builds a full Equipamento and resolves the entity through
 * ViewEntidadeBusiness and the data list through DadosEquipamentoBusiness. gravar writes the
 * equipment first and then hands its data list to DadosEquipamentoDAO with the saved id. Reads go
 * through the inherited query cursor and close the connection in finally.
 */
package model.dao.equipamento;

import controller.entidade.ViewEntidadeBusiness;
import controller.equipamento.DadosEquipamentoBusiness;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.equipamento.Equipamento;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class EquipamentoDAO extends ConnectionFactory implements ICadastro {

	public EquipamentoDAO() {
		selectSQL = "SELECT ID, APELIDO, MARCA, MODELO,ID_ENTIDADE FROM TEQUIPAMENTO";
        insertSQL = "INSERT INTO TEQUIPAMENTO(ID, APELIDO, MARCA, MODELO,ID_ENTIDADE) VALUES(?, ?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TEQUIPAMENTO WHERE ID=?";
        updateSQL = "UPDATE TEQUIPAMENTO SET APELIDO=?, MARCA=?, MODELO=?,ID_ENTIDADE=? WHERE ID=?";
	}
	
	/**
	 * Produces a page of four grid columns and a totalizer; ID_ENTIDADE is not selected, since
	 * only the listed columns are read per row.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();
		
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("APELIDO", "Apelido", Tipo.TEXTO));
        colunas.add(new Coluna("MARCA", "Marca", Tipo.TEXTO));
        colunas.add(new Coluna("MODELO", "Modelo", Tipo.TEXTO));
        
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try {
        
        if (!valorBusca.equals("") && !campo.equals("")) {
        	// campo entra no SQL como nome de coluna, por isso só aceita identificadores
        	if (!campo.matches("[A-Za-z0-9_.]+"))
        		throw new IllegalArgumentException("Campo de busca inválido");
        	
        	// campo is qualified with TEQUIPAMENTO., so "apelido" becomes TEQUIPAMENTO.APELIDO;
        	// numberRows 10 with idxPag 0 returns the first ten matches.
        	this.query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, APELIDO, MARCA, MODELO FROM TEQUIPAMENTO WHERE TEQUIPAMENTO.%s LIKE ?", 
        																		numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else
        	this.query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, APELIDO, MARCA, MODELO FROM TEQUIPAMENTO", numberRows, idxPag));
        
        ArrayList<Linha> registros = new ArrayList<Linha>();
        
        // The page must be consumed before query is replaced by the count result.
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
        	// Counts with the same filter but no FIRST/SKIP, giving the full number of matches
        	// rather than the page size.
        	this.query = getRegistros(String.format("SELECT COUNT(ID) AS CONT FROM TEQUIPAMENTO WHERE TEQUIPAMENTO.%s LIKE ?", campo.toUpperCase()), valorBusca.toUpperCase());
        	
        	// A COUNT query returns a single row, so next() is called without a check.
        	this.query.next();
        	countRegistros = this.query.getInt("CONT");
        }
        else
        	countRegistros = this.getCountRegistros("TEQUIPAMENTO");
        
        totalizador.setTotal(countRegistros);
        
        value.getTotalizadores().add(totalizador);
        
		return value;
		} finally {
			closeConnection();
		}
	}

	@Override
	public ArrayList<Equipamento> buscarTodos() throws Exception {
        ArrayList<Equipamento> lista = new ArrayList<Equipamento>();

        try {
            this.query = getRegistros(this.selectSQL);

            while (this.query.next())
                lista.add(getObjeto());

            return lista;
        } catch (SQLException e) {
        	e.printStackTrace();
        	
        	throw e;
        } finally {
            closeConnection();
        }
	}

	@Override
	public Equipamento getObjeto() throws Exception {
		Equipamento objeto = new Equipamento();
		objeto.setId(this.query.getInt("ID"));
		objeto.setApelido(this.query.getString("APELIDO"));
		objeto.setMarca(this.query.getString("MARCA"));
		objeto.setModelo(this.query.getString("MODELO"));
		
		// Each built row triggers two further lookups: one for the entity by ID_ENTIDADE and one
		// for the data values by this equipment's id.
		objeto.setEntidade((new ViewEntidadeBusiness()).buscar(this.query.getInt("ID_ENTIDADE")));
		objeto.setDados((new DadosEquipamentoBusiness()).buscar(objeto.getId()));
		
		return objeto;
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		Equipamento objeto = (Equipamento) value;
		
        // An id of 0 means a new equipment, which receives a fresh id from getID before the
        // insert. The data list is saved only after this step, so new values carry the equipment's
        // final id.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TEQUIPAMENTO"));
            // A null entity is stored as a null ID_ENTIDADE; otherwise the entity's id is written.
            executa(insertSQL, objeto.getId(), objeto.getApelido(), objeto.getMarca(), objeto.getModelo(), objeto.getEntidade() == null ? null : objeto.getEntidade().getId());
        } else
            executa(updateSQL, objeto.getApelido(), objeto.getMarca(), objeto.getModelo(), objeto.getEntidade() == null ? null : objeto.getEntidade().getId(), objeto.getId());

        (new DadosEquipamentoDAO()).gravar(objeto.getId(), objeto.getDados());
        
        return Resposta.getResposta(true);
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		 return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public Equipamento buscar(int id) throws Exception {
        try {
            // Returns null when no row matches. A SQLException is printed and rethrown, and the
            // connection is closed either way.
            this.query = getRegistros(this.selectSQL + " WHERE ID=?;", id);

            if(!this.query.next())
            	return null;
            
            return this.getObjeto();
        } catch (SQLException e) {
        	e.printStackTrace();
        	
        	throw e;
        } finally {
            closeConnection();
        }
	}

}
