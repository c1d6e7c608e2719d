/*
 * Persists product composition entries in TPRODUTOS_COMPOSICAO, each linking a parent product to a
 * child product with a quantity and a breakage percentage. The constructor fills the inherited SQL
 * templates, and buscar, buscarTodos, gravar and deletar then run them. The lookups read through
 * the shared query field and map rows with getObjeto. Each entry has its own ID, separate from the
 * two product ids, which getID assigns on the first save.
 */
package model.dao.produto;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.ProdutoComposicao;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class ProdutoComposicaoDAO extends ConnectionFactory implements ICadastro{
    
    /**
     * The column order in insertSQL and updateSQL fixes the order of the arguments gravar must
     * pass. In the update the ID comes last, for the WHERE clause.
     */
    public ProdutoComposicaoDAO() {  
        super.selectSQL = "SELECT ID, ID_PRODUTO_PAI, ID_PRODUTO_FILHO, QTDADE, PERC_QUEBRA FROM TPRODUTOS_COMPOSICAO";
        super.insertSQL = "INSERT INTO TPRODUTOS_COMPOSICAO(ID, ID_PRODUTO_PAI, ID_PRODUTO_FILHO, QTDADE, PERC_QUEBRA) VALUES(?, ?, ?, ?, ?)";
        super.deleteSQL = "DELETE FROM TPRODUTOS_COMPOSICAO WHERE ID=?";
        super.updateSQL = "UPDATE TPRODUTOS_COMPOSICAO SET ID_PRODUTO_PAI=?, ID_PRODUTO_FILHO=?, QTDADE=?, PERC_QUEBRA=? WHERE ID=?";
    }
     
    /**
     * idxPag is the SKIP row offset and numberRows is the FIRST limit, so idxPag 0 with numberRows
     * 10 returns the first ten entries.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {   
        
        Consulta value = new Consulta();         
        
        ArrayList<Coluna> colunas = new ArrayList<>();         
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("ID_PRODUTO_PAI", "Cod. Produto Pai", Tipo.CODIGO, false));
        colunas.add(new Coluna("ID_PRODUTO_FILHO", "Cod. Produto Filho", Tipo.CODIGO, false));
        colunas.add(new Coluna("QTDADE", "Quantidade", Tipo.NUMERICO));
        colunas.add(new Coluna("PERC_QUEBRA", "Porcentual de Quebra", Tipo.NUMERICO));
        
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try{
        
        // Every searchable field belongs to TPRODUTOS_COMPOSICAO itself, so there is no alias to
        // map and only the name check applies.
        if (!valorBusca.equals("") && !campo.equals("")) {
            
            // campo entra direto no SQL; aceita apenas nomes de coluna
            if(!campo.matches("[A-Za-z_][A-Za-z0-9_.]*"))
                throw new IllegalArgumentException("Campo de busca inválido.");
                        
            // Only the value is bound as a parameter. The field is inserted as text, which is why
            // the name check has to run first.
            super.query = super.getRegistros(String.format("SELECT FIRST %s SKIP %s TPRODUTOS_COMPOSICAO.ID, TPRODUTOS_COMPOSICAO.ID_PRODUTO_PAI, TPRODUTOS_COMPOSICAO.ID_PRODUTO_FILHO, TPRODUTOS_COMPOSICAO.QTDADE, TPRODUTOS_COMPOSICAO.PERC_QUEBRA FROM TPRODUTOS_COMPOSICAO WHERE %s LIKE ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            super.query = super.getRegistros(String.format(" SELECT FIRST %s SKIP %s TPRODUTOS_COMPOSICAO.ID, TPRODUTOS_COMPOSICAO.ID_PRODUTO_PAI, TPRODUTOS_COMPOSICAO.ID_PRODUTO_FILHO, TPRODUTOS_COMPOSICAO.QTDADE, TPRODUTOS_COMPOSICAO.PERC_QUEBRA FROM TPRODUTOS_COMPOSICAO", numberRows, idxPag));
        }
        
        ArrayList<Linha> registros = new ArrayList<>();
        Linha linha;
        while(super.query.next()){
            linha = new Linha();
            linha.setCols(super.getObjetos(colunas));
            registros.add(linha);
        }        
        value.setRegistros(registros);
        
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);                
        // Counts only the filtered rows when a search is given, otherwise every row in the table.
        int countRegistros;
        if (!valorBusca.equals("") && !campo.equals("")) {
            super.query = super.getRegistros(String.format("SELECT COUNT(*) FROM TPRODUTOS_COMPOSICAO WHERE %s LIKE ?", campo.toUpperCase()), valorBusca.toUpperCase());
            countRegistros = super.query.next() ? super.query.getInt(1) : 0;
        } else {
            countRegistros = super.getCountRegistros("TPRODUTOS_COMPOSICAO");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        
        return value;
        }finally{
            super.closeConnection();
        }
    }
    
    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(super.executa(super.deleteSQL, id));
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        
        ProdutoComposicao objeto = (ProdutoComposicao)value;                
        // An id of 0 marks a new entry. A fresh id comes from getID and is written back to the
        // object, so the caller holds the key of the inserted row.
        if(objeto.getId() == 0){
            objeto.setId(super.getID("TPRODUTOS_COMPOSICAO"));            
            super.executa(super.insertSQL,
                    objeto.getId(),
                    objeto.getIdProdutoPai(),
                    objeto.getIdProdutoFilho(),
                    objeto.getQtdade(),                    
                    objeto.getPcQuebra()
            );
        }else{
            super.executa(super.updateSQL,
                    objeto.getIdProdutoPai(),
                    objeto.getIdProdutoFilho(),
                    objeto.getQtdade(),
                    objeto.getPcQuebra(),
                    objeto.getId()
            );
        }
        // Always reports success; errors reach the caller only as exceptions thrown by executa.
        return Resposta.getResposta(true);
    }

    @Override
    public ProdutoComposicao buscar(int id) throws Exception {
        try{
            // Appends the key filter to the shared select, so the column list is defined in one
            // place.
            super.query = super.getRegistros(new StringBuilder().append(super.selectSQL).append(" WHERE ID=?").toString(), id);
            if(!super.query.next())
                return null;
            return getObjeto();
        }finally{
            super.closeConnection();
        }
    }

    @Override
    public ArrayList<ProdutoComposicao> buscarTodos() throws Exception {
        ArrayList<ProdutoComposicao> lista = new ArrayList<>();
        try{
            super.query = super.getRegistros(super.selectSQL);
            while(super.query.next())
                lista.add(getObjeto());
            return lista;
        } finally {
            super.closeConnection();
        }
    }

    @Override
    public ProdutoComposicao getObjeto() throws Exception {        
        ProdutoComposicao objeto = new ProdutoComposicao();
        objeto.setId(super.query.getInt("ID"));        
        objeto.setQtdade(super.query.getDouble("QTDADE"));
        objeto.setPcQuebra(super.query.getDouble("PERC_QUEBRA"));
        objeto.setIdProdutoFilho(super.query.getInt("ID_PRODUTO_FILHO"));
        objeto.setIdProdutoPai(super.query.getInt("ID_PRODUTO_PAI"));
        return objeto;
    }    
}
