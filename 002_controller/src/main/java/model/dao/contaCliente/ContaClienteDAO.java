/*
 * Persists ContaCliente records in TCONTA_CLIENTE and reads them back, using the query field and
 * the statement and connection helpers inherited from ConnectionFactory. Writes go through the
 * insertSQL and updateSQL strings built in the constructor, binding every related-entity id of 0
 * as SQL NULL, and inserir and alterar also pass each item on to ContaClienteItemDAO. Reads share
 * the inherited query cursor: a method calls getRegistros, advances the cursor, copies the current
 * row through getObjeto or inline code, and calls closeConnection in a finally block. getObjeto
 * rebuilds a full object with six buscar calls on other DAOs plus an item lookup, while the two
 * listar methods build lighter objects from a join with TENTIDADE. Lookups by account number and
 * the open-account lists only match rows whose STATUS is 0 or 1.
 */
package model.dao.contaCliente;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.contaCliente.ContaCliente;
import model.business.entidade.ViewEntidade;
import model.business.resposta.Resposta;
import model.dao.condicaoPagamento.CondicaoPagamentoDAO;
import model.dao.entidade.ViewEntidadeDAO;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.tabelaPreco.TabelaPrecoDAO;
import model.dao.tipoPagamento.TipoPagamentoDAO;
import model.dao.tipoServico.TipoServicoDAO;

import sys.util.Tipo;

public class ContaClienteDAO extends ConnectionFactory implements ICadastro {

	/**
	 * inserir and gravar share insertSQL, alterar and gravar share updateSQL.
	 */
	public ContaClienteDAO() {
		// Twenty-one columns and twenty-one placeholders, bound by position, so inserir and gravar
		// must pass their arguments in exactly this column order; a new column needs a new ? and a
		// new argument in both callers.
		insertSQL = "INSERT INTO TCONTA_CLIENTE ( "
				+ "ID, "
				+ "ID_EMPRESA, "
				+ "NR_CONTA, "
				+ "COD_SETOR, "
				+ "DT_HR_EMISSAO, "
				+ "DT_HR_FECHAMENTO, "
				+ "ID_CLIENTE, "
				+ "ID_VENDEDOR, "
				+ "ID_EQUIPAMENTO, "
				+ "ID_ATENDENTE, "
				+ "VLR_PRODUTOS, "
				+ "VLR_DESCONTO, "
				+ "VLR_ACRESCIMO, "
				+ "VLR_TOTAL, STATUS, "
				+ "ID_TABELA_PRECO, "
				+ "ID_TIPO_PGTO, "
				+ "ID_CONDICAO_PGTO, "
				+ "ID_TIPOSERVICO, "
				+ "DESCRICAO_PROBLEMA, "
				+ "OBSERVACAO"
				+ ") VALUES (?, ?, "
				+ "?, ?, "
				+ "?, ?, "
				+ "?, ?, "
				+ "?, ?, "
				+ "?, ?, "
				+ "?, ?, "
				+ "?, ?, "
				+ "?, ?, "
				+ "?, ?, "
				+ "?);";
		// Seventeen parameters, with ID last for the WHERE. The order differs from the insert:
		// ID_TIPOSERVICO comes before DESCRICAO_PROBLEMA and the two payment ids come last.
		// ID_EMPRESA, NR_CONTA, COD_SETOR and ID_ATENDENTE are not in the SET list, so an update
		// leaves them as they were inserted.
		updateSQL = "UPDATE TCONTA_CLIENTE SET "
				+ "DT_HR_EMISSAO = ?, "
				+ "DT_HR_FECHAMENTO = ?, "
				+ "ID_CLIENTE = ?, "
				+ "ID_VENDEDOR = ?, "
				+ "ID_EQUIPAMENTO = ?, "
				+ "VLR_PRODUTOS = ?, "
				+ "VLR_DESCONTO = ?, "
				+ "VLR_ACRESCIMO = ?, "
				+ "VLR_TOTAL = ?, "
				+ "STATUS = ?, "
				+ "ID_TABELA_PRECO = ?, "
				+ "ID_TIPOSERVICO = ?, "
				+ "DESCRICAO_PROBLEMA = ?, "
				+ "OBSERVACAO = ?, "
				+ "ID_TIPO_PGTO = ?, "
				+ "ID_CONDICAO_PGTO = ? "
				+ "WHERE ID = ?;";
	}

