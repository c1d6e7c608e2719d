/*
 * Holds a company's settings as a mutable bean of eight integer fields, each read back as stored
 * and written by a setter without validation, so every field is 0 until set. It is
 * Java-serializable with a fixed version id and hashes on idEmpresa only.
 */
package model.business.parametros;

import java.io.Serializable;

public class ParamDAV implements Serializable {
    private static final long serialVersionUID = 1L;

    private int idEmpresa;
    private int idTipoPagto;
    private int idCondPagto;
    private int idTabPreco;
    /**
     * tipoImpress and tamanhoImpress take any int; this class keeps no list of allowed values.
     */
    private int tipoImpress;
    private int tamanhoImpress;
    private int aposSalvar;
    private int periodoExibicao;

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

    public int getPeriodoExibicao() {
        return periodoExibicao;
    }

    public void setPeriodoExibicao(int periodoExibicao) {
        this.periodoExibicao = periodoExibicao;
    }

    public int hashCode(){
        // Returns idEmpresa as the hash, so an instance with idEmpresa 9 hashes to 9 however the
        // other seven fields are set.
        return idEmpresa;
    }
}
