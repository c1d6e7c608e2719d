/*
 * Stores stock movements in TMOVIMENTO_ESTOQUE, each row carrying a date, product, quantity,
 * direction code, cost, lot data and company. The constructor sets the inherited SQL strings.
 * getRegistros leaves its cursor in the shared query field, and getObjeto maps the row that cursor
 * is on, so it is used only after next() returned true. getConsulta pages one product's movements
 * for a grid, with an optional LIKE filter and a record-count totalizer. The read methods close
 * the connection in finally, and each mapped movement also loads its lot through a new LoteDAO.
 */
package model.dao.estoque;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.estoque.MovimentoEstoque;
import model.business.produto.ViewProduto;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.produto.LoteDAO;

import sys.util.Tipo;

public class MovEstoqueDAO extends ConnectionFactory implements ICadastro{

    public MovEstoqueDAO(){
        selectSQL = "SELECT ID, DATA, ID_PRODUTO, QTDADE, TIPO_MOVIMENTO, OBSERVACAO, DT_VALIDADE, "
                + "NR_LOTE, DTHR_FABRICACAO, ID_LOTE, ID_EMPRESA, ID_OP_SIMPLIFICADA, CUSTO "
                + "FROM TMOVIMENTO_ESTOQUE";
        insertSQL = "INSERT INTO TMOVIMENTO_ESTOQUE (ID, DATA, ID_PRODUTO, QTDADE, TIPO_MOVIMENTO, "
                + "OBSERVACAO, DT_VALIDADE, NR_LOTE, DTHR_FABRICACAO, ID_LOTE, ID_EMPRESA, ID_OP_SIMPLIFICADA, "
                + "CUSTO) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        updateSQL = "";
        // The key is a product ID, so one delete removes every movement of that product.
        deleteSQL = "DELETE FROM TMOVIMENTO_ESTOQUE WHERE ID_PRODUTO=?";
    }

