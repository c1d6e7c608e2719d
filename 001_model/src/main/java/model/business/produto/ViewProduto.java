/*
 * Carries one product row in flat form: identifiers, texts, tax codes, stock, price, status and
 * registration date, all as plain values with no linked objects. The setters store values
 * unchecked, and no method keeps id and idProduto, or any other pair of fields, in step.
 */
package model.business.produto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A product of a company as the product views show it: id is the TPRODUTOS_EMPRESA row,
 * idProduto the TPRODUTOS row; linha and grupo read "id - descricao".
 */
public class ViewProduto implements Serializable {

	/**
	 * Fixed version for Java serialization; changing it breaks the reading of streams written
	 * before.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private int idProduto;
	private String codigo;
	private String gtin;
	private String referencia;
	private String descricao;
	private String unidade;
	private String linha;
	private String grupo;
	/**
	 * estoque and preco are double, so values such as 0.1 are held only approximately.
	 */
	private double estoque;
	/**
	 * Tax data such as st, cstOrigem, cst and ncm is text, which keeps leading zeros (for example,
	 * a CST of "00"); aliquota sits next to them as a double.
	 */
	private String st;
	private double aliquota;
	private String cstOrigem;
	private String cst;
	private String ncm;
	private String tipoItem;
	private String tipoProducao;
	/**
	 * status is a plain int with no values defined here, and a new instance has 0.
	 */
	private int status;
	private double preco;
	/**
	 * dataCadastro is a mutable Timestamp returned as stored, so changing the returned object
	 * changes this row's date.
	 */
	private Timestamp dataCadastro;

	/**
	 * Needed because declaring ViewProduto(int) removes Java's implicit no-argument constructor.
	 */
	public ViewProduto() {
	}

	/**
	 * Sets only id; idProduto stays 0, and the other fields stay null or 0 until set.
	 */
	public ViewProduto(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(int idProduto) {
		this.idProduto = idProduto;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getGtin() {
		return gtin;
	}

	public void setGtin(String gtin) {
		this.gtin = gtin;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getUnidade() {
		return unidade;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public String getLinha() {
		return linha;
	}

	public void setLinha(String linha) {
		this.linha = linha;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public double getEstoque() {
		return estoque;
	}

	public void setEstoque(double estoque) {
		this.estoque = estoque;
	}

	public String getSt() {
		return st;
	}

	public void setSt(String st) {
		this.st = st;
	}

	public double getAliquota() {
		return aliquota;
	}

	public void setAliquota(double aliquota) {
		this.aliquota = aliquota;
	}

	public String getCstOrigem() {
		return cstOrigem;
	}

	public void setCstOrigem(String cstOrigem) {
		this.cstOrigem = cstOrigem;
	}

	public String getCst() {
		return cst;
	}

	public void setCst(String cst) {
		this.cst = cst;
	}

	public String getNcm() {
		return ncm;
	}

	public void setNcm(String ncm) {
		this.ncm = ncm;
	}

	public String getTipoItem() {
		return tipoItem;
	}

	public void setTipoItem(String tipoItem) {
		this.tipoItem = tipoItem;
	}

	public String getTipoProducao() {
		return tipoProducao;
	}

	public void setTipoProducao(String tipoProducao) {
		this.tipoProducao = tipoProducao;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public double getPreco() {
		return preco;
	}

	public void setPreco(double preco) {
		this.preco = preco;
	}

	public Timestamp getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Timestamp dataCadastro) {
		this.dataCadastro = dataCadastro;
	}
}
