/*
 * Persists OrcamentoVenda headers in TORCAMENTO_VENDA and starts the save of their items, using
 * the SQL helpers inherited from ConnectionFactory. The constructor fills the select, insert,
 * update and delete statements that the other methods reuse. The inherited query field is a shared
 * cursor: getRegistros sets it and getObjeto reads its current row, so getObjeto only works after
 * a successful next(). buscar and buscarTodos close the connection when they finish, and
 * getConsulta builds a paged grid with a record total. gravar writes the header first and then
 * hands its id to OrcamentoVendaItemDAO, while deletar removes the items before the header.
 */
package model.dao.orcamentoVenda;

import controller.condicaoPagamento.CondicaoPagamentoBusiness;
import controller.empresa.EmpresaBusiness;
import controller.entidade.EntidadeBusiness;
import controller.tabelaPreco.TabelaPrecoBusiness;
import controller.tipoPagamento.TipoPagamentoBusiness;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.orcamentoVenda.OrcamentoVenda;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class OrcamentoVendaDAO extends ConnectionFactory implements ICadastro{

    public OrcamentoVendaDAO() {
        // This column order is the order the insert and update lists follow, and gravar passes its
        // arguments in the same order, so adding a column means changing all three statements and
        // both argument lists in gravar.
        this.selectSQL = "SELECT ID,\n"
                + "       ID_EMPRESA,\n"
                + "       NR_ORCAMENTO,\n"
                + "       DT_HR_EMISSAO,\n"
                + "       DT_HR_VALIDADE,\n"
                + "       ID_CLIENTE,\n"
                + "       ID_FUNCIONARIO,\n"
                + "       ID_CONDICAO_PGTO,\n"
                + "       ID_TIPO_PGTO,\n"
                + "       VLR_FRETE,\n"
                + "       VLR_DESCONTO_PRODUTO,\n"
                + "       VLR_DESCONTO_SERVICO,\n"
                + "       VLR_ACRESCIMO_PRODUTO,\n"
                + "       VLR_ACRESCIMO_SERVICO,\n"
                + "       STATUS,\n"
                + "       TIPO_FRETE,\n"
                + "       AC,\n"
                + "       ID_TABELA_PRECO,\n"
                + "       IMPRESSO_ECF,\n"
                + "       OBSERVACAO,\n"
                + "       EMAIL,\n"
                + "       ID_TRANSPORTADORA,\n"
                + "       ID_PRE_ENTIDADE,\n"
                + "       DT_HR_ALTERACAO,\n"
                + "       ID_MARCADOR,\n"
                + "       TIPO\n"
                + "FROM TORCAMENTO_VENDA";
        
        // There are twenty-six placeholders, one per listed column; ID comes first and holds the
        // value gravar has just taken from getID.
        this.insertSQL = "INSERT INTO TORCAMENTO_VENDA\n"
                + "    (ID,\n"
                + "    ID_EMPRESA,\n"
                + "    NR_ORCAMENTO,\n"
                + "    DT_HR_EMISSAO,\n"
                + "    DT_HR_VALIDADE,\n"
                + "    ID_CLIENTE,\n"
                + "    ID_FUNCIONARIO,\n"
                + "    ID_CONDICAO_PGTO,\n"
                + "    ID_TIPO_PGTO,\n"
                + "    VLR_FRETE,\n"
                + "    VLR_DESCONTO_PRODUTO,\n"
                + "    VLR_DESCONTO_SERVICO,\n"
                + "    VLR_ACRESCIMO_PRODUTO,\n"
                + "    VLR_ACRESCIMO_SERVICO,\n"
                + "    STATUS,\n"
                + "    TIPO_FRETE,\n"
                + "    AC,\n"
                + "    ID_TABELA_PRECO,\n"
                + "    IMPRESSO_ECF,\n"
                + "    OBSERVACAO,\n"
                + "    EMAIL,\n"
                + "    ID_TRANSPORTADORA,\n"
                + "    ID_PRE_ENTIDADE,\n"
                + "    DT_HR_ALTERACAO,\n"
                + "    ID_MARCADOR,\n"
                + "    TIPO)\n"
                + "VALUES\n"
                + "    (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
        
        // ID is left out of the SET list and bound last for the WHERE clause, which is why the
        // update branch of gravar passes getId() as its final argument.
        this.updateSQL = "UPDATE TORCAMENTO_VENDA SET \n"
                + "       ID_EMPRESA=?,\n"
                + "       NR_ORCAMENTO=?,\n"
                + "       DT_HR_EMISSAO=?,\n"
                + "       DT_HR_VALIDADE=?,\n"
                + "       ID_CLIENTE=?,\n"
                + "       ID_FUNCIONARIO=?,\n"
                + "       ID_CONDICAO_PGTO=?,\n"
                + "       ID_TIPO_PGTO=?,\n"
                + "       VLR_FRETE=?,\n"
                + "       VLR_DESCONTO_PRODUTO=?,\n"
                + "       VLR_DESCONTO_SERVICO=?,\n"
                + "       VLR_ACRESCIMO_PRODUTO=?,\n"
                + "       VLR_ACRESCIMO_SERVICO=?,\n"
                + "       STATUS=?,\n"
                + "       TIPO_FRETE=?,\n"
                + "       AC=?,\n"
                + "       ID_TABELA_PRECO=?,\n"
                + "       IMPRESSO_ECF=?,\n"
                + "       OBSERVACAO=?,\n"
                + "       EMAIL=?,\n"
                + "       ID_TRANSPORTADORA=?,\n"
                + "       ID_PRE_ENTIDADE=?,\n"
                + "       DT_HR_ALTERACAO=?,\n"
                + "       ID_MARCADOR=?,\n"
                + "       TIPO=?\n"
                + "WHERE ID=?;";
        
        this.deleteSQL = "DELETE FROM TORCAMENTO_VENDA WHERE ID=?;";
    }

    

    /**
     * The field name is placed into the SQL text with String.format because a column name cannot
     * be bound as a parameter. It is upper-cased and must look like a plain identifier:
     * "nr_orcamento" becomes "NR_ORCAMENTO", while anything with spaces, quotes or semicolons
     * throws IllegalArgumentException before any SQL runs.
     */
    private static String nomeColuna(String campo) {
        String nome = campo.toUpperCase();
        if (!nome.matches("[A-Z_][A-Z0-9_]*")) {
            throw new IllegalArgumentException("Campo inválido: " + campo);
        }
        return nome;
    }

    /**
     * Builds one page of the search grid. idxPag is used directly as the SKIP count, so it is a
     * row offset rather than a page number. valorBusca is upper-cased and bound to LIKE exactly as
     * given, so a caller who wants a partial match must include the % wildcards itself.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        //definimos as colunas da consulta
        ArrayList<Coluna> colunas = new ArrayList<>();
        // The first argument of each Coluna is a column name from the SELECT below; getObjetos
        // receives this list to fill each row.
        colunas.add(new Coluna("ID", "ID", Tipo.CODIGO));
        colunas.add(new Coluna("NR_ORCAMENTO", "Num. Orçamento", Tipo.TEXTO));
        colunas.add(new Coluna("ID_CLIENTE", "Cliente", Tipo.CODIGO));
        colunas.add(new Coluna("ID_FUNCIONARIO", "Funcionario", Tipo.CODIGO));
        colunas.add(new Coluna("ID_CONDICAO_PGTO", "Condição de Pagamento", Tipo.TEXTO));
        colunas.add(new Coluna("ID_TIPO_PGTO", "Tipo de Pagamento", Tipo.TEXTO));
        colunas.add(new Coluna("VLR_FRETE", "Valor de Frete", Tipo.TEXTO));
        colunas.add(new Coluna("VLR_DESCONTO_PRODUTO", "Valor de Desconto de Produto", Tipo.TEXTO));
        colunas.add(new Coluna("VLR_DESCONTO_SERVICO", "Valor de Desconto do Serviço", Tipo.TEXTO));
        colunas.add(new Coluna("VLR_ACRESCIMO_PRODUTO", "Valor de Acréscimo de Produto", Tipo.TEXTO));
        colunas.add(new Coluna("VLR_ACRESCIMO_SERVICO", "Valor de Acréscimo do Serviço", Tipo.TEXTO));        
        colunas.add(new Coluna("STATUS", "Situação", Tipo.TEXTO));
        colunas.add(new Coluna("TIPO_FRETE", "Tipo de Frete", Tipo.TEXTO));
        colunas.add(new Coluna("TIPO", "Tipo", Tipo.TEXTO));
        value.setColunas(colunas);
        // Marks column 0, ID, as the key field of every row.
        value.setIdxFieldId(0);
        try {
        // A filter needs both a field and a value; if either one is empty, the whole table is
        // paged.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // FIRST takes numberRows and SKIP takes idxPag. For example, numberRows 20 and idxPag
            // 40 return rows 41 to 60 of the matching set.
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s "
                    + "ID, NR_ORCAMENTO, ID_CLIENTE, ID_FUNCIONARIO, ID_CONDICAO_PGTO, ID_TIPO_PGTO, VLR_FRETE, VLR_DESCONTO_PRODUTO, VLR_DESCONTO_SERVICO, VLR_ACRESCIMO_PRODUTO, VLR_ACRESCIMO_SERVICO, STATUS, TIPO_FRETE, TIPO "
                            + "FROM TORCAMENTO_VENDA "
                            + "WHERE %s LIKE ?",numberRows, idxPag, nomeColuna(campo)), valorBusca.toUpperCase());
        } else {
            query = getRegistros(String.format(" SELECT FIRST %s SKIP %s "
                    + "ID, NR_ORCAMENTO, ID_CLIENTE, ID_FUNCIONARIO, ID_CONDICAO_PGTO, ID_TIPO_PGTO, VLR_FRETE, VLR_DESCONTO_PRODUTO, VLR_DESCONTO_SERVICO, VLR_ACRESCIMO_PRODUTO, VLR_ACRESCIMO_SERVICO, STATUS, TIPO_FRETE, TIPO "
                            + "FROM TORCAMENTO_VENDA",numberRows, idxPag));
        }
        //definimos as linhas da consulta
        ArrayList< Linha> registros = new ArrayList< Linha>();
        // Each row reuses the same column list, so every Linha has one cell per Coluna, in the
        // same order.
        while (query.next()) {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        //definimos os totalizadores da consulta
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 1;
        // This repeats the test used for the page query, so the total counts the same filtered set
        // that is being paged.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(ID) AS CONT "
                    + "FROM TORCAMENTO_VENDA "
                    + "WHERE %s like ?", nomeColuna(campo)), valorBusca.toUpperCase());
            // COUNT always returns exactly one row, so next() is called without checking its
            // result.
            query.next();
            countRegistros = query.getInt("CONT");
        }else{
            countRegistros = getCountRegistros("TORCAMENTO_VENDA");
        }
        // The total covers every match, not just the rows on this page; with 57 matches and
        // numberRows 20, the grid shows 20 rows and a total of 57.
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        } finally {
            closeConnection();
        }
        return value;
    }

    /**
     * Reads every header, one getObjeto call per row. The connection is closed in finally even if
     * a mapping fails. An empty table gives an empty list.
     */
    @Override
    public ArrayList<OrcamentoVenda> buscarTodos() throws Exception {
        ArrayList<OrcamentoVenda> lista = new ArrayList<>();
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
     * Maps the current row of query, so the cursor must already be positioned. Each foreign key
     * (company, client, employee, payment condition and type, price table, carrier and
     * pre-registered client) is resolved through its own business lookup, which means one extra
     * query per key for every row, and the items are read by the quote's id.
     */
    @Override
    public OrcamentoVenda getObjeto() throws Exception    {
        OrcamentoVenda objeto = new OrcamentoVenda();
        objeto.setId(query.getInt("ID"));
        objeto.setEmpresa(new EmpresaBusiness().buscar(query.getInt("ID_EMPRESA")));
        objeto.setNrOrcamento(query.getInt("NR_ORCAMENTO"));
        objeto.setDtHrEmissao(query.getTimestamp("DT_HR_EMISSAO"));
        objeto.setDtHrValidade(query.getTimestamp("DT_HR_VALIDADE"));
        objeto.setCliente(new EntidadeBusiness().buscar(query.getInt("ID_CLIENTE")));
        objeto.setFuncionario(new EntidadeBusiness().buscar(query.getInt("ID_FUNCIONARIO")));
        objeto.setCondicaoPagamento(new CondicaoPagamentoBusiness().buscar(query.getInt("ID_CONDICAO_PGTO")));
        objeto.setTipoPagamento(new TipoPagamentoBusiness().buscar(query.getInt("ID_TIPO_PGTO")));
        objeto.setVlrFrete(query.getDouble("VLR_FRETE"));
        objeto.setVlrDescontoProduto(query.getDouble("VLR_DESCONTO_PRODUTO"));
        objeto.setVlrDescontoServico(query.getDouble("VLR_DESCONTO_SERVICO"));
        objeto.setVlrAcrescimoProduto(query.getDouble("VLR_ACRESCIMO_PRODUTO"));
        objeto.setVlrAcrescimoServico(query.getDouble("VLR_ACRESCIMO_SERVICO"));
        objeto.setSituacao(query.getInt("STATUS"));
        objeto.setTipoFrete(query.getInt("TIPO_FRETE"));
        objeto.setAc(query.getString("AC"));
        objeto.setTabelaPreco(new TabelaPrecoBusiness().buscar(query.getInt("ID_TABELA_PRECO")));
        objeto.setImpressoEcf(query.getInt("IMPRESSO_ECF"));
        objeto.setObservacao(query.getString("OBSERVACAO"));
        objeto.setEmail(query.getString("EMAIL"));
        objeto.setTransportadora(new EntidadeBusiness().buscar(query.getInt("ID_TRANSPORTADORA")));
        objeto.setPreEntidade(new EntidadeBusiness().buscar(query.getInt("ID_PRE_ENTIDADE")));
        objeto.setDtHrAlteracao(query.getTimestamp("DT_HR_ALTERACAO"));
        objeto.setIdMarcador(query.getInt("ID_MARCADOR"));
        objeto.setTipo(query.getInt("TIPO"));
        objeto.setItems(new OrcamentoVendaItemDAO().buscar(objeto.getId()));
        return objeto;
    }

    /**
     * Returns the header with the given id, or null when no row matches. A SQLException is printed
     * and also gives null, while other exceptions propagate. In every case the connection is
     * closed.
     */
    @Override
    public OrcamentoVenda buscar(int id) throws Exception {
        try {
            query = getRegistros(selectSQL + " WHERE ID=?", id);
            if (query.next() == false) {
                return null;
            }
            return getObjeto();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            closeConnection();
        }
        return null;
    }

    /**
     * Deletes items and header by the same id. Any SQLException is reported as a failed Resposta
     * that carries the driver's message, and the method does not throw it.
     */
    @Override
    public Resposta deletar(Object id) {
        try {
            // The items go first, so no TORCAMENTO_VENDA_I row is left pointing at a header that
            // has already been removed.
            executa("DELETE FROM TORCAMENTO_VENDA_I WHERE ID_ORCAMENTO=?;",id);
            executa("DELETE FROM TORCAMENTO_VENDA WHERE ID=?;",id);
                return Resposta.getResposta(true, "");
        } catch (SQLException e) {            
            e.printStackTrace();
            return Resposta.getResposta(false, e.getMessage());
        }
    }
    
    /**
     * Changes only the STATUS column of one header; the result of executa is wrapped in a
     * Resposta.
     */
    public Resposta mudarStatus(int id, int status) throws Exception{
        return Resposta.getResposta(executa("UPDATE TORCAMENTO_VENDA SET STATUS=? WHERE ID=?;",status,id));
    }

    /**
     * An id of 0 marks a new header: it takes a fresh id from getID and is inserted. Any other id
     * updates the row in place. Both paths then save the items under the final id.
     */
    @Override
    public Resposta gravar(Object value) throws Exception {         
        OrcamentoVenda objeto = (OrcamentoVenda)value;
        if (objeto.getId() == 0) {
            // The id is written back into the object before the insert, so the insert, the item
            // save below and the caller all see the same id.
            objeto.setId(getID("TORCAMENTO_VENDA"));
            executa(insertSQL, objeto.getId(),
                    objeto.getEmpresa().getId(),
                    objeto.getNrOrcamento(),
                    objeto.getDtHrEmissao(),
                    objeto.getDtHrValidade(),
                    objeto.getCliente().getId(),
                    objeto.getFuncionario().getId(),
                    objeto.getCondicaoPagamento().getId(),
                    objeto.getTipoPagamento().getId(),
                    objeto.getVlrFrete(),
                    objeto.getVlrDescontoProduto(),
                    objeto.getVlrDescontoServico(),
                    objeto.getVlrAcrescimoProduto(),
                    objeto.getVlrAcrescimoServico(),
                    objeto.getSituacao(),
                    objeto.getTipoFrete(),
                    objeto.getAc(),
                    objeto.getTabelaPreco().getId(),
                    objeto.getImpressoEcf(),
                    objeto.getObservacao(),
                    objeto.getEmail(),
                    objeto.getTransportadora().getId(),
                    objeto.getPreEntidade().getId(),
                    objeto.getDtHrAlteracao(),
                    objeto.getIdMarcador(),
                    objeto.getTipo());
        }else{
            executa(updateSQL,objeto.getEmpresa().getId(),
                    objeto.getNrOrcamento(),
                    objeto.getDtHrEmissao(),
                    objeto.getDtHrValidade(),
                    objeto.getCliente().getId(),
                    objeto.getFuncionario().getId(),
                    objeto.getCondicaoPagamento().getId(),
                    objeto.getTipoPagamento().getId(),
                    objeto.getVlrFrete(),
                    objeto.getVlrDescontoProduto(),
                    objeto.getVlrDescontoServico(),
                    objeto.getVlrAcrescimoProduto(),
                    objeto.getVlrAcrescimoServico(),
                    objeto.getSituacao(),
                    objeto.getTipoFrete(),
                    objeto.getAc(),
                    objeto.getTabelaPreco().getId(),
                    objeto.getImpressoEcf(),
                    objeto.getObservacao(),
                    objeto.getEmail(),
                    objeto.getTransportadora().getId(),
                    objeto.getPreEntidade().getId(),
                    objeto.getDtHrAlteracao(),
                    objeto.getIdMarcador(),
                    objeto.getTipo(),
                    objeto.getId());
        }
        // The items are saved only after the header exists, because the item side reloads the
        // header by this id.
        OrcamentoVendaItemDAO itemDAO = new OrcamentoVendaItemDAO();
        itemDAO.gravar(objeto.getId(), objeto.getItems());    
        return Resposta.getResposta(true);
    }
}
