/*
 * Holds one line of a purchase order as a plain serializable data holder: a back-reference to its
 * PedidoCompra, the Produto, tax percentages, quantity, unit and total values, delivery date and
 * descriptive text, with only getters and setters. No field is derived from another, so vlTotal is
 * never recomputed here when qtdade or vlUnitario change. Nothing is validated or defaulted, so a
 * new item has 0 in every number and null in every reference.
 */
package model.business.pedidoCompra;

import java.io.Serializable;
import java.sql.Date;

import model.business.produto.Produto;

public class PedidoCompraItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until set, so a 0 id marks an item whose id was never assigned.
     */
    private int id;
    /**
     * Java serialization follows this reference, so writing an item also writes its parent order
     * and whatever that order references.
     */
    private PedidoCompra pedidoCompra;
    private Produto produto;
    private double pcIpi;
    private double pcIcms;
    private double pcSt;
    private double qtdade;
    private double vlrUnitario;
    /**
     * The setter keeps the caller's Date object as is, and java.sql.Date is mutable, so later
     * changes to that object show through this item.
     */
    private Date dataEntrega;
    private String codigoBarras;
    private String descricao;
    private String unimed;
    /**
     * Held as given rather than computed from qtdade times vlUnitario, so callers decide whether
     * taxes or other amounts are included.
     */
    private double vlrTotal;
    private String tipoItem;
    /**
     * Kept as a bare int key rather than an object, defaulting to 0 when never set.
     */
    private int idPrazoEntrega;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public PedidoCompra getPedidoCompra() {
        return pedidoCompra;
    }

    public void setPedidoCompra(PedidoCompra pedidoCompra) {
        this.pedidoCompra = pedidoCompra;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public double getPcIpi() {
        return pcIpi;
    }

    public void setPcIpi(double pcIpi) {
        this.pcIpi = pcIpi;
    }

    public double getPcIcms() {
        return pcIcms;
    }

    public void setPcIcms(double pcIcms) {
        this.pcIcms = pcIcms;
    }

    public double getPcSt() {
        return pcSt;
    }

    public void setPcSt(double pcSt) {
        this.pcSt = pcSt;
    }

    public double getQtdade() {
        return qtdade;
    }

    public void setQtdade(double qtdade) {
        this.qtdade = qtdade;
    }

    public double getVlrUnitario() {
        return vlrUnitario;
    }

    public void setVlrUnitario(double vlrUnitario) {
        this.vlrUnitario = vlrUnitario;
    }

    public Date getDataEntrega() {
        return dataEntrega;
    }

    public void setDataEntrega(Date dataEntrega) {
        this.dataEntrega = dataEntrega;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getUnimed() {
        return unimed;
    }

    public void setUnimed(String unimed) {
        this.unimed = unimed;
    }

    public double getVlrTotal() {
        return vlrTotal;
    }

    public void setVlrTotal(double vlrTotal) {
        this.vlrTotal = vlrTotal;
    }

    public String getTipoItem() {
        return tipoItem;
    }

    public void setTipoItem(String tipoItem) {
        this.tipoItem = tipoItem;
    }

    public int getIdPrazoEntrega() {
        return idPrazoEntrega;
    }

    public void setIdPrazoEntrega(int idPrazoEntrega) {
        this.idPrazoEntrega = idPrazoEntrega;
    }

}
