/*
 * Holds one installment row of a CondicaoPagamento: parcela, pcSubTotal and nrDias, all boxed.
 * Each starts null and is returned as null until set, so unboxing it into an int or double first
 * throws NullPointerException.
 */
package model.business.condicaoPagamento;

import java.io.Serializable;

public class CondicaoPagamentoParcela implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer parcela;
    private Double pcSubTotal;
    private Integer nrDias;

    public Integer getParcela() {
	return parcela;
    }

    public void setParcela(Integer parcela) {
	this.parcela = parcela;
    }

    public Double getPcSubTotal() {
	return pcSubTotal;
    }

    public void setPcSubTotal(Double pcSubTotal) {
	this.pcSubTotal = pcSubTotal;
    }

    public Integer getNrDias() {
	return nrDias;
    }

    public void setNrDias(Integer nrDias) {
	this.nrDias = nrDias;
    }

}
