/*
 * Computes modulo 11 check digits. Each digit is weighed from the right starting at 2; the check
 * digit is 11 minus the remainder of the sum by 11, and 10 or 11 give 0 (or 'X' for 10 when dvX is
 * set). When more than one digit is asked for, each new digit is computed over the number with the
 * digits already found appended.
 */
package sys.util.digitoverificador;

public final class Modulo11 {
	private Modulo11(){throw new java.lang.AssertionError();}

	/**
	 * Dígitos verificadores com pesos crescentes sem limite (2, 3, 4...), como no CPF.
	 * @param num número base
	 * @param dvX se true, o resto que resulta em 10 gera 'X'
	 * @param qtdDigitos quantidade de dígitos verificadores
	 * @return dígitos verificadores
	 */
	public static String obterDV(String num, boolean dvX, int qtdDigitos){
		return obter(num, dvX, qtdDigitos, Integer.MAX_VALUE);
	}

	/**
	 * Dígitos verificadores com pesos de 2 a 9 que recomeçam em 2, como no CNPJ e no PIS/PASEP.
	 * @param num número base
	 * @param dvX se true, o resto que resulta em 10 gera 'X'
	 * @param qtdDigitos quantidade de dígitos verificadores
	 * @return dígitos verificadores
	 */
	public static String obterDVBase10(String num, boolean dvX, int qtdDigitos){
		return obter(num, dvX, qtdDigitos, 9);
	}

	private static String obter(String num, boolean dvX, int qtdDigitos, int pesoMaximo){
		StringBuilder numero = new StringBuilder(num);
		StringBuilder dvs = new StringBuilder();

		for(int d=0; d< qtdDigitos; d++){
			int soma = 0, peso = 2;
			for(int i=numero.length()-1; i>=0; i--){
				soma += Character.getNumericValue(numero.charAt(i)) * peso;
				peso = (peso == pesoMaximo) ? 2 : peso+1;
			}
			int dv = 11 - (soma % 11);
			String digito = (dv == 10 && dvX) ? "X" : (dv >= 10 ? "0" : String.valueOf(dv));
			numero.append(digito);
			dvs.append(digito);
		}
		return dvs.toString();
	}
}
