/*
 * Describes a payment condition: id, description, installment count, percentage and cost values, a
 * usage type and a list of CondicaoPagamentoParcela rows, all exposed as mutable properties.
 * Declaration-time defaults mean every constructor yields id 0 (unless given), an empty
 * description, nrParcelas 1, type Ambos and an empty installment list. toString gives a compact
 * form through Funcoes.concatena, while toStringTeste builds a labeled line-per-field dump.
 */
package model.business.condicaoPagamento;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import sys.util.Funcoes;

public class CondicaoPagamento implements Serializable{

    /**
     * Ordinals follow declaration order: Sem_Uso 0, Ambos 1, Vendas 2, Compras 3; toStringTeste
     * prints the ordinal, so reordering the constants changes that output.
     */
    public enum TipoUsoCondPagto {

	Sem_Uso, Ambos, Vendas, Compras
    }
    private static final long serialVersionUID = 1L;

    private int id = 0;
    private String descricao = "";
    /**
     * Boxed, so setNrParcelas(null) is accepted and later returned as null; no method ties this
     * count to the size of parcelas, and the two are set independently.
     */
    private Integer nrParcelas = 1;
    private double pcAcrescimo = 0;

    private double vlrDespesa = 0.0;
    /**
     * Null until set; toStringTeste then prints the text "null" for it.
     */
    private Timestamp dtHrAtualizacao = null;
    private TipoUsoCondPagto tipoUso = TipoUsoCondPagto.Ambos;
    private double taxaOperadora = 0;
    private int diasLiberacao = 0;
    private long idxSync = 0;

    public Timestamp getDtHrAtualizacao() {
	return dtHrAtualizacao;
    }

    public void setDtHrAtualizacao(Timestamp dtHrAtualizacao) {
	this.dtHrAtualizacao = dtHrAtualizacao;
    }

    public double getVlrDespesa() {
	return vlrDespesa;
    }

    public void setVlrDespesa(double vlrDespesa) {
	this.vlrDespesa = vlrDespesa;
    }

    /**
     * Although declared below the accessors, it is initialized with the other fields before any
     * constructor body runs, so each new instance starts with its own empty list.
     */
    private ArrayList<CondicaoPagamentoParcela> parcelas = new ArrayList<CondicaoPagamentoParcela>();

    public CondicaoPagamento() {
    }

    public CondicaoPagamento(int id, String descricao) {
	this.id = id;
	this.descricao = descricao;
    }

    public CondicaoPagamento(int id) {
	this.id = id;
    }

    public void setId(int id) {
	this.id = id;
    }

    public int getId() {
	return id;
    }

    public void setDescricao(String descricao) {
	this.descricao = descricao;
    }

    public String getDescricao() {
	return descricao;
    }

    public ArrayList<CondicaoPagamentoParcela> getParcelas() {
	// Replaces a null list with a new empty one: after setParcelas(null), the next getParcelas
	// returns an empty list instead of null.
	if (parcelas == null) {
	    parcelas = new ArrayList<CondicaoPagamentoParcela>();
	}
	return parcelas;
    }

    public void setParcelas(ArrayList<CondicaoPagamentoParcela> parcelas) {
	// Stores the caller's list reference itself, so later changes made through either reference
	// are seen by both.
	this.parcelas = parcelas;
    }

    public Integer getNrParcelas() {
	return nrParcelas;
    }

    public void setNrParcelas(Integer nrParcelas) {
	this.nrParcelas = nrParcelas;
    }

    public double getPcAcrescimo() {
	return pcAcrescimo;
    }

    public void setPcAcrescimo(double pcAcrescimo) {
	this.pcAcrescimo = pcAcrescimo;
    }

    @Override
    public String toString() {
	return Funcoes.concatena(id, descricao, nrParcelas, pcAcrescimo);
    }

    @Override
    public int hashCode() {
	// The hash is just the id; for example, all unsaved conditions with the default id 0 share
	// hash 0.
	return id;
    }

    /**
     * @return the diasLiberacao
     */
    public int getDiasLiberacao() {
	return diasLiberacao;
    }

    /**
     * @param diasLiberacao
     *            the diasLiberacao to set
     */
    public void setDiasLiberacao(int diasLiberacao) {
	this.diasLiberacao = diasLiberacao;
    }

    /**
     * @return the idxSync
     */
    public long getIdxSync() {
	return idxSync;
    }

    /**
     * @param idxSync
     *            the idxSync to set
     */
    public void setIdxSync(long idxSync) {
	this.idxSync = idxSync;
    }

    /**
     * @return the taxaOperadora
     */
    public double getTaxaOperadora() {
	return taxaOperadora;
    }

    /**
     * @param taxaOperadora
     *            the taxaOperadora to set
     */
    public void setTaxaOperadora(double taxaOperadora) {
	this.taxaOperadora = taxaOperadora;
    }

    /**
     * @return the tipoUso
     */
    public TipoUsoCondPagto getTipoUso() {
	return tipoUso;
    }

    /**
     * @param tipoUso
     *            the tipoUso to set
     */
    public void setTipoUso(TipoUsoCondPagto tipoUso) {
	this.tipoUso = tipoUso;
    }

    public String toStringTeste() {
	// Requires a non-null tipoUso, because ordinal() is called on it; with tipoUso Vendas the line
	// reads "TipoUso: 2".
	StringBuilder texto = new StringBuilder("ID: ").append(id)
		.append("\nDescricao: ").append(descricao)
		.append("\nNumeroParcelas: ").append(nrParcelas)
		.append("\nAcrescimo: ").append(pcAcrescimo)
		.append("\nValorDespesa: ").append(vlrDespesa)
		.append("\nDataHora: ").append(dtHrAtualizacao)
		.append("\nTipoUso: ").append(tipoUso.ordinal())
		.append("\nTaxaOperadora: ").append(taxaOperadora)
		.append("\nDiasLiberacao: ").append(diasLiberacao)
		.append("\nIdxSync: ").append(idxSync);
	return texto.toString();
    }

}
