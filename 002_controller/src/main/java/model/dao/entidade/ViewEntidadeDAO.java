/*
 * Reads entity records from the database using Firebird SQL (FIRST/SKIP), where flag columns on
 * TENTIDADE mark each entity's types, and returns them in three shapes: paged Consulta grids,
 * semicolon-separated CSV buffers, or ViewEntidade objects. getStrTipoEntidade turns a
 * TipoEntidade into the WHERE fragment that the type-filtered queries start from. Every query
 * method stores its result in the inherited query field, reads it, and then closes the connection
 * in a finally block. getObjeto maps the row that query is currently on, so it only works right
 * after a select that returns all the columns it reads: selectSQL from the constructor or
 * selectSQL_REP.
 */
package model.dao.entidade;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.entidade.TipoEntidade;
import model.business.entidade.ViewEntidade;
import model.business.jdbc.ConfigSGBD;
import model.business.jdbc.DriverJDBC;
import model.business.listagenerica.ListaGenerica;
import model.business.municipio.Municipio;
import model.business.regiao.Regiao;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.ConfigUtil;
import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

/**
 * The query field, the selectSQL field, getRegistros and closeConnection all come from
 * ConnectionFactory. Every method here reuses the single query field, so an instance handles one
 * query at a time. getObjeto and getObjetos only see rows from the most recent getRegistros call.
 */
public class ViewEntidadeDAO extends ConnectionFactory implements ICadastro {

    /**
     * Has the same column list as the constructor's selectSQL, but the TENTIDADE_FUNCIONARIOS join
     * is INNER and requires COALESCE(SERIE_PEDIDO, 0) > 0. An entity with no funcionario row, or
     * with a null or zero series, is therefore dropped. The string ends without a WHERE, so
     * callers append extra joins and their own WHERE clause.
     */
    private String selectSQL_REP = "SELECT DISTINCT TENTIDADE.ID, TENTIDADE.DATACADASTRO, TENTIDADE.DATA_ATUALIZACAO, TENTIDADE.NOME_RAZAO, TENTIDADE.NOME_FANTASIA, TENTIDADE.CNPJ_CPF, TENTIDADE.IE_RG, TENTIDADE_ENDERECO.ID_CIDADE, TCIDADES.CIDADE, TCIDADES.UF, TCIDADES.COD_IBGE, TENTIDADE_ENDERECO.BAIRRO, TENTIDADE_ENDERECO.ENDERECO, TENTIDADE_ENDERECO.NUMERO, TENTIDADE_ENDERECO.CEP, TENTIDADE_ENDERECO.COMPLEMENTO, TENTIDADE_ENDERECO.LAT, TENTIDADE_ENDERECO.LNG, TENTIDADE_ENDERECO.ALT, TENTIDADE_ENDERECO.LOCAL_DIFICIL_ACESSO, TENTIDADE_ENDERECO.LOCAL_ZONA_RESTRITA, EF.SERIE_PEDIDO, (SELECT FIRST 1 COALESCE(RV.ID_REPRESENTANTE, 0) as ID_REPRESENTANTE FROM TREPRESENTANTE_VENDEDOR RV WHERE (RV.ID_VENDEDOR = TENTIDADE.ID AND RV.ID_REPRESENTANTE IS NOT NULL)), (SELECT FIRST 1 COALESCE(RV.PERC_COM, 0) as PERC_COM FROM TREPRESENTANTE_VENDEDOR RV WHERE (RV.ID_VENDEDOR = TENTIDADE.ID AND RV.ID_REPRESENTANTE IS NOT NULL)), (SELECT FIRST 1 COALESCE(RV.PC_COMISSAO_REP, 0) as PC_COMISSAO_REP FROM TREPRESENTANTE_VENDEDOR RV WHERE (RV.ID_VENDEDOR = TENTIDADE.ID AND RV.ID_REPRESENTANTE IS NOT NULL)), TENTIDADE.ID_TIPO_PAGAMENTO, TENTIDADE.ID_CONDICAO_PGTO, TENTIDADE.ID_TABELA_PRECO, (SELECT FIRST "
            + "1 FONE FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 0) AS FONE, (SELECT FIRST 1 FONE FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 1) AS FAX, (SELECT FIRST 1 FONE FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 3) AS CELULAR, (SELECT FIRST 1 EMAIL FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 5) AS EMAIL, TENTIDADE.HOME_PAGE, TENTIDADE.ID_REGIAO, TREGIAO.DESCRICAO AS DESC_REGIAO, TENTIDADE.SITUACAO, CASE TENTIDADE.SITUACAO WHEN 0 THEN 'INATIVO' WHEN 1 THEN 'ATIVO' WHEN 2 THEN 'BLOQUEADO' WHEN 3 THEN 'PROTESTADO' WHEN 4 THEN 'PENDENCIA' END AS DESC_SITUACAO FROM TENTIDADE INNER JOIN TENTIDADE_ENDERECO ON (TENTIDADE_ENDERECO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_ENDERECO.TIPO_ENDERECO = 0) INNER JOIN TENTIDADE_FUNCIONARIOS EF ON (EF.ID_ENTIDADE = TENTIDADE.ID AND COALESCE(EF.SERIE_PEDIDO, 0) > 0) INNER JOIN TCIDADES ON (TENTIDADE_ENDERECO.ID_CIDADE = TCIDADES.ID) LEFT JOIN TREGIAO ON (TENTIDADE.ID_REGIAO = TREGIAO.ID)";

