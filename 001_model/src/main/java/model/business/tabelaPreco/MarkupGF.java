/*
 * Stores, for one product id, three double values (pcImpostos, pcFinanceiro and pcAdm) next to its
 * own id. Nothing here combines or validates them, so no range is enforced on set.
 */
package model.business.tabelaPreco;

public class MarkupGF {
	private int id;
	private int idProduto;
	private double pcImpostos;
	private double pcFinanceiro;
	private double pcAdm;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIdProduto(int idProduto) {
		this.idProduto = idProduto;
	}
	public int getIdProduto() {
		return idProduto;
	}
	public double getPcAdm() {
		return pcAdm;
	}
	public void setPcAdm(double pcAdm) {
		this.pcAdm = pcAdm;
	}
	public double getPcFinanceiro() {
		return pcFinanceiro;
	}
	public void setPcFinanceiro(double pcFinanceiro) {
		this.pcFinanceiro = pcFinanceiro;
	}
	public double getPcImpostos() {
		return pcImpostos;
	}
	public void setPcImpostos(double pcImpostos) {
		this.pcImpostos = pcImpostos;
	}

}
