/*
 * Data access for product brands (TMARCA), holding only an id and a description. Read methods run
 * a query into the inherited query field and map rows from it. getObjeto and getObjetos depend on
 * query already being positioned by next(). gravar inserts when the id is 0 and updates otherwise.
 * buscar and buscarTodos always close the connection afterwards.
 */
package model.dao.produto;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.marcaProduto.MarcaProduto;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class MarcaDAO extends ConnectionFactory implements ICadastro{

    public MarcaDAO() {
        selectSQL = "SELECT ID,DESCRICAO FROM TMARCA";
        insertSQL = "INSERT INTO TMARCA(ID,DESCRICAO) VALUES(?,?)";
        updateSQL = "UPDATE TMARCA SET DESCRICAO = ? WHERE ID = ?";
        deleteSQL = "DELETE FROM TMARCA WHERE ID = ?";
    }
    
    
    @Override
    public MarcaProduto getObjeto() throws Exception {
        MarcaProduto objeto = new MarcaProduto();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        return objeto;
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa(deleteSQL, id));
    }

    /**
     * Builds one page of the brand grid with ID and DESCRICAO columns. Column 0 (ID) is marked as
     * the id field for row selection.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try {
        // A filter applies only when both strings are non-empty; campo must be a plain column name
        // before it goes into the SQL text.
        boolean filtra = !valorBusca.equals("") && !campo.equals("");
        if (filtra && !campo.matches("\\w+")) {
            throw new IllegalArgumentException("Campo de busca invalido");
        }
        String filtro = filtra ? " WHERE " + campo.toUpperCase() + " like ?" : "";
        Object[] valores = filtra ? new Object[]{valorBusca.toUpperCase()} : null;
        query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, DESCRICAO FROM TMARCA", numberRows, idxPag) + filtro, valores);
        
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

        // The total counts the rows the same filter finds.
        query = getRegistros("SELECT COUNT(ID) AS CONT FROM TMARCA" + filtro, valores);
        query.next();
        int countRegistros = query.getInt("CONT");
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            closeConnection();
        }
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        MarcaProduto objeto = (MarcaProduto)value;
        // An id of 0 marks a new brand. getID assigns the id, which is written into the object,
        // and then inserted with the description.
        if(objeto.getId() == 0){
            objeto.setId(getID("TMARCA"));
            executa(insertSQL, objeto.getId(), objeto.getDescricao());
        }else{
            executa(updateSQL, objeto.getDescricao(), objeto.getId());
        }
        
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<MarcaProduto> buscarTodos() throws Exception {
        try {
            query = getRegistros(this.selectSQL);
            ArrayList<MarcaProduto> lista = new ArrayList<>();
            while (query.next()) {
                lista.add(getObjeto());
            }
            return lista;
        } catch (SQLException e) {
            e.printStackTrace();
            throw e;
        } finally {
            closeConnection();
        }
    }

    @Override
    public MarcaProduto buscar(int id) throws Exception {
        try {
            query = getRegistros(selectSQL + " WHERE ID=?", id);
            if(!query.next())return null;
            return getObjeto();
        } catch (SQLException e) {
            e.printStackTrace();
            throw e;
        } finally {
            closeConnection();
        }
    }
}
