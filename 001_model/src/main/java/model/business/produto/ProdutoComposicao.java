/*
 * Gives a flat view of a composition link: the parent and child products are held as int ids, not
 * Produto references as in Composicao. Display fields codigo, descricao and unidade, plus qtdade
 * and pcQuebra, are carried next to them so the link can be listed without loading the child.
 */
package model.business.produto;

import java.io.Serializable;

import sys.util.Funcoes;

public class ProdutoComposicao implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private int idProdutoPai;
	private int idProdutoFilho;
	private String codigo;
	private String descricao;
	private double qtdade;
	private double pcQuebra;
	private String unidade;
	
	
	public int getId() {
		return id;
	}
	/**
	 * The parameter name differs from the field, but it simply sets id.
	 */
	public void setId(int idProdutoComposicao) {
		id = idProdutoComposicao;
	}
	public String getCodigo() {
		return codigo;
	}
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public double getPcQuebra() {
		return pcQuebra;
	}
	public void setPcQuebra(double pcQuebra) {
		this.pcQuebra = pcQuebra;
	}
	public double getQtdade() {
		return qtdade;
	}
	public void setQtdade(double qtdade) {
		this.qtdade = qtdade;
	}
	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}
	public String getUnidade() {
		return unidade;
	}
	public int getIdProdutoFilho() {
		return idProdutoFilho;
	}
	public void setIdProdutoFilho(int idProdutoFilho) {
		this.idProdutoFilho = idProdutoFilho;
	}
	public int getIdProdutoPai() {
		return idProdutoPai;
	}
	public void setIdProdutoPai(int idProdutoPai) {
		this.idProdutoPai = idProdutoPai;
	}
	
	@Override
	public int hashCode() {
		// Delegates to Object, so the hash is identity-based and ignores id, unlike the sibling
		// classes.
		return super.hashCode();
	}

	
	@Override
	public String toString(){
		// Joins codigo, descricao, qtdade and unidade through Funcoes.concatena and leaves out
		// every id field.
		return Funcoes.concatena(codigo,descricao,qtdade,unidade);
	}
	
}
