/*
 * Reads and writes product rows in TPRODUTOS and, through joins with the company, stock,
 * price-table and tax tables, produces paged listings and semicolon-separated CSV exports of
 * products. The constructor stores the insert, update, delete and default select statements in
 * inherited fields. gravar binds a Produto to the insert or the update statement depending on
 * whether its id is 0. Each query method assigns the shared query result set from getRegistros,
 * walks it row by row (getObjeto turns the current row into a Produto), and calls closeConnection
 * in a finally block. getConsulta rewrites selectSQL for its page and count queries, so after it
 * runs that field holds the last count statement rather than the constructor's select.
 */
package model.dao.produto;

import controller.produto.AnpBusiness;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.jdbc.ConfigSGBD;
import model.business.jdbc.DriverJDBC;
import model.business.produto.Produto;
import model.business.produto.ViewProduto;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.ConfigUtil;
import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

/**
 * Members used here but not declared here (insertSQL, updateSQL, deleteSQL, selectSQL, query,
 * getRegistros, executa, getID, getObjetos, closeConnection) come from ConnectionFactory or
 * ICadastro. Because query is a single shared field, one instance should not run two queries at
 * the same time: each method replaces query and closes the connection when it finishes.
 */
public class ProdutoDAO extends ConnectionFactory implements ICadastro {
	
