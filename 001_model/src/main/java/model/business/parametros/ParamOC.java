/*
 * Keeps six purchase-order settings of a company in a bean that is not Serializable. All are ints
 * stored unchanged by their setters, so each reads 0 until set.
 */
package model.business.parametros;

/**
 * Purchase order settings of a company (TPARAM_OC).
 */
public class ParamOC {

	/**
	 * tipoImpressao and tamanhoImpressao are ints with no allowed range here. ParamOS, ParamOV and
	 * ParamPed keep their own fields of the same names.
	 */
	private int tipoImpressao;
	private int tamanhoImpressao;
	private int aposSalvar;
	/**
	 * idCondPagto, idTipoPagto and idTabPreco hold record ids, and 0 doubles as the unset value.
	 */
	private int idCondPagto;
	private int idTipoPagto;
	private int idTabPreco;

	public int getTipoImpressao() {
		return tipoImpressao;
	}

	public void setTipoImpressao(int tipoImpressao) {
		this.tipoImpressao = tipoImpressao;
	}

	public int getTamanhoImpressao() {
		return tamanhoImpressao;
	}

	public void setTamanhoImpressao(int tamanhoImpressao) {
		this.tamanhoImpressao = tamanhoImpressao;
	}

	public int getAposSalvar() {
		return aposSalvar;
	}

	public void setAposSalvar(int aposSalvar) {
		this.aposSalvar = aposSalvar;
	}

	public int getIdCondPagto() {
		return idCondPagto;
	}

	public void setIdCondPagto(int idCondPagto) {
		this.idCondPagto = idCondPagto;
	}

	public int getIdTipoPagto() {
		return idTipoPagto;
	}

	public void setIdTipoPagto(int idTipoPagto) {
		this.idTipoPagto = idTipoPagto;
	}

	public int getIdTabPreco() {
		return idTabPreco;
	}

	public void setIdTabPreco(int idTabPreco) {
		this.idTabPreco = idTabPreco;
	}
}
