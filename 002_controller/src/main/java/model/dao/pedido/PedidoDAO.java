/*
 * Reads and writes sales orders in TPEDIDO_VENDA and their item rows in TPEDIDO_VENDAI through the
 * SQL helpers inherited from ConnectionFactory. The operations are a paged grid query with a
 * record count, full loads into Pedido objects, insert-or-update keyed by company, number and
 * series, delete, status and sync-flag updates, and semicolon-separated CSV exports for a
 * salesperson. Every query stores its result set in the shared inherited query field, so each new
 * query replaces the last. getObjeto reads whatever row query is on, so it must run after
 * query.next() and before the connection closes. Most public methods close the connection in a
 * finally block.
 */
package model.dao.pedido;

import controller.entidade.EntidadeBusiness;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.entidade.ViewEntidade;
import model.business.pedido.Pedido;
import model.business.pedido.RelPedido;
import model.business.pedido.TipoPedido;
import model.business.relatorio.TipoSaidaRelatorio;
import model.business.resposta.Resposta;
import model.dao.condicaoPagamento.CondicaoPagamentoDAO;
import model.dao.empresa.EmpresaDAO;
import model.dao.entidade.ViewEntidadeDAO;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.tabelaPreco.TabelaPrecoDAO;
import model.dao.tipoPagamento.TipoPagamentoDAO;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class PedidoDAO extends ConnectionFactory implements ICadastro {

	/**
	 * The insert and update strings bind parameters by position, and gravar passes its arguments
	 * in exactly this column order. Adding or moving a column here means editing both argument
	 * lists in gravar. selectSQL reads neither VLR_ICMSST nor INDICE, though insertSQL and
	 * updateSQL write both.
	 */
	public PedidoDAO() {
		this.selectSQL = "SELECT ID, ID_EMPRESA, NR_PEDIDO, NR_PEDIDO_REP, DT_HR_EMISSAO, ID_CLIENTE, ID_VENDEDOR, ID_CONDICAO_PGTO, ID_TIPO_PGTO, VLR_DESCONTO, VLR_ACRESCIMO, STATUS, VLR_TOTAL, OBSERVACOES, DT_ENTREGA, ID_REPRESENTANTE, TIPO_PEDIDO,"
				+ "SINCRONIZADO, VLR_MEDIO, SERIE, ID_TAB_PRECO, NUMERO_NF,"
				+ "VLR_TOTAL_DIVIDIDO, MARCADO_JUNCAO,ENTREGUE, PER_ACRESCIMO,PER_DESCONTO,VLR_PRODUTOS, ID_ONLINE, COBRAR_ST, PC_COMISSAO_REPRESENTANTE, PC_COMISSAO_VENDEDOR FROM TPEDIDO_VENDA";

		// There are 34 columns and 34 placeholders, with ID first, so the generated id is the
		// first argument in gravar.
		this.insertSQL = "INSERT INTO TPEDIDO_VENDA (ID, ID_EMPRESA, NR_PEDIDO, DT_HR_EMISSAO, ID_CLIENTE, ID_VENDEDOR, ID_CONDICAO_PGTO, ID_TIPO_PGTO, VLR_DESCONTO, VLR_ACRESCIMO, STATUS, VLR_TOTAL, OBSERVACOES, DT_ENTREGA, ID_REPRESENTANTE, TIPO_PEDIDO,"
				+ "SINCRONIZADO, VLR_MEDIO, SERIE, ID_TAB_PRECO, NUMERO_NF,VLR_TOTAL_DIVIDIDO, MARCADO_JUNCAO,ENTREGUE, PER_ACRESCIMO,PER_DESCONTO,VLR_PRODUTOS,"
				+ "ID_ONLINE, NR_PEDIDO_REP, VLR_ICMSST, COBRAR_ST, INDICE, PC_COMISSAO_REPRESENTANTE, PC_COMISSAO_VENDEDOR) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";

		// The 33 SET placeholders come first and the WHERE id comes last, which is why gravar's
		// update call ends with objeto.getId().
		this.updateSQL = "UPDATE TPEDIDO_VENDA SET ID_EMPRESA=?, NR_PEDIDO=?, DT_HR_EMISSAO=?, ID_CLIENTE=?, ID_VENDEDOR=?, ID_CONDICAO_PGTO=?, ID_TIPO_PGTO=?, VLR_DESCONTO=?, VLR_ACRESCIMO=?, STATUS=?, VLR_TOTAL=?, "
				+ "OBSERVACOES=?, DT_ENTREGA=?, ID_REPRESENTANTE=?, TIPO_PEDIDO=?, SINCRONIZADO=?, VLR_MEDIO=?, SERIE=?, ID_TAB_PRECO=?, "
				+ "NUMERO_NF=?, VLR_TOTAL_DIVIDIDO=?, MARCADO_JUNCAO=?, ENTREGUE=?, PER_ACRESCIMO=?, PER_DESCONTO=?, VLR_PRODUTOS=?,"
				+ " ID_ONLINE=?, NR_PEDIDO_REP=?, VLR_ICMSST=?, COBRAR_ST=?, INDICE=?, PC_COMISSAO_REPRESENTANTE=?, PC_COMISSAO_VENDEDOR=? WHERE ID=?;";

		// This removes only the header row; deletar issues its own two statements so the items go
		// first.
		this.deleteSQL = "DELETE FROM TPEDIDO_VENDA WHERE ID=?;";
	}

	/**
	 * Builds one grid page of invoiced orders (STATUS = 1) plus a total count. idxPag goes
	 * straight into SKIP, so it is a row offset, not a page number. For example, numberRows 20 and
	 * idxPag 40 gives FIRST 20 SKIP 40, which returns rows 41 to 60.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<>();
		colunas.add(new Coluna("ID", "ID", Tipo.CODIGO));
		colunas.add(new Coluna("NR_PEDIDO", "Numero", Tipo.CODIGO));
		colunas.add(new Coluna("DT_HR_EMISSAO", "Emissao", Tipo.DATA_HORA));
		colunas.add(new Coluna("ID_CLIENTE", "Cod.Cli", Tipo.CODIGO, false));
		colunas.add(new Coluna("VLR_TOTAL", "Vl.Total", Tipo.MOEDA));
		colunas.add(new Coluna("STATUS", "Situação", Tipo.TEXTO));
		value.setColunas(colunas);
		// Index 0 points at the ID column, the first entry in colunas.
		value.setIdxFieldId(0);

		// O nome do campo entra direto no SQL, entao so aceita caracteres de identificador
		if (campo != null) {
			campo = campo.replaceAll("[^A-Za-z0-9_]", "");
		} else {
			campo = "";
		}

		// valorBusca must never be null; a null campo lists without a filter.
		try {
		// The filtered branch runs only when both the field and the value are non-empty; otherwise
		// every invoiced order is listed.
		if (!valorBusca.equals("") && !campo.equals("")) {
			// The match is case-sensitive and runs before toUpperCase, so "CNPJ_CPF" becomes
			// CLI.CNPJ_CPF but "cnpj_cpf" becomes PV.CNPJ_CPF.
			if (campo.equals("ID_CLIENTE") || campo.equals("CNPJ_CPF")) {
				campo = "CLI." + campo;
			} else {
				campo = "PV." + campo;
			}

			// The search value is upper-cased and bound to LIKE without added wildcards, so a
			// partial match works only if the caller includes %, as in "12%".
			query = this.getRegistros(
					String.format(
							"SELECT FIRST %s SKIP %s PV.ID, PV.NR_PEDIDO, pv.DT_HR_EMISSAO, PV.ID_CLIENTE, CLI.NOME_RAZAO, CLI.CNPJ_CPF, PV.VLR_TOTAL, CASE PV.STATUS WHEN 0 THEN 'Em Aberto' WHEN 1 THEN 'Faturado' WHEN 2 THEN 'Cancelado' END AS STATUS FROM TPEDIDO_VENDA PV INNER JOIN TENTIDADE CLI ON (CLI.ID = PV.ID_CLIENTE) WHERE %s LIKE ? AND PV.STATUS = 1",
							numberRows, idxPag, campo.toUpperCase()),
					valorBusca.toUpperCase());
		} else {
			query = this.getRegistros(
					String.format(
							" SELECT FIRST %s SKIP %s PV.ID, PV.NR_PEDIDO, pv.DT_HR_EMISSAO, PV.ID_CLIENTE, CLI.NOME_RAZAO, CLI.CNPJ_CPF, PV.VLR_TOTAL, CASE PV.STATUS WHEN 0 THEN 'Em Aberto' WHEN 1 THEN 'Faturado' WHEN 2 THEN 'Cancelado' END AS STATUS FROM TPEDIDO_VENDA PV INNER JOIN TENTIDADE CLI ON (CLI.ID = PV.ID_CLIENTE) WHERE PV.STATUS = 1",
							numberRows, idxPag));
		}

		// Colocando os dados da consulta
		ArrayList<Linha> registros = new ArrayList<>();
		// Each row is turned into cells through the inherited getObjetos with the same colunas
		// list. The names in colunas match the SELECT's column names; NOME_RAZAO and CNPJ_CPF are
		// selected but have no grid column.
		while (query.next()) {
			Linha linha = new Linha();
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}

		value.setRegistros(registros);

		// Agora alimentando o totalizador de registros
		Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);
		// The starting value 1 is always overwritten, because both branches below assign the COUNT
		// result.
		int countRegistros = 1;
		if (!valorBusca.equals("") && !campo.equals("")) {
			// The count repeats the page query's join and WHERE so the total covers every page,
			// not just this one. Reassigning query drops the page result set, which has already
			// been fully read.
			query = getRegistros(String.format(
					"SELECT COUNT(PV.ID) AS CONT FROM TPEDIDO_VENDA PV INNER JOIN TENTIDADE CLI ON CLI.ID = PV.ID_CLIENTE WHERE %s like ? AND PV.STATUS = 1",
					campo.toUpperCase()), valorBusca.toUpperCase());
			// An aggregate without GROUP BY returns exactly one row, so next() is not checked
			// here.
			query.next();

			countRegistros = query.getInt("CONT");
		} else {
			query = getRegistros(
					"SELECT COUNT(PV.ID) AS CONT FROM TPEDIDO_VENDA PV INNER JOIN TENTIDADE CLI ON CLI.ID = PV.ID_CLIENTE WHERE PV.STATUS = 1");
			query.next();

			countRegistros = query.getInt("CONT");
		}
		totalizador.setTotal(countRegistros);
		value.getTotalizadores().add(totalizador);
		return value;
		} finally {
			// The connection closes after both queries, and also when either one throws.
			this.closeConnection();
		}
	}

	/**
	 * Loads every order in the table. Each row triggers the related-record lookups and item load
	 * done in getObjeto, so the cost grows with the number of orders.
	 */
	@Override
	public ArrayList<Pedido> buscarTodos() throws Exception {
		ArrayList<Pedido> lista = new ArrayList<>();
		try {
			query = this.getRegistros(selectSQL);
			while (query.next()) {
				lista.add(getObjeto());
			}
			return lista;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Maps the current row of query into a Pedido and does not move the cursor or close the
	 * connection; callers do both. Customer, salesperson, payment condition, payment type and
	 * price table are fetched by id through new DAO instances.
	 */
	@Override
	public Pedido getObjeto() throws Exception {
		Pedido objeto = new Pedido();
		objeto.setId(query.getInt("ID"));
		objeto.setIdEmpresa(query.getInt("ID_EMPRESA"));
		objeto.setNrPedido(query.getInt("NR_PEDIDO"));
		objeto.setNrPedidoRep(query.getString("NR_PEDIDO_REP"));
		objeto.setDtHrEmissao(query.getTimestamp("DT_HR_EMISSAO"));
		objeto.setCliente(new ViewEntidadeDAO().buscar(query.getInt("ID_CLIENTE")));
		objeto.setVendedor(new ViewEntidadeDAO().buscar(query.getInt("ID_VENDEDOR")));
		objeto.setCondPagto(new CondicaoPagamentoDAO().buscar(query.getInt("ID_CONDICAO_PGTO")));
		objeto.setTipoPagto(new TipoPagamentoDAO().buscar(query.getInt("ID_TIPO_PGTO")));
		objeto.setVlrDesconto(query.getDouble("VLR_DESCONTO"));
		objeto.setVlrAcrescimo(query.getDouble("VLR_ACRESCIMO"));
		objeto.setStatus(query.getInt("STATUS"));
		objeto.setVlrTotal(query.getDouble("VLR_TOTAL"));
		objeto.setObservacoes(query.getString("OBSERVACOES"));
		objeto.setDtEntrega(query.getTimestamp("DT_ENTREGA"));
		objeto.setIdRepresentante(query.getInt("ID_REPRESENTANTE"));
		// The stored integer is turned into the enum here; gravar writes it back with
		// getTipoPedido().getValue().
		objeto.setTipoPedido(TipoPedido.getValue(query.getInt("TIPO_PEDIDO")));
		objeto.setSincronizado(query.getInt("SINCRONIZADO"));
		objeto.setVlrMedio(query.getDouble("VLR_MEDIO"));
		objeto.setSerie(query.getInt("SERIE"));
		objeto.setTabPreco(new TabelaPrecoDAO().buscar(query.getInt("ID_TAB_PRECO")));
		objeto.setNumeroNF(query.getInt("NUMERO_NF"));
		objeto.setVlrTotalDividido(query.getDouble("VLR_TOTAL_DIVIDIDO"));
		objeto.setMarcadoJuncao(query.getInt("MARCADO_JUNCAO"));
		objeto.setEntregue(query.getInt("ENTREGUE"));
		objeto.setPcAcrescimo(query.getDouble("PER_ACRESCIMO"));
		objeto.setPcDesconto(query.getDouble("PER_DESCONTO"));
		objeto.setVlrProdutos(query.getDouble("VLR_PRODUTOS"));
		objeto.setIdOnline(query.getInt("ID_ONLINE"));
		objeto.setCobrarSt(query.getInt("COBRAR_ST"));
		objeto.setPcComissaoRepresentante(query.getDouble("PC_COMISSAO_REPRESENTANTE"));
		objeto.setPcComissaoVendedor(query.getDouble("PC_COMISSAO_VENDEDOR"));

		// Items are loaded by the order id once every column of the header row has been read.
		objeto.setItems(new PedidoItemDAO().buscar(objeto.getId()));
		return objeto;
	}

	@Override
	public Pedido buscar(int id) throws Exception {
		try {
			query = this.getRegistros(this.selectSQL + " WHERE ID=?", id);
			// Returns null when no row matches; an SQLException is printed and rethrown. The
			// connection is closed only after getObjeto has read the row.
			return (query.next() ? this.getObjeto() : null);
		} catch (SQLException e) {
			e.printStackTrace();
			throw e;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Returns the first order whose number and series match, or null if none does. It does not
	 * filter by company, unlike existePedido. Both arguments are bound as strings.
	 */
	public Pedido buscarPedido(String nrPedido, String seriePedido) throws Exception {
		try {
			query = this.getRegistros(this.selectSQL + " WHERE NR_PEDIDO=? AND SERIE=?", nrPedido, seriePedido);
			return (query.next() ? this.getObjeto() : null);
		} catch (SQLException e) {
			e.printStackTrace();
			throw e;
		} finally {
			this.closeConnection();
		}
	}

	@Override
	public Resposta deletar(Object id) {
		try {
			this.executa("DELETE FROM TPEDIDO_VENDAI WHERE ID_PEDIDO_VENDA=?;", id);
			this.executa("DELETE FROM TPEDIDO_VENDA WHERE ID=?;", id);
			return Resposta.getResposta(true, "");
		} catch (SQLException e) {
			e.printStackTrace();
			return Resposta.getResposta(false, e.getMessage());
		}
	}

	/**
	 * The status codes are the ones getConsulta labels: 0 Em Aberto, 1 Faturado, 2 Cancelado.
	 */
	public Resposta mudarStatus(int id, int status) throws Exception {
		return Resposta.getResposta(executa("UPDATE TPEDIDO_VENDA PV SET PV.STATUS=? WHERE PV.ID=?;", status, id));
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		Pedido objeto = (Pedido) value;
		ViewEntidade cliente = getClientePedido(objeto);
		objeto.setCliente(cliente);
		objeto.setId(existePedido(objeto.getIdEmpresa(), objeto.getNrPedido(), objeto.getSerie()));
		// A delivery date equal to new Timestamp(0), the epoch, is stored as NULL; a null date is
		// passed through unchanged. The same rule holds in the update branch.
		if (objeto.getId() == 0) {
			// The id is taken before the insert so that the same value is available for the item
			// save that follows.
			objeto.setId(this.getGenerator("GEN_PEDIDO_VENDA"));
			// A number of 0 is replaced by the series' highest number plus one, e.g. 150 gives 151.
			// Foreign keys equal to 0 are written as NULL, so no row points at id 0.
			this.executa(this.insertSQL, objeto.getId(), objeto.getIdEmpresa(),
					objeto.getNrPedido() != 0 ? objeto.getNrPedido() : this.getNum(objeto.getSerie()) + 1,
					objeto.getDtHrEmissao(), objeto.getCliente().getId() == 0 ? null : objeto.getCliente().getId(),
					objeto.getVendedor().getId() == 0 ? null : objeto.getVendedor().getId(),
					objeto.getCondPagto().getId() == 0 ? null : objeto.getCondPagto().getId(),
					objeto.getTipoPagto().getId() == 0 ? null : objeto.getTipoPagto().getId(), objeto.getVlrDesconto(),
					objeto.getVlrAcrescimo(), objeto.getStatus(), objeto.getVlrTotal(), objeto.getObservacoes(),

					new Timestamp(0).equals(objeto.getDtEntrega()) ? null : objeto.getDtEntrega(),
					objeto.getIdRepresentante() == 0 ? null : objeto.getIdRepresentante(),
					objeto.getTipoPedido().getValue(), objeto.getSincronizado(), objeto.getVlrMedio(),
					objeto.getSerie(), objeto.getTabPreco().getId() == 0 ? null : objeto.getTabPreco().getId(),
					objeto.getNumeroNF(), objeto.getVlrTotalDividido(), objeto.getMarcadoJuncao(),
					objeto.getEntregue(), objeto.getPcAcrescimo(), objeto.getPcDesconto(), objeto.getVlrProdutos(),
					objeto.getIdOnline(), objeto.getNrPedidoRep(), objeto.getVlrIcmsSt(), objeto.getCobrarSt(),
					objeto.getIndice(), objeto.getPcComissaoRepresentante(), objeto.getPcComissaoVendedor());
		} else {
			// This binds the same values as the insert, minus the leading id, with the id moved to
			// the end for the WHERE clause. A zero number is again replaced by getNum + 1, which
			// renumbers the stored order.
			this.executa(this.updateSQL, objeto.getIdEmpresa(),
					objeto.getNrPedido() != 0 ? objeto.getNrPedido() : this.getNum(objeto.getSerie()) + 1,
					objeto.getDtHrEmissao(), objeto.getCliente().getId() == 0 ? null : objeto.getCliente().getId(),
					objeto.getVendedor().getId() == 0 ? null : objeto.getVendedor().getId(),
					objeto.getCondPagto().getId() == 0 ? null : objeto.getCondPagto().getId(),
					objeto.getTipoPagto().getId() == 0 ? null : objeto.getTipoPagto().getId(), objeto.getVlrDesconto(),
					objeto.getVlrAcrescimo(), objeto.getStatus(), objeto.getVlrTotal(), objeto.getObservacoes(),
					new Timestamp(0).equals(objeto.getDtEntrega()) ? null : objeto.getDtEntrega(),
					objeto.getIdRepresentante() == 0 ? null : objeto.getIdRepresentante(),
					objeto.getTipoPedido().getValue(), objeto.getSincronizado(), objeto.getVlrMedio(),
					objeto.getSerie(), objeto.getTabPreco().getId() == 0 ? null : objeto.getTabPreco().getId(),
					objeto.getNumeroNF(), objeto.getVlrTotalDividido(), objeto.getMarcadoJuncao(),
					objeto.getEntregue(), objeto.getPcAcrescimo(), objeto.getPcDesconto(), objeto.getVlrProdutos(),
					objeto.getIdOnline(), objeto.getNrPedidoRep(), objeto.getVlrIcmsSt(), objeto.getCobrarSt(),
					objeto.getIndice(), objeto.getPcComissaoRepresentante(), objeto.getPcComissaoVendedor(),
					objeto.getId());
		}
		// Items are written after the header so that their order id already exists in
		// TPEDIDO_VENDA.
		new PedidoItemDAO().gravar(objeto.getId(), objeto.getItems());
		return Resposta.getResposta(true);
	}

	/**
	 * Matches the order's customer to a stored entity by CPF/CNPJ, and requires getCliente to be
	 * non-null. When no entity has that document, or the found id differs from the customer's id,
	 * the customer is saved with situacao 2 and its id is re-read by document. For example, a
	 * customer with id 0 whose document maps to 77 is saved and ends up with id 77.
	 */
	private ViewEntidade getClientePedido(Pedido objeto) throws Exception {
		EntidadeBusiness cliBusiness = new EntidadeBusiness();
		ViewEntidade cliente = objeto.getCliente();
		int idCli = cliBusiness.getIdEntidadeDOC(cliente.getCpfCnpj());
		if (idCli == 0 || idCli != cliente.getId()) {
			cliente.setSituacao(2);
			cliBusiness.gravar(cliente);
			idCli = cliBusiness.getIdEntidadeDOC(cliente.getCpfCnpj());
			cliente.setId(idCli);
		}
		return cliente;
	}

	/**
	 * Returns the id of the order with this company, number and series, or 0 when there is none;
	 * gravar uses that 0 to choose insert.
	 */
	private int existePedido(int idEmpresa, int numero, int serie) throws Exception {
		try {
			query = this.getRegistros("SELECT ID FROM TPEDIDO_VENDA WHERE ID_EMPRESA=? AND NR_PEDIDO=? AND SERIE=?;", idEmpresa,
					numero, serie);
			return query.next() ? query.getInt("ID") : 0;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Prints the TXT report of order 12521 for company 1 and then ends the JVM with
	 * System.exit(0).
	 */
	public static void main(String[] args) {
		try {
			// The database is the one the setting in WEB-INF/CfgDB.xml points at (this machine's).
			System.out.println(new RelPedido(new PedidoDAO().buscar(12521), new EmpresaDAO().buscar(1))
					.getReport(TipoSaidaRelatorio.TXT));
			System.exit(0);
			PedidoDAO ped = new PedidoDAO();
			ArrayList<Pedido> pedidos = ped.buscarTodos();
			for (Pedido pedido : pedidos) {
				pedido.setId(0);
				pedido.setNrPedido(0);
				for (int i = 0; i < pedido.getItems().size(); i++) {
					pedido.getItems().get(i).setId(0);
					pedido.getItems().get(i).setIdPedido(0);
				}
				ped.gravar(pedido);
				System.out.println(new RelPedido(pedido, new EmpresaDAO().buscar(1)).getReport(TipoSaidaRelatorio.TXT));
			}
			for (Pedido pedido : pedidos) {
				ped.gravar(pedido);
				System.out.println(pedido);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Exports the unsynchronized orders (SINCRONIZADO = 0) of one company and salesperson as CSV
	 * records ID;NR_PEDIDO;SERIE;STATUS, each formatted as Tipo.INTEIRO. Closing a
	 * ByteArrayOutputStream has no effect on its contents, so the returned stream is still
	 * readable.
	 */
	public ByteArrayOutputStream loadPedidosPendentes(int idEmp, int idFun) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);

		try {
		query = this.getRegistros(
				"SELECT PV.ID, PV.NR_PEDIDO, PV.SERIE, PV.STATUS FROM TPEDIDO_VENDA PV WHERE PV.SINCRONIZADO=0 AND PV.ID_EMPRESA=? AND PV.ID_VENDEDOR=?",
				idEmp, idFun);

		while (query.next()) {
			writer.writeRecord(new String[] {

					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("NR_PEDIDO")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SERIE")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("STATUS")) });
		}
		writer.endRecord();
		writer.close();
		return stream;
		} finally {
			this.closeConnection();
		}
	}

	public ByteArrayOutputStream loadIdPedidosAntigos(int idEmp, int idFun) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);

		query = this.getRegistros("", idEmp, idFun);

		while (query.next()) {
			writer.writeRecord(new String[] {

					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("NR_PEDIDO")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SERIE")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("STATUS")) });
		}
		writer.endRecord();
		writer.close();
		return stream;
	}

	/**
	 * loadPedidosPendentes selects only SINCRONIZADO = 0, so setting any other value drops the
	 * order from that export.
	 */
	public Resposta setSincronizado(int id, int sincronizado) throws Exception {
		return Resposta.getResposta(executa("UPDATE TPEDIDO_VENDA SET SINCRONIZADO=? WHERE ID=?;", sincronizado, id));
	}

	/**
	 * Returns the highest order number in the series across all companies, and 0 when the series
	 * is empty through COALESCE. gravar adds 1, so the first order of a new series gets number 1
	 * and a series ending at 150 gives 151.
	 */
	public int getNum(int serie) throws Exception {
		int value = 0;
		try {
		query = this.getRegistros("SELECT COALESCE(MAX(PV.NR_PEDIDO), 0) AS NUM FROM TPEDIDO_VENDA PV WHERE SERIE=?;",
				serie);
		if (query.next()) {
			value = query.getInt("NUM");
		}
		return value;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Writes every order of one salesperson and company as 28 semicolon-separated fields in SELECT
	 * order. The arguments are bound as idFun then idEmp to match ID_VENDEDOR=? AND ID_EMPRESA=?.
	 * JDBC getInt returns 0 for SQL NULL, so foreign keys that gravar stored as NULL come out as
	 * 0.
	 */
	public ByteArrayOutputStream loadPedidosVendedor(int idEmp, int idFun) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);

		try {
		query = this.getRegistros(
				"SELECT  ID, ID_EMPRESA, NR_PEDIDO, NR_PEDIDO_REP, DT_HR_EMISSAO, ID_CLIENTE, ID_VENDEDOR, ID_CONDICAO_PGTO, ID_TIPO_PGTO, VLR_DESCONTO, VLR_ACRESCIMO, STATUS, VLR_TOTAL, OBSERVACOES, DT_ENTREGA, ID_REPRESENTANTE, TIPO_PEDIDO, SINCRONIZADO, VLR_MEDIO, SERIE, NUMERO_NF, VLR_TOTAL_DIVIDIDO, MARCADO_JUNCAO, ENTREGUE, PER_ACRESCIMO, PER_DESCONTO, VLR_PRODUTOS, ID_ONLINE FROM TPEDIDO_VENDA WHERE ID_VENDEDOR=? AND ID_EMPRESA=?;",
				idFun, idEmp);

		while (query.next()) {
			writer.writeRecord(new String[] {

					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_EMPRESA")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("NR_PEDIDO")),
					Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NR_PEDIDO_REP")),
					Funcoes.getFmtValue(Tipo.DATA_HORA, query.getTimestamp("DT_HR_EMISSAO")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_CLIENTE")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_VENDEDOR")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_CONDICAO_PGTO")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_TIPO_PGTO")),
					Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_DESCONTO")),
					Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_ACRESCIMO")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("STATUS")),
					Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_TOTAL")),
					Funcoes.getFmtValue(Tipo.TEXTO, query.getString("OBSERVACOES")),
					Funcoes.getFmtValue(Tipo.DATA_HORA, query.getTimestamp("DT_ENTREGA")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_REPRESENTANTE")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("TIPO_PEDIDO")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SINCRONIZADO")),
					Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_MEDIO")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SERIE")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("NUMERO_NF")),
					Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_TOTAL_DIVIDIDO")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("MARCADO_JUNCAO")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ENTREGUE")),
					Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("PER_ACRESCIMO")),
					Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("PER_DESCONTO")),
					Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_PRODUTOS")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_ONLINE")) });
		}
		writer.endRecord();
		writer.close();
		return stream;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Exports the items of the order with this number and series, matched without a company
	 * filter. TOTAL_PARCIAL is computed in SQL, so quantity 3 at 12.50 is written as 37.50.
	 * Quantities use Tipo.QTADE and money values use Tipo.MOEDA.
	 */
	public ByteArrayOutputStream loadItemsPedidos(int numero, int serie) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);

		try {
		query = this.getRegistros("SELECT PVI.SEQ, PVI.ID_PRODUTO, PVI.CODIGO_BARRAS, PVI.DESCRICAO, PVI.UNIMED, PVI.QTDADE, PVI.VLR_UNIT, (PVI.QTDADE * PVI.VLR_UNIT) AS TOTAL_PARCIAL FROM TPEDIDO_VENDAI PVI INNER JOIN TPEDIDO_VENDA PV ON (PVI.ID_PEDIDO_VENDA = PV.ID) WHERE PV.NR_PEDIDO=? AND PV.SERIE=?;",
				numero, serie);

		while (query.next()) {
			writer.writeRecord(new String[] {

					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SEQ")),
					Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_PRODUTO")),
					Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CODIGO_BARRAS")),
					Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESCRICAO")),
					Funcoes.getFmtValue(Tipo.TEXTO, query.getString("UNIMED")),
					Funcoes.getFmtValue(Tipo.QTADE, query.getDouble("QTDADE")),
					Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_UNIT")),
					Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("TOTAL_PARCIAL")) });
		}
		writer.endRecord();
		writer.close();
		return stream;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Loads full orders for one salesperson and series, newest id first, with the related-record
	 * lookups of getObjeto for each row.
	 */
	public ArrayList<Pedido> recuperarPedidos(int codFun, int serie) throws Exception {
		ArrayList<Pedido> lista = new ArrayList<>();
		try {
			query = this.getRegistros(this.selectSQL + " WHERE ID_VENDEDOR=? AND SERIE=? ORDER BY ID DESC", codFun,
					serie);
			while (query.next()) {
				lista.add(getObjeto());
			}
			return lista;
		} finally {
			this.closeConnection();
		}
	}

	/**
	 * Returns only ids as strings, newest first, leaving out cancelled orders (STATUS 2) and any
	 * whose total is zero or negative.
	 */
	public ArrayList<String> recuperarPedidosID(int codFun, int serie) throws Exception {
		ArrayList<String> lista = new ArrayList<>();
		try {
			query = this.getRegistros(
					"SELECT ID FROM TPEDIDO_VENDA WHERE ID_VENDEDOR=? AND SERIE=? AND (STATUS <> 2) AND (VLR_TOTAL > 0) ORDER BY ID DESC",
					codFun, serie);
			while (query.next()) {
				lista.add(query.getString("ID"));
			}
			return lista;
		} finally {
			this.closeConnection();
		}
	}
}
