package sys.util.financas;

/**
 * Defini&ccedil;&otilde;es para diferentes tipos de c&aacute;lculos
 * de parcelas.
 * 
 */
public enum TipoCalc {
	
	/**
	 * Tipo de c&aacute;lculo padr&atilde;o de parcelamento simples
	 */
	SIMPLES,
	
	/**
	 * Tipo de c&aacute;lculo utilizando amortiza&ccedil;&atilde;o PRICE.
	 */
	PRICE,
	
	/**
	 * Tipo de c&aacute;lculo utilizando amortiza&ccedil;&atilde;o SAC.
	 */
	SAC
	
}
