/*
 * Reads and writes sales pre-orders in the TDAV_PRE_VENDA table and their item rows in
 * TDAV_PRE_VENDAI. It turns rows into PedidoVenda objects, pages them for a search grid, and
 * exports them as semicolon-separated CSV. Each read goes through getRegistros into the inherited
 * query field, so getObjeto must run while that field sits on a row and before closeConnection.
 * Saving first resolves the client by document, then picks insert or update by company, number and
 * series, and finally hands the items to PedidoVendaItemDAO.
 */
package model.dao.pedidoVenda;

import controller.entidade.EntidadeBusiness;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.entidade.ViewEntidade;
import model.business.pedidoVenda.PedidoVenda;
import model.business.resposta.Resposta;
import model.dao.condicaoPagamento.CondicaoPagamentoDAO;
import model.dao.entidade.ViewEntidadeDAO;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.tabelaPreco.TabelaPrecoDAO;
import model.dao.tipoPagamento.TipoPagamentoDAO;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

/**
 * Data access for pre-order headers. It relies on the inherited selectSQL, insertSQL, updateSQL
 * and deleteSQL strings and the shared query result set, which every method here overwrites.
 */
public class PedidoVendaDAO extends ConnectionFactory implements ICadastro{

	/**
	 * Fills the inherited SQL strings. The column order in insertSQL and updateSQL must match, one
	 * for one, the argument order that gravar passes to executa.
	 */
	public PedidoVendaDAO(){
		selectSQL = "SELECT "
						+ "ID, "
						+ "ID_EMPRESA, "
						+ "NR_PRE_VENDA, "
						+ "DT_HR_EMISSAO, "
						+ "ID_CLIENTE, "
						+ "ID_FUNCIONARIO, "
						+ "ID_CONDICAO_PGTO, "
						+ "ID_TIPO_PGTO, "
						+ "VLR_DESCONTO, "
						+ "VLR_ACRESCIMO, "
						+ "STATUS, "
						+ "VLR_TOTAL, "
						+ "ID_CUMPOM_FISCAL, "
						+ "COO, "
						+ "ALTERADO, "
						+ "ID_TABELA_PRECO, "
						+ "CCF, "
						+ "IMPRESSO_ECF, "
						+ "MD5, "
						+ "NR_SERIEECF, "
						+ "NR_COODAV, "
						+ "IMPRESSO_RG, "
						+ "VLR_PRODUTOS, "
						+ "HASHMD5ITENS, "
						+ "SEQ_IMPRESS_FAT_ECF, "
						+ "SEQ_IMPRESS_RG_ECF, "
						+ "NOME_CLIENTE, "
						+ "CPF_CNPJ_CLIENTE, "
						+ "OBSERVACAO, "
						+ "ID_PV_ORIGEM, "
						+ "NR_PV_ORIGEM, "
						+ "TIPO_ENTREGA, "
						+ "ID_ENTIDADE_ENDERECO_ENTREGA, "
						+ "ID_TRANSPORTADORA, "
						+ "VLR_FRETE, "
						+ "TIPO_FRETE, "
						+ "PER_ACRESCIMO, "
						+ "PER_DESCONTO, "
						+ "ID_ORCAMENTO_VENDA, "
						+ "SERIE, "
						+ "SINCRONIZADO, "
						+ "DT_HR_PREVISAO_ENTREGA, "
						+ "TIPO, "
						+ "ID_CLASS_PEDIDO "
					+ "FROM TDAV_PRE_VENDA";

		// Has 44 columns and 44 placeholders. ID is written explicitly because gravar takes it
		// from the GEN_DAV_PRE_VENDA generator before inserting.
		insertSQL = "INSERT INTO TDAV_PRE_VENDA (ID, ID_EMPRESA, NR_PRE_VENDA, DT_HR_EMISSAO, ID_CLIENTE, ID_FUNCIONARIO, ID_CONDICAO_PGTO, ID_TIPO_PGTO, VLR_DESCONTO, VLR_ACRESCIMO, STATUS, VLR_TOTAL, ID_CUMPOM_FISCAL, COO, ALTERADO, ID_TABELA_PRECO, CCF, IMPRESSO_ECF, MD5, NR_SERIEECF, NR_COODAV, IMPRESSO_RG, VLR_PRODUTOS, HASHMD5ITENS, SEQ_IMPRESS_FAT_ECF, SEQ_IMPRESS_RG_ECF, NOME_CLIENTE, CPF_CNPJ_CLIENTE, OBSERVACAO, ID_PV_ORIGEM, NR_PV_ORIGEM, TIPO_ENTREGA, ID_ENTIDADE_ENDERECO_ENTREGA, ID_TRANSPORTADORA, VLR_FRETE, TIPO_FRETE, PER_ACRESCIMO, PER_DESCONTO, ID_ORCAMENTO_VENDA, SERIE, SINCRONIZADO, DT_HR_PREVISAO_ENTREGA, TIPO, ID_CLASS_PEDIDO) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
		
		// ID is the last placeholder, after the 43 SET columns, so gravar passes objeto.getId() as
		// its final argument.
		updateSQL = "UPDATE TDAV_PRE_VENDA SET ID_EMPRESA=?, NR_PRE_VENDA=?, DT_HR_EMISSAO=?, ID_CLIENTE=?, ID_FUNCIONARIO=?, ID_CONDICAO_PGTO=?, ID_TIPO_PGTO=?, VLR_DESCONTO=?, VLR_ACRESCIMO=?, STATUS=?, VLR_TOTAL=?, ID_CUMPOM_FISCAL=?, COO=?, ALTERADO=?, ID_TABELA_PRECO=?, CCF=?, IMPRESSO_ECF=?, MD5=?, NR_SERIEECF=?, NR_COODAV=?, IMPRESSO_RG=?, VLR_PRODUTOS=?, HASHMD5ITENS=?, SEQ_IMPRESS_FAT_ECF=?, SEQ_IMPRESS_RG_ECF=?, NOME_CLIENTE=?, CPF_CNPJ_CLIENTE=?, OBSERVACAO=?, ID_PV_ORIGEM=?, NR_PV_ORIGEM=?, TIPO_ENTREGA=?, ID_ENTIDADE_ENDERECO_ENTREGA=?, ID_TRANSPORTADORA=?, VLR_FRETE=?, TIPO_FRETE=?, PER_ACRESCIMO=?, PER_DESCONTO=?, ID_ORCAMENTO_VENDA=?, SERIE=?, SINCRONIZADO=?, DT_HR_PREVISAO_ENTREGA=?, TIPO=?, ID_CLASS_PEDIDO=? WHERE ID=?;"; 
		
		deleteSQL = "DELETE FROM TDAV_PRE_VENDA WHERE ID=?;";
	}
	
