/*
 * Reads the mini-terminal parameters of one company from TPARAM_MICRO_TERM into a ParamMicroTerm:
 * port, printer, print-enabled flag and log flag, then closes the connection in finally.
 */
package model.dao.parametros;

import model.business.parametros.ParamMicroTerm;
import model.dao.factory.ConnectionFactory;

public class ParamMicroTermDAO extends ConnectionFactory
{
    // Retorna o objeto de parâmetros dos dados do mini-terminal
    public ParamMicroTerm getObjeto(int idEmpresa) throws Exception 
    {
        ParamMicroTerm objeto = new ParamMicroTerm();     
        
        try 
        {
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_MICRO_TERM WHERE ID_EMPRESA=?;", idEmpresa);
                   
            if (query.next()) 
            {
                // PORTA is an integer here while IMPRESSORA is text; both keep their constructed
                // values when no row exists.
                objeto.setPorta(query.getInt("PORTA"));
                objeto.setImpressora(query.getString("IMPRESSORA"));
                objeto.setHabImpressao(query.getInt("HAB_IMPRESSAO"));
                objeto.setGravaLog(query.getInt("GRAVA_LOG"));
            }
        } 
        finally 
        {
            closeConnection();
        }
        
        return objeto;
    }
}
