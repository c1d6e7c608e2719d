/*
 * Loads and saves the database access settings (ConfigSGBD) as XML with XStream, at a path chosen
 * by the static _Plataforma flag. _Plataforma is process-wide state and must be set before any
 * read or write, because both methods resolve their file through getPathCfg.
 */
package sys.util;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.business.jdbc.ConfigSGBD;

public class ConfigUtil {

    public static int _Plataforma = 0;  // 0 - Web ; 1 - Standalone.

    public static ConfigSGBD lerConfiguracao() {
        System.out.println("lerConfiguracao(); >> Lendo arquivo de configura\u00e7\u00e3o de Acesso ao SGBD.");
        XStream xs = null;
        File file = null;
        FileInputStream fis = null;
        ConfigSGBD configSGBD = null;
        try {
            xs = new XStream(new DomDriver());
            // Only ConfigSGBD is permitted as a type when the XML is turned back into objects.
            xs.allowTypes(new Class[] { ConfigSGBD.class });
            file = new File(getPathCfg());
            fis = new FileInputStream(file);
            configSGBD = (ConfigSGBD) xs.fromXML(fis);
            System.out.println(configSGBD.toString());
            return configSGBD;
        } catch (Exception ex) {
            Logger.getLogger(ConfigUtil.class.getName()).log(Level.SEVERE, "Erro ao ler arquivo de configuracao da Base de Dados.", ex);
        } finally {
            if (fis != null) {
                try { fis.close(); } catch (Exception e) { }
            }
        }
        return null;
    }

    public static boolean gravarConfiguracao(ConfigSGBD configSGBD) {
        System.out.println("gravarConfiguracao(); >> Gravando arquivo de configura\u00e7\u00e3o de Acesso ao SGBD.");
        // This runs before the try block, so a null argument throws instead of returning false.
        System.out.println(configSGBD.toString());
        XStream xs = null;
        File file = null;
        FileOutputStream fos = null;
        try {
            xs = new XStream(new DomDriver());
            file = new File(getPathCfg());
            fos = new FileOutputStream(file);
            xs.toXML(configSGBD, fos);
            fos.close();
            // Returns true only after the whole object has been written and the stream has been
            // closed.
            return true;
        } catch (Exception ex) {
            Logger.getLogger(ConfigUtil.class.getName()).log(Level.SEVERE, "Erro ao gravar arquivo de configuracao da Base de Dados.", ex);
        } finally {
            if (fos != null) {
                try { fos.close(); } catch (Exception e) { }
            }
        }
        return false;
    }

    public static String getPath() {
        try {
            // Any non-zero value selects the fixed Windows directory. Zero asks ClassPath for the
            // WEB-INF location.
            if (_Plataforma != 0) {
                return "C:\\AcmeSoft\\Sistema\\";
            } else {
                return ClassPath.getInstance().getWebInfPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getPathCfg() {
        try {
            if (_Plataforma != 0) {
                return "C:\\AcmeSoft\\Sistema\\CfgDB.xml";
            } else {
                return ClassPath.getInstance().getConfigXmlPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On error, an empty path is returned, which makes the later file open fail.
        return "";
    }
}