	/**
	 * Only assigns SQL text and touches no database. The positional ? placeholders must stay in
	 * step with the argument order that gravar passes to executa.
	 */
	public ProdutoDAO(){
		// Holds 75 columns and 75 placeholders. The trailing comments number each column and its
		// placeholder from 1, so the two lists can be checked against each other and against
		// gravar's insert arguments, where ID is parameter 1.
		insertSQL = "INSERT INTO TPRODUTOS(" +
												"ID," +//...........................1
												"SEQUENCIAL," +//....................2 
												"CODIGO_BARRAS," +//..................3		
												"DESCRICAO," +//.....................4
												"ID_LINHA," +//.......................5
												"ID_GRUPO," +//.........................6
												"UNI_MED," +//......................7
												"ESTOQUE_MINIMO," +//..........................8
												"CUSTO," +//..................9
												"CUSTO_MEDIO," +//................10
												"ID_ST," +//................11
												"PERC_RED_ICMS," +//.................12
												"ID_CLASS_FISCAL," +//................13
												"CST," +//..............14
												"PERC_BASE_ICMS_SUBSTITUICAO," +//................15
												"ALIQUOTA_ICMS_SUBSTITUICAO," +//..............16
												"BAL_TIPO_IMPRESSAO," +//..........................17
												"BAL_RECEITA," +//.............................18
												"BAL_VALIDADE," +//................................19
												"BAL_TIPO_VALIDADE," +//..................20	
												"BAL_PESAR_EXPORTAR," +//.................21
												"PERC_COMISSAO," +//............................22
												"TIPO_PRODUCAO," +//........................23
												"PESO_LIQUIDO," +//.................24
												"PESO_BRUTO," +//................25
												"TIPO_ITEM," +//........................26
												"EX_IPI," +//..................................27
												"COD_LST," +//............................28
												"ID_GENERO," +//........................29
												"CST_ENTRADA," +//......................30
												"STATUS," +//.........................31
												"CONTROLA_LOTE," +//.........................32
												"TIPO_LOTE," +//..............................33
												"ISENTO_ICMS," +//........................34
												"FOTO," +//................................35
												"CST_PIS," +//.......................36
												"CST_COFINS," +//......................37
												"CST_IPI," +//..................................38
												"ALIQ_PIS," +//..................39
												"ALIQ_COFINS," +//...................40
												"CST_ORIGEM," +//......................41
												"DATACADASTRO," +//.........................42
												"DIGITARCOMPLEMENTONF," +//................43
												"ID_PRODUTO_SEMELHANTE," +//............................44
												"PESO_CUBADO," +//..........................45
												"TIPO_MOV_ESTOQUE," +//........................46
												"APELIDO," +//..........................47
												"CODIGO_EAN," +//.........................48
												"PEDIR_COMPLEMENTONF," +//.................49
												"CONTROLE_ESPECIAL," +//..................50
												"ID_LOC_ESTOQUE," +//.................................51
												"OBSERVACOES," +//.................................52
												"PRECO_MINIMO," +//...................53
												"IPI_COMPRA," +//..........................54
												"CST_ENTRADA_COFINS," +//..................55
												"CST_ENTRADA_PIS," +//.................56
												"FREQUENCIA," +//.................................57
												"POTENCIA," +//..................................58
												"TENSAO_PRIMARIA," +//........................59
												"ID_MODELO," +//.........................60
												"TENSAO_SECUNDARIA," +//...................61
												"TIPO_ST_SERVICO," +//..................62
												"ID_TIPO_SERVICO," +//......................63
												"QT_CAIXA," +//.......................64
												"CODIGO_SITE," +//................65
												"ID_TEXTO_ADICIONAL_NF," +//....................66
												"ID_CST," +//...............................67
												"ID_DEPARTAMENTO," +//............................68
												"COD_ANP," +//......................69
												"ID_MARKUP," +//..........................70
												"ID_FABRICANTE," +//...........................71
												"DESCRICAO_SECUNDARIA," +//................72
												"PRECO_MAXIMO," +//...........................73
												"PRECO_FRACIONADO," +//.............................74
												"GENERICO" +//.............................75
												")" +
												" VALUES (" +
												"          ?,"+//............1
												"          ?,"+//............2
												"          ?,"+//............3
												"          ?,"+//............4
												"          ?,"+//............5
												"          ?,"+//............6
												"          ?,"+//............7
												"          ?,"+//............8
												"          ?,"+//............9
												"          ?," +//............10
												"          ?," +//............11
												"          ?," +//............12
												"          ?," +//............13
												"          ?," +//............14
												"          ?," +//............15
												"          ?," +//............16
												"          ?," +//............17
												"          ?," +//............18
												"          ?," +//............19
												"          ?," +//............20
												"          ?," +//............21
												"          ?," +//............22
												"          ?," +//............23
												"          ?," +//............24
												"          ?," +//............25
												"          ?," +//............26
												"          ?," +//............27
												"          ?," +//............28
												"          ?," +//............29
												"          ?," +//............30
												"          ?," +//............31
												"          ?," +//............32
												"          ?," +//............33
												"          ?," +//............34
												"          ?," +//............35
												"          ?," +//............36
												"          ?," +//............37
												"          ?," +//............38
												"          ?," +//............39
												"          ?," +//............40
												"          ?," +//............41
												"          ?," +//............42
												"          ?," +//............43
												"          ?," +//............44
												"          ?," +//............45
												"          ?," +//............46
												"          ?," +//............47
												"          ?," +//............48
												"          ?," +//............49
												"          ?," +//............50
												"          ?," +//............51
												"          ?," +//............52
												"          ?," +//............53
												"          ?," +//............54
												"          ?," +//............55
												"          ?," +//............56
												"          ?," +//............57
												"          ?," +//............58
												"          ?," +//............59
												"          ?," +//............60
												"          ?," +//............61
												"          ?," +//............62
												"          ?," +//............63
												"          ?," +//............64
												"          ?," +//............65
												"          ?," +//............66
												"          ?," +//............67
												"          ?," +//............68
												"          ?," +//............69
												"          ?," +//............70
												"          ?," +//............71
												"          ?," +//............72
												"          ?," +//............73
												"          ?," +//............74
												"          ?" +//............75
												")";
												
		// Sets the 74 non-key columns in the same order as insert columns 2 to 75. The key is the
		// 75th and last parameter, used in WHERE P.ID=?, which is why gravar's update call passes
		// getId() last.
		updateSQL =  	"UPDATE TPRODUTOS P SET " +
										      "     P.SEQUENCIAL=?," +
										      "     P.CODIGO_BARRAS=?," +
										      "     P.DESCRICAO=?," +
										      "     P.ID_LINHA=?," +
										      "     P.ID_GRUPO=?," +
										      "     P.UNI_MED=?," +
										      "     P.ESTOQUE_MINIMO=?," +
										      "     P.CUSTO=?," + 
										      "     P.CUSTO_MEDIO=?," +
										      "     P.ID_ST=?," +
										      "     P.PERC_RED_ICMS=?," +
										      "     P.ID_CLASS_FISCAL=?," + 
										      "     P.CST=?," + 
										      "     P.PERC_BASE_ICMS_SUBSTITUICAO=?," + 
										      "     P.ALIQUOTA_ICMS_SUBSTITUICAO=?," +
										      "     P.BAL_TIPO_IMPRESSAO=?," +
										      "     P.BAL_RECEITA=?," +
										      "     P.BAL_VALIDADE=?," +
										      "     P.BAL_TIPO_VALIDADE=?," + 
										      "     P.BAL_PESAR_EXPORTAR=?," +
										      "     P.PERC_COMISSAO=?," + 
										      "     P.TIPO_PRODUCAO=?," + 
										      "     P.PESO_LIQUIDO=?," +
										      "     P.PESO_BRUTO=?," +
										      "     P.TIPO_ITEM=?," + 
										      "     P.EX_IPI=?," + 
										      "     P.COD_LST=?," +
										      "     P.ID_GENERO=?," +
										      "     P.CST_ENTRADA=?," +
										      "     P.STATUS=?," +
										      "     P.CONTROLA_LOTE=?," + 
										      "     P.TIPO_LOTE=?," +
										      "     P.ISENTO_ICMS=?," + 
										      "     P.FOTO=?," + 
										      "     P.CST_PIS=?," +
										      "     P.CST_COFINS=?," + 
										      "     P.CST_IPI=?," + 
										      "     P.ALIQ_PIS=?," + 
										      "     P.ALIQ_COFINS=?," + 
										      "     P.CST_ORIGEM=?," + 
										      "     P.DATACADASTRO=?," + 
										      "     P.DIGITARCOMPLEMENTONF=?," + 
										      "     P.ID_PRODUTO_SEMELHANTE=?," + 
										      "     P.PESO_CUBADO=?," + 
										      "     P.TIPO_MOV_ESTOQUE=?," + 
										      "     P.APELIDO=?," + 
										      "     P.CODIGO_EAN=?," + 
										      "     P.PEDIR_COMPLEMENTONF=?," + 
										      "     P.CONTROLE_ESPECIAL=?," + 
										      "     P.ID_LOC_ESTOQUE=?," + 
										      "     P.OBSERVACOES=?," + 
										      "     P.PRECO_MINIMO=?, " +
										      "     P.IPI_COMPRA=?," + 
										      "     P.CST_ENTRADA_COFINS=?," + 
										      "     P.CST_ENTRADA_PIS=?," + 
										      "     P.FREQUENCIA=?," + 
										      "     P.POTENCIA=?," + 
										      "     P.TENSAO_PRIMARIA=?," + 
										      "     P.ID_MODELO=?," + 
										      "     P.TENSAO_SECUNDARIA=?," +
										      "     P.TIPO_ST_SERVICO=?," + 
										      "     P.ID_TIPO_SERVICO=?," + 
										      "     P.QT_CAIXA=?," +
										      "     P.CODIGO_SITE=?," + 
										      "     P.ID_TEXTO_ADICIONAL_NF=?," + 
										      "     P.ID_CST=?," + 
										      "     P.ID_DEPARTAMENTO=?," +
										      "     P.COD_ANP=?," + 
										      "     P.ID_MARKUP=?," + 
										      "     P.ID_FABRICANTE=?," + 
										      "     P.DESCRICAO_SECUNDARIA=?," + 
										      "     P.PRECO_MAXIMO=?," + 
										      "     P.PRECO_FRACIONADO=?," + 
										      "     P.GENERICO=?" + 
										      " WHERE P.ID=?";
		
		// Takes one parameter, the product id that deletar passes through unchanged.
		deleteSQL = "DELETE FROM TPRODUTOS WHERE ID=?";
		// The trailing comments here number the result columns from 0, unlike the 1-based insert
		// comments. getConsulta overwrites this text, so it only stands until that method is
		// called.
		selectSQL = "SELECT " +
						"P.ID," +//...........................0
						"P.SEQUENCIAL," +//....................1 
						"P.CODIGO_BARRAS," +//..................2		
						"P.DESCRICAO," +//.....................3
						"P.ID_LINHA," +//.......................4
						"P.ID_GRUPO," +//.........................5
						"P.UNI_MED," +//......................6
						"P.ESTOQUE_MINIMO," +//..........................7
						"P.CUSTO," +//..................8
						"P.CUSTO_MEDIO," +//................9
						"P.ID_ST," +//................10
						"P.PERC_RED_ICMS," +//.................11
						"P.ID_CLASS_FISCAL," +//................12
						"P.CST," +//..............13
						"P.PERC_BASE_ICMS_SUBSTITUICAO," +//................14
						"P.ALIQUOTA_ICMS_SUBSTITUICAO," +//..............15
						"P.BAL_TIPO_IMPRESSAO," +//..........................16
						"P.BAL_RECEITA," +//.............................17
						"P.BAL_VALIDADE," +//................................18
						"P.BAL_TIPO_VALIDADE," +//..................19	
						"P.BAL_PESAR_EXPORTAR," +//.................20
						"P.PERC_COMISSAO," +//............................21
						"P.TIPO_PRODUCAO," +//........................22
						"P.PESO_LIQUIDO," +//.................23
						"P.PESO_BRUTO," +//................24
						"P.TIPO_ITEM," +//........................25
						"P.EX_IPI," +//..................................26
						"P.COD_LST," +//............................27
						"P.ID_GENERO," +//........................28
						"P.CST_ENTRADA," +//......................29
						"P.STATUS," +//.........................30
						"P.CONTROLA_LOTE," +//.........................31
						"P.TIPO_LOTE," +//..............................32
						"P.ISENTO_ICMS," +//........................33
						"P.FOTO," +//................................34
						"P.CST_PIS," +//.......................35
						"P.CST_COFINS," +//......................36
						"P.CST_IPI," +//..................................37
						"P.ALIQ_PIS," +//..................38
						"P.ALIQ_COFINS," +//...................39
						"P.CST_ORIGEM," +//......................40
						"P.DATACADASTRO," +//.........................41
						"P.DIGITARCOMPLEMENTONF," +//................42
						"P.ID_PRODUTO_SEMELHANTE," +//............................43
						"P.PESO_CUBADO," +//..........................44
						"P.TIPO_MOV_ESTOQUE," +//........................45
						"P.APELIDO," +//..........................46
						"P.CODIGO_EAN," +//.........................47
						"P.PEDIR_COMPLEMENTONF," +//.................48
						"P.CONTROLE_ESPECIAL," +//..................49
						"P.ID_LOC_ESTOQUE," +//.................................50
						"P.OBSERVACOES," +//.................................51
						"P.PRECO_MINIMO," +//...................52
						"P.IPI_COMPRA," +//..........................53
						"P.CST_ENTRADA_COFINS," +//..................54
						"P.CST_ENTRADA_PIS," +//.................55
						"P.FREQUENCIA," +//.................................56
						"P.POTENCIA," +//..................................57
						"P.TENSAO_PRIMARIA," +//........................58
						"P.ID_MODELO," +//.........................59
						"P.TENSAO_SECUNDARIA," +//...................60
						"P.TIPO_ST_SERVICO," +//..................61
						"P.ID_TIPO_SERVICO," +//......................62
						"P.QT_CAIXA," +//.......................63
						"P.CODIGO_SITE," +//................64
						"P.ID_TEXTO_ADICIONAL_NF," +//....................65
						"P.ID_CST," +//...............................66
						"P.ID_DEPARTAMENTO," +//............................67
						"P.COD_ANP," +//......................68
						"P.ID_MARKUP," +//..........................69
						"P.ID_FABRICANTE," +//...........................70
						"P.DESCRICAO_SECUNDARIA," +//................71
						"P.PRECO_MAXIMO," +//...........................72
						"P.PRECO_FRACIONADO," +//.............................73
						"P.GENERICO " +//.............................74
						"FROM TPRODUTOS P";
	}

