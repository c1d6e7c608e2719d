package model.business.consulta;

import sys.util.Tipo;

/**
 * A column of a lookup grid: the result-set field it reads, its title, the kind of value and
 * whether the grid shows it.
 */
public class Coluna {
	private String campo;
	private String descricao;
	private Tipo tipo;
	private boolean visivel = true;

	public Coluna(String campo, String descricao, Tipo tipo) {
		this(campo, descricao, tipo, true);
	}

	public Coluna(String campo, String descricao, Tipo tipo, boolean visivel) {
		this.campo = campo;
		this.descricao = descricao;
		this.tipo = tipo;
		this.visivel = visivel;
	}

	public String getCampo() {
		return campo;
	}

	public String getDescricao() {
		return descricao;
	}

	public Tipo getTipo() {
		return tipo;
	}

	public boolean isVisivel() {
		return visivel;
	}

	@Override
	public String toString() {
		return descricao;
	}
}
