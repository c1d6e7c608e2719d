/*
 * Holds one company's settings as mutable bean properties: ten integer codes, one free-text string
 * and a double rate. Getters return fields as stored and setters accept any value without checks.
 * The class is Java-serializable and its hash depends on idEmpresa alone.
 */
package model.business.parametros;

import java.io.Serializable;

public class ParamCC implements Serializable {
    /**
     * Fixed version id; serialized instances stay readable across field changes only as far as
     * default Java serialization's compatibility rules allow.
     */
    private static final long serialVersionUID = 1L;
    
    private int idEmpresa;
    private int idTipoPagto;
    private int idCondPagto;
    private int idTabPreco;
    private int tipoImpress;
    private int tamanhoImpress;
    private int aposSalvar;
    private int idTipoServico;
    private int utilizarPrisma;
    /**
     * Only reference-typed field; it is null until setObsFixa runs, and getObsFixa hands back that
     * null.
     */
    private String obsFixa;
    private int periodoExibicao;
    /**
     * The explicit 0.0 equals the default a double field gets, so a new instance reports 0.0 until
     * setTaxaServico is called.
     */
    private double taxaServico = 0.0;

    public double getTaxaServico() {
      return this.taxaServico;
   }

   public void setTaxaServico(double taxaServico) {
      this.taxaServico = taxaServico;
   }

    public int getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(int idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public int getIdTipoPagto() {
        return idTipoPagto;
    }

    public void setIdTipoPagto(int idTipoPagto) {
        this.idTipoPagto = idTipoPagto;
    }

    public int getIdCondPagto() {
        return idCondPagto;
    }

    public void setIdCondPagto(int idCondPagto) {
        this.idCondPagto = idCondPagto;
    }

    public int getIdTabPreco() {
        return idTabPreco;
    }

    public void setIdTabPreco(int idTabPreco) {
        this.idTabPreco = idTabPreco;
    }

    public int getTipoImpress() {
        return tipoImpress;
    }

    public void setTipoImpress(int tipoImpress) {
        this.tipoImpress = tipoImpress;
    }

    public int getTamanhoImpress() {
        return tamanhoImpress;
    }

    public void setTamanhoImpress(int tamanhoImpress) {
        this.tamanhoImpress = tamanhoImpress;
    }

    public int getAposSalvar() {
        return aposSalvar;
    }

    public void setAposSalvar(int aposSalvar) {
        this.aposSalvar = aposSalvar;
    }

    public int getIdTipoServico() {
        return idTipoServico;
    }

    public void setIdTipoServico(int idTipoServico) {
        this.idTipoServico = idTipoServico;
    }

    public int getUtilizarPrisma() {
        return utilizarPrisma;
    }

    public void setUtilizarPrisma(int utilizarPrisma) {
        this.utilizarPrisma = utilizarPrisma;
    }

    public String getObsFixa() {
        return obsFixa;
    }

    public void setObsFixa(String obsFixa) {
        this.obsFixa = obsFixa;
    }

    public int getPeriodoExibicao() {
        return periodoExibicao;
    }

    public void setPeriodoExibicao(int periodoExibicao) {
        this.periodoExibicao = periodoExibicao;
    }

    @Override
    public int hashCode() {
        // Returns idEmpresa, so a record with idEmpresa 7 hashes to 7 regardless of obsFixa,
        // taxaServico or any other field.
        return idEmpresa;
    }
}
