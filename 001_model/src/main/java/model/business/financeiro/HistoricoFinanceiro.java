/*
 * Serializable bean for a financial history code that can point to a parent of the same type,
 * forming a tree. The int fields tipo, geraFinanceiro and geraComissao are stored as given.
 * hashCode and the one-argument constructor both centre on id, and toString and getStrTipo give
 * text forms for display.
 */
package model.business.financeiro;

import java.io.Serializable;

import sys.util.Funcoes;

public class HistoricoFinanceiro implements Serializable {

  private static final long serialVersionUID = 1L;

  private int id;
  private String codigo;
  private String descricao;
  private HistoricoFinanceiro historicoPai;
  private int tipo;
  private int geraFinanceiro;
  private int geraComissao;

  public HistoricoFinanceiro() {
  }

  public HistoricoFinanceiro(int id) {
    this.id = id;
  }

  public int getGeraFinanceiro() {
    return geraFinanceiro;
  }

  public void setGeraFinanceiro(int geraFinanceiro) {
    this.geraFinanceiro = geraFinanceiro;
  }

  public int getGeraComissao() {
    return geraComissao;
  }

  public void setGeraComissao(int geraComissao) {
    this.geraComissao = geraComissao;
  }

  public int getTipo() {
    return tipo;
  }

  public void setTipo(int tipo) {
    this.tipo = tipo;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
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

  /**
   * Lazily creates an empty parent, so a root entry reports a parent with id 0 instead of null.
   * Callers walking up the tree therefore cannot stop on null and must test that id.
   */
  public HistoricoFinanceiro getHistoricoPai() {
    if (historicoPai == null) {
      historicoPai = new HistoricoFinanceiro();
    }
    return historicoPai;
  }

  public void setHistoricoPai(HistoricoFinanceiro historicoPai) {
    this.historicoPai = historicoPai;
  }

  @Override
  public int hashCode() {
    // The hash is the id itself, for example 12 for id 12.
    return this.id;
  }

  /**
   * 0 maps to FIXO., 1 to VARIÁVEL., and anything else to the literal BUG.
   */
  public String getStrTipo() {
    switch (this.tipo) {
      case 0:
        return "FIXO.";
      case 1:
        return "VARIÁVEL.";
      default:
        return "BUG";
    }
  }

  @Override
  public String toString() {    
    // Passes id, codigo and descricao to Funcoes.concatena in that order.
    return Funcoes.concatena(this.id, this.codigo, this.descricao);
  }
          
}
