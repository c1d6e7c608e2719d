/*
 * Serializable record of a company's system license. It holds the name and CNPJ, a status code, a
 * day count, validity and update dates, a permission payload kept as raw bytes, contract text with
 * current and next monthly amounts, and contract and certificate expiry data. Accessors store and
 * return values with no checks, and toString prints every field one per line.
 */
package model.business.central;

import java.io.Serializable;
import java.sql.Date;

public class ClienteSistema implements Serializable{

    private static final long serialVersionUID = 1L;
    private int id;
    private String nomeEmpresa;
    private String cnpj;
    /**
     * status and dias are plain ints with no range check, and nothing here derives either one from
     * the dates.
     */
    private int status;
    private int dias;
    /**
     * These are java.sql.Date values, whose string form is yyyy-mm-dd with no time of day, and
     * that is how toString shows them.
     */
    private Date dataValidade;
    private Date dataAtualizacao;
    /**
     * The array is stored and returned by reference, so writing into the array returned by
     * getXmlPermissao, or into the one passed to setXmlPermissao, changes the bytes this object
     * holds.
     */
    private byte[] xmlPermissao;
    private String descContrato;
    /**
     * Amounts are doubles, so a value such as 0.1 is held as the nearest binary fraction; toString
     * prints them in Double's text form, giving 150.0 for 150.
     */
    private double valorMensalidadeAtual;
    private double valorProximaMensalidade;
    private Date dataValidadeContrato;
    private Date dataValidadeCertificado;
    private String tipoCertificado;

    public int getId() {
        return id;
    }

    public String getNomeEmpresa() {
        return nomeEmpresa;
    }

    public String getCnpj() {
        return cnpj;
    }

    public int getStatus() {
        return status;
    }

    public int getDias() {
        return dias;
    }

    public Date getDataValidade() {
        return dataValidade;
    }

    public Date getDataAtualizacao() {
        return dataAtualizacao;
    }

    public byte[] getXmlPermissao() {
        return xmlPermissao;
    }

    public String getDescContrato() {
        return descContrato;
    }

    public double getValorMensalidadeAtual() {
        return valorMensalidadeAtual;
    }

    public double getValorProximaMensalidade() {
        return valorProximaMensalidade;
    }

    public Date getDataValidadeContrato() {
        return dataValidadeContrato;
    }

    public Date getDataValidadeCertificado() {
        return dataValidadeCertificado;
    }

    public String getTipoCertificado() {
        return tipoCertificado;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNomeEmpresa(String nomeEmpresa) {
        this.nomeEmpresa = nomeEmpresa;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDias(int dias) {
        this.dias = dias;
    }

    public void setDataValidade(Date dataValidade) {
        this.dataValidade = dataValidade;
    }

    public void setDataAtualizacao(Date dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public void setXmlPermissao(byte[] xmlPermissao) {
        this.xmlPermissao = xmlPermissao;
    }

    public void setDescContrato(String descContrato) {
        this.descContrato = descContrato;
    }

    public void setValorMensalidadeAtual(double valorMensalidadeAtual) {
        this.valorMensalidadeAtual = valorMensalidadeAtual;
    }

    public void setValorProximaMensalidade(double valorProximaMensalidade) {
        this.valorProximaMensalidade = valorProximaMensalidade;
    }

    public void setDataValidadeContrato(Date dataValidadeContrato) {
        this.dataValidadeContrato = dataValidadeContrato;
    }

    public void setDataValidadeCertificado(Date dataValidadeCertificado) {
        this.dataValidadeCertificado = dataValidadeCertificado;
    }

    public void setTipoCertificado(String tipoCertificado) {
        this.tipoCertificado = tipoCertificado;
    }

    /**
     * xmlPermissao is concatenated as an array object, so it prints as its type and identity hash,
     * "[B@" followed by hex digits, and never as its bytes; a null array prints "null".
     */
    @Override
    public String toString() {
        return "ID: " + id + "\nNomeEmpresa: " + nomeEmpresa + "\nCNPJ: " + cnpj + "\nStatus: " + status + "\nDias: " + dias + "\nDataValidade: " + dataValidade + "\nDataAtualizacao: " + dataAtualizacao + "\nXMLPermissao: " + xmlPermissao + "\nDescContrato: " + descContrato + "\nValorMensalidadeAtual: " + valorMensalidadeAtual + "\nValorProximaMensalidade: " + valorProximaMensalidade + "\nDataValidadeContrato: " + dataValidadeContrato + "\nDataValidadeCertidicado: " + dataValidadeCertificado + "\nTipoCertificado: " + tipoCertificado;
    }

}
