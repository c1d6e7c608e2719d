/*
 * Models a query result as three lists (columns, rows of type Linha, totalizers) plus an int
 * index. Each list getter creates and keeps an empty ArrayList when its field is null, so callers
 * can add to the returned list directly. Setters store the given list reference itself, and null
 * is replaced on the next get.
 */
package model.business.consulta;

import java.util.ArrayList;

public class Consulta {
	private ArrayList<Coluna> colunas = null;
	private ArrayList<Linha> registros = null;
	private ArrayList<Totalizador> totalizadores = null;
	/**
	 * A plain int that reads 0 until it is set.
	 */
	private int idxFieldId;
		
	public ArrayList<Coluna> getColunas() {
            if(colunas == null)
                colunas = new ArrayList<>();
		return colunas;
	}
	public void setColunas(ArrayList<Coluna> colunas) {
		this.colunas  = colunas;
	}
	public ArrayList<Linha> getRegistros() {
            if(registros == null)
                registros = new ArrayList<>();
		return registros;
	}
	public void setRegistros(ArrayList<Linha> registros) {
		this.registros = registros;
	}
	public ArrayList<Totalizador> getTotalizadores() {
            if(totalizadores == null)
                totalizadores = new ArrayList<>();
		return totalizadores;
	}
	public void setTotalizadores(ArrayList<Totalizador> totalizadores) {
		this.totalizadores = totalizadores;
	}
	public int getIdxFieldId() {
		return idxFieldId;
	}
	public void setIdxFieldId(int idxFieldId) {
		this.idxFieldId = idxFieldId;
	}
}
