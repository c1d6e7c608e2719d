/*
 * Check digit of PIS/PASEP numbers: one modulo 11 digit over the ten base digits, weighed 3, 2, 9,
 * 8, 7, 6, 5, 4, 3, 2 from the left, as Modulo11.obterDVBase10 gives.
 */
package sys.util.pispasep;

import sys.util.digitoverificador.Modulo11;

public final class PISPASEP {
	private PISPASEP(){throw new java.lang.AssertionError();}

	public static String gerarDigitoVerificador(String num){
		return Modulo11.obterDVBase10(num, false, 1);
	}
}
