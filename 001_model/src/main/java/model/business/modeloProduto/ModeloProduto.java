package model.business.modeloProduto;

import java.io.Serializable;

import model.business.marcaProduto.MarcaProduto;

import sys.util.Funcoes;

public class ModeloProduto implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;

	private String descricao;

	private MarcaProduto marca;

	/**
	 * @return Retorna a descrição do modeloProduto.
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * Retorna o id do modeloProduto.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Retorna a marca do modeloProduto.
	 */
	public MarcaProduto getMarca() {
		return marca;
	}

	/**
	 * Seta a descrição do modeloProduto.
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Seta o id do modeloProduto.
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Seta a marca do modeloProduto.
	 */
	public void setMarca(MarcaProduto marca) {
		this.marca = marca;
	}

	/**
	 * A null marca is left out, as concatena shows null values as empty text.
	 */
	@Override
	public String toString() {
		return Funcoes.concatena(this.id, this.descricao, this.marca);
	}

	/**
	 * Uses only the id, so every unsaved instance with id 0 gets the same hash. equals is still
	 * Object identity.
	 */
	@Override
	public int hashCode() {
		return this.id;
	}

}
