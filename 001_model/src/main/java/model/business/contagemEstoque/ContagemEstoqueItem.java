/*
 * Pairs an ItemEstoque with a counted quantity under the id of a stock count, as a Serializable
 * value holder; qtdade is a double, so fractional counts fit, and itemEstoque stays null until
 * set.
 */
package model.business.contagemEstoque;

import java.io.Serializable;

import model.business.produto.ItemEstoque;

public class ContagemEstoqueItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private int idCntEstoque;
	private ItemEstoque itemEstoque;
	private double qtdade;

	public ItemEstoque getItemEstoque() {
		return itemEstoque;
	}
	public void setItemEstoque(ItemEstoque itemEstoque) {
		this.itemEstoque = itemEstoque;
	}
	public int getIdCntEstoque() {
		return idCntEstoque;
	}
	public void setIdCntEstoque(int idCntEstoque) {
		this.idCntEstoque = idCntEstoque;
	}
	public double getQtdade() {
		return qtdade;
	}
	public void setQtdade(double qtdade) {
		this.qtdade = qtdade;
	}
	
	
	
}
