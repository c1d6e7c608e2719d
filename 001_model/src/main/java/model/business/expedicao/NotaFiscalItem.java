/*
 * Holds one invoice item's product id, code, description, unit, quantity and unit price, each
 * written by its own setter with no check; the numbers start at 0 and the text fields at null.
 */
package model.business.expedicao;

/**
 * One item of an invoice as the expedition checks it, read from TEMISSAO_NFI.
 */
public class NotaFiscalItem {

	private int idProd;
	private String codProd;
	private String descProd;
	private String unidProd;
	private double qtdProd;
	private double vlUnit;

	public void setIdProd(int idProd) {
		this.idProd = idProd;
	}

	public void setCodProd(String codProd) {
		this.codProd = codProd;
	}

	public void setDescProd(String descProd) {
		this.descProd = descProd;
	}

	public void setUnidProd(String unidProd) {
		this.unidProd = unidProd;
	}

	public void setQtdProd(double qtdProd) {
		this.qtdProd = qtdProd;
	}

	public void setVlUnit(double vlUnit) {
		this.vlUnit = vlUnit;
	}
}
