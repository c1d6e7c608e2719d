/*
 * Validates a PIS/PASEP number by generating a check digit from its first ten digits and comparing
 * it with the eleventh character.
 */
package sys.validadores;

import sys.util.texto.Texto;

public final class PISPASEP {

	private PISPASEP() {throw new AssertionError();}
	
	public static boolean isValido(String pisPasep) {
		pisPasep = Texto.manterNumeros(pisPasep);
		
		if(pisPasep.length() != 11)
			return false;
		
		String numDig = pisPasep.substring(0, 10);
		String digVerificador = sys.util.pispasep.PISPASEP.gerarDigitoVerificador(numDig);
		
		return digVerificador.equals(pisPasep.substring(10, 11));
	}
	
}
