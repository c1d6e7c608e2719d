/*
 * Serializable record of one ECF unit owned by a client through idCliente. It holds a serial
 * number, unit and store numbers, make, model, version, manufacturer code, free-text info, a
 * situacao code and two timestamps, and ClienteCentral keeps a list of these. Accessors store and
 * return values unchanged, and toString prints every field one per line.
 */
package model.business.central;

import java.io.Serializable;
import java.sql.Timestamp;

public class ClienteECF implements Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * With no initializers, a new instance has id, idCliente and situacao at 0 and every String
     * and Timestamp null until set.
     */
    private int id;
    /**
     * A plain int; nothing here checks that it matches the id of the ClienteCentral whose list
     * holds this object.
     */
    private int idCliente;
    private Timestamp dtHrCadastro;
    private Timestamp dtHrAtualizacao;
    private String numeroSerie;
    private String nrEcf;
    private String nrLoja;
    private String marca;
    private String modelo;
    private String versao;
    private String codFab;
    private String infoAdicional;
    private int situacao;

    public int getId() {
        return id;
    }

    public int getIdCliente() {
        return idCliente;
    }

    public Timestamp getDtHrCadastro() {
        return dtHrCadastro;
    }

    public Timestamp getDtHrAtualizacao() {
        return dtHrAtualizacao;
    }

    public String getNumeroSerie() {
        return numeroSerie;
    }

    public String getNrEcf() {
        return nrEcf;
    }

    public String getNrLoja() {
        return nrLoja;
    }

    public String getMarca() {
        return marca;
    }

    public String getModelo() {
        return modelo;
    }

    public String getVersao() {
        return versao;
    }

    public String getCodFab() {
        return codFab;
    }

    public String getInfoAdicional() {
        return infoAdicional;
    }

    public int getSituacao() {
        return situacao;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCliente(int idCliente) {
        this.idCliente = idCliente;
    }

    public void setDtHrCadastro(Timestamp dtHrCadastro) {
        this.dtHrCadastro = dtHrCadastro;
    }

    public void setDtHrAtualizacao(Timestamp dtHrAtualizacao) {
        this.dtHrAtualizacao = dtHrAtualizacao;
    }

    public void setNumeroSerie(String numeroSerie) {
        this.numeroSerie = numeroSerie;
    }

    public void setNrEcf(String nrEcf) {
        this.nrEcf = nrEcf;
    }

    public void setNrLoja(String nrLoja) {
        this.nrLoja = nrLoja;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public void setCodFab(String codFab) {
        this.codFab = codFab;
    }

    public void setInfoAdicional(String infoAdicional) {
        this.infoAdicional = infoAdicional;
    }

    public void setSituacao(int situacao) {
        this.situacao = situacao;
    }

    /**
     * Output for a fresh instance begins "Id: 0", "IdCliente: 0", "DtHrCadastro: null". Null
     * fields are concatenated as the text "null" rather than throwing, so this works on partly
     * filled objects.
     */
    @Override
    public String toString() {
        return "Id: " + id + "\nIdCliente: " + idCliente + "\nDtHrCadastro: " + dtHrCadastro + "\nDtHrAtualizacao: " + dtHrAtualizacao + "\nNumeroSerie: " + numeroSerie + "\nNrEcf: " + nrEcf + "\nNrLoja: " + nrLoja + "\nMarca: " + marca + "\nModelo: " + modelo + "\nVersao: " + versao + "\nCobFab: " + codFab + "\nInfoAdicional: " + infoAdicional + "\nSituacao: " + situacao;
    }
}
