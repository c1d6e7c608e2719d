/*
 * Reads the scale settings row of one company from TPARAM_BALANCA and copies model, speed, port,
 * read type and active flag into a ParamBalanca; the connection is closed in finally on every
 * path.
 */
package model.dao.parametros;

import model.business.parametros.ParamBalanca;
import model.dao.factory.ConnectionFactory;

public class ParamBalancaDAO extends ConnectionFactory
{
    // Retorna o objeto de parâmetros da balança
    public ParamBalanca getObjeto(int idEmpresa) throws Exception 
    {
        ParamBalanca objeto = new ParamBalanca();     
        
        try 
        {
            query = getRegistros("SELECT FIRST 1 * FROM TPARAM_BALANCA WHERE ID_EMPRESA=?;", idEmpresa);

            if (query.next()) 
            {
                objeto.setModelo(query.getInt("MODELO"));
                objeto.setVelocidade(query.getInt("VELOCIDADE"));
                // PORTA is the only text column read here; the other four columns are read as
                // integers.
                objeto.setPorta(query.getString("PORTA"));
                objeto.setTipoleitura(query.getInt("TIPOLEITURA"));
                objeto.setAtivo(query.getInt("ATIVO"));
            }
        } 
        finally 
        {
            closeConnection();
        }
        
        return objeto;
    }    
}
