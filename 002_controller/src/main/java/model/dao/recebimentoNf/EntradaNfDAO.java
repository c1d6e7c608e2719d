/*
 * Maps incoming invoices between TENTRADA_NF and EntradaNf: a paged, filterable listing with a row
 * count, lookup by id, full listing, save and delete. The constructor builds all SQL from CAMPOS,
 * and valores() yields the values in that same order. Insert binds the id followed by those
 * values; update binds the values followed by the id. Reads leave rows in the inherited query
 * field, and getObjeto converts the current one. Each read closes the connection in finally.
 */
package model.dao.recebimentoNf;

import java.util.ArrayList;

import model.business.cfop.NaturezaOperacao;
import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.emissaoNf.OperacaoNf;
import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.financeiro.Conta;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.recebimentoNf.EntradaNf;
import model.business.resposta.Resposta;
import model.business.tipoPagamento.TipoPagamento;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

/**
 * Its ICadastro methods take value and id as Object; gravar casts the value to EntradaNf.
 */
public class EntradaNfDAO extends ConnectionFactory implements ICadastro{

	// Column order of the data fields; valores() returns the values in this same order.
	private static final String CAMPOS = "ID_EMPRESA, SERIE_NF, NUMERO_NF, ID_CFOP, ID_FORNECEDOR, DT_HR_EMISSAO, DT_HR_SAIDA, ID_VENDEDOR, VLR_BASE_ICMS, VLR_ICMS, VLR_BASE_ICMS_SUB, VLR_ICMS_SUB, VLR_FRETE, VLR_SEGURO, VLR_OUTRAS_DESP_ACESS, VLR_IPI, VLR_TOTAL_PRODUTO, VLR_TOTAL_NOTA, ID_TRANSPORTADORA, TIPO_FRETE, PLACA, QTDADE, ESPECIE, MARCA, NUMERO, PESO_LIQUIDO, PESO_BRUTO, ID_TIPO_PAGAMENTO, ID_CONDICAO_PGTO, ID_CONTA, ID_HISTORICO_FINANCEIRO, OBS1, OBS2, OBS3, OBS4, OBS5, OBS6, VLR_BASE_IPI, VLR_PIS, VLR_COFINS, VLR_PIS_SUB, VLR_COFINS_SUB, COD_MODELO, VLR_DESCONTO, VLR_SERVICO_NT, VLR_TERCEIROS, COD_CONS, ID_TIPO_OPERACAO, ID_CONTA_CONTABIL, CHAVE_NFE, VLR_DESP_TRIB, CONFIRMADO_RECEBIMENTO";

	/**
	 * In updateSQL, replace(",", "=?,") turns "A, B" into "A=?, B" and the trailing "=?" closes
	 * the last column, giving SET ID_EMPRESA=?, SERIE_NF=?, and so on up to
	 * CONFIRMADO_RECEBIMENTO=? WHERE ID=?.
	 */
	public EntradaNfDAO() {
		selectSQL = "SELECT ID, " + CAMPOS + " FROM TENTRADA_NF";
		// split(",") counts 52 columns, so the statement gets "?" plus 52 more, 53 placeholders
		// with ID first.
		insertSQL = "INSERT INTO TENTRADA_NF(ID, " + CAMPOS + ") VALUES(?" + ", ?".repeat(CAMPOS.split(",").length) + ")";
		deleteSQL = "DELETE FROM TENTRADA_NF WHERE ID=?";
		// ID is the last placeholder, after every data column.
		updateSQL = "UPDATE TENTRADA_NF SET " + CAMPOS.replace(",", "=?,") + "=? WHERE ID=?";
	}

	// The column name is placed into the SQL text, so only plain identifiers are accepted
	private static String validarCampo(String campo) {
		// Letters, digits, underscore and dot pass; anything else, such as "NUMERO_NF DESC" with
		// its space, throws IllegalArgumentException before any SQL runs.
		if (!campo.matches("[A-Za-z0-9_.]+"))
			throw new IllegalArgumentException("Campo invalido: " + campo);
		// Returned upper-cased, so "serie_nf" becomes SERIE_NF.
		return campo.toUpperCase();
	}