	/**
	 * Returns the ID of the first row with this account number and STATUS 0 or 1, or 0 when there
	 * is none, so callers test for a value greater than 0.
	 */
	public int existeConta(String nrConta) throws Exception {
		int id = 0;
		try {
			query = getRegistros(
					"SELECT ID FROM TCONTA_CLIENTE WHERE (NR_CONTA = ?) AND (STATUS IN (0, 1));",
					nrConta);
			if (query.next())
				id = query.getInt("id");
		} finally {
			closeConnection();
		}
		return id;
	}

	public ContaCliente inserir(ContaCliente objeto) throws Exception {

		// The id is generated before the insert because the statement and every item below need
		// it.
		objeto.setId(getGenerator("GEN_CONTA_CLIENTE"));
		// Totals are recomputed first so the VLR_ columns receive the values left after
		// objeto.atualizaTotalizadores() runs.
		objeto.atualizaTotalizadores();
		executa(insertSQL,
				objeto.getId(),
				objeto.getIdEmp(),
				objeto.getNrConta(),
				objeto.getCodSetor(),
				objeto.getDtHrEmissao(),
				objeto.getDtHrFechamento(),
				objeto.getCliente().getId() == 0 ? null : objeto.getCliente().getId(),
				objeto.getVendedor().getId() == 0 ? null : objeto.getVendedor().getId(),
				null,
				null,
				objeto.getVlProdutos(),
				objeto.getVlDesconto(),
				objeto.getVlAcrescimo(),
				objeto.getVlTotal(),
				objeto.getStatus(),
				objeto.getTabelaPreco().getId() == 0 ? null : objeto.getTabelaPreco().getId(),
				objeto.getTipoPagamento().getId() == 0 ? null : objeto.getTipoPagamento().getId(),
				objeto.getCondicaoPagamento().getId() == 0 ? null : objeto.getCondicaoPagamento().getId(),
				objeto.getTipoServico().getId() == 0 ? null : objeto.getTipoServico().getId(),
				objeto.getDescricaoProblema(),
				objeto.getObservacao());

		// A null item list skips this step. Each item is stamped with the new account id before
		// its own insert, using a fresh ContaClienteItemDAO per item.
		if (objeto.getItems() != null) {
			for (int i = 0; i < objeto.getItems().size(); i++) {
				objeto.getItems().get(i).setIdContaCliente(objeto.getId());
				new ContaClienteItemDAO().inserir(objeto.getItems().get(i));
			}
		}

		return objeto;
	}

