/*
 * Serializable record of a client. It holds tax ids, login data, contact details, an address with
 * coordinates kept as strings, int flags for fiscal documents and integrations, and three child
 * lists of ECF units, terminals and operators. Every field goes through plain accessors that store
 * and return values as given, with no checks or copies. toString writes the scalar fields one per
 * line and leaves the lists out.
 */
package model.business.central;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

public class ClienteCentral implements Serializable {

    /**
     * Fixed at 1, so a stream written before a field was added still reads in; the added field
     * then keeps its Java default of 0, or null for objects.
     */
    private static final long serialVersionUID = 1L;
    /**
     * No initializers: until set, every String, Timestamp and List field is null and every int is
     * 0, so code reading a fresh instance has to allow for null.
     */
    private int id;
    private String cpfCnpj;
    private String nome;
    private String nome_sec;
    private String login;
    private String senha;
    private String email;
    private String site;
    private String fone;
    private String ie;
    private String im;
    private String rntrc;
    private Timestamp dt_hr_cadastro;
    private Timestamp dt_hr_atualizacao;
    private int situacao;
    private String cep;
    private String bairro;
    private String cidade;
    private String logradouro;
    private String numero;
    private String complemento;
    /**
     * Coordinates are kept as text, so no numeric range or format is enforced on them here.
     */
    private String latitude;
    private String longitude;
    private String altitude;
    /**
     * The emite*, possui* and perfilAppPaf fields are plain ints; nothing here limits them to 0
     * and 1, so any int that is set is kept and printed unchanged.
     */
    private int emiteNfe;
    private int emiteCte;
    private int emiteCteOs;
    private int emiteNfse;
    private int emiteNfce;
    private int emiteSat;
    private int emiteCf;
    private int possuiTefIntegrado;
    private int possuiConvCard;
    private int perfilAppPaf;
    private String obs;
    /**
     * The lists are fields like any other: serializing this object writes them too, so at runtime
     * the list implementation and every element must be serializable, or writeObject throws
     * NotSerializableException.
     */
    private List<ClienteECF> ecf;
    private List<ClienteTerminal> terminais;
    private List<ClienteOperador> operadores;