	public PedidoVenda buscarPedido(String nrPedido, String seriePedido) throws Exception{
		try {
			// Matches number and series only, not company. Returns null when no row is found; an
			// SQLException is printed and rethrown. The connection is closed either way.
			query = getRegistros(selectSQL + " WHERE NR_PRE_VENDA=? AND SERIE=?", nrPedido, seriePedido);
			if (!query.next()){ return null; }
			return getObjeto();
			}
			catch (SQLException e) {e.printStackTrace(); throw e;}
			finally { closeConnection();}
	}
	
	/**
	 * Builds one page of the search grid. Only pre-orders with STATUS 1 are listed, both when
	 * filtered and when not. A second query then counts all matching rows for the "Total de
	 * Registros" totalizer.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo,	String valorBusca) throws Exception {
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();
		// Each Coluna names the result column to read, its caption and its display type. The false
		// on Cod.Cli is passed to Coluna, whose meaning is not shown here.
		colunas.add(new Coluna("ID", "ID", Tipo.CODIGO));
		colunas.add(new Coluna("NR_PRE_VENDA", "Numero", Tipo.CODIGO));
		colunas.add(new Coluna("DT_HR_EMISSAO", "Emissao", Tipo.DATA_HORA));
		colunas.add(new Coluna("ID_CLIENTE", "Cod.Cli", Tipo.CODIGO, false));
		colunas.add(new Coluna("NOME_RAZAO", "Nome do Cliente", Tipo.TEXTO));
		colunas.add(new Coluna("CNPJ_CPF", "CPF/CNPJ", Tipo.TEXTO));
		colunas.add(new Coluna("VLR_TOTAL", "Vl.Total", Tipo.MOEDA));
		colunas.add(new Coluna("SITUACAO", "Situação", Tipo.TEXTO));
		value.setColunas(colunas);
		// Index 0 points at the ID column, which marks each row's key.
		value.setIdxFieldId(0);
		// The search runs only when both the value and the field name are non-empty; otherwise
		// every STATUS 1 row is paged.
		if (!valorBusca.equals("") && !campo.equals("")){
			// The field name is inserted into the SQL text rather than bound, so only a plain
			// identifier is accepted. For example, "NR_PRE_VENDA" passes, while "NR PRE" or "X;Y"
			// throws.
			if (!campo.matches("[A-Za-z_][A-Za-z0-9_]*"))
				throw new IllegalArgumentException("Campo de busca inválido.");
			// NOME_RAZAO and CNPJ_CPF belong to the joined client table, and every other field is
			// read from the pre-order. For example, "nome_razao" does not match these exact names,
			// so it becomes PV.nome_razao and is then uppercased.
			if (campo.equals("NOME_RAZAO") || campo.equals("CNPJ_CPF"))
				campo = "CLI."+campo;
			else 
				campo = "PV."+campo;
			// FIRST takes numberRows and SKIP takes idxPag, so idxPag is a row offset and not a
			// page number. For example, numberRows 20 with idxPag 40 returns rows 41 to 60. The
			// value is uppercased and compared with LIKE as given, so any wildcards must come from
			// the caller.
			query = getRegistros(String.format(""
				+ "SELECT FIRST %s SKIP %s "
					+ "PV.ID, "
					+ "PV.NR_PRE_VENDA, "
					+ "pv.DT_HR_EMISSAO, "
					+ "PV.ID_CLIENTE, "
					+ "CLI.NOME_RAZAO, "
					+ "CLI.CNPJ_CPF, "
					+ "PV.VLR_TOTAL, "
					+ "CASE PV.STATUS "
					+ "WHEN 0 THEN 'Em Aberto' "
					+ "WHEN 1 THEN 'Faturado' "
					+ "WHEN 2 THEN 'Cancelado' END AS SITUACAO "
				+ "FROM TDAV_PRE_VENDA PV "
				+ "INNER JOIN TENTIDADE CLI ON (CLI.ID = PV.ID_CLIENTE) "
				+ "WHERE %s LIKE ? AND PV.STATUS = 1", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
		} else
			query = getRegistros(String.format(""
					+ " SELECT FIRST %s SKIP %s "
						+ "PV.ID, "
						+ "PV.NR_PRE_VENDA, "
						+ "pv.DT_HR_EMISSAO, "
						+ "PV.ID_CLIENTE, "
						+ "CLI.NOME_RAZAO, "
						+ "CLI.CNPJ_CPF, "
						+ "PV.VLR_TOTAL, "
						+ "CASE PV.STATUS "
						+ "WHEN 0 THEN 'Em Aberto' "
						+ "WHEN 1 THEN 'Faturado' "
						+ "WHEN 2 THEN 'Cancelado' END AS SITUACAO "
					+ "FROM TDAV_PRE_VENDA PV "
					+ "INNER JOIN TENTIDADE CLI ON (CLI.ID = PV.ID_CLIENTE) "
					+ "WHERE PV.STATUS = 1", numberRows, idxPag));
		// Each result row becomes a Linha whose cells getObjetos reads from the current row of
		// query for the listed columns.
		ArrayList<Linha> registros = new ArrayList<Linha>();
		while (query.next()){
			Linha linha = new Linha();
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}
		value.setRegistros(registros);
		//Totalizadores
		Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        // The starting 1 is always replaced by the COUNT below, because one of the two branches
        // always runs.
        int countRegistros = 1;
        // Repeats the page's filter exactly, with the same prefixed field and uppercased value, so
        // the total counts the same rows the pages walk through.
        if (!valorBusca.equals("") && !campo.equals("")){
        	query = getRegistros(String.format("SELECT COUNT(PV.ID) AS CONT FROM TDAV_PRE_VENDA PV "
        			+ "INNER JOIN TENTIDADE CLI ON CLI.ID = PV.ID_CLIENTE "
        			+ "WHERE %s like ? AND PV.STATUS = 1", campo.toUpperCase()), valorBusca.toUpperCase());
        	// COUNT always returns one row, so next() is not checked before reading CONT.
        	query.next();
        	countRegistros = query.getInt("CONT");
        } else {
        	query = getRegistros("SELECT COUNT(PV.ID) AS CONT FROM TDAV_PRE_VENDA PV "
        			+ "INNER JOIN TENTIDADE CLI ON CLI.ID = PV.ID_CLIENTE "
        			+ "WHERE PV.STATUS = 1");
        	query.next();
        	countRegistros = query.getInt("CONT");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        closeConnection();
		return value;
	}

	@Override
	public ArrayList<PedidoVenda> buscarTodos() throws Exception {
		ArrayList<PedidoVenda> lista = new ArrayList<PedidoVenda>();
		try {
			query = getRegistros(selectSQL);
			while (query.next()){ lista.add(getObjeto());}
			return lista;
		} finally { closeConnection();	}
	}
	
	@Override
	public PedidoVenda getObjeto() throws Exception {
		PedidoVenda objeto = new PedidoVenda();
		objeto.setId(query.getInt("ID"));
		objeto.setIdEmpresa(query.getInt("ID_EMPRESA"));
		objeto.setNumero(query.getInt("NR_PRE_VENDA"));
		objeto.setDtHrEmissao(query.getTimestamp("DT_HR_EMISSAO"));
		// The client, the employee and, further down, the carrier are all fetched through
		// ViewEntidadeDAO by their ids.
		objeto.setCliente(new ViewEntidadeDAO().buscar(query.getInt("ID_CLIENTE")));
		objeto.setFuncionario(new ViewEntidadeDAO().buscar(query.getInt("ID_FUNCIONARIO")));
		objeto.setCondPagto(new CondicaoPagamentoDAO().buscar(query.getInt("ID_CONDICAO_PGTO")));
		objeto.setTipoPagto(new TipoPagamentoDAO().buscar(query.getInt("ID_TIPO_PGTO")));
		objeto.setVlDesconto(query.getDouble("VLR_DESCONTO"));
		objeto.setVlAcrescimo(query.getDouble("VLR_ACRESCIMO"));
		objeto.setStatus(query.getInt("STATUS"));
		objeto.setVlTotal(query.getDouble("VLR_TOTAL"));
		objeto.setIdCupomFiscal(query.getInt("ID_CUMPOM_FISCAL"));
		objeto.setCoo(query.getInt("COO"));
		objeto.setAlterado(query.getInt("ALTERADO"));
		objeto.setTabPreco(new TabelaPrecoDAO().buscar(query.getInt("ID_TABELA_PRECO")));
		objeto.setCcf(query.getInt("CCF"));
		objeto.setImpressoECF(query.getInt("IMPRESSO_ECF"));
		objeto.setMd5(query.getString("MD5"));
		objeto.setNrSerieECF(query.getString("NR_SERIEECF"));
		objeto.setNrCooDAV(query.getInt("NR_COODAV"));
		objeto.setImpressoRg(query.getInt("IMPRESSO_RG"));
		objeto.setVlProdutos(query.getDouble("VLR_PRODUTOS"));
		objeto.setHashMD5Itens(query.getString("HASHMD5ITENS"));
		objeto.setSeqImpressFatECF(query.getInt("SEQ_IMPRESS_FAT_ECF"));
		objeto.setSeqImpressRgECF(query.getInt("SEQ_IMPRESS_RG_ECF"));
		objeto.setNomeCliente(query.getString("NOME_CLIENTE"));
		objeto.setCpfCliente(query.getString("CPF_CNPJ_CLIENTE"));
		objeto.setObs(query.getString("OBSERVACAO"));
		objeto.setIdPedOrigem(query.getInt("ID_PV_ORIGEM"));
		objeto.setNrPedOrigem(query.getInt("NR_PV_ORIGEM"));
		objeto.setTipoEntrega(query.getInt("TIPO_ENTREGA"));
		objeto.setIdEntEndEntrega(query.getInt("ID_ENTIDADE_ENDERECO_ENTREGA"));
		objeto.setTransportadora(new ViewEntidadeDAO().buscar(query.getInt("ID_TRANSPORTADORA")));
		objeto.setVlFrete(query.getDouble("VLR_FRETE"));
		objeto.setTipoFrete(query.getInt("TIPO_FRETE"));
		objeto.setPcAcrescimo(query.getDouble("PER_ACRESCIMO"));
		objeto.setPcDesconto(query.getDouble("PER_DESCONTO"));
		objeto.setIdOrcVenda(query.getInt("ID_ORCAMENTO_VENDA"));
		objeto.setSerie(query.getInt("SERIE"));
		objeto.setSincronizado(query.getInt("SINCRONIZADO"));
		objeto.setDtHrPrevisaoEntrega(query.getTimestamp("DT_HR_PREVISAO_ENTREGA"));
		objeto.setTipo(query.getInt("TIPO"));
		objeto.setClassPedido(new ClassificacaoPedidoDAO().buscar(query.getInt("ID_CLASS_PEDIDO")));
		// Items are looked up by the header id, which is why setId runs first.
		objeto.setItems(new PedidoVendaItemDAO().buscar(objeto.getId()));
		return objeto;
	}

	@Override
	public PedidoVenda buscar(int id) throws Exception {
		try {
			query = getRegistros(selectSQL + " WHERE ID=?", id);
			if (!query.next()){ return null; }
			return getObjeto();
		}
		catch (SQLException e) {e.printStackTrace(); return null;}
		finally { closeConnection();}
	}
	
	@Override
	public Resposta deletar(Object id) {
		try {
			executa("DELETE FROM TDAV_PRE_VENDAI WHERE ID_DAV_PRE_VENDA=?;", id);
			executa("DELETE FROM TDAV_PRE_VENDA WHERE ID=?;", id);
			return Resposta.getResposta(true, "");
		} catch (SQLException e) {e.printStackTrace(); return Resposta.getResposta(false, e.getMessage());}
	}
	
	
	
	/**
	 * Sets STATUS for a single id. getConsulta labels 0 as "Em Aberto", 1 as "Faturado" and 2 as
	 * "Cancelado".
	 */
	public Resposta mudarStatus(int id, int status) throws Exception{
		return Resposta.getResposta(executa("UPDATE TDAV_PRE_VENDA PV SET PV.STATUS=? WHERE PV.ID=?;", status, id));
	}
	
