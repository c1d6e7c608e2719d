/*
 * Stores per-equipment information values in TDADOS_EQUIPAMENTOS, and each row links an equipment
 * id, an information type id and a text value. getConsulta pages a join with TEQUIPAMENTO for grid
 * display and counts the matching rows, while buscar returns every value of one equipment.
 * getObjeto resolves the information type through TipoInfoEquipamentoBusiness while reading the
 * current row of the inherited query cursor. The list overload of gravar tags each value with its
 * equipment id and saves it through the single-object gravar.
 */
package model.dao.equipamento;

import controller.equipamento.TipoInfoEquipamentoBusiness;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.equipamento.DadosEquipamento;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class DadosEquipamentoDAO extends ConnectionFactory implements ICadastro {

	public DadosEquipamentoDAO() {
		selectSQL = "SELECT ID, ID_EQUIPAMENTO,ID_TIPO_INFORMACAO,VALOR_INFORMACAO FROM TDADOS_EQUIPAMENTOS";
        insertSQL = "INSERT INTO TDADOS_EQUIPAMENTOS(ID, ID_EQUIPAMENTO,ID_TIPO_INFORMACAO,VALOR_INFORMACAO) VALUES(?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TDADOS_EQUIPAMENTOS WHERE ID=?";
        updateSQL = "UPDATE TDADOS_EQUIPAMENTOS SET ID_EQUIPAMENTO=?, ID_TIPO_INFORMACAO=?, VALOR_INFORMACAO=? WHERE ID=?";
	}
	
	/**
	 * Returns one page of the join plus a totalizer; the page query and the count query share the
	 * same filter so the total matches what the grid can page through.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();
		
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("ID_EQUIPAMENTO", "Cod. Equipamento", Tipo.TEXTO, false));
        colunas.add(new Coluna("ID_TIPO_INFORMACAO", "Cod. Tipo Informação", Tipo.TEXTO, false));
        colunas.add(new Coluna("EQUIPAMENTO", "Nome do Equipamento", Tipo.TEXTO));
        colunas.add(new Coluna("VALOR_INFORMACAO", "Informação", Tipo.TEXTO));
        
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try {
        
        // Filtering applies only when both campo and valorBusca are non-empty; otherwise the
        // unfiltered join is paged. The same test decides how the total is counted below.
        if (!valorBusca.equals("") && !campo.equals("")) {
        	// campo entra no SQL como nome de coluna, por isso só aceita identificadores
        	if (!campo.matches("[A-Za-z0-9_.]+"))
        		throw new IllegalArgumentException("Campo de busca inválido");
        	
        	// FIRST takes numberRows and SKIP takes idxPag as a raw row offset, so numberRows 20
        	// with idxPag 40 returns matching rows 41 to 60. campo is inserted unqualified, so a
        	// name present in both joined tables needs a DE. or EQ. prefix, which the check above
        	// allows. Only the search value is uppercased, and because it is bound as a parameter,
        	// LIKE matches by pattern only when the caller includes wildcards such as %.
        	this.query = getRegistros(String.format("SELECT FIRST %s SKIP %s DE.ID, DE.ID_EQUIPAMENTO, EQ.APELIDO AS EQUIPAMENTO, DE.ID_TIPO_INFORMACAO, " +
                    												"DE.VALOR_INFORMACAO FROM TDADOS_EQUIPAMENTOS DE INNER JOIN " +
                    												"TEQUIPAMENTO EQ ON EQ.ID=DE.ID_EQUIPAMENTO WHERE %s LIKE ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else
        	this.query = getRegistros(String.format("SELECT FIRST %s SKIP %s DE.ID, DE.ID_EQUIPAMENTO, EQ.APELIDO AS EQUIPAMENTO, DE.ID_TIPO_INFORMACAO, " +
																	"DE.VALOR_INFORMACAO FROM TDADOS_EQUIPAMENTOS DE INNER JOIN " + 
																	"TEQUIPAMENTO EQ ON EQ.ID=DE.ID_EQUIPAMENTO", numberRows, idxPag));
        
        ArrayList<Linha> registros = new ArrayList<Linha>();
        
        // The page rows must be read here, before query is reassigned to the count result below.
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
        	// Same join and filter without FIRST/SKIP, so the total is the full match count (for
        	// example 53), not the page size (20).
        	this.query = getRegistros(String.format("SELECT COUNT(DE.ID) AS CONT FROM TDADOS_EQUIPAMENTOS DE INNER JOIN " +
        											"TEQUIPAMENTO EQ ON EQ.ID=DE.ID_EQUIPAMENTO WHERE %s LIKE ?", campo.toUpperCase()), valorBusca.toUpperCase());
        	
        	// COUNT yields exactly one row, so the result of next() is not checked.
        	this.query.next();
        	countRegistros = this.query.getInt("CONT");
        }
        else
        	countRegistros = this.getCountRegistros("TDADOS_EQUIPAMENTOS");
        
        totalizador.setTotal(countRegistros);
        
        value.getTotalizadores().add(totalizador);
        
		return value;
		} finally {
			closeConnection();
		}
	}

	@Override
	public ArrayList<DadosEquipamento> buscarTodos() throws Exception {
        ArrayList<DadosEquipamento> lista = new ArrayList<DadosEquipamento>();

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
	public DadosEquipamento getObjeto() throws Exception {
		DadosEquipamento objeto = new DadosEquipamento();
		
		objeto.setId(this.query.getInt("ID"));
		objeto.setIdEquipamento(this.query.getInt("ID_EQUIPAMENTO"));
		objeto.setValor(this.query.getString("VALOR_INFORMACAO"));
		
		// ID_TIPO_INFORMACAO is read while the cursor is on this row and then passed to a separate
		// lookup that fills tipoInfo.
		objeto.setTipoInfo((new TipoInfoEquipamentoBusiness()).buscar(this.query.getInt("ID_TIPO_INFORMACAO")));
		
		return objeto;
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		DadosEquipamento objeto = (DadosEquipamento) value;
		
        if (objeto.getId() == 0) {
        	
            objeto.setId(getID("TDADOS_EQUIPAMENTOS"));
            
            // tipoInfo must be set before saving, since its id is dereferenced for both insert and
            // update.
            executa(insertSQL, objeto.getId(), objeto.getIdEquipamento(), objeto.getTipoInfo().getId(), objeto.getValor());
        } else
            executa(updateSQL, objeto.getIdEquipamento(), objeto.getTipoInfo().getId(), objeto.getValor(), objeto.getId());

        return Resposta.getResposta(true);
	}
	
	/**
	 * A null list does nothing. Each item has its equipment id overwritten with idEquipamento
	 * before saving, so it is inserted when its own id is 0 and updated otherwise. Rows absent
	 * from the list are left untouched.
	 */
	public void gravar(int idEquipamento, ArrayList<DadosEquipamento> dados) throws Exception {
		if (dados == null)
			return;
		
		for(DadosEquipamento dado: dados) {
			dado.setIdEquipamento(idEquipamento);
			
			this.gravar(dado);
		}
		
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		 return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public ArrayList<DadosEquipamento> buscar(int idEquipamento) throws Exception {
        ArrayList<DadosEquipamento> lista = new ArrayList<DadosEquipamento>();

        try {
            // Returns an empty list when the equipment has no stored values.
            this.query = getRegistros(this.selectSQL + " WHERE ID_EQUIPAMENTO=?", idEquipamento);

            while(this.query.next())
            	lista.add(this.getObjeto());
            
            return lista;
        } finally {
            closeConnection();
        }
	}
	
}
