/*
 * Stores and reads the extra details kept for each product (characteristics, care notes, remarks
 * and a photo) in TPRODUTOS_ADICIONAL, where the product id is also the row key. Every read goes
 * through the inherited query field: a method runs a statement, moves the cursor, and getObjeto
 * maps the current row, so getObjeto must only run after a successful next(). The photo is Base64
 * text on the business object and raw bytes in the database: gravar decodes it and getObjeto
 * encodes it. Because query is a single field, calls on the same instance must not overlap.
 */
package model.dao.produto;

import java.util.ArrayList;
import java.util.Base64;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.ProdutoAdicional;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class ProdutoAdicionalDAO extends ConnectionFactory implements ICadastro{

    public ProdutoAdicionalDAO() {
        super.selectSQL = "SELECT ID_PRODUTO, CARACTERISTICAS, CUIDADOS, OBSERVACOES, FOTO FROM TPRODUTOS_ADICIONAL";
        super.insertSQL = "INSERT INTO TPRODUTOS_ADICIONAL(ID_PRODUTO, CARACTERISTICAS, CUIDADOS, OBSERVACOES, FOTO) VALUES(?, ?, ?, ?, ?)";
        super.updateSQL = "UPDATE TPRODUTOS_ADICIONAL SET CARACTERISTICAS=?, CUIDADOS=?, OBSERVACOES=?, FOTO=? WHERE ID_PRODUTO=?";
        super.deleteSQL = "DELETE FROM TPRODUTOS_ADICIONAL WHERE ID_PRODUTO=?";
    }

    @Override
    public ProdutoAdicional buscar(int id) throws Exception {
        // The finally block runs closeConnection on every path, including the early null return
        // when no row matches.
        try {
            super.query = super.getRegistros("SELECT ID_PRODUTO, CARACTERISTICAS, CUIDADOS, OBSERVACOES, FOTO FROM TPRODUTOS_ADICIONAL WHERE ID_PRODUTO = ?;", id);
            if(!super.query.next()){
                return null;                
            }        
            return this.getObjeto();
        } finally {
            super.closeConnection();
        }
    }
    
    /**
     * Builds one grid page made of column metadata, the rows of this slice and a record total.
     * idxPag goes straight into SKIP, so it is a row offset rather than a page number. With
     * numberRows 20 and idxPag 40 the query is FIRST 20 SKIP 40, which gives rows 41 to 60. campo
     * and valorBusca must be non-null because equals is called on them.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {   
        
        Consulta value = new Consulta();         
        
        ArrayList<Coluna> colunas = new ArrayList<>();         
        colunas.add(new Coluna("ID_PRODUTO", "Cod. Produto", Tipo.CODIGO));
        colunas.add(new Coluna("PRODUTO", "Produto", Tipo.TEXTO));
        colunas.add(new Coluna("CARACTERISTICAS", "Características", Tipo.TEXTO));
        colunas.add(new Coluna("CUIDADOS", "Cuidados", Tipo.TEXTO));
        colunas.add(new Coluna("OBSERVACOES", "Observações", Tipo.TEXTO));
        colunas.add(new Coluna("FOTO", "Foto", Tipo.X));
        
        value.setColunas(colunas);
        // Marks the first column, ID_PRODUTO, as the id field of each row.
        value.setIdxFieldId(0);
        
        try {
        // The query is filtered only when both the field and the search value are non-empty;
        // otherwise the whole table is paged.
        if (!valorBusca.equals("") && !campo.equals("")) {
            
            // PRODUTO is an alias in the select list, so it is swapped for the joined description
            // column, which the WHERE clause can use. OBSERVACOES and FOTO, which TPRODUTOS also
            // has, are qualified with TPRODUTOS_ADICIONAL.
            if(campo.equals("PRODUTO"))
                campo = "TPRODUTOS.DESCRICAO";
            else if(campo.equals("OBSERVACOES") || campo.equals("FOTO"))
                campo = "TPRODUTOS_ADICIONAL." + campo;
            
            // campo entra direto no SQL; aceita apenas nomes de coluna
            if(!campo.matches("[A-Za-z_][A-Za-z0-9_.]*"))
                throw new IllegalArgumentException("Campo de busca inválido.");
            
            // The field name is uppercased and formatted into the SQL, while the value is
            // uppercased and bound as a parameter. No wildcards are added, so a caller who wants a
            // partial match must include them, for example '%ABC%'.
            super.query = super.getRegistros(String.format("SELECT FIRST %s SKIP %s TPRODUTOS_ADICIONAL.ID_PRODUTO, TPRODUTOS.DESCRICAO AS PRODUTO, TPRODUTOS_ADICIONAL.FOTO, TPRODUTOS_ADICIONAL.CARACTERISTICAS, TPRODUTOS_ADICIONAL.CUIDADOS, TPRODUTOS_ADICIONAL.OBSERVACOES FROM TPRODUTOS_ADICIONAL INNER JOIN TPRODUTOS ON TPRODUTOS.ID=TPRODUTOS_ADICIONAL.ID_PRODUTO WHERE %s LIKE ?", numberRows, idxPag, campo.toUpperCase()), valorBusca.toUpperCase());
        } else {
            super.query = super.getRegistros(String.format("SELECT FIRST %s SKIP %s TPRODUTOS_ADICIONAL.ID_PRODUTO, TPRODUTOS.DESCRICAO AS PRODUTO, TPRODUTOS_ADICIONAL.FOTO, TPRODUTOS_ADICIONAL.CARACTERISTICAS, TPRODUTOS_ADICIONAL.CUIDADOS, TPRODUTOS_ADICIONAL.OBSERVACOES FROM TPRODUTOS_ADICIONAL INNER JOIN TPRODUTOS ON TPRODUTOS.ID=TPRODUTOS_ADICIONAL.ID_PRODUTO", numberRows, idxPag));
        }
        
        ArrayList<Linha> registros = new ArrayList<>();
        Linha linha;
        // getObjetos reads the row under the cursor into cells that follow the order of colunas,
        // one Linha per row.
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
            super.query = super.getRegistros(String.format("SELECT COUNT(*) FROM TPRODUTOS_ADICIONAL INNER JOIN TPRODUTOS ON TPRODUTOS.ID=TPRODUTOS_ADICIONAL.ID_PRODUTO WHERE %s LIKE ?", campo.toUpperCase()), valorBusca.toUpperCase());
            countRegistros = super.query.next() ? super.query.getInt(1) : 0;
        } else {
            countRegistros = super.getCountRegistros("TPRODUTOS_ADICIONAL");
        }
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        
        return value;
        } finally {
            super.closeConnection();
        }
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return Resposta.getResposta(super.executa(super.deleteSQL, id));               
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        ProdutoAdicional objeto = (ProdutoAdicional) value;
        // A null photo stays null, so FOTO is stored as null. A malformed Base64 string makes
        // decode throw IllegalArgumentException before anything is written.
        byte[] foto = objeto.getFoto() == null ? null : Base64.getDecoder().decode(objeto.getFoto());
        // The product id is the key, so saving works as an upsert: it inserts when no row has this
        // ID_PRODUTO and updates otherwise.
        if(!super.existeRegistro("TPRODUTOS_ADICIONAL", "ID_PRODUTO", "=", String.valueOf(objeto.getIdProduto()))){
            super.executa(super.insertSQL,
                    objeto.getIdProduto(),
                    objeto.getCaracteristicas(),
                    objeto.getCuidados(),
                    objeto.getObservacoes(),
                    foto
            );
        }else{
            // The id comes last so that it fills the WHERE placeholder of the update.
            super.executa(super.updateSQL,
                    objeto.getCaracteristicas(),
                    objeto.getCuidados(),
                    objeto.getObservacoes(),
                    foto,
                    objeto.getIdProduto()
            );
        }
        // Success is reported unconditionally; a failed statement shows up as an exception
        // instead.
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<ProdutoAdicional> buscarTodos() throws Exception {
        ArrayList<ProdutoAdicional> lista = new ArrayList<>();
        try{
            super.query = super.getRegistros(super.selectSQL);
            while(super.query.next())
                lista.add(this.getObjeto());
            return lista;
        } finally {
            super.closeConnection();
        }
    }

    @Override
    public ProdutoAdicional getObjeto() throws Exception {                
        ProdutoAdicional objeto = new ProdutoAdicional();
        objeto.setCaracteristicas(super.query.getString("CARACTERISTICAS"));
        objeto.setCuidados(super.query.getString("CUIDADOS"));
        objeto.setObservacoes(super.query.getString("OBSERVACOES"));
        // FOTO is re-encoded to Base64 so the object carries the same text form that gravar
        // expects to decode.
        if(super.query.getBytes("FOTO") != null){
            String strFoto = new String(Base64.getEncoder().encode(super.query.getBytes("FOTO")));
            objeto.setFoto(strFoto);
        }else{
            objeto.setFoto(null);
        }
        objeto.setIdProduto(super.query.getInt("ID_PRODUTO"));        
        return objeto;
    }
    
    /**
     * Returns the raw photo bytes rather than Base64. The result is null both when the product has
     * no row and when its FOTO is null.
     */
    public byte[] getImgProduto(int idProduto) throws Exception{
        try{
            super.query = super.getRegistros("SELECT FOTO FROM TPRODUTOS_ADICIONAL WHERE ID_PRODUTO = ?;", idProduto);
            if(!super.query.next())
                return null;
            return super.query.getBytes("FOTO");
        } finally {
            super.closeConnection();
        }
    }
    
}