	/**
	 * Builds one page of the list: four columns with ID as the row key (index 0), then a page
	 * query and a count under the same filter. idxPag goes to SKIP, so it counts rows, not pages:
	 * idxPag 20 with numberRows 10 returns rows 21 to 30.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<>();
		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
		colunas.add(new Coluna("SERIE_NF", "Série", Tipo.TEXTO));
		colunas.add(new Coluna("NUMERO_NF", "Número", Tipo.INTEIRO));
		colunas.add(new Coluna("VLR_TOTAL_NOTA", "Total", Tipo.MOEDA));
		value.setColunas(colunas);
		value.setIdxFieldId(0);

		String where = "";
		// The filter is applied only when both column and value are non-empty; if either is empty
		// every row is listed. Both must be non-null.
		if (!valorBusca.equals("") && !campo.equals(""))
			where = String.format(" WHERE %s like ?", validarCampo(campo));
		// The value is upper-cased before matching, and the same params array, null when
		// unfiltered, serves both queries.
		Object[] params = where.equals("") ? null : new Object[] { valorBusca.toUpperCase() };

		try {
		// FIRST and SKIP are Firebird's row limit and offset; both ints go into the text as
		// numbers.
		query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag + " ID, SERIE_NF, NUMERO_NF, VLR_TOTAL_NOTA FROM TENTRADA_NF" + where, params);
		ArrayList<Linha> registros = new ArrayList<>();
		while (query.next()) {
			Linha linha = new Linha();
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}
		value.setRegistros(registros);
		Totalizador totalizador = new Totalizador();
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);
		// Same filter as the page query, so the total matches the rows listed.
		query = getRegistros("SELECT COUNT(ID) AS CONT FROM TENTRADA_NF" + where, params);
		// COUNT with no GROUP BY always yields exactly one row, so next() needs no check.
		query.next();
		totalizador.setTotal(query.getInt("CONT"));
		value.getTotalizadores().add(totalizador);
		} finally {
			// Closes the connection of both queries, also when either of them throws.
			closeConnection();
		}
		return value;
	}

	@Override
	public EntradaNf buscar(int id) throws Exception {
		try {
			// Loads every column of CAMPOS plus ID, which getObjeto needs.
			query = getRegistros(selectSQL + " WHERE ID=?", id);
			if (!query.next()) {
				return null;
			} else return getObjeto();
		} finally {
			closeConnection();
		}
	}

	/**
	 * Fills the current row of query; related records come back as objects holding only their
	 * id (0 when the column is NULL).
	 */
	@Override
	public EntradaNf getObjeto() throws Exception {
		EntradaNf objeto = new EntradaNf();
		// getInt and getDouble return 0 for NULL, while getString and getTimestamp return null, so
		// absent numbers read as zero.
		objeto.setId(query.getInt("ID"));
		objeto.setEmpresa(new Empresa());
		objeto.getEmpresa().setId(query.getInt("ID_EMPRESA"));
		objeto.setSerieNf(query.getString("SERIE_NF"));
		objeto.setNumeroNf(query.getInt("NUMERO_NF"));
		objeto.setCfop(new NaturezaOperacao());
		objeto.getCfop().setId(query.getInt("ID_CFOP"));
		// Supplier, seller and carrier are built through ViewEntidade's id constructor instead of
		// setId.
		objeto.setFornecedor(new ViewEntidade(query.getInt("ID_FORNECEDOR")));
		objeto.setDtHrEmissao(query.getTimestamp("DT_HR_EMISSAO"));
		objeto.setDtHrSaida(query.getTimestamp("DT_HR_SAIDA"));
		objeto.setVendedor(new ViewEntidade(query.getInt("ID_VENDEDOR")));
		objeto.setVlrBaseIcms(query.getDouble("VLR_BASE_ICMS"));
		objeto.setVlrIcms(query.getDouble("VLR_ICMS"));
		objeto.setVlrBaseIcmsSub(query.getDouble("VLR_BASE_ICMS_SUB"));
		objeto.setVlrIcmsSub(query.getDouble("VLR_ICMS_SUB"));
		objeto.setVlrFrete(query.getDouble("VLR_FRETE"));
		objeto.setVlrSeguro(query.getDouble("VLR_SEGURO"));
		objeto.setVlrOutrasDespAcess(query.getDouble("VLR_OUTRAS_DESP_ACESS"));
		objeto.setVlrIpi(query.getDouble("VLR_IPI"));
		objeto.setVlrTotalProduto(query.getDouble("VLR_TOTAL_PRODUTO"));
		objeto.setVlrTotalNota(query.getDouble("VLR_TOTAL_NOTA"));
		objeto.setTransportadora(new ViewEntidade(query.getInt("ID_TRANSPORTADORA")));
		objeto.setTipoFrete(query.getInt("TIPO_FRETE"));
		objeto.setPlaca(query.getString("PLACA"));
		objeto.setQtdade(query.getDouble("QTDADE"));
		objeto.setEspecie(query.getString("ESPECIE"));
		objeto.setMarca(query.getString("MARCA"));
		objeto.setNumero(query.getInt("NUMERO"));
		objeto.setPesoLiquido(query.getDouble("PESO_LIQUIDO"));
		objeto.setPesoBruto(query.getDouble("PESO_BRUTO"));
		objeto.setTipoPagamento(new TipoPagamento());
		objeto.getTipoPagamento().setId(query.getInt("ID_TIPO_PAGAMENTO"));
		objeto.setCondicaoPgto(new CondicaoPagamento());
		objeto.getCondicaoPgto().setId(query.getInt("ID_CONDICAO_PGTO"));
		objeto.setConta(new Conta());
		objeto.getConta().setId(query.getInt("ID_CONTA"));
		objeto.setHistoricoFinanceiro(new HistoricoFinanceiro());
		objeto.getHistoricoFinanceiro().setId(query.getInt("ID_HISTORICO_FINANCEIRO"));
		objeto.setObs1(query.getString("OBS1"));
		objeto.setObs2(query.getString("OBS2"));
		objeto.setObs3(query.getString("OBS3"));
		objeto.setObs4(query.getString("OBS4"));
		objeto.setObs5(query.getString("OBS5"));
		objeto.setObs6(query.getString("OBS6"));
		objeto.setVlrBaseIpi(query.getDouble("VLR_BASE_IPI"));
		objeto.setVlrPis(query.getDouble("VLR_PIS"));
		objeto.setVlrCofins(query.getDouble("VLR_COFINS"));
		objeto.setVlrPisSub(query.getDouble("VLR_PIS_SUB"));
		objeto.setVlrCofinsSub(query.getDouble("VLR_COFINS_SUB"));
		objeto.setCodModelo(query.getString("COD_MODELO"));
		objeto.setVlrDesconto(query.getDouble("VLR_DESCONTO"));
		objeto.setVlrServicoNt(query.getDouble("VLR_SERVICO_NT"));
		objeto.setVlrTerceiros(query.getDouble("VLR_TERCEIROS"));
		objeto.setCodCons(query.getString("COD_CONS"));
		objeto.setTipoOperacao(new OperacaoNf());
		objeto.getTipoOperacao().setId(query.getInt("ID_TIPO_OPERACAO"));
		// The one foreign key kept as a bare int rather than wrapped in an object.
		objeto.setIdContaContabil(query.getInt("ID_CONTA_CONTABIL"));
		objeto.setChaveNfe(query.getString("CHAVE_NFE"));
		objeto.setVlrDespTrib(query.getDouble("VLR_DESP_TRIB"));
		objeto.setConfirmadoRecebimento(query.getInt("CONFIRMADO_RECEBIMENTO"));
		return objeto;
	}

