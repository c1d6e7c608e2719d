/*
 * Holds one order's header data and its line items, and derives the order's money totals from
 * those items. addItem and cancelaSeq change the item list, and getSeqItem gives out the next line
 * number. atualizaTotalizadores sums the active lines, reconciles the discount and surcharge
 * amounts with their percentages, and stores vlrTotal and vlrIcmsSt. The per-piece price getters
 * read the stored vlrTotal, so they only reflect the last recalculation. The object getters create
 * and keep an empty instance on first access, so they never return null.
 */
package model.business.pedido;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.entidade.ViewEntidade;
import model.business.tabelaPreco.TabelaPreco;
import model.business.tipoPagamento.TipoPagamento;

import sys.util.Funcoes;
import sys.util.Tipo;

public class Pedido implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	/**
	 * New orders start with company 1 unless set otherwise.
	 */
	private int idEmpresa = 1;
	private int nrPedido;
	private ViewEntidade cliente = null;
	private ViewEntidade vendedor = null;
	private CondicaoPagamento condPagto = null;
	private TipoPagamento tipoPagto = null;
	private int idRepresentante;
	private TabelaPreco tabPreco = null;
	private int idEmissaoNf;
	private int serie;
	private int serieNf;
	/**
	 * getStrStatus also names values 3 to 8; any value it does not list, including 0, is shown as
	 * open.
	 */
	private int status = 0; //N=0, F=1, C=2
	private int cobrarSt;
	private int indice;
	/**
	 * While 0, an open order's status text carries the pending-send note.
	 */
	private int sincronizado = 0;
	private int marcadoJuncao = 0;
	private int entregue = 0;
	/**
	 * The order type selects the ST rate in getVlrST and getPrecoTotalST; the default picks the
	 * 11.2 rate.
	 */
	private TipoPedido tipoPedido = TipoPedido.ATACADO;
	private int numeroNF;	
	private double vlrProdutos = 0;
	private double vlrDesconto = 0;
	private double pcDesconto = 0;
	private double pcAcrescimo = 0;
	private double vlrAcrescimo = 0;
	private double vlrTotal = 0;
	private double vlrMedio = 0;
	private double vlrTotalDividido = 0;
	private double vlrIcmsSt = 0;
	private Timestamp dtHrEmissao = null;
	private Timestamp dtEntrega = null;
	private String observacoes;
	private String nrPedidoRep;
	private int idOnline;
	private double pcComissaoVendedor = 0;
	private double pcComissaoRepresentante = 0;
	private int negociado = 0;
	/**
	 * Stays null until getItems creates the list; atualizaTotalizadores reads the field directly
	 * and treats null as no items.
	 */
	private ArrayList<PedidoItem> items = null;
	private int tipoFrete;
	private double qtdPecas;
	private double precoPorPecaST;
	private double precoPorPeca;
	private double vlrPedidoComST;
	private double vlrPedidoSemST;
	private double vlrST;
	
	public Pedido() {
		super();
	}
	
	public int getNegociado() {
		return negociado;
	}

	public void setNegociado(int negociado) {
		this.negociado = negociado;
	}

	public String getObservacoes() {
		// A null observation reads as an empty string.
		return (this.observacoes == null ? "" : this.observacoes);
	}

	public void setObservacoes(String observacoes) {
		this.observacoes = observacoes;
	}

	public double getPcComissaoRepresentante() {
		return pcComissaoRepresentante;
	}

	public void setPcComissaoRepresentante(double pcComissaoRepresentante) {
		this.pcComissaoRepresentante = pcComissaoRepresentante;
	}

	public double getPcComissaoVendedor() {
		return pcComissaoVendedor;
	}

	public void setPcComissaoVendedor(double pcComissaoVendedor) {
		this.pcComissaoVendedor = pcComissaoVendedor;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIdEmpresa() {
		return idEmpresa;
	}
	public void setIdEmpresa(int idEmpresa) {
		this.idEmpresa = idEmpresa;
	}
	public int getNrPedido() {
		return nrPedido;
	}
	public void setNrPedido(int nrPedido) {
		this.nrPedido = nrPedido;
	}
	public CondicaoPagamento getCondPagto() {
		// The created instance is stored, so later calls and edits reach the same object.
		if(this.condPagto == null) {
			this.condPagto = new CondicaoPagamento();
		}
		return condPagto;
	}
	public void setCondPagto(CondicaoPagamento condPagto) {
		this.condPagto = condPagto;
	}
	
	public TipoPagamento getTipoPagto() {
		if(this.tipoPagto == null) {
			this.tipoPagto = new TipoPagamento();
		}
		return tipoPagto;
	}
	public void setTipoPagto(TipoPagamento tipoPagto) {
		this.tipoPagto = tipoPagto;
	}
	public ViewEntidade getVendedor() {
		if(this.vendedor == null) {
			this.vendedor = new ViewEntidade();
		}
		return vendedor;
	}
	public void setVendedor(ViewEntidade vendedor) {
		this.vendedor = vendedor;
	}
	public int getIdRepresentante() {
		return idRepresentante;
	}
	public void setIdRepresentante(int idRepresentante) {
		this.idRepresentante = idRepresentante;
	}
	public int getIdEmissaoNf() {
		return idEmissaoNf;
	}
	public void setIdEmissaoNf(int idEmissaoNf) {
		this.idEmissaoNf = idEmissaoNf;
	}
	public int getSerie() {
		return serie;
	}
	public void setSerie(int serie) {
		this.serie = serie;
	}
	public int getSerieNf() {
		return serieNf;
	}
	public void setSerieNf(int serieNf) {
		this.serieNf = serieNf;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getCobrarSt() {
		return cobrarSt;
	}
	public void setCobrarSt(int cobrarSt) {
		this.cobrarSt = cobrarSt;
	}
	public int getIndice() {
		return indice;
	}
	public void setIndice(int indice) {
		this.indice = indice;
	}
	public int getSincronizado() {
		return sincronizado;
	}
	
	public void setSincronizado(int sincronizado) {
		this.sincronizado = sincronizado;
	}
	public int getMarcadoJuncao() {
		return marcadoJuncao;
	}
	public void setMarcadoJuncao(int marcadoJuncao) {
		this.marcadoJuncao = marcadoJuncao;
	}
	public int getEntregue() {
		return entregue;
	}
	public void setEntregue(int entregue) {
		this.entregue = entregue;
	}
	
	public TipoPedido getTipoPedido() {
		return tipoPedido;
	}

	public void setTipoPedido(TipoPedido tipoPedido) {
		this.tipoPedido = tipoPedido;
	}

	public int getNumeroNF() {
		return numeroNF;
	}

	public void setNumeroNF(int numeroNF) {
		this.numeroNF = numeroNF;
	}

	public double getVlrDesconto() {
		return vlrDesconto;
	}

	public void setVlrDesconto(double vlrDesconto) {
		this.vlrDesconto = vlrDesconto;
	}

	public double getVlrAcrescimo() {
		return vlrAcrescimo;
	}

	public void setVlrAcrescimo(double vlrAcrescimo) {
		this.vlrAcrescimo = vlrAcrescimo;
	}

	public double getVlrTotal() {
		return vlrTotal;
	}

	public void setVlrTotal(double vlrTotal) {
		this.vlrTotal = vlrTotal;
	}

	public double getVlrMedio() {
		return vlrMedio;
	}

	public void setVlrMedio(double vlrMedio) {
		this.vlrMedio = vlrMedio;
	}

	public double getVlrTotalDividido() {
		return vlrTotalDividido;
	}

	public void setVlrTotalDividido(double vlrTotalDividido) {
		this.vlrTotalDividido = vlrTotalDividido;
	}

	public double getVlrIcmsSt() {
		return vlrIcmsSt;
	}

	public void setVlrIcmsSt(double vlrIcmsSt) {
		this.vlrIcmsSt = vlrIcmsSt;
	}

	public Timestamp getDtHrEmissao() {
		return dtHrEmissao;
	}

	public void setDtHrEmissao(Timestamp dtHrEmissao) {
		this.dtHrEmissao = dtHrEmissao;
	}

	public Timestamp getDtEntrega() {
		return dtEntrega;
	}

	public void setDtEntrega(Timestamp dtEntrega) {
		this.dtEntrega = dtEntrega;
	}	
	
	public String getNrPedidoRep() {
		return nrPedidoRep;
	}

	public void setNrPedidoRep(String nrPedidoRep) {
		this.nrPedidoRep = nrPedidoRep;
	}

	public ArrayList<PedidoItem> getItems() {
		// The same list is returned each time, so adding to or removing from it changes this
		// order.
		if(this.items == null) {
			this.items = new ArrayList<PedidoItem>();
		}
		return items;
	}

	public void setItems(ArrayList<PedidoItem> items) {
		this.items = items;
	}

	public void setCliente(ViewEntidade cliente) {
		this.cliente = cliente;
	}

	public ViewEntidade getCliente() {
		if(this.cliente == null) {
			this.cliente = new ViewEntidade();
		}
		return cliente;
	}

	public TabelaPreco getTabPreco() {
		if(this.tabPreco == null) { 
			this.tabPreco = new TabelaPreco();
		}
		return tabPreco;
	}

	public void setTabPreco(TabelaPreco tabPreco) {
		this.tabPreco = tabPreco;
	}
	
	public double getPcAcrescimo() {
		return pcAcrescimo;
	}
	public double getPcDesconto() {
		return pcDesconto;
	}
	public double getVlrProdutos() {
		return vlrProdutos;
	}
	
	public void setPcAcrescimo(double pcAcrescimo) {
		this.pcAcrescimo = pcAcrescimo;
	}
	
	public void setPcDesconto(double pcDesconto) {
		this.pcDesconto = pcDesconto;
	}
	
	public void setVlrProdutos(double vlrProdutos) {
		this.vlrProdutos = vlrProdutos;
	}
	
	
	public int getSeqItem() {
		// Returns the highest seq plus one, for example 1, 2, 5 give 6 and an empty list gives 1;
		// after cancelaSeq removes the top line its number is handed out again.
		int seq = 0;
		for(int i = 0; i < getItems().size(); i++) {
			if(getItems().get(i).getSeq() > seq) {
				seq = getItems().get(i).getSeq();
			}
		}
		return (++seq);
	}
	
	
	public void cancelaSeq(Integer seq) {
		for(int i = 0; i < getItems().size(); i++) {
			// The int comparison unboxes seq, so a null argument throws NullPointerException.
			if(getItems().get(i).getSeq() == seq) {
				getItems().get(i).setCancelado(1);
				// The line is flagged and then taken out of the list; the break stops at the first
				// match, since removal shifts the later indices.
				getItems().remove(i);
				break;
			}
		}
	}

	
	public  boolean atualizaTotalizadores() {
		
		// Only lines with cancelado == 0 count, and the result is the sum of qtd times vlUnit.
		this.vlrProdutos = 0;
		
		if(this.items != null) {
			for(int i = 0; i < this.items.size(); i++) {
				if(this.items.get(i).getCancelado() == 0) {
					this.vlrProdutos += this.items.get(i).getTotalParcial();
				}
			}
		}
		
		if(this.vlrProdutos > 0) {
			// A positive amount takes precedence and rewrites the percentage; otherwise the amount
			// comes from the percentage. With products at 200, a discount of 10 gives 5%, and 5%
			// with no amount gives 10. Once the amount is set, a later change to the percentage
			// alone has no effect until the amount is zeroed.
			if(vlrDesconto > 0) {
				this.pcDesconto = (this.vlrDesconto * 100)  / this.vlrProdutos;
			} else {
				this.vlrDesconto = (this.vlrProdutos * this.pcDesconto) / 100;
			}
			
			if(vlrAcrescimo > 0) { 
				this.pcAcrescimo = (this.vlrAcrescimo * 100) / this.vlrProdutos;
			} else {
				this.vlrAcrescimo = (this.vlrProdutos * this.pcAcrescimo) / 100;
			}
		} else {
			// Percentages are kept, so they apply again once products are added.
			this.vlrDesconto = 0;
			this.vlrAcrescimo = 0;
		}
		
		// Example: 200 + 0 - 10 = 190; on an ATACADO order vlrIcmsSt is then 190 * 11.2 / 100 =
		// 21.28.
		this.vlrTotal = (this.vlrProdutos + this.vlrAcrescimo) - this.vlrDesconto;
		this.vlrIcmsSt = this.vlrTotal * (getVlrST()/100);
		
		return true;
	}
	
	@Override
	public String toString() {
		// Calling getCliente here attaches an empty client to an order that has none.
		return Funcoes.concatena(this.nrPedido, this.serie, Funcoes.getFmtValue(Tipo.DATA, this.dtHrEmissao), this.getCliente().toString());
	}
	
	
	public String getStrStatus() {
		switch(this.status) {
			case 1: return "FATURADO";
			case 2: return "CANCELADO";
			case 3: return "LIBERADO";
			case 4: return "ENTREGUE";
			case 5: return "COBRADO";
			case 6: return "FINALIZADO";
			case 7: return "JUNTADO";
			case 8: return "EXPEDIDO";
			// Only the pending text starts with a line break.
			default: return "EM ABERTO : " + ((this.sincronizado == 0) ? "\n Pendente p/ envio." : "Sincronizado.");
		}
	}

	/**
	 * @param idOnline the idOnline to set
	 */
	public void setIdOnline(int idOnline) {
		this.idOnline = idOnline;
	}

	/**
	 * @return the idOnline
	 */
	public int getIdOnline() {
		return idOnline;
	}

	/**
	 * @return the tipoFrete
	 */
	public int getTipoFrete() {
		return tipoFrete;
	}

	/**
	 * @param tipoFrete the tipoFrete to set
	 */
	public void setTipoFrete(int tipoFrete) {
		this.tipoFrete = tipoFrete;
	}
	
	public String getStrNumSer() {
		// Gives, for example, "123/1" for order 123, series 1.
		return String.valueOf(this.nrPedido)+"/"+this.serie;
	}

	@Override
	public int hashCode() {		
		// The hash is the id alone, so all orders with the same id, including unsaved ones at 0,
		// hash alike.
		return this.id;
	}
	
	// Retorna o preco medio por peca
	public double getPrecoPorPeca() {
		// Divides vlrTotal by the summed item quantity; for example 190 over 10 pieces gives 19. A
		// positive total with zero quantity yields infinity under double division.
		if(this.getPrecoTotal() > 0)
			return (this.getPrecoTotal() / this.getQtdTotalPecas());
		else
			return 0;
	}

	// Soma a quantidade total de pecas requisitada
	public double getQtdTotalPecas() {
		double qtd = 0;
		// Adds qtd over every listed item, cancelled or not, unlike the product sum in
		// atualizaTotalizadores.
		for (int i = 0; i < this.getItems().size(); i++) {
			qtd += this.getItems().get(i).getQtd();
		}
		return qtd;
	}

	// Retorna o preco medio por peca
	public double getPrecoPorPecaST() {
		if(this.getPrecoTotalST() > 0)
			return (this.getPrecoTotalST() / this.getQtdTotalPecas());
		else
			return 0;
	}

	// Soma o total dos precos de todos os produtos
	public double getPrecoTotal() {
		return this.getVlrTotal();
	}

	// Soma o total dos precos de todos os produtos, incidindo o ICMS_ST
	public double getPrecoTotalST() {
		double vlr = this.getVlrTotal();
		// Adds the type's rate to vlrTotal, the same rates getVlrST returns; 190 on ATACADO gives
		// 211.28, and any other type gives 0.
		switch(this.getTipoPedido()) {
			case VAREJO: return vlr+(vlr*(22.4/100));
			case ATACADO: return vlr+(vlr*(11.2/100));
			case S_ATACADO: return vlr+(vlr*(7.466666666666666/100));
			default: return 0;
		}
	}
	
	// Soma a quantidade total de pecas requisitada
	public double getQtdPecas() {
		double qtd = 0;
		// Recomputed from the items on each call, giving the same sum as getQtdTotalPecas.
		for (int i = 0; i < this.getItems().size(); i++) {
			qtd += this.getItems().get(i).getQtd();
		}
		return qtd;
	}

	// Retorna o preco medio por peca
	public double getPrecoPecaComST() {
		// There is no guard here, so an order with no items gives 0 / 0, which is NaN.
		return (this.getPrecoTotalST() / this.getQtdTotalPecas());
	}
	
	public double getVlrST() {
		// The rate comes only from tipoPedido; types outside the three cases give 0, and a null
		// type throws NullPointerException at the switch. atualizaTotalizadores uses this rate for
		// vlrIcmsSt.
		double valorST = 0;
		switch(this.getTipoPedido()) {
		case VAREJO: valorST = 22.4;
			break;
		case ATACADO: valorST = 11.2;
			break;
		case S_ATACADO: valorST = 7.466666666666666;
			break;		
		}
		
		return valorST;
	}
	
	/**
	 * When altering, the first non-cancelled line with the same codProduto is the match. Only qty,
	 * pieces, volumes and unit price are copied into it, so it keeps its own seq, id and costs. It
	 * is then moved to the end of the list; with no match the new item is added.
	 */
	public void addItem(PedidoItem item, boolean alteracao) {
		if(alteracao) {
			PedidoItem itemA = null;
			for(int i = 0; i < this.getItems().size(); i++) {
				// equals is called on the listed item's code, so a listed item with a null
				// codProduto throws NullPointerException.
				if(this.getItems().get(i).getCodProduto().equals(item.getCodProduto()) && this.getItems().get(i).getCancelado() == 0) {
					itemA = this.getItems().get(i);
					this.getItems().remove(i);
					break;
				}
			}
			//Atualiza valores
			if(itemA != null) {
				itemA.setQtd(item.getQtd());
				itemA.setQtdPecas(item.getQtdPecas());
				itemA.setQtdVolumes(item.getQtdVolumes());
				itemA.setVlUnit(item.getVlUnit());
			}
			this.getItems().add(itemA != null ? itemA : item);
		} else {
			// There is no duplicate check on this path; existeItem checks by product code.
			this.getItems().add(item);
		}
	}
	
	public boolean existeItem(PedidoItem item) {
		// Matches cancelled lines too, unlike the match in addItem's alteration mode.
		for(int i = 0; i < this.getItems().size(); i++) {
			if(this.getItems().get(i).getCodProduto().equals(item.getCodProduto())) {
				return true;
			}
		}
		return false;
	}
	
	

	public void setQtdPecas(double qtdPecas) {
		this.qtdPecas = qtdPecas;
	}


	public void setPrecoPorPecaST(double precoPorPecaST) {
		this.precoPorPecaST = precoPorPecaST;
	}


	public void setPrecoPorPeca(double precoPorPeca) {
		this.precoPorPeca = precoPorPeca;
	}


	public void setVlrPedidoComST(double vlrPedidoComST) {
		this.vlrPedidoComST = vlrPedidoComST;
	}


	public double getVlrPedidoComST() {
		return vlrPedidoComST;
	}


	public void setVlrPedidoSemST(double vlrPedidoSemST) {
		this.vlrPedidoSemST = vlrPedidoSemST;
	}


	public double getVlrPedidoSemST() {
		return vlrPedidoSemST;
	}


	public void setVlrST(double vlrST) {
		this.vlrST = vlrST;
	}

	
}
