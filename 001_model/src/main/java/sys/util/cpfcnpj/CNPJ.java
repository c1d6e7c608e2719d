/*
 * Generates random CNPJ numbers from twelve random digits, appends the check digits from
 * Modulo11.obterDVBase10, and formats the result with sys.formatadores.CNPJ. The class cannot be
 * instantiated.
 */
package sys.util.cpfcnpj;

import sys.util.digitoverificador.Modulo11;

public final class CNPJ {
	private CNPJ(){throw new java.lang.AssertionError();}
	
	public static String gerar(){
		StringBuilder numerobase = new StringBuilder();
		
		for(int i=0; i< 12; i++){
			// Math.random() is below 1, so each cast gives a digit from 0 to 9.
			Integer rand = new Integer((int)(0 + (Math.random() * ( 10 - 0))));
			
			numerobase.append(rand.toString());
		}
		
		return sys.formatadores.CNPJ.formatar(new StringBuilder()
				.append(numerobase.toString()) 
				.append(gerarDigitoVerificador(numerobase.toString()))
				.toString()
		);
	}
	
	public static String gerarDigitoVerificador(String num){
		return Modulo11.obterDVBase10(num, false, 2);
	}
}
