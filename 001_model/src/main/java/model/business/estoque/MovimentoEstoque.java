/*
 * Serializable bean describing one stock movement: the product, quantity, cost, company id and
 * timestamp, plus batch details held both as loose fields (expiry date, batch number, manufacture
 * time) and as a Lote reference. Callers fill it through setters. Its only logic is
 * getStrTipoMovimento, which turns the int movement type into a display label.
 */
package model.business.estoque;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

import model.business.produto.Lote;
import model.business.produto.ViewProduto;

public class MovimentoEstoque implements Serializable {

  private static final long serialVersionUID = 1L;

  private int id;
  private Timestamp data;
  private ViewProduto produto;
  private double qtdade;
  /**
   * A plain int rather than an enum, so any value is accepted; getStrTipoMovimento only tells 0
   * apart from everything else.
   */
  private int tipoMovimento;
  private String observacao;
  private Date dtValidade;
  private String nrLote;
  private Timestamp dthrFabricacao;
  private Lote lote;
  private int idEmpresa;
  private double custo;
  /**
   * An int that reads 0 when never set, like the other numeric fields; nothing in this class
   * interprets its value.
   */
  private int simplificado;

  public int getSimplificado() {
    return simplificado;
  }

  public void setSimplificado(int simplificado) {
    this.simplificado = simplificado;
  }

  public Lote getLote() {
    return lote;
  }

  public void setLote(Lote lote) {
    this.lote = lote;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public Timestamp getData() {
    return data;
  }

  public void setData(Timestamp data) {
    this.data = data;
  }

  public ViewProduto getProduto() {
    return produto;
  }

  public void setProduto(ViewProduto produto) {
    this.produto = produto;
  }

  public double getQtdade() {
    return qtdade;
  }

  public void setQtdade(double qtdade) {
    this.qtdade = qtdade;
  }

  public int getTipoMovimento() {
    return tipoMovimento;
  }

  public void setTipoMovimento(int tipoMovimento) {
    this.tipoMovimento = tipoMovimento;
  }

  public String getObservacao() {
    return observacao;
  }

  public void setObservacao(String observacao) {
    this.observacao = observacao;
  }

  public Date getDtValidade() {
    return dtValidade;
  }

  public void setDtValidade(Date dtValidade) {
    this.dtValidade = dtValidade;
  }

  public String getNrLote() {
    return nrLote;
  }

  public void setNrLote(String nrLote) {
    this.nrLote = nrLote;
  }

  public Timestamp getDthrFabricacao() {
    return dthrFabricacao;
  }

  public void setDthrFabricacao(Timestamp dthrFabricacao) {
    this.dthrFabricacao = dthrFabricacao;
  }

  public int getIdEmpresa() {
    return idEmpresa;
  }

  public void setIdEmpresa(int idEmpresa) {
    this.idEmpresa = idEmpresa;
  }

  public double getCusto() {
    return custo;
  }

  public void setCusto(double custo) {
    this.custo = custo;
  }
  
  public String getStrTipoMovimento(){
    
    // Only 0 yields the stock-exit label. Every other value, for example 1, 2 or -1, yields the
    // entry/reversal label, so a new movement code falls into that second group unless a case is
    // added here.
    switch(this.tipoMovimento){
      case 0:
        return "SAIDA DE ESTOQUE";
      default:
        return "ENTRADA/ESTORNO DE ESTOQUE";
    }
  }
}
