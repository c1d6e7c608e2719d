/*
 * Data access for stock locations (TLOCALIZACAO_ESTOQUE) on top of the inherited connection
 * helpers. The constructor stores the SQL text in inherited fields, and gravar, buscar and
 * buscarTodos use them. getConsulta builds a paged, optionally filtered grid plus a record total.
 * Every read goes through the inherited query field: getRegistros replaces it, and getObjeto or
 * getObjetos then read the row it is currently positioned on. That is why each read method
 * advances query with next() before mapping.
 */
package model.dao.produto;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.LocalEstoque;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class LocalEstoqueDAO extends ConnectionFactory implements ICadastro {

    /**
     * The placeholder order in insertSQL and updateSQL must match the argument order gravar
     * passes. updateSQL ends with ID because of its WHERE clause.
     */
    public LocalEstoqueDAO() {
        selectSQL = "SELECT ID,CODIGO,DESCRICAO,ID_LOC_ESTOQUE "
                + "FROM TLOCALIZACAO_ESTOQUE";
        insertSQL = "INSERT INTO TLOCALIZACAO_ESTOQUE(ID,CODIGO,DESCRICAO,ID_LOC_ESTOQUE) VALUES(?,?,?,?)";
        updateSQL = "UPDATE TLOCALIZACAO_ESTOQUE SET CODIGO = ?, DESCRICAO = ?, "
                + "ID_LOC_ESTOQUE = ? WHERE ID = ?";
        deleteSQL = "DELETE FROM TLOCALIZACAO_ESTOQUE WHERE ID = ?";
    }
    
    /**
     * Returns one page of ID, CODIGO and DESCRICAO rows, with a "Total de Registros" totalizer.
     * For example, numberRows 10 and idxPag 20 build "FIRST 10 SKIP 20", which returns rows 21 to
     * 30. idxPag is therefore a row offset, not a page number.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.INTEIRO, false));
        colunas.add(new Coluna("CODIGO", "Código", Tipo.TEXTO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);

        try {
        // Filtering applies only when both campo and valorBusca are non-empty. If either is empty,
        // the whole table is paged.
        if (!valorBusca.equals("") && !campo.equals("")) {
            // campo is a column name inserted into the SQL text, so only identifiers are accepted
            if (!campo.matches("\\w+")) {
                throw new IllegalArgumentException("Campo de busca invalido");
            }
            // campo is upper-cased and spliced in as the column name. valorBusca is upper-cased
            // and bound as the LIKE parameter with no wildcards added, so the caller must supply
            // '%' itself, as in "%ARM%", to match partially.
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s  ID, CODIGO, DESCRICAO"
                    + " FROM TLOCALIZACAO_ESTOQUE"
                    + " WHERE TLOCALIZACAO_ESTOQUE.%s like ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            query = getRegistros("SELECT FIRST " + numberRows
                    + " SKIP " + idxPag + "  ID, CODIGO, DESCRICAO"
                    + " FROM TLOCALIZACAO_ESTOQUE");
        }

        ArrayList<Linha> registros = new ArrayList<>();
        Linha linha;
        // Each next() moves query to a row, and getObjetos reads that row's values for the listed
        // columns.
        while (query.next()) {
            linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);

        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);

        int countRegistros = 0;
        // The total repeats the same filter, so it counts every matching row, not just the page.
        // campo was already checked in the matching branch above, because the condition is
        // identical.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(String.format("SELECT COUNT(TLOCALIZACAO_ESTOQUE.ID) AS CONT"
                            + " FROM TLOCALIZACAO_ESTOQUE"
                            + " WHERE TLOCALIZACAO_ESTOQUE.%s like ?", campo.toUpperCase()),
                    valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        } else {
            countRegistros = getCountRegistros("TLOCALIZACAO_ESTOQUE");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            closeConnection();
        }
    }
    @Override
    public ArrayList<LocalEstoque> buscarTodos() throws Exception {
        ArrayList<LocalEstoque> lista = new ArrayList<>();
        try {
        query = getRegistros(this.selectSQL);
        while(query.next()){
            lista.add(getObjeto());
        }
        return lista;
        } finally {
            closeConnection();
        }
    }
    
    @Override
    public LocalEstoque getObjeto() throws Exception {
        LocalEstoque objeto = new LocalEstoque();
        objeto.setId(query.getInt("ID"));
        objeto.setCodigo(query.getString("CODIGO"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setIdLocEstoque(query.getInt("ID_LOC_ESTOQUE"));
        
        return objeto;
    }
    @Override
    public LocalEstoque buscar(int id) throws Exception {
        try {
            query = getRegistros(selectSQL + " WHERE ID=?",id);
            // An unknown id yields null. The finally block closes the connection on both the found
            // and not-found paths.
            if(!query.next())return null;
            return getObjeto();
        }finally{
            closeConnection();
        }
    }
    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(executa("DELETE FROM TLOCALIZACAO_ESTOQUE WHERE ID=?;", id));
    }
    public Resposta alt(LocalEstoque objeto) throws Exception{
        return Resposta.getResposta(executa("UPDATE TLOCALIZACAO_ESTOQUE SET CODIGO=?,DESCRICAO=?,ID_LOC_ESTOQUE=? WHERE ID=?;", objeto.getCodigo(),
                objeto.getDescricao(), (objeto.getIdLocEstoque() != 0 ? objeto.getIdLocEstoque() : null), objeto.getId()));
    }
    @Override
    public Resposta gravar(Object value) throws Exception {
        LocalEstoque objeto = (LocalEstoque)value;
        int id = objeto.getId();
        // An id of 0 marks a new record. A generator value becomes its id, and that id is written
        // back into the passed object before the insert. An idLocEstoque of 0 is bound as SQL
        // NULL, so 0 is stored as NULL and 7 is stored as 7.
        if(id == 0){
            id = getGenerator("GEN_LOCALIZACAO_ESTOQUE");
            objeto.setId(id);
            executa(insertSQL, objeto.getId(), objeto.getCodigo(),
                    objeto.getDescricao(), (objeto.getIdLocEstoque() != 0 ? objeto.getIdLocEstoque() : null));
        }else{
            executa(updateSQL, objeto.getCodigo(), objeto.getDescricao(),
                    (objeto.getIdLocEstoque() != 0 ? objeto.getIdLocEstoque() : null), objeto.getId());
        }
        return Resposta.getResposta(true);
    }
}
