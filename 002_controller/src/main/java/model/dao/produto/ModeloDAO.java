/*
 * Data access for product models (TMODELO), each linked to a brand through ID_MARCA. The
 * constructor sets the inherited SQL strings. Read methods load the inherited query field and map
 * its current row. getConsulta joins TMARCA so the grid can show the brand description next to
 * each model, and it adds a record total that honours the same optional filter. gravar inserts
 * when the id is 0 and otherwise updates the description and brand.
 */
package model.dao.produto;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.Modelo;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class ModeloDAO extends ConnectionFactory implements ICadastro {

    public ModeloDAO() {
        selectSQL = "SELECT ID,DESCRICAO,ID_MARCA FROM TMODELO";
        insertSQL = "INSERT INTO TMODELO(ID,DESCRICAO,ID_MARCA) VALUES(?,?,?)";
        updateSQL = "UPDATE TMODELO SET DESCRICAO = ?, ID_MARCA = ? WHERE ID = ?";
        deleteSQL = "DELETE FROM TMODELO WHERE ID = ?";
    }

    @Override
    public Modelo getObjeto() throws Exception {
        Modelo objeto = new Modelo();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        // ID_MARCA is read as an int.
        objeto.setIdMarca(query.getInt("ID_MARCA"));
        return objeto;
    }

    /**
     * ID_MARCA is passed to Coluna with false while MARCA is not; MARCA carries the brand
     * description from the join. Because the join is INNER, a model whose ID_MARCA has no matching
     * TMARCA row does not appear in the page.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("ID_MARCA", "Cod. Marca", Tipo.CODIGO, false));
        colunas.add(new Coluna("MARCA", "Marca", Tipo.TEXTO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try {
        // Filtering happens only when both campo and valorBusca are non-empty. campo must be a
        // plain identifier before it is spliced into the SQL.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // campo is a column name inserted into the SQL text, so only identifiers are accepted
            if (!campo.matches("\\w+")) {
                throw new IllegalArgumentException("Campo de busca invalido");
            }
            // The column is qualified with the MD alias because TMODELO and TMARCA both have
            // DESCRICAO, and the unqualified name would be ambiguous; MARCA is the alias of
            // MC.DESCRICAO. valorBusca is upper-cased and bound to LIKE without added wildcards.
            campo = campo.equals("MARCA") ? "MC.DESCRICAO" : "MD." + campo;
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s MD.ID, MD.DESCRICAO, ID_MARCA, MC.DESCRICAO AS MARCA FROM TMODELO MD INNER JOIN TMARCA MC ON MC.ID = MD.ID_MARCA WHERE %s like ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s MD.ID, MD.DESCRICAO, ID_MARCA, MC.DESCRICAO AS MARCA FROM TMODELO MD INNER JOIN TMARCA MC ON MC.ID = MD.ID_MARCA", numberRows, idxPag));
        }
        System.out.println(query);
        ArrayList<Linha> registros = new ArrayList<>();
        Linha linha;
        while (query.next()) {
            linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);

        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);

        // Both branches below overwrite this starting value. The filtered count joins TMARCA as
        // the page does.
        int countRegistros = 1;
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(MD.ID) AS CONT FROM TMODELO MD INNER JOIN TMARCA MC ON MC.ID = MD.ID_MARCA WHERE %s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = getCountRegistros("TMODELO");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            closeConnection();
        }
    }

    @Override
    public ArrayList<Modelo> buscarTodos() throws Exception {
        ArrayList<Modelo> lista = new ArrayList<>();
        try {
            query = getRegistros(this.selectSQL);
            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } finally {
            closeConnection();
        }
    }

    @Override
    public Modelo buscar(int id) throws Exception {
        try {
            // Maps only when next() finds a row. Otherwise it returns null.
            query = getRegistros(selectSQL + " WHERE ID=?", id);
            if (!query.next()) {
                return null;
            }
            return getObjeto();
        } catch (SQLException e) {
            e.printStackTrace();
            throw e;
        } finally {
            closeConnection();
        }
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa("DELETE FROM TMODELO WHERE ID=?;", id));
    }

    public Resposta alt(Modelo objeto) throws Exception {
        return Resposta.getResposta(executa("UPDATE TMODELO SET DESCRICAO=?,ID_MARCA=? WHERE ID=?;", objeto.getDescricao(), objeto.getIdMarca(), objeto.getId()));
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        Modelo objeto = (Modelo) value;
        int id = objeto.getId();
        // An id of 0 means a new model. getID supplies the id, it is stored in the object, and
        // then it is inserted with the description and brand id.
        if (id == 0) {
            id = getID("TMODELO");
            objeto.setId(id);
            executa(insertSQL, objeto.getId(), objeto.getDescricao(), objeto.getIdMarca());
        } else {
            executa(updateSQL, objeto.getDescricao(), objeto.getIdMarca(),
                    objeto.getId());
        }
        return Resposta.getResposta(true);
    }
}
