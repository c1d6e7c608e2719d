/*
 * Keeps the supplier offers for each product in TPRODUTOS_FORNECEDORES: last purchase price,
 * barcode, supplier type, average delivery time, quality level and a date. Unlike its sibling DAOs
 * it does not implement ICadastro, so gravar takes a typed ProdutoFornecedor and getObjeto is
 * private. Reads build full supplier and product objects by calling FornecedorDAO and ProdutoDAO
 * for every row, so loading N rows runs 2N further lookups. The constructor sets the SQL templates
 * that the other methods run.
 */
package model.dao.produto;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.ProdutoFornecedor;
import model.business.resposta.Resposta;
import model.dao.cotacao.FornecedorDAO;
import model.dao.factory.ConnectionFactory;

import sys.util.Tipo;

public class ProdutoFornecedorDAO extends ConnectionFactory{

    /**
     * insertSQL lists nine columns with ID first, and updateSQL has eight SET columns with ID
     * last. gravar passes its arguments in exactly these orders.
     */
    public ProdutoFornecedorDAO() {
        super.selectSQL = "SELECT ID, ID_FORNECEDOR, ID_PRODUTO, VLR_ULT_COMPRA, CODIGO_BARRAS, TIPO_FORNECEDOR, PRAZO_MEDIO_ENTREGA, NIVEL_QUALIDADE, DATA FROM TPRODUTOS_FORNECEDORES";
        super.insertSQL = "INSERT INTO TPRODUTOS_FORNECEDORES(ID, ID_FORNECEDOR, ID_PRODUTO, VLR_ULT_COMPRA, CODIGO_BARRAS, TIPO_FORNECEDOR, PRAZO_MEDIO_ENTREGA, NIVEL_QUALIDADE, DATA) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)";
        super.deleteSQL = "DELETE FROM TPRODUTOS_FORNECEDORES WHERE ID=?";
        super.updateSQL = "UPDATE TPRODUTOS_FORNECEDORES SET ID_FORNECEDOR=?, ID_PRODUTO=?, VLR_ULT_COMPRA=?, CODIGO_BARRAS=?, TIPO_FORNECEDOR=?, PRAZO_MEDIO_ENTREGA=?, NIVEL_QUALIDADE=?, DATA=? WHERE ID=?";
    }

