/*
 * Serializable bean carrying nome, versao and url strings; the no-argument constructor leaves all
 * three null, and the three-argument one sets them in that order.
 */
package model.business.sistema;

import java.io.Serializable;

public class App implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nome;
	private String versao;
	private String url;


	public App(){
		
	}
	
	
	public App(String nome, String versao, String url){
		this.nome = nome;
		this.versao = versao;
		this.url = url;		
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getUrl() {
		return url;
	}

	public String getVersao() {
		return versao;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVersao(String versao) {
		this.versao = versao;
	}

	
		
	
}
