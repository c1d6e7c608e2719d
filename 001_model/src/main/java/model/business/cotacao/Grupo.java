package model.business.cotacao;

/**
 * Product group of a quotation, named by the GRUPO column of tcotacoes.
 */
public class Grupo {

	private String nome;

	public Grupo(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}
}
