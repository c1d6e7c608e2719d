package sys.util.tributo.IR;

import sys.util.tributo.TributoGenerico;

/**
 * Classe utilitária para cálculos do valor de IRRF.
 * 
 */
public final class IRRF extends TributoGenerico {
	
}
