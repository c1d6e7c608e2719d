/*
 * Reads and writes entity records in TENTIDADE, and builds each one together with its region,
 * addresses, contacts, additional data and employee data through the sibling DAOs. The constructor
 * puts the SQL texts into fields inherited from ConnectionFactory. Each query leaves its result
 * set in the inherited query field. getObjeto reads the current row of that result set, so it only
 * works after a successful next() and before closeConnection. Saving is an upsert keyed on
 * CNPJ_CPF: the id is looked up by document, the main row is inserted or updated, and then the
 * child DAOs save their data under that id.
 */
package model.dao.entidade;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.entidade.Entidade;
import model.business.entidade.ViewEntidade;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.regiao.RegiaoDAO;

/**
 * Each instance holds its own SQL texts, and every public read closes the connection in a finally
 * block, so an instance can be reused for the next call.
 */
public class EntidadeDAO extends ConnectionFactory implements ICadastro {

	public EntidadeDAO() {
		// 44 columns and 44 placeholders; the argument list in gravar must follow exactly this
		// column order, with ID first.
		insertSQL = "INSERT INTO TENTIDADE " +
					"(ID, NOME_RAZAO, NOME_FANTASIA, CNPJ_CPF, IE_RG, IM, HOME_PAGE, " + //1
					"CLIENTE, FORNECEDOR, TRANSPORTADOR, FUNCIONARIO, SUFRAMA, ID_RAMO_ATIVIDADE, " + //2
					"SITUACAO, REPRESENTANTE, FORMA_TRIBUTACAO, DATACADASTRO, ID_REGIAO, " + //3
					"ID_REPRESENTANTE, ID_TIPO_PAGAMENTO, ID_CONDICAO_PGTO, ID_TABELA_PRECO, " + //4
					"ID_TRANSPORTADORA_COMPRA, ID_TRANSPORTADORA_VENDA, TIPO_FRETE_COMPRA, TIPO_FRETE_VENDA, " + //5
					"PERC_COMISSAO_VENDA, OBS, PERC_COMISSAO_BAIXA, ID_CLASS_ENTIDADE, DATA_ATUALIZACAO, PERIODICIDADE_CONTATO, " + //6
					"NR_CTPS, MOTORISTA, CNH, TIPO_CNH, VALIDADE_CNH, " + //7
					"ID_CONTABILIDADE, CODIGO, CONTABILIDADE, OUTROS, PERC_COMISSAO_BAIXA_APRAZO, " //8
					+ "PC_DESCONTO_PADRAO, DIA_VENCTO_PADRAO) " + //9
					"VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " + //10
					"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"; //11
		// 43 SET placeholders followed by the WHERE ID, so ID is bound as the 44th and last
		// argument, unlike the insert where it comes first.
		updateSQL = "UPDATE TENTIDADE SET " +
					"NOME_RAZAO=?, NOME_FANTASIA=?, CNPJ_CPF=?, IE_RG=?, IM=?, HOME_PAGE=?, " + //1
					"CLIENTE=?, FORNECEDOR=?, TRANSPORTADOR=?, FUNCIONARIO=?, SUFRAMA=?, ID_RAMO_ATIVIDADE=?, " + //2
					"SITUACAO=?, REPRESENTANTE=?, FORMA_TRIBUTACAO=?, DATACADASTRO=?, ID_REGIAO=?, " + //3
					"ID_REPRESENTANTE=?, ID_TIPO_PAGAMENTO=?, ID_CONDICAO_PGTO=?, ID_TABELA_PRECO=?, " + //4
					"ID_TRANSPORTADORA_COMPRA=?, ID_TRANSPORTADORA_VENDA=?, TIPO_FRETE_COMPRA=?, TIPO_FRETE_VENDA=?, " + //5
					"PERC_COMISSAO_VENDA=?, OBS=?, PERC_COMISSAO_BAIXA=?, ID_CLASS_ENTIDADE=?, DATA_ATUALIZACAO=?, PERIODICIDADE_CONTATO=?, " + //6
					"NR_CTPS=?, MOTORISTA=?, CNH=?, TIPO_CNH=?, VALIDADE_CNH=?, " + //7
					"ID_CONTABILIDADE=?, CODIGO=?, CONTABILIDADE=?, OUTROS=?, PERC_COMISSAO_BAIXA_APRAZO=?, " + //8
					"PC_DESCONTO_PADRAO=?, DIA_VENCTO_PADRAO=? " + //9
					"WHERE ID=?;"; //10
		deleteSQL = "DELETE FROM TENTIDADE WHERE ID=?;";
		// Has no WHERE clause so buscarTodos can use it as is; it lists the same 44 columns that
		// getObjeto reads by name.
		selectSQL = "SELECT " +
					"ID, NOME_RAZAO, NOME_FANTASIA, CNPJ_CPF, IE_RG, IM, HOME_PAGE, " + //1
					"CLIENTE, FORNECEDOR, TRANSPORTADOR, FUNCIONARIO, SUFRAMA, ID_RAMO_ATIVIDADE, " + //2
					"SITUACAO, REPRESENTANTE, FORMA_TRIBUTACAO, DATACADASTRO, ID_REGIAO, " + //3
					"ID_REPRESENTANTE, ID_TIPO_PAGAMENTO, ID_CONDICAO_PGTO, ID_TABELA_PRECO, " + //4
					"ID_TRANSPORTADORA_COMPRA, ID_TRANSPORTADORA_VENDA, TIPO_FRETE_COMPRA, TIPO_FRETE_VENDA, " + //5
					"PERC_COMISSAO_VENDA, OBS, PERC_COMISSAO_BAIXA, ID_CLASS_ENTIDADE, DATA_ATUALIZACAO, PERIODICIDADE_CONTATO, " + //6
					"NR_CTPS, MOTORISTA, CNH, TIPO_CNH, VALIDADE_CNH, " + //7
					"ID_CONTABILIDADE, CODIGO, CONTABILIDADE, OUTROS, PERC_COMISSAO_BAIXA_APRAZO, " //8
					+ "PC_DESCONTO_PADRAO, DIA_VENCTO_PADRAO " + //9
					"FROM TENTIDADE"; //10
	}
	
