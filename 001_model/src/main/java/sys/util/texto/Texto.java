package sys.util.texto;

public final class Texto {

	private Texto() {
	}

	/**
	 * Keeps only the digits of the text; null gives an empty string.
	 */
	public static String manterNumeros(String texto) {
		return texto == null ? "" : texto.replaceAll("[^0-9]", "");
	}
}
