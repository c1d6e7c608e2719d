/*
 * Describes one piece of equipment by nickname, brand and model, links it to its owner through a
 * ViewEntidade reference and keeps a list of DadosEquipamento entries.
 */
package model.business.equipamento;

import java.util.ArrayList;

import model.business.entidade.ViewEntidade;

/**
 * Equipment of a customer, table TEQUIPAMENTO, with its extra data (DadosEquipamento).
 */
public class Equipamento {

	private int id;
	private String apelido;
	private String marca;
	private String modelo;
	private ViewEntidade entidade;
	/**
	 * Starts null, so getDados returns null until setDados is called, and then returns the same
	 * list that was passed in.
	 */
	private ArrayList<DadosEquipamento> dados;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getApelido() {
		return apelido;
	}

	public void setApelido(String apelido) {
		this.apelido = apelido;
	}

	public String getMarca() {
		return marca;
	}

	public void setMarca(String marca) {
		this.marca = marca;
	}

	public String getModelo() {
		return modelo;
	}

	public void setModelo(String modelo) {
		this.modelo = modelo;
	}

	public ViewEntidade getEntidade() {
		return entidade;
	}

	public void setEntidade(ViewEntidade entidade) {
		this.entidade = entidade;
	}

	public ArrayList<DadosEquipamento> getDados() {
		return dados;
	}

	public void setDados(ArrayList<DadosEquipamento> dados) {
		this.dados = dados;
	}
}
