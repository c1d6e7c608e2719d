/*
 * Reads and writes rows of TNATUREZA_OPERACAO, the CFOP-coded operation natures, through SQL
 * strings and a query cursor inherited from ConnectionFactory. The constructor fills in the
 * select, insert, update and delete texts, which gravar, deletar, buscar and buscarTodos use.
 * getConsulta builds its own paged SQL for a three-column grid plus a record total. getObjeto maps
 * whichever row query is on, so callers invoke it only after query.next() returns true. Each
 * reading method closes the connection in a finally block.
 */
package model.dao.cfop;

import java.sql.SQLException;
import java.util.ArrayList;

import model.business.cfop.NaturezaOperacao;
import model.business.consulta.Coluna;
import model.business.consulta.Consulta;
import model.business.consulta.Linha;
import model.business.consulta.Totalizador;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

import sys.util.Tipo;

public class NaturezaOperacaoDAO extends ConnectionFactory implements ICadastro{
    
public NaturezaOperacaoDAO(){
        // Columns are named one by one so that getObjeto can read each by name; a column added to
        // the table has to be added here and in getObjeto.
        selectSQL = "SELECT ID, CFOP, DESCRICAO, TIPO_OPERACAO," + 
                                     " TRIBUTAR_IPI, TRIBUTAR_ICMS, OBSERVACOES," + 
                                     " EXIBIR_SUBST_TRIB_ADICIONAS_NF, CALCULA_CUSTO_PRODUTO," +
                                     " PERMITE_APROVEITAMENTO_ICMS, SOMAR_SUBST_TOTAL_NF, TRIBUTAR_ISS," + 
                                     " DADOSADICIONAIS" + 
                                     " FROM TNATUREZA_OPERACAO"; 
        // The thirteen placeholders follow this column order, and gravar binds values in the same
        // order with the id first.
        insertSQL = "INSERT INTO TNATUREZA_OPERACAO(" + 
                                     "ID," +
                                     "CFOP," + 
                                     "DESCRICAO," + 
                                     "TIPO_OPERACAO," +
                                     "TRIBUTAR_IPI," + 
                                     "TRIBUTAR_ICMS," + 
                                     "OBSERVACOES," + 
                                     "EXIBIR_SUBST_TRIB_ADICIONAS_NF," + 
                                     "CALCULA_CUSTO_PRODUTO," + 
                                     "PERMITE_APROVEITAMENTO_ICMS," + 
                                     "SOMAR_SUBST_TOTAL_NF," + 
                                     "TRIBUTAR_ISS," + 
                                     "DADOSADICIONAIS) VALUES(" + 
                                     "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        deleteSQL = "DELETE FROM TNATUREZA_OPERACAO WHERE ID=?";
        // ID is bound last, after the twelve SET values, so gravar passes getId() at the end of
        // the update call.
        updateSQL = "UPDATE TNATUREZA_OPERACAO SET " + 
                                     "CFOP=?," +
                                     "DESCRICAO=?," + 
                                     "TIPO_OPERACAO=?," +
                                     "TRIBUTAR_IPI=?," + 
                                     "TRIBUTAR_ICMS=?," + 
                                     "OBSERVACOES=?," + 
                                     "EXIBIR_SUBST_TRIB_ADICIONAS_NF=?," + 
                                     "CALCULA_CUSTO_PRODUTO=?," +
                                     "PERMITE_APROVEITAMENTO_ICMS=?," + 
                                     "SOMAR_SUBST_TOTAL_NF=?," + 
                                     "TRIBUTAR_ISS=?," + 
                                     "DADOSADICIONAIS=?" + 
                                     " WHERE ID=?";
    }