	public ContaCliente alterar(ContaCliente objeto) throws Exception {

		objeto.atualizaTotalizadores();
		// Arguments follow the SET order of updateSQL, not the insert order, and the account id is
		// last for the WHERE.
		executa(updateSQL,
				objeto.getDtHrEmissao(),
				objeto.getDtHrFechamento(),
				objeto.getCliente().getId() == 0 ? null : objeto.getCliente().getId(),
				objeto.getVendedor().getId() == 0 ? null : objeto.getVendedor().getId(),
				objeto.getEquipamento().getId() == 0 ? null : objeto.getEquipamento().getId(),
				objeto.getVlProdutos(),
				objeto.getVlDesconto(),
				objeto.getVlAcrescimo(),
				objeto.getVlTotal(),
				objeto.getStatus(),
				objeto.getTabelaPreco().getId() == 0 ? null : objeto.getTabelaPreco().getId(),
				objeto.getTipoServico().getId() == 0 ? null : objeto.getTipoServico().getId(),
				objeto.getDescricaoProblema(),
				objeto.getObservacao(),
				objeto.getTipoPagamento().getId() == 0 ? null : objeto.getTipoPagamento().getId(),
				objeto.getCondicaoPagamento().getId() == 0 ? null : objeto.getCondicaoPagamento().getId(),
				objeto.getId());
		
		// Every item goes through ContaClienteItemDAO.alterar after it is stamped with the account
		// id.
		if (objeto.getItems() != null){
			for (int i = 0; i < objeto.getItems().size(); i++) {
				objeto.getItems().get(i).setIdContaCliente(objeto.getId());
				new ContaClienteItemDAO().alterar(objeto.getItems().get(i));
			}
		}

		return objeto;
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		// A value that is not a ContaCliente fails here with a ClassCastException before any SQL
		// runs.
		ContaCliente objeto = (ContaCliente) value;

		// Id 0 marks an object that has no row yet, so it is inserted with an id from
		// GEN_CONTA_CLIENTE, as inserir does. Any other id updates the existing row.
		if (objeto.getId() == 0) {
			objeto.setId(getGenerator("GEN_CONTA_CLIENTE"));
			// Unlike inserir and alterar, neither branch recomputes totals or writes the items.
			executa(insertSQL, objeto.getId(), objeto.getIdEmp(),
					objeto.getNrConta(), objeto.getCodSetor(), objeto.getDtHrEmissao(),
					objeto.getDtHrFechamento(), objeto.getCliente().getId() == 0 ? null : objeto.getCliente().getId(),
					objeto.getVendedor().getId() == 0 ? null : objeto.getVendedor().getId(),
					null,
					null, objeto.getVlProdutos(), objeto.getVlDesconto(),
					objeto.getVlAcrescimo(), objeto.getVlTotal(), objeto.getStatus(),
					objeto.getTabelaPreco().getId() == 0 ? null : objeto.getTabelaPreco().getId(),
					objeto.getTipoPagamento().getId() == 0 ? null : objeto.getTipoPagamento().getId(),
					objeto.getCondicaoPagamento().getId() == 0 ? null : objeto.getCondicaoPagamento().getId(),
					objeto.getTipoServico().getId() == 0 ? null : objeto.getTipoServico().getId(),
					objeto.getDescricaoProblema(), objeto.getObservacao());
		} else {
			executa(updateSQL, objeto.getDtHrEmissao(),
					objeto.getDtHrFechamento(), objeto.getCliente().getId() == 0 ? null : objeto.getCliente().getId(),
					objeto.getVendedor().getId() == 0 ? null : objeto.getVendedor().getId(),
					objeto.getEquipamento().getId() == 0 ? null : objeto.getEquipamento().getId(),
					objeto.getVlProdutos(), objeto.getVlDesconto(),
					objeto.getVlAcrescimo(), objeto.getVlTotal(), objeto.getStatus(),
					objeto.getTabelaPreco().getId() == 0 ? null : objeto.getTabelaPreco().getId(),
					objeto.getTipoServico().getId() == 0 ? null : objeto.getTipoServico().getId(),
					objeto.getDescricaoProblema(), objeto.getObservacao(), 
					objeto.getTipoPagamento().getId() == 0 ? null : objeto.getTipoPagamento().getId(),
					objeto.getCondicaoPagamento().getId() == 0 ? null : objeto.getCondicaoPagamento().getId(),
					objeto.getId());
		}

		// Any return is a true response; a failure surfaces as an exception from executa.
		return Resposta.getResposta(true);
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		
		// Rows referring to the account are removed before the account row itself. The result
		// reflects only the final delete; executa throws when no row is affected, which here
		// only means the account has no transfers or items.
		try {
			// The same id is bound twice, so rows pointing at the account through either column
			// match.
			executa("DELETE FROM TCONTA_CLIENTET WHERE ID_CONTA_CLIENTEI_D=? OR ID_CONTA_CLIENTEI_O=?;", id, id);
		} catch (SQLException semRegistros) {
		}
		try {
			executa("DELETE FROM TCONTA_CLIENTEI WHERE ID_CONTA_CLIENTE=?;", id);
		} catch (SQLException semRegistros) {
		}
		
		return Resposta.getResposta(executa("DELETE FROM TCONTA_CLIENTE WHERE ID=?;", id));
	}

