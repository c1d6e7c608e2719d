/*
 * Reads and writes rows of the TCONTAS_RECEBER table, converting each row into a ContasReceber
 * object and back. The constructor fills the inherited SQL strings, which buscar, buscarTodos,
 * gravar and deletar then use. getConsulta builds its own paged, optionally filtered query joined
 * with TENTIDADE and returns it as column metadata, rows and a record-count totalizer. All reads
 * go through the inherited query field, so getObjeto only works while a result set opened by
 * buscar or buscarTodos is positioned on a row. Each read method closes the connection in a
 * finally block once it is done with the result set.
 */
package model.dao.financeiro;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.financeiro.ContasReceber;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

/**
 * Takes the query cursor, the SQL string fields and helpers such as getRegistros, executa, getID
 * and closeConnection from ConnectionFactory. Because query is a single field per instance, two
 * overlapping reads on one instance would share the same cursor, and the second would replace the
 * first.
 */
public class ContasReceberDAO extends ConnectionFactory implements ICadastro{

	/**
	 * Sets the four statement strings used by the CRUD methods; the column order written here
	 * fixes the order in which gravar must pass its values.
	 */
	public ContasReceberDAO() {
		selectSQL = "SELECT * FROM TCONTAS_RECEBER";
        // The insert names 70 columns, ID first, and binds them by position. The insert branch of
        // gravar must therefore follow this exact column order. Adding a column means changing the
        // placeholder list, the update, getObjeto and both gravar calls.
        insertSQL = "INSERT INTO TCONTAS_RECEBER(ID, ID_EMPRESA, DOCUMENTO, SERIE, PARCELA,"
                + "ID_CLIENTE, DATA_EMISSAO, DATA_VENCIMENTO, DATA_PAGAMENTO, VLR_PARCELA, VLR_MULTA, VLR_JUROS,"
                + " VLR_DESCONTO, VLR_PAGO, ID_CONTA, ID_TIPO_DOCUMENTO, STATUS, ID_LOTE_REMESSA, "
                + "NOSSONUMERO, DESCRICAO, ID_CUPOMFISCAL, ID_HISTORICO, ID_NOTA_FISCAL, ID_PED, ID_CONHECIMENTO,"
                + " ID_TITULO_PAI, ID_VENDEDOR, ID_OS, VLR_BORDERO, VLR_JUROS_TROCA, DATA_TROCA, ID_CREDOR, "
                + "ID_HISTORICO_TROCA, ID_NFS, ID_LAUDO_OPTO, BOLETO_ENVIADO, ID_ADM_CARTAO, PC_COMISSAO, "
                + "\tID_CONTA_DIARIA, CHQ_COMP, CHQ_BANCO, CHQ_AGENCIA,CHQ_CONTA, CHQ_SERIE, CHQ_NUMERO, CHQ_PRE_DATADO,"
                + "CHQ_DT_COMPENS, CHQ_CLI_DESDE, CHQ_BANDA_MAGNETICA, CHQ_TIPIFICACAO, CHQ_NOMINAL, CHQ_SITUACAO, CHQ_CPF_CNPJ,"
                + "ID_ENT_REPASSE, NR_VENDA, ID_CONTA_CLIENTE, DT_HR_RECEBIMENTO, DATA_CREDITO, INSTRUCAO_BOLETO,"
                + "VLR_PARCELA_ORIGINAL, ID_ULTIMASINCNUVEM, ID_FORNECEDOR, VLR_DIFERENCA, DT_HR_CADASTRO, ID_CONDICAO_PAGTO,"
                + "VL_TAXA_OP, PC_TAXA_OP, DATA_LANCAMENTO, ID_LANC_LIVRO_CAIXA,VLR_DEDUCAO_COMISSAO) "
                + "VALUES("
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
                + ")";
        // Deletes by primary key only; deletar passes its argument straight through as the single
        // parameter.
        deleteSQL = "DELETE FROM TCONTAS_RECEBER WHERE ID=?";
        // Sets every column except ID, in the same order as the insert, and moves ID into the
        // WHERE clause. That is why the update call in gravar passes objeto.getId() as its last
        // argument rather than its first.
        updateSQL = "UPDATE TCONTAS_RECEBER SET ID_EMPRESA=?, DOCUMENTO=?, SERIE=?, PARCELA=?, ID_CLIENTE=?, "
                + "DATA_EMISSAO=?, DATA_VENCIMENTO=?, DATA_PAGAMENTO=?, VLR_PARCELA=?, VLR_MULTA=?, VLR_JUROS=?,"
                + " VLR_DESCONTO=?, VLR_PAGO=?, ID_CONTA=?, ID_TIPO_DOCUMENTO=?, STATUS=?, ID_LOTE_REMESSA=?, "
                + "NOSSONUMERO=?, DESCRICAO=?, ID_CUPOMFISCAL=?, ID_HISTORICO=?, ID_NOTA_FISCAL=?, ID_PED=?,"
                + " ID_CONHECIMENTO=?, ID_TITULO_PAI=?, ID_VENDEDOR=?,"
                + "ID_OS=?, VLR_BORDERO=?, VLR_JUROS_TROCA=?, DATA_TROCA=?, ID_CREDOR=?, ID_HISTORICO_TROCA=?, "
                + "ID_NFS=?, ID_LAUDO_OPTO=?, BOLETO_ENVIADO=?, ID_ADM_CARTAO=?, PC_COMISSAO=?, "
                + "ID_CONTA_DIARIA=?, CHQ_COMP=?, CHQ_BANCO=?, CHQ_AGENCIA=?,CHQ_CONTA=?, CHQ_SERIE=?, CHQ_NUMERO=?, "
                + "CHQ_PRE_DATADO=?,CHQ_DT_COMPENS=?, CHQ_CLI_DESDE=?, CHQ_BANDA_MAGNETICA=?, CHQ_TIPIFICACAO=?, "
                + "CHQ_NOMINAL=?, CHQ_SITUACAO=?, CHQ_CPF_CNPJ=?,ID_ENT_REPASSE=?, NR_VENDA=?, ID_CONTA_CLIENTE=?, "
                + "DT_HR_RECEBIMENTO=?, DATA_CREDITO=?, INSTRUCAO_BOLETO=?,VLR_PARCELA_ORIGINAL=?, "
                + "ID_ULTIMASINCNUVEM=?, ID_FORNECEDOR=?, VLR_DIFERENCA=?, "
                + "DT_HR_CADASTRO=?, ID_CONDICAO_PAGTO=?,VL_TAXA_OP=?, PC_TAXA_OP=?, "
                + "DATA_LANCAMENTO=?, ID_LANC_LIVRO_CAIXA=?,VLR_DEDUCAO_COMISSAO=? "
                + "WHERE ID=?";
	}
	