    /**
     * idxPag is the SKIP row offset and numberRows is the FIRST limit, so idxPag 20 with
     * numberRows 10 returns rows 21 to 30. campo and valorBusca must be non-null because equals is
     * called on them.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {   
        
        Consulta value = new Consulta();         
        
        ArrayList<Coluna> colunas = new ArrayList<>();         
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        // ID_FORNECEDOR and ID_PRODUTO are selected by both queries but have no entry in this
        // column list.
        colunas.add(new Coluna("PRODUTO", "Produto.", Tipo.TEXTO));        
        colunas.add(new Coluna("FORNECEDOR", "Fornecedor", Tipo.TEXTO));        
        colunas.add(new Coluna("VLR_ULT_COMPRA", "Valor da Última Compra", Tipo.NUMERICO));
        colunas.add(new Coluna("CODIGO_BARRAS", "Cod. Barras", Tipo.TEXTO));
        colunas.add(new Coluna("PRAZO_MEDIO_ENTREGA", "Prazo Médio de Entrega", Tipo.INTEIRO));        
        colunas.add(new Coluna("NIVEL_QUALIDADE", "Nivel de Qualidade", Tipo.INTEIRO));                
        colunas.add(new Coluna("DATA", "Data", Tipo.DATA));
        
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        
        try {
        if (!valorBusca.equals("") && !campo.equals("")) {
            
            // PRODUTO and FORNECEDOR are aliases in the select list, so they are swapped for real
            // joined columns that the WHERE clause can use. ID, which all three tables have, and
            // CODIGO_BARRAS, which TPRODUTOS also has, are qualified with TPRODUTOS_FORNECEDORES.
            // Any other name is used as given.
            if(campo.equals("PRODUTO"))
                campo = "TPRODUTOS.DESCRICAO";
            else if(campo.equals("FORNECEDOR"))
                campo = "TFORNECEDORES.NOMEFORNECEDOR";
            else if(campo.equals("ID") || campo.equals("CODIGO_BARRAS"))
                campo = "TPRODUTOS_FORNECEDORES." + campo;
            
            // campo entra direto no SQL; aceita apenas nomes de coluna
            if(!campo.matches("[A-Za-z_][A-Za-z0-9_.]*"))
                throw new IllegalArgumentException("Campo de busca inválido.");
            
            // The field is formatted into the SQL after the name check, while the value is
            // uppercased and bound. Callers must supply any LIKE wildcards themselves.
            super.query = super.getRegistros(String.format("SELECT FIRST %s SKIP %s TPRODUTOS_FORNECEDORES.ID, TPRODUTOS_FORNECEDORES.ID_FORNECEDOR, TFORNECEDORES.NOMEFORNECEDOR AS FORNECEDOR, TPRODUTOS_FORNECEDORES.ID_PRODUTO, TPRODUTOS.DESCRICAO AS PRODUTO, TPRODUTOS_FORNECEDORES.VLR_ULT_COMPRA, TPRODUTOS_FORNECEDORES.CODIGO_BARRAS, TPRODUTOS_FORNECEDORES.PRAZO_MEDIO_ENTREGA, TPRODUTOS_FORNECEDORES.NIVEL_QUALIDADE, TPRODUTOS_FORNECEDORES.DATA  "
                    + " FROM TPRODUTOS_FORNECEDORES INNER JOIN TFORNECEDORES ON TFORNECEDORES.ID=TPRODUTOS_FORNECEDORES.ID_FORNECEDOR INNER JOIN TPRODUTOS ON TPRODUTOS.ID=TPRODUTOS_FORNECEDORES.ID_PRODUTO"
                    + " WHERE %s LIKE ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            super.query = super.getRegistros(String.format(" SELECT FIRST %s SKIP %s TPRODUTOS_FORNECEDORES.ID, TPRODUTOS_FORNECEDORES.ID_FORNECEDOR, TFORNECEDORES.NOMEFORNECEDOR AS FORNECEDOR, TPRODUTOS_FORNECEDORES.ID_PRODUTO, TPRODUTOS.DESCRICAO AS PRODUTO, TPRODUTOS_FORNECEDORES.VLR_ULT_COMPRA, TPRODUTOS_FORNECEDORES.CODIGO_BARRAS, TPRODUTOS_FORNECEDORES.PRAZO_MEDIO_ENTREGA, TPRODUTOS_FORNECEDORES.NIVEL_QUALIDADE, TPRODUTOS_FORNECEDORES.DATA "
                    + "  FROM TPRODUTOS_FORNECEDORES INNER JOIN TFORNECEDORES ON TFORNECEDORES.ID=TPRODUTOS_FORNECEDORES.ID_FORNECEDOR INNER JOIN TPRODUTOS ON TPRODUTOS.ID=TPRODUTOS_FORNECEDORES.ID_PRODUTO", numberRows, idxPag));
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
            super.query = super.getRegistros(String.format("SELECT COUNT(*) FROM TPRODUTOS_FORNECEDORES INNER JOIN TFORNECEDORES ON TFORNECEDORES.ID=TPRODUTOS_FORNECEDORES.ID_FORNECEDOR INNER JOIN TPRODUTOS ON TPRODUTOS.ID=TPRODUTOS_FORNECEDORES.ID_PRODUTO"
                    + " WHERE %s LIKE ?", campo.toUpperCase()), valorBusca.toUpperCase());
            countRegistros = super.query.next() ? super.query.getInt(1) : 0;
        } else {
            countRegistros = super.getCountRegistros("TPRODUTOS_FORNECEDORES");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        
        return value;
        } finally {
            super.closeConnection();
        }
    }
    
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(super.executa(super.deleteSQL, id));
    }

    /**
     * A zero id means a new record: getID supplies the key, and it is written back to the object.
     * Both getFornecedor() and getProduto() must be non-null, because their ids are read in either
     * branch.
     */
    public Resposta gravar(ProdutoFornecedor objeto) throws Exception {
                
        if(objeto.getId() == 0){
            objeto.setId(super.getID("TPRODUTOS_FORNECEDORES"));            
            super.executa(super.insertSQL,
                    objeto.getId(),
                    objeto.getFornecedor().getId(),
                    objeto.getProduto().getId(),
                    objeto.getVlrUltCompra(),
                    objeto.getCodigoBarras(),
                    objeto.getTipoFornecedor(),
                    objeto.getPrazoMedioEntrega(),
                    objeto.getNivelQualidade(),
                    objeto.getData()                  
            );
        }else{
            // Passes the same values as the insert except the id, which moves to the end to match
            // WHERE ID=?.
            super.executa(super.updateSQL,
                    objeto.getFornecedor().getId(),
                    objeto.getProduto().getId(),
                    objeto.getVlrUltCompra(),
                    objeto.getCodigoBarras(),
                    objeto.getTipoFornecedor(),
                    objeto.getPrazoMedioEntrega(),
                    objeto.getNivelQualidade(),
                    objeto.getData(),
                    objeto.getId()
            );
        }
        // Always reports success; failures arrive only as exceptions.
        return Resposta.getResposta(true);
    }

    public ProdutoFornecedor buscar(int id) throws Exception {
        try{
            // Appends the key filter to selectSQL, so buscar and buscarTodos share one column
            // list.
            super.query = super.getRegistros(new StringBuilder().append(super.selectSQL).append(" WHERE ID=?").toString(), id);
            if(!super.query.next())
                return null;
            return getObjeto();
        }finally{
            super.closeConnection();
        }
    }

    public ArrayList<ProdutoFornecedor> buscarTodos() throws Exception {
        ArrayList<ProdutoFornecedor> lista = new ArrayList<>();
        try{
            super.query = super.getRegistros(super.selectSQL);
            while(super.query.next())
                lista.add(getObjeto());
            return lista;
        } finally {
            super.closeConnection();
        }
    }

    /**
     * Maps the row under the cursor, which the caller has already advanced with next(). Each row
     * triggers a FornecedorDAO and a ProdutoDAO lookup through new instances before the rest of
     * the columns are read.
     */
    private  ProdutoFornecedor getObjeto() throws Exception {        
        ProdutoFornecedor objeto = new ProdutoFornecedor();        
        objeto.setId(super.query.getInt("ID"));
        objeto.setFornecedor(new FornecedorDAO().buscar(super.query.getInt("ID_FORNECEDOR")));
        objeto.setProduto(new ProdutoDAO().buscar(super.query.getInt("ID_PRODUTO")));
        objeto.setVlrUltCompra(super.query.getDouble("VLR_ULT_COMPRA"));
        objeto.setCodigoBarras(super.query.getString("CODIGO_BARRAS"));
        objeto.setPrazoMedioEntrega(super.query.getInt("PRAZO_MEDIO_ENTREGA"));
        objeto.setNivelQualidade(super.query.getInt("NIVEL_QUALIDADE"));
        objeto.setData(super.query.getDate("DATA"));
        // TIPO_FORNECEDOR is read and saved, but it has no column in the grid built by
        // getConsulta.
        objeto.setTipoFornecedor(super.query.getInt("TIPO_FORNECEDOR"));        
        return objeto;
    }    
}
