package model.business.consulta;

/**
 * A total shown under a lookup grid, such as the count of records.
 */
public class Totalizador {
	private String descricao;
	private int ordem;
	private double total;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public int getOrdem() {
		return ordem;
	}

	public void setOrdem(int ordem) {
		this.ordem = ordem;
	}

	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {
		this.total = total;
	}
}