	@Override
	public Resposta gravar(Object value) throws Exception {
		
		PedidoVenda objeto = (PedidoVenda) value;
		// The client is resolved, and saved if needed, before the header so that the stored
		// ID_CLIENTE points at an existing entity.
		ViewEntidade cliente = getClientePedido(objeto);
		objeto.setCliente(cliente);
		objeto.setId(existePedido(objeto.getIdEmpresa(), objeto.getNumero(), objeto.getSerie()));
				
		// An id of 0 means existePedido found no row with this company, number and series, so a
		// new row is inserted.
		if (objeto.getId() == 0){
			objeto.setId(getGenerator("GEN_DAV_PRE_VENDA"));
			// A number of 0 is replaced by the highest number in the same series plus one. For
			// example, if series 3 already reaches 41, the new pre-order gets 42. Optional
			// references that hold 0 are written as null instead.
			executa(insertSQL, objeto.getId(),
							   objeto.getIdEmpresa(),
							   objeto.getNumero() != 0 ? objeto.getNumero() : getNum(objeto.getSerie()) + 1,
							   objeto.getDtHrEmissao(),
							   objeto.getCliente().getId(),
							   objeto.getFuncionario().getId(),
							   objeto.getCondPagto().getId(),
							   objeto.getTipoPagto().getId(),
							   objeto.getVlDesconto(),
							   objeto.getVlAcrescimo(),
							   objeto.getStatus(),
							   objeto.getVlTotal(),
							   objeto.getIdCupomFiscal() == 0 ? null : objeto.getIdCupomFiscal(),
							   objeto.getCoo(),
							   objeto.getAlterado(),
							   objeto.getTabPreco().getId(),
							   objeto.getCcf(),
							   objeto.getImpressoECF(),
							   objeto.getMd5(),
							   objeto.getNrSerieECF(),
							   objeto.getNrCooDAV(),
							   objeto.getImpressoRg(),
							   objeto.getVlProdutos(),
							   objeto.getHashMD5Itens(),
							   objeto.getSeqImpressFatECF(),
							   objeto.getSeqImpressRgECF(),
							   objeto.getNomeCliente(),
							   objeto.getCpfCliente(),
							   objeto.getObs(),
							   objeto.getIdPedOrigem() == 0 ? null : objeto.getIdPedOrigem(),
							   objeto.getIdPedOrigem() == 0 ? null : objeto.getNrPedOrigem(),
							   objeto.getTipoEntrega(),
							   objeto.getIdEntEndEntrega() == 0 ? null : objeto.getIdEntEndEntrega(),
							   objeto.getTransportadora().getId() == 0 ? null : objeto.getTransportadora().getId(),
							   objeto.getVlFrete(),
							   objeto.getTipoFrete(),
							   objeto.getPcAcrescimo(),
							   objeto.getPcDesconto(),
							   objeto.getIdOrcVenda() == 0 ? null : objeto.getIdOrcVenda(),
							   objeto.getSerie(),
							   objeto.getSincronizado(),
							   objeto.getDtHrPrevisaoEntrega(),
							   objeto.getTipo(),
							   objeto.getClassPedido().getId() == 0 ? null : objeto.getClassPedido().getId());
		} else {
			// Same values in the same order as the insert, minus the leading id, which goes last
			// to match the WHERE clause.
			executa(updateSQL, objeto.getIdEmpresa(),
							   objeto.getNumero(),
							   objeto.getDtHrEmissao(),
							   objeto.getCliente().getId(),
							   objeto.getFuncionario().getId(),
							   objeto.getCondPagto().getId(),
							   objeto.getTipoPagto().getId(),
							   objeto.getVlDesconto(),
							   objeto.getVlAcrescimo(),
							   objeto.getStatus(),
							   objeto.getVlTotal(),
							   objeto.getIdCupomFiscal() == 0 ? null : objeto.getIdCupomFiscal(),
							   objeto.getCoo(),
							   objeto.getAlterado(),
							   objeto.getTabPreco().getId(),
							   objeto.getCcf(),
							   objeto.getImpressoECF(),
							   objeto.getMd5(),
							   objeto.getNrSerieECF(),
							   objeto.getNrCooDAV(),
							   objeto.getImpressoRg(),
							   objeto.getVlProdutos(),
							   objeto.getHashMD5Itens(),
							   objeto.getSeqImpressFatECF(),
							   objeto.getSeqImpressRgECF(),
							   objeto.getNomeCliente(),
							   objeto.getCpfCliente(),
							   objeto.getObs(),
							   objeto.getIdPedOrigem() == 0 ? null : objeto.getIdPedOrigem(),
							   objeto.getIdPedOrigem() == 0 ? null : objeto.getNrPedOrigem(),
							   objeto.getTipoEntrega(),
							   objeto.getIdEntEndEntrega() == 0 ? null : objeto.getIdEntEndEntrega(),
							   objeto.getTransportadora().getId() == 0 ? null : objeto.getTransportadora().getId(),
							   objeto.getVlFrete(),
							   objeto.getTipoFrete(),
							   objeto.getPcAcrescimo(),
							   objeto.getPcDesconto(),
							   objeto.getIdOrcVenda() == 0 ? null : objeto.getIdOrcVenda(),
							   objeto.getSerie(),
							   objeto.getSincronizado(),
							   objeto.getDtHrPrevisaoEntrega(),
							   objeto.getTipo(),
							   objeto.getClassPedido().getId() == 0 ? null : objeto.getClassPedido().getId(),
							   objeto.getId());
		}
		// Items are saved after the header in both branches, so they always receive the final id,
		// whether it came from the generator or from existePedido.
		new PedidoVendaItemDAO().gravar(objeto.getId(), objeto.getItems());
		return Resposta.getResposta(true);
	}

