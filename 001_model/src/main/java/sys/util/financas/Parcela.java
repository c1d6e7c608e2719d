/*
 * Installment fixed by the constructor, with only getters: number, amount and due date; the Date
 * passed in is stored and returned by reference.
 */
package sys.util.financas;

import java.util.Date;

/**
 * Parcela de um parcelamento: n&uacute;mero, valor e vencimento.
 * 
 */
public class Parcela {

	private int    numero;
	private double valor;
	private Date   vencimento;

	public Parcela(int numero, double valor, Date vencimento){
		this.numero     = numero;
		this.valor      = valor;
		this.vencimento = vencimento;
	}

	public int getNumero(){
		return numero;
	}

	public double getValor(){
		return valor;
	}

	public Date getVencimento(){
		return vencimento;
	}
}