	/**
	 * The values of CAMPOS, in its order. EntradaNf leaves its related objects null until set, so
	 * an unset one is written as NULL.
	 */
	private static Object[] valores(EntradaNf o) {
		// The order must match CAMPOS exactly, 52 entries with idContaContabil at position 49;
		// adding a column means editing both, or values land in the wrong columns.
		return new Object[] { o.getEmpresa() == null ? null : o.getEmpresa().getId(), o.getSerieNf(), o.getNumeroNf(),
				o.getCfop() == null ? null : o.getCfop().getId(), o.getFornecedor() == null ? null : o.getFornecedor().getId(),
				o.getDtHrEmissao(), o.getDtHrSaida(), o.getVendedor() == null ? null : o.getVendedor().getId(),
				o.getVlrBaseIcms(), o.getVlrIcms(), o.getVlrBaseIcmsSub(), o.getVlrIcmsSub(), o.getVlrFrete(), o.getVlrSeguro(),
				o.getVlrOutrasDespAcess(), o.getVlrIpi(), o.getVlrTotalProduto(), o.getVlrTotalNota(),
				o.getTransportadora() == null ? null : o.getTransportadora().getId(), o.getTipoFrete(), o.getPlaca(), o.getQtdade(),
				o.getEspecie(), o.getMarca(), o.getNumero(), o.getPesoLiquido(), o.getPesoBruto(),
				o.getTipoPagamento() == null ? null : o.getTipoPagamento().getId(),
				o.getCondicaoPgto() == null ? null : o.getCondicaoPgto().getId(), o.getConta() == null ? null : o.getConta().getId(),
				o.getHistoricoFinanceiro() == null ? null : o.getHistoricoFinanceiro().getId(), o.getObs1(), o.getObs2(), o.getObs3(),
				o.getObs4(), o.getObs5(), o.getObs6(), o.getVlrBaseIpi(), o.getVlrPis(), o.getVlrCofins(), o.getVlrPisSub(),
				o.getVlrCofinsSub(), o.getCodModelo(), o.getVlrDesconto(), o.getVlrServicoNt(), o.getVlrTerceiros(), o.getCodCons(),
				o.getTipoOperacao() == null ? null : o.getTipoOperacao().getId(), o.getIdContaContabil(), o.getChaveNfe(),
				o.getVlrDespTrib(), o.getConfirmadoRecebimento() };
	}

