/*
 * Takes a numeric code, a barcode string and a description through setters only; the class offers
 * no getters for them.
 */
package model.business.cotacao;

/**
 * Product offered for quotation, table TPRODUTOS.
 */
public class ProdutoCotacao {

	private int codigo;
	private String codBarras;
	private String descricao;

	public void setCodigo(int codigo) {
		this.codigo = codigo;
	}

	public void setCodBarras(String codBarras) {
		this.codBarras = codBarras;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
