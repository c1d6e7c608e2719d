/*
 * Models a sales order with its header data, customer, payment and price settings, fiscal-printing
 * fields and a list of PedidoVendaItem lines, and keeps totals and item operations consistent over
 * that list. Object-typed getters create an empty object the first time they find null, so callers
 * can chain calls without null checks; validar relies on this by testing id 0.
 * atualizaTotalizadores must be called after items, discounts, surcharges or freight change,
 * because vlProdutos, the percent/value pairs and vlTotal are only refreshed there. Items are
 * never physically removed by cancelaSeq; cancellation is a flag that getItems(boolean),
 * existeItem, addItem and the totals all skip.
 */
package model.business.pedidoVenda;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.entidade.ViewEntidade;
import model.business.resposta.Resposta;
import model.business.tabelaPreco.TabelaPreco;
import model.business.tipoPagamento.TipoPagamento;

import sys.util.Funcoes;
import sys.util.Tipo;

public class PedidoVenda implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private int idEmpresa;
	private int numero;
	private Timestamp dtHrEmissao;
	/** cliente */
	private ViewEntidade cliente;
	private ViewEntidade funcionario;
	/** condicao pgto */
	private CondicaoPagamento condPagto;
	/** tipo pgto */
	private TipoPagamento tipoPagto;
	/**
	 * Paired with pcDesconto; in atualizaTotalizadores a positive value here wins and the
	 * percentage is recomputed from it.
	 */
	private double vlDesconto;
	private double vlAcrescimo;
	/** 1 faturado 0 aberto 2. cancelado */
	private int status = 0;
	private double vlTotal;
	private int idCupomFiscal;
	private int coo;
	private int alterado;
	/** tabela de preco */
	private TabelaPreco tabPreco;
	/** contador do cupom fiscal */
	private int ccf;
	private int impressoECF;

	private String md5;

	private String nrSerieECF;

	private int nrCooDAV;/* NUMERO DO CDOCUMENTO NO DAV */
	private int impressoRg;

	/**
	 * Sum of getTotalParcial over non-cancelled items, written only by atualizaTotalizadores.
	 */
	private double vlProdutos;
	private String hashMD5Itens;
	private int seqImpressFatECF;
	private int seqImpressRgECF;

	private String nomeCliente;
	private String cpfCliente;

	private String obs;

	private int idPedOrigem;
	private int nrPedOrigem;

	private int tipoEntrega;
	private int idEntEndEntrega;
	private ViewEntidade transportadora;
	private double vlFrete;
	private int tipoFrete;

	/**
	 * Paired with vlAcrescimo; used only when vlAcrescimo is not positive at totalling time.
	 */
	private double pcAcrescimo;
	private double pcDesconto;

	private int idOrcVenda;

	private int tipo;
	private int serie;
	private int sincronizado = 0;//0 nao sincronizado 1 sincronizado
	private int idOnline;//id no servidor online se ja sincronizado

	private Timestamp dtHrPrevisaoEntrega;

	private ClassificacaoPedido classPedido;

	/**
	 * May stay null until a getter or atualizaTotalizadores runs; getItems replaces null with an
	 * empty list.
	 */
	private ArrayList<PedidoVendaItem> items;
	private int negociado;
	private String numeroDocFat;
	private String serieDocFat;
	private String chaveDocFat;
	private String xmlDocFat;
	private String pdfDocFat;

	public String getChaveDocFat() {
		return chaveDocFat;
	}

	public void setChaveDocFat(String chaveDocFat) {
		this.chaveDocFat = chaveDocFat;
	}

	public String getNumeroDocFat() {
		return numeroDocFat;
	}

	public void setNumeroDocFat(String numeroDocFat) {
		this.numeroDocFat = numeroDocFat;
	}

	public String getPdfDocFat() {
		return pdfDocFat;
	}

	public void setPdfDocFat(String pdfDocFat) {
		this.pdfDocFat = pdfDocFat;
	}

	public String getSerieDocFat() {
		return serieDocFat;
	}

	public void setSerieDocFat(String serieDocFat) {
		this.serieDocFat = serieDocFat;
	}

	public String getXmlDocFat() {
		return xmlDocFat;
	}

	public void setXmlDocFat(String xmlDocFat) {
		this.xmlDocFat = xmlDocFat;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getNegociado() {
		return negociado;
	}

	public void setNegociado(int negociado) {
		this.negociado = negociado;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public ClassificacaoPedido getClassPedido() {
		// Lazily created so callers always get an object; setting null later just restarts this on
		// the next call.
		if(classPedido == null) classPedido = new ClassificacaoPedido();
		return classPedido;
	}

	public void setClassPedido(ClassificacaoPedido classPedido) {
		this.classPedido = classPedido;
	}

	public Timestamp getDtHrPrevisaoEntrega() {
		// A timestamp at epoch zero is treated as unset and the field itself is cleared to null,
		// not just the returned value.
		if(dtHrPrevisaoEntrega!=null && dtHrPrevisaoEntrega.getTime()==0) dtHrPrevisaoEntrega = null;
		return dtHrPrevisaoEntrega;
	}

	public void setDtHrPrevisaoEntrega(Timestamp dtHrPrevisaoEntrega) {
		this.dtHrPrevisaoEntrega = dtHrPrevisaoEntrega;
	}

	public int getIdOnline() {
		return idOnline;
	}

	public void setIdOnline(int idOnline) {
		this.idOnline = idOnline;
	}

	public int getIdEmpresa() {
		return idEmpresa;
	}

	public void setIdEmpresa(int idEmpresa) {
		this.idEmpresa = idEmpresa;
	}

	public int getNumero() {
		return numero;
	}

	public void setNumero(int numero) {
		this.numero = numero;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Timestamp getDtHrEmissao() {
		return dtHrEmissao;
	}

	public void setDtHrEmissao(Timestamp dtHrEmissao) {
		this.dtHrEmissao = dtHrEmissao;
	}

	public double getVlProdutos() {
		return vlProdutos;
	}

	public void setVlProdutos(double vlProdutos) {
		this.vlProdutos = vlProdutos;
	}

	public double getPcDesconto() {
		return pcDesconto;
	}

	public void setPcDesconto(double pcDesconto) {
		this.pcDesconto = pcDesconto;
	}

	public double getPcAcrescimo() {
		return pcAcrescimo;
	}

	public void setPcAcrescimo(double pcAcrescimo) {
		this.pcAcrescimo = pcAcrescimo;
	}

	public double getVlDesconto() {
		return vlDesconto;
	}

	public void setVlDesconto(double vlDesconto) {
		this.vlDesconto = vlDesconto;
	}

	public double getVlAcrescimo() {
		return vlAcrescimo;
	}

	public void setVlAcrescimo(double vlAcrescimo) {
		this.vlAcrescimo = vlAcrescimo;
	}

	public double getVlTotal() {
		return vlTotal;
	}

	public void setVlTotal(double vlTotal) {
		this.vlTotal = vlTotal;
	}

	public double getVlFrete() {
		return vlFrete;
	}

	public void setVlFrete(double vlFrete) {
		this.vlFrete = vlFrete;
	}

	public int getTipoFrete() {
		return tipoFrete;
	}

	public void setTipoFrete(int tipoFrete) {
		this.tipoFrete = tipoFrete;
	}

	public int getTipoEntrega() {
		return tipoEntrega;
	}

	public void setTipoEntrega(int tipoEntrega) {
		this.tipoEntrega = tipoEntrega;
	}

	public CondicaoPagamento getCondPagto() {
		if(condPagto == null) condPagto = new CondicaoPagamento();
		return condPagto;
	}

	public void setCondPagto(CondicaoPagamento condPagto) {
		this.condPagto = condPagto;
	}

	public TipoPagamento getTipoPagto() {
		if(tipoPagto == null) tipoPagto = new TipoPagamento();
		return tipoPagto;
	}

	public void setTipoPagto(TipoPagamento tipoPagto) {
		this.tipoPagto = tipoPagto;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getIdCupomFiscal() {
		return idCupomFiscal;
	}

	public void setIdCupomFiscal(int idCupomFiscal) {
		this.idCupomFiscal = idCupomFiscal;
	}

	public int getCoo() {
		return coo;
	}

	public void setCoo(int coo) {
		this.coo = coo;
	}

	public int getAlterado() {
		return alterado;
	}

	public void setAlterado(int alterado) {
		this.alterado = alterado;
	}

	public TabelaPreco getTabPreco() {
		if(tabPreco == null) tabPreco = new TabelaPreco();
		return tabPreco;
	}

	public void setTabPreco(TabelaPreco tabPreco) {
		this.tabPreco = tabPreco;
	}

	public int getCcf() {
		return ccf;
	}

	public void setCcf(int ccf) {
		this.ccf = ccf;
	}

	public int getImpressoECF() {
		return impressoECF;
	}

	public void setImpressoECF(int impressoECF) {
		this.impressoECF = impressoECF;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public String getNrSerieECF() {
		return nrSerieECF;
	}

	public void setNrSerieECF(String nrSerieECF) {
		this.nrSerieECF = nrSerieECF;
	}

	public int getNrCooDAV() {
		return nrCooDAV;
	}

	public void setNrCooDAV(int nrCooDAV) {
		this.nrCooDAV = nrCooDAV;
	}

	public int getImpressoRg() {
		return impressoRg;
	}

	public void setImpressoRg(int impressoRg) {
		this.impressoRg = impressoRg;
	}

	public String getHashMD5Itens() {
		return hashMD5Itens;
	}

	public void setHashMD5Itens(String hashMD5Itens) {
		this.hashMD5Itens = hashMD5Itens;
	}

	public int getSeqImpressFatECF() {
		return seqImpressFatECF;
	}

	public void setSeqImpressFatECF(int seqImpressFatECF) {
		this.seqImpressFatECF = seqImpressFatECF;
	}

	public int getSeqImpressRgECF() {
		return seqImpressRgECF;
	}

	public void setSeqImpressRgECF(int seqImpressRgECF) {
		this.seqImpressRgECF = seqImpressRgECF;
	}

	public String getNomeCliente() {
		return nomeCliente;
	}

	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}

	public String getCpfCliente() {
		return cpfCliente;
	}

	public void setCpfCliente(String cpfCliente) {
		this.cpfCliente = cpfCliente;
	}

	public String getObs() {
		// Replaces null with an empty string in the field, so after one call the stored value is
		// no longer null.
		obs = obs == null ? "" : obs;
		return obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	public int getIdPedOrigem() {
		return idPedOrigem;
	}

	public void setIdPedOrigem(int idPedOrigem) {
		this.idPedOrigem = idPedOrigem;
	}

	public int getNrPedOrigem() {
		return nrPedOrigem;
	}

	public void setNrPedOrigem(int nrPedOrigem) {
		this.nrPedOrigem = nrPedOrigem;
	}

	public int getIdEntEndEntrega() {
		return idEntEndEntrega;
	}

	public void setIdEntEndEntrega(int idEntEndEntrega) {
		this.idEntEndEntrega = idEntEndEntrega;
	}

	public int getIdOrcVenda() {
		return idOrcVenda;
	}

	public void setIdOrcVenda(int idOrcVenda) {
		this.idOrcVenda = idOrcVenda;
	}

	public int getSerie() {
		return serie;
	}

	public void setSerie(int serie) {
		this.serie = serie;
	}

	/**
	 * Status 1 and 2 map to fixed texts; every other value, including ones outside 0 to 2, falls
	 * to the open text with a sync note chosen by sincronizado being 0.
	 */
	public String getStrStatus() {
		switch (this.status) {
		case 1:
			return "Faturado.";
		case 2:
			return "Cancelado.";

		default:
			return "Em Aberto. " + (this.sincronizado == 0 ? "\n Pendente p/ envio." : "Sincronizado.");
		}
	}

	/** Retorna apenas os itens nao cancelados; o parametro nao altera o resultado. */
	public ArrayList<PedidoVendaItem> getItems(boolean todosItems) {
		// The result is a new list, so adding to or removing from it leaves this.items unchanged,
		// though the item objects are shared.
		if (this.items == null) this.items = new ArrayList<>();
		ArrayList<PedidoVendaItem> retorno = new ArrayList<>();

		for (PedidoVendaItem item : this.items)
			if (item.getCancelado() == 0) retorno.add(item);
		return retorno;
	}

	/**
	 * Returns the live list, so changes made through it alter the order directly.
	 */
	public ArrayList<PedidoVendaItem> getItems() {
		if (this.items == null) this.items = new ArrayList<PedidoVendaItem>();
		return items;
	}

	public void setItems(ArrayList<PedidoVendaItem> items) {
		this.items = items;
	}

	/**
	 * Example: items summing to 200 with vlDesconto 0 and pcDesconto 10 give vlDesconto 20;
	 * vlAcrescimo 10 gives pcAcrescimo 5; with tipoFrete 1 and vlFrete 15, vlTotal is 200 + 10 -
	 * 20 + 15 = 205.
	 */
	public boolean atualizaTotalizadores() {
		// Reset first so repeated calls do not accumulate earlier sums.
		this.vlProdutos = 0;
		if (this.items != null) {
			for (int i = 0; i < this.items.size(); i++) {
				if (this.items.get(i).getCancelado() == 0) 
					this.vlProdutos += this.items.get(i).getTotalParcial();
			}
		}

		// Only a positive product sum allows the percent conversions, which avoids dividing by
		// zero.
		if (this.vlProdutos > 0) {
			if (this.vlDesconto > 0)
				this.pcDesconto = (this.vlDesconto * 100d) / this.vlProdutos;
			else
				this.vlDesconto = (this.vlProdutos * this.pcDesconto) / 100d;
			if (this.vlAcrescimo > 0)
				this.pcAcrescimo = (this.vlAcrescimo * 100d) / this.vlProdutos;
			else
				this.vlAcrescimo = (this.vlProdutos * this.pcAcrescimo) / 100d;
		} else {
			// With no positive product sum every discount and surcharge, value and percent alike,
			// is cleared, so a previously set percentage is lost.
			this.pcDesconto = 0d;
			this.vlDesconto = 0d;
			this.pcAcrescimo = 0d;
			this.vlAcrescimo = 0d;
		}

		// o frete so entra no total quando tipoFrete == 1
		vlTotal = this.vlProdutos + this.vlAcrescimo - this.vlDesconto + (this.tipoFrete == 1 ? this.vlFrete : 0);

		// Always true; no input makes this method report failure.
		return true;
	}

	/**
	 * Scans all items, cancelled ones included, so a cancelled seq is never reused; an empty list
	 * gives 1, and seqs 1, 3, 2 give 4.
	 */
	public int getSeqItem() {
		int seq = 0;

		for (int i = 0; i < this.getItems().size(); i++) {
			if (this.getItems().get(i).getSeq() > seq) seq = this.getItems().get(i).getSeq();
		}

		return seq + 1;
	}

	/**
	 * Compares the Integer by unboxing, so a null seq throws NullPointerException once the list is
	 * non-empty; every item with that seq is flagged, and none is removed.
	 */
	public void cancelaSeq(Integer seq) {
		for (int i = 0; i < this.getItems().size(); i++) {
			if (this.getItems().get(i).getSeq() == seq) this.getItems().get(i).setCancelado(1);
		}
	}

	@Override
	public String toString() {
		// Reads the cliente field directly rather than through getCliente, so a client that was
		// never set is shown as empty text, as concatena shows null values.
		return Funcoes.concatena(this.numero, this.serie, Funcoes.getFmtValue(Tipo.DATA, this.dtHrEmissao),
				this.cliente);
	}

	/**
	 * Any value other than 0 or 1 yields the error text instead of throwing.
	 */
	public String getStrTipoEntrega() {
		switch (this.tipoEntrega) {
		case 0:
			return "NENHUM";
		case 1:
			return "A ENTREGAR";
		default:
			return "VALOR INCORRETO";
		}
	}

	/**
	 * Codes 0, 1, 2, 9 and 99 have texts; any other code yields the error text.
	 */
	public String getStrTipoFrete() {
		switch (this.tipoFrete) {
		case 0:
			return "CIF - Por conta do Emitente";
		case 1:
			return "FOB - Por conta do Destinatário";
		case 2:
			return "Por conta de Terceiros";
		case 9:
			return "SEM FRETE";
		case 99:
			return "Emitente - (Peso Cubado)";
		default:
			return "VALOR INCORRETO";
		}
	}

	@Override
	public int hashCode() {
		// Every order with id 0, such as an unsaved one, has hash 0.
		return this.id;
	}

	public int getSincronizado() {
		return sincronizado;
	}

	public void setSincronizado(int sincronizado) {
		this.sincronizado = sincronizado;
	}

	public ViewEntidade getCliente() {
		if (this.cliente == null) this.cliente = new ViewEntidade();
		return cliente;
	}

	/**
	 * Name and CPF copies are refreshed only for a non-null client; passing null keeps the
	 * previous nomeCliente and cpfCliente.
	 */
	public void setCliente(ViewEntidade cliente) {
		this.cliente = cliente;
		if (cliente != null) {
			this.nomeCliente = cliente.getNomeRazao();
			this.cpfCliente = cliente.getCpfCnpj();
		}
	}

	public ViewEntidade getFuncionario() {
		if (this.funcionario == null) this.funcionario = new ViewEntidade();
		return funcionario;
	}

	public void setFuncionario(ViewEntidade funcionario) {
		this.funcionario = funcionario;
	}

	public ViewEntidade getTransportadora() {
		if (this.transportadora == null) this.transportadora = new ViewEntidade();
		return transportadora;
	}

	public void setTransportadora(ViewEntidade transportadora) {
		this.transportadora = transportadora;
	}

	/**
	 * Checks the client first, so a missing client is reported even when the price table is also
	 * missing; the getters used here leave cliente and tabPreco non-null afterwards.
	 */
	public Resposta validar() {
		if (this.getCliente().getId() == 0) return Resposta.getResposta(false, "Informe a Cliente.");
		if (this.getTabPreco().getId() == 0) return Resposta.getResposta(false, "Informe a Tabela de Preço.");
		return Resposta.getResposta(true);
	}

	/**
	 * String na forma Nº Pedido/Serie
	 */
	public String getStrNumSer() {
		// For numero 15 and serie 1 this gives "15/1".
		return this.numero + "/" + this.serie;
	}

	/**
	 * Only non-cancelled items count here, as in addItem.
	 */
	public boolean existeItem(PedidoVendaItem itemNovo) {
		// Matches with equals on the stored item's code, so a stored item with a null code throws
		// NullPointerException.
		for (int i = 0; i < this.getItems().size(); i++) {
			if (this.getItems().get(i).getCodProduto().equals(itemNovo.getCodProduto()) && this.getItems().get(i).getCancelado() == 0) return true;
		}
		return false;
	}

	/**
	 * Adiciona um item ao pedido
	 * 
	 * @param itemNovo
	 * @param altQtdProdExistente
	 *            se verdadeiro, o item ja existente do mesmo produto recebe a
	 *            quantidade e o valor unitario do novo item e e movido para o
	 *            fim da lista; caso nao exista, o novo item e adicionado
	 */
	public void addItem(PedidoVendaItem itemNovo, boolean altQtdProdExistente) {
		// The match is by product code among non-cancelled items only. The first match keeps its
		// own seq and only takes the new qtd and vlUnit. It is then re-added at the end of the list.
		if (altQtdProdExistente) {
			// Only the first non-cancelled match is taken; removing it and breaking at once avoids
			// skipping entries after the index shift.
			PedidoVendaItem itemA = null;

			for (int i = 0; i < this.getItems().size(); i++) {
				if (this.getItems().get(i).getCodProduto().equals(itemNovo.getCodProduto()) && this.getItems().get(i).getCancelado() == 0) {
					itemA = this.getItems().get(i);
					this.getItems().remove(i);
					break;
				}
			}
			if (itemA != null) {
				// Only quantity and unit price come from itemNovo; its other fields, seq included,
				// are discarded.
				itemA.setQtd(itemNovo.getQtd());
				itemA.setVlUnit(itemNovo.getVlUnit());
			}
			// When no match exists itemNovo itself is appended, so both branches add exactly one
			// entry.
			this.getItems().add(itemA != null ? itemA : itemNovo);
		} else
			this.getItems().add(itemNovo);
	}

}
