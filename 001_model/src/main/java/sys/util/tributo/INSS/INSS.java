package sys.util.tributo.INSS;

import sys.util.tributo.TributoGenerico;

/**
 * Classe utilitária para cálculos do valor de INSS.
 *
 */
public final class INSS extends TributoGenerico {

}
