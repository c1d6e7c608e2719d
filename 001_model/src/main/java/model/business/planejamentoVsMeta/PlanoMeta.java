/*
 * Holds one goal record: what it covers (company, product, employee, financial history), when
 * (issue date, forecast date, year and month), and planned against current value and quantity.
 * Unlike most classes of this model it does not implement Serializable, and no method computes
 * progress from the planned and current pairs.
 */
package model.business.planejamentoVsMeta;

import java.sql.Timestamp;

import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.financeiro.HistoricoFinanceiro;
import model.business.produto.ViewProduto;

/**
 * Planned goal against its current value (TPLANO_METAS).
 */
public class PlanoMeta {

	private int id;
	private String descricao;
	/**
	 * dtEmissao and previsao are mutable Timestamps returned as stored, so changing a returned
	 * value changes this record.
	 */
	private Timestamp dtEmissao;
	private Empresa empresa;
	private ViewProduto produto;
	private ViewEntidade funcionario;
	private Timestamp previsao;
	/**
	 * Planned and current figures are separate doubles. A ratio such as vlrAtual / vlrPrevisto is
	 * left to callers, and it gives Infinity or NaN when the planned value is 0.
	 */
	private double vlrPrevisto;
	private double vlrAtual;
	private double qtdadePrevista;
	private double qtdadeAtual;
	private HistoricoFinanceiro historico;
	/**
	 * tipo, ano and mes are plain ints with no range check, so values such as mes 13 or ano 0 are
	 * kept as set; a new instance has all three at 0.
	 */
	private int tipo;
	private int ano;
	private int mes;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Timestamp getDtEmissao() {
		return dtEmissao;
	}

	public void setDtEmissao(Timestamp dtEmissao) {
		this.dtEmissao = dtEmissao;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public ViewProduto getProduto() {
		return produto;
	}

	public void setProduto(ViewProduto produto) {
		this.produto = produto;
	}

	public ViewEntidade getFuncionario() {
		return funcionario;
	}

	public void setFuncionario(ViewEntidade funcionario) {
		this.funcionario = funcionario;
	}

	public Timestamp getPrevisao() {
		return previsao;
	}

	public void setPrevisao(Timestamp previsao) {
		this.previsao = previsao;
	}

	public double getVlrPrevisto() {
		return vlrPrevisto;
	}

	public void setVlrPrevisto(double vlrPrevisto) {
		this.vlrPrevisto = vlrPrevisto;
	}

	public double getVlrAtual() {
		return vlrAtual;
	}

	public void setVlrAtual(double vlrAtual) {
		this.vlrAtual = vlrAtual;
	}

	public double getQtdadePrevista() {
		return qtdadePrevista;
	}

	public void setQtdadePrevista(double qtdadePrevista) {
		this.qtdadePrevista = qtdadePrevista;
	}

	public double getQtdadeAtual() {
		return qtdadeAtual;
	}

	public void setQtdadeAtual(double qtdadeAtual) {
		this.qtdadeAtual = qtdadeAtual;
	}

	public HistoricoFinanceiro getHistorico() {
		return historico;
	}

	public void setHistorico(HistoricoFinanceiro historico) {
		this.historico = historico;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public int getAno() {
		return ano;
	}

	public void setAno(int ano) {
		this.ano = ano;
	}

	public int getMes() {
		return mes;
	}

	public void setMes(int mes) {
		this.mes = mes;
	}
}
