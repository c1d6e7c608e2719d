/*
 * Fetches the weather entries of a locality over HTTP as a JSON array of Clima. The service URL
 * is the setting climatempo.url of climatempo.properties, beside this class; the locality id is
 * appended to it.
 */
package sys.util.clima.climatempo;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sys.exception.SysException;
import sys.util.clima.Clima;

public final class Climatempo {

	private Climatempo() {
		throw new AssertionError();
	}

	public static Collection<Clima> obterClima(String idLocalidade) {
		try (InputStream cfg = Climatempo.class.getResourceAsStream("climatempo.properties")) {
			Properties props = new Properties();
			props.load(cfg);
			URL url = new URL(props.getProperty("climatempo.url") + idLocalidade);
			try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				return new Gson().fromJson(in, new TypeToken<ArrayList<Clima>>(){}.getType());
			}
		} catch (Exception e) {
			throw new SysException("N\u00e3o foi poss\u00edvel obter o clima da localidade " + idLocalidade + ": " + e.getMessage());
		}
	}
}
