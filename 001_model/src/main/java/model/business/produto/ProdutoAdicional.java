/*
 * Holds extra product texts and a photo for one product. The product link is only the int
 * idProduto, so no Produto object comes with it.
 */
package model.business.produto;

/**
 * Extra texts and photo of a product (TPRODUTOS_ADICIONAL), keyed by idProduto.
 * foto holds the photo as Base64 text.
 */
public class ProdutoAdicional {

	/**
	 * A new instance has idProduto 0 until set, and the class does not implement Serializable.
	 */
	private int idProduto;
	private String caracteristicas;
	private String cuidados;
	private String observacoes;
	/**
	 * foto is a plain String, so the whole photo text stays in memory with the object.
	 */
	private String foto;

	public int getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(int idProduto) {
		this.idProduto = idProduto;
	}

	public String getCaracteristicas() {
		return caracteristicas;
	}

	public void setCaracteristicas(String caracteristicas) {
		this.caracteristicas = caracteristicas;
	}

	public String getCuidados() {
		return cuidados;
	}

	public void setCuidados(String cuidados) {
		this.cuidados = cuidados;
	}

	public String getObservacoes() {
		return observacoes;
	}

	public void setObservacoes(String observacoes) {
		this.observacoes = observacoes;
	}

	public String getFoto() {
		return foto;
	}

	public void setFoto(String foto) {
		this.foto = foto;
	}
}