    public ViewEntidadeDAO() {
        // Default select for the reads that map rows through getObjeto. It carries every column
        // getObjeto reads, including LAT, LNG, ALT and the three representative subselects. The
        // funcionario join is LEFT, so entities without one still appear with a null SERIE_PEDIDO.
        // The string has no WHERE, and every caller appends one.
        this.selectSQL = "SELECT DISTINCT TENTIDADE.ID, TENTIDADE.DATACADASTRO, TENTIDADE.DATA_ATUALIZACAO, TENTIDADE.NOME_RAZAO, TENTIDADE.NOME_FANTASIA, TENTIDADE.CNPJ_CPF, TENTIDADE.IE_RG, TENTIDADE_ENDERECO.ID_CIDADE, TCIDADES.CIDADE, TCIDADES.UF, TCIDADES.COD_IBGE, TENTIDADE_ENDERECO.BAIRRO, TENTIDADE_ENDERECO.ENDERECO, TENTIDADE_ENDERECO.NUMERO, TENTIDADE_ENDERECO.CEP, TENTIDADE_ENDERECO.COMPLEMENTO, TENTIDADE_ENDERECO.LAT, TENTIDADE_ENDERECO.LNG, TENTIDADE_ENDERECO.ALT, TENTIDADE_ENDERECO.LOCAL_DIFICIL_ACESSO, TENTIDADE_ENDERECO.LOCAL_ZONA_RESTRITA, EF.SERIE_PEDIDO, "
                + "(SELECT FIRST 1 COALESCE(RV.ID_REPRESENTANTE, 0) as ID_REPRESENTANTE FROM TREPRESENTANTE_VENDEDOR RV WHERE (RV.ID_VENDEDOR = TENTIDADE.ID AND RV.ID_REPRESENTANTE IS NOT NULL)), (SELECT FIRST 1 COALESCE(RV.PERC_COM, 0) as PERC_COM FROM TREPRESENTANTE_VENDEDOR RV WHERE (RV.ID_VENDEDOR = TENTIDADE.ID AND RV.ID_REPRESENTANTE IS NOT NULL)), (SELECT FIRST 1 COALESCE(RV.PC_COMISSAO_REP, 0) as PC_COMISSAO_REP FROM TREPRESENTANTE_VENDEDOR RV WHERE (RV.ID_VENDEDOR = TENTIDADE.ID AND RV.ID_REPRESENTANTE IS NOT NULL)), TENTIDADE.ID_TIPO_PAGAMENTO, TENTIDADE.ID_CONDICAO_PGTO, TENTIDADE.ID_TABELA_PRECO, (SELECT FIRST 1 FONE FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 0) AS FONE, (SELECT FIRST 1 FONE FROM TENTIDADE_CONTATO WHERE "
                + "TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 1) AS FAX, (SELECT FIRST 1 FONE FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 3) AS CELULAR, (SELECT FIRST 1 EMAIL FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 5) AS EMAIL, TENTIDADE.HOME_PAGE, TENTIDADE.ID_REGIAO, TREGIAO.DESCRICAO AS DESC_REGIAO, TENTIDADE.SITUACAO, CASE TENTIDADE.SITUACAO WHEN 0 THEN 'INATIVO' WHEN 1 THEN 'ATIVO' WHEN 2 THEN 'BLOQUEADO' WHEN 3 THEN 'PROTESTADO' WHEN 4 THEN 'PENDENCIA' END AS DESC_SITUACAO"
                + " FROM TENTIDADE INNER JOIN TENTIDADE_ENDERECO ON (TENTIDADE_ENDERECO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_ENDERECO.TIPO_ENDERECO = 0) LEFT JOIN TENTIDADE_FUNCIONARIOS EF ON (EF.ID_ENTIDADE = TENTIDADE.ID) INNER JOIN TCIDADES ON (TENTIDADE_ENDERECO.ID_CIDADE = TCIDADES.ID) LEFT JOIN TREGIAO ON (TENTIDADE.ID_REGIAO = TREGIAO.ID)";
    }

