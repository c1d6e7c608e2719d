package sys.util.tributo;

/**
 * Base comum das classes utilitárias de tributos (FGTS, INSS, IRRF).
 *
 */
public abstract class TributoGenerico {

}
