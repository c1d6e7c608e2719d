/*
 * Holds one receivable installment: document, series, installment, client, dates, the value with
 * fine, interest, discount and amount paid, and links to bank account, payment type, remittance
 * batch, fiscal documents, seller and cheque details. Some linked records are objects and others
 * are plain int keys such as idConhecimento, idOs and idCredor. Eight linked objects have a getter
 * but no setter, so callers fill them in place through the getter and each field always stays the
 * instance made at construction. toString lists every field on its own line, linked objects by id.
 */
package model.business.financeiro;

import java.sql.Date;
import java.sql.Timestamp;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.contaCliente.ContaCliente;
import model.business.cupomFiscal.CupomFiscal;
import model.business.emissaoNf.EmissaoNf;
import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.nfse.NFS;
import model.business.ped.PED;
import model.business.tipoPagamento.TipoPagamento;

/**
 * Account receivable, table TCONTAS_RECEBER, with the cheque data when paid by cheque. The related
 * objects start as empty instances, so their getters never return null.
 */
public class ContasReceber {

	private int id;
	/**
	 * Every linked-record field here is created with the object. Only empresa, cliente, conta,
	 * tipoPagamento, historicoFinanceiro and vendedor have setters, so only these six can become
	 * null, and toString then throws NullPointerException when it calls getId on the null one.
	 */
	private Empresa empresa = new Empresa();
	private String documento;
	private String serie;
	private int parcela;
	/**
	 * cliente, vendedor, entidadeRepasse and fornecedor are four separate ViewEntidade instances,
	 * so setting or filling one never changes another.
	 */
	private ViewEntidade cliente = new ViewEntidade();
	/**
	 * Dates are java.sql.Date, a day with no time of day; they start null and toString prints them
	 * as the word null.
	 */
	private Date dtEmissao;
	private Date dtVencto;
	private Date dtPagto;
	/**
	 * Amounts are doubles starting at 0.0, so an amount never set reads the same as a real zero.
	 */
	private double vlParcela;
	private double vlMulta;
	private double vlJuros;
	private double vlDesconto;
	private double vlPago;
	private Conta conta = new Conta();
	private TipoPagamento tipoPagamento = new TipoPagamento();
	private int situacao;
	/**
	 * Batch key held as a bare int; 0 until set.
	 */
	private int idLoteRemessa;
	/**
	 * Held as text, apart from Conta.getNossoNumero; nothing in this class copies one into the
	 * other.
	 */
	private String nossoNumero;
	private String descricao;
	/**
	 * No setter: the instance made here stays for the object's whole life, so callers fill it
	 * through getCupomFiscal, and it is never null.
	 */
	private CupomFiscal cupomFiscal = new CupomFiscal();
	private HistoricoFinanceiro historicoFinanceiro = new HistoricoFinanceiro();
	/**
	 * Same getter-only rule as cupomFiscal; ped on the next line follows it too.
	 */
	private EmissaoNf notaFiscal = new EmissaoNf();
	private PED ped = new PED();
	/**
	 * Bare int keys rather than objects; toString prints them directly, and each is 0 until set.
	 */
	private int idConhecimento;
	private int idTituloPai;
	private ViewEntidade vendedor = new ViewEntidade();
	private int idOs;
	/**
	 * vlrBordero and vlrJurosTroca are separate doubles; nothing here adds them to vlParcela or
	 * vlPago.
	 */
	private double vlrBordero;
	private double vlrJurosTroca;
	private Date dataTroca;
	private int idCredor;
	/**
	 * An int key, held apart from the historicoFinanceiro object above; the two are set
	 * independently.
	 */
	private int historicoTroca;
	/**
	 * Getter-only like cupomFiscal, so it is never null and toString can always read its id.
	 */
	private NFS nfs = new NFS();
	private int idLaudoOpto;
	/**
	 * Int flag with no range check here; any int passed to its setter is stored.
	 */
	private int boletoEnviado;
	private int idAdmCartao;
	/**
	 * Percentage held apart from vlrDeducaoComissao; no method here computes one from the other.
	 */
	private double pcComissao;
	private int idContaDiaria;
	/**
	 * The cheque values are text except the two dates and chqNominal, so codes and numbers keep
	 * leading zeros as stored; none is checked or formatted here.
	 */
	private String chqComp;
	private String chqBanco;
	private String chqAgencia;
	private String chqConta;
	private String chqSerie;
	private String chqNumero;
	/**
	 * chqPreDatado and chqDtCompens are Dates without time of day, null until set.
	 */
	private Date chqPreDatado;
	private Date chqDtCompens;
	private String chqCliDesde;
	private String chqBandaMagnetica;
	private String chqTipificacao;
	/**
	 * An int, while chqSituacao next to it is text; neither is range-checked.
	 */
	private int chqNominal;
	private String chqSituacao;
	private String chqCpfCnpj;
	/**
	 * Getter-only, like cupomFiscal; it always stays the instance made here.
	 */
	private ViewEntidade entidadeRepasse = new ViewEntidade();
	private String nrVenda;
	/**
	 * Getter-only as well; callers change it only through getContaCliente.
	 */
	private ContaCliente contaCliente = new ContaCliente();
	/**
	 * One of only two Timestamp fields, with dtHrCadastro, so it keeps the time of day; the other
	 * dates here are java.sql.Date.
	 */
	private Timestamp dtHrRecebimento;
	private Date dataCredito;
	private String instrucaoBoleto;
	/**
	 * Stored beside vlParcela with no link between them; setting one leaves the other as it was.
	 */
	private double vlrParcelaOriginal;
	/**
	 * Bare int key, 0 until set, printed as a number by toString.
	 */
	private int idUltimaSincNuvem;
	/**
	 * Getter-only, unlike cliente on the same type, so it can't be replaced or set to null.
	 */
	private ViewEntidade fornecedor = new ViewEntidade();
	private double vlrDiferenca;
	private Timestamp dtHrCadastro;
	/**
	 * Getter-only; callers fill it through getCondicaoPagamento.
	 */
	private CondicaoPagamento condicaoPagamento = new CondicaoPagamento();
	/**
	 * vlrTaxaOp and pcTaxaOp are independent; nothing here derives the amount from the percentage
	 * or the reverse.
	 */
	private double vlrTaxaOp;
	private double pcTaxaOp;
	private Date dataLancamento;
	/**
	 * Bare int key, like idContaDiaria and idAdmCartao; each stays 0 until set.
	 */
	private int idLancLivroCaixa;
	private double vlrDeducaoComissao;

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

