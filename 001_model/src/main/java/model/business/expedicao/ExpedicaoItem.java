/*
 * Serializable bean for one line of an expedition: the owning expedition's id, a product and its
 * quantity, with a hash taken straight from id.
 */
package model.business.expedicao;

import java.io.Serializable;

import model.business.produto.ViewProduto;

public class ExpedicaoItem implements Serializable {

  private static final long serialVersionUID = 1L;

  private int id;
  private int idExpedicao;
  private ViewProduto produto;
  private double qtd;
    
  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getIdExpedicao() {
    return idExpedicao;
  }

  public void setIdExpedicao(int idExpedicao) {
    this.idExpedicao = idExpedicao;
  }

  /**
   * Creates and stores an empty ViewProduto on first call, so callers can chain getProduto()
   * without a null check; after setProduto(null) the next call builds a fresh one.
   */
  public ViewProduto getProduto() {
    if(produto == null)
      produto = new ViewProduto();
    return produto;
  }

  public void setProduto(ViewProduto produto) {
    this.produto = produto;
  }

  public double getQtd() {
    return qtd;
  }

  public void setQtd(double qtd) {
    this.qtd = qtd;
  }

  @Override
  public int hashCode() {
    return this.id;
  }

}
