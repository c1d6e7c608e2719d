/*
 * Manages product groups in TGRUPO_PRODUTOS and exports them as CSV. The constructor fills the
 * inherited SQL strings used by buscar, buscarTodos, gravar and deletar, while getConsulta builds
 * paged, optionally filtered statements for the grid. getObjeto maps the current row of the
 * inherited query and also loads that group's complements through GrupoProdutoComplDAO, so each
 * group read costs one extra query. loadStream writes every group's id and description to an
 * in-memory, semicolon-separated stream.
 */
package model.dao.grupoProduto;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.grupoProduto.GrupoProduto;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Const;
import sys.util.Funcoes;
import sys.util.Tipo;
import sys.util.csv.CsvWriter;

public class GrupoProdutoDAO extends ConnectionFactory implements ICadastro{
    
    public GrupoProdutoDAO() {
        
        selectSQL = "SELECT ID, DESCRICAO FROM TGRUPO_PRODUTOS";
        
        insertSQL = "INSERT INTO TGRUPO_PRODUTOS(ID, DESCRICAO) VALUES(?, ?)";
        
        deleteSQL = "DELETE FROM TGRUPO_PRODUTOS WHERE ID=?";
        
        updateSQL =  "UPDATE TGRUPO_PRODUTOS SET DESCRICAO=? WHERE ID=?";
    }

    /**
     * Returns one page of groups and the total of matching rows. idxPag counts skipped rows, so
     * numberRows 15 and idxPag 30 return rows 31 to 45. An empty campo or valorBusca means no
     * filter, and a null for either throws at equals.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        
        // the search field is placed into the SQL text, so only the listed columns are accepted
        if (!valorBusca.equals("") && !campo.equals("")
                && !campo.toUpperCase().equals("ID") && !campo.toUpperCase().equals("DESCRICAO"))
            throw new IllegalArgumentException("Campo de busca inválido: " + campo);
        
        // The field check above runs before this block, so a rejected field throws without running
        // any query or reaching closeConnection.
        try {
        // The search value is upper-cased and bound to LIKE as it is, so the caller must supply
        // any wildcards.
        if (!valorBusca.equals("") && !campo.equals(""))
            query = getRegistros(
                String.format("SELECT FIRST %s SKIP %s  ID, DESCRICAO FROM TGRUPO_PRODUTOS WHERE TGRUPO_PRODUTOS.%s like ?",
                        numberRows, idxPag, campo.toUpperCase()), 
                        valorBusca.toUpperCase());
        else
            query = getRegistros(
                String.format("SELECT FIRST %s SKIP %s  ID, DESCRICAO FROM TGRUPO_PRODUTOS",numberRows, idxPag));
        
        System.out.println(query);
        
        ArrayList<Linha> registros = new ArrayList<Linha>();
        
        while(query.next()){
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        
        value.setRegistros(registros);
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        
        int countRegistros = 1;
        
        // The total comes from a separate count with the same WHERE clause, or from
        // getCountRegistros for the whole table when there is no filter. It therefore reflects all
        // matches rather than just this page.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(
                String.format("SELECT COUNT(ID) AS CONT FROM TGRUPO_PRODUTOS WHERE TGRUPO_PRODUTOS.%s like ?", 
                        campo.toUpperCase()), valorBusca.toUpperCase());
            query.next();
            countRegistros = query.getInt("CONT");
        }
        else
            countRegistros = getCountRegistros("TGRUPO_PRODUTOS");
        
        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        } finally {
            closeConnection();
        }
    }

    @Override
    public Resposta deletar(Object id) throws Exception{
        return Resposta.getResposta(
            executa(deleteSQL, id)
        );
    }
    
    @Override
    public Resposta gravar(Object value) throws Exception{
        GrupoProduto objeto =  ((GrupoProduto)value);
        
        // A zero id inserts the group with a new id from getID, stored back on the object; any
        // other id updates it. Only ID and DESCRICAO are written, and the complements in the
        // object are not saved here.
        if(objeto.getId() ==0){
            objeto.setId( getID("TGRUPO_PRODUTOS") );
            
            executa(insertSQL,  
                objeto.getId(),
                objeto.getDescricao()
            );
        }
        else{
            executa(updateSQL, 
                objeto.getDescricao(),
                objeto.getId()
            );
        }
        
        return Resposta.getResposta(true);
    }
    
    @Override
    public ArrayList<GrupoProduto> buscarTodos() throws Exception{
        try {
            query = getRegistros(selectSQL);
            ArrayList<GrupoProduto> lista = new ArrayList<GrupoProduto>();
            while(query.next()){                
                lista.add(getObjeto());               
            }            
            return lista;
        }finally{
            closeConnection();
        }
    }
    
    @Override
    public GrupoProduto getObjeto() throws Exception{
        GrupoProduto objeto =  new GrupoProduto();
        
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        // The group's ID is read from the current row as the argument before the complement DAO
        // runs its own query.
        objeto.setCompls(new GrupoProdutoComplDAO().buscarComplementos(query.getInt("ID")));
         
        return objeto;
    }

    @Override
    public GrupoProduto buscar(int id) throws Exception{
        try{
            // Returns null when no group has this id; otherwise the group comes back with its
            // complements loaded.
            query = getRegistros(selectSQL+" WHERE ID=?;", id);
            if(!query.next())
                return null;
            return getObjeto();
        }
        finally{
            closeConnection();
        }
    }  
    
    public ByteArrayOutputStream loadStream() throws Exception{
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Fields are separated by ';' and encoded with Const.DEFAULT_CHARSET.
        CsvWriter writer = new CsvWriter(stream, ';', Const.DEFAULT_CHARSET);
        
        try {
        query = getRegistros(selectSQL);
        while(query.next()){
            // Writes one record per group: the id formatted as an integer and the description
            // formatted as text, both through Funcoes.getFmtValue.
            writer.writeRecord(
                new String[]{
                    Funcoes.getFmtValue(Tipo.INTEIRO, query.getInt("ID")),
                    Funcoes.getFmtValue(Tipo.TEXTO, query.getString("DESCRICAO"))
                }
            );
        }
        
        } finally {
            closeConnection();
        }
        // The writer is ended and closed only after all rows are read and the connection is
        // closed. The caller then receives the same stream the writer was built on.
        writer.endRecord();
        writer.close();
        
        return stream;
    }
}
