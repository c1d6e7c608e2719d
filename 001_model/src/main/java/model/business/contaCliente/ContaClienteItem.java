/*
 * Holds one line of a customer account: a product, unit value, quantity, cost, the operator and
 * employee who recorded it, and a numeric status, as a Serializable holder. The total is not kept
 * in step by the setters; getVlTotal recomputes it from vlUnit and qtd on each call. getStrStatus
 * turns the status code into display text, and compare lets any instance act as a Comparator that
 * sorts items by seq.
 */
package model.business.contaCliente;

import java.io.Serializable;
import java.util.Comparator;

import model.business.entidade.ViewEntidade;
import model.business.produto.ViewProduto;

public class ContaClienteItem implements Serializable, Comparator<ContaClienteItem> {
	
	private static final long serialVersionUID = 1L;
	private int id;
	private int idContaCliente;
	private int seq;
	/**
	 * Starts as an empty ViewProduto, so getProduto returns a non-null object unless setProduto is
	 * given null.
	 */
	private ViewProduto produto = new ViewProduto();
	private double custo;  
	private double vlUnit;  
	private double qtd;  
	private double vlTotal;
	private String operador;
	private int status;
	private String observacao;
	private String complemento;
	/**
	 * Starts as an empty ViewEntidade for the same reason as produto.
	 */
	private ViewEntidade funcionario= new ViewEntidade();
	private int impresso;
	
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
	public ViewProduto getProduto() {
		return produto;
	}
	public void setProduto(ViewProduto produto) {
		this.produto = produto;
	}	
	public double getVlUnit() {
		return vlUnit;
	}
	public void setVlUnit(double vlUnit) {
		this.vlUnit = vlUnit;
	}
	public double getQtd() {
		return qtd;
	}
	public void setQtd(double qtd) {
		this.qtd = qtd;
	}
	public double getVlTotal() {
		// Overwrites the field with vlUnit * qtd, so a value passed to setVlTotal lasts only until
		// the next call; for example vlUnit 2.5 and qtd 4 give 10.0.
		vlTotal= vlUnit * qtd;
		return vlTotal;
	}
	public void setVlTotal(double vlTotal) {
		this.vlTotal = vlTotal;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getObservacao() {
		return observacao;
	}
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
	public String getComplemento() {
		return complemento;
	}
	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}
	public ViewEntidade getFuncionario() {
		return funcionario;
	}
	public void setFuncionario(ViewEntidade funcionario) {
		this.funcionario = funcionario;
	}
	public double getCusto() {
		return custo;
	}
	public void setCusto(double custo) {
		this.custo = custo;
	}
	public int getIdContaCliente() {
		return idContaCliente;
	}
	public void setIdContaCliente(int idContaCliente) {
		this.idContaCliente = idContaCliente;
	}
	public int getImpresso() {
		return impresso;
	}
	public void setImpresso(int impresso) {
		this.impresso = impresso;
	}
		
	public String getOperador() {
		return operador;
	}
	public void setOperador(String operador) {
		this.operador = operador;
	}		
	
	
	/**
	 * Codes 0, 1 and 888 have their own text; 2 and every unlisted code give the same "***".
	 */
	public String getStrStatus() {
		switch (getStatus()) {
		case 0:
			return "Normal";
		case 1:
			return "Cancelado";
		case 2:
			return "***";
		case 888:
			return "Originado de Transferência/Cancelado";
		default:
			return "***";
		}
	}
	
	/**
	 * Uses id alone as the hash, so two items with the same id hash alike whatever their other
	 * fields.
	 */
	@Override
	public int hashCode() {
		return this.id;
	}
	/**
	 * Reads only the two arguments and never this instance's fields, so any ContaClienteItem, even
	 * a new empty one, can be passed where a Comparator is needed.
	 */
	@Override
	public int compare(ContaClienteItem arg0, ContaClienteItem arg1) {
		// Orders items by ascending seq. For example, seq 5 against 3 gives a positive value,
		// and 3 against 5 gives a negative value.
		return Integer.compare(arg0.seq, arg1.seq);
	}
	
	
	
	
}
