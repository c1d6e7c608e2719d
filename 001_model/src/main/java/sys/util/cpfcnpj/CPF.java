/*
 * Generates random CPF numbers from nine random digits followed by the check digits from
 * Modulo11.obterDV. Unlike the CNPJ generator, it returns the digits without formatting.
 */
package sys.util.cpfcnpj;

import sys.util.digitoverificador.Modulo11;

public final class CPF {
	private CPF(){throw new java.lang.AssertionError();}
	
	public static String gerar(){
		StringBuilder numerobase = new StringBuilder();
		
		for(int i=0; i< 9; i++){
			Integer rand = new Integer((int)(0 + (Math.random() * ( 10 - 0))));
			
			numerobase.append(rand.toString());
		}
		
		return new StringBuilder()
				.append(numerobase.toString())
				.append(gerarDigitoVerificador(numerobase.toString()))
				.toString();
	}
	
	public static String gerarDigitoVerificador(String num){
		return Modulo11.obterDV(num, false, 2);
	}
}