	/**
	 * Loads every row and builds each through getObjeto. An empty table gives an empty list, not
	 * null.
	 */
	@Override
	public ArrayList<Entidade> buscarTodos() throws Exception {
		ArrayList<Entidade> lista = new ArrayList<Entidade>();
		try {
			query = getRegistros(selectSQL); 
			while (query.next()) {
				lista.add(getObjeto());
			}
		} finally {
			closeConnection();
		}
		return lista;
	}

	/**
	 * Uses SELECT *, so getObjeto finds all its column names. Returns null when no row has this
	 * id; a SQL error propagates after the connection is closed.
	 */
	@Override
	public Entidade buscar(
		int id
	) throws Exception {
		try {
			query = getRegistros("SELECT * FROM TENTIDADE WHERE ID=?;",id);
			if (query.next()){
				return getObjeto();	
			} else {
				return null;
			}
		} finally {
			closeConnection();
		}
	}
	/**
	 * Each call also runs one lookup for the region and four child lookups through separate DAO
	 * instances, so buscarTodos costs several queries per row.
	 */
	@Override
	public Entidade getObjeto() throws Exception {
		Entidade objeto = new Entidade();
		objeto.setId(query.getInt("ID")); //1
		objeto.setNomeRazao(query.getString("NOME_RAZAO")); //2
		objeto.setNomeFant(query.getString("NOME_FANTASIA")); //3
		objeto.setCpfCnpj(query.getString("CNPJ_CPF")); //4
		objeto.setRgIe(query.getString("IE_RG")); //5
		objeto.setIm(query.getString("IM")); //6
		objeto.setHomePage(query.getString("HOME_PAGE")); //7
		objeto.setEhCliente(query.getInt("CLIENTE")); //8
		objeto.setEhFornecedor(query.getInt("FORNECEDOR")); //9
		objeto.setEhTransportadora(query.getInt("TRANSPORTADOR")); //10
		objeto.setEhFuncionario(query.getInt("FUNCIONARIO")); //11
		objeto.setSuframa(query.getString("SUFRAMA")); //12
		objeto.setIdRamoAtividade(query.getInt("ID_RAMO_ATIVIDADE")); //13
		objeto.setSituacao(query.getInt("SITUACAO")); //14
		objeto.setEhRepresentante(query.getInt("REPRESENTANTE")); //15
		objeto.setFormaTributacao(query.getInt("FORMA_TRIBUTACAO")); //16
		objeto.setDtCad(query.getTimestamp("DATACADASTRO")); //17
		// An ID_REGIAO that is NULL is read by getInt as 0, and that 0 is what gets passed to
		// RegiaoDAO.buscar.
		objeto.setRegiao(new RegiaoDAO().buscar(query.getInt("ID_REGIAO"))); //18
		objeto.setIdRepresentante(query.getInt("ID_REPRESENTANTE")); //19
		objeto.setIdTipoPagto(query.getInt("ID_TIPO_PAGAMENTO")); //20
		objeto.setIdCondPagto(query.getInt("ID_CONDICAO_PGTO")); //21
		objeto.setIdTabPreco(query.getInt("ID_TABELA_PRECO")); //22
		objeto.setIdTranspCompra(query.getInt("ID_TRANSPORTADORA_COMPRA")); //23
		objeto.setIdTranspVenda(query.getInt("ID_TRANSPORTADORA_VENDA")); //24
		objeto.setTipoFreteCompra(query.getInt("TIPO_FRETE_COMPRA")); //25
		objeto.setTipoFreteVenda(query.getInt("TIPO_FRETE_VENDA")); //26
		objeto.setPercComissaoVenda(query.getDouble("PERC_COMISSAO_VENDA")); //27
		objeto.setObs(query.getString("OBS")); //28
		objeto.setPercComissaoBaixa(query.getDouble("PERC_COMISSAO_BAIXA")); //29
		objeto.setIdClassEntidade(query.getInt("ID_CLASS_ENTIDADE")); //30
		objeto.setDtAtualizacao(query.getTimestamp("DATA_ATUALIZACAO")); //31
		objeto.setPeriodicidadeContato(query.getInt("PERIODICIDADE_CONTATO")); //32
		objeto.setNrCtps(query.getString("NR_CTPS")); //33
		objeto.setEhMotorista(query.getInt("MOTORISTA")); //34
		objeto.setCnh(query.getString("CNH")); //35
		objeto.setTipoCnh(query.getString("TIPO_CNH")); //36
		objeto.setValidadeCnh(query.getDate("VALIDADE_CNH")); //37
		objeto.setIdContabilidade(query.getInt("ID_CONTABILIDADE")); //38
		objeto.setCodigo(query.getString("CODIGO")); //39
		objeto.setEhContabilidade(query.getInt("CONTABILIDADE")); //40
		objeto.setEhOutros(query.getInt("OUTROS")); //41
		objeto.setPercComissaoBaixaAprazo(query.getDouble("PERC_COMISSAO_BAIXA_APRAZO")); //42
		objeto.setPcDescontoPadrao(query.getDouble("PC_DESCONTO_PADRAO")); //43
		objeto.setDiaVenctoPadrao(query.getInt("DIA_VENCTO_PADRAO")); //44
		
		// The children are loaded by the id read just above, so setId must stay before these
		// calls.
		objeto.setEnderecos(new EntidadeEnderecoDAO().buscar(objeto.getId()));
		objeto.setContatos(new EntidadeContatoDAO().buscar(objeto.getId()));
		objeto.setEntidadeAdicional(new EntidadeAdicionalDAO().buscar(objeto.getId()));
		objeto.setEntidadeFuncionario(new EntidadeFuncionarioDAO().buscar(objeto.getId()));
		return objeto;
	}