	/**
	 * Finds the entity id registered for the client's CPF/CNPJ. If none exists, or it differs from
	 * the client's current id, the client is saved and the id is read again by document. For
	 * example, a client holding id 5 whose document maps to 9 is saved, and then gets whatever id
	 * the second lookup returns.
	 */
	private ViewEntidade getClientePedido(PedidoVenda objeto) throws Exception {
		EntidadeBusiness cliBusiness = new EntidadeBusiness();
		ViewEntidade cliente = objeto.getCliente();
		int idCli = cliBusiness.getIdEntidadeDOC(cliente.getCpfCnpj());
		if (idCli == 0 || (idCli != cliente.getId())){
			cliBusiness.gravar(cliente);
			idCli = cliBusiness.getIdEntidadeDOC(cliente.getCpfCnpj());
			cliente.setId(idCli);
		}
		return cliente;
	}

	/**
	 * Returns the id of the row matching company, number and series, or 0 when none matches;
	 * gravar uses this 0 to choose insert.
	 */
	private int existePedido(int idEmpresa, int numero, int serie) throws Exception {
		try {
			query = getRegistros("SELECT ID FROM TDAV_PRE_VENDA WHERE ID_EMPRESA=? AND NR_PRE_VENDA=? AND SERIE=?;", idEmpresa, numero, serie);
			if (!query.next()){ return 0; }
			return query.getInt("ID");
		} finally { closeConnection(); }
	}
	
