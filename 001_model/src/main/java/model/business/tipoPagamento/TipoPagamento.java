/*
 * Holds one payment type as a serializable bean of integer codes and flags, a description, an
 * update timestamp and a sync index, with text forms for display and for inspection.
 */
package model.business.tipoPagamento;

import java.io.Serializable;
import java.sql.Timestamp;

import sys.util.Funcoes;

public class TipoPagamento implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Every int field starts at 0 and keeps that value until its setter runs; no constructor sets
	 * any of them except id.
	 */
	private int id, controlaLimCred, controlaInadimplente, tipo, idPortador, portador, vendaAVista, permiteVendaAPrazo, tipoPagamentoFiscal;
	private String descricao;
	/**
	 * The setter stores the caller's Timestamp reference, so later changes to that object show up
	 * here.
	 */
	private Timestamp dtHrAtualizacao;
	private long idxSync;
	
	public TipoPagamento() {
		
	}
	
	public TipoPagamento(int id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	/**
	 * Leaves descricao null, so toString then passes a null description to Funcoes.concatena.
	 */
	public TipoPagamento(int id) {
		super();
		this.id = id;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public int getControlaLimCred() {
		return controlaLimCred;
	}

	public void setControlaLimCred(int controlaLimCred) {
		this.controlaLimCred = controlaLimCred;
	}

	public int getControlaInadimplente() {
		return controlaInadimplente;
	}

	public void setControlaInadimplente(int controlaInadimplente) {
		this.controlaInadimplente = controlaInadimplente;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public Timestamp getDtHrAtualizacao() {
		return dtHrAtualizacao;
	}

	public void setDtHrAtualizacao(Timestamp dtHrAtualizacao) {
		this.dtHrAtualizacao = dtHrAtualizacao;
	}

	/**
	 * Returns the fixed version 1; changing serialVersionUID makes previously serialized instances
	 * fail to deserialize.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getIdPortador() {
		return idPortador;
	}

	public void setIdPortador(int idPortador) {
		this.idPortador = idPortador;
	}

	public int getPortador() {
		return portador;
	}

	public void setPortador(int portador) {
		this.portador = portador;
	}

	public int getVendaAVista() {
		return vendaAVista;
	}

	public void setVendaAVista(int vendaAVista) {
		this.vendaAVista = vendaAVista;
	}

	public int getPermiteVendaAPrazo() {
		return permiteVendaAPrazo;
	}

	public void setPermiteVendaAPrazo(int permiteVendaAPrazo) {
		this.permiteVendaAPrazo = permiteVendaAPrazo;
	}

	public long getIdxSync() {
		return idxSync;
	}

	public void setIdxSync(long idxSync) {
		this.idxSync = idxSync;
	}

	public int getTipoPagamentoFiscal() {
		return tipoPagamentoFiscal;
	}

	public void setTipoPagamentoFiscal(int tipoPagamentoFiscal) {
		this.tipoPagamentoFiscal = tipoPagamentoFiscal;
	}
	
	@Override
	public String toString() {
		return
		Funcoes.concatena(id,descricao);
	}
	
	/**
	 * Two instances with the same id share a hash code, but equals is Object's identity check, so
	 * hash-based collections keep them as separate entries.
	 */
	@Override
	public int hashCode() {
		return getId();
	}
	
	/**
	 * Prints each field on its own line, with no trailing newline; a null description or timestamp
	 * appears as the text null.
	 */
	public String toStringTeste() {
		return
				"ID: "+id+"\n"+
				"Descricao: "+descricao+"\n"+
				"ControlaLimCred: "+controlaLimCred+"\n"+
				"ControlaInadimplente: "+controlaInadimplente+"\n"+
				"Tipo: "+tipo+"\n"+
				"DataHora: "+dtHrAtualizacao+"\n"+
				"IdPortador: "+idPortador+"\n"+
				"Portador: "+portador+"\n"+
				"VendaAVista: "+vendaAVista+"\n"+
				"PermiteVendaAPrazo: "+permiteVendaAPrazo+"\n"+
				"idxSync: "+idxSync+"\n"+
				"TipoPagamentoFiscal: "+tipoPagamentoFiscal;
	}
}
