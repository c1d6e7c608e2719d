/*
 * Collects the parts of a postal address and three coordinate values. The class offers setters
 * only, so values can be filled in but the class itself gives no way to read them back.
 */
package model.business.central;

/**
 * Address of a terminal, with its geographic position.
 */
public class Endereco {

	private String logradouro;
	private int numero;
	private String complemento;
	private String bairro;
	private String cep;
	private String cidade;
	/**
	 * Coordinates are doubles defaulting to 0.0, which cannot be told apart from a real position
	 * at 0.0.
	 */
	private double latitude;
	private double longitude;
	private double altitude;

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public void setNumero(int numero) {
		this.numero = numero;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setAltitude(double altitude) {
		this.altitude = altitude;
	}
}