	@Override
	public ContaCliente buscar(int id) throws Exception {
		// getObjeto runs inside the try, so it reads the row before the finally block closes the
		// connection; null means no row had this ID.
		try {
			query = getRegistros("SELECT * FROM TCONTA_CLIENTE WHERE ID=?", id);
			if (query.next())
				return getObjeto();
			else
				return null;
		} finally {
			closeConnection();
		}
	}

	@Override
	public ArrayList<ContaCliente> buscarTodos() throws Exception {
		ArrayList<ContaCliente> lista = new ArrayList<ContaCliente>();
		try {
			// Each row runs getObjeto, which issues seven further lookups, so the cost grows with
			// the table size.
			query = getRegistros("SELECT * FROM TCONTA_CLIENTE");
			while (query.next())
				lista.add(getObjeto());
		} finally {
			closeConnection();
		}

		return lista;
	}

	public ArrayList<ContaCliente> contasAbertas(int idEmpresa) throws Exception {
		ArrayList<ContaCliente> lista = new ArrayList<ContaCliente>();
		try {
			query = getRegistros("SELECT * FROM TCONTA_CLIENTE WHERE (ID_EMPRESA = ?) AND (STATUS IN (0, 1))", idEmpresa);
			while (query.next())
				lista.add(getObjeto());
		} catch (SQLException e) {
			// The stack trace is printed and the exception is still rethrown; the finally block
			// closes the connection either way.
			e.printStackTrace();
			throw e;
		} finally {
			closeConnection();
		}

		return lista;
	}