    /**
     * Builds one page of active entities of the given type for a grid: fixed column metadata, the
     * page rows, and one totalizer holding the full match count. idxPag is a row offset given to
     * SKIP, not a page number; idxPag 100 with numberRows 50 returns matching rows 101 to 150. If
     * campo or valorBusca is empty, no text filter is applied; if either is null, the method
     * throws NullPointerException.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca, TipoEntidade tipoEntidade) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        String flag;

        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("NOME_RAZAO", "Nome", Tipo.TEXTO));
        colunas.add(new Coluna("CNPJ_CPF", "CPF/CNPJ", Tipo.TEXTO));
        colunas.add(new Coluna("IE_RG", "IE/RG", Tipo.TEXTO));
        colunas.add(new Coluna("BAIRRO", "Bairro", Tipo.TEXTO));
        colunas.add(new Coluna("ENDERECO", "Rua", Tipo.TEXTO));
        colunas.add(new Coluna("NUMERO", "Num.", Tipo.TEXTO));
        colunas.add(new Coluna("CEP", "CEP", Tipo.TEXTO));
        colunas.add(new Coluna("CIDADE", "Cid.", Tipo.TEXTO));
        colunas.add(new Coluna("UF", "UF", Tipo.TEXTO));
        colunas.add(new Coluna("DATACADASTRO", "Dt.Cad", Tipo.DATA_HORA, false));

        value.setColunas(colunas);
        // Index 0 refers to the ID column, which is added first, so the id field depends on the
        // order of the colunas list.
        value.setIdxFieldId(0);
        // This fragment becomes a WHERE condition in both the page query and the count query, so
        // both select the same entity type.
        flag = getStrTipoEntidade(tipoEntidade);
        try {
        if (valorBusca.equals("") || campo.equals("")) {
            query = getRegistros("SELECT first " + numberRows + " skip " + idxPag + " TENTIDADE.ID,"
                    + " TENTIDADE.DATACADASTRO,"
                    + " TENTIDADE.NOME_RAZAO,"
                    + " TENTIDADE.CNPJ_CPF,"
                    + " TENTIDADE.IE_RG,"
                    + " TENTIDADE_ENDERECO.BAIRRO,"
                    + " TENTIDADE_ENDERECO.ENDERECO,"
                    + " TENTIDADE_ENDERECO.NUMERO,"
                    + " TENTIDADE_ENDERECO.CEP,"
                    + " TCIDADES.CIDADE,"
                    + " TCIDADES.UF"
                    + " FROM TENTIDADE"
                    + " INNER JOIN TENTIDADE_ENDERECO ON (TENTIDADE_ENDERECO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_ENDERECO.TIPO_ENDERECO = 0)"
                    + " INNER JOIN TCIDADES ON (TENTIDADE_ENDERECO.ID_CIDADE = TCIDADES.ID) WHERE " + flag + " AND TENTIDADE.SITUACAO = 1");
        } else {
            // Only the listed names are accepted, and each one is rewritten to its table-qualified
            // column; for example, campo "cidade" becomes TCIDADES.CIDADE. Any other name throws
            // IllegalArgumentException before a query runs, so only these column names ever reach
            // the %s that String.format splices into the SQL.
            String coluna = campo.toUpperCase();
            if (coluna.equals("ID") || coluna.equals("DATACADASTRO") || coluna.equals("NOME_RAZAO") || coluna.equals("CNPJ_CPF") || coluna.equals("IE_RG")) {
                campo = "TENTIDADE." + coluna;
            } else if (coluna.equals("BAIRRO") || coluna.equals("ENDERECO") || coluna.equals("NUMERO") || coluna.equals("CEP")) {
                campo = "TENTIDADE_ENDERECO." + coluna;
            } else if (coluna.equals("CIDADE") || coluna.equals("UF")) {
                campo = "TCIDADES." + coluna;
            } else {
                throw new IllegalArgumentException("Campo de busca invalido: " + campo);
            }
            // The search value is uppercased and passed for the LIKE placeholder with no wildcards
            // added. Unless the caller includes % or _, it only matches text equal to it.
            query = getRegistros(String.format("SELECT first " + numberRows + " skip " + idxPag + " TENTIDADE.ID,"
                    + " TENTIDADE.DATACADASTRO,"
                    + " TENTIDADE.NOME_RAZAO,"
                    + " TENTIDADE.CNPJ_CPF,"
                    + " TENTIDADE.IE_RG,"
                    + " TENTIDADE_ENDERECO.BAIRRO,"
                    + " TENTIDADE_ENDERECO.ENDERECO,"
                    + " TENTIDADE_ENDERECO.NUMERO,"
                    + " TENTIDADE_ENDERECO.CEP,"
                    + " TCIDADES.CIDADE,"
                    + " TCIDADES.UF"
                    + " FROM TENTIDADE"
                    + " INNER JOIN TENTIDADE_ENDERECO ON (TENTIDADE_ENDERECO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_ENDERECO.TIPO_ENDERECO = 0)"
                    + " INNER JOIN TCIDADES ON (TENTIDADE_ENDERECO.ID_CIDADE = TCIDADES.ID) WHERE " + flag + " AND %s LIKE ? AND TENTIDADE.SITUACAO = 1", campo.toUpperCase()), valorBusca.toUpperCase());
        }

        ArrayList<Linha> registros = new ArrayList<>();

        // For each result row, getObjetos is called with colunas while query sits on that row, and
        // the returned cells become one Linha.
        while (query.next()) {
            Linha linha = new Linha();

            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        Totalizador totalizador = new Totalizador();

        totalizador.setDescricao("Total de clientes: ");
        totalizador.setOrdem(0);

        // Both branches overwrite the initial 1. COUNT always returns exactly one row, so a single
        // next() before getInt is enough.
        int countRegistros = 1;
        // campo was only ever replaced by a non-empty qualified name, so this test takes the same
        // branch as the page query, and the count uses the same filter.
        if (valorBusca.equals("") || campo.equals("")) {
            query = getRegistros("SELECT COUNT(TENTIDADE.ID) as CONT FROM TENTIDADE INNER JOIN TENTIDADE_ENDERECO ON (TENTIDADE_ENDERECO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_ENDERECO.TIPO_ENDERECO = 0) INNER JOIN TCIDADES ON (TENTIDADE_ENDERECO.ID_CIDADE = TCIDADES.ID) WHERE " + flag + " AND TENTIDADE.SITUACAO = 1");
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            // Uses the same conditions as the page query in a different order, with valorBusca
            // uppercased the same way. The total therefore counts exactly the rows that paging
            // walks through.
            query = getRegistros(String.format("SELECT COUNT(TENTIDADE.ID) as CONT FROM TENTIDADE INNER JOIN TENTIDADE_ENDERECO ON (TENTIDADE_ENDERECO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_ENDERECO.TIPO_ENDERECO = 0) INNER JOIN TCIDADES ON (TENTIDADE_ENDERECO.ID_CIDADE = TCIDADES.ID) WHERE %s LIKE ? AND " + flag + " AND TENTIDADE.SITUACAO = 1", campo.toUpperCase()), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            // Runs on success and on any exception, including the IllegalArgumentException thrown
            // for an invalid campo.
            closeConnection();
        }
    }

    /**
     * ENTIDADE maps to the always-true 1=1, so this lists active entities of every type.
     */
    public Consulta getConsultaEntidades(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return getConsulta(idxPag, numberRows, campo, valorBusca, TipoEntidade.ENTIDADE);
    }

    public Consulta getConsultaClientes(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return getConsulta(idxPag, numberRows, campo, valorBusca, TipoEntidade.CLIENTE);
    }

