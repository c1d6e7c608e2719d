/*
 * Reads and writes sub-grades in TSUB_GRADE, each tied to a parent grade through ID_GRADE. The
 * paged grid lookup and buscar join TGRADE to get the parent's description or id, while
 * buscarTodos reads TSUB_GRADE alone. getObjeto turns the current row of the inherited query into
 * a SubGrade and loads its parent with a fresh GradeDAO, so every sub-grade read also issues one
 * grade lookup. gravar and deletar use the SQL strings set in the constructor.
 */
package model.dao.grade;

import java.util.ArrayList;

import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.grade.SubGrade;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class SubGradeDAO extends ConnectionFactory implements ICadastro {
    public SubGradeDAO() {
        selectSQL = "SELECT ID, DESCRICAO, ID_GRADE FROM TSUB_GRADE";
        insertSQL = "INSERT INTO TSUB_GRADE(ID, DESCRICAO, ID_GRADE) VALUES(?, ?, ?)";
        deleteSQL = "DELETE FROM TSUB_GRADE WHERE ID=?";
        updateSQL = "UPDATE TSUB_GRADE SET DESCRICAO=?, ID_GRADE=? WHERE ID=?";
    }

    /**
     * Paging works as in the grade lookup, FIRST numberRows SKIP idxPag, with idxPag counting
     * skipped rows. The three columns match the selected ID, DESCRICAO and the GRADE alias that
     * carries the parent's description.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {

        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<Coluna>();
        
        colunas.add(new Coluna("ID", "Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("DESCRICAO", "Descrição", Tipo.TEXTO));
        colunas.add(new Coluna("GRADE", "Grade", Tipo.TEXTO));
        
        value.setColunas(colunas);
        value.setIdxFieldId(0);
        try {
        
        if (!valorBusca.equals("") && !campo.equals("")) {
            // The search field is mapped to a qualified column before it enters the SQL text.
            // "GRADE" becomes TGRADE.DESCRICAO and "ID" becomes TSUB_GRADE.ID, while any other
            // value, such as lower-case "id" or "xyz", falls through to TSUB_GRADE.DESCRICAO.
            // campo is reassigned, so the count query below reuses the mapped column and its
            // non-empty test still holds.
            if (campo.equals("GRADE"))
                campo = "TGRADE.DESCRICAO";
            else if (campo.equals("ID"))
                campo = "TSUB_GRADE.ID";
            else
                campo = "TSUB_GRADE.DESCRICAO";

            // Only the search value is bound as a parameter; it is upper-cased and gets no
            // wildcards added.
            query = getRegistros(
                String.format("SELECT FIRST %s SKIP %s TSUB_GRADE.ID, TSUB_GRADE.DESCRICAO, ID_GRADE, "+
                        "TGRADE.DESCRICAO AS GRADE FROM TSUB_GRADE "+
                        "INNER JOIN TGRADE on TGRADE.ID=TSUB_GRADE.ID_GRADE WHERE %s LIKE ?", 
                        numberRows, idxPag, campo.toUpperCase()), 
                        valorBusca.toUpperCase());
            }

        else
            query = getRegistros(
                String.format(" SELECT FIRST %s SKIP %s TSUB_GRADE.ID, TSUB_GRADE.DESCRICAO, ID_GRADE, "+
                        "TGRADE.DESCRICAO AS GRADE FROM TSUB_GRADE "+
                        "INNER JOIN TGRADE ON TGRADE.ID=TSUB_GRADE.ID_GRADE",
                        numberRows, idxPag));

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
        
        // Both count queries keep the inner join, so a sub-grade whose grade row is missing is
        // left out of the total just as it is left out of the page.
        if (!valorBusca.equals("") && !campo.equals("")) {
            query = getRegistros(
                        String.format("SELECT COUNT(TSUB_GRADE.ID) AS CONT FROM TSUB_GRADE INNER JOIN " +
                        "TGRADE on TGRADE.ID=TSUB_GRADE.ID_GRADE WHERE %s like ?",
                        campo.toUpperCase()), valorBusca.toUpperCase());
            
            query.next();
            countRegistros = query.getInt("CONT");            
        }
        else {
            query = getRegistros("SELECT COUNT(TSUB_GRADE.ID) AS CONT FROM TSUB_GRADE INNER JOIN " +
                        "TGRADE on TGRADE.ID=TSUB_GRADE.ID_GRADE");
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
    public Resposta deletar(Object id) throws Exception{
        return Resposta.getResposta(
            executa(deleteSQL, id)
        );
    }
    
    @Override
    public Resposta gravar(Object value) throws Exception{
        SubGrade objeto =  ((SubGrade)value);
        
        if(objeto.getId() ==0){
            // A zero id means an insert, using a new id from getID that is stored back on the
            // object; any other id means an update. Both paths call getGrade().getId(), so the
            // sub-grade must have a grade object set or a NullPointerException follows.
            objeto.setId( getID("TSUB_GRADE") );
            
            executa(insertSQL,  
                objeto.getId(),
                objeto.getDescricao(),
                objeto.getGrade().getId()
            );
        }
        else{
            executa(updateSQL, 
                objeto.getDescricao(),
                objeto.getGrade().getId(),
                objeto.getId()
            );
        }
        return Resposta.getResposta(true);
    }
    
    @Override
    public SubGrade buscar(int id) throws Exception{
        try{
            // The join returns the parent id under the alias ID_GRADE, the name getObjeto reads.
            // It also drops a sub-grade whose grade no longer exists, so buscar returns null for
            // it.
            query = getRegistros(
                "SELECT S.ID, S.DESCRICAO, G.ID AS ID_GRADE FROM TSUB_GRADE S " +
                "INNER JOIN TGRADE G ON G.ID=S.ID_GRADE WHERE S.ID=?", id);
            if(!query.next())
                return null;
            return getObjeto();
        }
        finally{
            closeConnection();
        }
    }
    
    @Override
    public ArrayList<SubGrade> buscarTodos() throws Exception{
        ArrayList<SubGrade> lista = new ArrayList<SubGrade>();
        try{
            // There is no join here, so a sub-grade that points at a missing grade is still
            // listed. Its getGrade is left null, because GradeDAO.buscar returns null for an
            // unknown id.
            query = getRegistros(selectSQL);
            while(query.next())
                lista.add(getObjeto());
            return lista;
        }
        finally{
            closeConnection();
        }
    }
    
    @Override
    public SubGrade getObjeto() throws Exception{
        SubGrade objeto =  new SubGrade();
        objeto.setId(query.getInt("ID"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        // The parent id is read from the current row as the argument before the nested GradeDAO
        // call runs its own query.
        objeto.setGrade(new GradeDAO().buscar(query.getInt("ID_GRADE")));
        return objeto;
    }
}
