/*
 * Holds ten int financial settings of a company in a bean that is not Serializable. Each has a
 * getter and a setter that stores the value unchanged. Nothing converts, range-checks or defaults
 * them, so a field never set reads 0.
 */
package model.business.parametros;

/**
 * Financial settings of a company (TPARAM_FINANCEIRO).
 */
public class ParamFinanceiro {

	/**
	 * arredCentavosPrimParcela, bloqConsFinalVendaAPrazo, geraParcDiaUtil and habLimiteCred are
	 * ints, not booleans, so any number is stored as given.
	 */
	private int arredCentavosPrimParcela;
	private int bloqConsFinalVendaAPrazo;
	/**
	 * The three day counts accept negative values, because no setter rejects them.
	 */
	private int diasCarencia;
	private int diasInadimplencia;
	private int diasVenctoPadrao;
	private int geraParcDiaUtil;
	private int habLimiteCred;
	/**
	 * idConta, idHistorico and idTipoPagto hold other records' ids. The default 0 cannot be told
	 * apart from a stored id of 0.
	 */
	private int idConta;
	private int idHistorico;
	private int idTipoPagto;

	public int getArredCentavosPrimParcela() {
		return arredCentavosPrimParcela;
	}

	public void setArredCentavosPrimParcela(int arredCentavosPrimParcela) {
		this.arredCentavosPrimParcela = arredCentavosPrimParcela;
	}

	public int getBloqConsFinalVendaAPrazo() {
		return bloqConsFinalVendaAPrazo;
	}

	public void setBloqConsFinalVendaAPrazo(int bloqConsFinalVendaAPrazo) {
		this.bloqConsFinalVendaAPrazo = bloqConsFinalVendaAPrazo;
	}

	public int getDiasCarencia() {
		return diasCarencia;
	}

	public void setDiasCarencia(int diasCarencia) {
		this.diasCarencia = diasCarencia;
	}

	public int getDiasInadimplencia() {
		return diasInadimplencia;
	}

	public void setDiasInadimplencia(int diasInadimplencia) {
		this.diasInadimplencia = diasInadimplencia;
	}

	public int getDiasVenctoPadrao() {
		return diasVenctoPadrao;
	}

	public void setDiasVenctoPadrao(int diasVenctoPadrao) {
		this.diasVenctoPadrao = diasVenctoPadrao;
	}

	public int getGeraParcDiaUtil() {
		return geraParcDiaUtil;
	}

	public void setGeraParcDiaUtil(int geraParcDiaUtil) {
		this.geraParcDiaUtil = geraParcDiaUtil;
	}

	public int getHabLimiteCred() {
		return habLimiteCred;
	}

	public void setHabLimiteCred(int habLimiteCred) {
		this.habLimiteCred = habLimiteCred;
	}

	public int getIdConta() {
		return idConta;
	}

	public void setIdConta(int idConta) {
		this.idConta = idConta;
	}

	public int getIdHistorico() {
		return idHistorico;
	}

	public void setIdHistorico(int idHistorico) {
		this.idHistorico = idHistorico;
	}

	public int getIdTipoPagto() {
		return idTipoPagto;
	}

	public void setIdTipoPagto(int idTipoPagto) {
		this.idTipoPagto = idTipoPagto;
	}
}
