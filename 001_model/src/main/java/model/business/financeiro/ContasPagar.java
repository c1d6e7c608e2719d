/*
 * Holds one payable installment: document, series and installment number, supplier, issue, due and
 * payment dates, the installment value with fine, interest, discount and amount paid, and links to
 * account, payment type, financial history and vehicle expense. Linked records are held as
 * objects, while the parent title is only an int key. Getters and setters pass fields through
 * unchanged, and toString prints every field on its own line, showing each linked object by its
 * id.
 */
package model.business.financeiro;

import java.sql.Date;
import java.sql.Timestamp;

import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.frota.VeiculoDespesa;
import model.business.tipoPagamento.TipoPagamento;

/**
 * Account payable, table TCONTAS_PAGAR. The related objects start as empty instances, so their
 * getters never return null.
 */
public class ContasPagar {

	private int id;
	/**
	 * The non-null start holds only until a setter stores null; toString then throws
	 * NullPointerException when it calls getId on it. The same holds for fornecedor, conta,
	 * tipoPagamento, historicoFinanceiro and veiculoDespesa.
	 */
	private Empresa empresa = new Empresa();
	private String documento;
	private String serie;
	private int parcela;
	private ViewEntidade fornecedor = new ViewEntidade();
	/**
	 * The three dates are java.sql.Date, a day with no time of day; they start null and toString
	 * prints them as the word null.
	 */
	private Date dtEmissao;
	private Date dtVencto;
	private Date dtPagto;
	/**
	 * Amounts are doubles that start at 0.0, so an amount that was never set reads the same as a
	 * real zero.
	 */
	private double vlParcela;
	private double vlMulta;
	private double vlJuros;
	private double vlDesconto;
	private double vlPago;
	private Conta conta = new Conta();
	private TipoPagamento tipoPagamento = new TipoPagamento();
	private HistoricoFinanceiro historicoFinanceiro = new HistoricoFinanceiro();
	private int situacao;
	/**
	 * Free text; null until set, and then printed as null by toString.
	 */
	private String descricao;
	private VeiculoDespesa veiculoDespesa = new VeiculoDespesa();
	private int boletoRecebido;
	private double vlrProvisao;
	/**
	 * provisao and ehProvisao are two separate ints set independently; nothing in this class keeps
	 * them in step.
	 */
	private int provisao;
	/**
	 * Cheque number kept as text, so leading zeros stay as stored.
	 */
	private String nrChque;
	/**
	 * A Timestamp, so unlike the Date fields it keeps the time of day of the receipt.
	 */
	private Timestamp dtHrRecebimento;
	/**
	 * Set on its own, apart from vlParcela; no method here derives one from the other.
	 */
	private double vlrParcelaOriginal;
	private int ehProvisao;
	/**
	 * Parent title referenced only by its int key; it stays 0 until set.
	 */
	private int idTituloPai;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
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

	public ViewEntidade getFornecedor() {
		return fornecedor;
	}

	public void setFornecedor(ViewEntidade fornecedor) {
		this.fornecedor = fornecedor;
	}

	public Date getDtEmissao() {
		return dtEmissao;
	}

	public void setDtEmissao(Date dtEmissao) {
		this.dtEmissao = dtEmissao;
	}

	public Date getDtVencto() {
		return dtVencto;
	}

	public void setDtVencto(Date dtVencto) {
		this.dtVencto = dtVencto;
	}

	public Date getDtPagto() {
		return dtPagto;
	}

	public void setDtPagto(Date dtPagto) {
		this.dtPagto = dtPagto;
	}

	public double getVlParcela() {
		return vlParcela;
	}

	public void setVlParcela(double vlParcela) {
		this.vlParcela = vlParcela;
	}

	public double getVlMulta() {
		return vlMulta;
	}

	public void setVlMulta(double vlMulta) {
		this.vlMulta = vlMulta;
	}

	public double getVlJuros() {
		return vlJuros;
	}

	public void setVlJuros(double vlJuros) {
		this.vlJuros = vlJuros;
	}

	public double getVlDesconto() {
		return vlDesconto;
	}

	public void setVlDesconto(double vlDesconto) {
		this.vlDesconto = vlDesconto;
	}

	public double getVlPago() {
		return vlPago;
	}

	public void setVlPago(double vlPago) {
		this.vlPago = vlPago;
	}

	public Conta getConta() {
		return conta;
	}

	public void setConta(Conta conta) {
		this.conta = conta;
	}

