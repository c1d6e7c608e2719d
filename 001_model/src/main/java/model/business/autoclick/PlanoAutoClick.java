/*
 * A mutable bean describing a plan by its type string and integer limits: sites, daily clicks,
 * daily searches and an interval. It has no constructor logic or validation, and unlike the other
 * model classes here it does not implement Serializable.
 */
package model.business.autoclick;

public class PlanoAutoClick {	
	
	/**
	 * Every int field defaults to 0 and tipo to null; nothing stops negative values from being
	 * set.
	 */
	private int id;
	private String tipo;
	private int qtdSites;
	private int clicksDiario;
	private int qtdPesquisaDiaria;
	private int intervalo;		
	
	public int getClicksDiario() {
		return clicksDiario;
	}
	public void setClicksDiario(int clicksDiario) {
		this.clicksDiario = clicksDiario;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIntervalo() {
		return intervalo;
	}
	public void setIntervalo(int intervalo) {
		this.intervalo = intervalo;
	}
	public int getQtdPesquisaDiaria() {
		return qtdPesquisaDiaria;
	}
	public void setQtdPesquisaDiaria(int qtdPesquisaDiaria) {
		this.qtdPesquisaDiaria = qtdPesquisaDiaria;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public int getQtdSites() {
		return qtdSites;
	}
	public void setQtdSites(int qtdSites) {
		this.qtdSites = qtdSites;
	}
	
	
	
}
