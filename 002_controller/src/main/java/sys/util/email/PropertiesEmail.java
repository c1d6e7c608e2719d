package sys.util.email;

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

    public PropertiesEmail(String provedor) throws Exception {
        this.properties = new Properties();
        this.properties.load(super.getClass().getResourceAsStream(provedor.concat(".properties")));
    }

    public static PropertiesEmail getInstance(String provedor) throws Exception {
        if (propriedadeEmail == null) {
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
