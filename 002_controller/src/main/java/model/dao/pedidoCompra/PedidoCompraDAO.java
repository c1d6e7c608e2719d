/*
 * Loads, lists, saves and deletes purchase orders in TPEDIDO_COMPRA through the inherited
 * ConnectionFactory helpers and their shared query field. Reading an order fills its plain columns
 * from the current row. Supplier, buyer, payment type, payment condition and company are each
 * resolved by a separate lookup through their Business classes. gravar chooses between insert and
 * update by whether ID is 0. getConsulta returns one page of a grid plus the total number of
 * matching rows.
 */
package model.dao.pedidoCompra;

import controller.condicaoPagamento.CondicaoPagamentoBusiness;
import controller.empresa.EmpresaBusiness;
import controller.entidade.EntidadeBusiness;
import controller.tipoPagamento.TipoPagamentoBusiness;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.pedidoCompra.PedidoCompra;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class PedidoCompraDAO extends ConnectionFactory implements ICadastro {

	public PedidoCompraDAO() {

		// The placeholders follow these column lists. insertSQL binds ID first and ID_EMPRESA
		// nineteenth. updateSQL binds the eighteen data columns and then ID last.
		selectSQL = 
			"SELECT ID, DATA_EMISSAO, ID_FORNECEDOR, OBS, ID_TIPO_PAGAMENTO, ID_COND_PAGAMENTO, ID_COMPRADOR, LIBERADO, " +
			"SITUACAO, VLR_PRODUTOS, VLR_SERVICO, VLR_IPI, VLR_SUB_TRIBUTARIA, VLR_TOTAL, VLR_DESCONTO, VLR_ACRESCIMO, " +
	        "VLR_ICMS, CONTATO, ID_EMPRESA FROM TPEDIDO_COMPRA";

		insertSQL = 
				"INSERT INTO TPEDIDO_COMPRA(" +
                "ID, DATA_EMISSAO, ID_FORNECEDOR, OBS, ID_TIPO_PAGAMENTO, " +
                "ID_COND_PAGAMENTO, ID_COMPRADOR, LIBERADO, SITUACAO, VLR_PRODUTOS, " +
                "VLR_SERVICO, VLR_IPI, VLR_SUB_TRIBUTARIA, VLR_TOTAL, VLR_DESCONTO, " +
                "VLR_ACRESCIMO, VLR_ICMS, CONTATO, ID_EMPRESA) " +
                "VALUES(" +
                "?, ?, ?, ?, ?, " +
                "?, ?, ?, ?, ?, " +
                "?, ?, ?, ?, ?, " +
                "?, ?, ?, ?)";

		deleteSQL = "DELETE FROM TPEDIDO_COMPRA WHERE ID=?";

		updateSQL =
				"UPDATE TPEDIDO_COMPRA SET DATA_EMISSAO=?, ID_FORNECEDOR=?, OBS=?, ID_TIPO_PAGAMENTO=?, ID_COND_PAGAMENTO=?, " +
				"ID_COMPRADOR=?, LIBERADO=?, SITUACAO=?, VLR_PRODUTOS=?, VLR_SERVICO=?, VLR_IPI=?, VLR_SUB_TRIBUTARIA=?, VLR_TOTAL=?, " +
				"VLR_DESCONTO=?, VLR_ACRESCIMO=?, VLR_ICMS=?, CONTATO=?, ID_EMPRESA=? WHERE ID=?";
	}

	/*** Retorna um total de registros conforme os parâmetros*/
	public Consulta getConsulta(	int idxPag, 
									int numberRows,
									String campo, 
									String valorBusca) throws Exception {

		Consulta value = new Consulta();

		//Definicao das colunas a serem mostradas na consulta
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();
		// The same list supplies the grid headings and is passed to getObjetos for each row read
		// below.
		colunas.add( new Coluna("ID", "Cod.", Tipo.CODIGO));
		colunas.add( new Coluna("ID_FORNECEDOR", "Fornecedor", Tipo.TEXTO));
		colunas.add( new Coluna("VLR_TOTAL", "Valor Total", Tipo.TEXTO));
		colunas.add( new Coluna("CONTATO", "Contato", Tipo.TEXTO));
		colunas.add( new Coluna("ID_EMPRESA", "Empresa", Tipo.TEXTO));

		value.setColunas(colunas);
		value.setIdxFieldId(0);

		// Filtering needs both campo and valorBusca to be non-empty. Because the query prefixes
		// campo with TPEDIDO_COMPRA, campo should be a bare column name such as OBS.
		try {
		if (!valorBusca.equals("") && !campo.equals("")) {
			//campo entra direto no SQL; aceita apenas nomes de coluna
			if (!campo.matches("[A-Za-z0-9_.]+"))
				throw new IllegalArgumentException("Campo inválido: " + campo);

			// FIRST takes numberRows and SKIP takes idxPag as a row offset: idxPag 30 with
			// numberRows 15 returns rows 31 to 45. The search value is upper-cased and bound with
			// no wildcards added.
			query = getRegistros(
					String.format(
							"SELECT FIRST %s SKIP %s  ID, ID_FORNECEDOR, VLR_TOTAL, CONTATO, ID_EMPRESA FROM TPEDIDO_COMPRA WHERE TPEDIDO_COMPRA.%s like ?",
							numberRows,
							idxPag,
							campo.toUpperCase()),
				valorBusca.toUpperCase());
		} else
			query = getRegistros(
					"SELECT FIRST " + numberRows +
					" SKIP " + idxPag + 
					"" +
					"  ID, ID_FORNECEDOR, VLR_TOTAL, CONTATO, ID_EMPRESA FROM TPEDIDO_COMPRA");

		ArrayList<Linha> registros = new ArrayList<Linha>();

		// Each result row becomes one Linha, read by getObjetos after next() has moved to it.
		while(query.next()){
			Linha linha = new Linha();
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}

		value.setRegistros(registros);

		Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);

		int countRegistros = 0;

		// The count repeats the filter without paging, so the total covers all matches and not
		// just the page. Without a filter, the whole table is counted.
		if (!valorBusca.equals("") && !campo.equals("")){
			query = getRegistros(
					String.format(
							"SELECT COUNT(TPEDIDO_COMPRA.ID) AS CONT FROM TPEDIDO_COMPRA WHERE TPEDIDO_COMPRA.%s like ?",
							campo.toUpperCase()),
					valorBusca.toUpperCase());
			// COUNT always returns one row, so next() is not checked.
			query.next();
			countRegistros = query.getInt("CONT");
		}else
			countRegistros = getCountRegistros("TPEDIDO_COMPRA");

		totalizador.setTotal(countRegistros);
		value.getTotalizadores().add(totalizador);

		return value;
		} finally {
			closeConnection();
		}
	}

	/**
	 * Returns null when no order has that ID. The connection is closed in finally.
	 */
	@Override
	public PedidoCompra buscar(int id) throws Exception{
		try{
			query = getRegistros(selectSQL + " WHERE ID=?", id);

			if (query.next())
				return getObjeto();
			else
				return null;
		}finally{
			closeConnection();
		}
	}

	/**
	 * The row must be positioned by next() and come from selectSQL. Each of the five foreign keys
	 * costs its own buscar call, so loading one order runs five further lookups.
	 */
	@Override
	public PedidoCompra getObjeto() throws Exception{
		PedidoCompra objeto = new PedidoCompra();
		objeto.setId(query.getInt("ID"));
		objeto.setDataEmissao(query.getTimestamp("DATA_EMISSAO"));
		objeto.setFornecedor(new EntidadeBusiness().buscar(query.getInt("ID_FORNECEDOR")));
		objeto.setObs(query.getString("OBS"));
		objeto.setTipoPagamento(new TipoPagamentoBusiness().buscar(query.getInt("ID_TIPO_PAGAMENTO")));
		objeto.setCondicaoPagamento(new CondicaoPagamentoBusiness().buscar(query.getInt("ID_COND_PAGAMENTO")));
		objeto.setComprador(new EntidadeBusiness().buscar(query.getInt("ID_COMPRADOR")));
		objeto.setLiberado(query.getString("LIBERADO"));
		objeto.setSituacao(query.getString("SITUACAO"));
		objeto.setVlrProdutos(query.getDouble("VLR_PRODUTOS"));
		objeto.setVlrServico(query.getDouble("VLR_SERVICO"));
		objeto.setVlrIpi(query.getDouble("VLR_IPI"));
		objeto.setVlrSubTributaria(query.getDouble("VLR_SUB_TRIBUTARIA"));
		objeto.setVlrTotal(query.getDouble("VLR_TOTAL"));
		objeto.setVlrDesconto(query.getDouble("VLR_DESCONTO"));
		objeto.setVlrAcrescimo(query.getDouble("VLR_ACRESCIMO"));
		objeto.setVlrIcms(query.getDouble("VLR_ICMS"));
		objeto.setContato(query.getString("CONTATO"));
		objeto.setEmpresa(new EmpresaBusiness().buscar(query.getInt("ID_EMPRESA")));

		return objeto;
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		// An ID of 0 marks a new order, which gets a key from getID and is inserted; any other ID
		// updates that row. Fornecedor, tipoPagamento, condicaoPagamento, comprador and empresa
		// must all be set, because getId() is called on each of them.
		PedidoCompra objeto = (PedidoCompra)value;

		if (objeto.getId() == 0){
			objeto.setId(getID("TPEDIDO_COMPRA"));

			executa(
					insertSQL,
					objeto.getId(),
					objeto.getDataEmissao(),
					objeto.getFornecedor().getId(),
					objeto.getObs(),
					objeto.getTipoPagamento().getId(),
					objeto.getCondicaoPagamento().getId(),
					objeto.getComprador().getId(),
					objeto.getLiberado(),
					objeto.getSituacao(),
					objeto.getVlrProdutos(),
					objeto.getVlrServico(),
					objeto.getVlrIpi(),
					objeto.getVlrSubTributaria(),
					objeto.getVlrTotal(),
					objeto.getVlrDesconto(),
					objeto.getVlrAcrescimo(),
					objeto.getVlrIcms(),
					objeto.getContato(),
					objeto.getEmpresa().getId()
					);
		} else
			executa(
					updateSQL,
					objeto.getDataEmissao(),
					objeto.getFornecedor().getId(),
					objeto.getObs(),
					objeto.getTipoPagamento().getId(),
					objeto.getCondicaoPagamento().getId(),
					objeto.getComprador().getId(),
					objeto.getLiberado(),
					objeto.getSituacao(),
					objeto.getVlrProdutos(),
					objeto.getVlrServico(),
					objeto.getVlrIpi(),
					objeto.getVlrSubTributaria(),
					objeto.getVlrTotal(),
					objeto.getVlrDesconto(),
					objeto.getVlrAcrescimo(),
					objeto.getVlrIcms(),
					objeto.getContato(),
					objeto.getEmpresa().getId(),
					objeto.getId() //chave primaria (id)
					);


		
		// Success is reported whenever executa returns without throwing; the value executa returns
		// is not used.
		return Resposta.getResposta(true);
	}

	/**
	 * The id is bound as given to the single placeholder in deleteSQL, and the Resposta wraps the
	 * result of executa.
	 */
	@Override
	public Resposta deletar(Object id) throws Exception {
		return Resposta.getResposta(
				executa(deleteSQL, id));
	}

	/**
	 * Loads every order with no paging, running getObjeto and its five lookups once per row. An
	 * empty table gives an empty list, and the connection is closed in finally.
	 */
	@Override
	public ArrayList<PedidoCompra> buscarTodos() throws Exception {
		ArrayList<PedidoCompra> lista = new ArrayList<PedidoCompra>();
		try{
			query = getRegistros(selectSQL);

			while (query.next())
				lista.add(getObjeto());

			return lista;
		}finally{
			closeConnection();
		}
	}
}
