/*
 * Reads and writes the item rows of a customer account in TCONTA_CLIENTEI. It uses the query
 * cursor, SQL fields and executa/getRegistros helpers inherited from ConnectionFactory. Each
 * select fills the shared query field, and getObjeto maps whatever row that cursor is on.
 * Inserting or cancelling an item also recalculates the parent account's totals in TCONTA_CLIENTE
 * through atualizaTotalizadorPai. Each item's product is loaded with its own ViewProdutoDAO
 * lookup.
 */
package model.dao.contaCliente;

import java.util.ArrayList;

import model.business.contaCliente.ContaClienteItem;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.produto.ViewProdutoDAO;

public class ContaClienteItemDAO extends ConnectionFactory implements ICadastro{

	@Override
	public ArrayList<ContaClienteItem> buscar(final int idContaCliente) throws Exception {
		ArrayList<ContaClienteItem> lista = new ArrayList<ContaClienteItem>();
		
		try {
			query = getRegistros("SELECT * FROM TCONTA_CLIENTEI " +
								 " WHERE (STATUS IN (0, 1, 2, 888)) AND " +
								 " (ID_CONTA_CLIENTE=?) " +
								 " ORDER BY SEQUENCIAL;", idContaCliente);
			while(query.next()) {
				lista.add(getObjeto());
			}
			return lista;			
		} finally {
			closeConnection();
		}
	}

	@Override
	public ContaClienteItem getObjeto() throws Exception {
		ContaClienteItem objeto = new ContaClienteItem();
		objeto.setId(query.getInt("ID"));
		objeto.setIdContaCliente(query.getInt("ID_CONTA_CLIENTE"));		
		objeto.setSeq(query.getInt("SEQUENCIAL"));
		// One extra product query runs per item row, keyed by ID_PRODUTO.
		objeto.setProduto(new ViewProdutoDAO().buscar(query.getInt("ID_PRODUTO")));		
		objeto.setVlUnit(query.getDouble("VLR_UNIT"));
		objeto.setQtd(query.getDouble("QTDADE"));
		objeto.setVlTotal(query.getDouble("VLR_TOTAL"));		
		objeto.setComplemento(query.getString("COMPLEMENTO"));
		objeto.setObservacao(query.getString("OBSERVACAO"));
		objeto.setStatus(query.getInt("STATUS"));
		objeto.setCusto(query.getDouble("CUSTO"));
		objeto.setFuncionario(null);		
		objeto.setImpresso(query.getInt("IMPRESSO"));
		objeto.setOperador(query.getString("NOME_OPERADOR"));
		return objeto;
	} 
	
	/**
	 * The id comes from generator GEN_CONTA_CLIENTEI and is written back onto objeto before the
	 * insert, so the caller sees it afterwards. Code, description and unit are copied from the
	 * product into the row, so getProduto() must not be null. ID_REFERENCIA and ID_FUNCIONARIO are
	 * always stored as null.
	 */
	public Resposta inserir(final ContaClienteItem objeto) throws Exception {

		boolean retorno = false;
		insertSQL = "INSERT INTO TCONTA_CLIENTEI ( ID, ID_CONTA_CLIENTE, SEQUENCIAL, ID_PRODUTO, CODIGO_BARRAS, DESCRICAO, UNIDADE, VLR_UNIT, QTDADE, VLR_TOTAL, STATUS, OBSERVACAO, IMPRESSO, ID_REFERENCIA, COMPLEMENTO, NOME_OPERADOR, ID_FUNCIONARIO) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
		objeto.setId(getGenerator("GEN_CONTA_CLIENTEI"));		
		
		retorno = executa(insertSQL, 
							objeto.getId(), 
							objeto.getIdContaCliente(), 
							objeto.getSeq(), 
							objeto.getProduto().getId(), 
							objeto.getProduto().getCodigo(), 
							objeto.getProduto().getDescricao(), 
							objeto.getProduto().getUnidade(), 
							objeto.getVlUnit(), 
							objeto.getQtd(), 
							objeto.getVlTotal(), 
							objeto.getStatus(), 
							objeto.getObservacao(), 
							objeto.getImpresso(), 
							null,
							objeto.getComplemento(),							
							objeto.getOperador(),
							null);
		
		// The returned Resposta reflects only the insert, because the result of this totals update
		// is discarded.
		atualizaTotalizadorPai(objeto.getIdContaCliente());								
		
		return Resposta.getResposta(retorno);
	}

	/**
	 * Updates every column except ID and ID_CONTA_CLIENTE, matched by ID. The argument order must
	 * follow the SET list, with the id last. Parent totals are not recalculated here.
	 */
	public Resposta alterar(final ContaClienteItem objeto) throws Exception {
		updateSQL = "UPDATE TCONTA_CLIENTEI SET SEQUENCIAL = ?, ID_PRODUTO = ?, CODIGO_BARRAS = ?, DESCRICAO = ?, UNIDADE = ?, " +
					"VLR_UNIT = ?, QTDADE = ?, VLR_TOTAL = ?, STATUS = ?, OBSERVACAO = ?, IMPRESSO = ?, " +
					"ID_REFERENCIA = ?, COMPLEMENTO = ?, NOME_OPERADOR = ?, ID_FUNCIONARIO = ? WHERE ID = ?;";	
		
		return Resposta.getResposta(executa(updateSQL,
									objeto.getSeq(), 
									objeto.getProduto().getId(), 
									objeto.getProduto().getCodigo(), 
									objeto.getProduto().getDescricao(), 
									objeto.getProduto().getUnidade(), 
									objeto.getVlUnit(), 
									objeto.getQtd(), 
									objeto.getVlTotal(), 
									objeto.getStatus(), 
									objeto.getObservacao(), 
									objeto.getImpresso(), 
									null,
									objeto.getComplemento(),									
									objeto.getOperador(),
									null,
									objeto.getId()));

	}
	