    /**
     * Builds one page for a search grid. idxPag goes straight into SKIP as a row offset, so idxPag
     * 20 with numberRows 10 returns rows 21 to 30. A blank campo or valorBusca lists all rows.
     * Otherwise the column named by campo is matched with LIKE against valorBusca in upper case,
     * with no wildcard added, so a prefix search needs a value such as "5%". A null campo or
     * valorBusca throws NullPointerException at the equals check.
     */
    public Consulta getConsulta(int idxPag, int numberRows, String campo, String valorBusca) throws Exception {
        Consulta value = new Consulta();
        ArrayList<Coluna> colunas = new ArrayList<>();
        
        colunas.add(new Coluna("ID","Cod.", Tipo.CODIGO));
        colunas.add(new Coluna("CFOP","Cfop", Tipo.TEXTO));
        colunas.add(new Coluna("DESCRICAO","Descrição", Tipo.TEXTO));
        value.setColunas(colunas);
        // Position 0 in colunas is ID, the column that identifies each row of the grid.
        value.setIdxFieldId(0);
        
        try {
        // Only the column name is formatted into the SQL, after getCampoBusca has checked it; the
        // search text is bound as a parameter.
        if (valorBusca.equals("") || campo.equals(""))
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, CFOP, DESCRICAO,"
                    + " TIPO_OPERACAO, TRIBUTAR_IPI, TRIBUTAR_ICMS, OBSERVACOES,"
                    + " EXIBIR_SUBST_TRIB_ADICIONAS_NF, CALCULA_CUSTO_PRODUTO,"
                    + " PERMITE_APROVEITAMENTO_ICMS,SOMAR_SUBST_TOTAL_NF,TRIBUTAR_ISS,DADOSADICIONAIS FROM TNATUREZA_OPERACAO",
                    numberRows,idxPag)); 
        
        else
            query = getRegistros(String.format("SELECT FIRST %s SKIP %s ID, CFOP, DESCRICAO,"
                    + " TIPO_OPERACAO, TRIBUTAR_IPI, TRIBUTAR_ICMS, OBSERVACOES,"
                    + " EXIBIR_SUBST_TRIB_ADICIONAS_NF, CALCULA_CUSTO_PRODUTO,"
                    + " PERMITE_APROVEITAMENTO_ICMS, SOMAR_SUBST_TOTAL_NF, TRIBUTAR_ISS,DADOSADICIONAIS FROM TNATUREZA_OPERACAO "
                    + "WHERE TNATUREZA_OPERACAO.%s LIKE ?",
                    numberRows,idxPag, getCampoBusca(campo)), valorBusca.toUpperCase());
        
        ArrayList<Linha> registros = new ArrayList<>();
        
        // getObjetos reads the listed columns from the row query is on, so it must run inside this
        // loop before query is reused for the count.
        while(query.next()) {
            Linha linha = new Linha();
            linha.setCols(getObjetos(colunas));
            registros.add(linha);
        }
        value.setRegistros(registros);
        
        Totalizador totalizador = new Totalizador();
        totalizador.setDescricao("Total de Registros: ");
        totalizador.setOrdem(0);
        
        // The starting 1 is always replaced: by the whole-table count when there is no filter, or
        // by a COUNT with the same LIKE filter. The total therefore counts all matches, not just
        // the rows on this page.
        int countRegistros = 1;
        if (valorBusca.equals("") || campo.equals(""))
            countRegistros = getCountRegistros("TNATUREZA_OPERACAO");
        else{
            query = getRegistros(String.format("SELECT COUNT(ID) AS CONT FROM TNATUREZA_OPERACAO WHERE TNATUREZA_OPERACAO.%s like ?",
                                                                            getCampoBusca(campo)), valorBusca.toUpperCase());
            // COUNT returns exactly one row, so the result of next() is not checked.
            query.next();                                                           
            countRegistros = query.getInt("CONT");
        }

