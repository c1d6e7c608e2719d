package model.business.parametros;

/**
 * Production planning settings of a company (TPARAM_PCP).
 */
public class ParamPCP {

	private double pcLucroVenda;

	public double getPcLucroVenda() {
		return pcLucroVenda;
	}

	public void setPcLucroVenda(double pcLucroVenda) {
		this.pcLucroVenda = pcLucroVenda;
	}
}