	public TipoPagamento getTipoPagamento() {
		return tipoPagamento;
	}

	public void setTipoPagamento(TipoPagamento tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}

	public HistoricoFinanceiro getHistoricoFinanceiro() {
		return historicoFinanceiro;
	}

	public void setHistoricoFinanceiro(HistoricoFinanceiro historicoFinanceiro) {
		this.historicoFinanceiro = historicoFinanceiro;
	}

	public int getSituacao() {
		return situacao;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public VeiculoDespesa getVeiculoDespesa() {
		return veiculoDespesa;
	}

	public void setVeiculoDespesa(VeiculoDespesa veiculoDespesa) {
		this.veiculoDespesa = veiculoDespesa;
	}

	public int getBoletoRecebido() {
		return boletoRecebido;
	}

	public void setBoletoRecebido(int boletoRecebido) {
		this.boletoRecebido = boletoRecebido;
	}

	public double getVlrProvisao() {
		return vlrProvisao;
	}

	public void setVlrProvisao(double vlrProvisao) {
		this.vlrProvisao = vlrProvisao;
	}

	public int getProvisao() {
		return provisao;
	}

	public void setProvisao(int provisao) {
		this.provisao = provisao;
	}

	public String getNrChque() {
		return nrChque;
	}

	public void setNrChque(String nrChque) {
		this.nrChque = nrChque;
	}

	public Timestamp getDtHrRecebimento() {
		return dtHrRecebimento;
	}

	public void setDtHrRecebimento(Timestamp dtHrRecebimento) {
		this.dtHrRecebimento = dtHrRecebimento;
	}

	public double getVlrParcelaOriginal() {
		return vlrParcelaOriginal;
	}

	public void setVlrParcelaOriginal(double vlrParcelaOriginal) {
		this.vlrParcelaOriginal = vlrParcelaOriginal;
	}

	public int getEhProvisao() {
		return ehProvisao;
	}

	public void setEhProvisao(int ehProvisao) {
		this.ehProvisao = ehProvisao;
	}

	public int getIdTituloPai() {
		return idTituloPai;
	}

	public void setIdTituloPai(int idTituloPai) {
		this.idTituloPai = idTituloPai;
	}

	@Override
	public String toString() {
		// Builds one labelled line per field. Each label begins with a newline, so the text opens
		// with a line break and ends with no trailing one; a fresh instance starts with a line
		// break followed by Id: 0.
		StringBuilder str = new StringBuilder();
		// Linked objects print only their getId result, never their contents; null text and dates
		// print as null, since StringBuilder.append writes that word for a null reference.
		str.append("\nId: ").append(this.id)
				.append("\nEmpresa: ").append(this.empresa.getId())
				.append("\nDocumento: ").append(this.documento)
				.append("\nSerie: ").append(this.serie)
				.append("\nParcela: ").append(this.parcela)
				.append("\nFornecedor: ").append(this.fornecedor.getId())
				.append("\nDtEmissao: ").append(this.dtEmissao)
				.append("\nDtVencto: ").append(this.dtVencto)
				.append("\nDtPagto: ").append(this.dtPagto)
				.append("\nVlParcela: ").append(this.vlParcela)
				.append("\nVlMulta: ").append(this.vlMulta)
				.append("\nVlJuros: ").append(this.vlJuros)
				.append("\nVlDesconto: ").append(this.vlDesconto)
				.append("\nVlPago: ").append(this.vlPago)
				.append("\nConta: ").append(this.conta.getId())
				.append("\nTipoPagamento: ").append(this.tipoPagamento.getId())
				.append("\nHistoricoFinanceiro: ").append(this.historicoFinanceiro.getId())
				.append("\nSituacao: ").append(this.situacao)
				.append("\nDescricao: ").append(this.descricao)
				.append("\nVeiculoDespesa: ").append(this.veiculoDespesa.getId())
				.append("\nBoletoRecebido: ").append(this.boletoRecebido)
				.append("\nVlrProvisao: ").append(this.vlrProvisao)
				.append("\nProvisao: ").append(this.provisao)
				.append("\nNrChque: ").append(this.nrChque)
				.append("\nDtHrRecebimento: ").append(this.dtHrRecebimento)
				.append("\nVlrParcelaOriginal: ").append(this.vlrParcelaOriginal)
				.append("\nEhProvisao: ").append(this.ehProvisao)
				.append("\nIdTituloPai: ").append(this.idTituloPai);
		return str.toString();
	}
}