    public int getId() {
        return id;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public String getNome() {
        return nome;
    }

    public String getNome_sec() {
        return nome_sec;
    }

    public String getLogin() {
        return login;
    }

    public String getSenha() {
        return senha;
    }

    public String getEmail() {
        return email;
    }

    public String getSite() {
        return site;
    }

    public String getFone() {
        return fone;
    }

    public String getIe() {
        return ie;
    }

    public String getIm() {
        return im;
    }

    public String getRntrc() {
        return rntrc;
    }

    public Timestamp getDt_hr_cadastro() {
        return dt_hr_cadastro;
    }

    public Timestamp getDt_hr_atualizacao() {
        return dt_hr_atualizacao;
    }

    public int getSituacao() {
        return situacao;
    }

    public String getCep() {
        return cep;
    }

    public String getBairro() {
        return bairro;
    }

    public String getCidade() {
        return cidade;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAltitude() {
        return altitude;
    }

    public String getObs() {
        return obs;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this
     * client's list; it is null until setEcf is called.
     */
    public List<ClienteECF> getEcf() {
        return ecf;
    }

    /**
     * Same shared-reference rule as getEcf; null until setTerminais is called.
     */
    public List<ClienteTerminal> getTerminais() {
        return terminais;
    }

    /**
     * Same shared-reference rule as getEcf; null until setOperadores is called.
     */
    public List<ClienteOperador> getOperadores() {
        return operadores;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setNome_sec(String nome_sec) {
        this.nome_sec = nome_sec;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setFone(String fone) {
        this.fone = fone;
    }

    public void setIe(String ie) {
        this.ie = ie;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public void setRntrc(String rntrc) {
        this.rntrc = rntrc;
    }

    public void setDt_hr_cadastro(Timestamp dt_hr_cadastro) {
        this.dt_hr_cadastro = dt_hr_cadastro;
    }

    public void setDt_hr_atualizacao(Timestamp dt_hr_atualizacao) {
        this.dt_hr_atualizacao = dt_hr_atualizacao;
    }

    public void setSituacao(int situacao) {
        this.situacao = situacao;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here as well.
     */
    public void setEcf(List<ClienteECF> ecf) {
        this.ecf = ecf;
    }

    public void setTerminais(List<ClienteTerminal> terminais) {
        this.terminais = terminais;
    }

    public void setOperadores(List<ClienteOperador> operadores) {
        this.operadores = operadores;
    }

    /**
     * For a fresh instance the output starts "ID: 0", "CPF/CNPJ: null", "Nome: null", one per
     * line, and null fields print as "null". ecf, terminais and operadores are not printed at all,
     * so list contents must be read through their getters.
     */
    @Override
    public String toString() {
        return "ID: " + id + "\nCPF/CNPJ: " + cpfCnpj + "\nNome: " + nome + "\nNomeSec: " + nome_sec + "\nLogin: " + login + "\nSenha: " + senha + "\nEmail: " + email + "\nSite: " + site + "\nFone: " + fone + "\nIE: " + ie + "\nIM: " + im + "\nRNTRC: " + rntrc + "\nDtHrCadastro: " + dt_hr_cadastro + "\nDtHrAtualizacao: " + dt_hr_atualizacao + "\nSituacao: " + situacao + "\nCEP: " + cep + "\nBairro: " + bairro + "\nCidade: " + cidade + "\nLogradouro: " + logradouro + "\nNumero: " + numero + "\nComplemento: " + complemento + "\nLatitude: " + latitude + "\nLongitude: " + longitude + "\nAltitude: " + altitude + "\nEmiteNFE: " + emiteNfe + "\nEmiteCTE; " + emiteCte + "\nEmiteCTE_OS: " + emiteCteOs + "\nEmiteNFSe: " + emiteNfse + "\nEmiteNFCe: " + emiteNfce + "\nEmiteSAT: " + emiteSat + "\nEmiteCF: " + emiteCf + "\nPossuiTEFIntegrado: " + possuiTefIntegrado + "\nPossuiConvCard: " + possuiConvCard + "\nPerfilAppPaf: " + perfilAppPaf + "\nObs: " + obs;
    }

    /**
     * Flag getters return the stored int unchanged; no value is translated or defaulted in this
     * class.
     */
    public int getEmiteNfe() {
        return emiteNfe;
    }

    public int getEmiteCte() {
        return emiteCte;
    }

    public int getEmiteNfse() {
        return emiteNfse;
    }

    public int getEmiteNfce() {
        return emiteNfce;
    }

    public int getEmiteSat() {
        return emiteSat;
    }

    public int getEmiteCf() {
        return emiteCf;
    }

    public int getPossuiTefIntegrado() {
        return possuiTefIntegrado;
    }

    public int getPossuiConvCard() {
        return possuiConvCard;
    }

    public int getPerfilAppPaf() {
        return perfilAppPaf;
    }

    public void setEmiteNfe(int emiteNfe) {
        this.emiteNfe = emiteNfe;
    }

    public void setEmiteCte(int emiteCte) {
        this.emiteCte = emiteCte;
    }

    public void setEmiteNfse(int emiteNfse) {
        this.emiteNfse = emiteNfse;
    }

    public void setEmiteNfce(int emiteNfce) {
        this.emiteNfce = emiteNfce;
    }

    public void setEmiteSat(int emiteSat) {
        this.emiteSat = emiteSat;
    }

    public void setEmiteCf(int emiteCf) {
        this.emiteCf = emiteCf;
    }

    public void setPossuiTefIntegrado(int possuiTefIntegrado) {
        this.possuiTefIntegrado = possuiTefIntegrado;
    }

    public void setPossuiConvCard(int possuiConvCard) {
        this.possuiConvCard = possuiConvCard;
    }

    public void setPerfilAppPaf(int perfilAppPaf) {
        this.perfilAppPaf = perfilAppPaf;
    }

    /**
     * The emiteCteOs accessor pair sits apart from the other flag accessors but behaves the same
     * way, and toString prints the field under "EmiteCTE_OS".
     */
    public int getEmiteCteOs() {
        return emiteCteOs;
    }

    public void setEmiteCteOs(int emiteCteOs) {
        this.emiteCteOs = emiteCteOs;
    }
}
