package model.business.listagenerica;

import java.util.ArrayList;

/**
 * A list handed back together with its size, as ViewEntidadeDAO.buscarTodasIds builds it.
 */
public class ListaGenerica<T> {

	private ArrayList<T> lista;
	private int tamanho;

	public ListaGenerica(ArrayList<T> lista, int tamanho) {
		this.lista = lista;
		this.tamanho = tamanho;
	}

	public ArrayList<T> getLista() {
		return lista;
	}

	public int getTamanho() {
		return tamanho;
	}
}
