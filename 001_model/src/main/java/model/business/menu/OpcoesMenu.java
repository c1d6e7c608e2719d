package model.business.menu;

/**
 * Immutable: both fields are set only in the constructor.
 */
public class OpcoesMenu {
	
	private int imagem;
	private String nome;


	public int getImagem() {
		return imagem;
	}
	
	public String getNome() {
		return nome;
	}
	
	
	/**
	 * Cria uma opção de menu com a imagem e o nome informados.
	 */
	public OpcoesMenu(int imagem, String nome) {

		this.imagem = imagem;
		this.nome = nome;
	}

}