	/**
	 * Returns one page of products for a company and a price table, optionally filtered by a
	 * column LIKE value, together with a total count. idxPag is the row offset fed to SKIP, not a
	 * page number: numberRows 20 with idxPag 40 returns rows 41 to 60. Only products of item type
	 * 00, 04 or 09 that have a stock row, a tax situation, a fiscal classification and a price
	 * above 0 in the chosen table are listed. Line and group are left joins, so those two may be
	 * empty.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca, int idEmpresa, int idTabPreco) throws Exception{
		Consulta value = new Consulta();
		ArrayList<Coluna> colunas = new ArrayList<Coluna>();
		// The first argument of each Coluna is the result label that the row reader looks up, so
		// each one must match an alias in the SELECT built below. setIdxFieldId(0) marks the ID
		// column, position 0, as the record identifier.
		colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO, false));
		colunas.add(new Coluna("CODIGO_BARRAS", "Cód", Tipo.TEXTO));
		colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
		colunas.add(new Coluna("DESC_LINHA", "Linha", Tipo.TEXTO));
		colunas.add(new Coluna("DESC_GRUPO", "Grupo", Tipo.TEXTO));
		colunas.add(new Coluna("PRECO", "Preço", Tipo.MOEDA));
		colunas.add(new Coluna("NCM", "NCM", Tipo.TEXTO));
		colunas.add(new Coluna("CST", "CST", Tipo.TEXTO));
		colunas.add(new Coluna("ST", "Situação Trib.", Tipo.TEXTO));
		colunas.add(new Coluna("UNI_MED", "UN", Tipo.TEXTO));
		colunas.add(new Coluna("STATUS", "Situação", Tipo.TEXTO));
		value.setColunas(colunas);
		value.setIdxFieldId(0);
		
		// The finally block closes the connection on every path, including when the search-key
		// check throws.
		try {
		// The filter applies only when both valorBusca and campo are non-empty; if either is
		// empty, every matching product is listed. A null in either argument throws
		// NullPointerException here.
		if (!valorBusca.equals("") && !campo.equals("")) {
			// The %s in the WHERE clause is later replaced through String.format by the resolved
			// column expression, and the search value becomes the third bound parameter. FIRST and
			// SKIP are appended as plain integers.
			selectSQL = new StringBuilder().append("SELECT FIRST ").append(numberRows).append(" SKIP ").append(idxPag).append(" PE.ID,")
					.append(" PE.ID_PRODUTO,").append(" P.CODIGO_BARRAS,").append(" P.CODIGO_EAN,").append(" P.APELIDO,").append(" P.DESCRICAO,")
					.append(" P.UNI_MED,").append(" P.ID_LINHA,").append(" LP.DESCRICAO AS DESC_LINHA,").append(" P.ID_GRUPO,")
					.append(" GP.DESCRICAO AS DESC_GRUPO,").append(" TP.VLR_PRODUTO AS PRECO,")
					.append(" CASE WHEN E.SALDO > 0 THEN E.SALDO ELSE 0 END AS ESTOQUE,").append(" ST.DESCRICAO AS ST,").append(" ST.ALIQUOTA,")
					.append(" CF.NCM,").append(" P.CST_ORIGEM,").append(" P.CST, P.TIPO_ITEM,").append(" P.TIPO_PRODUCAO,").append(" CASE WHEN P.STATUS = 0 THEN 'INATIVO' ELSE 'ATIVO' END AS STATUS")
					.append(" FROM TPRODUTOS P").append(" INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09'))")
					.append(" INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)").append(" INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)")
					.append(" LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)").append(" LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)")
					.append(" INNER JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)").append(" INNER JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)")
					.append(" INNER JOIN TTABELA_PRECOI TP ON (TP.ID_PRODUTO = PE.ID AND TP.VLR_PRODUTO > 0)")
					.append(" WHERE PE.ID_EMPRESA=? AND TP.ID_TAB_PRECO=? AND %s like ?").toString();
					
			// Maps a column key to a qualified column of this join. The prefixes are needed
			// because several joined tables share names such as ID and DESCRICAO. For example ID
			// becomes P.ID, DESC_LINHA becomes LP.DESCRICAO, PRECO becomes TP.VLR_PRODUTO and NCM
			// becomes CF.NCM.
			if (campo.equals("ID")) {
				campo = new StringBuilder().append("P.").append(campo).toString();
			} else if (campo.equals("DESCRICAO")) {
				campo = new StringBuilder().append("P.").append(campo).toString();
			} else if (campo.equals("DESC_LINHA")) {
				campo = "LP.DESCRICAO";
			} else if (campo.equals("DESC_GRUPO")) {
				campo = "GP.DESCRICAO";
			} else if (campo.equals("PRECO")) {
				campo = "TP.VLR_PRODUTO";
			} else if (campo.equals("CST_ORIGEM")) {
				campo = new StringBuilder().append("P.").append(campo).toString();
			} else if (campo.equals("NCM")) {
				campo = "CF.NCM";
			} else if (campo.equals("ST")) {
				// ST is the alias of TSITUACAO_TRIBUTARIA, so this yields ST.DESCRICAO, the text
				// shown in the Situação Trib. column.
				campo = new StringBuilder().append(campo).append(".DESCRICAO").toString();
			} else if (!campo.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new Exception("Campo de busca inválido");
			}
			
			// Both the column expression and the search value are upper-cased. No % is added here,
			// so the LIKE match uses valorBusca exactly as given: for example "cafe" becomes
			// "CAFE" and matches whole values only, unless the caller supplied wildcards. The
			// stored column text is not upper-cased.
			query = getRegistros(String.format(selectSQL,campo.toUpperCase()), idEmpresa, idTabPreco, valorBusca.toUpperCase());
		} else {
			// Builds the same statement without the search condition, so only the company and the
			// price table are bound.
			selectSQL = new StringBuilder().append("SELECT FIRST ").append(numberRows).append(" SKIP ").append(idxPag).append(" PE.ID,")
			.append(" PE.ID_PRODUTO,").append(" P.CODIGO_BARRAS,").append(" P.CODIGO_EAN,").append(" P.APELIDO,").append(" P.DESCRICAO,")
			.append(" P.UNI_MED,").append(" P.ID_LINHA,").append(" LP.DESCRICAO AS DESC_LINHA,").append(" P.ID_GRUPO,")
			.append(" GP.DESCRICAO AS DESC_GRUPO,").append(" TP.VLR_PRODUTO AS PRECO,")
			.append(" CASE WHEN E.SALDO > 0 THEN E.SALDO ELSE 0 END AS ESTOQUE,").append(" ST.DESCRICAO AS ST,").append(" ST.ALIQUOTA,")
			.append(" CF.NCM,").append(" P.CST_ORIGEM,").append(" P.CST, P.TIPO_ITEM,").append(" P.TIPO_PRODUCAO,").append(" CASE WHEN P.STATUS = 0 THEN 'INATIVO' ELSE 'ATIVO' END AS STATUS")
			.append(" FROM TPRODUTOS P").append(" INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09'))")
			.append(" INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)").append(" INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)")
			.append(" LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)").append(" LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)")
			.append(" INNER JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)").append(" INNER JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)")
			.append(" INNER JOIN TTABELA_PRECOI TP ON (TP.ID_PRODUTO = PE.ID AND TP.VLR_PRODUTO > 0)")
			.append(" WHERE PE.ID_EMPRESA=? AND TP.ID_TAB_PRECO=?").toString();
			
			query = getRegistros(selectSQL, idEmpresa, idTabPreco);
		}
		
		// For each row, getObjetos reads the current position of query using the column list, so
		// the labels in colunas decide which result columns are read.
		ArrayList<Linha> registros = new ArrayList<Linha>();
		
		while(query.next()) {
			Linha linha = new Linha();
			linha.setCols(getObjetos(colunas));
			registros.add(linha);
		}
		// The page rows are stored before the count query replaces query; any reading of the page
		// result has to be finished by this point.
		value.setRegistros(registros);
		/*
		 * Totalizadores
		 */
		Totalizador totalizador = new Totalizador();
		// The total counts every matching row without FIRST and SKIP, so the pager knows how many
		// records all the pages hold. countRegistros starts at 1, but both branches below
		// overwrite it with the query result.
		totalizador.setDescricao("Total de Registros: ");
		totalizador.setOrdem(0);
		int countRegistros = 1;
		
