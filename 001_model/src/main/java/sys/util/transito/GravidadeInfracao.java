package sys.util.transito;

/**
 * Enumeração estática (código fixo) de gravidade de infrações de trânsito.
 *
 */
public enum GravidadeInfracao {

	/**
	 * Declared in ascending points (3, 4, 5, 7), so ordinal and compareTo order follow severity.
	 */
	Leve(3),
	Media(4),
	Grave(5),
	Gravissima(7);
	
	GravidadeInfracao(int pontos) {}
	
}
