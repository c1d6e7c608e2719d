/*
 * Validates a CNPJ by recomputing the check digits from its first twelve digits.
 */
package sys.validadores;

import sys.util.texto.Texto;

public final class CNPJ {

	private CNPJ() {throw new AssertionError();}
	
	public static boolean isValido(String cnpj) {
		cnpj = Texto.manterNumeros(cnpj);
		
		if(cnpj.length() != 14)
			return false;
		
		// Rebuilds the whole number so that one equals call compares both trailing check
		// positions.
		String cnpj_calc = cnpj.substring(0,12) + sys.util.cpfcnpj.CNPJ.gerarDigitoVerificador(cnpj.substring(0, 12));
		return cnpj.equals(cnpj_calc);
	}
}