	/**
	 * Matches on both account and item id, so an item id belonging to another account changes
	 * nothing. Items set to IMPRESSO=1 no longer appear in getListaDepto.
	 */
	public Resposta mudaEstadoImpress(final int idConta,final int idItem) throws Exception {
		return Resposta.getResposta(executa("UPDATE TCONTA_CLIENTEI SET IMPRESSO=1 " +
									"WHERE ID_CONTA_CLIENTE=? AND ID=?;", idConta, idItem));
	}
			
	/**
	 * Cancels by sequence number, setting STATUS 1 on every row of the account with that
	 * SEQUENCIAL. The totals sum counts only STATUS 0 and 2, so cancelled items drop out of it.
	 * The returned Resposta reflects only the totals update, because retorno is overwritten.
	 */
	public Resposta cancelaItem(final int idConta, final int seq) throws Exception {
		boolean retorno = false;

		retorno = executa("UPDATE TCONTA_CLIENTEI CCI SET CCI.STATUS=1 WHERE CCI.ID_CONTA_CLIENTE=? AND CCI.SEQUENCIAL=?;", idConta, seq);
		retorno = atualizaTotalizadorPai(idConta);		

		return Resposta.getResposta(retorno);
	}
	
	/**
	 * The order of the two updates matters, because VLR_TOTAL is built from the VLR_PRODUTOS the
	 * first update just stored. Example: active items of 10.00 and 5.50 plus a cancelled 3.00,
	 * VLR_ACRESCIMO 2.00 and VLR_DESCONTO null give VLR_PRODUTOS 15.50 and VLR_TOTAL 17.50. With
	 * no active items, SUM yields null and so does VLR_TOTAL. Both updates set the account STATUS
	 * to 1.
	 */
	private boolean atualizaTotalizadorPai(final int idConta) throws Exception {
		boolean retorno = false;
		retorno = executa("UPDATE TCONTA_CLIENTE CC " +
				  "SET CC.STATUS = 1, CC.VLR_PRODUTOS = (SELECT SUM(CCI.VLR_TOTAL) " +
				  "FROM TCONTA_CLIENTEI CCI " +
				  "WHERE CCI.STATUS IN (0, 2) AND CCI.ID_CONTA_CLIENTE = ?) " +
				  "WHERE (CC.ID = ?);", idConta, idConta);
	
		retorno = executa("UPDATE TCONTA_CLIENTE CC " +
						  "SET CC.STATUS = 1, CC.VLR_TOTAL = (CC.VLR_PRODUTOS + COALESCE(CC.VLR_ACRESCIMO, 0) - COALESCE(CC.VLR_DESCONTO, 0)) " + 
						  " WHERE (CC.ID = ?);", idConta);
		return retorno;
	}	

	/**
	 * Lists the account's unprinted items with STATUS 0 or 2 whose base product, reached through
	 * TPRODUTOS_EMPRESA, belongs to department idDepto. Only the selected columns are filled, so
	 * value fields such as vlUnit and vlTotal keep their defaults.
	 */
	public ArrayList<ContaClienteItem> getListaDepto(int idConta, final int idDepto) throws Exception {
		ArrayList <ContaClienteItem> lista = new ArrayList<ContaClienteItem>();
		
		
		try {
		query = getRegistros("SELECT CCI.ID, CCI.SEQUENCIAL, CCI.ID_PRODUTO, CCI.COMPLEMENTO, CCI.QTDADE, CCI.STATUS, CCI.NOME_OPERADOR, CCI.IMPRESSO " +
							" FROM TCONTA_CLIENTEI CCI INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID = CCI.ID_PRODUTO) INNER JOIN TPRODUTOS P ON (P.ID = PE.ID_PRODUTO) " +
							" LEFT JOIN TDEPARTAMENTO D ON (D.ID = P.ID_DEPARTAMENTO) WHERE ((CCI.STATUS = 0) OR (CCI.STATUS = 2)) AND P.ID_DEPARTAMENTO = ? AND CCI.ID_CONTA_CLIENTE = ? AND CCI.IMPRESSO=0 ORDER BY CCI.SEQUENCIAL ASC", idDepto, idConta );
		
		while (query.next()) {
			ContaClienteItem value = new ContaClienteItem();
			value.setId(query.getInt("ID"));
			value.setSeq(query.getInt("SEQUENCIAL"));
			value.setProduto((new ViewProdutoDAO()).buscar(query.getInt("ID_PRODUTO")));			
			value.setQtd(query.getDouble("QTDADE"));
			value.setComplemento(query.getString("COMPLEMENTO"));
			value.setStatus(query.getInt("STATUS"));			
			value.setImpresso(query.getInt("IMPRESSO"));		
			value.setOperador(query.getString("NOME_OPERADOR"));
			lista.add(value);
		}
		return lista;
		} finally {
			closeConnection();
		}
	}
	
	@Override
	public Resposta deletar(final Object id) throws Exception {
		return null;
	}	
	
	@Override
	public Resposta gravar(Object value) throws Exception {		
		return null;
	}

	@Override
	public ArrayList<?> buscarTodos() throws Exception {
		return null;
	}
	

}
