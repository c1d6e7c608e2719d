/*
 * Serializable bean for one cash-book entry: company, document, series and installment, entity and
 * bank, movement type and amount with interest, fine, discount and operation fee, plus account,
 * payment type, payment condition and financial history code, with conciliacao, nrCheque, checkNum
 * and fitid alongside. Every object-valued getter creates and keeps an empty instance on first
 * call, so chained reads such as getConta().getId() never meet null. toString dumps all fields as
 * labelled lines.
 */
package model.business.financeiro;

import java.io.Serializable;
import java.sql.Timestamp;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.tipoPagamento.TipoPagamento;

public class LivroCaixa implements Serializable {

  private static final long serialVersionUID = 1L;

  private int id;
  private Empresa empresa;
  private String documento;
  private String serie;
  private int parcela;
  private ViewEntidade entidade;
  private Timestamp dtHrLancamento;
  private int tipoMovimento;
  /**
   * The amounts are primitive doubles that read 0.0 when unset. The class computes no totals, so
   * callers combining vlrMovimento with vlrJuros, vlrMulta and vlrDesconto do that arithmetic
   * themselves.
   */
  private double vlrMovimento;
  private double vlrJuros;
  private double vlrMulta;
  private double vlrDesconto;
  private Conta conta;
  private TipoPagamento tipoPagamento;
  private HistoricoFinanceiro historicoFinanceiro;
  /**
   * lancManual and conciliacao are ints that this class never interprets; when unset they read 0.
   */
  private int lancManual;
  private Timestamp dtCadastro;
  private String descricao;
  /**
   * A second ViewEntidade held apart from entidade. Each lazy getter builds its own instance, so
   * setting one never changes the other.
   */
  private ViewEntidade banco;
  private int conciliacao;
  private String nrCheque;
  private String checkNum;
  /**
   * checkNum and fitid are plain strings beside nrCheque; the class never compares them or fills
   * one from another.
   */
  private String fitid;
  private CondicaoPagamento condicaoPagamento;
  /**
   * vlTaxaOp and pcTaxaOp are stored independently and neither recomputes the other: setting
   * pcTaxaOp to 2.5 on a vlrMovimento of 100 leaves vlTaxaOp at whatever was last set.
   */
  private double vlTaxaOp;
  private double pcTaxaOp;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  /**
   * The first call with no company stores a new Empresa and returns it; later calls return that
   * same object until setEmpresa replaces it, and setEmpresa(null) makes the next call build a
   * fresh one. The getters for entidade, conta, tipoPagamento, historicoFinanceiro, banco and
   * condicaoPagamento work the same way.
   */
  public Empresa getEmpresa() {
    if (empresa == null) {
      empresa = new Empresa();
    }
    return empresa;
  }

  public String getDocumento() {
    return documento;
  }

  public String getSerie() {
    return serie;
  }

  public int getParcela() {
    return parcela;
  }

  public ViewEntidade getEntidade() {
    if (entidade == null) {
      entidade = new ViewEntidade();
    }
    return entidade;
  }

  public Timestamp getDtHrLancamento() {
    return dtHrLancamento;
  }

  public int getTipoMovimento() {
    return tipoMovimento;
  }

  public double getVlrMovimento() {
    return vlrMovimento;
  }

  public double getVlrJuros() {
    return vlrJuros;
  }

  public double getVlrDesconto() {
    return vlrDesconto;
  }

  public Conta getConta() {
    if (conta == null) {
      conta = new Conta();
    }
    return conta;
  }

  public TipoPagamento getTipoPagamento() {
    if (tipoPagamento == null) {
      tipoPagamento = new TipoPagamento();
    }
    return tipoPagamento;
  }

  public HistoricoFinanceiro getHistoricoFinanceiro() {
    if (historicoFinanceiro == null) {
      historicoFinanceiro = new HistoricoFinanceiro();
    }
    return historicoFinanceiro;
  }

  public int getLancManual() {
    return lancManual;
  }

  public Timestamp getDtCadastro() {
    return dtCadastro;
  }

  public String getDescricao() {
    return descricao;
  }

  public ViewEntidade getBanco() {
    if (banco == null) {
      banco = new ViewEntidade();
    }
    return banco;
  }

  public int getConciliacao() {
    return conciliacao;
  }

  public String getNrCheque() {
    return nrCheque;
  }

  public String getCheckNum() {
    return checkNum;
  }

  public String getFitid() {
    return fitid;
  }

  public CondicaoPagamento getCondicaoPagamento() {
    if (condicaoPagamento == null) {
      condicaoPagamento = new CondicaoPagamento();
    }
    return condicaoPagamento;
  }

  public double getVlTaxaOp() {
    return vlTaxaOp;
  }

  public double getPcTaxaOp() {
    return pcTaxaOp;
  }

