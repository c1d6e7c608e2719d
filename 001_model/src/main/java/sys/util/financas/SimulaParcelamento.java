/*
 * Simulates splitting an amount into installments. Callers configure it through setters, which
 * start from the clearValues defaults of SIMPLES, a value of 0, one installment and 0% interest,
 * and then call calcular. Each calcular call rebuilds the shared parcelas list that getParcelas
 * exposes. Due dates fall every 30 days starting from the current date. SIMPLES splits the amount
 * evenly and adds a flat percentage to each installment, while PRICE and SAC take one installment
 * per matrix row from AmortizacaoPrice or AmortizacaoSAC.
 */
package sys.util.financas;

import java.util.ArrayList;
import java.util.Date;

import sys.util.Funcoes;
import sys.util.data.CalculoData;

/**
 * Classe utilit&aacute;ria para parcelamento baseado nos tipos 
 * simples,amortiza&ccedil;&atilde;o PRICE ou amortiza&ccedil;&atilde;o SAC.
 * 
 */
public class SimulaParcelamento {

	/* Vari&aacute;veis */
	private TipoCalc tipoCalc = null;
	private double   valor;
	private double   percJuros;
	private int      nrParcelas;
	private ArrayList<Parcela> parcelas;
	
	/**
	 * Construtor desta classe
	 */
	public SimulaParcelamento(){
		clearValues();
	}
	
	/**
	 * Define os valores das vari&aacute;veis globais para os valores 
	 * iniciais.
	 */
	private void clearValues(){
		tipoCalc   = TipoCalc.SIMPLES;
		valor      = 0.0;
		nrParcelas = 1;
		percJuros  = 0.0;
		
		parcelas = new ArrayList<Parcela>();
		parcelas.clear();
	}		
	
	/**
	 * Informa&ccedil;&atilde;o do n&uacute;mero de parcelas
	 * @param n N&uacute;mero de parcelas
	 */
	public void setNrParcelas(int n){
		nrParcelas = n;
	}
	
	/**
	 * Obten&ccedil;&atilde;o da lista de parcelas
	 * @return Lista de parcelas
	 */
	public ArrayList<Parcela> getParcelas(){
		// Returns the internal list itself, so the next calcular call clears and refills what the
		// caller holds.
		return parcelas;
	}
	
	/**
	 * Informa&ccedil;&atilde;o do percentual de juros
	 * @param juros Percentual de juros
	 */
	public void setPercJuros(double juros){
		percJuros = juros;
	}
	
	/**
	 * Informa&ccedil;&atilde;o do tipo de c&aacute;lculo
	 * @param tipo Tipo de c&aacute;lculo
	 */
	public void setTipoCalc(TipoCalc tipo){
		tipoCalc = tipo;
	}
	
	/**
	 * Informa&ccedil;&atilde;o do valor
	 * @param val Valor
	 */
	public void setValor(double val){
		valor = val;
	}
	
	/**
	 * Realiza o c&aacute;lculo do simulador.
	 */
	public void calcular(){
		double[][] matriz = null;
		double[] item;
		Date dt = null;
		Date date = Funcoes.getCurrentDate();
		double val = 0,vlPar=0;
		
		// Clearing first keeps repeated calls from piling up installments.
		parcelas.clear();
		
		int i = 0,dias = 30;
		
		// A null tipoCalc, which setTipoCalc allows, makes this switch throw NullPointerException.
		switch(tipoCalc){
			case SIMPLES: 
				val  = valor / nrParcelas;
				// Example: valor 1000, 4 installments and 2% interest give val 250, so each
				// installment is 255. With nrParcelas 0 the loop never runs and the list stays
				// empty.
				vlPar = ((val/100)*percJuros)+val;
				// normal - sem amortiza&ccedil;&otilde;es
				for(i = 0; i< nrParcelas; i++){					
					dt = date;
					// Each due date is 30 days after the previous one, so the first falls 30 days
					// after today.
					date = CalculoData.somarDias(dt,dias);
					parcelas.add(new Parcela((i+1),vlPar,date));
				}
				break;
			case PRICE: 
				matriz = AmortizacaoPrice.obter(valor,percJuros,nrParcelas,false);
				// amortiza&ccedil;&otilde;es
				for(i= 1; i< matriz.length; i++){
					item = matriz[i];					
					dt = date;
					date = CalculoData.somarDias(dt,dias);
					parcelas.add(new Parcela(i,item[0],date));
				}
				break;
			case SAC:
				matriz = AmortizacaoSAC.obter(valor,percJuros,nrParcelas,false);
				// amortiza&ccedil;&otilde;es
				for(i= 1; i< matriz.length; i++){
					item = matriz[i];					
					dt = date;
					date = CalculoData.somarDias(dt,dias);
					parcelas.add(new Parcela(i,item[0],date));
				}
				break;
		}		
	}	
}