    public Consulta getConsultaFuncionarios(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return getConsulta(idxPag, numberRows, campo, valorBusca, TipoEntidade.FUNCIONARIO);
    }

    public Consulta getConsultaFornecedores(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return getConsulta(idxPag, numberRows, campo, valorBusca, TipoEntidade.FORNECEDOR);
    }

    public Consulta getConsultaRepresentates(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return getConsulta(idxPag, numberRows, campo, valorBusca, TipoEntidade.REPRESENTANTE);
    }

    public Consulta getConsultaTransportadoras(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return getConsulta(idxPag, numberRows, campo, valorBusca, TipoEntidade.TRANSPORTADORA);
    }

    public Consulta getConsultaContabilidade(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return getConsulta(idxPag, numberRows, campo, valorBusca, TipoEntidade.CONTABILIDADE);
    }

    public Consulta getConsultaMotoristas(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return getConsulta(idxPag, numberRows, campo, valorBusca, TipoEntidade.MOTORISTA);
    }

    public Consulta getConsultaOutros(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        return getConsulta(idxPag, numberRows, campo, valorBusca, TipoEntidade.OUTROS);
    }

    /**
     * Exports clients changed at or after the timestamp, with no representative filter.
     */
    public ByteArrayOutputStream loadClientes(Timestamp dtHrAtualizacao) throws Exception {
        return loadEntidades(TipoEntidade.CLIENTE, dtHrAtualizacao);
    }

    /**
     * Uses the region-based filter: clients whose main-address city belongs to a region linked to
     * idRep.
     */
    public ByteArrayOutputStream loadClientes(Timestamp dtHrAtualizacao, int idRep) throws Exception {
        return loadEntidades(TipoEntidade.CLIENTE, dtHrAtualizacao, idRep);
    }

    /**
     * Uses the direct filter: clients whose TENTIDADE.ID_REPRESENTANTE equals idRep.
     */
    public ByteArrayOutputStream loadClientesRep(Timestamp dtHrAtualizacao, int idRep) throws Exception {
        return loadEntidades(TipoEntidade.CLIENTE, dtHrAtualizacao, idRep, true);
    }

    public ByteArrayOutputStream loadTransportadoras(Timestamp dtHrAtualizacao) throws Exception {
        return loadEntidades(TipoEntidade.TRANSPORTADORA, dtHrAtualizacao);
    }

    public ByteArrayOutputStream loadFornecedores(Timestamp dtHrAtualizacao) throws Exception {
        return loadEntidades(TipoEntidade.FORNECEDOR, dtHrAtualizacao);
    }

    public ByteArrayOutputStream loadMotoristas(Timestamp dtHrAtualizacao) throws Exception {
        return loadEntidades(TipoEntidade.MOTORISTA, dtHrAtualizacao);
    }

    public ByteArrayOutputStream loadFuncionarios(Timestamp dtHrAtualizacao) throws Exception {
        return loadEntidades(TipoEntidade.FUNCIONARIO, dtHrAtualizacao);
    }

    public ByteArrayOutputStream loadRepresentantes(Timestamp dtHrAtualizacao) throws Exception {
        return loadEntidades(TipoEntidade.REPRESENTANTE, dtHrAtualizacao);
    }