	/**
	 * Returns one page of receivables. numberRows is the page size and idxPag is the number of
	 * rows skipped (FIRST numberRows SKIP idxPag), so numberRows 20 with idxPag 40 yields at most
	 * 20 rows, starting after the first 40. When both campo and valorBusca are non-empty, the page
	 * and the total are filtered by campo LIKE valorBusca; otherwise all rows are listed. Neither
	 * string may be null, since equals is called on both.
	 */
	public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception{
        
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        // The first argument of each Coluna matches a column alias of the SELECT below, in the
        // same order, and getObjetos receives this list to fill each row; the selected CLIENTE
        // column has no entry here.
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO,false));
        colunas.add(new Coluna("DOCUMENTO", "Documento", Tipo.TEXTO));
        colunas.add(new Coluna("SERIE", "Série", Tipo.TEXTO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("VLR_PARCELA", "Vl. Parcela", Tipo.NUMERICO));
        colunas.add(new Coluna("DATA_VENCIMENTO", "Vencimento", Tipo.DATA));
        colunas.add(new Coluna("DATA_PAGAMENTO", "Dt. Pagamento", Tipo.DATA));
        colunas.add(new Coluna("SITUACAO", "Situação", Tipo.TEXTO));
        value.setColunas(colunas);
        // Index 0 points at the ID column added first above.
        value.setIdxFieldId(0);
        try {
        
        // Both strings must be non-empty to filter; a campo with an empty valorBusca still lists
        // every row.
        if((!valorBusca.equals(""))&&(!campo.equals(""))){
            // campo is formatted into the SQL text rather than bound, so it is limited to a plain
            // identifier of letters, digits and underscores. A name with a dot or a space is
            // rejected before any SQL runs, and the finally block below still closes the
            // connection.
            if(!campo.matches("[A-Za-z_][A-Za-z0-9_]*")){
                throw new IllegalArgumentException("Campo de busca inválido: " + campo);
            }
            // Prefixes the name with a table alias because both joined tables are in scope:
            // CLIENTE goes to the TENTIDADE alias TCL, and every other name except SITUACAO goes
            // to TCR.
            if(campo.equals("CLIENTE")){
                campo = "TCL."+campo;
            }else if(campo.equals("SITUACAO")){
                // SITUACAO is only a select-list alias, which a WHERE clause cannot refer to, so
                // the filter repeats the same CASE expression; a search for 'QUITADO' therefore
                // matches rows with STATUS 1. This text has to stay equal to the CASE in both
                // SELECTs, or filtering and display will disagree.
                campo = "CASE TCR.STATUS WHEN 0 THEN 'EM ABERTO' WHEN 1 THEN 'QUITADO' "
                        + "WHEN 2 THEN 'CANCELADO' WHEN 3 THEN 'JUNÇÃO' WHEN 4 THEN 'AGUARDANDO NF-E' "
                        + "WHEN 5 THEN 'TROCADO' WHEN 6 THEN 'PROTESTADO' END";
            }else{
                campo = "TCR."+campo;
            }
            // The format fills in FIRST, SKIP and the column expression, while valorBusca is
            // uppercased and bound to the single placeholder. No % is added, so a caller wanting a
            // partial match must put wildcards in valorBusca. The INNER JOIN leaves out
            // receivables whose ID_CLIENTE has no TENTIDADE row.
            query = getRegistros(String.format(
                                                    "SELECT FIRST %s SKIP %s  "
                                                    +"TCR.ID, TCR.DOCUMENTO, TCR.SERIE, TCR.DESCRICAO, "
                                                    +"TCR.VLR_PARCELA, TCR.DATA_VENCIMENTO, "
                                                    +"TCR.DATA_PAGAMENTO, "
                                                    +"CASE TCR.STATUS WHEN 0 THEN 'EM ABERTO' "
                                                    +"WHEN 1 THEN 'QUITADO' "
                                                    +"WHEN 2 THEN 'CANCELADO' "
                                                    +"WHEN 3 THEN 'JUNÇÃO' "
                                                    +"WHEN 4 THEN 'AGUARDANDO NF-E' "
                                                    +"WHEN 5 THEN 'TROCADO' "
                                                    +"WHEN 6 THEN 'PROTESTADO' END AS SITUACAO , "
                                                    +"TCL.NOME_RAZAO AS CLIENTE "
                                                    +"FROM TCONTAS_RECEBER TCR "
                                                    +"INNER JOIN TENTIDADE TCL ON TCL.ID = TCR.ID_CLIENTE "
                                                    +"WHERE %s like ?", 
                                               numberRows, idxPag, campo.toUpperCase()),valorBusca.toUpperCase());
        }else{
            // Unfiltered page with the same select list and join; only FIRST and SKIP are
            // formatted in.
            query = getRegistros(String.format(
                                                    "SELECT FIRST %s SKIP %s "
                                                    +"TCR.ID, TCR.DOCUMENTO, TCR.SERIE, TCR.DESCRICAO, "
                                                    +"TCR.VLR_PARCELA, TCR.DATA_VENCIMENTO, "
                                                    +"TCR.DATA_PAGAMENTO, "
                                                    +"CASE TCR.STATUS WHEN 0 THEN 'EM ABERTO' "
                                                    +"WHEN 1 THEN 'QUITADO' "
                                                    +"WHEN 2 THEN 'CANCELADO' "
                                                    +"WHEN 3 THEN 'JUNÇÃO' "
                                                    +"WHEN 4 THEN 'AGUARDANDO NF-E' "
                                                    +"WHEN 5 THEN 'TROCADO' "
                                                    +"WHEN 6 THEN 'PROTESTADO' END AS SITUACAO , "
                                                    +"TCL.NOME_RAZAO AS CLIENTE "
                                                    +"FROM TCONTAS_RECEBER TCR "
                                                    +"INNER JOIN TENTIDADE TCL ON TCL.ID = TCR.ID_CLIENTE", 
                                                 numberRows, idxPag));
        }
        
        // Builds one Linha per fetched row; an empty page gives an empty list, not null.
        ArrayList<Linha> registros = new ArrayList<Linha>();
        while(query.next()){
            Linha linha = new Linha();
            // getObjetos works on the current row of query, so it has to run inside the loop,
            // after next() has returned true.
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        
        // A single totalizer at order 0 carries the count for the whole filter, not the number of
        // rows on this page.
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 0;
        // Repeats the first test; campo has been rewritten by then but is still non-empty, so this
        // picks the same mode as the page query did.
        if((!valorBusca.equals(""))&&(!campo.equals(""))){
            // Uses the same join and WHERE as the filtered page, reusing the already qualified
            // campo, so the total counts the rows the search pages through.
            query = getRegistros(String.format("SELECT COUNT(TCR.ID) AS CONT FROM TCONTAS_RECEBER TCR INNER "
                                            + "JOIN TENTIDADE TCL ON TCL.ID = TCR.ID_CLIENTE WHERE %s like ?", campo.toUpperCase()),
                                            valorBusca.toUpperCase());
            // COUNT returns exactly one row, so next() is called without checking its result.
            query.next();
            countRegistros = query.getInt("CONT");
        }else{
            // Without a filter, the total comes from the inherited count for the plain table name.
            countRegistros = getCountRegistros("TCONTAS_RECEBER");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        
        return value;
        } finally {
            closeConnection();
        }
    }
	
	/**
	 * Fetches one receivable by primary key, or null when no row has that id.
	 */
	@Override
    public ContasReceber buscar(int id) throws Exception{
        try {
            // The id is bound as a parameter of the inherited SELECT *, so every column getObjeto
            // reads is present.
            query = getRegistros(selectSQL+ " WHERE ID=?", id);
            // getObjeto has to run here, while the cursor is on the row and before finally closes
            // the connection.
            if(query.next()){
                return this.getObjeto();
            }else{
                // A missing id gives null rather than an exception, so callers have to check for
                // it.
                return null;
            }
        } finally{
            closeConnection();
        }
    }
	
	/**
	 * Copies the current row of query into a new ContasReceber, one setter per column. It neither
	 * advances nor closes the cursor, so the caller positions it with next() and closes it
	 * afterwards. Under JDBC, SQL NULL comes back as 0 from getInt and getDouble, and as null from
	 * getString, getDate and getTimestamp. An unset key such as ID_VENDEDOR therefore becomes id
	 * 0.
	 */
	@Override
    public ContasReceber getObjeto() throws Exception{
       
        ContasReceber objeto = new ContasReceber();
        
        objeto.setId(query.getInt("ID"));
        // Related objects only receive their id; getEmpresa and the other nested getters must
        // return non-null instances, or setId throws.
        objeto.getEmpresa().setId(query.getInt("ID_EMPRESA"));
        objeto.setDocumento(query.getString("DOCUMENTO"));
        objeto.setSerie(query.getString("SERIE"));
        objeto.setParcela(query.getInt("PARCELA"));
        objeto.getCliente().setId(query.getInt("ID_CLIENTE"));
        objeto.setDtEmissao(query.getDate("DATA_EMISSAO"));
        objeto.setDtVencto(query.getDate("DATA_VENCIMENTO"));
        objeto.setDtPagto(query.getDate("DATA_PAGAMENTO"));
        objeto.setVlParcela(query.getDouble("VLR_PARCELA"));
        objeto.setVlMulta(query.getDouble("VLR_MULTA"));
        objeto.setVlJuros(query.getDouble("VLR_JUROS"));
        objeto.setVlDesconto(query.getDouble("VLR_DESCONTO"));
        objeto.setVlPago(query.getDouble("VLR_PAGO"));
        objeto.getConta().setId(query.getInt("ID_CONTA"));
        objeto.getTipoPagamento().setId(query.getInt("ID_TIPO_DOCUMENTO"));
        // STATUS is kept as its raw number; the text labels exist only in the CASE expression of
        // getConsulta.
        objeto.setSituacao(query.getInt("STATUS"));
        objeto.setIdLoteRemessa(query.getInt("ID_LOTE_REMESSA"));
        objeto.setNossoNumero(query.getString("NOSSONUMERO"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.getCupomFiscal().setId(query.getInt("ID_CUPOMFISCAL"));
        objeto.getHistoricoFinanceiro().setId(query.getInt("ID_HISTORICO"));
        objeto.getNotaFiscal().setId(query.getInt("ID_NOTA_FISCAL"));
        objeto.getPed().setId(query.getInt("ID_PED"));
        objeto.setIdConhecimento(query.getInt("ID_CONHECIMENTO"));
        objeto.setIdTituloPai(query.getInt("ID_TITULO_PAI"));
        objeto.getVendedor().setId(query.getInt("ID_VENDEDOR"));
        objeto.setIdOs(query.getInt("ID_OS"));
        objeto.setVlrBordero(query.getDouble("VLR_BORDERO"));
        objeto.setVlrJurosTroca(query.getDouble("VLR_JUROS_TROCA"));
        objeto.setDataTroca(query.getDate("DATA_TROCA"));
        objeto.setIdCredor(query.getInt("ID_CREDOR"));
        objeto.setHistoricoTroca(query.getInt("ID_HISTORICO_TROCA"));
        objeto.getNfs().setId(query.getInt("ID_NFS"));
        objeto.setIdLaudoOpto(query.getInt("ID_LAUDO_OPTO"));
        objeto.setBoletoEnviado(query.getInt("BOLETO_ENVIADO"));
        objeto.setIdAdmCartao(query.getInt("ID_ADM_CARTAO"));
        objeto.setPcComissao(query.getDouble("PC_COMISSAO"));
        objeto.setIdContaDiaria(query.getInt("ID_CONTA_DIARIA"));
        objeto.setChqComp(query.getString("CHQ_COMP"));
        objeto.setChqBanco(query.getString("CHQ_BANCO"));
        objeto.setChqAgencia(query.getString("CHQ_AGENCIA"));
        objeto.setChqConta(query.getString("CHQ_CONTA"));
        objeto.setChqSerie(query.getString("CHQ_SERIE"));
        objeto.setChqNumero(query.getString("CHQ_NUMERO"));
        objeto.setChqPreDatado(query.getDate("CHQ_PRE_DATADO"));
        objeto.setChqDtCompens(query.getDate("CHQ_DT_COMPENS"));
        objeto.setChqCliDesde(query.getString("CHQ_CLI_DESDE"));
        objeto.setChqBandaMagnetica(query.getString("CHQ_BANDA_MAGNETICA"));
        objeto.setChqTipificacao(query.getString("CHQ_TIPIFICACAO"));
        objeto.setChqNominal(query.getInt("CHQ_NOMINAL"));
        objeto.setChqSituacao(query.getString("CHQ_SITUACAO"));
        objeto.setChqCpfCnpj(query.getString("CHQ_CPF_CNPJ"));
        objeto.getEntidadeRepasse().setId(query.getInt("ID_ENT_REPASSE"));
        objeto.setNrVenda(query.getString("NR_VENDA"));
        objeto.getContaCliente().setId(query.getInt("ID_CONTA_CLIENTE"));
        // Plain date columns use getDate, while the two DT_HR columns use getTimestamp so their
        // time of day is kept.
        objeto.setDtHrRecebimento(query.getTimestamp("DT_HR_RECEBIMENTO"));
        objeto.setDataCredito(query.getDate("DATA_CREDITO"));
        objeto.setInstrucaoBoleto(query.getString("INSTRUCAO_BOLETO"));
        objeto.setVlrParcelaOriginal(query.getDouble("VLR_PARCELA_ORIGINAL"));
        objeto.setIdUltimaSincNuvem(query.getInt("ID_ULTIMASINCNUVEM"));
        objeto.getFornecedor().setId(query.getInt("ID_FORNECEDOR"));
        objeto.setVlrDiferenca(query.getDouble("VLR_DIFERENCA"));
        objeto.setDtHrCadastro(query.getTimestamp("DT_HR_CADASTRO"));
        objeto.getCondicaoPagamento().setId(query.getInt("ID_CONDICAO_PAGTO"));
        objeto.setVlrTaxaOp(query.getDouble("VL_TAXA_OP"));
        objeto.setPcTaxaOp(query.getDouble("PC_TAXA_OP"));
        objeto.setDataLancamento(query.getDate("DATA_LANCAMENTO"));
        objeto.setIdLancLivroCaixa(query.getInt("ID_LANC_LIVRO_CAIXA"));
        objeto.setVlrDeducaoComissao(query.getDouble("VLR_DEDUCAO_COMISSAO"));
        return objeto;
    }
	
	/**
	 * Inserts when the object has id 0 and updates otherwise, then returns a positive Resposta;
	 * any SQL failure surfaces as an exception rather than a negative response. value must be a
	 * ContasReceber, or the cast throws ClassCastException.
	 */
	@Override
    public Resposta gravar(Object value) throws Exception{
        ContasReceber objeto = (ContasReceber) value;
        
            // Id 0 marks a record not yet stored, so an object loaded by buscar with its stored id
            // takes the update path.
            if(objeto.getId()==0){
                // The new id comes from getID for this table and is set on the object before the
                // insert, so the caller's object holds the stored key afterwards.
                objeto.setId(getID("TCONTAS_RECEBER"));
                // Arguments follow insertSQL's column list one for one, starting with the id; a
                // value moved or dropped here shifts every later column into the wrong field.
                this.executa(this.insertSQL, objeto.getId(), objeto.getEmpresa().getId(), 
                                             objeto.getDocumento(), objeto.getSerie(),
                                             objeto.getParcela(), objeto.getCliente().getId(), 
                                             objeto.getDtEmissao(), objeto.getDtVencto(),
                                             objeto.getDtPagto(), objeto.getVlParcela(), 
                                             objeto.getVlMulta(), objeto.getVlJuros(), 
                                             objeto.getVlDesconto(), objeto.getVlPago(), 
                                             objeto.getConta().getId(), objeto.getTipoPagamento().getId(), 
                                             objeto.getSituacao(), objeto.getIdLoteRemessa(), 
                                             objeto.getNossoNumero(), objeto.getDescricao(), 
                                             objeto.getCupomFiscal().getId(), objeto.getHistoricoFinanceiro().getId(), 
                                             objeto.getNotaFiscal().getId(), objeto.getPed().getId(), 
                                             objeto.getIdConhecimento(), objeto.getIdTituloPai(), 
                                             objeto.getVendedor().getId(), objeto.getIdOs(), 
                                             objeto.getVlrBordero(), objeto.getVlrJurosTroca(), 
                                             objeto.getDataTroca(), objeto.getIdCredor(), 
                                             objeto.getHistoricoTroca(), objeto.getNfs().getId(),
                                             objeto.getIdLaudoOpto(), objeto.getBoletoEnviado(), 
                                             objeto.getIdAdmCartao(), objeto.getPcComissao(), 
                                             objeto.getIdContaDiaria(), objeto.getChqComp(), 
                                             objeto.getChqBanco(), objeto.getChqAgencia(), 
                                             objeto.getChqConta(), objeto.getChqSerie(), 
                                             objeto.getChqNumero(), objeto.getChqPreDatado(), 
                                             objeto.getChqDtCompens(), objeto.getChqCliDesde(), 
                                             objeto.getChqBandaMagnetica(), objeto.getChqTipificacao(), 
                                             objeto.getChqNominal(), objeto.getChqSituacao(), 
                                             objeto.getChqCpfCnpj(), objeto.getEntidadeRepasse().getId(), 
                                             objeto.getNrVenda(), objeto.getContaCliente().getId(), 
                                             objeto.getDtHrRecebimento(), objeto.getDataCredito(), 
                                             objeto.getInstrucaoBoleto(), objeto.getVlrParcelaOriginal(), 
                                             objeto.getIdUltimaSincNuvem(), objeto.getFornecedor().getId(), 
                                             objeto.getVlrDiferenca(), objeto.getDtHrCadastro(), 
                                             objeto.getCondicaoPagamento().getId(), objeto.getVlrTaxaOp(), 
                                             objeto.getPcTaxaOp(), objeto.getDataLancamento(), 
                                             objeto.getIdLancLivroCaixa(), objeto.getVlrDeducaoComissao());
            }else{
                // Same values as the insert minus the leading id, which comes last to fill WHERE
                // ID=?. The result of executa is not checked, so an id with no matching row still
                // reaches the success return.
                this.executa(this.updateSQL, objeto.getEmpresa().getId(), 
                                             objeto.getDocumento(), objeto.getSerie(),
                                             objeto.getParcela(), objeto.getCliente().getId(), 
                                             objeto.getDtEmissao(), objeto.getDtVencto(),
                                             objeto.getDtPagto(), objeto.getVlParcela(), 
                                             objeto.getVlMulta(), objeto.getVlJuros(), 
                                             objeto.getVlDesconto(), objeto.getVlPago(), 
                                             objeto.getConta().getId(), objeto.getTipoPagamento().getId(), 
                                             objeto.getSituacao(), objeto.getIdLoteRemessa(), 
                                             objeto.getNossoNumero(), objeto.getDescricao(), 
                                             objeto.getCupomFiscal().getId(), objeto.getHistoricoFinanceiro().getId(), 
                                             objeto.getNotaFiscal().getId(), objeto.getPed().getId(), 
                                             objeto.getIdConhecimento(), objeto.getIdTituloPai(), 
                                             objeto.getVendedor().getId(), objeto.getIdOs(), 
                                             objeto.getVlrBordero(), objeto.getVlrJurosTroca(), 
                                             objeto.getDataTroca(), objeto.getIdCredor(), 
                                             objeto.getHistoricoTroca(), objeto.getNfs().getId(),
                                             objeto.getIdLaudoOpto(), objeto.getBoletoEnviado(), 
                                             objeto.getIdAdmCartao(), objeto.getPcComissao(), 
                                             objeto.getIdContaDiaria(), objeto.getChqComp(), 
                                             objeto.getChqBanco(), objeto.getChqAgencia(), 
                                             objeto.getChqConta(), objeto.getChqSerie(), 
                                             objeto.getChqNumero(), objeto.getChqPreDatado(), 
                                             objeto.getChqDtCompens(), objeto.getChqCliDesde(), 
                                             objeto.getChqBandaMagnetica(), objeto.getChqTipificacao(), 
                                             objeto.getChqNominal(), objeto.getChqSituacao(), 
                                             objeto.getChqCpfCnpj(), objeto.getEntidadeRepasse().getId(), 
                                             objeto.getNrVenda(), objeto.getContaCliente().getId(), 
                                             objeto.getDtHrRecebimento(), objeto.getDataCredito(), 
                                             objeto.getInstrucaoBoleto(), objeto.getVlrParcelaOriginal(), 
                                             objeto.getIdUltimaSincNuvem(), objeto.getFornecedor().getId(), 
                                             objeto.getVlrDiferenca(), objeto.getDtHrCadastro(), 
                                             objeto.getCondicaoPagamento().getId(), objeto.getVlrTaxaOp(), 
                                             objeto.getPcTaxaOp(), objeto.getDataLancamento(), 
                                             objeto.getIdLancLivroCaixa(), objeto.getVlrDeducaoComissao(),
                                             objeto.getId());
            }
           // Reached whenever executa did not throw, for both insert and update.
           return Resposta.getResposta(true);
     
    }
	
	@Override
    public Resposta deletar(Object id) throws Exception{
        // The id object is bound as given, so its type must suit the ID column; whatever executa
        // returns is handed straight to Resposta.getResposta.
        return Resposta.getResposta(this.executa(this.deleteSQL, id));
    }
	
	 /**
	  * Loads every row of the table with no paging or filter, building a full ContasReceber for
	  * each; a table with no rows gives an empty list.
	  */
	 @Override
    public ArrayList<ContasReceber> buscarTodos() throws Exception{
        ArrayList<ContasReceber> lista = new ArrayList<ContasReceber>();
        try {
            // selectSQL runs without a WHERE, so the list grows with the table.
            query = getRegistros(selectSQL);
	          while(query.next()){
	                // getObjeto reads the row that next() has just moved to.
	                lista.add(this.getObjeto());
	          }
	        return lista;
        } finally{
            // Closes only after the whole list is built, since each getObjeto call needs the open
            // cursor.
            closeConnection();
        }

    }
}
