/*
 * Groups twenty general settings of a company in a bean that is not Serializable: fifteen ints,
 * one double and four Strings. Every setter stores its argument unchanged, so unset ints read 0,
 * vlFretePago 0.0 and the Strings null.
 */
package model.business.parametros;

/**
 * General settings of a company (TPARAM_GERAL).
 */
public class ParamGeral {

	/**
	 * These five settings are ints rather than booleans, so any number, not just 0 or 1, is stored
	 * as given.
	 */
	private int addAllProdEmp;
	private int utilizaPrecoGrade;
	private int bloqEstoqueZero;
	private int habPesquisaGTIN;
	private int habAlterarPrecoVenda;
	private double vlFretePago;
	/**
	 * tipoFrete is an int, and this class has no set of allowed values for it.
	 */
	private int tipoFrete;
	/**
	 * sufixoCFOPSubst, uniMed and cstPadrao are Strings with no length or format check, and each
	 * reads null until set.
	 */
	private String sufixoCFOPSubst;
	private String uniMed;
	private String cstPadrao;
	/**
	 * habCadRapidProduto and habCadRapidEntidade are independent ints, so setting one does not
	 * touch the other.
	 */
	private int habCadRapidProduto;
	private int habCadRapidEntidade;
	/**
	 * idCliConsFinal and idProdApontHoras hold record ids as plain ints. An unset one reads 0, the
	 * same as a stored 0.
	 */
	private int idCliConsFinal;
	private int idProdApontHoras;
	/**
	 * These decimal counts belong to this general group only. ParamNFE, ParamNFSE and ParamPed
	 * keep their own decimaisQtdade and decimaisValor, and setting one class's value leaves the
	 * others unchanged.
	 */
	private int decimaisQtdade;
	private int decimaisValor;
	/**
	 * maskFone is stored as given, and nothing here checks it as a mask.
	 */
	private String maskFone;
	/**
	 * The last three settings are ints too, with no range check.
	 */
	private int exibirClientePadrao;
	private int bloqEscMsg;
	private int exibirInfoCliPosIndicar;

	public int getAddAllProdEmp() {
		return addAllProdEmp;
	}

	public void setAddAllProdEmp(int addAllProdEmp) {
		this.addAllProdEmp = addAllProdEmp;
	}

	public int getUtilizaPrecoGrade() {
		return utilizaPrecoGrade;
	}

	public void setUtilizaPrecoGrade(int utilizaPrecoGrade) {
		this.utilizaPrecoGrade = utilizaPrecoGrade;
	}

	public int getBloqEstoqueZero() {
		return bloqEstoqueZero;
	}

	public void setBloqEstoqueZero(int bloqEstoqueZero) {
		this.bloqEstoqueZero = bloqEstoqueZero;
	}

	public int getHabPesquisaGTIN() {
		return habPesquisaGTIN;
	}

	public void setHabPesquisaGTIN(int habPesquisaGTIN) {
		this.habPesquisaGTIN = habPesquisaGTIN;
	}

	public int getHabAlterarPrecoVenda() {
		return habAlterarPrecoVenda;
	}

	public void setHabAlterarPrecoVenda(int habAlterarPrecoVenda) {
		this.habAlterarPrecoVenda = habAlterarPrecoVenda;
	}

	public double getVlFretePago() {
		return vlFretePago;
	}

	public void setVlFretePago(double vlFretePago) {
		this.vlFretePago = vlFretePago;
	}

	public int getTipoFrete() {
		return tipoFrete;
	}

	public void setTipoFrete(int tipoFrete) {
		this.tipoFrete = tipoFrete;
	}

	public String getSufixoCFOPSubst() {
		return sufixoCFOPSubst;
	}

	public void setSufixoCFOPSubst(String sufixoCFOPSubst) {
		this.sufixoCFOPSubst = sufixoCFOPSubst;
	}

	public String getUniMed() {
		return uniMed;
	}

	public void setUniMed(String uniMed) {
		this.uniMed = uniMed;
	}

	public String getCstPadrao() {
		return cstPadrao;
	}

	public void setCstPadrao(String cstPadrao) {
		this.cstPadrao = cstPadrao;
	}

	public int getHabCadRapidProduto() {
		return habCadRapidProduto;
	}

	public void setHabCadRapidProduto(int habCadRapidProduto) {
		this.habCadRapidProduto = habCadRapidProduto;
	}

	public int getHabCadRapidEntidade() {
		return habCadRapidEntidade;
	}

	public void setHabCadRapidEntidade(int habCadRapidEntidade) {
		this.habCadRapidEntidade = habCadRapidEntidade;
	}

	public int getIdCliConsFinal() {
		return idCliConsFinal;
	}

	public void setIdCliConsFinal(int idCliConsFinal) {
		this.idCliConsFinal = idCliConsFinal;
	}

	public int getIdProdApontHoras() {
		return idProdApontHoras;
	}

	public void setIdProdApontHoras(int idProdApontHoras) {
		this.idProdApontHoras = idProdApontHoras;
	}

	public int getDecimaisQtdade() {
		return decimaisQtdade;
	}

	public void setDecimaisQtdade(int decimaisQtdade) {
		this.decimaisQtdade = decimaisQtdade;
	}

	public int getDecimaisValor() {
		return decimaisValor;
	}

	public void setDecimaisValor(int decimaisValor) {
		this.decimaisValor = decimaisValor;
	}

	public String getMaskFone() {
		return maskFone;
	}

	public void setMaskFone(String maskFone) {
		this.maskFone = maskFone;
	}

	public int getExibirClientePadrao() {
		return exibirClientePadrao;
	}

	public void setExibirClientePadrao(int exibirClientePadrao) {
		this.exibirClientePadrao = exibirClientePadrao;
	}

	public int getBloqEscMsg() {
		return bloqEscMsg;
	}

	public void setBloqEscMsg(int bloqEscMsg) {
		this.bloqEscMsg = bloqEscMsg;
	}

	public int getExibirInfoCliPosIndicar() {
		return exibirInfoCliPosIndicar;
	}

	public void setExibirInfoCliPosIndicar(int exibirInfoCliPosIndicar) {
		this.exibirInfoCliPosIndicar = exibirInfoCliPosIndicar;
	}
}
