package sys.util.financas;

/**
 * Tabela de amortiza&ccedil;&atilde;o PRICE (presta&ccedil;&otilde;es iguais).
 * 
 */
public final class AmortizacaoPrice {

	private AmortizacaoPrice(){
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
		// Example: valor 1000, juros 10 and 2 parcelas give 576.19 per installment.
		double prestacao = (i == 0) ? valor/parcelas : valor * i / (1 - Math.pow(1+i, -parcelas));
		double[][] matriz = new double[parcelas+1][4];
		matriz[0][3] = valor;

		for(int p=1; p<= parcelas; p++){
			double vlJuros = matriz[p-1][3] * i;
			matriz[p] = AmortizacaoSAC.linha(prestacao, vlJuros, prestacao - vlJuros, matriz[p-1][3] - (prestacao - vlJuros), arredondar);
		}
		return matriz;
	}
}