        totalizador.setTotal(countRegistros);
        value.getTotalizadores().add(totalizador);
        return value;
        }finally{
            closeConnection();
        }
    }
    
    /**
     * Accepts only a letter or underscore followed by letters, digits or underscores. "cfop"
     * passes and becomes "CFOP", while "CFOP OR 1=1" or an empty string throws
     * IllegalArgumentException.
     */
    private static String getCampoBusca(String campo) {
        if (!campo.matches("[A-Za-z_][A-Za-z0-9_]*"))
            throw new IllegalArgumentException(campo);
        return campo.toUpperCase();
    }
    
    @Override
    public Resposta deletar(Object id) throws Exception {
        // Returns whatever executa reports for the delete, wrapped by Resposta.
        return Resposta.getResposta(executa(deleteSQL, id));
    }
    
    @Override
    public Resposta gravar(Object value) throws Exception {
        NaturezaOperacao objeto = (NaturezaOperacao)value;
        
        // An id of 0 marks a new record. getID supplies the id, which is set on the object before
        // the insert so the caller sees it afterwards.
        if (objeto.getId() == 0) {
            objeto.setId(getID("TNATUREZA_OPERACAO"));
            executa(insertSQL, objeto.getId(), objeto.getCfop(), objeto.getDescricao(),
                                         objeto.getTipoOperacao(), objeto.getTributarIpi(),
                                         objeto.getTributarIcms(), objeto.getObservacoes(),
                                         objeto.getExibirSubstTribAdicionasNf(),
                                         objeto.getCalculaCustoProduto(),
                                         objeto.getPermiteAProveitamentoIcms(),
                                         objeto.getSomarSubstTotalNf(),
                                         objeto.getTributarIss(),
                                         objeto.getDadosadicionais());
        }else{
            // Parameter order matches updateSQL, with the id last for the WHERE clause.
            executa(updateSQL, objeto.getCfop(), objeto.getDescricao(),
                                         objeto.getTipoOperacao(), objeto.getTributarIpi(),
                                         objeto.getTributarIcms(), objeto.getObservacoes(),
                                         objeto.getExibirSubstTribAdicionasNf(),
                                         objeto.getCalculaCustoProduto(),
                                         objeto.getPermiteAProveitamentoIcms(),
                                         objeto.getSomarSubstTotalNf(),
                                         objeto.getTributarIss(),
                                         objeto.getDadosadicionais(),
                                         objeto.getId());
        }
        
        // The answer is true in both branches; the result of executa is not checked here.
        return Resposta.getResposta(true);
    }

    @Override
    public ArrayList<NaturezaOperacao> buscarTodos() {
        try {
            // Reads every row with no filter or paging. An SQLException is printed and rethrown
            // unchecked as IllegalStateException.
            query = getRegistros(selectSQL);
            ArrayList<NaturezaOperacao> lista = new ArrayList<>();
            while(query.next()){
                lista.add(getObjeto());
            }
            return lista;
        } catch (SQLException e) {
              e.printStackTrace();
               throw new IllegalStateException(e);
        }finally{
            closeConnection();
        }
    }

    @Override
    public NaturezaOperacao getObjeto() throws SQLException {
        // Reads the row query is on. The flag columns are read as ints, and getInt yields 0 for a
        // SQL NULL.
        NaturezaOperacao objeto = new NaturezaOperacao();
        objeto.setId(query.getInt("ID"));
        objeto.setCfop(query.getString("CFOP"));
        objeto.setDescricao(query.getString("DESCRICAO"));
        objeto.setTipoOperacao(query.getInt("TIPO_OPERACAO"));               
        objeto.setTributarIpi(query.getInt("TRIBUTAR_IPI"));
        objeto.setTributarIcms(query.getInt("TRIBUTAR_ICMS"));
        objeto.setObservacoes(query.getString("OBSERVACOES"));
        objeto.setExibirSubstTribAdicionasNf(query.getInt("EXIBIR_SUBST_TRIB_ADICIONAS_NF"));
        objeto.setCalculaCustoProduto(query.getInt("CALCULA_CUSTO_PRODUTO"));
        objeto.setPermiteAProveitamentoIcms(query.getInt("PERMITE_APROVEITAMENTO_ICMS"));
        objeto.setSomarSubstTotalNf(query.getInt("SOMAR_SUBST_TOTAL_NF"));
        objeto.setTributarIss(query.getInt("TRIBUTAR_ISS"));
        objeto.setDadosadicionais(query.getString("DADOSADICIONAIS"));               
        return objeto;
    }
    
    @Override
    public NaturezaOperacao buscar(int id) {
        try {
            // Appends a WHERE on ID to the shared selectSQL. A missing id and an SQLException both
            // give null, so callers cannot tell them apart.
            query=getRegistros(this.selectSQL + " WHERE ID=?;",id);
            
            if(!query.next()){
                return null;
            }
            
            return getObjeto();
        } catch (SQLException e) {
              e.printStackTrace();
               return null;
        }finally{
            closeConnection();
        }
    }

    
}
