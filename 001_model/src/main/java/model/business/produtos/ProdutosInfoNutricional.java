/*
 * Holds one product's nutrition entry as plain serializable state: an id, a ViewProduto reference,
 * int fields unidadePorcao, partInteira, partDecimal and medCaseira, a double quantidade and eight
 * double nutrient amounts. Getters and setters pass values through unchanged, except getProduto,
 * which creates an empty ViewProduto the first time it finds none. toString writes one
 * label-and-value line per field, in declaration order.
 */
package model.business.produtos;

import java.io.Serializable;

import model.business.produto.ViewProduto;

public class ProdutosInfoNutricional implements Serializable{

	/**
	 * A fixed serialization version; Java matches serialized streams against this value, so
	 * changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	/**
	 * Null until setProduto or getProduto runs; only the getter fills it on its own.
	 */
	private ViewProduto produto;
	/**
	 * No setter checks sign or range, so negative or NaN values are stored as given; unset doubles
	 * read as 0.0.
	 */
	private double quantidade;
	/**
	 * The four int fields read as 0 until set.
	 */
	private int unidadePorcao;
	private int partInteira;
	private int partDecimal;
	private int medCaseira;	
	private double valorEnergetico;
	private double carboidrato;
	private double proteina;
	private double gorduraTotal;
	private double gorduraSaturada;
	private double gorduraTrans;
	private double fibra;
	private double sodio;

	public int getId() {
		return id;
	}

	public ViewProduto getProduto() {
		// Creating and storing the instance here means getProduto never returns null and repeated
		// calls return the same object, but the call changes state: after it, toString prints that
		// new product's id instead of null.
		if(this.produto == null)
			this.produto = new ViewProduto();
		return produto;
	}

	public double getQuantidade() {
		return quantidade;
	}

	public int getUnidadePorcao() {
		return unidadePorcao;
	}

	public int getPartInteira() {
		return partInteira;
	}

	public int getPartDecimal() {
		return partDecimal;
	}

	public int getMedCaseira() {
		return medCaseira;
	}

	public double getValorEnergetico() {
		return valorEnergetico;
	}

	public double getCarboidrato() {
		return carboidrato;
	}

	public double getProteina() {
		return proteina;
	}

	public double getGorduraTotal() {
		return gorduraTotal;
	}

	public double getGorduraSaturada() {
		return gorduraSaturada;
	}

	public double getGorduraTrans() {
		return gorduraTrans;
	}

	public double getFibra() {
		return fibra;
	}

	public double getSodio() {
		return sodio;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Passing null is allowed; the next getProduto call then replaces it with a fresh empty
	 * ViewProduto.
	 */
	public void setProduto(ViewProduto produto) {
		this.produto = produto;
	}

	public void setQuantidade(double quantidade) {
		this.quantidade = quantidade;
	}

	public void setUnidadePorcao(int unidadePorcao) {
		this.unidadePorcao = unidadePorcao;
	}

	public void setPartInteira(int partInteira) {
		this.partInteira = partInteira;
	}

	public void setPartDecimal(int partDecimal) {
		this.partDecimal = partDecimal;
	}

	public void setMedCaseira(int medCaseira) {
		this.medCaseira = medCaseira;
	}

	public void setValorEnergetico(double valorEnergetico) {
		this.valorEnergetico = valorEnergetico;
	}

	public void setCarboidrato(double carboidrato) {
		this.carboidrato = carboidrato;
	}

	public void setProteina(double proteina) {
		this.proteina = proteina;
	}

	public void setGorduraTotal(double gorduraTotal) {
		this.gorduraTotal = gorduraTotal;
	}

	public void setGorduraSaturada(double gorduraSaturada) {
		this.gorduraSaturada = gorduraSaturada;
	}

	public void setGorduraTrans(double gorduraTrans) {
		this.gorduraTrans = gorduraTrans;
	}

	public void setFibra(double fibra) {
		this.fibra = fibra;
	}

	public void setSodio(double sodio) {
		this.sodio = sodio;
	}

	/**
	 * Reads the produto field directly rather than through getProduto, so a product that was never
	 * set prints as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Id: ").append(this.id).append( "\n" );
		builder.append("Id_produto: ").append(this.produto == null ? null : this.produto.getId()).append("\n");
		builder.append("Quantidade: ").append(this.quantidade).append("\n");
		builder.append("UnidadePorcao: ").append(this.unidadePorcao).append("\n");
		builder.append("ParteInetera: ").append(this.partInteira).append("\n" );
		builder.append("ParteDecimal: ").append(this.partDecimal).append("\n");
		builder.append("MedCaseira: ").append(this.medCaseira).append("\n");
		builder.append("ValorEnergetico:").append(this.valorEnergetico).append("\n");
		builder.append("Carboidrato: ").append(this.carboidrato).append("\n");
		builder.append("Proteina: ").append(this.proteina).append("\n");
		builder.append("GorduraTotal: ").append(this.gorduraTotal).append("\n");
		builder.append("GorduraSaturada: ").append(this.gorduraSaturada).append("\n");
		builder.append("GosduraTrans: ").append(this.gorduraTrans).append("\n");
		builder.append("Fibra: ").append(this.fibra).append("\n");
		// Sodio is the only line without a trailing newline, so the result does not end in a line
		// break.
		builder.append("Sodio: ").append(this.sodio);
		return builder.toString();
	}
}