    /**
     * Exports entities of one type whose DATA_ATUALIZACAO is at or after dtHrAtualizacao as
     * ';'-separated CSV in Const.DEFAULT_CHARSET. Each row becomes one record of 28 formatted
     * fields, with no header. SITUACAO is not filtered, so inactive and blocked entities are
     * included, with their code in field 6.
     */
    public ByteArrayOutputStream loadEntidades(TipoEntidade tipoEntidade, Timestamp dtHrAtualizacao) throws Exception {
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        CsvWriter csvWriter = new CsvWriter(value, ';', Const.DEFAULT_CHARSET);
        String flag = "";

        flag = getStrTipoEntidade(tipoEntidade);
        try {
        query = getRegistros(this.selectSQL + " WHERE " + flag + " AND TENTIDADE.DATA_ATUALIZACAO>=?", dtHrAtualizacao);
        while (query.next()) {
            // The four-argument overload writes the same 28 positions and then appends three more.
            // Keep both in step when changing any position.
            String[] linha = new String[28];
            linha[0] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID"));
            linha[1] = Funcoes.getFmtValue(Tipo.DATA_HORA, query.getTimestamp("DATACADASTRO"));
            linha[2] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NOME_RAZAO"));
            linha[3] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NOME_FANTASIA"));
            linha[4] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CNPJ_CPF"));
            linha[5] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("IE_RG"));
            linha[6] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SITUACAO"));
            linha[7] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("HOME_PAGE"));
            linha[8] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_REGIAO"));
            linha[9] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESC_REGIAO"));
            linha[10] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("COD_IBGE"));
            linha[11] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("ID_CIDADE"));
            linha[12] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CIDADE"));
            linha[13] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("UF"));
            linha[14] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("FONE"));
            linha[15] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("FAX"));
            linha[16] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CELULAR"));
            linha[17] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("EMAIL"));
            linha[18] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("ENDERECO"));
            linha[19] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NUMERO"));
            linha[20] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("BAIRRO"));
            linha[21] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("COMPLEMENTO"));
            linha[22] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("LOCAL_ZONA_RESTRITA"));
            linha[23] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("LOCAL_DIFICIL_ACESSO"));
            linha[24] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CEP"));
            linha[25] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_TIPO_PAGAMENTO"));
            linha[26] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_CONDICAO_PGTO"));
            linha[27] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_TABELA_PRECO"));

            csvWriter.writeRecord(linha);
        }
        // Reached only after every row has been written. On an exception the writer is not closed
        // and the caller receives no buffer.
        csvWriter.endRecord();
        csvWriter.close();
        return value;
        } finally {
            closeConnection();
        }
    }

    /**
     * Defaults to the region-based selection, not the direct ID_REPRESENTANTE link.
     */
    public ByteArrayOutputStream loadEntidades(TipoEntidade tipoEntidade, Timestamp dtHrAtualizacao, int idRep) throws Exception {
        return loadEntidades(tipoEntidade, dtHrAtualizacao, idRep, false);
    }

    /**
     * Exports entities of one type, changed at or after dtHrAtualizacao and belonging to
     * representative idRep, as 31-field CSV records. With filtroRep true it selects entities
     * assigned directly through TENTIDADE.ID_REPRESENTANTE. With false it selects entities whose
     * main-address city lies in any region linked to idRep through TREPRESENTANTE_REGIAO and
     * TREGIAO_MUNICIPIO. SITUACAO is not filtered in either case.
     */
    public ByteArrayOutputStream loadEntidades(TipoEntidade tipoEntidade, Timestamp dtHrAtualizacao, int idRep, boolean filtroRep) throws Exception {
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        CsvWriter csvWriter = new CsvWriter(value, ';', Const.DEFAULT_CHARSET);
        String flag = "";
        flag = getStrTipoEntidade(tipoEntidade);
        // This local shadows the inherited selectSQL field. Neither branch uses the constructor's
        // select, because both add the route columns and OBS.
        String selectSQL;
        try {
        if (filtroRep) {
            // entidades vinculadas diretamente ao representante
            selectSQL = "SELECT TENTIDADE.ID, TENTIDADE.DATACADASTRO, TENTIDADE.DATA_ATUALIZACAO, TENTIDADE.NOME_RAZAO, TENTIDADE.NOME_FANTASIA, TENTIDADE.CNPJ_CPF, TENTIDADE.IE_RG, "
                    + "TENTIDADE_ENDERECO.ID_CIDADE, TCIDADES.CIDADE, TCIDADES.UF, TCIDADES.COD_IBGE, TENTIDADE_ENDERECO.BAIRRO, TENTIDADE_ENDERECO.ENDERECO, "
                    + "TENTIDADE_ENDERECO.NUMERO, TENTIDADE_ENDERECO.CEP, TENTIDADE_ENDERECO.COMPLEMENTO, TENTIDADE_ENDERECO.LOCAL_DIFICIL_ACESSO, "
                    + "TENTIDADE_ENDERECO.LOCAL_ZONA_RESTRITA, EF.SERIE_PEDIDO, TENTIDADE.ID_TIPO_PAGAMENTO, "
                    + "TENTIDADE.ID_CONDICAO_PGTO, TENTIDADE.ID_TABELA_PRECO, "
                    + "(SELECT FIRST 1 FONE FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 0) AS FONE, (SELECT FIRST 1 FONE FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 1) AS FAX, (SELECT FIRST 1 FONE FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 3) AS CELULAR, (SELECT FIRST 1 EMAIL FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 5) AS EMAIL, TENTIDADE.HOME_PAGE, TENTIDADE.ID_REGIAO, TREGIAO.DESCRICAO AS DESC_REGIAO, "
                    + "TENTIDADE.ID_ROTA, TROTA.DESCRICAO AS DESC_ROTA, "
                    + "TENTIDADE.SITUACAO, CASE TENTIDADE.SITUACAO WHEN 0 THEN 'INATIVO' WHEN 1 THEN 'ATIVO' WHEN 2 THEN 'BLOQUEADO' WHEN 3 THEN 'PROTESTADO'"
                    + " WHEN 4 THEN 'PENDENCIA' END AS DESC_SITUACAO, "
                    + "TENTIDADE.OBS "
                    + "FROM TENTIDADE INNER JOIN TENTIDADE_ENDERECO ON (TENTIDADE_ENDERECO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_ENDERECO.TIPO_ENDERECO = 0)  LEFT JOIN TENTIDADE_FUNCIONARIOS EF ON (EF.ID_ENTIDADE = TENTIDADE.ID) "
                    + "INNER JOIN TCIDADES ON (TENTIDADE_ENDERECO.ID_CIDADE = TCIDADES.ID) LEFT JOIN TREGIAO ON (TENTIDADE.ID_REGIAO = TREGIAO.ID) LEFT JOIN TROTA ON (TENTIDADE.ID_ROTA = TROTA.ID) WHERE (TENTIDADE.ID_REPRESENTANTE = ?) ";

            // The statement already contains a WHERE, so the type flag is joined with AND. idRep
            // is passed before the timestamp because its placeholder appears first in the SQL.
            query = getRegistros(selectSQL + " AND " + flag + " AND TENTIDADE.DATA_ATUALIZACAO>=?", idRep, dtHrAtualizacao);
        } else {
            // entidades cujo municipio pertence a uma regiao atendida pelo representante
            selectSQL = "SELECT TENTIDADE.ID, TENTIDADE.DATACADASTRO, TENTIDADE.DATA_ATUALIZACAO, TENTIDADE.NOME_RAZAO, TENTIDADE.NOME_FANTASIA, TENTIDADE.CNPJ_CPF, TENTIDADE.IE_RG, "
                    + "TENTIDADE_ENDERECO.ID_CIDADE, TCIDADES.CIDADE, TCIDADES.UF, TCIDADES.COD_IBGE, TENTIDADE_ENDERECO.BAIRRO, TENTIDADE_ENDERECO.ENDERECO, "
                    + "TENTIDADE_ENDERECO.NUMERO, TENTIDADE_ENDERECO.CEP, TENTIDADE_ENDERECO.COMPLEMENTO, TENTIDADE_ENDERECO.LOCAL_DIFICIL_ACESSO, "
                    + "TENTIDADE_ENDERECO.LOCAL_ZONA_RESTRITA, EF.SERIE_PEDIDO, TENTIDADE.ID_TIPO_PAGAMENTO, "
                    + "TENTIDADE.ID_CONDICAO_PGTO, TENTIDADE.ID_TABELA_PRECO, "
                    + "(SELECT FIRST 1 FONE FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 0) AS FONE, (SELECT FIRST 1 FONE FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 1) AS FAX, (SELECT FIRST 1 FONE FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 3) AS CELULAR, (SELECT FIRST 1 EMAIL FROM TENTIDADE_CONTATO WHERE TENTIDADE_CONTATO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_CONTATO.TIPO_FONE = 5) AS EMAIL, TENTIDADE.HOME_PAGE, TENTIDADE.ID_REGIAO, TREGIAO.DESCRICAO AS DESC_REGIAO, "
                    + "TENTIDADE.ID_ROTA, TROTA.DESCRICAO AS DESC_ROTA, "
                    + "TENTIDADE.SITUACAO, CASE TENTIDADE.SITUACAO WHEN 0 THEN 'INATIVO' WHEN 1 THEN 'ATIVO' WHEN 2 THEN 'BLOQUEADO' WHEN 3 THEN 'PROTESTADO'"
                    + " WHEN 4 THEN 'PENDENCIA' END AS DESC_SITUACAO, "
                    + "TENTIDADE.OBS "
                    + "FROM TENTIDADE INNER JOIN TENTIDADE_ENDERECO ON (TENTIDADE_ENDERECO.ID_ENTIDADE = TENTIDADE.ID AND TENTIDADE_ENDERECO.TIPO_ENDERECO = 0 "
                    + " AND EXISTS (SELECT RM.ID_MUNICIPIO FROM TREGIAO_MUNICIPIO RM INNER JOIN TREPRESENTANTE_REGIAO RR ON (RR.ID_REGIAO = RM.ID_REGIAO AND RR.ID_REPRESENTANTE = ?) "
                    + " WHERE RM.ID_MUNICIPIO = TENTIDADE_ENDERECO.ID_CIDADE)) LEFT JOIN TENTIDADE_FUNCIONARIOS EF ON (EF.ID_ENTIDADE = TENTIDADE.ID)"
                    + " INNER JOIN TCIDADES ON (TENTIDADE_ENDERECO.ID_CIDADE = TCIDADES.ID) LEFT JOIN TREGIAO ON (TENTIDADE.ID_REGIAO = TREGIAO.ID) LEFT JOIN TROTA ON (TENTIDADE.ID_ROTA = TROTA.ID)";

            // Here the representative placeholder sits inside the EXISTS in the address join,
            // which still comes before the WHERE, so the order idRep then timestamp still matches.
            // There is no WHERE yet, hence " WHERE ".
            query = getRegistros(selectSQL + " WHERE " + flag + " AND TENTIDADE.DATA_ATUALIZACAO>=?", idRep, dtHrAtualizacao);
        }
        while (query.next()) {

            // Positions 0 to 27 match the two-argument export; positions 28 to 30 carry OBS,
            // ID_ROTA and DESC_ROTA, with the route id read as text.
            String[] linha = new String[31];
            linha[0] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID"));
            linha[1] = Funcoes.getFmtValue(Tipo.DATA_HORA, query.getTimestamp("DATACADASTRO"));
            linha[2] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NOME_RAZAO"));
            linha[3] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NOME_FANTASIA"));
            linha[4] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CNPJ_CPF"));
            linha[5] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("IE_RG"));
            linha[6] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("SITUACAO"));
            linha[7] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("HOME_PAGE"));
            linha[8] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_REGIAO"));
            linha[9] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESC_REGIAO"));
            linha[10] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("COD_IBGE"));
            linha[11] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("ID_CIDADE"));
            linha[12] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CIDADE"));
            linha[13] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("UF"));
            linha[14] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("FONE"));
            linha[15] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("FAX"));
            linha[16] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CELULAR"));
            linha[17] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("EMAIL"));
            linha[18] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("ENDERECO"));
            linha[19] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NUMERO"));
            linha[20] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("BAIRRO"));
            linha[21] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("COMPLEMENTO"));
            linha[22] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("LOCAL_ZONA_RESTRITA"));
            linha[23] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("LOCAL_DIFICIL_ACESSO"));
            linha[24] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CEP"));
            linha[25] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_TIPO_PAGAMENTO"));
            linha[26] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_CONDICAO_PGTO"));
            linha[27] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID_TABELA_PRECO"));
            linha[28] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("OBS"));
            linha[29] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("ID_ROTA"));
            linha[30] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESC_ROTA"));

            csvWriter.writeRecord(linha);
        }
        csvWriter.endRecord();
        csvWriter.close();
        return value;
        } finally {
            closeConnection();
        }
    }

    /**
     * Sets ConfigUtil._Plataforma, saves a fixed database configuration through ConfigUtil, then
     * lists OUTROS entities whose ID matches "1" and prints the columns and rows. Any failure is
     * only printed.
     */
    public static void main(String[] args) {
        try {
            ConfigSGBD obj = new ConfigSGBD();

            obj.setDriverJDBC(DriverJDBC.Firebird);
            obj.setPorta("3050");
            obj.setUrl("127.0.0.1");
            obj.setUsuario("SYSDBA");
            obj.setSenha("masterkey");
            obj.setBanco("C:\\Fornecedor\\Sistema\\Dados\\DADOS.FDB");
            ConfigUtil._Plataforma = 1;
            ConfigUtil.gravarConfiguracao(obj);

            ViewEntidadeDAO dao = new ViewEntidadeDAO();
            Consulta obj1 = dao.getConsulta(0, 100, "ID", "1", TipoEntidade.OUTROS);

            for (Coluna c : obj1.getColunas()) {
                System.out.print(c.toString());
            }
            for (Linha l : obj1.getRegistros()) {
                System.out.println(l.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns ViewEntidade objects for entities of the given type changed at or after
     * dtHrAtualizacao. For REPRESENTANTE it uses selectSQL_REP plus an inner join to TUSUARIOS and
     * SITUACAO=1, so a representative must be active, have a positive order series and have at
     * least one user row. DISTINCT collapses the duplicates that several user rows would otherwise
     * produce, since no TUSUARIOS column is selected. All other types use selectSQL with no
     * situation filter.
     */
    public ArrayList<ViewEntidade> buscarEntidades(TipoEntidade tipoEntidade, Timestamp dtHrAtualizacao) throws Exception {
        ArrayList<ViewEntidade> lista = new ArrayList<>();

        String flag = "";

        flag = getStrTipoEntidade(tipoEntidade);
        try {
        if (tipoEntidade == TipoEntidade.REPRESENTANTE) {
            query = getRegistros(selectSQL_REP + " INNER JOIN TUSUARIOS USU ON (USU.ID_ENTIDADE = TENTIDADE.ID)" + " WHERE " + flag + " AND TENTIDADE.SITUACAO=1 AND TENTIDADE.DATA_ATUALIZACAO>=?", dtHrAtualizacao);
        } else {
            query = getRegistros(selectSQL + " WHERE " + flag + " AND TENTIDADE.DATA_ATUALIZACAO>=?", dtHrAtualizacao);
        }
        while (query.next()) {
            lista.add(getObjeto());
        }

        return lista;
        } finally {
            closeConnection();
        }
    }

    /**
     * Maps a type to the WHERE fragment used by the type-filtered queries: a flag column equal to
     * 1, or 1=1 for ENTIDADE, which matches every row. TRANSPORTADORA maps to the column
     * TRANSPORTADOR. A null argument throws NullPointerException at the switch.
     */
    private String getStrTipoEntidade(TipoEntidade tipoEntidade) {
        String value = "";

        switch (tipoEntidade) {
            case CLIENTE:
                value = "TENTIDADE.CLIENTE=1";
                break;
            case FORNECEDOR:
                value = "TENTIDADE.FORNECEDOR=1";
                break;
            case TRANSPORTADORA:
                value = "TENTIDADE.TRANSPORTADOR=1";
                break;
            case FUNCIONARIO:
                value = "TENTIDADE.FUNCIONARIO=1";
                break;
            case REPRESENTANTE:
                value = "TENTIDADE.REPRESENTANTE=1";
                break;
            case MOTORISTA:
                value = "TENTIDADE.MOTORISTA=1";
                break;
            case CONTABILIDADE:
                value = "TENTIDADE.CONTABILIDADE=1";
                break;
            case OUTROS:
                value = "TENTIDADE.OUTROS=1";
                break;
            case ENTIDADE:
                value = "1=1";
                break;
            // CLIENTEREP has no flag column and yields an empty string.
            default:
                break;
        }
        return value;
    }

    /**
     * Finds the active entity whose CNPJ_CPF equals value exactly, without any formatting
     * normalization. Returns null when nothing matches; when several rows match, returns the first
     * one the database returns.
     */
    public ViewEntidade buscarDOC(String value) throws Exception {
        try {

            query = getRegistros(this.selectSQL + " WHERE TENTIDADE.CNPJ_CPF=? AND TENTIDADE.SITUACAO=1", value);
            if (!query.next()) {
                return null;
            }
            return getObjeto();
        } finally {
            closeConnection();
        }
    }

    /**
     * Maps the current row of the shared query into a ViewEntidade. The caller must have received
     * true from next() on a query built from selectSQL or selectSQL_REP, because only those
     * provide LAT, LNG, ALT and the representative columns read here. getInt and getDouble return
     * 0 for SQL NULL, so a missing region, series or representative arrives as 0.
     */
    @Override
    public ViewEntidade getObjeto() throws Exception {
        ViewEntidade value = new ViewEntidade();

        value.setId(query.getInt("ID"));
        value.setDtCad(query.getTimestamp("DATACADASTRO"));
        value.setDtAtualizacao(query.getTimestamp("DATA_ATUALIZACAO"));
        value.setNomeRazao(query.getString("NOME_RAZAO"));
        value.setNomeFant(query.getString("NOME_FANTASIA"));
        value.setCpfCnpj(query.getString("CNPJ_CPF"));
        value.setRgIe(query.getString("IE_RG"));
        value.setSituacao(query.getInt("SITUACAO"));
        value.setHomePage(query.getString("HOME_PAGE"));
        value.setRegiao(new Regiao(query.getInt("ID_REGIAO"), query.getString("DESC_REGIAO")));
        // COD_IBGE is read as an int here, while both CSV exports read it as text.
        value.setMunicipio(new Municipio(query.getInt("ID_CIDADE"), query.getString("CIDADE"), query.getString("UF"), query.getInt("COD_IBGE")));
        value.setTelefone(query.getString("FONE"));
        value.setFax(query.getString("FAX"));
        value.setCelular(query.getString("CELULAR"));
        value.setEmail(query.getString("EMAIL"));
        value.setEndereco(query.getString("ENDERECO"));
        value.setNumero(query.getString("NUMERO"));
        value.setBairro(query.getString("BAIRRO"));
        value.setCep(query.getString("CEP"));
        value.setComplemento(query.getString("COMPLEMENTO"));
        value.setLat(query.getString("LAT"));
        value.setLng(query.getString("LNG"));
        value.setAlt(query.getString("ALT"));
        value.setLocalZonaRestrita(query.getInt("LOCAL_ZONA_RESTRITA"));
        value.setLocalDificilAcesso(query.getInt("LOCAL_DIFICIL_ACESSO"));
        value.setIdTipoPagto(query.getInt("ID_TIPO_PAGAMENTO"));
        value.setIdCondPagto(query.getInt("ID_CONDICAO_PGTO"));
        value.setIdTabPreco(query.getInt("ID_TABELA_PRECO"));
        value.setSeriePedido(query.getInt("SERIE_PEDIDO"));
        // These three values come from the FIRST 1 subselects on TREPRESENTANTE_VENDEDOR. If no
        // link row with a representative exists, the subselect yields NULL and the value becomes
        // 0.
        value.setIdRepresentanteVendedor(query.getInt("ID_REPRESENTANTE"));
        value.setPcComissaoRepresentante(query.getDouble("PC_COMISSAO_REP"));
        value.setPcComissaoVendedor(query.getDouble("PERC_COM"));
        return value;
    }

    @Override
    public ViewEntidade buscar(int id) throws Exception {
        try {
            query = getRegistros(this.selectSQL + " WHERE TENTIDADE.ID=?;", id);
            if (!query.next()) {
                return null;
            }
            return getObjeto();
        } finally {
            closeConnection();
        }
    }

    /**
     * Exports active entities of every type, with no type flag filter, as 4-field CSV records: ID,
     * NOME_RAZAO, NOME_SEC and CNPJ_CPF. A numberRows of 0 or less exports all matching rows and
     * ignores idxPag.
     */
    public ByteArrayOutputStream loadConsCliente(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        CsvWriter csvWriter = new CsvWriter(value, ';', Const.DEFAULT_CHARSET);
        String flagPag = "", flagBusca;

        if (numberRows > 0) {
            flagPag = " FIRST " + numberRows + " SKIP " + idxPag;
        }
        flagBusca = "";
        if (!campo.equals("")) {
            String coluna = campo.toUpperCase();
            // NOME_SEC exists only as the inner alias of NOME_FANTASIA. That is why the filter and
            // the paging are applied on the outer select around the derived table. Any name
            // outside this list throws before a query runs.
            if (!coluna.equals("ID") && !coluna.equals("NOME_RAZAO") && !coluna.equals("NOME_SEC") && !coluna.equals("CNPJ_CPF")) {
                throw new IllegalArgumentException("Campo de busca invalido: " + campo);
            }
            flagBusca = "WHERE " + coluna + " like ?";
        }
        // Example: numberRows 20, idxPag 40 and campo "nome_razao" produce SELECT FIRST 20 SKIP 40
        // ID, NOME_RAZAO, NOME_SEC, CNPJ_CPF FROM (...) WHERE NOME_RAZAO like ?, so paging applies
        // after the filter.
        String sql = String.format("SELECT %s ID, NOME_RAZAO, NOME_SEC, CNPJ_CPF "
                + "FROM (SELECT E.ID, E.NOME_RAZAO, E.NOME_FANTASIA AS NOME_SEC, E.CNPJ_CPF FROM TENTIDADE E "
                + "WHERE E.SITUACAO=1) %s", flagPag, flagBusca);

        try {
        if (campo.equals("")) {
            query = getRegistros(sql);
        } else {
            // The value is wrapped in % on both sides for a contains match; for example, "silva"
            // is bound as "%SILVA%".
            query = getRegistros(sql, "%" + valorBusca.toUpperCase() + "%");
        }
        while (query.next()) {
            String[] linha = new String[4];

            linha[0] = Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID"));
            linha[1] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NOME_RAZAO"));
            linha[2] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("NOME_SEC"));
            linha[3] = Funcoes.getFmtValue(Tipo.TEXTO, query.getString("CNPJ_CPF"));
            csvWriter.writeRecord(linha);
        }
        csvWriter.endRecord();
        csvWriter.close();
        return value;
        } finally {
            closeConnection();
        }
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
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

    /**
     * Collects the IDs of all client entities in ascending order. Any exception is printed and the
     * IDs read so far are returned, so a failure shows up as a shorter or empty list instead of an
     * error.
     */
    public ListaGenerica<Integer> buscarTodasIds() {
        ArrayList<Integer> lista = new ArrayList<>();
        try {
            query = getRegistros("SELECT ID FROM TENTIDADE WHERE TENTIDADE.CLIENTE=1 ORDER BY TENTIDADE.ID");
            if (query.next()) {
                do {
                    lista.add(query.getInt("ID"));
                } while (query.next());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeConnection();
        }
        // The total passed along is always the size of the list.
        return new ListaGenerica<>(lista, lista.size());
    }

    /**
     * Loads client entities whose ID lies between the first id and the id at position min(size,
     * 300) - 1, which assumes the ids are ascending, as buscarTodasIds returns them. For ids [5,
     * 8, 12] the range is 5 to 12; with 1000 ids it is ids[0] to ids[299]. Every client id inside
     * that range is returned, whether or not it appears in the list. An empty list throws at
     * get(0); the exception is printed and an empty list is returned.
     */
    public ArrayList<ViewEntidade> buscarEntidadeGrupo(ListaGenerica<Integer> ids) {
        ArrayList<Integer> lista = ids.getLista();
        ArrayList<ViewEntidade> listaEntidade = new ArrayList<>();

        try {
            query = getRegistros(selectSQL + " WHERE TENTIDADE.CLIENTE=1 AND TENTIDADE.id between ? and ?", lista.get(0), lista.get(Math.min(lista.size(), 300) - 1));
            while (query.next()) {
                listaEntidade.add(getObjeto());
            }

            return listaEntidade;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeConnection();
        }
        return listaEntidade;
    }
}
