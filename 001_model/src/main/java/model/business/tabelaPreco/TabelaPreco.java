/*
 * Serializable price table header: id, seq, a company id, a description, a default margin, notes,
 * an int ativo, and a list of ProdutoPreco rows. The one-argument constructor sets only the id,
 * and every other field keeps its initializer.
 */
package model.business.tabelaPreco;

import java.io.Serializable;
import java.util.ArrayList;

public class TabelaPreco implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int id;
	private int seq;
	/**
	 * New tables start with idEmp 1 and ativo 1, while pcMargem is written as 0, the same as the
	 * Java default.
	 */
	private int idEmp = 1;
	private String descricao;
	private double pcMargem = 0;
	private String obs;
	private int ativo = 1;
	

	private ArrayList<ProdutoPreco> produtoPrecos;
	
	public TabelaPreco(){
	}
	
	public TabelaPreco(int idTabPreco){
		this.id = idTabPreco;
	}
	
	public int getAtivo() {
		return ativo;
	}

	public void setAtivo(int ativo) {
		this.ativo = ativo;
	}

	/**
	 * Unlike the lazy getters in the other beans, this returns null until setProdutoPrecos is
	 * called.
	 */
	public ArrayList<ProdutoPreco> getProdutoPrecos() {
		return produtoPrecos;
	}

	public void setProdutoPrecos(ArrayList<ProdutoPreco> produtoPrecos) {
		this.produtoPrecos = produtoPrecos;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSeq() {
		return seq;
	}
	
	public void setSeq(int seq) {
		this.seq = seq;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public int getIdEmp() {
		return idEmp;
	}

	public void setIdEmp(int idEmp) {
		this.idEmp = idEmp;
	}

	public String getObs() {
		return obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	public double getPcMargem() {
		return pcMargem;
	}

	public void setPcMargem(double pcMargem) {
		this.pcMargem = pcMargem;
	}

	@Override
	public int hashCode() {
		// The hash is the id alone, while equals is still Object identity. Two objects with id 5
		// share a hash bucket but are not equal, so hash-based sets keep both.
		return id;
	}

	@Override
	public String toString() {
		// Returns the description only, which is null when descricao was never set.
		return descricao;
	}
	
	
	
}
