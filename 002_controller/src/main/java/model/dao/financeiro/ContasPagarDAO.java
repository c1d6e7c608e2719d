/*
 * Reads and writes accounts-payable rows in TCONTAS_PAGAR through the query, connection and
 * SQL-string fields inherited from ConnectionFactory. The constructor fills the four SQL strings,
 * and buscar, buscarTodos, gravar and deletar depend on them. getConsulta builds its own paged
 * grid query, joined to TENTIDADE for the supplier name, and adds a total-count row. getObjeto
 * maps whichever row this.query currently points at, and is shared by buscar and buscarTodos. The
 * reading methods close the connection in a finally block, so it is released even when a query
 * throws.
 */
package model.dao.financeiro;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.financeiro.ContasPagar;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class ContasPagarDAO extends ConnectionFactory implements ICadastro{

    public ContasPagarDAO(){
         // Has no WHERE clause, so buscarTodos runs it as is and buscar appends " WHERE ID=?" to
         // it.
         this.selectSQL = "SELECT * FROM TCONTAS_PAGAR";
         // The column order here must match the argument order in gravar's insert call, which
         // starts with the ID and then lists the other 27 columns in this same sequence.
         this.insertSQL = "INSERT INTO TCONTAS_PAGAR(ID, ID_EMPRESA, DOCUMENTO, SERIE, PARCELA, ID_FORNECEDOR, DATA_EMISSAO, DATA_VENCIMENTO, DATA_PAGAMENTO, VLR_PARCELA, VLR_MULTA, VLR_JUROS, VLR_DESCONTO, VLR_PAGO, ID_CONTA, ID_TIPO_DOCUMENTO, ID_HISTORICO, STATUS, DESCRICAO, ID_VEICULOS_DESPESA, BOLETO_RECEBIDO, VLR_PROVISAO,PROVISAO, NR_CHEQUE, DT_HR_RECEBIMENTO, VLR_PARCELA_ORIGINAL,EHPROVISAO, ID_TITULO_PAI) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         this.deleteSQL = "DELETE FROM TCONTAS_PAGAR WHERE ID=?";
         // Uses the insert's columns minus ID, with ID bound last for the WHERE clause; gravar
         // passes objeto.getId() as its final argument for that reason.
         this.updateSQL = "UPDATE TCONTAS_PAGAR SET ID_EMPRESA=?, DOCUMENTO=?, SERIE=?, PARCELA=?, ID_FORNECEDOR=?,"
                          + "DATA_EMISSAO=?, DATA_VENCIMENTO=?, DATA_PAGAMENTO=?, VLR_PARCELA=?, VLR_MULTA=?, VLR_JUROS=?, VLR_DESCONTO=?, VLR_PAGO=?, ID_CONTA=?,"
                          + " ID_TIPO_DOCUMENTO=?, ID_HISTORICO=?, STATUS=?, DESCRICAO=?, ID_VEICULOS_DESPESA=?, BOLETO_RECEBIDO=?, VLR_PROVISAO=?, PROVISAO=?, NR_CHEQUE=?, "
                          + "DT_HR_RECEBIMENTO=?, VLR_PARCELA_ORIGINAL=?,EHPROVISAO=?, ID_TITULO_PAI=? WHERE ID=?";
    }

    /**
     * numberRows feeds FIRST and idxPag feeds SKIP, so idxPag is a row offset, not a page number:
     * numberRows 20 and idxPag 40 give FIRST 20 SKIP 40, which is rows 41 to 60 of the result.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca)throws Exception{
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList();

        // getObjetos reads each row by these names in this order, and setIdxFieldId(0) points at
        // the ID entry. FORNECEDOR is selected and searchable but is not one of the grid columns.
        colunas.add(new Coluna("ID","Cod.",Tipo.CODIGO, false));
        colunas.add(new Coluna("DOCUMENTO","Documento",Tipo.TEXTO));
        colunas.add(new Coluna("SERIE","Série",Tipo.TEXTO));
        colunas.add(new Coluna("DESCRICAO","Descrição",Tipo.TEXTO));
        colunas.add(new Coluna("VLR_PARCELA","Vl. Parcela",Tipo.NUMERICO));
        colunas.add(new Coluna("DATA_VENCIMENTO","Vencimento",Tipo.DATA));
        colunas.add(new Coluna("DATA_PAGAMENTO","Dt. Pagamento",Tipo.DATA));
        colunas.add(new Coluna("SITUACAO","Situação",Tipo.TEXTO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try{

         // The filter applies only when both campo and valorBusca are non-empty. Both must be
         // non-null, since equals is called on them.
         if (! valorBusca.equals("") && ! campo.equals("")) {
             // the column name goes straight into the SQL text, so only plain identifiers are accepted
             if (!campo.matches("[A-Za-z0-9_]+")){
                 throw new IllegalArgumentException("Campo de busca inválido: " + campo);
             }
             // FORNECEDOR exists only on the joined TENTIDADE, so it takes the TFO prefix.
             // SITUACAO is a CASE alias and cannot be used in WHERE, so the same CASE is
             // searched instead.
             if (campo.equals("FORNECEDOR")){
                 campo = "TFO." + campo;
             }
             else if (campo.equals("SITUACAO")){
                 campo = "CASE TCP.STATUS WHEN 0 THEN 'EM ABERTO' WHEN 1 THEN 'QUITADO' WHEN 2 THEN 'CANCELADO' END";
             }
             else{
                 campo = "TCP." + campo;
             }
            // valorBusca is bound as a parameter, and no wildcard is added. A value without % or _
            // therefore matches only whole field values.
            this.query = this.getRegistros(String.format(  "SELECT FIRST %s SKIP %s "
                                                         + " TCP.ID, TCP.DOCUMENTO, TCP.SERIE, TCP.DESCRICAO, TCP.VLR_PARCELA, TCP.DATA_VENCIMENTO, TCP.DATA_PAGAMENTO, "
                                                         + "CASE TCP.STATUS WHEN 0 THEN 'EM ABERTO' WHEN 1 THEN 'QUITADO' WHEN 2 THEN 'CANCELADO' END AS SITUACAO , "
                                                         + "TFO.NOME_RAZAO AS FORNECEDOR "
                                                         + "FROM TCONTAS_PAGAR TCP INNER JOIN TENTIDADE TFO ON TFO.ID = TCP.ID_FORNECEDOR "
                                                         + "WHERE %s like ?",numberRows, idxPag, campo.toUpperCase())
                                           , valorBusca.toUpperCase());
         } else {
            // Without a filter the join still applies, so only payables whose ID_FORNECEDOR finds
            // a TENTIDADE row are listed.
            this.query = this.getRegistros(String.format("SELECT FIRST %s SKIP %s TCP.ID, TCP.DOCUMENTO, TCP.SERIE, TCP.DESCRICAO, TCP.VLR_PARCELA, TCP.DATA_VENCIMENTO, TCP.DATA_PAGAMENTO, "
                                                        + "CASE TCP.STATUS WHEN 0 THEN 'EM ABERTO' WHEN 1 THEN 'QUITADO' WHEN 2 THEN 'CANCELADO' END AS SITUACAO , TFO.NOME_RAZAO AS FORNECEDOR "
                                                        + "FROM TCONTAS_PAGAR TCP INNER JOIN TENTIDADE TFO ON TFO.ID = TCP.ID_FORNECEDOR", numberRows, idxPag));
         }

         ArrayList<Linha> registros = new ArrayList();


         // Each pass copies the current row into a Linha through the column list before moving on.
         // An empty result leaves the registros list empty.
         while(this.query.next()) {
             Linha linha = new Linha();
             linha.setCols(this.getObjetos(colunas));
             registros.add(linha);
         }
         value.setRegistros(registros);
         Totalizador totalizador = new Totalizador();
         totalizador.setDescricao("Total de Registros: ");
         totalizador.setOrdem(0);
         int countRegistros = 0;
         // campo already holds the rewritten expression here, such as TCP.DOCUMENTO, so the count
         // filters exactly like the page query. The count ignores FIRST and SKIP and gives the
         // total number of matches.
         if (! valorBusca.equals("") && ! campo.equals("")) {

            this.query = this.getRegistros(String.format("SELECT COUNT(TCP.ID) AS CONT FROM TCONTAS_PAGAR TCP INNER JOIN TENTIDADE TFO ON TFO.ID = TCP.ID_FORNECEDOR WHERE %s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            // COUNT always returns one row, so next() is called without checking its result before
            // reading CONT.
            this.query.next();
            countRegistros = this.query.getInt("CONT");
         } else {
             
            // The unfiltered total comes from the inherited helper applied to the TCONTAS_PAGAR
            // table name, not from the joined query.
            countRegistros = this.getCountRegistros("TCONTAS_PAGAR");  
            
         }

         totalizador.setTotal(countRegistros);
         value.getTotalizadores().add(totalizador);
        return value;
        }finally{
            // Runs after the return value is built and also when any query throws, so every
            // getConsulta call ends by releasing the connection.
            this.closeConnection();
        }
    }

    @Override
    public ContasPagar buscar(int id) throws Exception{
        try{
            this.query = this.getRegistros(this.selectSQL + " WHERE ID=?", id);
            if(!this.query.next()) return null;
            return this.getObjeto();
        }finally{
            this.closeConnection();
        }
    }

    @Override
    public ContasPagar getObjeto() throws Exception{
        ContasPagar objeto = new ContasPagar();
        objeto.setId(this.query.getInt("ID"));
         objeto.getEmpresa().setId(this.query.getInt("ID_EMPRESA"));
         objeto.setDocumento(this.query.getString("DOCUMENTO"));
         objeto.setSerie(this.query.getString("SERIE"));
         objeto.setParcela(this.query.getInt("PARCELA"));
         objeto.getFornecedor().setId(this.query.getInt("ID_FORNECEDOR"));
         objeto.setDtEmissao(this.query.getDate("DATA_EMISSAO"));
         objeto.setDtVencto(this.query.getDate("DATA_VENCIMENTO"));
         objeto.setDtPagto(this.query.getDate("DATA_PAGAMENTO"));
         objeto.setVlParcela(this.query.getDouble("VLR_PARCELA"));
         objeto.setVlMulta(this.query.getDouble("VLR_MULTA"));
         objeto.setVlJuros(this.query.getDouble("VLR_JUROS"));
         objeto.setVlDesconto(this.query.getDouble("VLR_DESCONTO"));
         objeto.setVlPago(this.query.getDouble("VLR_PAGO"));
         objeto.getConta().setId(this.query.getInt("ID_CONTA"));
         objeto.getTipoPagamento().setId(this.query.getInt("ID_TIPO_DOCUMENTO"));
         objeto.getHistoricoFinanceiro().setId(this.query.getInt("ID_HISTORICO"));
         objeto.setSituacao(this.query.getInt("STATUS"));
         objeto.setDescricao(this.query.getString("DESCRICAO"));
         objeto.getVeiculoDespesa().setId(this.query.getInt("ID_VEICULOS_DESPESA"));
         objeto.setBoletoRecebido(this.query.getInt("BOLETO_RECEBIDO"));
         objeto.setVlrProvisao(this.query.getDouble("VLR_PROVISAO"));
         objeto.setProvisao(this.query.getInt("PROVISAO"));
         objeto.setNrChque(this.query.getString("NR_CHEQUE"));
         objeto.setDtHrRecebimento(this.query.getTimestamp("DT_HR_RECEBIMENTO"));
         objeto.setVlrParcelaOriginal(this.query.getDouble("VLR_PARCELA_ORIGINAL"));
         objeto.setEhProvisao(this.query.getInt("EHPROVISAO"));
         objeto.setIdTituloPai(this.query.getInt("ID_TITULO_PAI"));
        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception{
        ContasPagar objeto = (ContasPagar) value;
        if(objeto.getId()==0){
            objeto.setId(this.getID("TCONTAS_PAGAR"));
            // Arguments follow the insertSQL column list one for one. Adding a column means
            // editing the SQL string, this call and the update call together.
            this.executa(this.insertSQL,
                         objeto.getId(),
                         objeto.getEmpresa().getId(),
                         objeto.getDocumento(),
                         objeto.getSerie(),
                         objeto.getParcela(),
                         objeto.getFornecedor().getId(),
                         objeto.getDtEmissao(),
                         objeto.getDtVencto(),
                         objeto.getDtPagto(),
                         objeto.getVlParcela(),
                         objeto.getVlMulta(),
                         objeto.getVlJuros(),
                         objeto.getVlDesconto(),
                         objeto.getVlPago(),
                         objeto.getConta().getId(),
                         objeto.getTipoPagamento().getId(),
                         objeto.getHistoricoFinanceiro().getId(),
                         objeto.getSituacao(),
                         objeto.getDescricao(),
                         objeto.getVeiculoDespesa().getId(),
                         objeto.getBoletoRecebido(),
                         objeto.getVlrProvisao(),
                         objeto.getProvisao(),
                         objeto.getNrChque(),
                         objeto.getDtHrRecebimento(),
                         objeto.getVlrParcelaOriginal(),
                         objeto.getEhProvisao(),
                         objeto.getIdTituloPai()
            );
        }
        else{
             this.executa(this.updateSQL,
                         objeto.getEmpresa().getId(),
                         objeto.getDocumento(),
                         objeto.getSerie(),
                         objeto.getParcela(),
                         objeto.getFornecedor().getId(),
                         objeto.getDtEmissao(),
                         objeto.getDtVencto(),
                         objeto.getDtPagto(),
                         objeto.getVlParcela(),
                         objeto.getVlMulta(),
                         objeto.getVlJuros(),
                         objeto.getVlDesconto(),
                         objeto.getVlPago(),
                         objeto.getConta().getId(),
                         objeto.getTipoPagamento().getId(),
                         objeto.getHistoricoFinanceiro().getId(),
                         objeto.getSituacao(),
                         objeto.getDescricao(),
                         objeto.getVeiculoDespesa().getId(),
                         objeto.getBoletoRecebido(),
                         objeto.getVlrProvisao(),
                         objeto.getProvisao(),
                         objeto.getNrChque(),
                         objeto.getDtHrRecebimento(),
                         objeto.getVlrParcelaOriginal(),
                         objeto.getEhProvisao(),
                         objeto.getIdTituloPai(),
                         objeto.getId()
            );
        }
        // The answer is built from a fixed true, not from the result of either executa call.
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception{
        // Unlike gravar, this passes executa's result into the Resposta. The id is bound as a
        // parameter as given, whatever its type.
        return Resposta.getResposta(this.executa(this.deleteSQL, id));
    }

    @Override
    public ArrayList<ContasPagar> buscarTodos() throws Exception{
        ArrayList<ContasPagar> lista = new ArrayList();
        try{
            this.query = this.getRegistros(this.selectSQL);
            while(this.query.next()) lista.add(this.getObjeto());
            return lista;
        }finally{
            this.closeConnection();
        }
    }
}
