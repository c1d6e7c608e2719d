package sys.util.tributo.FGTS;

import sys.util.tributo.TributoGenerico;

/**
 * Classe utilitária para cálculos do valor de FGTS.
 *
 */
public final class FGTS extends TributoGenerico {
	
}
