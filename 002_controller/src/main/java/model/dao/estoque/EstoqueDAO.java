/*
 * Reads and writes the TESTOQUE stock-balance table, where each row holds a SALDO balance for a
 * company product. The constructor fills the inherited SQL strings. buscar and buscarTodos run
 * selectSQL through getRegistros, which leaves its cursor in the shared query field, and getObjeto
 * then maps the row that cursor is on. getConsulta builds a paged grid, optionally filtered,
 * joined to the product tables. The read methods close the connection in a finally block, and the
 * balance writes in atualiza and in gravar's update branch are keyed by ID_PRODUTO rather than by
 * the row ID.
 */
package model.dao.estoque;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.estoque.Estoque;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;

import sys.util.Tipo;

public class EstoqueDAO extends ConnectionFactory{

    public EstoqueDAO(){
        selectSQL = "SELECT ID, ID_PRODUTO, SALDO "
                  + "FROM TESTOQUE";
        insertSQL = "INSERT INTO TESTOQUE (ID, ID_PRODUTO, SALDO) "
                  + "VALUES (?, ?, ?)";
        // Rows are matched by product, so every row with that ID_PRODUTO gets the same SALDO.
        updateSQL = "UPDATE TESTOQUE SET SALDO=? WHERE ID_PRODUTO=?";
        deleteSQL = "DELETE FROM TESTOQUE WHERE ID_PRODUTO=?;";
    }

    /**
     * Overwrites the balance instead of adding to it; the arguments go saldo then product,
     * matching the placeholder order.
     */
    public Resposta atualiza(int idProdEmp, double saldo) throws Exception{
        String sql = "UPDATE TESTOQUE SET SALDO=? WHERE ID_PRODUTO=?;";
        
        return Resposta.getResposta(executa(sql,saldo,idProdEmp));
    }

    public Estoque buscar(int idProd) throws Exception{ // <editor-fold defaultstate="collapsed">
        try {
        // query is the inherited cursor field that getObjeto reads, so it must be assigned before
        // that call.
        query = getRegistros(selectSQL + " WHERE ID_PRODUTO=?", idProd);
        if(query.next()){
            // Only the first matching row is returned; null means the product has no stock row.
            return getObjeto();
        }else{
            return null;
        }
        } finally {
            closeConnection();
        }
    } // </editor-fold>

    /**
     * Maps the row the cursor in query is on, so the caller must already have called next() and
     * got true. The cursor must expose ID, ID_PRODUTO and SALDO.
     */
    public Estoque getObjeto() throws Exception{
        Estoque value = new Estoque();
        value.setId(query.getInt("ID"));
        value.setIdProdEmp(query.getInt("ID_PRODUTO"));
        value.setSaldo(query.getDouble("SALDO"));
        return value;
    }

