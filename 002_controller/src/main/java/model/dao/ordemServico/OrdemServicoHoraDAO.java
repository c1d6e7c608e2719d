/*
 * Stores and reads the time entries in TDAV_SERVICOSH. Each row holds ID_DAVOS, an employee id, a
 * date, and start and end times. The constructor sets the inherited SQL strings. Methods that
 * query fill the inherited cursor and close the connection in finally, and getObjeto maps the
 * current row. gravar inserts when the id is 0, taking a new id from getID, and updates the row
 * otherwise.
 */
package model.dao.ordemServico;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.ordemServico.OrdemServicoHora;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class OrdemServicoHoraDAO extends ConnectionFactory implements ICadastro {

    public OrdemServicoHoraDAO() {
        selectSQL = "SELECT ID, ID_DAVOS, ID_FUNCIONARIO, DATA, HR_INICIAL, HR_FINAL FROM TDAV_SERVICOSH";
        insertSQL = "INSERT INTO TDAV_SERVICOSH(ID, ID_DAVOS, ID_FUNCIONARIO, DATA, HR_INICIAL, HR_FINAL) VALUES(?, ?, ?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TDAV_SERVICOSH WHERE ID=?";
        // ID is the last placeholder, matching the argument order in gravar's update branch.
        updateSQL = "UPDATE TDAV_SERVICOSH SET ID_DAVOS=?, ID_FUNCIONARIO=?, DATA=?, HR_INICIAL=?, HR_FINAL=? WHERE ID=?";
    }

    // Only plain column names may be formatted into the SQL text
    private static String validarCampo(String campo) {
        if (!campo.matches("[A-Za-z0-9_.]+")) {
            throw new IllegalArgumentException("Campo inválido: " + campo);
        }
        return campo.toUpperCase();
    }

    /**
     * Pages with FIRST numberRows SKIP idxPag; for example, idxPag 0 and numberRows 15 return the
     * first 15 rows. Filtering needs both campo and valorBusca non-empty, and the validated column
     * is qualified with the table name.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);

        try {
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s  ID, DESCRICAO FROM TDAV_SERVICOSH "
                    + "WHERE TDAV_SERVICOSH.%s like ?", numberRows, idxPag, validarCampo(campo)), valorBusca.toUpperCase());
        } else {
            query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag
                    + "  ID, DESCRICAO FROM TDAV_SERVICOSH");
        }

        ArrayList<Linha> registros = new ArrayList<Linha>();
        while (query.next()) {
            Linha linha = new Linha();

            linha.setCols(getObjetos(colunas));

            registros.add(linha);
        }

        value.setRegistros(registros);
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 0;
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(TDAV_SERVICOSH.ID) AS CONT FROM TDAV_SERVICOSH "
                    + "WHERE TDAV_SERVICOSH.%s like ?", validarCampo(campo)), valorBusca.toUpperCase());
            // COUNT always yields one row, so a single next() is enough; without a filter, the
            // inherited getCountRegistros counts the whole table.
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = getCountRegistros("TDAV_SERVICOSH");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        } finally {
            closeConnection();
        }

        return value;
    }

    /**
     * Returns null when no row matches; any exception propagates, after the connection is closed
     * in finally.
     */
    @Override
    public OrdemServicoHora buscar(int id) throws Exception {
        try {
            query = getRegistros(selectSQL + " WHERE ID=?", id);
            if (query.next()) {
                return getObjeto();
            }
        } finally {
            closeConnection();
        }
        return null;
    }

    @Override
    public OrdemServicoHora getObjeto() throws Exception {
        OrdemServicoHora objeto = new OrdemServicoHora();
        objeto.setId(query.getInt("ID"));
        // ID_DAVOS and ID_FUNCIONARIO are kept as plain ids, with no lookup of the records they
        // refer to.
        objeto.setIdDavos(query.getInt("ID_DAVOS"));
        objeto.setIdFuncionario(query.getInt("ID_FUNCIONARIO"));
        objeto.setData(query.getDate("DATA"));
        // The start and end times are read with getTime, separately from the DATA date.
        objeto.setHrInicial(query.getTime("HR_INICIAL"));
        objeto.setHrFinal(query.getTime("HR_FINAL"));
        return objeto;
    }

    /**
     * An id of 0 means insert: a new id from getID is set on the object first. Any other id
     * updates that row. Success is returned whenever executa does not throw.
     */
    @Override
    public Resposta gravar(Object value) throws Exception {
        OrdemServicoHora objeto = (OrdemServicoHora) value;
        if (objeto.getId() == 0) {
            objeto.setId(getID("TDAV_SERVICOSH"));
            executa(insertSQL, objeto.getId(), objeto.getIdDavos(), objeto.getIdFuncionario(), objeto.getData(),
                    objeto.getHrInicial(), objeto.getHrFinal());
        } else {
            executa(updateSQL, objeto.getIdDavos(), objeto.getIdFuncionario(), objeto.getData(), objeto.getHrInicial(),
                    objeto.getHrFinal(), objeto.getId());
        }
        return Resposta.getResposta(true);
    }

    /**
     * Removes one entry by id and wraps executa's result in the Resposta.
     */
    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    /**
     * Loads every entry without paging, and closes the connection even if reading a row throws.
     */
    @Override
    public ArrayList<OrdemServicoHora> buscarTodos() throws Exception {
        ArrayList<OrdemServicoHora> lista = new ArrayList<OrdemServicoHora>();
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
}