  public void setEmpresa(Empresa empresa) {
    this.empresa = empresa;
  }

  public void setDocumento(String documento) {
    this.documento = documento;
  }

  public void setSerie(String serie) {
    this.serie = serie;
  }

  public void setParcela(int parcela) {
    this.parcela = parcela;
  }

  public void setEntidade(ViewEntidade entidade) {
    this.entidade = entidade;
  }

  public void setDtHrLancamento(Timestamp dtHrLancamento) {
    this.dtHrLancamento = dtHrLancamento;
  }

  public void setTipoMovimento(int tipoMovimento) {
    this.tipoMovimento = tipoMovimento;
  }

  public void setVlrMovimento(double vlrMovimento) {
    this.vlrMovimento = vlrMovimento;
  }

  public void setVlrJuros(double vlrJuros) {
    this.vlrJuros = vlrJuros;
  }

  public void setVlrDesconto(double vlrDesconto) {
    this.vlrDesconto = vlrDesconto;
  }

  public void setConta(Conta conta) {
    this.conta = conta;
  }

  public void setTipoPagamento(TipoPagamento tipoPagamento) {
    this.tipoPagamento = tipoPagamento;
  }

  public void setHistoricoFinanceiro(HistoricoFinanceiro historicoFinanceiro) {
    this.historicoFinanceiro = historicoFinanceiro;
  }

  public void setLancManual(int lancManual) {
    this.lancManual = lancManual;
  }

  public void setDtCadastro(Timestamp dtCadastro) {
    this.dtCadastro = dtCadastro;
  }

  public void setDescricao(String descricao) {
    this.descricao = descricao;
  }

  public void setBanco(ViewEntidade banco) {
    this.banco = banco;
  }

  public void setConciliacao(int conciliacao) {
    this.conciliacao = conciliacao;
  }

  public void setNrCheque(String nrCheque) {
    this.nrCheque = nrCheque;
  }

  public void setCheckNum(String checkNum) {
    this.checkNum = checkNum;
  }

  public void setFitid(String fitid) {
    this.fitid = fitid;
  }

  public void setCondicaoPagamento(CondicaoPagamento condicaoPagamento) {
    this.condicaoPagamento = condicaoPagamento;
  }

  public void setVlTaxaOp(double vlTaxaOp) {
    this.vlTaxaOp = vlTaxaOp;
  }

  public void setPcTaxaOp(double pcTaxaOp) {
    this.pcTaxaOp = pcTaxaOp;
  }

  public double getVlrMulta() {
    return vlrMulta;
  }

  public void setVlrMulta(double vlrMulta) {
    this.vlrMulta = vlrMulta;
  }

  /**
   * Builds one line per field in declaration order, each prefixed by a newline so the text begins
   * with a line break. Related objects appear only as their getId(), and string fields appended
   * directly, such as documento or descricao, print null when unset.
   */
  @Override
  public String toString() {
    // For id 5 the output opens with a newline and Id: 5, and the company id follows on the next
    // line after Empresa:.
    StringBuilder str = new StringBuilder();
    str.append("\nId: ").append(this.id)
            .append("\nEmpresa: ").append(this.getEmpresa().getId())
            .append("\nDocumento: ").append(this.documento)
            .append("\nSerie: ").append(this.serie)
            .append("\nParcela: ").append(this.parcela)
            .append("\nEntidade: ").append(this.getEntidade().getId())
            .append("\nDataHoraLancamento: ").append(this.dtHrLancamento)
            .append("\nTipoMovimento: ").append(this.tipoMovimento)
            .append("\nValorMovimento: ").append(this.vlrMovimento)
            .append("\nValorJuros: ").append(this.vlrJuros)
            .append("\nValorMulta: ").append(this.vlrMulta)
            .append("\nValorDesconto: ").append(this.vlrDesconto)
            .append("\nConta: ").append(this.getConta().getId())
            .append("\nTipoPagamento: ").append(this.getTipoPagamento().getId())
            .append("\nHistoricoFinanceiro: ").append(this.getHistoricoFinanceiro().getId())
            .append("\nLancaManual: ").append(this.lancManual)
            .append("\nDataCadastro: ").append(this.dtCadastro)
            .append("\nDescricao: ").append(this.descricao)
            .append("\nBanco: ").append(this.getBanco().getId())
            .append("\nConciliacao: ").append(this.conciliacao)
            .append("\nNrChque: ").append(this.nrCheque)
            .append("\nCheckNum: ").append(this.checkNum)
            .append("\nFitid: ").append(this.fitid)
            .append("\nCondicaoPagamento: ").append(this.getCondicaoPagamento().getId())
            .append("\nValorTaxaOp: ").append(this.vlTaxaOp)
            .append("\nPCTaxaOp: ").append(this.pcTaxaOp);
    return str.toString();
  }
}