		// campo was rewritten above into a non-empty qualified name, so this test takes the same
		// branch as the listing.
		if (!valorBusca.equals("") && !campo.equals("")) {
			// Repeats the joins and filters of the listing so that the total agrees with what the
			// pages can show. Any change to one query needs the same change in the other.
			selectSQL = "SELECT COUNT(PE.ID) AS CONT " +
					" FROM TPRODUTOS P" +
					" INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09'))" +
					" INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)" +
					" INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)" +
					" LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)" +
					" LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)" +
					" INNER JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)" +
					" INNER JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)" +
					" INNER JOIN TTABELA_PRECOI TP ON (TP.ID_PRODUTO = PE.ID AND TP.VLR_PRODUTO > 0)" +
					" WHERE PE.ID_EMPRESA=? AND TP.ID_TAB_PRECO=? AND %s like ?";
			// At this point campo already holds the value produced by the first mapping (for
			// instance P.DESCRICAO rather than DESCRICAO), and these comparisons test that value.
			if(campo.equals("ID")) {campo = new StringBuilder().append("PE.").append(campo).toString();}
			else if(campo.equals("DESCRICAO")){campo = new StringBuilder().append("P.").append(campo).toString();}
			else if(campo.equals("DESC_LINHA")){campo = "LP.DESCRICAO";}
			else if(campo.equals("DESC_GRUPO")){campo = "GP.DESCRICAO";}
			else if(campo.equals("PRECO")){campo = "TP.VLR_PRODUTO";}
			else if(campo.equals("CST_ORIGEM")){campo = new StringBuilder().append("P.").append(campo).toString();}
			else if(campo.equals("NCM")){campo = "CF.NCM";}
			else if(campo.equals("ST")){campo = new StringBuilder().append(campo).append(".DESCRICAO").toString();}
			query = getRegistros(String.format(selectSQL,campo.toUpperCase()), idEmpresa, idTabPreco, valorBusca.toUpperCase());
			// A COUNT without GROUP BY always returns exactly one row, so next() is called without
			// checking its result before CONT is read.
			query.next();
			countRegistros = query.getInt("CONT");
		} else {
			selectSQL = "SELECT COUNT(PE.ID) AS CONT " +
					" FROM TPRODUTOS P" +
					" INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND P.TIPO_ITEM in ('00', '04', '09'))" +
					" INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)" +
					" INNER JOIN TTIPO_ITEM TI ON (P.TIPO_ITEM = TI.ID)" +
					" LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)" +
					" LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)" +
					" INNER JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)" +
					" INNER JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)" +
					" INNER JOIN TTABELA_PRECOI TP ON (TP.ID_PRODUTO = PE.ID AND TP.VLR_PRODUTO > 0)" +
					" WHERE PE.ID_EMPRESA=? AND TP.ID_TAB_PRECO=?";
			query = getRegistros(selectSQL, idEmpresa, idTabPreco);
			query.next();
			countRegistros = query.getInt("CONT");
		}
		