	@Override
	public Resposta deletar(
		Object id
	) {
		return Resposta.getResposta(false);
	}

	/**
	 * Altera o status da entidade no banco de dados
	 * @param idEntidade int
	 * @param status int
	 * @return Resposta
	 */
	public Resposta mudarStatus(
		int idEntidade,
		int status
	) {
		// Only SITUACAO changes. A SQLException is caught and turned into a failed Resposta
		// carrying the message, so callers get no exception.
		try {
			return Resposta.getResposta(executa("UPDATE TENTIDADE SET SITUACAO=? WHERE ID=?;",status,idEntidade));
		} catch (SQLException e) {
			e.printStackTrace();
			return Resposta.getResposta(false,e.getMessage());
		}  		
	}

	/**
	 * Converts the view object and hands it to the Entidade overload below.
	 */
	public Resposta gravar(ViewEntidade value) throws Exception{		
		return gravar(value.toEntidade());
	}
	
	@Override
	public Resposta gravar(Object value) throws Exception {
		return null;
	}
	
	/**
	 * Any id already on objeto is discarded. The id always comes from the CNPJ_CPF lookup, so a
	 * second save of the same document updates instead of duplicating.
	 */
	public Resposta gravar(
		Entidade objeto
	) throws Exception {
		// Example: if CNPJ_CPF already belongs to row 15, the id becomes 15 and the update branch
		// runs; if no row matches, it becomes 0 and a new row is inserted.
		objeto.setId(getIdEntidadeDOC(objeto.getCpfCnpj()));
		if (objeto.getId() == 0) {
			// Takes the next value of the GEN_ENTIDADE generator before the insert, because the
			// insert binds ID explicitly.
			objeto.setId(getGenerator("GEN_ENTIDADE"));
			// Foreign-key ids equal to 0 are bound as SQL NULL, so "not chosen" is stored as NULL
			// rather than as a reference to id 0. getRegiao() must not be null here, or this
			// throws before any SQL runs.
			executa(insertSQL,
					objeto.getId(), objeto.getNomeRazao(), objeto.getNomeFant(), objeto.getCpfCnpj(), objeto.getRgIe(), objeto.getIm(), objeto.getHomePage(), //1
					objeto.getEhCliente(), objeto.getEhFornecedor(), objeto.getEhTransportadora(), objeto.getEhFuncionario(), objeto.getSuframa(), (objeto.getIdRamoAtividade() == 0 ? null : objeto.getIdRamoAtividade()), //2
					objeto.getSituacao(), objeto.getEhRepresentante(), objeto.getFormaTributacao(), objeto.getDtCad(), (objeto.getRegiao().getId() == 0 ? null : objeto.getRegiao().getId()), //3
					(objeto.getIdRepresentante() == 0 ? null : objeto.getIdRepresentante()), (objeto.getIdTipoPagto() == 0 ? null : objeto.getIdTipoPagto()), (objeto.getIdCondPagto() == 0 ? null : objeto.getIdCondPagto()), (objeto.getIdTabPreco() == 0 ? null : objeto.getIdTabPreco()), //4
					(objeto.getIdTranspCompra() == 0 ? null : objeto.getIdTranspCompra()), (objeto.getIdTranspVenda() == 0 ? null : objeto.getIdTranspVenda()), objeto.getTipoFreteCompra(), objeto.getTipoFreteVenda(), //5
					objeto.getPercComissaoVenda(), objeto.getObs(), objeto.getPercComissaoBaixa(), (objeto.getIdClassEntidade() == 0 ? null : objeto.getIdClassEntidade()), objeto.getDtAtualizacao(),  objeto.getPeriodicidadeContato(), //6
					objeto.getNrCtps(), objeto.getEhMotorista(), objeto.getCnh(), objeto.getTipoCnh(), objeto.getValidadeCnh(), //7
					(objeto.getIdContabilidade() == 0 ? null : objeto.getIdContabilidade()), objeto.getCodigo(), objeto.getEhContabilidade(), objeto.getEhOutros(), objeto.getPercComissaoBaixaAprazo(), //8
					objeto.getPcDescontoPadrao(), objeto.getDiaVenctoPadrao()); //9
		} else {
			// Same values and zero-to-NULL mapping as the insert, minus the leading ID, which goes
			// last to fill WHERE ID=?.
			executa(updateSQL,
					objeto.getNomeRazao(), objeto.getNomeFant(), objeto.getCpfCnpj(), objeto.getRgIe(), objeto.getIm(), objeto.getHomePage(), //1
					objeto.getEhCliente(), objeto.getEhFornecedor(), objeto.getEhTransportadora(), objeto.getEhFuncionario(), objeto.getSuframa(), (objeto.getIdRamoAtividade() == 0 ? null : objeto.getIdRamoAtividade()), //2
					objeto.getSituacao(), objeto.getEhRepresentante(), objeto.getFormaTributacao(), objeto.getDtCad(), (objeto.getRegiao().getId() == 0 ? null : objeto.getRegiao().getId()), //3
					(objeto.getIdRepresentante() == 0 ? null : objeto.getIdRepresentante()), (objeto.getIdTipoPagto() == 0 ? null : objeto.getIdTipoPagto()), (objeto.getIdCondPagto() == 0 ? null : objeto.getIdCondPagto()), (objeto.getIdTabPreco() == 0 ? null : objeto.getIdTabPreco()), //4
					(objeto.getIdTranspCompra() == 0 ? null : objeto.getIdTranspCompra()), (objeto.getIdTranspVenda() == 0 ? null : objeto.getIdTranspVenda()), objeto.getTipoFreteCompra(), objeto.getTipoFreteVenda(), //5
					objeto.getPercComissaoVenda(), objeto.getObs(), objeto.getPercComissaoBaixa(), (objeto.getIdClassEntidade() == 0 ? null : objeto.getIdClassEntidade()),  objeto.getDtAtualizacao(), objeto.getPeriodicidadeContato(), //6
					objeto.getNrCtps(), objeto.getEhMotorista(), objeto.getCnh(), objeto.getTipoCnh(), objeto.getValidadeCnh(), //7
					(objeto.getIdContabilidade() == 0 ? null : objeto.getIdContabilidade()), objeto.getCodigo(), objeto.getEhContabilidade(), objeto.getEhOutros(), objeto.getPercComissaoBaixaAprazo(), //8
					objeto.getPcDescontoPadrao(), objeto.getDiaVenctoPadrao(), //9
					objeto.getId()); //10
		}
		// Runs only after the main row is written, so the children always receive the final id,
		// whether it is new or existing.
		new EntidadeEnderecoDAO().gravar(objeto.getId(), objeto.getEnderecos());
		new EntidadeContatoDAO().gravar(objeto.getId(), objeto.getContatos());
		
		// The child objects must be non-null; their entity id is overwritten so they follow the id
		// chosen above.
		objeto.getEntidadeAdicional().setIdEntidade(objeto.getId());
		new EntidadeAdicionalDAO().gravar(objeto.getEntidadeAdicional());
		
		objeto.getEntidadeFuncionario().setIdEntidade(objeto.getId());
		new EntidadeFuncionarioDAO().gravar(objeto.getEntidadeFuncionario());
		
		// Returns true once every step finishes; any failure along the way reaches the caller as
		// an exception.
		return Resposta.getResposta(true);
	}
	
