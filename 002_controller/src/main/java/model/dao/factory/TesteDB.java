/*
 * Builds a database configuration, stores it through ConfigUtil, then loads every terminal record
 * and passes each back to gravar on a new TerminalDAO, printing it. Saving comes first because
 * ConnectionFactory reads its configuration through ConfigUtil on the first connection. Any
 * exception is printed, not rethrown.
 */
package model.dao.factory;

import model.business.jdbc.ConfigSGBD;
import model.business.jdbc.DriverJDBC;
import model.business.sistema.Terminal;
import model.dao.sistema.TerminalDAO;

import sys.util.ConfigUtil;

public class TesteDB {

    public static void main (String[] args) throws Exception {
        
        try {
            
            ConfigSGBD configSGBD = new ConfigSGBD();

            configSGBD.setDriverJDBC(DriverJDBC.Firebird);
            configSGBD.setPorta("3050");
            configSGBD.setUrl("127.0.0.1");
            configSGBD.setUsuario("SYSDBA");
            configSGBD.setSenha("masterkey");
            configSGBD.setBanco("C:\\Empresa\\Sistema\\Dados\\VFX.FDB");
            ConfigUtil._Plataforma = 1;

            ConfigUtil.gravarConfiguracao(configSGBD);

            TerminalDAO dao = new TerminalDAO();

            for (Terminal terminal : dao.buscarTodos()) {
                new TerminalDAO().gravar(terminal);
                System.out.println(terminal.toString());
            }   
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
