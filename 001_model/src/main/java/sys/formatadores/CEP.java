/*
 * Formats an eight-character postal code by inserting separators at fixed positions, without
 * checking that the characters are digits.
 */
package sys.formatadores;

import sys.exception.SysException;

public final class CEP {

	private CEP() {
		throw new AssertionError();
	}

	/**
	 *
	 * Formatado no padrão 59.375-000
	 *
	 * @param cep CEP a ser formatado.
	 * @param simples Se true segue padrao 37040-740
	 * @return CEP formatado.
	 */
	public static String formatar(final String cep, final boolean simples) {
            // A null cep fails with NullPointerException at length(); "59375000" gives
            // "59.375-000", or "59375-000" when simples is true.
            if ("".equals(cep) || cep.length() != 8) {
                    throw new SysException("Informe um CEP v\u00e1lido.");
            }
            if (simples) {
                return cep.substring(0, 5)+"-"+cep.substring(5, 8);
            }
            else {
                return cep.substring(0, 2)+"."+cep.substring(2, 5)+"-"+cep.substring(5, 8);
            }
	}
}
