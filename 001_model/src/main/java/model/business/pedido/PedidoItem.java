package model.business.pedido;

import java.io.Serializable;

/**
 * One line of an order. Its value, qtd * vlUnit, feeds the order's product total.
 */
public class PedidoItem implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private int id;
	/**
	 * Set from Pedido.getSeqItem and used by cancelaSeq to find the line.
	 */
	private int seq;
	private int idPedido;
	private int idProduto;
	private String descricao;
	private String unidade;
	private double qtd;
	private double qtdPecas;
	private double qtdVolumes;
	private double custo;
	private int idTabPreco;
	private double vlUnitOld;
	private double vlUnit;
	private String ncm;
	private double pcQuebraMp;
	private double vlrTotalMaoObra;
	private double vlrTotalMaquina;
	private double vlrCustoMp;
	private double vlrCustoInsumos;
	private double pcImposto;
	private double markup;
	/**
	 * Used as the key when an order adds or looks up a line. It must be non-null on stored lines,
	 * because equals is called on it.
	 */
	private String codProduto;
	/**
	 * Pedido.atualizaTotalizadores counts only lines where this is 0. cancelaSeq sets it to 1.
	 */
	private int cancelado;
	private String cst;
	private double pcMarkup;
	private int idKit;
	private double custoOld;
	
	
	/**
	 * @return the qtdVolumes
	 */
	public double getQtdVolumes() {
		return qtdVolumes;
	}

	/**
	 * @param qtdVolumes the qtdVolumes to set
	 */
	public void setQtdVolumes(double qtdVolumes) {
		this.qtdVolumes = qtdVolumes;
	}


	/**
	 * @return the qtdPecas
	 */
	public double getQtdPecas() {
		return qtdPecas;
	}


	/**
	 * @param qtdPecas the qtdPecas to set
	 */
	public void setQtdPecas(double qtdPecas) {
		this.qtdPecas = qtdPecas;
	}


	public PedidoItem() {
		super();
	}

	

	/**
	 * @return the idPedido
	 */
	public int getIdPedido() {
		return idPedido;
	}



	/**
	 * @param idPedido the idPedido to set
	 */
	public void setIdPedido(int idPedido) {
		this.idPedido = idPedido;
	}



	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}



	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}



	/**
	 * @return the idProduto
	 */
	public int getIdProduto() {
		return idProduto;
	}



	/**
	 * @param idProduto the idProduto to set
	 */
	public void setIdProduto(int idProduto) {
		this.idProduto = idProduto;
	}



	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}



	/**
	 * @param descricao the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}



	/**
	 * @return the unidade
	 */
	public String getUnidade() {
		return unidade;
	}



	/**
	 * @param unidade the unidade to set
	 */
	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}



	/**
	 * @return the qtd
	 */
	public double getQtd() {
		return qtd;
	}



	/**
	 * @param qtd the qtd to set
	 */
	public void setQtd(double qtd) {
		this.qtd = qtd;
	}



	/**
	 * @return the custo
	 */
	public double getCusto() {
		return custo;
	}



	/**
	 * @param custo the custo to set
	 */
	public void setCusto(double custo) {
		this.custo = custo;
	}



	/**
	 * @return the idTabPreco
	 */
	public int getIdTabPreco() {
		return idTabPreco;
	}



	/**
	 * @param idTabPreco the idTabPreco to set
	 */
	public void setIdTabPreco(int idTabPreco) {
		this.idTabPreco = idTabPreco;
	}



	/**
	 * @return the vlUnitOld
	 */
	public double getVlUnitOld() {
		return vlUnitOld;
	}



	/**
	 * @param vlUnitOld the vlUnitOld to set
	 */
	public void setVlUnitOld(double vlUnitOld) {
		this.vlUnitOld = vlUnitOld;
	}



	/**
	 * @return the vlUnit
	 */
	public double getVlUnit() {
		return vlUnit;
	}



	/**
	 * @param vlrUnit the vlUnit to set
	 */
	public void setVlUnit(double vlrUnit) {
		this.vlUnit = vlrUnit;
	}



	/**
	 * @return the ncm
	 */
	public String getNcm() {
		return ncm;
	}



	/**
	 * @param ncm the ncm to set
	 */
	public void setNcm(String ncm) {
		this.ncm = ncm;
	}



	/**
	 * @return the pcQuebraMp
	 */
	public double getPcQuebraMp() {
		return pcQuebraMp;
	}



	/**
	 * @param pcQuebraMp the pcQuebraMp to set
	 */
	public void setPcQuebraMp(double pcQuebraMp) {
		this.pcQuebraMp = pcQuebraMp;
	}



	/**
	 * @return the vlrTotalMaoObra
	 */
	public double getVlrTotalMaoObra() {
		return vlrTotalMaoObra;
	}



	/**
	 * @param vlrTotalMaoObra the vlrTotalMaoObra to set
	 */
	public void setVlrTotalMaoObra(double vlrTotalMaoObra) {
		this.vlrTotalMaoObra = vlrTotalMaoObra;
	}



	/**
	 * @return the vlrTotalMaquina
	 */
	public double getVlrTotalMaquina() {
		return vlrTotalMaquina;
	}



	/**
	 * @param vlrTotalMaquina the vlrTotalMaquina to set
	 */
	public void setVlrTotalMaquina(double vlrTotalMaquina) {
		this.vlrTotalMaquina = vlrTotalMaquina;
	}



	/**
	 * @return the vlrCustoMp
	 */
	public double getVlrCustoMp() {
		return vlrCustoMp;
	}



	/**
	 * @param vlrCustoMp the vlrCustoMp to set
	 */
	public void setVlrCustoMp(double vlrCustoMp) {
		this.vlrCustoMp = vlrCustoMp;
	}



	/**
	 * @return the vlrCustoInsumos
	 */
	public double getVlrCustoInsumos() {
		return vlrCustoInsumos;
	}



	/**
	 * @param vlrCustoInsumos the vlrCustoInsumos to set
	 */
	public void setVlrCustoInsumos(double vlrCustoInsumos) {
		this.vlrCustoInsumos = vlrCustoInsumos;
	}



	/**
	 * @return the pcImposto
	 */
	public double getPcImposto() {
		return pcImposto;
	}



	/**
	 * @param pcImposto the pcImposto to set
	 */
	public void setPcImposto(double pcImposto) {
		this.pcImposto = pcImposto;
	}



	/**
	 * @return the markup
	 */
	public double getMarkup() {
		return markup;
	}



	/**
	 * @param markup the markup to set
	 */
	public void setMarkup(double markup) {
		this.markup = markup;
	}



	/**
	 * @return the codProduto
	 */
	public String getCodProduto() {
		return codProduto;
	}



	/**
	 * @param codProduto the codProduto to set
	 */
	public void setCodProduto(String codProduto) {
		this.codProduto = codProduto;
	}



	/**
	 * @return the seq
	 */
	public int getSeq() {
		return seq;
	}



	/**
	 * @param seq the seq to set
	 */
	public void setSeq(int seq) {
		this.seq = seq;
	}



	/**
	 * Example: qtd 12 at 2.5 gives 30.
	 */
	public double getTotalParcial() {
		return (this.qtd * this.vlUnit);
	}
	
	/**
	 * Equals getTotalParcial only after atualizaQtd has set qtd to volumes * pieces. Example: 3
	 * volumes of 4 pieces at 2.5 gives 30.
	 */
	public double getTotalParcialPecas() {
		return (this.qtdVolumes * this.qtdPecas * this.vlUnit);
	}



	/**
	 * @param cancelado the cancelado to set
	 */
	public void setCancelado(int cancelado) {
		this.cancelado = cancelado;
	}



	/**
	 * @return the cancelado
	 */
	public int getCancelado() {
		return cancelado;
	}



	/**
	 * @return the cst
	 */
	public String getCst() {
		// Never returns null. A missing value reads as an empty string.
		return (this.cst == null ? "" : this.cst);
	}



	/**
	 * @param cst the cst to set
	 */
	public void setCst(String cst) {
		this.cst = cst;
	}



	/**
	 * @return the pcMarkup
	 */
	public double getPcMarkup() {
		return pcMarkup;
	}



	/**
	 * @param pcMarkup the pcMarkup to set
	 */
	public void setPcMarkup(double pcMarkup) {
		this.pcMarkup = pcMarkup;
	}



	/**
	 * @return the idKit
	 */
	public int getIdKit() {
		return idKit;
	}



	/**
	 * @param idKit the idKit to set
	 */
	public void setIdKit(int idKit) {
		this.idKit = idKit;
	}



	/**
	 * @param custoOld the custoOld to set
	 */
	public void setCustoOld(double custoOld) {
		this.custoOld = custoOld;
	}



	/**
	 * @return the custoOld
	 */
	public double getCustoOld() {
		return custoOld;
	}



	/**
	 * The hash is the id alone, so lines not yet saved (id 0) share one hash.
	 */
	@Override
	public int hashCode() {
		return this.id;
	}
	
	/**
	 * Only 1 is labelled as cancelled here, while the order total excludes any nonzero value.
	 */
	public String getStrStatus() {
		if(this.cancelado == 1) {
			return "Item Cancelado.";
		} else
			return "***";
	}
	
	/**
	 * Returns the same value as getQtd.
	 */
	public double getQtdProd() {
		return qtd;
	}



	/**
	 * Overwrites any qtd set directly. Zero volumes is stored as 1 first. Example: 0 volumes with
	 * 6 pieces becomes 1 volume and qtd 6.
	 */
	public void atualizaQtd() {
		this.qtdVolumes = (this.qtdVolumes == 0 ? 1 : this.qtdVolumes);
		this.qtd = this.qtdVolumes *this.qtdPecas;
		
	}
}
