package sys.util.fmt;

/**
 * Fixed-width text for the reports: each call gives a string of the width asked, cutting what
 * doesn't fit, except adicEspacosEsquerda (and alinhaDir), which keep a longer text whole.
 */
public final class Format {

	private Format() {
	}

	/**
	 * The text followed by spaces up to tamanho.
	 */
	public static String adicionaEspacos(String texto, int tamanho) {
		return adicEspacosDireita(texto, tamanho);
	}

	public static String adicEspacosDireita(String texto, int tamanho) {
		String valor = texto == null ? "" : texto;
		return valor.length() >= tamanho ? valor.substring(0, tamanho) : valor + replicate(" ", tamanho - valor.length());
	}

	/**
	 * The text cut to maximo characters, then followed by spaces up to tamanho.
	 */
	public static String adicEspacosDireita(String texto, int tamanho, int maximo) {
		String valor = texto == null ? "" : texto;
		return adicEspacosDireita(valor.length() > maximo ? valor.substring(0, maximo) : valor, tamanho);
	}

	/**
	 * Spaces up to tamanho followed by the text; a longer text is kept whole.
	 */
	public static String adicEspacosEsquerda(String texto, int tamanho) {
		String valor = texto == null ? "" : texto;
		return valor.length() >= tamanho ? valor : replicate(" ", tamanho - valor.length()) + valor;
	}

	public static String alinhaDir(String texto, int tamanho) {
		return adicEspacosEsquerda(texto, tamanho);
	}

	public static String alinhaCentro(String texto, int tamanho) {
		String valor = texto == null ? "" : texto;
		if (valor.length() >= tamanho) {
			return valor.substring(0, tamanho);
		}
		return adicEspacosDireita(replicate(" ", (tamanho - valor.length()) / 2) + valor, tamanho);
	}

	public static String replicate(String texto, int vezes) {
		StringBuilder valor = new StringBuilder();
		for (int i = 0; i < vezes; i++) {
			valor.append(texto);
		}
		return valor.toString();
	}
}
