/*
 * Reads and writes TREFERENCIASI records as Referencia objects, each linking a product to a grade
 * and sub grade with a reference code, an active flag and a GTIN. Its SQL lives in inherited
 * fields set by the constructor, and it walks results through the inherited query cursor, which
 * getObjeto reads at its current row. The listing joins product, grade and sub grade names for
 * display. getObjeto loads the related product and grade objects through their own DAOs. Its
 * lookup methods let SQLException reach the caller after the connection is closed.
 */
package model.dao.produto;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.produto.Referencia;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;
import model.dao.grade.GradeDAO;
import model.dao.grade.SubGradeDAO;

import sys.util.Tipo;

public class ReferenciaDAO extends ConnectionFactory implements ICadastro {

    public ReferenciaDAO() {
        super();
        selectSQL = "SELECT ID, ID_GRADE, ID_SUB_GRADE, ID_PRODUTO, REFERENCIA, ATIVO, GTIN FROM TREFERENCIASI";
        insertSQL = "INSERT INTO TREFERENCIASI(ID, ID_GRADE, ID_SUB_GRADE, ID_PRODUTO, REFERENCIA, ATIVO, GTIN) VALUES(?, ?, ?, ?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TREFERENCIASI WHERE ID=?";
        updateSQL = "UPDATE TREFERENCIASI SET ID_GRADE=?, ID_SUB_GRADE=?, ID_PRODUTO=?, REFERENCIA=?, ATIVO=?, GTIN=? WHERE ID=?";
    }
    
