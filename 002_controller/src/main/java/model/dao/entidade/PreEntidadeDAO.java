/*
 * Reads and writes pre-registration records in TPRE_ENTIDADE. getConsulta feeds a paged grid: it
 * declares the visible columns and runs a FIRST/SKIP query, optionally filtered on one column with
 * LIKE. It then turns each row into a Linha and adds a total-count totalizer. The constructor
 * fills the inherited SQL strings, queries land in the inherited query field, and getObjeto maps
 * the current row of that field, resolving the city through MunicipioBusiness.
 */
package model.dao.entidade;

import controller.municipio.MunicipioBusiness;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.entidade.PreEntidade;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class PreEntidadeDAO extends ConnectionFactory implements ICadastro
{
    /**
     * numberRows is the page size, and idxPag is the number of rows skipped, used directly as an
     * offset. For example, numberRows 20 with idxPag 40 returns rows 41 to 60. campo and
     * valorBusca must be non-null, and an empty value in either one disables the filter.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("NOME_RAZAO", "Nome Razão", Tipo.TEXTO));
        colunas.add(new Coluna("CPF_CNPJ", "CPF/CPNJ", Tipo.TEXTO));
        colunas.add(new Coluna("CLIENTE", "Cliente", Tipo.TEXTO));
        colunas.add(new Coluna("FORNECEDOR", "Fornecedor", Tipo.TEXTO));
        colunas.add(new Coluna("DATA_CADASTRO", "Data de Cadastro", Tipo.DATA_HORA, false));
        colunas.add(new Coluna("CEP", "CEP", Tipo.INTEIRO, false));
        colunas.add(new Coluna("ENDERECO", "Endereço", Tipo.TEXTO));
        colunas.add(new Coluna("NUMERO", "Numero", Tipo.INTEIRO));
        colunas.add(new Coluna("COMPLEMENTO", "Complemento", Tipo.TEXTO, false));
        colunas.add(new Coluna("FONE", "Telefone", Tipo.TEXTO));
        colunas.add(new Coluna("RAMAL", "Ramal do Telefone", Tipo.TEXTO, false));
        colunas.add(new Coluna("CONTATO", "Contato", Tipo.TEXTO, false));
        colunas.add(new Coluna("EMAIL", "Email", Tipo.TEXTO, false));
        colunas.add(new Coluna("CELULAR", "Celular", Tipo.TEXTO));
        value.setColunas(colunas);

        // Marks column 0 of the list above, ID, as the record key for the grid.
        value.setIdxFieldId(0);
        try {

        // The count further down tests the same condition, so the page and the total describe the
        // same set of rows.
        if(valorBusca.equals("") || campo.equals(""))
        {
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, NOME_RAZAO, CPF_CNPJ, CLIENTE," +
                    " FORNECEDOR, CASE CLIENTE WHEN 0 THEN 'NÃO' WHEN 1 THEN 'SIM' END AS STRCLIENTE," +
                    " CASE FORNECEDOR WHEN 0 THEN 'NÃO' WHEN 1 THEN 'SIM' END AS STRFORNECEDOR," +
                    " DATA_CADASTRO, CEP, ENDERECO, NUMERO, COMPLEMENTO, BAIRRO, ID_CIDADE, FONE," +
                    " RAMAL, CONTATO, EMAIL, CELULAR, FAX" +
                    " FROM TPRE_ENTIDADE", numberRows, idxPag));
        }else
        {
            // The column name is put into the SQL text, so only plain identifiers are accepted
            if (!campo.matches("[A-Za-z0-9_]+"))
                throw new IllegalArgumentException("Campo inválido: " + campo);

            // The column name is upper-cased and placed in the SQL text. The search value is
            // upper-cased and bound to LIKE as given, with no wildcards added, so callers wanting
            // a partial match must include % themselves.
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, NOME_RAZAO, CPF_CNPJ, CLIENTE," +
                    " FORNECEDOR, CASE CLIENTE WHEN 0 THEN 'NÃO' WHEN 1 THEN 'SIM' END AS STRCLIENTE," +
                    " CASE FORNECEDOR WHEN 0 THEN 'NÃO' WHEN 1 THEN 'SIM' END AS STRFORNECEDOR," +
                    " FORNECEDOR, DATA_CADASTRO, CEP, ENDERECO, NUMERO, COMPLEMENTO, BAIRRO, ID_CIDADE, FONE, RAMAL," +
                    " CONTATO, EMAIL, CELULAR, FAX FROM TPRE_ENTIDADE" +
                    " WHERE TPRE_ENTIDADE.%s LIKE ?", numberRows, idxPag,
                    campo.toUpperCase()),
                    valorBusca.toUpperCase());
        }

        ArrayList<Linha> registros = new ArrayList<>();

        // getObjetos receives the declared columns and is called once per row, while query is
        // positioned on that row.
        while (query.next())
        {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }

        value.setRegistros(registros);

        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 1;

        // The filtered total repeats the WHERE clause of the list query without FIRST/SKIP, so it
        // counts every match and not only the current page. The unfiltered total comes from
        // getCountRegistros over the whole table.
        if (!valorBusca.equals("") && !campo.equals(""))
        {
            query = getRegistros(String.format("SELECT COUNT(ID) AS CONT FROM TPRE_ENTIDADE WHERE TPRE_ENTIDADE.%s like ?",
                    campo.toUpperCase()), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        } else
        {
            countRegistros = getCountRegistros("TPRE_ENTIDADE");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);

        return value;
        } finally {
            closeConnection();
        }
    }

    /**
     * Passes the result of executa on deleteSQL straight into the Resposta.
     */
    @Override
    public Resposta deletar(Object id) throws SQLException {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    /**
     * An id of 0 marks a new record, which gets its id from getID for TPRE_ENTIDADE before the
     * insert. Both branches call getCidade().getId(), so the city must be set. Arguments must
     * follow the column lists of insertSQL and updateSQL, with the id last for the update's WHERE.
     */
    @Override
    public Resposta gravar(Object value) throws Exception {
        PreEntidade objeto = (PreEntidade) value;

        if(objeto.getId() == 0)
        {
            objeto.setId(getID("TPRE_ENTIDADE"));
            executa(insertSQL, objeto.getId(), objeto.getNomeRazao(), objeto.getCpfCnpj(),
                    objeto.getCliente(), objeto.getFornecedor(), objeto.getDtCadadastro(),
                    objeto.getCep(), objeto.getEndereco(), objeto.getNumero(), objeto.getComplemento(),
                    objeto.getBairro(), objeto.getCidade().getId(), objeto.getFone(),
                    objeto.getRamal(), objeto.getContato(), objeto.getEmail(),
                    objeto.getCelular(), objeto.getFax());
        } else
        {
            executa(updateSQL, objeto.getNomeRazao(), objeto.getCpfCnpj(),
                    objeto.getCliente(), objeto.getFornecedor(), objeto.getDtCadadastro(),
                    objeto.getCep(), objeto.getEndereco(), objeto.getNumero(), objeto.getComplemento(),
                    objeto.getBairro(), objeto.getCidade().getId(), objeto.getFone(),
                    objeto.getRamal(), objeto.getContato(), objeto.getEmail(),
                    objeto.getCelular(), objeto.getFax(), objeto.getId());
        }

        return Resposta.getResposta(true);
    }

    /**
     * Returns every row as a PreEntidade, or an empty list when the table has no rows. When a
     * SQLException occurs it prints it and rethrows it unchecked. The connection is closed in
     * every case.
     */
    @Override
    public ArrayList<PreEntidade> buscarTodos() throws Exception
    {
        try {
            query = getRegistros(selectSQL);

            ArrayList<PreEntidade> lista = new ArrayList<>();

            while (query.next())
            {
                lista.add(getObjeto());
            }

            return lista;
        } catch (SQLException e){
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally{
            closeConnection();
        }
    }

    /**
     * Each call creates a MunicipioBusiness and looks up the city by ID_CIDADE, so mapping a list
     * costs one extra lookup per row. RAMAL is read with getInt, so a NULL ramal becomes 0.
     */
    @Override
    public PreEntidade getObjeto() throws Exception
    {
        PreEntidade objeto = new PreEntidade();
        objeto.setId(query.getInt("ID"));
        objeto.setNomeRazao(query.getString("NOME_RAZAO"));
        objeto.setCpfCnpj(query.getString("CPF_CNPJ"));
        objeto.setCliente(query.getInt("CLIENTE"));
        objeto.setFornecedor(query.getInt("FORNECEDOR"));
        objeto.setDtCadadastro(query.getTimestamp("DATA_CADASTRO"));
        objeto.setCep(query.getString("CEP"));
        objeto.setEndereco(query.getString("ENDERECO"));
        objeto.setNumero(query.getString("NUMERO"));
        objeto.setComplemento(query.getString("COMPLEMENTO"));
        objeto.setBairro(query.getString("BAIRRO"));
        objeto.setCidade(new MunicipioBusiness().buscar(query.getInt("ID_CIDADE")));
        objeto.setFone(query.getString("FONE"));
        objeto.setRamal(query.getInt("RAMAL"));
        objeto.setContato(query.getString("CONTATO"));
        objeto.setEmail(query.getString("EMAIL"));
        objeto.setCelular(query.getString("CELULAR"));
        objeto.setFax(query.getString("FAX"));

        return objeto;
    }

    /**
     * Returns null both when no row has the id and when a SQLException is caught and printed. The
     * connection is closed afterwards.
     */
    @Override
    public PreEntidade buscar(int id) throws Exception
    {
        try {
            query = getRegistros(selectSQL+" WHERE ID=?;", id);

            if (!query.next())
            {
                return null;
            }

            return getObjeto();
        } catch (SQLException e){
            e.printStackTrace();
            return null;
        } finally{
            closeConnection();
        }
    }

    /**
     * The four SQL strings set here are what gravar, deletar, buscar and buscarTodos execute. The
     * insert columns follow the same order as selectSQL, and the update puts ID last.
     */
    public PreEntidadeDAO()
    {
        selectSQL = "SELECT ID, NOME_RAZAO, CPF_CNPJ, CLIENTE, FORNECEDOR, DATA_CADASTRO, CEP, ENDERECO," +
                " NUMERO, COMPLEMENTO, BAIRRO, ID_CIDADE, FONE, RAMAL, CONTATO, EMAIL, CELULAR, FAX " +
                " FROM TPRE_ENTIDADE";

        insertSQL = "INSERT INTO TPRE_ENTIDADE(ID, NOME_RAZAO, CPF_CNPJ, CLIENTE, FORNECEDOR, DATA_CADASTRO," +
                " CEP, ENDERECO, NUMERO, COMPLEMENTO, BAIRRO, ID_CIDADE, FONE, RAMAL, CONTATO, EMAIL, CELULAR, FAX)" +
                " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

        deleteSQL = "DELETE FROM TPRE_ENTIDADE WHERE ID=?";
        updateSQL = "UPDATE TPRE_ENTIDADE SET NOME_RAZAO=?, CPF_CNPJ=?, CLIENTE=?, FORNECEDOR=?," +
                " DATA_CADASTRO=?, CEP=?, ENDERECO=?, NUMERO=?, COMPLEMENTO=?, BAIRRO=?, ID_CIDADE=?," +
                " FONE=?, RAMAL=?, CONTATO=?, EMAIL=?, CELULAR=?, FAX=? WHERE ID=?";
    }
}
