/*
 * Groups six parameter objects of a company behind get/set pairs. Each setter stores the reference
 * it is given, so changes made through a returned group are seen by every holder of this
 * Parametros.
 */
package model.business.parametros;

/**
 * The per-company parameter groups, as ParametrosBusiness loads them.
 */
public class Parametros {

	/**
	 * Each group stays null until its setter runs, so a caller that reads a group that was never
	 * loaded gets null.
	 */
	private ParamGeral paramGeral;
	private ParamFinanceiro paramFinanceiro;
	private ParamMail paramMail;
	private ParamDAV paramDAV;
	private ParamCC paramCC;
	private ParamOV paramOV;

	public ParamGeral getParamGeral() {
		return paramGeral;
	}

	public void setParamGeral(ParamGeral paramGeral) {
		this.paramGeral = paramGeral;
	}

	public ParamFinanceiro getParamFinanceiro() {
		return paramFinanceiro;
	}

	public void setParamFinanceiro(ParamFinanceiro paramFinanceiro) {
		this.paramFinanceiro = paramFinanceiro;
	}

	public ParamMail getParamMail() {
		return paramMail;
	}

	public void setParamMail(ParamMail paramMail) {
		this.paramMail = paramMail;
	}

	public ParamDAV getParamDAV() {
		return paramDAV;
	}

	public void setParamDAV(ParamDAV paramDAV) {
		this.paramDAV = paramDAV;
	}

	public ParamCC getParamCC() {
		return paramCC;
	}

	public void setParamCC(ParamCC paramCC) {
		this.paramCC = paramCC;
	}

	public ParamOV getParamOV() {
		return paramOV;
	}

	public void setParamOV(ParamOV paramOV) {
		this.paramOV = paramOV;
	}
}