	/**
	 * Returns the first matching ID, or 0 when no row matches. It also returns 0 after a
	 * SQLException, which is printed, so 0 does not distinguish "absent" from "lookup failed".
	 */
	public int existeEntidade(
		String cpfCnpj		
	) {
		try {
			query = getRegistros("SELECT ID FROM TENTIDADE WHERE CNPJ_CPF=?;", cpfCnpj);
			if (query.next()) {
				return query.getInt("ID");	
			} else {
				return 0;
			}		
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			closeConnection();
		}		
	}
	
	/**
	 * Retorna o id da entidade para cpf/cnpj informado
	 * @param cpfCnpj
	 * @return
	 */
	public int getIdEntidadeDOC(
		String cpfCnpj		
	) throws Exception {
		// Unlike existeEntidade, SQL errors propagate here. The finally block still closes the
		// connection after the ID has been read from the row.
		try {
			query = getRegistros("SELECT ID FROM TENTIDADE WHERE CNPJ_CPF=?", cpfCnpj);
			if (query.next()) {
				return query.getInt("ID");
			}
		} finally {
			closeConnection();
		}		
		
		// Reached only when no row has this CNPJ_CPF; gravar reads 0 as "insert a new row".
		return 0;
	}	
		
	/**
	 * Grava a latitude, longitude e altitude dos enderecos da entidade
	 * @param idEntidade
	 * @param latitude
	 * @param longitude
	 * @param altitude
	 * @return
	 */
	public Resposta atualizaLocalizacao(
		String idEntidade,
		String latitude,
		String longitude,
		String altitude
	) {
		// Writes the same coordinates to every address row of the entity, since the filter is only
		// the entity id; the values are bound as strings. A SQLException becomes a failed Resposta
		// with the message.
		try {
			return Resposta.getResposta(executa("UPDATE TENTIDADE_ENDERECO a SET a.LAT=?, a.LNG=?, a.ALT=? WHERE A.ID_ENTIDADE = ?;",latitude,longitude,altitude,idEntidade));
		} catch (SQLException e) {
			e.printStackTrace();
			return Resposta.getResposta(false,e.getMessage());
		}  			
	}

}