		totalizador.setTotal(countRegistros);
		// The totalizer is appended to the list that Consulta already holds, rather than set as a
		// new list.
		value.getTotalizadores().add(totalizador);
		return value;
		} finally {
			closeConnection();
		}
	}
	/**
	 * Lists every product of a company in a price table from VIEW_TAB_PRECO, building one Produto
	 * per row through getObjeto. Returns an empty list when nothing matches.
	 */
	public ArrayList<Produto> buscarTodos(int idEmpresa, int idTabPreco) throws Exception {
		ArrayList<Produto> lista = new ArrayList<Produto>();
		try {
			query = getRegistros("SELECT * FROM VIEW_TAB_PRECO WHERE ID_EMPRESA=? AND ID_TAB_PRECO=?", idEmpresa,idTabPreco);
			while (query.next())
				lista.add(getObjeto());
			return lista;
		} finally {
			closeConnection();
		}
	}
	
	
	/**
	 * Returns the first row of the view for the price table and company, or null when there is
	 * none. No product filter is applied, so which product comes back depends on the row order the
	 * database returns. The arguments are passed in the order the SQL names them: price table
	 * first, then company.
	 */
	public Produto buscar(int idEmpresa,int idTabPreco) throws Exception {
		try {
			query = getRegistros("SELECT * FROM VIEW_TAB_PRECO WHERE ID_TAB_PRECO=? AND ID_EMPRESA=?;", idTabPreco, idEmpresa);
			return (query.next()) ? getObjeto() : null;
		} finally {
			closeConnection();
		}
	}

	/**
	 * Always returns null. A listing requires the overload that takes a company and a price table.
	 */
	@Override
	public ArrayList<Produto> buscarTodos() throws Exception {
		return null;
	}

	/**
	 * An id of 0 means a new product. A new id is taken from getID("TPRODUTOS") and stored on the
	 * object before the insert, so the caller's Produto carries the assigned id afterwards.
	 * Related objects are bound by their id, or as null when absent.
	 */
	public Resposta gravar(Produto objeto) throws Exception {
		if (objeto.getId() == 0) {
			objeto.setId(getID("TPRODUTOS"));
			// On the insert path only, prints the new id and then each value to be inserted to
			// standard output, one per line, in roughly the column order of insertSQL.
			System.out.println(objeto.getId());
			System.out.println(objeto.getSequencial());
			System.out.println(objeto.getCodigo());
			System.out.println(objeto.getDescricao());
			System.out.println(objeto.getLinhaProduto() != null ? objeto.getLinhaProduto().getId() : null);
			System.out.println(objeto.getGrupoProduto() != null ? objeto.getGrupoProduto().getId() : null);
			System.out.println(objeto.getUnidade());
			System.out.println(objeto.getEstoqueMinimo() != 0 ? objeto.getEstoqueMinimo() : 0);
			System.out.println(objeto.getCusto());
			System.out.println(objeto.getCustoMedio());
			System.out.println(objeto.getSt() != null ? objeto.getSt().getId() : null);
			System.out.println(objeto.getPcRedIcms());
			System.out.println(objeto.getClassFiscal() != null ? objeto.getClassFiscal().getId() : null);
			System.out.println(objeto.getCst());
			System.out.println(objeto.getPcBaseIcmsSubst());
			System.out.println(objeto.getAliquotaIcmsSubst());
			System.out.println(objeto.getBalTipoImpressao());
			System.out.println(objeto.getBalReceita());
			System.out.println(objeto.getBalValidade());
			System.out.println(objeto.getBalTipoValidade() != null ? objeto.getBalTipoValidade() : null);
			System.out.println(objeto.getBalPesarExportar());
			System.out.println(objeto.getPcComissao());
			System.out.println(objeto.getTipoProducao() != null ? objeto.getTipoProducao() : null);
			System.out.println(objeto.getPesoLiquido());
			System.out.println(objeto.getPesoBruto());
			System.out.println(objeto.getTipoItem());
			System.out.println(objeto.getExIpi() != null ? objeto.getExIpi() : null);
			System.out.println(objeto.getLst() != null ? objeto.getLst().getId() : null);
			System.out.println(objeto.getIdGenero());
			System.out.println(objeto.getCstEntrada());
			System.out.println(objeto.getSituacao());
			System.out.println(objeto.getControlaLote() != 0 ? objeto.getControlaLote() : null);
			System.out.println(objeto.getTipoLote());
			System.out.println(objeto.getIsentoIcms());
			System.out.println(objeto.getFoto() != null ? objeto.getFoto() : null);
			System.out.println(objeto.getCstPis());
			System.out.println(objeto.getCstCofins());
			System.out.println(objeto.getCstIpi());
			System.out.println(objeto.getAliqPis());
			System.out.println(objeto.getAliqCofins());
			System.out.println(objeto.getCstOrigem());
			System.out.println(objeto.getDataCadastro());
			System.out.println(objeto.getDigitarComplementoNf());
			System.out.println(objeto.getIdProdutoSemelhante());
			System.out.println(objeto.getPesoCubado());
			System.out.println(objeto.getTipoMovEstoque());
			System.out.println(objeto.getReferencia() != null ? objeto.getReferencia() : null);
			System.out.println(objeto.getGtin() != null ? objeto.getGtin() : null);
			System.out.println(objeto.getPedirComplementoNf());
			System.out.println(objeto.getControleEspecial() != null ? objeto.getControleEspecial() : null);
			System.out.println(objeto.getLocEstoque() != null ? objeto.getLocEstoque().getId() : null);
			System.out.println(objeto.getObservacoes() != null ? objeto.getObservacoes() : null);
			System.out.println(objeto.getPrecoMinimo());
			System.out.println(objeto.getIpiCompra());
			System.out.println(objeto.getCstEntradaCofins());
			System.out.println(objeto.getCstEntradaPis());
			System.out.println(objeto.getFrequencia() != null ? objeto.getFrequencia() : null);
			System.out.println(objeto.getPotencia() != null ? objeto.getPotencia() : null);
			System.out.println(objeto.getTensaoPrimaria() != null ? objeto.getTensaoPrimaria() : null);
			System.out.println(objeto.getModelo() != null ? objeto.getModelo().getId() : null);
			System.out.println(objeto.getTensaoSecundaria() != null ? objeto.getTensaoSecundaria() : null);
			System.out.println(objeto.getTipoStServico());
			System.out.println(objeto.getTipoServico() != null ? objeto.getTipoServico().getId() : null);
			System.out.println(objeto.getQtCaixa());
			System.out.println(objeto.getCodigoSite());
			System.out.println(objeto.getTextoAdicionalNf() != null ? objeto.getTextoAdicionalNf().getId() : null);
			System.out.println(objeto.getIdCst());
			System.out.println(objeto.getDepartamento() != null ? objeto.getDepartamento().getId() : null);
			System.out.println(objeto.getAnp() != null ? objeto.getAnp().getId() : null);
			System.out.println(objeto.getIdMarkup());
			System.out.println(objeto.getFabricante() != null ? objeto.getFabricante().getId() : null);
			System.out.println(objeto.getDescricaoSecundaria());
			System.out.println(objeto.getPrecoMaximo());
			System.out.println(objeto.getPrecoFracionado());
			System.out.println(objeto.getGenerico());
			
			// Passes 75 arguments in insertSQL's column order, with the id first. A minimum stock
			// of 0 and a lot-control value of 0 are stored as NULL, not 0; for example
			// getEstoqueMinimo() 0.0 binds null. ControleEspecial is bound by getCodigo(), while
			// the other related objects are bound by getId().
			executa(insertSQL, objeto.getId(),
					objeto.getSequencial(),
					objeto.getCodigo(),
					objeto.getDescricao(),
					objeto.getLinhaProduto() != null ? objeto.getLinhaProduto().getId() : null,
					objeto.getGrupoProduto() != null ? objeto.getGrupoProduto().getId() : null,
					objeto.getUnidade(),
					objeto.getEstoqueMinimo() != 0 ? objeto.getEstoqueMinimo() : null,
					objeto.getCusto(),
					objeto.getCustoMedio(),
					objeto.getSt() != null ? objeto.getSt().getId() : null,
					objeto.getPcRedIcms(),
					objeto.getClassFiscal() != null ? objeto.getClassFiscal().getId() : null,
					objeto.getCst(),
					objeto.getPcBaseIcmsSubst(),
					objeto.getAliquotaIcmsSubst(),
					objeto.getBalTipoImpressao(),
					objeto.getBalReceita(),
					objeto.getBalValidade(),
					objeto.getBalTipoValidade() != null ? objeto.getBalTipoValidade() : null,
					objeto.getBalPesarExportar(),
					objeto.getPcComissao(),
					objeto.getTipoProducao() != null ? objeto.getTipoProducao() : null,
					objeto.getPesoLiquido(),
					objeto.getPesoBruto(),
					objeto.getTipoItem() != null ? objeto.getTipoItem().getId() : null,
					objeto.getExIpi() != null ? objeto.getExIpi() : null,
					objeto.getLst() != null ? objeto.getLst().getId() : null,
					objeto.getIdGenero(),
					objeto.getCstEntrada(),
					objeto.getSituacao(),
					objeto.getControlaLote() != 0 ? objeto.getControlaLote() : null,
					objeto.getTipoLote(),
					objeto.getIsentoIcms(),
					objeto.getFoto() != null ? objeto.getFoto() : null,
					objeto.getCstPis(),
					objeto.getCstCofins(),
					objeto.getCstIpi(),
					objeto.getAliqPis(),
					objeto.getAliqCofins(),
					objeto.getCstOrigem(),
					objeto.getDataCadastro(),
					objeto.getDigitarComplementoNf(),
					objeto.getIdProdutoSemelhante(),
					objeto.getPesoCubado(),
					objeto.getTipoMovEstoque(),
					objeto.getReferencia() != null ? objeto.getReferencia() : null,
					objeto.getGtin() != null ? objeto.getGtin() : null,
					objeto.getPedirComplementoNf(),
					objeto.getControleEspecial() != null ? objeto.getControleEspecial().getCodigo() : null,
					objeto.getLocEstoque() != null ? objeto.getLocEstoque().getId() : null,
					objeto.getObservacoes() != null ? objeto.getObservacoes() : null,
					objeto.getPrecoMinimo(),
					objeto.getIpiCompra(),
					objeto.getCstEntradaCofins(),
					objeto.getCstEntradaPis(),
					objeto.getFrequencia() != null ? objeto.getFrequencia() : null,
					objeto.getPotencia() != null ? objeto.getPotencia() : null,
					objeto.getTensaoPrimaria() != null ? objeto.getTensaoPrimaria() : null,
					objeto.getModelo() != null ? objeto.getModelo().getId() : null,
					objeto.getTensaoSecundaria() != null ? objeto.getTensaoSecundaria() : null,
					objeto.getTipoStServico(),
					objeto.getTipoServico() != null ? objeto.getTipoServico().getId() : null,
					objeto.getQtCaixa(),
					objeto.getCodigoSite(),
					objeto.getTextoAdicionalNf() != null ? objeto.getTextoAdicionalNf().getId() : null,
					objeto.getIdCst(),
					objeto.getDepartamento() != null ? objeto.getDepartamento().getId() : null,
					objeto.getAnp() != null ? objeto.getAnp().getId() : null,
					objeto.getIdMarkup(),
					objeto.getFabricante() != null ? objeto.getFabricante().getId() : null,
					objeto.getDescricaoSecundaria(),
					objeto.getPrecoMaximo(),
					objeto.getPrecoFracionado(),
					objeto.getGenerico()
				);
		} else {
			// Passes the same values as the insert minus the leading id, which is appended last
			// for WHERE P.ID=?. Adding a column means editing insertSQL, updateSQL and both
			// argument lists at matching positions.
			executa(updateSQL, 
					objeto.getSequencial(),
					objeto.getCodigo(),
					objeto.getDescricao(),
					objeto.getLinhaProduto() != null ? objeto.getLinhaProduto().getId() : null,
					objeto.getGrupoProduto() != null ? objeto.getGrupoProduto().getId() : null,
					objeto.getUnidade(),
					objeto.getEstoqueMinimo() != 0 ? objeto.getEstoqueMinimo() : null,
					objeto.getCusto(),
					objeto.getCustoMedio(),
					objeto.getSt() != null ? objeto.getSt().getId() : null,
					objeto.getPcRedIcms(),
					objeto.getClassFiscal() != null ? objeto.getClassFiscal().getId() : null,
					objeto.getCst(),
					objeto.getPcBaseIcmsSubst(),
					objeto.getAliquotaIcmsSubst(),
					objeto.getBalTipoImpressao(),
					objeto.getBalReceita(),
					objeto.getBalValidade(),
					objeto.getBalTipoValidade() != null ? objeto.getBalTipoValidade() : null,
					objeto.getBalPesarExportar(),
					objeto.getPcComissao(),
					objeto.getTipoProducao() != null ? objeto.getTipoProducao() : null,
					objeto.getPesoLiquido(),
					objeto.getPesoBruto(),
					objeto.getTipoItem() != null ? objeto.getTipoItem().getId() : null,
					objeto.getExIpi() != null ? objeto.getExIpi() : null,
					objeto.getLst() != null ? objeto.getLst().getId() : null,
					objeto.getIdGenero(),
					objeto.getCstEntrada(),
					objeto.getSituacao(),
					objeto.getControlaLote() != 0 ? objeto.getControlaLote() : null,
					objeto.getTipoLote(),
					objeto.getIsentoIcms(),
					objeto.getFoto() != null ? objeto.getFoto() : null,
					objeto.getCstPis(),
					objeto.getCstCofins(),
					objeto.getCstIpi(),
					objeto.getAliqPis(),
					objeto.getAliqCofins(),
					objeto.getCstOrigem(),
					objeto.getDataCadastro(),
					objeto.getDigitarComplementoNf(),
					objeto.getIdProdutoSemelhante(),
					objeto.getPesoCubado(),
					objeto.getTipoMovEstoque(),
					objeto.getReferencia() != null ? objeto.getReferencia() : null,
					objeto.getGtin() != null ? objeto.getGtin() : null,
					objeto.getPedirComplementoNf(),
					objeto.getControleEspecial() != null ? objeto.getControleEspecial().getCodigo() : null,
					objeto.getLocEstoque() != null ? objeto.getLocEstoque().getId() : null,
					objeto.getObservacoes() != null ? objeto.getObservacoes() : null,
					objeto.getPrecoMinimo(),
					objeto.getIpiCompra(),
					objeto.getCstEntradaCofins(),
					objeto.getCstEntradaPis(),
					objeto.getFrequencia() != null ? objeto.getFrequencia() : null,
					objeto.getPotencia() != null ? objeto.getPotencia() : null,
					objeto.getTensaoPrimaria() != null ? objeto.getTensaoPrimaria() : null,
					objeto.getModelo() != null ? objeto.getModelo().getId() : null,
					objeto.getTensaoSecundaria() != null ? objeto.getTensaoSecundaria() : null,
					objeto.getTipoStServico(),
					objeto.getTipoServico() != null ? objeto.getTipoServico().getId() : null,
					objeto.getQtCaixa(),
					objeto.getCodigoSite(),
					objeto.getTextoAdicionalNf() != null ? objeto.getTextoAdicionalNf().getId() : null,
					objeto.getIdCst(),
					objeto.getDepartamento() != null ? objeto.getDepartamento().getId() : null,
					objeto.getAnp() != null ? objeto.getAnp().getId() : null,
					objeto.getIdMarkup(),
					objeto.getFabricante() != null ? objeto.getFabricante().getId() : null,
					objeto.getDescricaoSecundaria(),
					objeto.getPrecoMaximo(),
					objeto.getPrecoFracionado(),
					objeto.getGenerico(),
					objeto.getId()
					);
		}
		
		// Returns a success Resposta once executa returns; the result of executa is not examined
		// on either path.
		return Resposta.getResposta(true);
	}

	@Override
	public Resposta deletar(Object id) throws Exception {
		// Deletes by id through deleteSQL and wraps whatever executa returns in a Resposta. Unlike
		// the query methods, this method calls no closeConnection.
		return Resposta.getResposta(executa(deleteSQL, id));
	}
	/**
	 * Looks up a product by primary key in TPRODUTOS and returns null when no row matches. The row
	 * is converted by getObjeto with the column labels that method expects.
	 */
	@Override
	public Produto buscar(int id) throws Exception {
		try {
			query = getRegistros("SELECT * FROM TPRODUTOS WHERE ID=?;", id);
			return (query.next()) ? getObjeto() : null;
		} finally {
			closeConnection();
		}
	}

	/**
	 * Converts the current row of query into a Produto. The caller must already have called next()
	 * and received true. Columns are read by label, such as CODIGO, UNIDADE, NCM, CEST, REFERENCIA
	 * and GTIN.
	 */
	@Override
	public Produto getObjeto() throws Exception {
		Produto objeto = new Produto();

		objeto.setId(query.getInt("ID"));
		objeto.setCodigo(query.getString("CODIGO"));
		objeto.setDescricao(query.getString("DESCRICAO"));
		objeto.setUnidade(query.getString("UNIDADE"));
		objeto.setEstoqueMinimo(query.getDouble("ESTOQUE_MINIMO"));
		objeto.setCusto(query.getDouble("CUSTO"));
		objeto.setCustoMedio(query.getDouble("CUSTO_MEDIO"));
		objeto.setCst(query.getString("CST"));
		objeto.setNcm(query.getString("NCM"));
		objeto.setCest(query.getString("CEST"));
		objeto.setPcComissao(query.getDouble("PERC_COMISSAO"));
		objeto.setPesoLiquido(query.getDouble("PESO_LIQUIDO"));
		objeto.setPesoBruto(query.getDouble("PESO_BRUTO"));
		objeto.setCodTipoItem(query.getString("TIPO_ITEM"));
		objeto.setCodLst(query.getString("COD_LST"));
		objeto.setSituacao(query.getInt("STATUS"));
		objeto.setCstOrigem(query.getInt("CST_ORIGEM"));
		objeto.setReferencia(query.getString("REFERENCIA"));
		objeto.setGtin(query.getString("GTIN"));
		objeto.setPrecoMinimo(query.getDouble("PRECO_MINIMO"));
		
		// PRECO is read inside a catch-all, so a result without that column still yields a Produto
		// with the price left at its default.
		try {
			objeto.setPreco(query.getDouble("PRECO"));
		} catch (Exception e) {}
		
		// Fetches the ANP record through AnpBusiness using this row's COD_ANP while query is still
		// open. JDBC getInt returns 0 for SQL NULL, so a product without a code asks for id 0.
		objeto.setAnp(new AnpBusiness().buscar(query.getInt("COD_ANP")));
		
		return objeto;
	}

	/**
	 * Works like buscar for a company and price table, but also matches CODIGO exactly against
	 * codigo. Returns the first match or null.
	 */
	public Produto buscarCod(int idEmpresa,int idTabPreco, String codigo) throws Exception {
		try {
			query = getRegistros("SELECT * FROM VIEW_TAB_PRECO WHERE ID_EMPRESA=? AND ID_TAB_PRECO=? AND CODIGO=?;", idEmpresa, idTabPreco, codigo);
			return (query.next()) ? getObjeto() : null;
		} finally {
			closeConnection();
		}
	}
	/**
	 * Lists the products of one group for a company and a price table as ViewProduto objects
	 * carrying only code, GTIN, description, unit, reference, price and stock. Unlike getConsulta,
	 * the tax situation and the fiscal classification are left joins, and there is no price or
	 * item-type filter, so products without them, or with a price of 0, still appear.
	 */
	public ArrayList<ViewProduto> buscarTodosGrupo(int idEmpresa, int idTabPreco, int idGrupo) throws Exception {
		ArrayList<ViewProduto> lista = new ArrayList<ViewProduto>();
		try {
			query = getRegistros("SELECT PE.ID, PE.ID_EMPRESA, PE.ID_PRODUTO, TP.ID_TAB_PRECO, P.CODIGO_BARRAS AS CODIGO," +
					" P.CODIGO_EAN AS GTIN, P.APELIDO AS REFERENCIA, P.DESCRICAO, P.UNI_MED AS UNIDADE," +
					" P.ID_LINHA, LP.DESCRICAO AS DESC_LINHA, P.ID_GRUPO, GP.DESCRICAO AS DESC_GRUPO, P.CUSTO," +
					" TP.VLR_PRODUTO AS PRECO," +
					" CASE WHEN E.SALDO > 0 THEN E.SALDO ELSE 0 END AS ESTOQUE," +
					" ST.DESCRICAO AS ST, ST.ALIQUOTA, CF.NCM, p.CST_ORIGEM, P.TIPO_ITEM, P.TIPO_PRODUCAO, P.STATUS" +
					" FROM TPRODUTOS_EMPRESA PE" +
					" INNER JOIN TPRODUTOS P ON (P.ID = PE.ID_PRODUTO)" +
					" INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)" +
					" INNER JOIN TTABELA_PRECOI TP ON (TP.ID_PRODUTO = PE.ID)" +
					" LEFT JOIN TLINHA_PRODUTO LP ON (P.ID_LINHA = LP.ID)" +
					" LEFT JOIN TGRUPO_PRODUTOS GP ON (P.ID_GRUPO = GP.ID)" +
					" LEFT JOIN TSITUACAO_TRIBUTARIA ST ON (P.ID_ST = ST.ID)" +
					" LEFT JOIN TCLASSIFICACAO_FISCAL CF ON (P.ID_CLASS_FISCAL = CF.ID)" +
					" WHERE PE.ID_EMPRESA = ? AND TP.ID_TAB_PRECO=? AND P.ID_GRUPO=?", idEmpresa, idTabPreco, idGrupo);
			while (query.next()) {
				ViewProduto produto = new ViewProduto();
				produto.setCodigo(query.getString("CODIGO"));
				produto.setGtin(query.getString("GTIN"));
				produto.setDescricao(query.getString("DESCRICAO"));
				produto.setUnidade(query.getString("UNIDADE"));
				produto.setReferencia(query.getString("REFERENCIA"));
				// Price and stock are read as float. A negative or NULL balance arrives here as 0
				// because of the CASE in the SELECT.
				produto.setPreco(query.getFloat("PRECO"));
				produto.setEstoque(query.getFloat("ESTOQUE"));
				lista.add(produto);
			}
			return lista;
		} finally {
			closeConnection();
		}
	}
	/**
	 * Builds an incremental CSV export for one representative. It includes the company's products
	 * whose company link was updated at or after atualizacao, whose item type is 00, 04 or 09, and
	 * which have a price row in a price table linked to representative idFun through
	 * TREPRESENTANTE_TAB_PRECO. The whole CSV is held in memory and returned as the stream.
	 */
	public ByteArrayOutputStream loadStream(int idEmpresa, int idFun, Timestamp atualizacao) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Fields are separated by ';' and encoded with Const.DEFAULT_CHARSET. The writer writes
		// into stream, which is returned after the writer is closed.
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);

		try {
		// The parameters are bound in the order company, timestamp, representative. DISTINCT
		// merges the identical rows that appear when a product has several price rows in linked
		// tables, since no TPI column is selected. The CASE maps TIPO_PRODUCAO 0 to 'P' and any
		// other value, NULL included, to 'T'.
		query = getRegistros("SELECT DISTINCT" + 
				" PE.ID," + 
				" PE.ID_PRODUTO," + 
				" P.DATACADASTRO," + 
				" P.CODIGO_BARRAS," + 
				" P.CODIGO_EAN," + 
				" P.APELIDO," + 
				" P.DESCRICAO," + 
				" P.UNI_MED," + 
				" GP.DESCRICAO AS GRUPO," + 
				" LP.DESCRICAO AS LINHA," + 
				" DP.DESCRICAO AS DEPARTAMENTO," + 
				" MP.DESCRICAO AS MODELO," + 
				" M.DESCRICAO AS MARCA," + 
				" CP.NCM," + 
				" P.CST," + 
				" P.CST_ORIGEM," + 
				" P.TIPO_ITEM," + 
				" CASE P.TIPO_PRODUCAO WHEN 0 THEN 'P' ELSE 'T' END AS TIPO_PRODUCAO," + 
				" ST.DESCRICAO AS ST," + 
				" ST.ALIQUOTA," + 
				" P.STATUS," + 
				" E.SALDO," +
				" P.CUSTO," + 
				" P.CUSTO_MEDIO," + 
				" P.PRECO_MINIMO," + 
				" P.QT_CAIXA" + 
				" FROM TPRODUTOS P" + 
				" INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND PE.ID_EMPRESA = ? AND PE.DATA_ATUALIZACAO >= ?)" + 
				" INNER JOIN TESTOQUE E ON E.ID_PRODUTO = PE.ID" + 
				" LEFT JOIN TMODELO MP ON (MP.ID = P.ID_MODELO)" + 
				" LEFT JOIN TMARCA M ON (M.ID = MP.ID_MARCA)" + 
				" LEFT JOIN TSITUACAO_TRIBUTARIA ST ON (ST.ID = P.ID_ST)" + 
				" LEFT JOIN TCLASSIFICACAO_FISCAL CP ON (CP.ID = P.ID_CLASS_FISCAL)" + 
				" LEFT JOIN TDEPARTAMENTO DP ON (DP.ID = P.ID_DEPARTAMENTO)" + 
				" LEFT JOIN TGRUPO_PRODUTOS GP ON (GP.ID = P.ID_GRUPO)" + 
				" LEFT JOIN TLINHA_PRODUTO LP ON (LP.ID = P.ID_LINHA)" + 
				" INNER JOIN TTABELA_PRECOI TPI ON TPI.ID_PRODUTO = PE.ID" +
				" WHERE" + 
				" P.TIPO_ITEM IN ('00', '04', '09') AND" +  
				" EXISTS(SELECT RT.* FROM TREPRESENTANTE_TAB_PRECO RT WHERE RT.ID_TAB_PRECO = TPI.ID_TAB_PRECO AND RT.ID_REPRESENTANTE = ?)", 
				idEmpresa, atualizacao, idFun);
		
		while(query.next()){
			
			// Writes 26 fields per record, each formatted by Funcoes.getFmtValue according to its
			// Tipo. The field order differs from the SELECT (for example DEPARTAMENTO comes after
			// MARCA, and CST and CST_ORIGEM come before NCM), and whatever reads this CSV depends
			// on the order written here.
			writer.writeRecord(new String[]{
					
					Funcoes.getFmtValue(Tipo.INTEIRO,query.getInt("ID")),
					Funcoes.getFmtValue(Tipo.INTEIRO,query.getInt("ID_PRODUTO")),
					Funcoes.getFmtValue(Tipo.DATA_HORA,query.getTimestamp("DATACADASTRO")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("CODIGO_BARRAS")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("CODIGO_EAN")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("APELIDO")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("DESCRICAO")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("UNI_MED")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("GRUPO")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("LINHA")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("MODELO")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("MARCA")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("DEPARTAMENTO")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("ST")),
					Funcoes.getFmtValue(Tipo.NUMERICO,query.getDouble("ALIQUOTA")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("CST")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("CST_ORIGEM")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("NCM")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("TIPO_PRODUCAO")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("TIPO_ITEM")),
					Funcoes.getFmtValue(Tipo.INTEIRO,query.getInt("STATUS")),
					Funcoes.getFmtValue(Tipo.NUMERICO,query.getDouble("SALDO")),
					Funcoes.getFmtValue(Tipo.NUMERICO,query.getDouble("CUSTO")),
					Funcoes.getFmtValue(Tipo.NUMERICO,query.getDouble("CUSTO_MEDIO")),
					Funcoes.getFmtValue(Tipo.NUMERICO,query.getDouble("PRECO_MINIMO")),
					Funcoes.getFmtValue(Tipo.NUMERICO,query.getDouble("QT_CAIXA")),
										
			});
		}		

		// Ends and closes the writer inside the try, so the stream is complete before it is
		// returned and closeConnection still runs if writing fails.
		writer.endRecord();
		writer.close();
		} finally {
			closeConnection();
		}

		return stream;
	}
	/**
	 * Produces a CSV of a paged product search for one company, limited to active products
	 * (STATUS=1) whose item type is not 09. A numberRows of 0 or less drops FIRST and SKIP and
	 * returns every matching row.
	 */
	public ByteArrayOutputStream loadConsProduto(int idxPag, int numberRows,
			String campo, String valorBusca, int idEmp) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
		
		String flagPag = (numberRows > 0) ? new StringBuilder().append(" FIRST ").append(numberRows)
				.append(" SKIP ").append(idxPag).toString() : "";
		// campo has to be a bare identifier with no dots, because it names a column of the outer
		// derived table: ID, CODIGO, GTIN, REFERENCIA, DESCRICAO, SALDO, UNIDADE or GRUPO. Text
		// that fails the pattern throws before any SQL is built.
		if (!campo.equals("") && !campo.matches("[A-Za-z_][A-Za-z0-9_]*")) {
			throw new Exception("Campo de busca inválido");
		}
		// An empty campo produces no WHERE clause, and valorBusca is then ignored.
		String flagBusca = (!campo.equals("")) ? new StringBuilder().append(
				"WHERE ")
				.append(campo.toUpperCase()).append(" like ?").toString() : "";
		
		
		// The three %s slots receive the paging prefix, the company id (an int, so it formats as
		// digits) and the optional outer WHERE. Wrapping the join in a derived table lets the
		// search use output names such as CODIGO. For example, numberRows 10, idxPag 0 and campo
		// "descricao" give "SELECT FIRST 10 SKIP 0 ID, ... ) WHERE DESCRICAO like ?".
		String sql = String.format("SELECT %s ID, CODIGO, GTIN, REFERENCIA, DESCRICAO, SALDO, UNIDADE, GRUPO FROM " +
					"(SELECT PE.ID, P.CODIGO_BARRAS AS CODIGO, P.CODIGO_EAN AS GTIN, P.APELIDO AS REFERENCIA," +
					" P.DESCRICAO, P.UNI_MED AS UNIDADE, E.SALDO, GP.DESCRICAO AS GRUPO" +
					" FROM TPRODUTOS P" +
					" INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND PE.ID_EMPRESA=%s)" +
					" INNER JOIN TESTOQUE E ON (E.ID_PRODUTO = PE.ID)" +
					" LEFT JOIN TGRUPO_PRODUTOS GP ON (GP.ID = P.ID_GRUPO)" +
					" WHERE (P.STATUS=1) AND (P.TIPO_ITEM <> '09')) %s", flagPag, idEmp, flagBusca);
		
		// The search value is upper-cased and wrapped in % on both sides, so it matches anywhere
		// in the column: "parafuso" becomes "%PARAFUSO%".
		try {
		// the search value is bound as a parameter instead of being concatenated into the SQL
		query = (!campo.equals("")) ? getRegistros(sql, "%" + valorBusca.toUpperCase() + "%") : getRegistros(sql);
		
		while(query.next()){
			
			// Writes eight fields per row. SALDO is read with getString and written as text, so
			// its number format comes from the driver's string conversion, not from Tipo.NUMERICO.
			writer.writeRecord(new String[]{
					
					Funcoes.getFmtValue(Tipo.INTEIRO,query.getInt("ID")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("CODIGO")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("GTIN")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("REFERENCIA")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("DESCRICAO")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("SALDO")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("UNIDADE")),
					Funcoes.getFmtValue(Tipo.TEXTO,query.getString("GRUPO"))
			});
		}		
		
		writer.endRecord();
		writer.close();
		} finally {
			closeConnection();
		}
		
		return stream;
	}

	/**
	 * Uses the same selection as loadStream but writes only the product id, one per CSV record.
	 * There is no DISTINCT, so a product with several matching price rows appears once for each of
	 * them.
	 */
	public ByteArrayOutputStream loadIdCadProd(int idEmpresa, int idFun, Timestamp atualizacao) throws Exception {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
		
		try {
		query = getRegistros("SELECT PE.ID_PRODUTO FROM TPRODUTOS P" + 
				" INNER JOIN TPRODUTOS_EMPRESA PE ON (PE.ID_PRODUTO = P.ID AND PE.ID_EMPRESA = ? AND PE.DATA_ATUALIZACAO >= ?)" + 
				" INNER JOIN TESTOQUE E ON E.ID_PRODUTO = PE.ID" + 
				" LEFT JOIN TMODELO MP ON (MP.ID = P.ID_MODELO)" + 
				" LEFT JOIN TMARCA M ON (M.ID = MP.ID_MARCA)" + 
				" LEFT JOIN TSITUACAO_TRIBUTARIA ST ON (ST.ID = P.ID_ST)" + 
				" LEFT JOIN TCLASSIFICACAO_FISCAL CP ON (CP.ID = P.ID_CLASS_FISCAL)" + 
				" LEFT JOIN TDEPARTAMENTO DP ON (DP.ID = P.ID_DEPARTAMENTO)" + 
				" LEFT JOIN TGRUPO_PRODUTOS GP ON (GP.ID = P.ID_GRUPO)" + 
				" LEFT JOIN TLINHA_PRODUTO LP ON (LP.ID = P.ID_LINHA)" + 
				" INNER JOIN TTABELA_PRECOI TPI ON TPI.ID_PRODUTO = PE.ID" +
				" WHERE" + 
				" P.TIPO_ITEM IN ('00', '04', '09') AND" +  
				" EXISTS(SELECT RT.* FROM TREPRESENTANTE_TAB_PRECO RT WHERE RT.ID_TAB_PRECO = TPI.ID_TAB_PRECO AND RT.ID_REPRESENTANTE = ?)", 
				idEmpresa, atualizacao, idFun);
		
		while(query.next()){
			
			writer.writeRecord(new String[]{
					
					Funcoes.getFmtValue(Tipo.INTEIRO,query.getInt("ID_PRODUTO"))
										
			});
		}		

		// Ends and closes the writer before the stream is returned; closeConnection runs in the
		// finally block either way.
		writer.endRecord();
		writer.close();
		} finally {
			closeConnection();
		}

		return stream;
	}
	/**
	 * Standalone entry point that builds Firebird connection settings for a local database and
	 * saves them through ConfigUtil.gravarConfiguracao. It does not use the DAO, and any exception
	 * is only printed.
	 */
	public static void main(String[] args) {
		try {
			
			ConfigSGBD configSGBD = new ConfigSGBD();
			configSGBD.setDriverJDBC(DriverJDBC.Firebird);
			configSGBD.setPorta("3050");
			configSGBD.setUrl("127.0.0.1");
			configSGBD.setUsuario("SYSDBA");
			configSGBD.setSenha("masterkey");
			configSGBD.setBanco("C:\\AppData\\Dados\\EXEMPLO.FDB");
			// The static platform flag is set before gravarConfiguracao is called, so the save
			// runs with it already set to 1.
			ConfigUtil._Plataforma = 1;
			ConfigUtil.gravarConfiguracao(configSGBD);
			
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Always returns null. Overloads are chosen by the static type, so a call made through an
	 * ICadastro reference reaches this method even when it is given a Produto; saving a product
	 * goes through the Produto overload on a ProdutoDAO-typed reference.
	 */
	@Override
	public Resposta gravar(Object objeto) throws Exception {
		return null;
	}
}
