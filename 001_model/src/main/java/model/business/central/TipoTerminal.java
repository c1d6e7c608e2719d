/*
 * Terminal kinds with the numeric codes that cadastraTipoTerminal parses.
 */
package model.business.central;

public enum TipoTerminal {
	MOBILE(0),
	DESKTOP(1),
	FRENTECAIXA(2);

	public int tipoTerminal;

	TipoTerminal(int tipo_terminal){
		this.tipoTerminal = tipo_terminal;
	}

}