	@Override
	public Resposta gravar(Object value) throws Exception {
		// A value that is not an EntradaNf fails here with ClassCastException.
		EntradaNf objeto = (EntradaNf) value;
		Object[] valores = valores(objeto);
		// One slot more than the 52 values, for the id.
		Object[] parametros = new Object[valores.length + 1];
		// An id of 0 marks a new invoice: the new id is stored on the object and bound first; on
		// update the id goes last, for the WHERE clause.
		if (objeto.getId() == 0) {
			objeto.setId(getID("TENTRADA_NF"));
			parametros[0] = objeto.getId();
			// The values fill slots 1 to 52 behind the id, matching the INSERT column list.
			System.arraycopy(valores, 0, parametros, 1, valores.length);
			executa(insertSQL, parametros);
		} else {
			// The values fill slots 0 to 51, and slot 52 takes the id for WHERE ID=?.
			System.arraycopy(valores, 0, parametros, 0, valores.length);
			parametros[valores.length] = objeto.getId();
			executa(updateSQL, parametros);
		}
		// The result is always a success Resposta; a failure can only reach the caller as an
		// exception from executa.
		return Resposta.getResposta(true);
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		// Unlike gravar, the Resposta carries executa's own result, and the id is bound as given.
		return Resposta.getResposta(executa(deleteSQL, id));
	}

	@Override
	public ArrayList<EntradaNf> buscarTodos() throws Exception {
		// Reads every row, unfiltered and unordered, as full objects; an empty table gives an
		// empty list.
		ArrayList<EntradaNf> lista = new ArrayList<>();
		try {
			query = getRegistros(selectSQL);
			while (query.next())
				lista.add(getObjeto());
		} finally {
			closeConnection();
		}
		return lista;
	}
}
