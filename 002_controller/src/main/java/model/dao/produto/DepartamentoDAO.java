package model.dao.produto;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.Departamento;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

/**
 * Data access for the TDEPARTAMENTO table, including the printer name, index and type of each
 * department.
 */
public class DepartamentoDAO extends ConnectionFactory implements ICadastro {

	public DepartamentoDAO() {
		selectSQL = "SELECT ID,DESCRICAO,NOME_IMPRESSORA,IDX_IMPRESSORA,TIPO_IMPRESSORA FROM TDEPARTAMENTO";

		insertSQL = "INSERT INTO TDEPARTAMENTO(ID,DESCRICAO,NOME_IMPRESSORA,IDX_IMPRESSORA,"
				+ "TIPO_IMPRESSORA) VALUES(?,?,?,?,?)";

		// ID is the last parameter. gravar passes DESCRICAO, NOME_IMPRESSORA, IDX_IMPRESSORA,
		// TIPO_IMPRESSORA and then ID.
		updateSQL = "UPDATE TDEPARTAMENTO SET "
				+ "DESCRICAO = ?, NOME_IMPRESSORA = ?, IDX_IMPRESSORA = ?,"
				+ "TIPO_IMPRESSORA = ? WHERE ID = ?";

		deleteSQL = "DELETE FROM TDEPARTAMENTO WHERE ID = ?";
	}

	/**
	 * Metodo criado para carregar o grid de Departamento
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
		try {
		final ArrayList<Coluna> colunas = new ArrayList<>();
		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
		colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
                colunas.add(new Coluna("NOME_IMPRESSORA", "Nome da Impressora", Tipo.TEXTO));
                colunas.add(new Coluna("TIPO_IMPRESSORA", "Tipo da Impressora", Tipo.TEXTO,false));
		value.setColunas(colunas);
		value.setIdxFieldId(0);
		// Codigo para gerar o Grid
		if (valorBusca.equals("") || campo.equals("")) {
			// idxPag is the number of rows skipped, not a page number.
			query = getRegistros(new StringBuilder("SELECT FIRST  ").append(numberRows).append(" SKIP ").append(idxPag)
					.append(" ID, DESCRICAO, NOME_IMPRESSORA, IDX_IMPRESSORA, TIPO_IMPRESSORA"
							+ " FROM TDEPARTAMENTO").toString());
		} else {
			// o nome do campo entra direto no SQL, entao so aceita identificadores
			if (!campo.matches("[A-Za-z0-9_]+")) {
				throw new IllegalArgumentException("Campo de busca invalido");
			}
			// valorBusca is bound as a parameter without added wildcards, so a partial match needs
			// % from the caller.
			query = getRegistros(
                                String.format("SELECT FIRST %s SKIP %s ID, DESCRICAO, NOME_IMPRESSORA,"
                                        + " IDX_IMPRESSORA, TIPO_IMPRESSORA FROM TDEPARTAMENTO WHERE "
                                        + "TDEPARTAMENTO.%s like ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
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
		// The total uses the same filter as the page, so it counts matching rows only.
		if (valorBusca.equals("") || campo.equals("")) {
			countRegistros = this.getCountRegistros("TDEPARTAMENTO");
		} else {
			// Replacing query here works only because the page rows were already copied into
			// registros.
			query = getRegistros(
					String.format("SELECT COUNT(TDEPARTAMENTO.ID) AS CONT FROM TDEPARTAMENTO WHERE TDEPARTAMENTO.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
			// COUNT always returns exactly one row.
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

	/**
	 * Bloco de intruções para pegar o objeto do banco de dados
	 *
	 * @return
	 * @throws Exception
	 */
	@Override
	public Departamento getObjeto() throws Exception {
		final Departamento objeto = new Departamento();
		// Adicionando ao Objeto que sera armazenaldo no de registro
		objeto.setId(query.getInt("ID"));
		objeto.setDescricao(query.getString("DESCRICAO"));
		objeto.setNomeImpressora(query.getString("NOME_IMPRESSORA"));
		objeto.setIdxImpressora(query.getInt("IDX_IMPRESSORA"));
		// TIPO_IMPRESSORA holds the enum ordinal. Reordering TipoImpressoraDepto changes the
		// meaning of stored rows, and a value outside the constants throws
		// ArrayIndexOutOfBoundsException.
		objeto.setTipoImpressora(Departamento.TipoImpressoraDepto.values()[query.getInt("TIPO_IMPRESSORA")]);
		return objeto;
	}

	/**
	 * Método para Buscar todos do banco de dados para ser utilizado.
	 *
	 * @return
	 */
	@Override
	public ArrayList<Departamento> buscarTodos() throws Exception {
		final ArrayList<Departamento> lista = new ArrayList<>();
		try {
		query = getRegistros(this.selectSQL);
		while (query.next()) {
			// recebendo o objeto do banco de dados
			lista.add(this.getObjeto());
		}
		} finally {
			this.closeConnection();
		}
		return lista;
	}

	/**
	 * Método utilizado para realizar a busca de uma depto pelo id.
	 *
	 * @param id
	 * @return
	 */
	@Override
	public Departamento buscar(final int id) throws Exception {
		// Returns null when no department has the id; an SQLException is printed and passed on.
		try {
			query = getRegistros(this.selectSQL + " WHERE ID=?", id);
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
	 *
	 * @param id
	 */
	@Override
	public Resposta deletar(final Object id) throws Exception {
		return Resposta.getResposta(this.executa("DELETE FROM TDEPARTAMENTO WHERE ID=?;", id));
	}

	/**
	 * Método utilizado para atualizar as descrições do depto
	 *
	 * @param objeto
	 * @return
	 */
	public Resposta alt(final Departamento objeto) throws Exception {
		return Resposta.getResposta(this.executa("UPDATE TDEPARTAMENTO SET DESCRICAO=?,"
				+ "NOME_IMPRESSORA=?,IDX_IMPRESSORA=?,TIPO_IMPRESSORA=? WHERE ID=?;", objeto.getDescricao(),
				objeto.getNomeImpressora(), objeto.getIdxImpressora(), objeto.getTipoImpressora().ordinal(), objeto.getId()));
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		// Any value that is not a Departamento throws ClassCastException.
		final Departamento objeto = (Departamento) value;
		int id = objeto.getId();
		// An id of 0 means insert, and the new id from getID is stored on the object first.
		if (id == 0) {
			// inserir
			id = getID("TDEPARTAMENTO");
			objeto.setId(id);
			executa(insertSQL, objeto.getId(), objeto.getDescricao(), objeto.getNomeImpressora(),
					objeto.getIdxImpressora(), objeto.getTipoImpressora().ordinal());
		} else {
			// alterar
			executa(updateSQL, objeto.getDescricao(), objeto.getNomeImpressora(),
					+ objeto.getIdxImpressora(), objeto.getTipoImpressora().ordinal(), objeto.getId());
		}
		return Resposta.getResposta(true);
	}
}
