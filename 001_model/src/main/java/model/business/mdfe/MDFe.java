/*
 * Holds the data of one MDFe record as a mutable bean with plain get/set pairs. The exception is
 * each association to Empresa, ViewEntidade, Veiculo or Municipio (one company, two drivers, four
 * vehicles and one loading municipality), which its getter creates empty on first read. Callers
 * can therefore chain reads such as getVeiculoTracao().getX() without null checks, but a getter
 * call may itself write the field. Primitive counts and amounts start at 0 and strings and
 * timestamps at null until set. No setter validates or normalizes its input.
 */
package model.business.mdfe;

import java.sql.Timestamp;

import model.business.empresa.Empresa;
import model.business.entidade.ViewEntidade;
import model.business.municipio.Municipio;
import model.business.veiculo.Veiculo;

public class MDFe {

	/**
	 * Issuing company. It stays null until set or until getEmpresa first runs, which then stores
	 * an empty Empresa here.
	 */
	private Empresa empresa;
	/**
	 * Defaults to 0 on a new instance; nothing here assigns it automatically.
	 */
	private int id;
	private int numero;
	private int serie;
	private String chave;
	/**
	 * Unlike the associations, timestamps are not created lazily, so getDtHrEmissao returns null
	 * until set.
	 */
	private Timestamp dtHrEmissao;
	private int tipoEmitente;
	private String ciot;
	private ViewEntidade condutor;
	private Veiculo veiculoTracao;
	private Veiculo veiculoReboque;
	/**
	 * The five document counts default to 0 and accept any int, negatives included, since their
	 * setters do no checking.
	 */
	private int qtdCte;
	private int qtdCtrc;
	private int qtdNfe;
	private int qtdNf;
	private int qtdMdfe;
	private int unidade;
	/**
	 * Cargo quantity and value default to 0.0 and are stored exactly as given.
	 */
	private double qtdCarga;
	private double vlrCarga;
	private String obs;
	private String valePedCnpjForn;
	private String valePedCnpjResp;
	private String valePedNumCompra;
	private String ufIni;
	private String ufFim;
	private Municipio municipioCarreg;
	private String statusMdfe;
	/**
	 * Kept apart from the text field statusMdfe, so setting one never updates the other and
	 * callers must keep both in step.
	 */
	private int status;
	private Timestamp dtHrProtocoloMfde;
	private String protocolo;
	private String ufPer;
	private String responsavelSeguro;
	private String numeroApolice;
	private String numAverbacao;
	private String nomeSeguradora;
	private String cnpjSeguradora;
	private String versao;
	/**
	 * The second driver and the two extra vehicles follow the same create-on-read rule as the
	 * first ones.
	 */
	private ViewEntidade condutor2;
	private Veiculo veiculo2;
	private Veiculo veiculoReboque2;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getNumero() {
		return numero;
	}

	public void setNumero(int numero) {
		this.numero = numero;
	}

	public int getSerie() {
		return serie;
	}

	public void setSerie(int serie) {
		this.serie = serie;
	}

	public String getChave() {
		return chave;
	}

	public void setChave(String chave) {
		this.chave = chave;
	}

	public Timestamp getDtHrEmissao() {
		return dtHrEmissao;
	}

	public void setDtHrEmissao(Timestamp dtHrEmissao) {
		this.dtHrEmissao = dtHrEmissao;
	}

	public int getTipoEmitente() {
		return tipoEmitente;
	}

	public void setTipoEmitente(int tipoEmitente) {
		this.tipoEmitente = tipoEmitente;
	}

	public String getCiot() {
		return ciot;
	}

	public void setCiot(String ciot) {
		this.ciot = ciot;
	}

	/**
	 * Never returns null. When the field is null, an empty ViewEntidade is stored and returned, so
	 * later calls hand back that same instance and edits made through it stay on this MDFe. As a
	 * result, a non-null result can't show whether a driver was ever set.
	 */
	public ViewEntidade getCondutor() {
		if(this.condutor == null){
			this.condutor = new ViewEntidade();
		}
		return condutor;
	}

	/**
	 * Passing null clears the field, but the next getCondutor call replaces it with a fresh empty
	 * object.
	 */
	public void setCondutor(ViewEntidade condutor) {
		this.condutor = condutor;
	}

	/**
	 * Same lazy pattern. For example, two calls on a new MDFe return one shared Veiculo rather
	 * than two different ones.
	 */
	public Veiculo getVeiculoTracao() {
		if(this.veiculoTracao == null){
			this.veiculoTracao = new Veiculo();
		}
		return veiculoTracao;
	}

	public void setVeiculoTracao(Veiculo veiculoTracao) {
		this.veiculoTracao = veiculoTracao;
	}

	/**
	 * Creates and keeps an empty trailer vehicle when none was set.
	 */
	public Veiculo getVeiculoReboque() {
		if(this.veiculoReboque == null){
			this.veiculoReboque = new Veiculo();
		}
		return veiculoReboque;
	}

	public void setVeiculoReboque(Veiculo veiculoReboque) {
		this.veiculoReboque = veiculoReboque;
	}

	public int getQtdCte() {
		return qtdCte;
	}

	public void setQtdCte(int qtdCte) {
		this.qtdCte = qtdCte;
	}

	public int getQtdCtrc() {
		return qtdCtrc;
	}

	public void setQtdCtrc(int qtdCtrc) {
		this.qtdCtrc = qtdCtrc;
	}

	public int getQtdNfe() {
		return qtdNfe;
	}

