package model.business.central;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Bean mirroring one row of table clienteTerminal, with field widths and types listed below.
 * Setters check neither length nor format, so values longer than their column, such as idTerminal
 * over 36 chars, reach the database as they are.
 */
public class ClienteTerminal implements Serializable {
	/*
	 * Tabela: clienteTerminal Campo: id Tipo: INT Descrição: Chave primária Campo: idCliente Tipo: INT Descrição: Chave
	 * estrangeira do terminal final Campo: idTerminal Tipo: VARCHAR(36) Descrição: ID obtido do sistema operacional do
	 * hardware do terminal final Campo: imei Tipo: VARCHAR(30) Descrição: ID do terminal móvel (IMEI) Campo:
	 * dtHrCadastro Tipo: TIMESTAMP Descrição: Data e hora do cadastro do terminal final no banco de dados Campo:
	 * dtHrAtualizacao Tipo: TIMESTAMP Descrição: Data e hora da última atualização do cadastro Campo: ipLocal Tipo:
	 * VARCHAR(50) Descrição: IP local do dispositivo Campo: ipExterno Tipo: VARCHAR(50) Descrição: IP externo do
	 * Dispositivo Campo: plataforma Tipo: VARCHAR(100) Descrição: Sistema operacional Campo: tipoCertificado Tipo:
	 * VARCHAR(10) Descrição: Tipo de certificado digital Campo: dtValidadeCertificado Tipo: DATE Descrição: Data de
	 * validade do certificado digital Campo: redeWifi Tipo: VARCHAR(100) Descrição: Nome da rede Wi-Fi Campo: redeMovel
	 * Tipo: VARCHAR(100) Descrição: Nome da rede móvel Campo: sistemaOperacional Tipo: VARCHAR(50) Descrição: Tipo de
	 * sistema operacional Campo: versaoOs Tipo: VARCHAR(50) Descrição: Versão do sistema operacional
	 * Campo: tipoTerminal Tipo: TINYINT Descrição: Tipo de terminal do cliente Campo: idAplicativo Tipo:
	 * INT Descrição: ID do aplicativo Campo: idOperador Tipo: INT Descrição: ID do operador Campo: idECF Tipo: INT
	 * Descrição: ID da impressora fiscal Campo: cep Tipo: VARCHAR(9) Descrição: Número do CEP Campo: bairro Tipo:
	 * VARCHAR(60) Descrição: Nome do Bairro Campo: municipio Tipo: VARCHAR(80) Descrição: Nome do Municípo (Cidade)
	 * Campo: logradouro Tipo: VARCHAR(80) Descrição: Nome do Logradouro (Rua) Campo: numero Tipo: VARCHAR(20)
	 * Descrição: Número do logradouro Campo: complemento Tipo: VARCHAR(100) Descrição: Complemento do endereço Campo:
	 * latitude Tipo: VARCHAR(20) Descrição: Latitude da última localização do dispositivo Campo: longitude Tipo:
	 * VARCHAR(20) Descrição: Longitude da última localização do dispositivo Campo: altitude Tipo: VARCHAR(20) Descrição:
	 * Altitude da última localização do dispositivo Campo: velocidade Tipo: VARCHAR(20) Descrição: Velocidade do último
	 * sinal da última localização do dispositivo Campo: situacao Tipo: TINYINT Descrição: 0 - Inativo / 1 - Ativo
	 */

	private static final long serialVersionUID = 1L;
	/**
	 * The int fields default to 0 when never set, and 0 cannot be told apart from an explicit
	 * zero.
	 */
	private int id;
	private int idCliente;
	private String idTerminal;
	private String imei;
	/**
	 * Timestamp keeps date and time, while dtValidadeCertificado uses java.sql.Date and carries
	 * only the day.
	 */
	private Timestamp dtHrCadastro;
	private Timestamp dtHrAtualizacao;
	private String ipLocal;
	private String ipExterno;
	private String plataforma;
	private String tipoCertificado;
	private Date dtValidadeCertificado;
	private String redeWifi;
	private String redeMovel;

	private String sistemaOperacional;
	private String versaoOs;

	/**
	 * Holds the numeric code of TipoTerminal (0 MOBILE, 1 DESKTOP, 2 FRENTECAIXA), not the enum.
	 * Nothing here rejects values outside 0 to 2.
	 */
	private int tipoTerminal;
	private int idAplicativo;
	private int idOperador;
	/**
	 * Field is named idEcf while the column is idECF, so any mapping by name must match case.
	 */
	private int idEcf;

	private String cep;
	private String bairro;
	private String municipio;
	private String logradouro;
	private String numero;
	private String complemento;

	/**
	 * Location values are kept as text, for example "-23.55", so no numeric range is enforced.
	 * ControllerUsuario parses the same kind of data into doubles for Endereco.
	 */
	private String latitude;
	private String longitude;
	private String altitude;
	private String velocidade;

	/**
	 * 0 means inactive and 1 means active. An unset object reads as inactive.
	 */
	private int situacao;

	public int getId() {
		return id;
	}