    /**
     * id is compared with ID_PRODUTO, so this removes the stock rows of a product, not one row by
     * its ID.
     */
    public Resposta deletar(Object id) throws Exception{ // <editor-fold defaultstate="collapsed">
        return Resposta.getResposta(executa(deleteSQL, id));
    } // </editor-fold>

    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca)
            throws Exception{ // <editor-fold defaultstate="collapsed">
        Consulta value = new Consulta();

        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID","Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("ID_PRODUTO","Produto", Tipo.TEXTO, false));
        colunas.add(new Coluna("PRODUTO","Produto", Tipo.TEXTO));
        colunas.add(new Coluna("SALDO","Saldo", Tipo.TEXTO));

        value.setColunas(colunas);
        // Column 0 (ID) is the key of each grid row.
        value.setIdxFieldId(0);
        try {


        // An empty campo or valorBusca means no filter; a null in either throws
        // NullPointerException here.
        if(valorBusca.equals("") || campo.equals("")){
            // FIRST takes numberRows and SKIP takes idxPag as a raw row offset, so idxPag 20 with
            // numberRows 10 returns rows 21 to 30. The inner joins leave out stock rows that have
            // no matching TPRODUTOS_EMPRESA or TPRODUTOS row.
            query = getRegistros(String.format("SELECT "
                                + "FIRST %s "
                                + "SKIP %s "
                                + "TE.ID, TE.SALDO, TE.ID_PRODUTO, TPR.DESCRICAO AS PRODUTO "
                                + "FROM TESTOQUE TE "
                                + "INNER JOIN TPRODUTOS_EMPRESA TP ON TP.ID = TE.ID_PRODUTO "
                                + "INNER JOIN TPRODUTOS TPR ON TPR.ID = TP.ID_PRODUTO",
                                numberRows, idxPag));
        }else{
            // o nome do campo vai direto no SQL, entao so aceita identificadores simples
            if(!campo.matches("[A-Za-z0-9_]+")){
                throw new IllegalArgumentException("Campo inválido: " + campo);
            }
            // PRODUTO is the alias of TPR.DESCRICAO; the other columns are TESTOQUE's.
            campo = campo.equals("PRODUTO") ? "TPR.DESCRICAO" : "TE." + campo;
            // Only the pattern is upper-cased, not the stored values, and no % is added, so 'abc'
            // matches only rows whose text equals ABC unless the caller supplies wildcards.
            query = getRegistros(String.format("SELECT "
                            + "FIRST %s "
                            + "SKIP %s "
                            + "TE.ID, TE.SALDO, TE.ID_PRODUTO, TPR.DESCRICAO AS PRODUTO "
                            + "FROM TESTOQUE TE "
                            + "INNER JOIN TPRODUTOS_EMPRESA TP ON TP.ID = TE.ID_PRODUTO "
                            + "INNER JOIN TPRODUTOS TPR ON TPR.ID = TP.ID_PRODUTO "
                            + "WHERE %s like ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        }


        ArrayList<Linha> registros = new ArrayList<>();
        // getObjetos reads the current cursor row, so it runs once per row inside the loop.
        while(query.next()){
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);

        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        int countRegistros = 0;

        // campo was rewritten above but stays non-empty, so this picks the same branch as the
        // first test.
        if(valorBusca.equals("") || campo.equals("")){
            countRegistros = getCountRegistros("TESTOQUE");
        }else{
            // Repeats the joins and filter so the total counts every matching row, not just the
            // page; query is replaced here, which is why the grid rows were read first.
            query = getRegistros(String.format("SELECT COUNT(TE.ID) AS CONT "
                    + "FROM TESTOQUE TE "
                    + "INNER JOIN TPRODUTOS_EMPRESA TP ON TP.ID = TE.ID_PRODUTO "
                    + "INNER JOIN TPRODUTOS TPR ON TPR.ID = TP.ID_PRODUTO "
                    + "WHERE %s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            // COUNT returns one row, so the result of next() is not checked.
            query.next();
            countRegistros = query.getInt("CONT");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);

        return value;
        } finally {
            closeConnection();
        }
    } // </editor-fold>

    public Resposta gravar(Estoque objeto) throws Exception{ // <editor-fold defaultstate="collapsed">
        // ID 0 marks a new record; the ID from getID is stored in objeto before the insert, so the
        // caller sees it afterwards.
        if(objeto.getId()==0){
            objeto.setId(getID("TESTOQUE"));
            executa(insertSQL,
                    objeto.getId(),
                    objeto.getIdProdEmp(),
                    objeto.getSaldo());
        }else{
            // The row is located by product, not by objeto's ID.
            executa(updateSQL,
                    objeto.getSaldo(),
                    objeto.getIdProdEmp());
        }
        // Success is reported whenever executa returns without throwing; its result is not
        // checked.
        return Resposta.getResposta(true);
    }// </editor-fold>

    public ArrayList<Estoque> buscarTodos() throws Exception{ // <editor-fold defaultstate="collapsed">
        ArrayList<Estoque> lista = new ArrayList<>();

        try {
            query = getRegistros(selectSQL);
            while (query.next()){
                lista.add(getObjeto());
            }
        } finally {
            closeConnection();
        }

        return lista;
    } // </editor-fold>

}