	/**
	 * Builds a grid page of accounts joined to client and seller names, with an optional LIKE
	 * filter on one TCONTA_CLIENTE column and a total-row count.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo,
			String valorBusca) throws Exception {

		Consulta value = new Consulta();

		// DEFINIÇÃO DAS COLUNAS DO GRID
		ArrayList<Coluna> colunas = new ArrayList<>();
		colunas.add(new Coluna("NR_CONTA", "Nr. Conta", Tipo.TEXTO));
		colunas.add(new Coluna("DT_HR_EMISSAO", "Data Emissão", Tipo.DATA_HORA));
		colunas.add(new Coluna("STATUS", "Status", Tipo.TEXTO));
		colunas.add(new Coluna("ID_CLIENTE", "Cód. Cliente", Tipo.CODIGO));
		colunas.add(new Coluna("NOMECLIENTE", "Nome Cliente", Tipo.TEXTO));
		colunas.add(new Coluna("ID_VENDEDOR", "Cód. Vendedor", Tipo.CODIGO));
		colunas.add(new Coluna("NOMEVENDEDOR", "Nome Vendedor", Tipo.TEXTO));
		colunas.add(new Coluna("VLR_TOTAL", "Vl. Total", Tipo.MOEDA));
		value.setColunas(colunas);
		value.setIdxFieldId(0);
		try {

		// ESPECIFICAÇÃO DA SQL
		// o nome do campo entra no texto da SQL, então só se aceitam caracteres de identificador
		if (valorBusca.equals("") || campo.equals("")) {
			// idxPag is a row offset for SKIP, not a page number: idxPag 20 with numberRows 10
			// returns rows 21 to 30. Both are ints, so only digits enter the SQL text. The inner
			// joins drop accounts that lack a client or a seller.
			query = getRegistros(
					"SELECT FIRST "+numberRows+" SKIP "+ idxPag +"  " +
					"CC.ID, NR_CONTA, CC.DT_HR_EMISSAO, CC.STATUS, CC.ID_CLIENTE, " +
					"CL.NOME_RAZAO as NOMECLIENTE, CC.ID_VENDEDOR, FU.NOME_RAZAO as NOMEVENDEDOR, CC.VLR_TOTAL " +
					"FROM TCONTA_CLIENTE CC "+
					"INNER JOIN TENTIDADE CL ON CL.ID = CC.ID_CLIENTE " +
					"INNER JOIN TENTIDADE FU ON FU.ID = CC.ID_VENDEDOR");
		} else {
			// The column name is uppercased and stripped of anything outside A-Z, 0-9 and
			// underscore, so "nr conta" becomes NRCONTA. The search value is uppercased and bound
			// as the LIKE parameter with no wildcards added, so a caller wanting a prefix match
			// sends something like "12%".
			query = getRegistros(
					String.format("SELECT FIRST %s SKIP %s  " +
					"CC.ID, NR_CONTA, CC.DT_HR_EMISSAO, CC.STATUS, CC.ID_CLIENTE, " +
					"CL.NOME_RAZAO as NOMECLIENTE, CC.ID_VENDEDOR, FU.NOME_RAZAO as NOMEVENDEDOR, CC.VLR_TOTAL " +
					"FROM TCONTA_CLIENTE CC "+ 
					"INNER JOIN TENTIDADE CL ON CL.ID = CC.ID_CLIENTE " +
					"INNER JOIN TENTIDADE FU ON FU.ID = CC.ID_VENDEDOR " +
					"WHERE CC.%s like ?", numberRows, idxPag,
					campo.toUpperCase().replaceAll("[^A-Z0-9_]", "")),
					valorBusca.toUpperCase());
		}
	
		// OBTENÇÃO DAS LINHAS DE REGISTROS
		ArrayList<Linha> registros = new ArrayList<>();
		// Each row becomes a Linha whose cells come from getObjetos, using the column list defined
		// above.
		while (query.next()) {
			Linha linha = new Linha();
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}
		value.setRegistros(registros);

		// CONFIGURAÇÃO DA LINHA DE TOTALIZADORES
		Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);

		int countRegistros = 0;
		// Both counts read TCONTA_CLIENTE without the joins, so the total can exceed the number of
		// rows the grid query can reach.
		if (valorBusca.equals("") || campo.equals("")) {
			countRegistros = getCountRegistros("TCONTA_CLIENTE");
		} else {
			query = getRegistros(
					String.format(
							"SELECT COUNT(TCONTA_CLIENTE.ID) AS CONT FROM TCONTA_CLIENTE WHERE TCONTA_CLIENTE.%s like ?",
							campo.toUpperCase().replaceAll("[^A-Z0-9_]", "")), valorBusca.toUpperCase());
			// COUNT always yields exactly one row, so next() is called once without a check.
			query.next();
			countRegistros = query.getInt("CONT");
		}
		totalizador.setTotal(countRegistros);

		value.getTotalizadores().add(totalizador);
		} finally {
			closeConnection();
		}

		return value;
	}

	/**
	 * Copies the row under the query cursor, so the caller must already have called next() on it.
	 * ID_EMPRESA, ID_EQUIPAMENTO, DESCRICAO_PROBLEMA and OBSERVACAO are not read here.
	 */
	public ContaCliente getObjeto() throws Exception {
		ContaCliente objeto = new ContaCliente();

		objeto.setId(query.getInt("ID"));
		objeto.setNrConta(query.getString("NR_CONTA"));
		objeto.setCodSetor(query.getString("COD_SETOR"));
		objeto.setDtHrEmissao(query.getTimestamp("DT_HR_EMISSAO"));
		objeto.setDtHrFechamento(query.getTimestamp("DT_HR_FECHAMENTO"));
		// getInt returns 0 for a NULL column, so an account without a client passes 0 to
		// ViewEntidadeDAO.buscar; the same holds for each lookup below.
		objeto.setCliente(new ViewEntidadeDAO().buscar(query.getInt("ID_CLIENTE")));
		objeto.setVendedor(new ViewEntidadeDAO().buscar(query.getInt("ID_VENDEDOR")));
		objeto.setTabelaPreco(new TabelaPrecoDAO().buscar(query.getInt("ID_TABELA_PRECO")));
		objeto.setTipoPagamento(new TipoPagamentoDAO().buscar(query.getInt("ID_TIPO_PGTO")));
		objeto.setCondicaoPagamento(new CondicaoPagamentoDAO().buscar(query.getInt("ID_CONDICAO_PGTO")));
		objeto.setTipoServico(new TipoServicoDAO().buscar(query.getInt("ID_TIPOSERVICO")));
		objeto.setVlAcrescimo(query.getDouble("VLR_ACRESCIMO"));
		objeto.setVlDesconto(query.getDouble("VLR_DESCONTO"));
		objeto.setVlProdutos(query.getDouble("VLR_PRODUTOS"));
		objeto.setVlTotal(query.getDouble("VLR_TOTAL"));
		objeto.setStatus(query.getInt("STATUS"));
		// Items are loaded by the account id just read, so setId must come first.
		objeto.setItems(new ContaClienteItemDAO().buscar(objeto.getId()));

		return objeto;
	}

