/*
 * One weather entry of a locality: the day, its description and the lowest and highest
 * temperatures in Celsius.
 */
package sys.util.clima;

public class Clima {

	private String data;
	private String descricao;
	private float temperaturaMinima;
	private float temperaturaMaxima;

	public String getData() {
		return data;
	}

	public String getDescricao() {
		return descricao;
	}

	public float getTemperaturaMinima() {
		return temperaturaMinima;
	}

	public float getTemperaturaMaxima() {
		return temperaturaMaxima;
	}
}
