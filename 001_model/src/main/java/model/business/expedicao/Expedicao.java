/*
 * Records one dispatch: when it happened, the employee id, the invoice id, a status code and its
 * ExpedicaoItem list. Employee and invoice are held by id only, not as objects.
 */
package model.business.expedicao;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Expedition of an invoice, table TEXPEDICAO; getItems never returns null.
 */
public class Expedicao {

	private int id;
	private Timestamp dataHora;
	private int idFuncionario;
	private int idNf;
	private int situacao;
	private ArrayList<ExpedicaoItem> items = new ArrayList<>();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Timestamp getDataHora() {
		return dataHora;
	}

	public void setDataHora(Timestamp dataHora) {
		this.dataHora = dataHora;
	}

	public int getIdFuncionario() {
		return idFuncionario;
	}

	public void setIdFuncionario(int idFuncionario) {
		this.idFuncionario = idFuncionario;
	}

	public int getIdNf() {
		return idNf;
	}

	public void setIdNf(int idNf) {
		this.idNf = idNf;
	}

	public int getSituacao() {
		return situacao;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}

	public ArrayList<ExpedicaoItem> getItems() {
		return items;
	}

	/**
	 * Replaces the list reference with the one given; passing null makes getItems return null
	 * afterwards, even though the field starts as an empty list.
	 */
	public void setItems(ArrayList<ExpedicaoItem> items) {
		this.items = items;
	}
}
