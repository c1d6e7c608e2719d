/*
 * Formats the fourteen digits of a CNPJ with the mask 99.999.999/9999-99 through Texto.formatar.
 */
package sys.formatadores;

public final class CNPJ {

	private CNPJ() {
		throw new AssertionError();
	}

	/**
	 * Formatado no padrão 12.345.678/0001-95
	 *
	 * @param cnpj CNPJ a ser formatado, somente números.
	 * @return CNPJ formatado.
	 */
	public static String formatar(final String cnpj) {
		return Texto.formatar(cnpj, "99.999.999/9999-99", true);
	}
}
