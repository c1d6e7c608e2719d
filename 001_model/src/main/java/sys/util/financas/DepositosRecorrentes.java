/*
 * Compound-interest arithmetic for one fixed deposit repeated every period, with juros given as a
 * percent per period. The three static methods compute the final balance, the deposit needed to
 * reach a balance, and the fewest periods needed to reach a balance. The imediato flag decides
 * whether a final period of interest is applied after the last deposit.
 */
package sys.util.financas;

/**
 * Cálculos de renda baseada em depósitos recorrentes (juros compostos).
 *
 */
public final class DepositosRecorrentes {
	
	public DepositosRecorrentes(){
		throw new java.lang.AssertionError();
	}
	
	/**
	 * Obtém o valor arrecadado após determinado período baseado em depósitos 
	 * recorrentes e juros compostos.
	 * @param deposito valor recorrente do depósito
	 * @param juros percentual de juros compostos
	 * @param periodos quantidade de períodos
	 * @param imediato se o depósito será feito sem espera de um período para
	 * iniciar a recorrência
	 * @return valor a ser arrecadado
	 */
	public static double obterSaldo(
			double deposito,
			double juros,
			double periodos,
			boolean imediato
	){
		// Example: deposito 100, juros 10, periodos 2 gives 100*1.1+100 = 210, and 231 when
		// imediato is false. A periodos of 1 or less skips the loop.
		double deps = deposito;
		
		for(int i=1; i<periodos; i++)
			deps = (deps * (1+(juros/100)))+deposito;
		
		// Without imediato, the balance earns one more period of interest after the last deposit.
		if (!imediato)
			deps = deps * (1+(juros/100));
		
		return deps;
	}
	
	/**
	 * Obtém o depósito recorrente para atingir o saldo positivo esperado num 
	 * determinado período.
	 * @param saldo valor necessário de arrecadação
	 * @param juros percentual de juros compostos
	 * @param periodos quantidade de períodos de depósito
	 * @param imediato se o depósito será feito sem espera de um período para
	 * iniciar a recorrência
	 * @return valor recorrente do depósito necessário
	 */
	public static double obterDeposito(
			double saldo,
			double juros,
			double periodos,
			boolean imediato
	){
		double div = 0d;
		
		if (imediato){
			periodos -= 1;
			// O último depósito entra sem juros, como em obterSaldo.
			div = 1d;
		}
		
		// Sums (1+r)^i for i from 1 to periodos. With saldo 231, juros 10, periodos 2 and imediato
		// false, div is 1.1+1.21 = 2.31, which gives 100. If no terms are summed without imediato, div stays 0 and
		// the double division yields Infinity or NaN.
		for(int i=1; i<=periodos; i++)
			div += Math.pow((1 + (juros/100)), i);
		
		return saldo / div;
	}
	
	/**
	 * Obtém a quantidade mínima de períodos necessários para arrecadar o valor
	 * desejado baseado em depósitos recorrentes e juros compostos.
	 * @param deposito valor recorrente do depósito
	 * @param saldo valor a ser arrecadado
	 * @param juros percentual de juros compostos
	 * @param imediato se o depósito será feito sem espera de um período para
	 * iniciar a recorrência
	 * @return quantidade de períodos
	 */
	public static int obterPeriodoMinimo(
			double deposito,
			double saldo,
			double juros,
			boolean imediato
	){
		int i=1;
		double deps = deposito;
		
		if (deps >= saldo){
			return i;
		}
		
		// The loop ends only once deps reaches saldo, so the inputs must make the balance grow.
		while(deps < saldo){
			if (imediato){
				deps = (deps * (1+(juros/100)))+deposito;
				i++;
			} else {
				// Interest alone may reach saldo here without counting another deposit. For
				// example, deposito 100, saldo 105 and juros 10 give 110 with i still at 1.
				deps = deps * (1+(juros/100));
				if (deps < saldo){
					deps += deposito;
					i++;
				}
			}
		}
		
		return i;
	}
	
}
