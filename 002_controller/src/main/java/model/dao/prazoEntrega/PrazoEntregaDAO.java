/*
 * Maps rows of TPRAZO_ENTREGA, each a description with a number of days, to PrazoEntrega objects
 * and back. Read methods set the inherited query cursor, and getObjeto converts the row it
 * currently points at. buscar, buscarTodos and getConsulta each close the connection in a finally
 * block. getConsulta serves a paged, optionally filtered grid with a total count, and gravar
 * inserts when the id is 0 and updates otherwise.
 */
package model.dao.prazoEntrega;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.prazoEntrega.PrazoEntrega;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class PrazoEntregaDAO extends ConnectionFactory implements ICadastro {

    public PrazoEntregaDAO() {
        selectSQL = "SELECT ID, DESCRICAO, NR_DIAS FROM TPRAZO_ENTREGA";
        insertSQL = "INSERT INTO TPRAZO_ENTREGA(ID, DESCRICAO, NR_DIAS) VALUES(?, ?, ?)";
        deleteSQL = "DELETE FROM TPRAZO_ENTREGA WHERE ID=?";
        updateSQL = "UPDATE TPRAZO_ENTREGA SET DESCRICAO=?, NR_DIAS=? WHERE ID=?";
    }

    /**
     * idxPag goes to SKIP as a row count, so idxPag=0 with numberRows=10 returns the first ten
     * records. A filter is used only when campo and valorBusca are both non-empty.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("NR_DIAS", "Nr. de Dias", Tipo.TEXTO));
        
        
        value.setColunas(colunas);

        value.setIdxFieldId(0);
        //o campo de busca entra no SQL como identificador, por isso só aceita nomes de coluna
        if (!valorBusca.equals("") && !campo.equals("") && !campo.matches("[A-Za-z0-9_.]+")) {
            throw new IllegalArgumentException("Campo de busca inválido");
        }
        try {
        //pegando os registros da página atual
        if (!valorBusca.equals("") && !campo.equals("")) {
            // campo is upper-cased and appended after TPRAZO_ENTREGA., so the caller gives a bare
            // column name such as DESCRICAO. valorBusca is bound as a parameter and upper-cased,
            // and no wildcards are added.
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s  ID, DESCRICAO, NR_DIAS FROM TPRAZO_ENTREGA WHERE TPRAZO_ENTREGA.%s like ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            // Same page query without a WHERE clause, built by concatenation because only the two
            // ints are inserted.
            query = getRegistros("SELECT FIRST " + numberRows + " SKIP " + idxPag + "  ID, DESCRICAO, NR_DIAS FROM TPRAZO_ENTREGA");
        }
        ArrayList<Linha> registros = new ArrayList<Linha>();
        while (query.next()) {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        //inserindo o totalizador
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        //pegando o total de registros
        int countRegistros = 0;
        if (!valorBusca.equals("") && !campo.equals("")) {
            // Counts every row that matches the same filter, without FIRST/SKIP, so the total is
            // for the whole grid rather than the page; COUNT returns exactly one row.
            query = getRegistros(String.format("SELECT COUNT(TPRAZO_ENTREGA.ID) AS CONT FROM TPRAZO_ENTREGA WHERE TPRAZO_ENTREGA.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = this.getCountRegistros("TPRAZO_ENTREGA");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);

        return value;
        } finally {
            closeConnection();
        }

    }

    @Override
    public PrazoEntrega buscar(int id) throws Exception {
        try {
            query = getRegistros(selectSQL + " WHERE ID=?", id);

            if (query.next()) {
                return getObjeto();
            } else {
                return null;
            }
        } finally {
            closeConnection();
        }
    }

    @Override
    public PrazoEntrega getObjeto() throws Exception {
        // Expects query to be on a row from selectSQL; getInt turns a NULL NR_DIAS into 0.
        PrazoEntrega objeto = new PrazoEntrega();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setNrDias(query.getInt("NR_DIAS"));
        return objeto;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        PrazoEntrega objeto = (PrazoEntrega) value;
        // An id of 0 means a new record: the id from getID is set on the object before the insert,
        // so the caller keeps it.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TPRAZO_ENTREGA"));
            executa(insertSQL, objeto.getId(), objeto.getDescricao(),  objeto.getNrDias());
        } else {
            // Parameter order follows updateSQL, with the id last for the WHERE clause.
            executa(updateSQL,
                    objeto.getDescricao(),
                    objeto.getNrDias(),
                    objeto.getId());
        }
        // Returns true once executa returns; errors arrive as exceptions.
        return Resposta.getResposta(true);
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public ArrayList<PrazoEntrega> buscarTodos() throws Exception {
        ArrayList<PrazoEntrega> lista = new ArrayList<PrazoEntrega>();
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

}