	public Resposta mudarStatus(int id, int status) throws Exception {
		// Changes only STATUS; moving a row out of 0 or 1 removes it from every lookup here that
		// filters on STATUS.
		return Resposta.getResposta(executa(
				"UPDATE TCONTA_CLIENTE SET STATUS=? WHERE ID=?;", status, id));
	}

	public ContaCliente abreConta(ContaCliente cc) throws Exception {
		int id = 0;

		// An existing open account with the same number is returned as stored, and the cc argument
		// is ignored; cc is inserted, with its items, only when none exists.
		id = existeConta(cc.getNrConta());
		if (id > 0)
			return buscar(id);

		return inserir(cc);
	}
	
	public Resposta enviaImpress(String nrConta) throws Exception {
		// Matches by account number, not id, and only rows with STATUS 0 or 1, so a closed account
		// with the same number is left unchanged.
		return Resposta.getResposta(executa(
				"UPDATE TCONTA_CLIENTE SET IMPRESS_PENDENTE=1 WHERE NR_CONTA=? AND STATUS in (0,1);", nrConta));
	}

	public ArrayList<ContaCliente> listarContasClientesAbertas(int idEmpresa) throws Exception {
		ArrayList<ContaCliente> lista = new ArrayList<>();

		try {
			// A single joined query supplies the client fields, so no per-row lookups run here.
			query = getRegistros(
					"SELECT " +
							"CC.NR_CONTA, CC.DT_HR_EMISSAO, CC.ID_CLIENTE, CLI.NOME_RAZAO, CLI.CNPJ_CPF, CC.VLR_PRODUTOS, CC.STATUS " +
							"FROM " +
							"TCONTA_CLIENTE CC " +
							"INNER JOIN " +
							"TENTIDADE CLI ON (CLI.ID = CC.ID_CLIENTE) " +
							"WHERE " +
							"CC.STATUS IN (0,1) AND CC.ID_EMPRESA=?;",
							idEmpresa);
			while (query.next()) {
				// Only the selected columns are set; the account ID stays at its default, so these
				// objects cannot be passed to alterar or gravar to update their rows.
				ContaCliente cc = new ContaCliente();
				cc.setNrConta(query.getString("NR_CONTA"));
				cc.setDtHrEmissao(query.getTimestamp("DT_HR_EMISSAO"));
				cc.setStatus(query.getInt("STATUS"));
				cc.setVlProdutos(query.getDouble("VLR_PRODUTOS"));
				ViewEntidade cli = new ViewEntidade();
				cli.setId(query.getInt("ID_CLIENTE"));
				cli.setNomeRazao(query.getString("NOME_RAZAO"));
				cli.setCpfCnpj(query.getString("CNPJ_CPF"));
				cc.setCliente(cli);
				lista.add(cc);
			}
		} finally {
			closeConnection();
		}

		return lista;
	}

	public Resposta setTabPreco(int idConta, int idTabPreco) throws Exception {
		return Resposta.getResposta(executa(
				"UPDATE TCONTA_CLIENTE SET ID_TABELA_PRECO=? WHERE ID=?;", idTabPreco, idConta));
	}