	public ViewEntidade getCliente() {
		return cliente;
	}

	public void setCliente(ViewEntidade cliente) {
		this.cliente = cliente;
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

	public int getSituacao() {
		return situacao;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}

	public int getIdLoteRemessa() {
		return idLoteRemessa;
	}

	public void setIdLoteRemessa(int idLoteRemessa) {
		this.idLoteRemessa = idLoteRemessa;
	}

	public String getNossoNumero() {
		return nossoNumero;
	}

	public void setNossoNumero(String nossoNumero) {
		this.nossoNumero = nossoNumero;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Returns the field itself, so changes made on the result show in this receivable; with no
	 * setter this is the only way to fill it.
	 */
	public CupomFiscal getCupomFiscal() {
		return cupomFiscal;
	}

	public HistoricoFinanceiro getHistoricoFinanceiro() {
		return historicoFinanceiro;
	}

	public void setHistoricoFinanceiro(HistoricoFinanceiro historicoFinanceiro) {
		this.historicoFinanceiro = historicoFinanceiro;
	}

	public EmissaoNf getNotaFiscal() {
		return notaFiscal;
	}

	public PED getPed() {
		return ped;
	}

	public int getIdConhecimento() {
		return idConhecimento;
	}

	public void setIdConhecimento(int idConhecimento) {
		this.idConhecimento = idConhecimento;
	}

	public int getIdTituloPai() {
		return idTituloPai;
	}

	public void setIdTituloPai(int idTituloPai) {
		this.idTituloPai = idTituloPai;
	}

	public ViewEntidade getVendedor() {
		return vendedor;
	}

	public void setVendedor(ViewEntidade vendedor) {
		this.vendedor = vendedor;
	}

	public int getIdOs() {
		return idOs;
	}

	public void setIdOs(int idOs) {
		this.idOs = idOs;
	}

	public double getVlrBordero() {
		return vlrBordero;
	}

	public void setVlrBordero(double vlrBordero) {
		this.vlrBordero = vlrBordero;
	}

	public double getVlrJurosTroca() {
		return vlrJurosTroca;
	}

	public void setVlrJurosTroca(double vlrJurosTroca) {
		this.vlrJurosTroca = vlrJurosTroca;
	}

	public Date getDataTroca() {
		return dataTroca;
	}

	public void setDataTroca(Date dataTroca) {
		this.dataTroca = dataTroca;
	}

	public int getIdCredor() {
		return idCredor;
	}

	public void setIdCredor(int idCredor) {
		this.idCredor = idCredor;
	}

	public int getHistoricoTroca() {
		return historicoTroca;
	}

	public void setHistoricoTroca(int historicoTroca) {
		this.historicoTroca = historicoTroca;
	}

	public NFS getNfs() {
		return nfs;
	}

	public int getIdLaudoOpto() {
		return idLaudoOpto;
	}

	public void setIdLaudoOpto(int idLaudoOpto) {
		this.idLaudoOpto = idLaudoOpto;
	}

	public int getBoletoEnviado() {
		return boletoEnviado;
	}

	public void setBoletoEnviado(int boletoEnviado) {
		this.boletoEnviado = boletoEnviado;
	}

	public int getIdAdmCartao() {
		return idAdmCartao;
	}

	public void setIdAdmCartao(int idAdmCartao) {
		this.idAdmCartao = idAdmCartao;
	}

	public double getPcComissao() {
		return pcComissao;
	}

	public void setPcComissao(double pcComissao) {
		this.pcComissao = pcComissao;
	}

	public int getIdContaDiaria() {
		return idContaDiaria;
	}

	public void setIdContaDiaria(int idContaDiaria) {
		this.idContaDiaria = idContaDiaria;
	}

	public String getChqComp() {
		return chqComp;
	}

	public void setChqComp(String chqComp) {
		this.chqComp = chqComp;
	}

	public String getChqBanco() {
		return chqBanco;
	}

	public void setChqBanco(String chqBanco) {
		this.chqBanco = chqBanco;
	}

	public String getChqAgencia() {
		return chqAgencia;
	}

	public void setChqAgencia(String chqAgencia) {
		this.chqAgencia = chqAgencia;
	}

	public String getChqConta() {
		return chqConta;
	}

	public void setChqConta(String chqConta) {
		this.chqConta = chqConta;
	}

	public String getChqSerie() {
		return chqSerie;
	}

	public void setChqSerie(String chqSerie) {
		this.chqSerie = chqSerie;
	}

	public String getChqNumero() {
		return chqNumero;
	}

	public void setChqNumero(String chqNumero) {
		this.chqNumero = chqNumero;
	}

	public Date getChqPreDatado() {
		return chqPreDatado;
	}

	public void setChqPreDatado(Date chqPreDatado) {
		this.chqPreDatado = chqPreDatado;
	}

	public Date getChqDtCompens() {
		return chqDtCompens;
	}

	public void setChqDtCompens(Date chqDtCompens) {
		this.chqDtCompens = chqDtCompens;
	}

	public String getChqCliDesde() {
		return chqCliDesde;
	}

	public void setChqCliDesde(String chqCliDesde) {
		this.chqCliDesde = chqCliDesde;
	}

	public String getChqBandaMagnetica() {
		return chqBandaMagnetica;
	}

	public void setChqBandaMagnetica(String chqBandaMagnetica) {
		this.chqBandaMagnetica = chqBandaMagnetica;
	}

	public String getChqTipificacao() {
		return chqTipificacao;
	}

	public void setChqTipificacao(String chqTipificacao) {
		this.chqTipificacao = chqTipificacao;
	}

	public int getChqNominal() {
		return chqNominal;
	}

	public void setChqNominal(int chqNominal) {
		this.chqNominal = chqNominal;
	}

	public String getChqSituacao() {
		return chqSituacao;
	}

	public void setChqSituacao(String chqSituacao) {
		this.chqSituacao = chqSituacao;
	}

	public String getChqCpfCnpj() {
		return chqCpfCnpj;
	}

	public void setChqCpfCnpj(String chqCpfCnpj) {
		this.chqCpfCnpj = chqCpfCnpj;
	}

	/**
	 * Returns the stored instance itself, so edits to it stay with this receivable.
	 */
	public ViewEntidade getEntidadeRepasse() {
		return entidadeRepasse;
	}

	public String getNrVenda() {
		return nrVenda;
	}

	public void setNrVenda(String nrVenda) {
		this.nrVenda = nrVenda;
	}

	public ContaCliente getContaCliente() {
		return contaCliente;
	}

	public Timestamp getDtHrRecebimento() {
		return dtHrRecebimento;
	}

	public void setDtHrRecebimento(Timestamp dtHrRecebimento) {
		this.dtHrRecebimento = dtHrRecebimento;
	}

	public Date getDataCredito() {
		return dataCredito;
	}

	public void setDataCredito(Date dataCredito) {
		this.dataCredito = dataCredito;
	}

	public String getInstrucaoBoleto() {
		return instrucaoBoleto;
	}

	public void setInstrucaoBoleto(String instrucaoBoleto) {
		this.instrucaoBoleto = instrucaoBoleto;
	}

	public double getVlrParcelaOriginal() {
		return vlrParcelaOriginal;
	}

	public void setVlrParcelaOriginal(double vlrParcelaOriginal) {
		this.vlrParcelaOriginal = vlrParcelaOriginal;
	}

	public int getIdUltimaSincNuvem() {
		return idUltimaSincNuvem;
	}

	public void setIdUltimaSincNuvem(int idUltimaSincNuvem) {
		this.idUltimaSincNuvem = idUltimaSincNuvem;
	}

	/**
	 * Same rule as getCliente's object, except no setter exists, so the returned instance is
	 * always the one made at construction.
	 */
	public ViewEntidade getFornecedor() {
		return fornecedor;
	}

	public double getVlrDiferenca() {
		return vlrDiferenca;
	}

	public void setVlrDiferenca(double vlrDiferenca) {
		this.vlrDiferenca = vlrDiferenca;
	}

	public Timestamp getDtHrCadastro() {
		return dtHrCadastro;
	}

	public void setDtHrCadastro(Timestamp dtHrCadastro) {
		this.dtHrCadastro = dtHrCadastro;
	}

	public CondicaoPagamento getCondicaoPagamento() {
		return condicaoPagamento;
	}

	public double getVlrTaxaOp() {
		return vlrTaxaOp;
	}

	public void setVlrTaxaOp(double vlrTaxaOp) {
		this.vlrTaxaOp = vlrTaxaOp;
	}

	public double getPcTaxaOp() {
		return pcTaxaOp;
	}

	public void setPcTaxaOp(double pcTaxaOp) {
		this.pcTaxaOp = pcTaxaOp;
	}

	public Date getDataLancamento() {
		return dataLancamento;
	}

	public void setDataLancamento(Date dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	public int getIdLancLivroCaixa() {
		return idLancLivroCaixa;
	}

	public void setIdLancLivroCaixa(int idLancLivroCaixa) {
		this.idLancLivroCaixa = idLancLivroCaixa;
	}

	public double getVlrDeducaoComissao() {
		return vlrDeducaoComissao;
	}

	public void setVlrDeducaoComissao(double vlrDeducaoComissao) {
		this.vlrDeducaoComissao = vlrDeducaoComissao;
	}

	@Override
	public String toString() {
		// One labelled line per field, each label starting with a newline, so the text begins with
		// a line break and has none at the end; a fresh instance opens with a line break followed
		// by Id: 0.
		StringBuilder str = new StringBuilder();
		// Linked objects print just their getId value. The getter-only links can't be null, but a
		// null stored through one of the six setters makes this chain throw NullPointerException
		// before anything is returned.
		str.append("\nId: ").append(this.id)
				.append("\nEmpresa: ").append(this.empresa.getId())
				.append("\nDocumento: ").append(this.documento)
				.append("\nSerie: ").append(this.serie)
				.append("\nParcela: ").append(this.parcela)
				.append("\nCliente: ").append(this.cliente.getId())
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
				.append("\nSituacao: ").append(this.situacao)
				.append("\nIdLoteRemessa: ").append(this.idLoteRemessa)
				.append("\nNossoNumero: ").append(this.nossoNumero)
				.append("\nDescricao: ").append(this.descricao)
				.append("\nCupomFiscal: ").append(this.cupomFiscal.getId())
				.append("\nHistoricoFinanceiro: ").append(this.historicoFinanceiro.getId())
				.append("\nNotaFiscal: ").append(this.notaFiscal.getId())
				.append("\nPed: ").append(this.ped.getId())
				.append("\nIdConhecimento: ").append(this.idConhecimento)
				.append("\nIdTituloPai: ").append(this.idTituloPai)
				.append("\nVendedor: ").append(this.vendedor.getId())
				.append("\nIdOs: ").append(this.idOs)
				.append("\nVlrBordero: ").append(this.vlrBordero)
				.append("\nVlrJurosTroca: ").append(this.vlrJurosTroca)
				.append("\nDataTroca: ").append(this.dataTroca)
				.append("\nIdCredor: ").append(this.idCredor)
				.append("\nHistoricoTroca: ").append(this.historicoTroca)
				.append("\nNfs: ").append(this.nfs.getId())
				.append("\nIdLaudoOpto: ").append(this.idLaudoOpto)
				.append("\nBoletoEnviado: ").append(this.boletoEnviado)
				.append("\nIdAdmCartao: ").append(this.idAdmCartao)
				.append("\nPcComissao: ").append(this.pcComissao)
				.append("\nIdContaDiaria: ").append(this.idContaDiaria)
				.append("\nChqComp: ").append(this.chqComp)
				.append("\nChqBanco: ").append(this.chqBanco)
				.append("\nChqAgencia: ").append(this.chqAgencia)
				.append("\nChqConta: ").append(this.chqConta)
				.append("\nChqSerie: ").append(this.chqSerie)
				.append("\nChqNumero: ").append(this.chqNumero)
				.append("\nChqPreDatado: ").append(this.chqPreDatado)
				.append("\nChqDtCompens: ").append(this.chqDtCompens)
				.append("\nChqCliDesde: ").append(this.chqCliDesde)
				.append("\nChqBandaMagnetica: ").append(this.chqBandaMagnetica)
				.append("\nChqTipificacao: ").append(this.chqTipificacao)
				.append("\nChqNominal: ").append(this.chqNominal)
				.append("\nChqSituacao: ").append(this.chqSituacao)
				.append("\nChqCpfCnpj: ").append(this.chqCpfCnpj)
				.append("\nEntidadeRepasse: ").append(this.entidadeRepasse.getId())
				.append("\nNrVenda: ").append(this.nrVenda)
				.append("\nContaCliente: ").append(this.contaCliente.getId())
				.append("\nDtHrRecebimento: ").append(this.dtHrRecebimento)
				.append("\nDataCredito: ").append(this.dataCredito)
				.append("\nInstrucaoBoleto: ").append(this.instrucaoBoleto)
				.append("\nVlrParcelaOriginal: ").append(this.vlrParcelaOriginal)
				.append("\nIdUltimaSincNuvem: ").append(this.idUltimaSincNuvem)
				.append("\nFornecedor: ").append(this.fornecedor.getId())
				.append("\nVlrDiferenca: ").append(this.vlrDiferenca)
				.append("\nDtHrCadastro: ").append(this.dtHrCadastro)
				.append("\nCondicaoPagamento: ").append(this.condicaoPagamento.getId())
				.append("\nVlrTaxaOp: ").append(this.vlrTaxaOp)
				.append("\nPcTaxaOp: ").append(this.pcTaxaOp)
				.append("\nDataLancamento: ").append(this.dataLancamento)
				.append("\nIdLancLivroCaixa: ").append(this.idLancLivroCaixa)
				.append("\nVlrDeducaoComissao: ").append(this.vlrDeducaoComissao);
		return str.toString();
	}
}