	public void setQtdNfe(int qtdNfe) {
		this.qtdNfe = qtdNfe;
	}

	public int getQtdNf() {
		return qtdNf;
	}

	public void setQtdNf(int qtdNf) {
		this.qtdNf = qtdNf;
	}

	public int getQtdMdfe() {
		return qtdMdfe;
	}

	public void setQtdMdfe(int qtdMdfe) {
		this.qtdMdfe = qtdMdfe;
	}

	public int getUnidade() {
		return unidade;
	}

	public void setUnidade(int unidade) {
		this.unidade = unidade;
	}

	public double getQtdCarga() {
		return qtdCarga;
	}

	public void setQtdCarga(double qtdCarga) {
		this.qtdCarga = qtdCarga;
	}

	public double getVlrCarga() {
		return vlrCarga;
	}

	public void setVlrCarga(double vlrCarga) {
		this.vlrCarga = vlrCarga;
	}

	public String getObs() {
		return obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	public String getValePedCnpjForn() {
		return valePedCnpjForn;
	}

	public void setValePedCnpjForn(String valePedCnpjForn) {
		this.valePedCnpjForn = valePedCnpjForn;
	}

	public String getValePedCnpjResp() {
		return valePedCnpjResp;
	}

	public void setValePedCnpjResp(String valePedCnpjResp) {
		this.valePedCnpjResp = valePedCnpjResp;
	}

	public String getValePedNumCompra() {
		return valePedNumCompra;
	}

	public void setValePedNumCompra(String valePedNumCompra) {
		this.valePedNumCompra = valePedNumCompra;
	}

	public String getUfIni() {
		return ufIni;
	}

	public void setUfIni(String ufIni) {
		this.ufIni = ufIni;
	}

	public String getUfFim() {
		return ufFim;
	}

	public void setUfFim(String ufFim) {
		this.ufFim = ufFim;
	}

	/**
	 * Creates and keeps an empty Municipio when none was set, so reading the loading municipality
	 * never fails on null.
	 */
	public Municipio getMunicipioCarreg() {
		if(this.municipioCarreg == null){
			this.municipioCarreg = new Municipio();
		}
		return municipioCarreg;
	}

	public void setMunicipioCarreg(Municipio municipioCarreg) {
		this.municipioCarreg = municipioCarreg;
	}

	public String getStatusMdfe() {
		return statusMdfe;
	}

	public void setStatusMdfe(String statusMdfe) {
		this.statusMdfe = statusMdfe;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Returns null when no protocol time was set, unlike the association getters.
	 */
	public Timestamp getDtHrProtocoloMfde() {
		return dtHrProtocoloMfde;
	}

	public void setDtHrProtocoloMfde(Timestamp dtHrProtocoloMfde) {
		this.dtHrProtocoloMfde = dtHrProtocoloMfde;
	}

	public String getProtocolo() {
		return protocolo;
	}

	public void setProtocolo(String protocolo) {
		this.protocolo = protocolo;
	}

	public String getUfPer() {
		return ufPer;
	}

	public void setUfPer(String ufPer) {
		this.ufPer = ufPer;
	}

	public String getResponsavelSeguro() {
		return responsavelSeguro;
	}

	public void setResponsavelSeguro(String responsavelSeguro) {
		this.responsavelSeguro = responsavelSeguro;
	}

	public String getNumeroApolice() {
		return numeroApolice;
	}

	public void setNumeroApolice(String numeroApolice) {
		this.numeroApolice = numeroApolice;
	}

	public String getNumAverbacao() {
		return numAverbacao;
	}

	public void setNumAverbacao(String numAverbacao) {
		this.numAverbacao = numAverbacao;
	}

	public String getNomeSeguradora() {
		return nomeSeguradora;
	}

	public void setNomeSeguradora(String nomeSeguradora) {
		this.nomeSeguradora = nomeSeguradora;
	}

	public String getCnpjSeguradora() {
		return cnpjSeguradora;
	}

	public void setCnpjSeguradora(String cnpjSeguradora) {
		this.cnpjSeguradora = cnpjSeguradora;
	}

	public String getVersao() {
		return versao;
	}

	public void setVersao(String versao) {
		this.versao = versao;
	}

	/**
	 * Second driver; an empty ViewEntidade is created and stored on first read.
	 */
	public ViewEntidade getCondutor2() {
		if(this.condutor2 == null){
			this.condutor2 = new ViewEntidade();
		}
		return condutor2;
	}

	public void setCondutor2(ViewEntidade condutor2) {
		this.condutor2 = condutor2;
	}

	/**
	 * Creates and keeps an empty Veiculo on first read, like getVeiculoTracao.
	 */
	public Veiculo getVeiculo2() {
		if(this.veiculo2 == null){
			this.veiculo2 = new Veiculo();
		}
		return veiculo2;
	}

	public void setVeiculo2(Veiculo veiculo2) {
		this.veiculo2 = veiculo2;
	}

	/**
	 * Creates and keeps an empty second trailer vehicle on first read.
	 */
	public Veiculo getVeiculoReboque2() {
		if(this.veiculoReboque2 == null){
			this.veiculoReboque2 = new Veiculo();
		}
		return veiculoReboque2;
	}

	public void setVeiculoReboque2(Veiculo veiculoReboque2) {
		this.veiculoReboque2 = veiculoReboque2;
	}
	/**
	 * Creates and stores an empty Empresa when none is set, so code that only reads the company
	 * still leaves one attached afterwards.
	 */
	public Empresa getEmpresa() {
		if(this.empresa == null){
			this.empresa = new Empresa();
		}
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

}
