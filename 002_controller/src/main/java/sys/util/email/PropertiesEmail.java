/*
 * Loads mail provider settings from a classpath resource named after the provider and keeps one
 * shared instance. The no-argument getInstance loads "gmail" only when nothing is loaded yet, so
 * after a call to getInstance with another provider it returns that provider's settings.
 */
package sys.util.email;

import java.io.InputStream;
import java.util.Properties;

public class PropertiesEmail {
    
    private static PropertiesEmail propriedadeEmail = null;

    public static PropertiesEmail getInstance() throws Exception {
        if (propriedadeEmail == null) {
            propriedadeEmail = new PropertiesEmail("gmail");
        }
        return propriedadeEmail;
    }
    private Properties properties = null;
    private String provedor = null;

    public PropertiesEmail(String provedor) throws Exception {
        this.provedor = provedor;
        this.properties = new Properties();
        // The relative name, such as "gmail.properties", is resolved against this class's package.
        try (InputStream in = super.getClass().getResourceAsStream(provedor.concat(".properties"))) {
            this.properties.load(in);
        }
    }

    public static PropertiesEmail getInstance(String provedor) throws Exception {
        // A differing provider name replaces the shared instance, so "gmail" followed by "outlook"
        // reloads, while repeating "gmail" reuses it.
        if (propriedadeEmail == null || !provedor.equals(propriedadeEmail.provedor)) {
            propriedadeEmail = new PropertiesEmail(provedor);
        }
        return propriedadeEmail;
    }

    public String getPropriedade(String prop) {
        return this.properties.getProperty(prop);
    }

    public Properties getProperties() {
        return this.properties;
    }
}
