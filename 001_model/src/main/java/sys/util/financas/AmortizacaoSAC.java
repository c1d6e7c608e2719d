package sys.util.financas;

/**
 * Tabela do Sistema de Amortiza&ccedil;&atilde;o Constante (SAC).
 * 
 */
public final class AmortizacaoSAC {

	private AmortizacaoSAC(){
		throw new java.lang.AssertionError();
	}

	/**
	 * Monta a tabela: a linha 0 traz apenas o saldo inicial e cada linha i
	 * seguinte traz {presta&ccedil;&atilde;o, juros, amortiza&ccedil;&atilde;o, saldo devedor}.
	 * @param valor valor financiado
	 * @param juros percentual de juros por per&iacute;odo
	 * @param parcelas quantidade de parcelas
	 * @param arredondar se true, arredonda os valores em centavos
	 * @return matriz de parcelas+1 linhas
	 */
	public static double[][] obter(double valor, double juros, int parcelas, boolean arredondar){
		double i = juros/100;
		double amortizacao = valor/parcelas;
		double[][] matriz = new double[parcelas+1][4];
		matriz[0][3] = valor;

		// Example: valor 1000, juros 10 and 2 parcelas give 600 and then 550.
		for(int p=1; p<= parcelas; p++){
			double vlJuros = matriz[p-1][3] * i;
			matriz[p] = linha(amortizacao + vlJuros, vlJuros, amortizacao, matriz[p-1][3] - amortizacao, arredondar);
		}
		return matriz;
	}

	static double[] linha(double prestacao, double juros, double amortizacao, double saldo, boolean arredondar){
		double[] linha = {prestacao, juros, amortizacao, saldo};
		for(int c=0; arredondar && c< linha.length; c++)
			linha[c] = Math.round(linha[c]*100)/100d;
		return linha;
	}
}
