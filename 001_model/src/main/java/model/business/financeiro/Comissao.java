/*
 * Serializable bean for one commission entry: the seller and customer, the source document
 * (number, series and installment, plus idCupom, idNotaFiscal, idPed, idPrevenda and idOs), the
 * base value, percentage and resulting commission, and an optional product quantity and pcRateio.
 * Values are only stored: nothing here derives vlrComissao from vlrBase and percComissao, so
 * callers must keep the three consistent. Entity getters create an empty object on first access,
 * and getStrTipo turns the int type into a label.
 */
package model.business.financeiro;

import java.io.Serializable;
import java.sql.Timestamp;

import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.produto.ViewProduto;

public class Comissao implements Serializable {

  private static final long serialVersionUID = 1L;

  private int id;
  private ViewEntidade vendedor;
  private String documento;
  private String serie;
  private int parcela;
  /**
   * The two timestamps are set independently, and nothing here orders them against each other.
   */
  private Timestamp dtHrLancamento;
  private Timestamp dtHrComissao;
  private int tipo;
  private String descricao;
  private int idCupom;
  private int idNotaFiscal;
  /**
   * Unlike the entity fields, contasAReceber has no lazy getter, so getContasAReceber returns null
   * until it is set.
   */
  private ContasReceber contasAReceber;
  /**
   * These boxed Double fields start as null rather than 0.0, which keeps unset and zero distinct.
   * Unboxing an unset one into a double throws NullPointerException.
   */
  private Double vlrBase;
  private Double percComissao;
  private Double vlrComissao;
  /**
   * origem and tipo are plain ints with no validation; only tipo is translated, by getStrTipo.
   */
  private int origem;
  private ViewProduto produto;
  private Double qtdProduto;
  private Double pcRateio;
  private int idPed;
  private ViewEntidade cliente;
  private int idPrevenda;
  private int idOs;
  private Empresa empresa;

  public Comissao() {
  }

  public int getIdOs() {
    return idOs;
  }

  public void setIdOs(int idOs) {
    this.idOs = idOs;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  /**
   * Creates and keeps an empty ViewEntidade on first call, and getCliente, getProduto and
   * getEmpresa follow the same pattern. Repeated calls return the same object, and a null passed
   * to the setter is replaced on the next read.
   */
  public ViewEntidade getVendedor() {
    if (vendedor == null) {
      vendedor = new ViewEntidade();
    }
    return vendedor;
  }

  public void setVendedor(ViewEntidade vendedor) {
    this.vendedor = vendedor;
  }

  public String getDocumento() {
    return documento;
  }

  public void setDocumento(String documento) {
    this.documento = documento;
  }

  public String getSerie() {
    return serie;
  }

  public void setSerie(String serie) {
    this.serie = serie;
  }

  public int getParcela() {
    return parcela;
  }

  public void setParcela(int parcela) {
    this.parcela = parcela;
  }

  public Timestamp getDtHrLancamento() {
    return dtHrLancamento;
  }

  public void setDtHrLancamento(Timestamp dtHrLancamento) {
    this.dtHrLancamento = dtHrLancamento;
  }

  public Timestamp getDtHrComissao() {
    return dtHrComissao;
  }

  public void setDtHrComissao(Timestamp dtHrComissao) {
    this.dtHrComissao = dtHrComissao;
  }

  public int getTipo() {
    return tipo;
  }

  public void setTipo(int tipo) {
    this.tipo = tipo;
  }

  public String getDescricao() {
    return descricao;
  }

  public void setDescricao(String descricao) {
    this.descricao = descricao;
  }

  public int getIdCupom() {
    return idCupom;
  }

  public void setIdCupom(int idCupom) {
    this.idCupom = idCupom;
  }

  public int getIdNotaFiscal() {
    return idNotaFiscal;
  }

  public void setIdNotaFiscal(int idNotaFiscal) {
    this.idNotaFiscal = idNotaFiscal;
  }

  public ContasReceber getContasAReceber() {
    return contasAReceber;
  }

  public void setContasAReceber(ContasReceber contasAReceber) {
    this.contasAReceber = contasAReceber;
  }

  public Double getVlrBase() {
    return vlrBase;
  }

  public void setVlrBase(Double vlrBase) {
    this.vlrBase = vlrBase;
  }

  public Double getPercComissao() {
    return percComissao;
  }

  public void setPercComissao(Double percComissao) {
    this.percComissao = percComissao;
  }

  public Double getVlrComissao() {
    return vlrComissao;
  }

  public void setVlrComissao(Double vlrComissao) {
    this.vlrComissao = vlrComissao;
  }

  public int getOrigem() {
    return origem;
  }

  public void setOrigem(int origem) {
    this.origem = origem;
  }

  public ViewProduto getProduto() {
    if (produto == null) {
      produto = new ViewProduto();
    }
    return produto;
  }

  public void setProduto(ViewProduto produto) {
    this.produto = produto;
  }

  public Double getQtdProduto() {
    return qtdProduto;
  }

  public void setQtdProduto(Double qtdProduto) {
    this.qtdProduto = qtdProduto;
  }

  public Double getPcRateio() {
    return pcRateio;
  }

  public void setPcRateio(Double pcRateio) {
    this.pcRateio = pcRateio;
  }

  public int getIdPed() {
    return idPed;
  }

  public void setIdPed(int idPed) {
    this.idPed = idPed;
  }

  public ViewEntidade getCliente() {
    if (cliente == null) {
      cliente = new ViewEntidade();
    }
    return cliente;
  }

  public void setCliente(ViewEntidade cliente) {
    this.cliente = cliente;
  }

  public int getIdPrevenda() {
    return idPrevenda;
  }

  public void setIdPrevenda(int idPrevenda) {
    this.idPrevenda = idPrevenda;
  }

  public Empresa getEmpresa() {
    if (empresa == null) {
      empresa = new Empresa();
    }
    return empresa;
  }

  public void setEmpresa(Empresa empresa) {
    this.empresa = empresa;
  }

  /**
   * Only 0 and 1 have labels, each with a trailing period; any other type, for example 2, yields
   * an empty string rather than an error.
   */
  public String getStrTipo() {
    switch (this.tipo) {
      case 0:
        return "SAÍDA.";
      case 1:
        return "ENTRADA.";
      default:
        return "";
    }
  }
}