	public Resposta setTipoPagto(int idConta, int idTipoPagto) throws Exception {
		return Resposta.getResposta(executa(
				"UPDATE TCONTA_CLIENTE SET ID_TIPO_PGTO=? WHERE ID=?;", idTipoPagto, idConta));
	}

	public Resposta setCondPagto(int idConta, int idCondPagto) throws Exception {
		return Resposta.getResposta(executa(
				"UPDATE TCONTA_CLIENTE SET ID_CONDICAO_PGTO=? WHERE ID=?;", idCondPagto, idConta));
	}

	public Resposta setTipoServico(int idConta, int idTipoServico) throws Exception {
		return Resposta.getResposta(executa(
				"UPDATE TCONTA_CLIENTE SET ID_TIPOSERVICO=? WHERE ID=?;", idTipoServico, idConta));

	}

	public Resposta setCliente(int idConta, int idCliente) throws Exception {
		return Resposta.getResposta(executa(
				"UPDATE TCONTA_CLIENTE SET ID_CLIENTE=? WHERE ID=?;", idCliente, idConta));
	}

	public Resposta atualizaTotalizadores(ContaCliente cc) throws Exception {
		// Runs the full alterar, including recomputed totals and every item update. alterar
		// returns its argument, so the response is true whenever no exception is thrown.
		return Resposta.getResposta((alterar(cc)!=null));
	}

	public ContaCliente buscarConta(String nrConta) throws Exception {

		try {
			// Same filter as existeConta, but builds the whole object through getObjeto before the
			// connection closes; null when no open account has this number.
			query = getRegistros("SELECT * FROM TCONTA_CLIENTE WHERE (NR_CONTA = ?) AND (STATUS IN (0, 1));", nrConta);
			if (query.next())
				return getObjeto();
			else
				return null;
		} finally {
			closeConnection();
		}

	}

	public Resposta atualizaFlagImp(int id, int flag) throws Exception {
		// FLAG_IMP is a different column from IMPRESS_PENDENTE, which enviaImpress sets.
		return Resposta.getResposta(executa("UPDATE TCONTA_CLIENTE SET FLAG_IMP=? WHERE ID=?;", flag, id));
	}

	public ArrayList<ContaCliente> listarContasCliPendImp(int idEmpresa) throws Exception {
		ArrayList<ContaCliente> lista = new ArrayList<>();

		try {
			// Only rows with FLAG_IMP 0 are listed, so atualizaFlagImp with any other value
			// removes an account from this list. As in the other listing, the account ID is not
			// read.
			query = getRegistros(
					"SELECT " +
							"CC.NR_CONTA, CC.DT_HR_EMISSAO, CC.ID_CLIENTE, CLI.NOME_RAZAO, CLI.NOME_FANTASIA, CLI.CNPJ_CPF, CC.VLR_TOTAL, CC.STATUS " +
							"FROM " +
							"TCONTA_CLIENTE CC " +
							"INNER JOIN TENTIDADE CLI ON (CLI.ID = CC.ID_CLIENTE) " +
							"WHERE " +
							"CC.STATUS IN (0,1) AND CC.ID_EMPRESA=? " +
							"AND (FLAG_IMP=0);",
							idEmpresa);
			while (query.next()) {
				ContaCliente cc = new ContaCliente();
				cc.setNrConta(query.getString("NR_CONTA"));
				cc.setDtHrEmissao(query.getTimestamp("DT_HR_EMISSAO"));
				cc.setStatus(query.getInt("STATUS"));
				cc.setVlTotal(query.getDouble("VLR_TOTAL"));

				ViewEntidade cli = new ViewEntidade();
				cli.setId(query.getInt("ID_CLIENTE"));
				cli.setNomeRazao(query.getString("NOME_RAZAO"));
				cli.setNomeFant(query.getString("NOME_FANTASIA"));
				cli.setCpfCnpj(query.getString("CNPJ_CPF"));
				cc.setCliente(cli);

				lista.add(cc);
			}
		} finally {
			closeConnection();
		}

		return lista;
	}

}
