/*
 * Reads and writes company rows of TEMPRESAS_GRUPO_EMPRESARIAL through the SQL helpers inherited
 * from ConnectionFactory. The constructor fills the inherited SQL strings. gravar picks insert or
 * update by id, getConsulta builds a paged, optionally filtered grid with a total count, and the
 * buscar methods rebuild Empresa objects. Each reading method stores its result set in the
 * inherited query field and hands it to getObjeto, which reads the current row and fetches the
 * linked municipality and activity branch through their own DAOs. Reading methods close the
 * connection in a finally block, so getObjeto has to run inside them before that happens.
 */
package model.dao.empresa;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.empresa.Empresa;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.municipio.MunicipioDAO;
import model.dao.ramoAtividade.RamoAtividadeDAO;

import sys.util.Funcoes;
import sys.util.Tipo;

public class EmpresaDAO extends ConnectionFactory implements ICadastro {

    public EmpresaDAO() {
        // The select leaves out CIDADE and ID_GRUPO_EMPRESARIAL; getObjeto rebuilds the city from
        // ID_CIDADE instead.
        selectSQL = "SELECT EMP.ID, EMP.SEQUENCIA, EMP.NOME_RAZAO, EMP.NOME_FANTASIA, EMP.CNPJ, EMP.IE, EMP.ID_CIDADE, EMP.ID_RAMO_ATIVIDADE, EMP.CNAE, EMP.CRT, EMP.RNTRC_EMPRESA, EMP.BAIRRO, EMP.ENDERECO, EMP.NUMERO, EMP.CEP, EMP.COMPLEMENTO, EMP.TELEFONE, EMP.CELULAR, EMP.FAX, EMP.EMAIL, EMP.HOME_PAGE FROM TEMPRESAS_GRUPO_EMPRESARIAL EMP";
        // There are 23 placeholders, and their column order must match the argument order of the
        // insert call in gravar; CIDADE holds a copy of the municipality name, which the grid in
        // getConsulta reads.
        insertSQL = "INSERT INTO TEMPRESAS_GRUPO_EMPRESARIAL(ID,ID_GRUPO_EMPRESARIAL, SEQUENCIA, NOME_RAZAO, NOME_FANTASIA, CNPJ, IE, ID_CIDADE, CIDADE, ID_RAMO_ATIVIDADE, CNAE, CRT, RNTRC_EMPRESA, BAIRRO, ENDERECO, NUMERO, CEP, COMPLEMENTO, TELEFONE, CELULAR, FAX, EMAIL, HOME_PAGE) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
        deleteSQL = "DELETE FROM TEMPRESAS_GRUPO_EMPRESARIAL WHERE ID=?";
        // The id is the last placeholder, which is why gravar passes getId() last in the update.
        updateSQL = "UPDATE TEMPRESAS_GRUPO_EMPRESARIAL SET SEQUENCIA=?, NOME_RAZAO=?, NOME_FANTASIA=?, CNPJ=?, IE=?, ID_CIDADE=?, CIDADE=?, ID_RAMO_ATIVIDADE=?, CNAE=?, CRT=?, RNTRC_EMPRESA=?, BAIRRO=?, ENDERECO=?, NUMERO=?, CEP=?, COMPLEMENTO=?, TELEFONE=?, CELULAR=?, FAX=?, EMAIL=?, HOME_PAGE=? WHERE ID=?";
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        Empresa objeto = (Empresa) value;
        // An id of 0 marks an unsaved company, and any other value updates the existing row. On
        // both paths getMunicipio() and getRamoAtividade() must be non-null, or the call throws
        // NullPointerException.
        if (objeto.getId() == 0) {
            // The new id is written back into the caller's object, so a second gravar on the same
            // object updates the row instead of inserting again.
            objeto.setId(getID("TEMPRESAS_GRUPO_EMPRESARIAL"));
            // The second value fills ID_GRUPO_EMPRESARIAL with the fixed string "1".
            executa(insertSQL,
                    objeto.getId(),
                    "1",
                    objeto.getSequencia(),
                    objeto.getNomeRazao(),
                    objeto.getNomeFant(),
                    objeto.getCnpj(),
                    objeto.getIe(),
                    objeto.getMunicipio().getId(),
                    objeto.getMunicipio().getNome(),
                    objeto.getRamoAtividade().getId(),
                    objeto.getCnae(),
                    objeto.getCrt(),
                    objeto.getRntrc(),
                    objeto.getBairro(),
                    objeto.getEndereco(),
                    objeto.getNumero(),
                    objeto.getCep(),
                    objeto.getComplemento(),
                    objeto.getTelefone(),
                    objeto.getCelular(),
                    objeto.getFax(),
                    objeto.getEmail(),
                    objeto.getHomePage());

        } else {
            executa(updateSQL,
                    objeto.getSequencia(),
                    objeto.getNomeRazao(),
                    objeto.getNomeFant(),
                    objeto.getCnpj(),
                    objeto.getIe(),
                    objeto.getMunicipio().getId(),
                    objeto.getMunicipio().getNome(),
                    objeto.getRamoAtividade().getId(),
                    objeto.getCnae(),
                    objeto.getCrt(),
                    objeto.getRntrc(),
                    objeto.getBairro(),
                    objeto.getEndereco(),
                    objeto.getNumero(),
                    objeto.getCep(),
                    objeto.getComplemento(),
                    objeto.getTelefone(),
                    objeto.getCelular(),
                    objeto.getFax(),
                    objeto.getEmail(),
                    objeto.getHomePage(),
                    objeto.getId());
        }
        // Success is reported whenever this line is reached; a failure in executa surfaces as an
        // exception, not as a false Resposta.
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        // The result of executa is passed straight into the Resposta.
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    /**
     * idxPag is used directly as the skip count, so it is a row offset, not a page number: idxPag
     * 40 with numberRows 20 skips 40 rows and returns up to 20. An empty campo or valorBusca lists
     * without a filter, and neither may be null, since equals is called on both.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        // The first argument of each Coluna matches a column name or alias in the select below,
        // with RAMO being the alias for RA.DESCRICAO.
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("SEQUENCIA", "Dt.Cad", Tipo.CODIGO, false));
        colunas.add(new Coluna("NOME_RAZAO", "Nome", Tipo.TEXTO));
        colunas.add(new Coluna("CNPJ", "CNPJ", Tipo.TEXTO));
        colunas.add(new Coluna("CIDADE", "Cidade", Tipo.TEXTO));
        colunas.add(new Coluna("RAMO", "Ramo", Tipo.TEXTO));
        colunas.add(new Coluna("TELEFONE", "Telefone", Tipo.TEXTO));
        colunas.add(new Coluna("EMAIL", "E-mail", Tipo.TEXTO));
        value.setColunas(colunas);
        // Index 0 points at the ID column, the first one added.
        value.setIdxFieldId(0);
        try {
        if (valorBusca.equals("") || campo.equals("")) {
            // The INNER JOIN drops companies whose ID_RAMO_ATIVIDADE matches no TRAMO_ATIVIDADE
            // row, so they do not appear in the grid.
            query = getRegistros("SELECT first "+numberRows+" skip "+idxPag+" EMP.ID,"
                    + " EMP.SEQUENCIA,"
                    + " EMP.NOME_RAZAO,"
                    + " EMP.CNPJ,"
                    + " EMP.CIDADE,"
                    + " RA.DESCRICAO as RAMO,"
                    + " EMP.TELEFONE,"
                    + " EMP.EMAIL"
                    + " FROM"
                    + " TEMPRESAS_GRUPO_EMPRESARIAL EMP"
                    + " INNER JOIN TRAMO_ATIVIDADE RA"
                    + " ON RA.ID=EMP.ID_RAMO_ATIVIDADE");
        } else {
            // the column name goes into the SQL text, so only identifier characters are kept
            campo = campo.replaceAll("[^A-Za-z0-9_]", "");

            // RAMO is only a select alias, and standard SQL does not allow it in WHERE, so it is
            // mapped to the joined column; any other field is qualified with EMP. The comparison
            // is case-sensitive, so only exactly "RAMO" is mapped.
            if (campo.equals("RAMO")) {
                campo = "RA.DESCRICAO";
            } else {
                campo = "EMP." + campo;
            }

            // The field is spliced in with %s after uppercasing, so campo "cnpj" becomes
            // "EMP.CNPJ". The value is bound as a parameter and uppercased too, and no wildcards
            // are added, so the caller supplies any % needed for a partial match.
            query = getRegistros(String.format("SELECT first "+numberRows+" skip "+idxPag+" EMP.ID,"
                    + " EMP.SEQUENCIA,"
                    + " EMP.NOME_RAZAO,"
                    + " EMP.CNPJ,"
                    + " EMP.CIDADE,"
                    + " RA.DESCRICAO as RAMO,"
                    + " EMP.TELEFONE,"
                    + " EMP.EMAIL"
                    + " FROM"
                    + " TEMPRESAS_GRUPO_EMPRESARIAL EMP"
                    + " INNER JOIN TRAMO_ATIVIDADE RA"
                    + " ON RA.ID=EMP.ID_RAMO_ATIVIDADE"
                    + " WHERE %s LIKE ?", campo.toUpperCase()), valorBusca.toUpperCase());

        }

        ArrayList<Linha> registros = new ArrayList<>();
        // One Linha is built per result row, at most numberRows of them.
        while (query.next()) {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de empresas: ");
        totalizador.setOrdem(0);
        int countRegistros = 1;
        // The filtered total uses the same join and WHERE as the listing but has no first/skip, so
        // it counts every matching row, not just this page.
        if (!valorBusca.equals("") && !campo.equals("")) {
                query = getRegistros(String.format("SELECT COUNT(EMP.ID) AS CONT FROM TEMPRESAS_GRUPO_EMPRESARIAL EMP INNER JOIN TRAMO_ATIVIDADE RA ON RA.ID=EMP.ID_RAMO_ATIVIDADE WHERE %s LIKE ?", campo.toUpperCase()), valorBusca.toUpperCase());
                // COUNT returns exactly one row, so the result of next() is not checked.
                query.next();
                countRegistros = query.getInt("CONT");

        } else {
            // Without a filter, the total comes from getCountRegistros for the table.
            countRegistros = getCountRegistros("TEMPRESAS_GRUPO_EMPRESARIAL");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            // This runs after both the listing and the count have been read.
            closeConnection();
        }
    }

    @Override
    public Empresa buscar(int id) throws Exception {
        try {
            // Only the first match is read. When no row has this id, the connection is closed and
            // null is returned.
            query = getRegistros(selectSQL + " WHERE EMP.ID=?", id);
            if (query.next()) {
                return getObjeto();
            }
        } finally {
            closeConnection();
        }
        return null;
    }

    /**
     * Reads the current row of query, so next() must already have returned true. The municipality
     * and the activity branch are each loaded by a new DAO, which costs two extra lookups for
     * every company read.
     */
    @Override
    public Empresa getObjeto() throws Exception {
        Empresa objeto = new Empresa();
        objeto.setId(query.getInt("ID"));
        objeto.setSequencia(query.getInt("SEQUENCIA"));
        objeto.setNomeRazao(query.getString("NOME_RAZAO"));
        objeto.setNomeFant(query.getString("NOME_FANTASIA"));
        objeto.setCnpj(query.getString("CNPJ"));
        objeto.setIe(query.getString("IE"));
        objeto.setMunicipio(new MunicipioDAO().buscar(query.getInt("ID_CIDADE")));
        objeto.setRamoAtividade(new RamoAtividadeDAO().buscar(query.getInt("ID_RAMO_ATIVIDADE")));
        objeto.setCnae(query.getString("CNAE"));
        // CRT is read as a string and converted with Funcoes.strToInt.
        objeto.setCrt(Funcoes.strToInt(query.getString("CRT")));
        objeto.setRntrc(query.getString("RNTRC_EMPRESA"));
        objeto.setEndereco(query.getString("ENDERECO"));
        objeto.setBairro(query.getString("BAIRRO"));
        objeto.setNumero(query.getString("NUMERO"));
        objeto.setCep(query.getString("CEP"));
        objeto.setComplemento(query.getString("COMPLEMENTO"));
        objeto.setTelefone(query.getString("TELEFONE"));
        objeto.setCelular(query.getString("CELULAR"));
        objeto.setFax(query.getString("FAX"));
        objeto.setHomePage(query.getString("HOME_PAGE"));
        objeto.setEmail(query.getString("EMAIL"));
        return objeto;
    }

    /**
     * The CNPJ must match the stored text exactly, formatting included. Returns the first match,
     * or null when there is none.
     */
    public Empresa buscarCNPJ(String value) throws Exception {
        try {
            query = getRegistros(selectSQL + " WHERE EMP.CNPJ=?", value);
            if (query.next()) {
                return getObjeto();
            }
        } finally {
            closeConnection();
        }
        return null;
    }

    @Override
    public ArrayList<Empresa> buscarTodos() throws Exception {
        ArrayList<Empresa> lista = new ArrayList<>();
        try {
            // With no ORDER BY, the list comes back in whatever order the database returns, and an
            // empty table gives an empty list rather than null.
            query = getRegistros(selectSQL);
            while (query.next()) {
                lista.add(getObjeto());
            }
        } finally {
            closeConnection();
        }
        return lista;
    }
}
