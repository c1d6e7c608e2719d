/*
 * Holds one quote line: purchase date, supplier code, product code and description, unit,
 * quantity, price and the Grupo it falls under. Purchase date and supplier code can only be set
 * here, with no getter; the other fields are both set and read.
 */
package model.business.cotacao;

import java.sql.Date;

/**
 * One quoted product of a supplier on a purchase date, table tcotacoes.
 */
public class Cotacao {

	private Date dataCompra;
	private String codFornecedor;
	private String codProduto;
	private String descProduto;
	private String unidade;
	private double qtdade;
	private double preco;
	/**
	 * Kept as a reference to the Grupo passed in, so several quotes can share one Grupo object.
	 */
	private Grupo grupo;

	public void setDataCompra(Date dataCompra) {
		this.dataCompra = dataCompra;
	}

	public void setCodFornecedor(String codFornecedor) {
		this.codFornecedor = codFornecedor;
	}

	public void setCodProduto(String codProduto) {
		this.codProduto = codProduto;
	}

	public void setDescProduto(String descProduto) {
		this.descProduto = descProduto;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public void setQtdade(double qtdade) {
		this.qtdade = qtdade;
	}

	public void setPreco(double preco) {
		this.preco = preco;
	}

	public void setGrupo(Grupo grupo) {
		this.grupo = grupo;
	}

	public String getCodProduto() {
		return codProduto;
	}

	public String getDescProduto() {
		return descProduto;
	}

	public String getUnidade() {
		return unidade;
	}

	public double getQtdade() {
		return qtdade;
	}

	public double getPreco() {
		return preco;
	}

	public Grupo getGrupo() {
		return grupo;
	}
}
