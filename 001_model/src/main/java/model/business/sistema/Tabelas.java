/*
 * Serializable pair of a table name and a last-update timestamp, with a date-time formatted view
 * of that timestamp.
 */
package model.business.sistema;

import java.io.Serializable;
import java.sql.Timestamp;

import sys.util.Funcoes;
import sys.util.Tipo;

public class Tabelas implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String tabela = "";
	/**
	 * The epoch (0 ms) is the default, so getStrAtualizacao always has a value to format.
	 */
	private Timestamp atualizacao = new Timestamp(0);	
	
	public Tabelas(){
		tabela = "";
		atualizacao = new Timestamp(0);
	}
	
	/**
	 * Stores both arguments as given, null included. A null timestamp becomes the epoch on the
	 * next getAtualizacao call.
	 */
	public Tabelas(String tabela, Timestamp atualizacao){
		this.tabela = tabela;
		this.atualizacao = atualizacao;
	}

	public Timestamp getAtualizacao() {
		if (atualizacao == null){atualizacao = new Timestamp(0);}
		return atualizacao;
	}

	public void setAtualizacao(Timestamp atualizacao) {
		this.atualizacao = atualizacao;
	}

	public String getTabela() {
		return tabela;
	}

	public void setTabela(String tabela) {
		this.tabela = tabela;
	}
	
	public String getStrAtualizacao(){
		return Funcoes.getFmtValue(Tipo.DATA_HORA, getAtualizacao());
	}
}
