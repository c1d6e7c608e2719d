/*
 * Maps rows of TCLASSIFICACAO_FISCAL to ClassFiscal objects for the ICadastro operations, plus
 * paged lists, a paged grid with a record total, lookup by id or NCM, and a row count. Every query
 * method sets the inherited query cursor through getRegistros, maps rows with getObjeto while that
 * cursor is open, and closes the connection in finally. Writes go through executa: gravar inserts
 * or updates depending on whether the id is 0, and alt always updates by id. The SQL strings set
 * in the constructor fix the parameter order that gravar must follow.
 */
package model.dao.produto;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.ClassFiscal;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class ClassFiscalDAO extends ConnectionFactory implements ICadastro {

	/**
	 * Column order in insertSQL is ID first, while updateSQL puts ID last for its WHERE. The
	 * executa calls in gravar mirror both orders exactly.
	 */
	public ClassFiscalDAO() {
		selectSQL = "SELECT ID,NCM,TRIB_IPI,ALIQ_IPI,LEGENDA,"
				+ "DESCRICAO_NCM,ALIQ_NAC,ALIQ_IMP,EX FROM TCLASSIFICACAO_FISCAL";
				
		insertSQL = "INSERT INTO TCLASSIFICACAO_FISCAL(ID,NCM,TRIB_IPI,ALIQ_IPI,LEGENDA,"
				+ "DESCRICAO_NCM,ALIQ_NAC,ALIQ_IMP,EX) VALUES(?,?,?,?,?,"
				+ "?,?,?,?)";
		
		updateSQL ="UPDATE TCLASSIFICACAO_FISCAL SET NCM = ?, "
                + "TRIB_IPI = ?, ALIQ_IPI = ?,"
                + "LEGENDA = ?,DESCRICAO_NCM = ?,"
                + "ALIQ_NAC = ?,ALIQ_IMP = ?,EX = ?  "
                + "WHERE ID = ?";
		deleteSQL = "DELETE FROM TCLASSIFICACAO_FISCAL WHERE ID = ?";
	}

	/**
	 * Método para buscar as classificações fiscais de forma paginada, com filtro
	 * opcional por campo
	 * 
	 * @param idxPag
	 * @param numberRows
	 * @param campo
	 * @param valorBusca
	 * @return
	 * @throws Exception
	 */
	public ArrayList<ClassFiscal> buscarTodos(final int idxPag, final int numberRows, final String campo, final String valorBusca)
			throws Exception {
		final ArrayList<ClassFiscal> lista = new ArrayList<>();
		try {
			if (valorBusca.equals("") || campo.equals("")) {
				// idxPag is a row offset for SKIP: idxPag 0 with numberRows 25 returns the first
				// 25 rows. A null campo or valorBusca throws NullPointerException in the test
				// above.
				query = this.getRegistros(String.format("SELECT FIRST %s skip %s ID, NCM, TRIB_IPI, ALIQ_IPI, LEGENDA, DESCRICAO_NCM, ALIQ_NAC,"
						+ " ALIQ_IMP, EX FROM TCLASSIFICACAO_FISCAL",
                                        numberRows, idxPag));
			} else {
				// o nome do campo entra direto no SQL, entao so aceita identificadores
				if (!campo.matches("[A-Za-z0-9_]+")) {
					throw new IllegalArgumentException("Campo de busca invalido");
				}
				// The column is left unqualified here. valorBusca is bound uppercased with no
				// wildcards added, so "8471%" matches NCMs starting with 8471, and "8471" matches
				// only that exact text.
				query = this.getRegistros(String.format("SELECT FIRST %s skip %s ID, NCM, TRIB_IPI, ALIQ_IPI, LEGENDA, DESCRICAO_NCM, ALIQ_NAC, "
                                        + "ALIQ_IMP, EX FROM TCLASSIFICACAO_FISCAL "
                                        + "WHERE %s like ?",
                                        numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
			}

			// Each row is mapped by getObjeto while the connection is still open, before finally
			// closes it.
			while (query.next()) {
				lista.add(this.getObjeto());
			}
			return lista;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Método para Buscar todos do banco de dados para ser utilizado.
	 * 
	 * @return
	 * @throws Exception
	 */
	@Override
	public ArrayList<ClassFiscal> buscarTodos() throws Exception {
		final ArrayList<ClassFiscal> lista = new ArrayList<>();
		try {
			query = getRegistros(this.selectSQL);
			while (query.next()) {
				lista.add(this.getObjeto());
			}
			return lista;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Bloco de intruções para pegar o objeto do banco de dados
	 * 
	 * @return
	 * @throws Exception
	 */
	@Override
	public ClassFiscal getObjeto() throws Exception {
		final ClassFiscal objeto = new ClassFiscal();
		// Under JDBC, getInt and getDouble return 0 for SQL NULL, so missing rates or codes arrive
		// as 0, not null.
		objeto.setId(query.getInt("ID"));
		objeto.setNcm(query.getString("NCM"));
		objeto.setTribIPI(query.getInt("TRIB_IPI"));
		objeto.setAliqIPI(query.getDouble("ALIQ_IPI"));
                objeto.setLegenda(query.getString("LEGENDA"));
                objeto.setDescricaoNcm(query.getString("DESCRICAO_NCM"));
                objeto.setAliqNac(query.getDouble("ALIQ_NAC"));
                objeto.setAliqImp(query.getDouble("ALIQ_IMP"));
		objeto.setEx(query.getInt("EX"));
		return objeto;
	}

	@Override
	public ClassFiscal buscar(final int id) throws Exception {
		try {
			// Returns null when no row has the id. An SQLException is printed, then rethrown, and
			// the connection is still closed by finally.
			query = getRegistros(selectSQL + " WHERE ID=?", id);
			if (query.next()) {
				return this.getObjeto();
			}
			return null;

		} catch (final SQLException e) {
			e.printStackTrace();
			throw e;
		} finally {
			this.closeConnection();
		}
	}

	public ClassFiscal buscarNCM(final String ncm) throws Exception {
		try {
			// If several rows share the NCM, only the first one the database returns is mapped.
			query = getRegistros(selectSQL + " WHERE NCM=?", ncm);
			if (query.next()) {
				return this.getObjeto();
			}
			return null;

		} catch (final SQLException e) {
			e.printStackTrace();
			throw e;
		} finally {
			this.closeConnection();
		}
	}

	/**
         * Metodo para deletar uma linha do banco de dados.
	 * @param id
         * @return 
	 */
	@Override
	public Resposta deletar(final Object id) throws Exception {
		// This method uses its own statement text instead of deleteSQL. The executa result is
		// wrapped by Resposta.getResposta.
		return Resposta.getResposta(this.executa("DELETE FROM TCLASSIFICACAO_FISCAL WHERE ID=?;", id));
	}
        
        /**
         * Método para atualizar algum campo desejado
         * @param objeto
         * @return 
         */
        public Resposta alt(final ClassFiscal objeto) throws Exception {
		// Always updates all eight columns by id and never inserts. Unlike gravar, it passes
		// executa's result into the Resposta.
		return Resposta.getResposta(this.executa("UPDATE TCLASSIFICACAO_FISCAL SET "
                + "NCM=?,TRIB_IPI=?,ALIQ_IPI=?,LEGENDA=?,DESCRICAO_NCM=?,ALIQ_NAC=?,ALIQ_IMP=?,EX=?"
                + " WHERE ID=?;", objeto.getNcm(), objeto.getTribIPI(), objeto.getAliqIPI(), objeto.getLegenda(),
                objeto.getDescricaoNcm(), objeto.getAliqNac(), objeto.getAliqImp(), objeto.getEx(), objeto.getId()));
	}

	/**
	 * Metodo criado para carregar o grid de ClassFiscal automaticamente
	 * 
	 * @param idxPag
	 * @param numberRows
	 * @param campo
	 * @param valorBusca
	 * @return
	 * @throws Exception
	 */
	public Consulta getConsulta(final int idxPag, final int numberRows, final String campo, final String valorBusca) throws Exception {
		Consulta value = new Consulta();
		final ArrayList<Coluna> colunas = new ArrayList<>();
		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
		colunas.add(new Coluna("NCM", "NCM", Tipo.TEXTO));
		colunas.add(new Coluna("DESCRICAO_NCM", "Descrição da NCM", Tipo.TEXTO));
		value.setColunas(colunas);
		// Index 0 points at ID, the first entry of colunas, as the row identifier of the grid.
		value.setIdxFieldId(0);
		try {
		// Codigo para gerar o Grid
		if (valorBusca.equals("") || campo.equals("")) {
			// Same offset rule as the list method: SKIP idxPag rows, then take numberRows, so 50
			// and 25 give rows 51 to 75.
			query = getRegistros(new StringBuilder("SELECT FIRST  ").append(numberRows).append(" SKIP ").append(idxPag)
					.append("  ID, NCM, DESCRICAO_NCM FROM TCLASSIFICACAO_FISCAL").toString());
		} else {
			// o nome do campo entra direto no SQL, entao so aceita identificadores
			if (!campo.matches("[A-Za-z0-9_]+")) {
				throw new IllegalArgumentException("Campo de busca invalido");
			}
			// Here the column is qualified with the table name. The uppercased campo must
			// therefore name a column of TCLASSIFICACAO_FISCAL.
			query = getRegistros(String.format("SELECT FIRST %s SKIP %s  ID, NCM, DESCRICAO_NCM FROM TCLASSIFICACAO_FISCAL "
					+ "WHERE TCLASSIFICACAO_FISCAL.%s like ?", numberRows,idxPag, campo.toUpperCase()),
					valorBusca.toUpperCase());
		}
		final ArrayList<Linha> registros = new ArrayList<>();
		while (query.next()) {
			// Objeto -> registro
			final Linha linha = new Linha();
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}
		value.setRegistros(registros);
		// Contar Total de Registros
		final Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);
		int countRegistros = 0;
		// The total follows the same filter choice as the page, so paging controls see all
		// matching rows.
		if (valorBusca.equals("") || campo.equals("")) {
			countRegistros = this.getCountRegistros("TCLASSIFICACAO_FISCAL");
		} else {
			query = getRegistros(
					String.format("SELECT COUNT(TCLASSIFICACAO_FISCAL.ID) AS CONT FROM TCLASSIFICACAO_FISCAL WHERE TCLASSIFICACAO_FISCAL.%s like ?",
							campo.toUpperCase()), valorBusca.toUpperCase());
			// COUNT always yields one row, so one next() precedes reading CONT.
			query.next();
			countRegistros = query.getInt("CONT");
		}
		totalizador.setTotal(countRegistros);
		value.getTotalizadores().add(totalizador);
		return value;
		} finally {
			this.closeConnection();
		}
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		// The cast throws ClassCastException for anything other than a ClassFiscal.
		final ClassFiscal objeto = (ClassFiscal) value;
		int id = objeto.getId();
		// Id 0 selects insert. The new id comes from getID and is written back to the object
		// before the insert runs.
		if (id == 0) {
			// inserir classificao fiscal
			id = getID("TCLASSIFICACAO_FISCAL");
			objeto.setId(id);
			executa(insertSQL, objeto.getId(), objeto.getNcm(), 
                                objeto.getTribIPI(),objeto.getAliqIPI(), objeto.getLegenda(), 
                                objeto.getDescricaoNcm(), objeto.getAliqNac(), objeto.getAliqImp(), 
                                objeto.getEx());
		} else {
			//alterar a classificao fiscal
                    System.out.println(objeto.getId());
                    System.out.println(objeto.getNcm());
                    System.out.println(objeto.getTribIPI());
                    System.out.println(objeto.getAliqIPI());
                    System.out.println(objeto.getLegenda());
                    System.out.println(objeto.getDescricaoNcm());
                    System.out.println(objeto.getAliqNac());
                    System.out.println(objeto.getAliqImp());
                    System.out.println(objeto.getEx());
                    
			// ID goes last to fill the WHERE ID = ? placeholder that ends updateSQL.
			executa(updateSQL, objeto.getNcm(), 
                                objeto.getTribIPI(),objeto.getAliqIPI(), objeto.getLegenda(), 
                                objeto.getDescricaoNcm(), objeto.getAliqNac(), objeto.getAliqImp(), 
                                objeto.getEx(),objeto.getId());
		}
		// Both paths return a Resposta built from true, whatever executa returned.
		return Resposta.getResposta(true);
	}


	/**
	 * Método para contar a quantidade de classificações fiscais na base de dados
	 * 
	 * @return
	 * @throws Exception
	 */
	public int getCountRegistros() throws Exception {
		// Counts every row of the table, with no filter applied.
		return getCountRegistros("TCLASSIFICACAO_FISCAL");
	}
}
