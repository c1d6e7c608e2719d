/*
 * Pages, searches, reads, writes and deletes rows of TTIPO_DOCUMENTO, the lookup table that
 * DocumentoDAO queries for each document's type. Reads go through getRegistros, which sets the
 * inherited query cursor that getObjeto then maps into a TipoDocumento, so the cursor must be on a
 * row first. buscar and buscarTodos release the connection in finally blocks.
 */
package model.dao.ged;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.ged.TipoDocumento;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class TipoDocumentoDAO extends ConnectionFactory implements ICadastro {

    /**
     * The ? placeholders in insertSQL and updateSQL fix the argument order used in gravar: id then
     * description for insert, description then id for update.
     */
    public TipoDocumentoDAO() {
        selectSQL = "SELECT ID, DESCRICAO FROM TTIPO_DOCUMENTO";
        insertSQL = "INSERT INTO TTIPO_DOCUMENTO(ID, DESCRICAO) VALUES(?, ?)";
        deleteSQL = "DELETE FROM TTIPO_DOCUMENTO WHERE ID=?";
        updateSQL = "UPDATE TTIPO_DOCUMENTO SET DESCRICAO=? WHERE ID=?";
    }
    
    /**
     * For example, idxPag 0 and numberRows 15 give FIRST 15 SKIP 0, the first fifteen rows; idxPag
     * counts rows, not pages.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO) );
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO) );
        value.setColunas(colunas);
        // Index 0 points at ID, the key column of the grid.
        value.setIdxFieldId(0);
        try {
        // A filter applies only when both strings are non-empty; otherwise every row is paged.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // campo goes into the SQL text, so only plain column names are accepted
            if (!campo.matches("[A-Za-z_][A-Za-z0-9_]*")) {
                throw new IllegalArgumentException("Campo de busca inválido: " + campo);
            }
            // The search value is uppercased and bound as the like parameter against the uppercased
            // column, and no % is added, so a search for "nota%" matches values that start with
            // "nota" in any case.
            query = getRegistros(
                    String.format("SELECT FIRST %s SKIP %s  ID, DESCRICAO FROM TTIPO_DOCUMENTO WHERE UPPER(TTIPO_DOCUMENTO.%s) like ?", numberRows, idxPag, campo.toUpperCase()),
                    valorBusca.toUpperCase()
            );
        }
        else {
            query = getRegistros(
                    "SELECT FIRST "+numberRows+" SKIP "+idxPag+"  ID, DESCRICAO FROM TTIPO_DOCUMENTO"
            );
        }
        ArrayList<Linha> registros = new ArrayList<>();
        while(query.next()) {        
            Linha linha = new Linha();
            // Each Linha is filled while the cursor is on the current row.
            linha.setCols(getObjetos(colunas));        
            registros.add(linha);
        }        
        value.setRegistros(registros);        
        //totalizadores
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 0;
        // The count repeats the same where clause as the page query, so the total covers every
        // matching row and not just the current page.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(
                    String.format("SELECT COUNT(TTIPO_DOCUMENTO.ID) AS CONT FROM TTIPO_DOCUMENTO WHERE UPPER(TTIPO_DOCUMENTO.%s) like ?", campo.toUpperCase()),
                    valorBusca.toUpperCase()
            );
            // COUNT always returns one row, so next() is not checked.
            query.next();
            countRegistros = query.getInt("CONT");
        }
        else {
           countRegistros = getCountRegistros("TTIPO_DOCUMENTO");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);        
        return value;
        } finally {
            closeConnection();
        }
    }
    @Override
    public TipoDocumento buscar(int id) throws Exception {
        try {
            query = getRegistros(
                    selectSQL+" WHERE ID=?",
                    id
            );
            if (!query.next()) {
                return null;
            }
            return getObjeto();
        } finally {
            closeConnection();
        }
    }
    
    @Override
    public TipoDocumento getObjeto() throws Exception {
        TipoDocumento objeto = new TipoDocumento();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        TipoDocumento objeto = (TipoDocumento) value;        
        // An id of 0 means the record is new: getID supplies the key, and it is written back to
        // the object before the insert.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TTIPO_DOCUMENTO"));
            executa(
                insertSQL,
                objeto.getId(),
                objeto.getDescricao()
            );
        }
        else {
            executa(
                updateSQL,
                objeto.getDescricao(),
                objeto.getId()
            );
        }
        // Always returns true; errors only surface as exceptions from executa.
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        // The response reflects executa's return for the delete of the given id.
        return Resposta.getResposta(executa(deleteSQL, id));
    }
    @Override
    public ArrayList<TipoDocumento> buscarTodos() throws Exception {
        ArrayList<TipoDocumento> lista = new ArrayList<>();
        try {
            // All rows are mapped in the order returned; an empty table gives an empty list.
            query = getRegistros(selectSQL);
            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } finally {
            closeConnection();
        }
    }
}
