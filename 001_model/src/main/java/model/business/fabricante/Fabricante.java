/*
 * Pairs a manufacturer id with its name through plain getters and setters; id starts at 0, name at
 * null.
 */
package model.business.fabricante;

/**
 * Manufacturer of products, table TFABRICANTE.
 */
public class Fabricante {

	private int id;
	private String nome;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
}