	/**
	 * Saves every order of the configured database again through
	 * gravar, which also re-saves its items.
	 */
	public static void main(String[] args) {
		// Each order loaded here is passed back through gravar, so its client is resolved, its row
		// rewritten and its items saved again.
		try{
			// The database is the one the setting in WEB-INF/CfgDB.xml points at (this machine's).
			PedidoVendaDAO ped = new PedidoVendaDAO();
			ArrayList<PedidoVenda> pedidos = ped.buscarTodos();
			for (PedidoVenda pedidoVenda : pedidos) {
				ped.gravar(pedidoVenda);
				System.out.println(pedidoVenda);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Exports, as CSV, the id, number, series and status of every pre-order for this company and
	 * employee whose SINCRONIZADO is still 0. Each row is one record of four integer fields.
	 */
	public ByteArrayOutputStream loadPedidosPendentes(int idEmp, int idFun) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
		query = getRegistros("SELECT PV.ID, PV.NR_PRE_VENDA, PV.SERIE, PV.STATUS FROM TDAV_PRE_VENDA PV WHERE PV.SINCRONIZADO=0 AND PV.ID_EMPRESA=? AND PV.ID_FUNCIONARIO=?", idEmp, idFun);
		while (query.next())
			writer.writeRecord(new String[]{Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("NR_PRE_VENDA")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SERIE")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("STATUS"))});
		writer.endRecord();
		writer.close();
		closeConnection();
		return stream;
	}

	public ByteArrayOutputStream loadIdPedidosAntigos(int idEmp, int idFun) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
		query = getRegistros("", idEmp, idFun);
		while (query.next())
			writer.writeRecord(new String[]{Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("NR_PRE_VENDA")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SERIE")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("STATUS"))});
		writer.endRecord();
		writer.close();
		return stream;
	}

	/**
	 * Writes the sync flag for a single id. loadPedidosPendentes lists only rows where this flag
	 * is 0.
	 */
	public Resposta setSincronizado(int id, int sincronizado) throws Exception {
		return Resposta.getResposta(executa("UPDATE TDAV_PRE_VENDA SET SINCRONIZADO=? WHERE ID=?;", sincronizado, id));
	}

	/**
	 * Returns the highest pre-order number in a series, across all companies. COALESCE makes an
	 * empty series return 0, so gravar starts that series at 1.
	 */
	public int getNum(int serie) throws Exception {
		int value = 0;
		query = getRegistros("SELECT COALESCE(MAX(PV.NR_PRE_VENDA), 0) AS NUM FROM TDAV_PRE_VENDA PV WHERE SERIE=?;", serie);
		if (query.next())
			value = query.getInt("NUM");
		closeConnection();
		return value;
		
	}

	/**
	 * Exports this employee's pre-orders in this company as CSV with 23 fields per row, written in
	 * the order of the array below. The parameters are bound as idFun then idEmp, matching the
	 * WHERE clause.
	 */
	public ByteArrayOutputStream loadPedidosVendedor(int idEmp, int idFun)	throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
		query = getRegistros("SELECT "
									+ "PV.NR_PRE_VENDA, "
									+ "PV.SERIE, "
									+ "PV.DT_HR_EMISSAO, "
									+ "PV.DT_HR_PREVISAO_ENTREGA, "
									+ "PV.ID_CLASS_PEDIDO, "
									+ "PV.ID_CLIENTE, "
									+ "PV.NOME_CLIENTE, "
									+ "PV.CPF_CNPJ_CLIENTE, "
									+ "PV.ID_TIPO_PGTO, "
									+ "PV.ID_CONDICAO_PGTO, "
									+ "PV.ID_TABELA_PRECO, "
									+ "PV.ID_TRANSPORTADORA, "
									+ "PV.TIPO_FRETE, "
									+ "PV.TIPO_ENTREGA, "
									+ "PV.VLR_FRETE, "
									+ "PV.VLR_DESCONTO, "
									+ "PV.PER_DESCONTO, "
									+ "PV.VLR_ACRESCIMO, "
									+ "PV.PER_ACRESCIMO, "
									+ "PV.VLR_PRODUTOS, "
									+ "PV.VLR_TOTAL, "
									+ "PV.OBSERVACAO, "
									+ "PV.STATUS FROM TDAV_PRE_VENDA PV "
								+ "WHERE PV.ID_FUNCIONARIO=? AND PV.ID_EMPRESA=?;", idFun, idEmp);
		// Each value is formatted by Funcoes.getFmtValue according to its Tipo. The two percentage
		// columns, PER_DESCONTO and PER_ACRESCIMO, use the currency format like the amounts.
		while (query.next())
			writer.writeRecord(new String[]{Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("NR_PRE_VENDA")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SERIE")),
											Funcoes.getFmtValue(Tipo.DATA_HORA, query.getTimestamp("DT_HR_EMISSAO")),
											Funcoes.getFmtValue(Tipo.DATA_HORA, query.getTimestamp("DT_HR_PREVISAO_ENTREGA")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_CLASS_PEDIDO")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_CLIENTE")),
											Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NOME_CLIENTE")),
											Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CPF_CNPJ_CLIENTE")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_TIPO_PGTO")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_CONDICAO_PGTO")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_TABELA_PRECO")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_TRANSPORTADORA")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("TIPO_FRETE")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("TIPO_ENTREGA")),
											Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_FRETE")),
											Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_DESCONTO")),
											Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("PER_DESCONTO")),
											Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_ACRESCIMO")),
											Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("PER_ACRESCIMO")),
											Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_PRODUTOS")),
											Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_TOTAL")),
											Funcoes.getFmtValue(Tipo.TEXTO, query.getString("OBSERVACAO")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("STATUS"))});
		writer.endRecord();
		writer.close();
		closeConnection();
		return stream;
	}

	/**
	 * Exports the item rows of the pre-order with this number and series, joined through the
	 * header id. Company is not part of the filter.
	 */
	public ByteArrayOutputStream loadItemsPedidos(int numero, int serie) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
		query = getRegistros(""
						+ "SELECT "
							+ "PVI.SEQUENCIAL, "
							+ "PVI.ID_PRODUTO, "
							+ "PVI.CODIGO_BARRAS, "
							+ "PVI.DESCRICAO, "
							+ "PVI.UNIMED, "
							+ "PVI.QTDADE, "
							+ "PVI.VLR_UNIT, "
							+ "PVI.TOTAL_PARCIAL, "
							+ "PVI.CANCELADO "
						+ "FROM TDAV_PRE_VENDAI PVI "
						+ "INNER JOIN TDAV_PRE_VENDA PV ON (PVI.ID_DAV_PRE_VENDA = PV.ID) "
						+ "WHERE PV.NR_PRE_VENDA=? AND PV.SERIE=?;", numero, serie);
		// Quantity uses the QTADE format, while unit price and partial total use the currency
		// format.
		while (query.next())
			writer.writeRecord(new String[]{Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SEQUENCIAL")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_PRODUTO")),
											Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CODIGO_BARRAS")),
											Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESCRICAO")),
											Funcoes.getFmtValue(Tipo.TEXTO, query.getString("UNIMED")),
											Funcoes.getFmtValue(Tipo.QTADE, query.getDouble("QTDADE")),
											Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("VLR_UNIT")),
											Funcoes.getFmtValue(Tipo.MOEDA, query.getDouble("TOTAL_PARCIAL")),
											Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("CANCELADO"))});
		writer.endRecord();
		writer.close();
		closeConnection();
		return stream;
	}

	/**
	 * Same full load as buscarTodos(), limited to one employee.
	 */
	public ArrayList<PedidoVenda> buscarTodos(int idFun) throws Exception {
		ArrayList<PedidoVenda> lista = new ArrayList<PedidoVenda>();
		try {
			query = getRegistros(selectSQL + " WHERE ID_FUNCIONARIO=?", idFun);
			while (query.next()){ lista.add(getObjeto());}
			return lista;
		} finally { closeConnection();	}
	}

	/**
	 * Loads one employee's pre-orders in a series, excluding STATUS 2, with the highest ids first.
	 */
	public ArrayList<PedidoVenda> recuperarPedidos(int codFun, int serie) throws Exception {
		ArrayList<PedidoVenda> lista = new ArrayList<PedidoVenda>();
		try {
			query = getRegistros(selectSQL + " WHERE ID_FUNCIONARIO=? AND SERIE=?  AND (STATUS <> 2) ORDER BY ID DESC ", codFun, serie);
			while (query.next()){ lista.add(getObjeto());}
			return lista;
		} finally { closeConnection();	}
	}

	/**
	 * Returns only the ids, as strings and highest first, of one employee's pre-orders in a series
	 * whose total is above zero. Status is not filtered here.
	 */
	public ArrayList<String> recuperarPedidosID(int codFun, int serie) throws Exception {
		ArrayList<String> lista = new ArrayList<String>();
		try {
			query = getRegistros("SELECT ID FROM TDAV_PRE_VENDA WHERE ID_FUNCIONARIO=? AND SERIE=? AND (VLR_TOTAL > 0) ORDER BY ID DESC ", codFun, serie);
			while (query.next()){ lista.add(query.getString("ID"));}
			return lista;
		} finally { closeConnection();	}
	}
}
