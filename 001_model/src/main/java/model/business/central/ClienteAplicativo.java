/*
 * Serializable record of one application entry linked to a client through idCliente. It holds a
 * name, file name, version, platform, a situacao code and two timestamps, all read and written
 * through plain accessors that do no checks. toString gives only the name, while toStringTeste
 * prints every field.
 */
package model.business.central;

import java.io.Serializable;
import java.sql.Timestamp;

public class ClienteAplicativo implements Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * Strings start as "" and ints as 0, so a new instance prints no null text except for the two
     * timestamps, which start as null.
     */
    private int id = 0;
    private int idCliente = 0;
    private String nome = "";
    private String nomeArquivo = "";
    private String versao = "";
    private String plataforma = "";
    private Timestamp dtHrCadastro = null;
    private Timestamp dtHrAtualizacao = null;
    private int situacao = 0;

    /**
     * Returns nome alone, so anything that displays this object through toString shows just the
     * name; after setNome(null) it returns null.
     */
    @Override
    public String toString() {
        return nome;
    }

    public int getId() {
        return id;
    }

    public int getIdCliente() {
        return idCliente;
    }

    public String getNome() {
        return nome;
    }

    public String getNomeArquivo() {
        return nomeArquivo;
    }

    public String getVersao() {
        return versao;
    }

    public String getPlataforma() {
        return plataforma;
    }

    public Timestamp getDtHrCadastro() {
        return dtHrCadastro;
    }

    public Timestamp getDtHrAtualizacao() {
        return dtHrAtualizacao;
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

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setNomeArquivo(String nomeArquivo) {
        this.nomeArquivo = nomeArquivo;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public void setPlataforma(String plataforma) {
        this.plataforma = plataforma;
    }

    public void setDtHrCadastro(Timestamp dtHrCadastro) {
        this.dtHrCadastro = dtHrCadastro;
    }

    public void setDtHrAtualizacao(Timestamp dtHrAtualizacao) {
        this.dtHrAtualizacao = dtHrAtualizacao;
    }

    public void setSituacao(int situacao) {
        this.situacao = situacao;
    }

    /**
     * Builds one "Label: value" line per field, joined by "\n"; timestamps still at their null
     * default print as the text "null", so a new instance ends with "DtHrCadastro: null",
     * "DtHrAtualizacao: null", "Situacao: 0".
     */
    public String toStringTeste() {
        return "ID: " + id + "\nIdCliente: " + idCliente + "\nNome: " + nome + "\nNomeArquivo: " + nomeArquivo + "\nVersao: " + versao + "\nPlataforma: " + plataforma + "\nDtHrCadastro: " + dtHrCadastro + "\nDtHrAtualizacao: " + dtHrAtualizacao + "\nSituacao: " + situacao;
    }
}
