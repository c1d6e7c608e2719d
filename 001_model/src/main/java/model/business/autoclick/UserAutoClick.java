/*
 * Holds the id, name, e-mail, password and active flag of one login. The flag can only be read
 * here because the class gives it no setter, so an object built in code reads 0 for it until
 * something else fills it.
 */
package model.business.autoclick;

/**
 * Login of the auto-click module, table USUARIO; ativo is 1 for an active user.
 */
public class UserAutoClick {

	private int id;
	private String nome;
	private String email;
	private String senha;
	private int ativo;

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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public int getAtivo() {
		return ativo;
	}
}
