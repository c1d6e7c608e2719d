package sys.util;

/**
 * Kinds of value that Funcoes.getFmtValue formats for display, and that a Coluna of a lookup grid
 * declares.
 */
public enum Tipo {
	TEXTO, INTEIRO, CODIGO, MOEDA, MOEDA_2, MOEDA_4, NUMERICO, QTADE, DATA, HORA, DATA_HORA, SIM_NAO, X
}