	public int getIdCliente() {
		return idCliente;
	}

	public String getIdTerminal() {
		return idTerminal;
	}

	public String getImei() {
		return imei;
	}

	public Timestamp getDtHrCadastro() {
		return dtHrCadastro;
	}

	public Timestamp getDtHrAtualizacao() {
		return dtHrAtualizacao;
	}

	public String getIpLocal() {
		return ipLocal;
	}

	public String getIpExterno() {
		return ipExterno;
	}

	public String getPlataforma() {
		return plataforma;
	}

	public String getTipoCertificado() {
		return tipoCertificado;
	}

	public Date getDtValidadeCertificado() {
		return dtValidadeCertificado;
	}

	public String getRedeWifi() {
		return redeWifi;
	}

	public String getRedeMovel() {
		return redeMovel;
	}

	public String getSistemaOperacional() {
		return sistemaOperacional;
	}

	public String getVersaoOs() {
		return versaoOs;
	}

	public int getTipoTerminal() {
		return tipoTerminal;
	}

	public int getIdAplicativo() {
		return idAplicativo;
	}

	public int getIdOperador() {
		return idOperador;
	}

	public int getIdEcf() {
		return idEcf;
	}

	public String getCep() {
		return cep;
	}

	public String getBairro() {
		return bairro;
	}

	public String getMunicipio() {
		return municipio;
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

	public String getVelocidade() {
		return velocidade;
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

	public void setIdTerminal(String idTerminal) {
		this.idTerminal = idTerminal;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setDtHrCadastro(Timestamp dtHrCadastro) {
		this.dtHrCadastro = dtHrCadastro;
	}

	public void setDtHrAtualizacao(Timestamp dtHrAtualizacao) {
		this.dtHrAtualizacao = dtHrAtualizacao;
	}

	public void setIpLocal(String ipLocal) {
		this.ipLocal = ipLocal;
	}

	public void setIpExterno(String ipExterno) {
		this.ipExterno = ipExterno;
	}

	public void setPlataforma(String plataforma) {
		this.plataforma = plataforma;
	}

	public void setTipoCertificado(String tipoCertificado) {
		this.tipoCertificado = tipoCertificado;
	}

	public void setDtValidadeCertificado(Date dtValidadeCertificado) {
		this.dtValidadeCertificado = dtValidadeCertificado;
	}

	public void setRedeWifi(String redeWifi) {
		this.redeWifi = redeWifi;
	}

	public void setRedeMovel(String redeMovel) {
		this.redeMovel = redeMovel;
	}

	public void setSistemaOperacional(String sistemaOperacional) {
		this.sistemaOperacional = sistemaOperacional;
	}

	public void setVersaoOs(String versaoOs) {
		this.versaoOs = versaoOs;
	}

	public void setTipoTerminal(int tipoTerminal) {
		this.tipoTerminal = tipoTerminal;
	}

	public void setIdAplicativo(int idAplicativo) {
		this.idAplicativo = idAplicativo;
	}

	public void setIdOperador(int idOperador) {
		this.idOperador = idOperador;
	}

	public void setIdEcf(int idEcf) {
		this.idEcf = idEcf;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public void setMunicipio(String municipio) {
		this.municipio = municipio;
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

	public void setVelocidade(String velocidade) {
		this.velocidade = velocidade;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}

	/**
	 * Lists every field, including IMEI, IPs and location, one per line. Null fields print as the
	 * word "null".
	 */
	@Override
	public String toString() {
		return new StringBuilder("ID: ").append(id).append("\nIdCliente: ").append(idCliente).append("\nIdTerminal: ")
				.append(idTerminal).append("\nIMEI: ").append(imei).append("\nDtHrCadastro: ").append(dtHrCadastro)
				.append("\nDtHrAtualizacao: ").append(dtHrAtualizacao).append("\nIPLocal: ").append(ipLocal)
				.append("\nIpExterno: ").append(ipExterno).append("\nPlataforma: ").append(plataforma)
				.append("\nTipoCertificado: ").append(tipoCertificado).append("\nDtValidadeCertificado: ")
				.append(dtValidadeCertificado).append("\nRedeWifi: ").append(redeWifi).append("\nRedeMovel: ")
				.append(redeMovel).append("\nSistemaOperacional: ").append(sistemaOperacional).append("\nVersaoOs: ")
				.append(versaoOs).append("\nTipoTerminal: ").append(tipoTerminal).append("\nIdAplicativo: ")
				.append(idAplicativo).append("\nIdOperador: ").append(idOperador).append("\nIdEcf: ").append(idEcf)
				.append("\nCEP: ").append(cep).append("\nBairro: ").append(bairro).append("\nMunicipio: ")
				.append(municipio).append("\nLogradouro: ").append(logradouro).append("\nNumero: ").append(numero)
				.append("\nComplemento: ").append(complemento).append("\nLatitude: ").append(latitude)
				.append("\nLongitude: ").append(longitude).append("\nAltitude: ").append(altitude)
				.append("\nVelocidade: ").append(velocidade).append("\nSituacao: ").append(situacao).toString();
	}

}