    /**
     * Builds one page of references with the names of their product, grade and sub grade. The SKIP
     * value is a row offset: idxPag 0 with numberRows 15 returns the first 15 rows. All three
     * joins are inner joins, so a reference with no matching product, grade or sub grade row is
     * left out of the page.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws java.lang.Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("GRADE", "Grade", Tipo.TEXTO));
        colunas.add(new Coluna("SUBGRADE", "Sub Grade", Tipo.TEXTO));
        colunas.add(new Coluna("REFERENCIA", "Referência", Tipo.TEXTO));
        colunas.add(new Coluna("PRODUTO", "Produto", Tipo.TEXTO));
        colunas.add(new Coluna("ATIVO", "Ativo", Tipo.INTEIRO));
        colunas.add(new Coluna("GTIN", "Código de Barras", Tipo.TEXTO));
        value.setColunas(colunas);
        value.setIdxFieldId(0);

        try {
        if (valorBusca.equals("") ||  campo.equals(""))
            query = getRegistros(
            String.format("SELECT FIRST %s SKIP %s TREFERENCIASI.ID, TREFERENCIASI.REFERENCIA, TREFERENCIASI.ID_GRADE, TGRADE.DESCRICAO AS GRADE, TREFERENCIASI.ID_SUB_GRADE, TSUB_GRADE.DESCRICAO AS SUBGRADE, TREFERENCIASI.ID_PRODUTO, TPRODUTOS.DESCRICAO AS PRODUTO, TREFERENCIASI.ATIVO, TREFERENCIASI.GTIN FROM TREFERENCIASI INNER JOIN TPRODUTOS ON TPRODUTOS.ID=TREFERENCIASI.ID_PRODUTO INNER JOIN TGRADE ON TGRADE.ID=TREFERENCIASI.ID_GRADE INNER JOIN TSUB_GRADE ON TSUB_GRADE.ID=TREFERENCIASI.ID_SUB_GRADE", 
                    numberRows, idxPag));
        else
        {
           // o campo entra direto no SQL, então só aceita nomes de coluna
           if (!campo.matches("[\\w.]+")) throw new IllegalArgumentException("Campo de busca inválido");

           // GRADE, SUBGRADE and PRODUTO become the joined description columns; ID, REFERENCIA and
           // GTIN, which TPRODUTOS also has, are qualified with TREFERENCIASI; any other accepted
           // name is used unqualified, so "ATIVO" filters with WHERE ATIVO LIKE ?. The comparison
           // is case sensitive, so "grade" passes through unchanged and is only uppercased later.
           if (campo.equals("GRADE")) campo = "TGRADE.DESCRICAO";
           else if (campo.equals("SUBGRADE")) campo = "TSUB_GRADE.DESCRICAO";
           else if (campo.equals("PRODUTO")) campo = "TPRODUTOS.DESCRICAO";
           else if (campo.equals("ID") || campo.equals("REFERENCIA") || campo.equals("GTIN")) campo = "TREFERENCIASI." + campo;
               
           // The search value is uppercased and bound as a parameter. LIKE matches it exactly as
           // given, with no wildcards added.
           query = getRegistros(String.format(
           "SELECT FIRST %s SKIP %s TREFERENCIASI.ID, TREFERENCIASI.REFERENCIA, TREFERENCIASI.ID_GRADE, TGRADE.DESCRICAO AS GRADE, TREFERENCIASI.ID_SUB_GRADE, TSUB_GRADE.DESCRICAO AS SUBGRADE, TREFERENCIASI.ID_PRODUTO, TPRODUTOS.DESCRICAO AS PRODUTO, TREFERENCIASI.ATIVO, TREFERENCIASI.GTIN FROM TREFERENCIASI INNER JOIN TPRODUTOS ON TPRODUTOS.ID=TREFERENCIASI.ID_PRODUTO INNER JOIN TGRADE ON TGRADE.ID=TREFERENCIASI.ID_GRADE INNER JOIN TSUB_GRADE ON TSUB_GRADE.ID=TREFERENCIASI.ID_SUB_GRADE WHERE %s LIKE ?",
                    numberRows, idxPag, campo.toUpperCase()),valorBusca.toUpperCase());
        }   

        ArrayList<Linha> registros = new ArrayList<Linha>();

        // Each loop step turns the current row into a Linha holding the values for the colunas
        // list, so rows keep the order in which the database returns them.
        while (query.next()) {
            Linha linha = new Linha();
            linha.setCols(
            	getObjetos(colunas) );
            registros.add(linha);
        }
        value.setRegistros(registros);

        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        // Counts only the filtered rows when a search is given, otherwise every row of
        // TREFERENCIASI.
        int countRegistros;
        if (valorBusca.equals("") ||  campo.equals(""))
            countRegistros = getCountRegistros("TREFERENCIASI");
        else
        {
           query = getRegistros(String.format("SELECT COUNT(*) FROM TREFERENCIASI INNER JOIN TPRODUTOS ON TPRODUTOS.ID=TREFERENCIASI.ID_PRODUTO INNER JOIN TGRADE ON TGRADE.ID=TREFERENCIASI.ID_GRADE INNER JOIN TSUB_GRADE ON TSUB_GRADE.ID=TREFERENCIASI.ID_SUB_GRADE WHERE %s LIKE ?",
                    campo.toUpperCase()),valorBusca.toUpperCase());
           countRegistros = query.next() ? query.getInt(1) : 0;
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);

        return value;
        } finally {closeConnection();}
        
    }
    
    @Override
    public Resposta deletar(Object id) throws Exception {
            // The delete result from executa decides the response.
            return Resposta.getResposta(executa(deleteSQL, id));
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
         Referencia objeto = (Referencia)value;
         // An id of 0 means the record is new: getID supplies the key, which is written into the
         // object before the insert so the caller can read it. Grade, sub grade and produto must
         // all be set, since both statements read their ids.
         if (objeto.getId() == 0) 
         {
            objeto.setId(this.getID("TREFERENCIASI"));
            executa(insertSQL, objeto.getId(), 
                               objeto.getGrade().getId(),
                               objeto.getSubGrade().getId(),
                               objeto.getProduto().getId(),
                               objeto.getReferencia(), objeto.getAtivo(),
                               objeto.getGtin() );
         } 
         else 
         {
            // The id goes last to fill WHERE ID=?, and the other values follow the SET order.
            executa(updateSQL, objeto.getGrade().getId(),
                                objeto.getSubGrade().getId(),
                                objeto.getProduto().getId(),
                                objeto.getReferencia(), objeto.getAtivo(),
                                objeto.getGtin(),
                                objeto.getId());
         }
         // Success is reported regardless of what executa returned, so only an exception signals
         // failure.
         return Resposta.getResposta(true);
    }

    @Override
    public Referencia buscar(int id) throws Exception {
        try 
        {
            // Returns null when no row has that ID. The object is built before finally closes the
            // connection.
            this.query = getRegistros(selectSQL + " WHERE ID=?", id);
            if (!this.query.next())
            {
                return null;
            }
            else
            {
                return getObjeto();
            }
        } 
        finally {closeConnection();}
    }

    @Override
    public ArrayList<Referencia> buscarTodos() throws Exception {
        
        ArrayList<Referencia> lista = new ArrayList<Referencia>();
        try {

            // There is no catch, so an SQLException reaches the caller, but closeConnection still
            // runs first.
            this.query = getRegistros(selectSQL);
            while(this.query.next())
                lista.add(getObjeto());
            
        } finally {closeConnection();}
        return lista;
    }

    @Override
    public Referencia getObjeto() throws Exception {  
        
        Referencia objeto = new Referencia();
        objeto.setId(this.query.getInt("ID"));
        // Each related object costs one more lookup per row, made through a new DAO instance.
        objeto.setProduto( new ProdutoDAO().buscar(query.getInt("ID_PRODUTO")) );
        objeto.setGrade(new GradeDAO().buscar(query.getInt("ID_GRADE")) );
        objeto.setSubGrade(new SubGradeDAO().buscar(query.getInt("ID_SUB_GRADE")) );
        objeto.setGtin( query.getString("GTIN") );
        objeto.setAtivo( query.getInt("ATIVO"));
        objeto.setReferencia( query.getString("REFERENCIA"));
        
        return objeto;
    }

    
    
}
