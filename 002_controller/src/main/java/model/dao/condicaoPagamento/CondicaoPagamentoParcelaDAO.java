/*
 * Loads the instalment lines of a payment condition from TCONDICAO_PGTOI for CondicaoPagamentoDAO.
 * It uses its own prepared statement and result set rather than the inherited query cursor. Only
 * getParcelas reads data; the ICadastro methods return null.
 */
package model.dao.condicaoPagamento;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.business.condicaoPagamento.CondicaoPagamentoParcela;
import model.business.resposta.Resposta;
import model.dao.factory.ConnectionFactory;
import model.dao.factory.ICadastro;

public class CondicaoPagamentoParcelaDAO extends ConnectionFactory implements ICadastro{
    
    /**
     * Returns one entry per matching row with its instalment number, days and percentage of the
     * total, or an empty list when the condition has none. A null id throws NullPointerException
     * at intValue. An SQLException is printed and rethrown unchecked once the finally block has
     * closed the connection.
     */
    public ArrayList<CondicaoPagamentoParcela> getParcelas(Integer idCondicaoPagamento) {
        ResultSet resultSet = null;
        PreparedStatement stmt = null;
        ArrayList<CondicaoPagamentoParcela> listaParcelas = null;
                     
        try {
            stmt = getConnection().prepareStatement(
                      "SELECT * FROM TCONDICAO_PGTOI WHERE ID_CONDICAO_PGTO = ?");
            stmt.setInt(1, idCondicaoPagamento.intValue());
            resultSet = stmt.executeQuery();
            listaParcelas = new ArrayList();
                
            while (resultSet.next()) {
                CondicaoPagamentoParcela pagamentoParcela = 
                       new CondicaoPagamentoParcela();
                // Only these three columns are mapped; each read comes from the local resultSet,
                // not the shared query field.
                pagamentoParcela.setParcela(resultSet.getInt("PARCELA"));
                pagamentoParcela.setNrDias(resultSet.getInt("NR_DIAS"));
                pagamentoParcela.setPcSubTotal(resultSet.getDouble("PERC_SOBRE_TOTAL"));
                
                listaParcelas.add(pagamentoParcela);
            } 
            
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        } finally {
            closeConnection();
        } 

        return listaParcelas;
    }

    @Override
    public Object buscar(int id) throws Exception {
        return null;
    }

    @Override
    public Object getObjeto() throws Exception {
        return null;
    }

    @Override
    public Resposta deletar(Object id) throws Exception {
        return null;
    }

    @Override
    public Resposta gravar(Object value) throws Exception {
        return null;
    }

    @Override
    public ArrayList<?> buscarTodos() throws Exception {
        return null;
    }
    
    

    
}
