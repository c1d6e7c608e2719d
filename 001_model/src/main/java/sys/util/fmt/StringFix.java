package sys.util.fmt;

import java.text.Normalizer;

public final class StringFix {

	private StringFix() {
	}

	/**
	 * Takes the accents off the letters ("São" gives "Sao"); null gives an empty string.
	 */
	public static String replaceSpecial(String texto) {
		if (texto == null) {
			return "";
		}
		return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}
}
