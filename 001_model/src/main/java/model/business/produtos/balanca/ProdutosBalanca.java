/*
 * Holds one product's balanca settings: a ViewProduto, a fornecedor ViewEntidade,
 * ProdutosBalancaReceita, ProdutosBalancaTara and ProdutosBalancaSetor objects, and int fields
 * modeloEtiqueta, tipo, validade, tecla and tipoValiade. Each of the five object getters creates
 * and stores an empty instance when its field is null, so callers can chain calls without null
 * checks, while each setter may store null again. toString reads the fields directly and prints a
 * flat block followed by Receita, Tara and Setor sections.
 */
package model.business.produtos.balanca;

import java.io.Serializable;

import model.business.entidade.ViewEntidade;
import model.business.produto.ViewProduto;

public class ProdutosBalanca implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private int id;
	private ViewProduto produto;
	private int modeloEtiqueta;
	private int tipo;
	private int validade;
	private int tecla;
	/**
	 * receita, tara and setor start null and are filled only by their getters or setters.
	 */
	private ProdutosBalancaReceita receita;
	private ProdutosBalancaTara tara;
	private ProdutosBalancaSetor setor;
	private ViewEntidade fornecedor;
	private int tipoValiade;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public ViewProduto getProduto() {
		// Example: on a new instance the first getProduto call stores a new ViewProduto and later
		// calls return that same object; toString then prints its id in place of null.
		if(this.produto == null) this.produto = new ViewProduto();
		return produto;
	}
	/**
	 * Null is accepted; the next getProduto call replaces it with a fresh instance, and the other
	 * four object setters behave the same way with their getters.
	 */
	public void setProduto(ViewProduto produto) {
		this.produto = produto;
	}
	public int getTipo() {
		return tipo;
	}
	public void setTipo(int tipo) {
		this.tipo = tipo;
	}
	public int getValidade() {
		return validade;
	}
	public void setValidade(int validade) {
		this.validade = validade;
	}
	public int getTecla() {
		return tecla;
	}
	public void setTecla(int tecla) {
		this.tecla = tecla;
	}
	public ProdutosBalancaReceita getReceita() {
		if(this.receita == null) this.receita = new ProdutosBalancaReceita();
		return receita;
	}
	public void setReceita(ProdutosBalancaReceita receita) {
		this.receita = receita;
	}
	public ProdutosBalancaTara getTara() {
		if(this.tara == null) this.tara = new ProdutosBalancaTara();
		return tara;
	}
	public void setTara(ProdutosBalancaTara tara) {
		this.tara = tara;
	}
	public ProdutosBalancaSetor getSetor() {
		if(this.setor == null) this.setor = new ProdutosBalancaSetor();
		return setor;
	}
	public void setSetor(ProdutosBalancaSetor setor) {
		this.setor = setor;
	}
	public ViewEntidade getFornecedor() {
		if(this.fornecedor == null) this.fornecedor = new ViewEntidade();
		return fornecedor;
	}
	public void setFornecedor(ViewEntidade fornecedor) {
		this.fornecedor = fornecedor;
	}
	public int getTipoValiade() {
		return tipoValiade;
	}
	public void setTipoValiade(int tipoValiade) {
		this.tipoValiade = tipoValiade;
	}
	public int getModeloEtiqueta() {
		return modeloEtiqueta;
	}
	public void setModeloEtiqueta(int modeloEtiqueta) {
		this.modeloEtiqueta = modeloEtiqueta;
	}

	/**
	 * Reads produto, fornecedor, receita, tara and setor through their fields, not their getters.
	 * Any of them that is still null is written as null and is not created here.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append( "Id: ").append(this.id).append( "\n" );
		b.append( "Produto: ").append(this.produto == null ? null : this.produto.getId()).append( "\n" );
		b.append( "ModeloEtiqueta: ").append(this.modeloEtiqueta).append( "\n" );		
		b.append( "Tipo: ").append(this.tipo).append( "\n" );
		b.append( "Validade: " ).append(this.validade).append("\n");
		b.append( "Tecla: " ).append(this.tecla).append("\n");
		b.append( "TipoValidade: " ).append(this.tipoValiade).append("\n");
		b.append( "Fornecedor: " ).append(this.fornecedor == null ? null : this.fornecedor.getId()).append("\n");
		//Receita
		b.append( "\nReceita: \n" );
		// When receita is null both its lines print null; the tara and setor sections follow the
		// same rule field by field.
		b.append( "Id: " ).append(this.receita == null ? null : this.receita.getId()).append("\n");
		b.append( "Descricao: " ).append(this.receita == null ? null : this.receita.getDescricao()).append("\n");
		//Tara
		b.append( "\nTara: \n" );
		b.append( "ID: " ).append(this.tara == null ? null : this.tara.getId()).append("\n");
		b.append( "Descricao: " ).append(this.tara == null ? null : this.tara.getDescricao()).append("\n");
		b.append( "Valor:" ).append(this.tara == null ? null : this.tara.getValor()).append("\n");
		//Setor
		b.append( "\nSetor: \n" );
		b.append( "Id: " ).append(this.setor == null ? null : this.setor.getId()).append("\n");
		b.append( "Descricao: " ).append(this.setor == null ? null : this.setor.getDescricao());
		return b.toString();
	}
}
