/*
 * Stores bank account and billing settings in TCONTAS, with CRUD methods plus a paged listing that
 * joins TENTIDADE for the company name. The constructor prepares the SQL text; gravar binds Conta
 * fields in the placeholder order of insertSQL and updateSQL. Reads share the inherited query
 * result set: getRegistros replaces it, and getObjeto maps the row it currently points at, loading
 * the company through EmpresaBusiness. buscar and buscarTodos catch SQLException, print it and
 * return null, so callers must handle null. Other exceptions pass through to the caller.
 */
package model.dao.financeiro;

import controller.empresa.EmpresaBusiness;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.financeiro.Conta;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class ContaDAO extends ConnectionFactory implements ICadastro {

    public ContaDAO() {
        // The CO alias in selectSQL lets buscar append an unqualified WHERE ID=? on this single
        // table.
        selectSQL = "SELECT CO.ID, CO.ID_EMPRESA, CO.SEQUENCIA, CO.DESCRICAO, CO.CONVENIO, "
                + "CO.NOSSO_NUMERO, CO.CARTEIRA, CO.AGENCIA, CO.NUMERO_CONTA, "
                + "CO.DIGITO_CONTA, CO.COD_BANCO, CO.TARIFA_COBRANCA, CO.DIGITO_AGENCIA, "
                + "CO.CODIGO_CEDENTE, CO.DIGITO_CEDENTE, CO.INSTRUCOES, CO.TIPO_COBRANCA, CO.STATUS, "
                + "CO.MODALIDADE, CO.LAYOUT_BOLETO "
                + " FROM TCONTAS CO ";
        insertSQL = "INSERT INTO TCONTAS(ID, ID_EMPRESA, SEQUENCIA, DESCRICAO, CONVENIO, "
                + "NOSSO_NUMERO, CARTEIRA, AGENCIA, NUMERO_CONTA, DIGITO_CONTA, COD_BANCO, "
                + "TARIFA_COBRANCA, DIGITO_AGENCIA, CODIGO_CEDENTE, DIGITO_CEDENTE, INSTRUCOES, TIPO_COBRANCA, "
                + "STATUS, MODALIDADE, LAYOUT_BOLETO)"
                + " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TCONTAS WHERE ID=?";
        updateSQL = "UPDATE TCONTAS SET ID_EMPRESA=?, SEQUENCIA=?, DESCRICAO=?, CONVENIO=?, "
                + "NOSSO_NUMERO=?, CARTEIRA=?, AGENCIA=?, NUMERO_CONTA=?, DIGITO_CONTA=?, COD_BANCO=?, "
                + "TARIFA_COBRANCA=?, DIGITO_AGENCIA=?, CODIGO_CEDENTE=?, DIGITO_CEDENTE=?, INSTRUCOES=?, TIPO_COBRANCA=?, STATUS=?, "
                + "MODALIDADE=?, LAYOUT_BOLETO=? WHERE ID=?";
    }

    /**
     * idxPag is the number of rows to skip and numberRows the page size; for example, 0 and 15
     * return the first 15 accounts.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();

        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("DESC_EMPRESA", "Empresa", Tipo.TEXTO));
        colunas.add(new Coluna("AGENCIA", "Agência", Tipo.TEXTO));
        colunas.add(new Coluna("NUMERO_CONTA", "Núm. Conta", Tipo.TEXTO));
        colunas.add(new Coluna("COD_BANCO", "Cod. Banco", Tipo.TEXTO));
        colunas.add(new Coluna("DIGITO_AGENCIA", "Digit. Agência", Tipo.TEXTO));
        colunas.add(new Coluna("MODALIDADE", "Modalidade", Tipo.TEXTO));
        colunas.add(new Coluna("INSTRUCOES", "Instruções", Tipo.TEXTO));
        value.setColunas(colunas);
        // Column 0, the account ID, identifies each grid row.
        value.setIdxFieldId(0);
        try {

        // Filtering needs both arguments non-empty; a null in either throws NullPointerException
        // from equals.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // campo is written into the SQL text, so only plain column names are accepted
            if (!campo.matches("[A-Za-z0-9_]+")) {
                throw new IllegalArgumentException("Campo invalido: " + campo);
            }
            // DESC_EMPRESA is the only name resolved against the EP join, as its real column
            // NOME_RAZAO. Every other name is taken as a TCONTAS column under CO, so "AGENCIA"
            // becomes "CO.AGENCIA".
            if (campo.equals("DESC_EMPRESA")) {
                campo = "EP.NOME_RAZAO";
            } else {
                campo = "CO." + campo;
            }

            // The column name goes into the text, while the upper-cased search value is bound to
            // LIKE ?. The caller must include any % wildcards.
            query = getRegistros(String.format(
                    "SELECT FIRST %s SKIP %s "
                    + "CO.ID, CO.ID_EMPRESA, EP.NOME_RAZAO AS DESC_EMPRESA, CO.SEQUENCIA, CO.DESCRICAO, CO.CONVENIO, "
                    + "CO.NOSSO_NUMERO, CO.CARTEIRA, CO.AGENCIA, CO.NUMERO_CONTA, "
                    + "CO.DIGITO_CONTA, CO.COD_BANCO, CO.TARIFA_COBRANCA, CO.DIGITO_AGENCIA, "
                    + "CO.CODIGO_CEDENTE, CO.DIGITO_CEDENTE, CO.INSTRUCOES, CO.TIPO_COBRANCA, CO.STATUS, "
                    + "CO.MODALIDADE, CO.LAYOUT_BOLETO "
                    + "FROM TCONTAS CO INNER JOIN TENTIDADE EP ON EP.ID=CO.ID_EMPRESA WHERE %s LIKE ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            query = getRegistros(String.format
                    ("SELECT FIRST %s SKIP %s "
                    + "CO.ID, CO.ID_EMPRESA, EP.NOME_RAZAO AS DESC_EMPRESA, CO.SEQUENCIA, CO.DESCRICAO, CO.CONVENIO, "
                    + "CO.NOSSO_NUMERO, CO.CARTEIRA, CO.AGENCIA, CO.NUMERO_CONTA, "
                    + "CO.DIGITO_CONTA, CO.COD_BANCO, CO.TARIFA_COBRANCA, CO.DIGITO_AGENCIA, "
                    + "CO.CODIGO_CEDENTE, CO.DIGITO_CEDENTE, CO.INSTRUCOES, CO.TIPO_COBRANCA, CO.STATUS, "
                    + "CO.MODALIDADE, CO.LAYOUT_BOLETO "
                    + "FROM TCONTAS CO INNER JOIN TENTIDADE EP ON EP.ID=CO.ID_EMPRESA",
                    numberRows, idxPag));
        }

        ArrayList<Linha> registros = new ArrayList<>();
        Linha linha;
        // Each returned row becomes one Linha built by passing colunas to getObjetos.
        while (query.next()) {
            linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }

        value.setRegistros(registros);

        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);

        int countRegistros = 1;
        // The count reuses the same join and WHERE as the page query, so the total covers all
        // matching accounts across every page.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(CO.ID) AS CONT FROM TCONTAS CO INNER JOIN TENTIDADE EP ON EP.ID=CO.ID_EMPRESA WHERE %s like ?",
                    campo.toUpperCase()),
                    valorBusca.toUpperCase());
            // COUNT returns exactly one row, so its result is read after a single next.
            query.next();

            countRegistros = query.getInt("CONT");
        } else {
            // An unfiltered listing takes its total from getCountRegistros on TCONTAS.
            countRegistros = getCountRegistros("TCONTAS");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);

        return value;
        } finally {
            closeConnection();
        }
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        // The id object is bound to WHERE ID=?, and the result of executa is wrapped in the
        // Resposta.
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    public String getSequencia() throws SQLException {
        try {
            query = getRegistros("SELECT MAX(SEQUENCIA) AS SEQUENCIA FROM TCONTAS");
            query.next();

            // Integer addition happens before string concatenation, so a SEQUENCIA of 7 gives "8"
            // rather than "71".
            return query.getInt("SEQUENCIA") + 1 + "";
        } finally {
            closeConnection();
        }
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        Conta objeto = (Conta) value;

        // A zero id means a new account. getID supplies the key and stores it on the object before
        // the insert binds it first.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TCONTAS"));
            // Empresa must be set, or getEmpresa().getId() throws NullPointerException. The tariff
            // is boxed with Double.valueOf, so it is bound as a floating-point value.
            executa(insertSQL, 
                    objeto.getId(),
                    objeto.getEmpresa().getId(),
                    objeto.getSequencia(), 
                    objeto.getDescricao(),
                    objeto.getConvenio(), 
                    objeto.getNossoNumero(),
                    objeto.getCarteira(),
                    objeto.getAgencia(),
                    objeto.getNumeroConta(),
                    objeto.getDigitoConta(),
                    objeto.getCodBanco(),
                    Double.valueOf(objeto.getTarifaCobranca()),
                    objeto.getDigitoAgencia(),
                    objeto.getCodigoCedente(),
                    objeto.getDigitoCedente(),
                    objeto.getInstrucoes(),
                    objeto.getTipoCobranca(),
                    objeto.getStatus(),
                    objeto.getModalidade(),
                    objeto.getLayoutBoleto()
            );
        } else {
            // Same field order as the insert minus the leading id, which moves to the end to fill
            // WHERE ID=?.
            executa(updateSQL, 
                    objeto.getEmpresa().getId(),
                    objeto.getSequencia(), 
                    objeto.getDescricao(), 
                    objeto.getConvenio(), 
                    objeto.getNossoNumero(), 
                    objeto.getCarteira(), 
                    objeto.getAgencia(), 
                    objeto.getNumeroConta(), 
                    objeto.getDigitoConta(), 
                    objeto.getCodBanco(), 
                    Double.valueOf(objeto.getTarifaCobranca()), 
                    objeto.getDigitoAgencia(), 
                    objeto.getCodigoCedente(), 
                    objeto.getDigitoCedente(), 
                    objeto.getInstrucoes(), 
                    objeto.getTipoCobranca(), 
                    objeto.getStatus(), 
                    objeto.getModalidade(), 
                    objeto.getLayoutBoleto(), 
                    objeto.getId()
            );
        }
        // Failures surface as exceptions from executa, so a normal return always reports success.
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<Conta> buscarTodos() throws Exception {
        // Returns an empty list when the table has no rows. It returns null only when an
        // SQLException is caught and printed, and the connection is closed in every case.
        try {
            query = getRegistros(selectSQL);
            ArrayList<Conta> lista = new ArrayList<>();
            while (query.next()) {
                lista.add(getObjeto());
            }

            return lista;
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            closeConnection();
        }
        return null;
    }

    @Override
        public Conta getObjeto() throws Exception
        {
            // Maps the current row, so it must only be called after query.next() returned true.
            // Each call runs an EmpresaBusiness lookup for ID_EMPRESA. TARIFA_COBRANCA is read
            // with getDouble; DIGITO_AGENCIA and DIGITO_CEDENTE are read with getInt.
            Conta objeto = new Conta();
            objeto.setId(query.getInt("ID"));
            objeto.setEmpresa(new EmpresaBusiness().buscar(query.getInt("ID_EMPRESA")));
            objeto.setSequencia(query.getInt("SEQUENCIA"));
            objeto.setDescricao(query.getString("DESCRICAO"));
            objeto.setConvenio(query.getString("CONVENIO"));
            objeto.setNossoNumero(query.getString("NOSSO_NUMERO"));
            objeto.setCarteira(query.getString("CARTEIRA"));
            objeto.setAgencia(query.getString("AGENCIA"));
            objeto.setNumeroConta(query.getString("NUMERO_CONTA"));
            objeto.setDigitoConta(query.getString("DIGITO_CONTA"));
            objeto.setCodBanco(query.getString("COD_BANCO"));
            objeto.setTarifaCobranca(query.getDouble("TARIFA_COBRANCA"));
            objeto.setDigitoAgencia(query.getInt("DIGITO_AGENCIA"));
            objeto.setCodigoCedente(query.getString("CODIGO_CEDENTE"));
            objeto.setDigitoCedente(query.getInt("DIGITO_CEDENTE"));
            objeto.setInstrucoes(query.getString("INSTRUCOES"));
            objeto.setTipoCobranca(query.getInt("TIPO_COBRANCA"));
            objeto.setStatus(query.getInt("STATUS"));
            objeto.setModalidade(query.getString("MODALIDADE"));
            objeto.setLayoutBoleto(query.getInt("LAYOUT_BOLETO"));

            return objeto;
        }
        
        @Override
        public Conta buscar(int id) throws Exception
        {
            // buscar returns null both when no row has the id and when an SQLException is caught
            // and printed. The finally block closes the connection on every path.
            try
            {
                query = getRegistros(selectSQL + " WHERE ID=?;", id);

                if (query.next())
                {
                   return getObjeto();
                }
                return null;
            }
            catch(SQLException ex)
            {
                ex.printStackTrace();
            }
            finally
            {
                closeConnection();
            }
            return null;
        }
}