    /**
     * idProduto is an int concatenated into the SQL, and it restricts both the page and the count
     * to that product's movements.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca, int idProduto)
            throws Exception{
        Consulta value = new Consulta();

        ArrayList<Coluna> colunas = new ArrayList<>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DATA", "Data", Tipo.DATA_HORA));
        colunas.add(new Coluna("QTDADE", "Quantidade", Tipo.QTADE));
        colunas.add(new Coluna("CUSTO", "Custo(unit)", Tipo.NUMERICO));
        // TIPO_MOVIMENTOD is the CASE alias computed in the query, not a table column.
        colunas.add(new Coluna("TIPO_MOVIMENTOD", "Tipo do Movimento", Tipo.TEXTO));
        colunas.add(new Coluna("OBSERVACAO", "Obs", Tipo.TEXTO));

        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try {

        //SE O CAMPO OU VALOR DA BUSCA FICAR EM BRANCO...
        if((valorBusca.equals("")) || (campo.equals(""))){
            // TIPO_MOVIMENTO 0 is shown as SAÍDA and 1 as ENTRADA, and any other code yields null.
            // idxPag is a raw row offset: idxPag 0 with numberRows 15 returns the first 15
            // movements.
            query = getRegistros(String.format("SELECT "
                            + "FIRST %s "
                            + "SKIP %s  "
                            + "ID, DATA, ID_PRODUTO, QTDADE, CASE TIPO_MOVIMENTO WHEN 0 THEN 'SAÍDA' "
                            + "WHEN 1 THEN 'ENTRADA' END AS TIPO_MOVIMENTOD, OBSERVACAO, DT_VALIDADE, "
                            + "NR_LOTE, DTHR_FABRICACAO, ID_LOTE, ID_EMPRESA, ID_OP_SIMPLIFICADA, "
                            + "CUSTO "
                            + "FROM TMOVIMENTO_ESTOQUE "
                            + "WHERE TMOVIMENTO_ESTOQUE.ID_PRODUTO = "+idProduto,
                            numberRows, idxPag));
        }else{
            // o nome do campo vai direto no SQL, entao so aceita identificadores simples
            if(!campo.matches("[A-Za-z0-9_]+")){
                throw new IllegalArgumentException("Campo inválido: " + campo);
            }
            // campo is upper-cased and qualified with TMOVIMENTO_ESTOQUE. valorBusca is
            // upper-cased and bound as the LIKE pattern with no wildcards added, so the caller
            // supplies any %.
            query = getRegistros(String.format("SELECT "
                            + "FIRST %s "
                            + "SKIP %s  "
                            + "ID, DATA, ID_PRODUTO, QTDADE, CASE TIPO_MOVIMENTO WHEN 0 THEN 'SAÍDA' "
                            + "WHEN 1 THEN 'ENTRADA' END AS TIPO_MOVIMENTOD, OBSERVACAO, DT_VALIDADE, "
                            + "NR_LOTE, DTHR_FABRICACAO, ID_LOTE, ID_EMPRESA, ID_OP_SIMPLIFICADA, "
                            + "CUSTO "
                            + "FROM TMOVIMENTO_ESTOQUE "
                            + "WHERE TMOVIMENTO_ESTOQUE.ID_PRODUTO = "+idProduto
                            + " AND TMOVIMENTO_ESTOQUE.%s like ?",
                            numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        }


        ArrayList<Linha> registros = new ArrayList<>();
        // One Linha per cursor row; getObjetos has to read the row before next() moves the cursor
        // on.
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

        //SE O CAMPO OU VALOR DA BUSCA FICAR EM BRANCO...
        if((valorBusca.equals("")) || (campo.equals(""))){
            query = getRegistros("SELECT COUNT(TMOVIMENTO_ESTOQUE.ID) AS CONT "
                    + "FROM TMOVIMENTO_ESTOQUE "
                    + "WHERE TMOVIMENTO_ESTOQUE.ID_PRODUTO = "+idProduto);
            // COUNT yields one row, so the result of next() is ignored.
            query.next();
            countRegistros = query.getInt("CONT");
        }else{
            query = getRegistros(String.format("SELECT COUNT(TMOVIMENTO_ESTOQUE.ID) AS CONT "
                    + "FROM TMOVIMENTO_ESTOQUE "
                    + "WHERE TMOVIMENTO_ESTOQUE.ID_PRODUTO = "+idProduto
                    + " AND TMOVIMENTO_ESTOQUE.%s like ?", campo.toUpperCase()), valorBusca.toUpperCase());
            // Same single-row COUNT as above, with the filter applied.
            query.next();
            countRegistros = query.getInt("CONT");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);

        return value;
        } finally {
            closeConnection();
        }
    }

    @Override
    public MovimentoEstoque buscar(int id) throws Exception{ // <editor-fold defaultstate="collapsed">
        try {
            // Looks up one movement by its own ID; null when none exists.
            query = getRegistros(selectSQL + " WHERE ID=?", id);
            if(query.next()){
                return getObjeto();
            }else{
                return null;
            }
        } finally{
            closeConnection();
        }

    } // </editor-fold>

    @Override
    public MovimentoEstoque getObjeto() throws Exception{ // <editor-fold defaultstate="collapsed">
        MovimentoEstoque objeto = new MovimentoEstoque();
        objeto.setId(query.getInt("ID"));
        objeto.setData(query.getTimestamp("DATA"));
        // The product is represented by a ViewProduto built from ID_PRODUTO alone.
        objeto.setProduto(new ViewProduto(query.getInt("ID_PRODUTO")));
        objeto.setQtdade(query.getDouble("QTDADE"));
        // Keeps the raw numeric code, unlike the grid, which shows the text label.
        objeto.setTipoMovimento(query.getInt("TIPO_MOVIMENTO"));
        objeto.setObservacao(query.getString("OBSERVACAO"));
        objeto.setDtValidade(query.getDate("DT_VALIDADE"));
        objeto.setNrLote(query.getString("NR_LOTE"));
        objeto.setDthrFabricacao(query.getTimestamp("DTHR_FABRICACAO"));
        // getInt returns 0 for a NULL ID_LOTE, and that 0 is passed to LoteDAO.buscar; each mapped
        // movement costs one extra lookup, so buscarTodos issues one per row.
        objeto.setLote(new LoteDAO().buscar(query.getInt("ID_LOTE")));
        objeto.setIdEmpresa(query.getInt("ID_EMPRESA"));
        objeto.setSimplificado(query.getInt("ID_OP_SIMPLIFICADA"));
        objeto.setCusto(query.getDouble("CUSTO"));

        return objeto;
    } // </editor-fold>

    @Override
    public Resposta gravar(Object value) throws Exception{ // <editor-fold defaultstate="collapsed">
        // Throws ClassCastException if value is not a MovimentoEstoque.
        MovimentoEstoque objeto = (MovimentoEstoque)value;

        // ID 0 marks a new movement; getID supplies the key, which is written back to the object
        // before the insert.
        if(objeto.getId()==0){
            objeto.setId(getID("TMOVIMENTO_ESTOQUE"));

            System.out.println(objeto.getId());
            System.out.println(objeto.getData());
            System.out.println(objeto.getProduto().getId());
            System.out.println(objeto.getQtdade());
            System.out.println(objeto.getTipoMovimento());
            System.out.println(objeto.getObservacao());
            System.out.println(objeto.getLote()!=null?objeto.getLote().getNrLote():null);
            System.out.println(objeto.getDthrFabricacao());
            System.out.println(objeto.getDtValidade());
            System.out.println(objeto.getLote()!=null?objeto.getLote().getId():null);
            System.out.println(objeto.getIdEmpresa()!=0?objeto.getIdEmpresa():null);
            System.out.println(objeto.getSimplificado());
            System.out.println(objeto.getCusto());

            // Arguments follow insertSQL's column order, 13 values for 13 placeholders. NR_LOTE
            // and ID_LOTE come from the attached lote and are null without one, and a missing
            // product also binds null.
            executa(insertSQL,
                    objeto.getId(),
                    objeto.getData(),
                    objeto.getProduto()!=null?objeto.getProduto().getId():null,
                    objeto.getQtdade(),
                    objeto.getTipoMovimento(),
                    objeto.getObservacao(),
                    objeto.getDtValidade(),
                    objeto.getLote()!=null?objeto.getLote().getNrLote():null,
                    objeto.getDthrFabricacao(),
                    objeto.getLote()!=null?objeto.getLote().getId():null,
                    objeto.getIdEmpresa(),
                    objeto.getSimplificado(),
                    objeto.getCusto());
        }else{
            executa(updateSQL,
                    objeto.getData(),
                    objeto.getProduto()!=null?objeto.getProduto().getId():null,
                    objeto.getQtdade(),
                    objeto.getTipoMovimento(),
                    objeto.getObservacao(),
                    objeto.getDtValidade(),
                    objeto.getLote()!=null?objeto.getLote().getNrLote():null,
                    objeto.getDthrFabricacao(),
                    objeto.getLote()!=null?objeto.getLote().getId():null,
                    objeto.getIdEmpresa(),
                    objeto.getSimplificado(),
                    objeto.getCusto(),
                    objeto.getId());
        }
        // Reports success whenever executa returned without throwing.
        return Resposta.getResposta(true);
    } // </editor-fold>

    @Override
    public Resposta deletar(Object id) throws Exception{ // <editor-fold defaultstate="collapsed">
        // id is matched against ID_PRODUTO, so every movement of that product is removed.
        return Resposta.getResposta(executa(deleteSQL, id));
    } // </editor-fold>

    @Override
    public ArrayList<MovimentoEstoque> buscarTodos() throws Exception{ // <editor-fold defaultstate="collapsed">
        ArrayList<MovimentoEstoque> lista = new ArrayList<>();

        try {
            // Reads every movement with no filter, and getObjeto's lot lookup runs once for each.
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
