/*
 * Reads and writes units of measure in TUNIDADE_MEDIDA: a paged, optionally filtered grid query
 * with a row total, lookup by code, a full listing, and save and delete. The SQL strings set in
 * the constructor and the query cursor are fields shared with ConnectionFactory. Each read runs a
 * statement into query and then calls getObjeto or getObjetos, which read the current row. Those
 * calls only work after query.next() has returned true. The read methods close the connection in
 * finally, after the rows have been mapped.
 */
package model.dao.unidadeMedida;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.business.unidadeMedida.UnidadeMedida;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class UnidadeMedidaDAO extends ConnectionFactory implements ICadastro {

    public UnidadeMedidaDAO() {
        // selectSQL has no WHERE clause, so buscar(String) can append one to it.
        selectSQL = "SELECT UNI_MED, DESCRICAO FROM TUNIDADE_MEDIDA";
        insertSQL = "INSERT INTO TUNIDADE_MEDIDA(UNI_MED, DESCRICAO) VALUES(?, ?)";
        deleteSQL = "DELETE FROM TUNIDADE_MEDIDA WHERE UNI_MED=?";
        updateSQL = "UPDATE TUNIDADE_MEDIDA SET DESCRICAO=? WHERE UNI_MED=?";
    }

    /**
     * Builds the grid result: two text columns, one page of rows, and a total. The total counts
     * every matching row, not only the rows on this page. valorBusca and campo must be non-null,
     * because both are compared with "" before anything else.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("UNI_MED", "Unidade", Tipo.TEXTO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        value.setColunas(colunas);
        // Column 0 (UNI_MED) is marked as the record's identifier.
        value.setIdxFieldId(0);
        try {
        if (valorBusca.equals("") || campo.equals("")) {
            // idxPag goes into SKIP as a row count, not a page number. For example, idxPag 20 with
            // numberRows 10 returns rows 21 to 30.
            query = getRegistros(new StringBuilder("SELECT FIRST ").append(numberRows).append(" SKIP ").append(idxPag).append("  UNI_MED, DESCRICAO FROM TUNIDADE_MEDIDA").toString());
        } else {
            // the column name goes straight into the SQL text, so only plain identifiers are accepted
            if (!campo.matches("\\w+")) {
                throw new IllegalArgumentException("Campo de busca invalido: " + campo);
            }
            // Both the column name and the search value are upper-cased. No wildcards are added,
            // so "kg" matches only the code "KG" unless the caller passes something like "%kg%".
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s  UNI_MED, DESCRICAO FROM TUNIDADE_MEDIDA WHERE TUNIDADE_MEDIDA.%s like ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        }
        ArrayList<Linha> registros = new ArrayList<Linha>();
        Linha linha;
        while (query.next()) {
            linha = new Linha();
            // getObjetos is driven by the colunas list, so each cell follows the column order
            // declared above.
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 0;
        if (valorBusca.equals("") || campo.equals("")) {
            countRegistros = getCountRegistros("TUNIDADE_MEDIDA");
        } else {
            // query can be reused here because the page rows have already been copied into
            // registros. The count uses the same filter as the page query, so paging and total
            // stay consistent.
            query = getRegistros(String.format("SELECT COUNT(TUNIDADE_MEDIDA.UNI_MED) AS CONT FROM TUNIDADE_MEDIDA WHERE TUNIDADE_MEDIDA.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        } finally {
            closeConnection();
        }
        return value;
    }

    public UnidadeMedida buscar(String id) throws Exception {
        try {
            // Returns null when the code does not exist. getObjeto runs before the finally block,
            // while the cursor is still open.
            query = getRegistros(new StringBuilder(selectSQL).append(" WHERE UNI_MED=?").toString(), id);
            if (!query.next()) {
                return null;
            }
            return getObjeto();
        } finally {
            closeConnection();
        }
    }

    @Override
    public UnidadeMedida getObjeto() throws Exception {
        UnidadeMedida objeto = new UnidadeMedida();
        objeto.setUnidade(query.getString("UNI_MED"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        UnidadeMedida objeto = (UnidadeMedida) value;
        // This is an upsert on UNI_MED. An existing code gets only its description updated,
        // because the key itself is never changed. The response is true whenever no exception is
        // raised.
        if (!existeRegistro("TUNIDADE_MEDIDA", "UNI_MED", "like", objeto.getUnidade())) {
            executa(insertSQL, objeto.getUnidade(), objeto.getDescricao());
        } else {
            // The arguments follow updateSQL's placeholder order: DESCRICAO first, then the
            // UNI_MED in the WHERE clause.
            executa(updateSQL, objeto.getDescricao(), objeto.getUnidade());
        }
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        // The value returned by executa decides the success flag in the response.
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public ArrayList<UnidadeMedida> buscarTodos() throws Exception {
        ArrayList<UnidadeMedida> lista = new ArrayList<UnidadeMedida>();
        try {
            query = getRegistros(selectSQL);
            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } finally {
            closeConnection();
        }
    }

    @Override
    public Object buscar(int id) throws Exception {
        return null;
    }
}
