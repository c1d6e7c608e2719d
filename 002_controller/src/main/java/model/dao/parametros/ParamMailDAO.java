/*
 * Fetches the outgoing-mail settings of one company from TPARAM_EMAIL into a ParamMail: account,
 * password, SMTP host, port, authentication flag and SSL flag.
 */
package model.dao.parametros;

import model.business.parametros.ParamMail;
import model.dao.factory.ConnectionFactory;

public class ParamMailDAO extends ConnectionFactory 
{
     // Retorna o objeto de parâmetros do Email
    public ParamMail getObjeto(int idEmpresa) throws Exception 
    {
        ParamMail objeto = new ParamMail();     
        
        try 
        {
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_EMAIL WHERE ID_EMPRESA=?;", idEmpresa);
                   
            if (query.next()) 
            {
                objeto.setConta(query.getString("CONTA"));
                objeto.setSenha(query.getString("SENHA"));
                objeto.setSmtp(query.getString("SMTP"));
                objeto.setPorta(query.getInt("PORTA"));
                objeto.setAutentica(query.getInt("AUTENTICA"));
                // The SSL flag comes from column AUTH_SSL rather than a column named SSL; PORTA
                // above is read as an integer, unlike the text port of the scale settings.
                objeto.setSsl(query.getInt("AUTH_SSL"));
            }
        } 
        finally 
        {
            closeConnection();
        }
        
        return objeto;
    }
}
