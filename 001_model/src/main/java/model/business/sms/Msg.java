/*
 * Holds one SMS request: issue time, sending user id, area code, phone, text and an int state.
 */
package model.business.sms;

import java.sql.Timestamp;

/**
 * An SMS send request of a user (tsms).
 */
public class Msg {

	private int id;
	private Timestamp emissao;
	private int idUsuario;
	/**
	 * ddd and fone are held as separate strings with no format check.
	 */
	private String ddd;
	private String fone;
	private String msg;
	private int situacao;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Timestamp getEmissao() {
		return emissao;
	}

	public void setEmissao(Timestamp emissao) {
		this.emissao = emissao;
	}

	public int getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
	}

	/**
	 * The accessors are named getDDD and setDDD, so JavaBeans introspection names the property
	 * "DDD" rather than "ddd", because a name that starts with two capitals keeps its case.
	 */
	public String getDDD() {
		return ddd;
	}

	public void setDDD(String ddd) {
		this.ddd = ddd;
	}

	public String getFone() {
		return fone;
	}

	public void setFone(String fone) {
		this.fone = fone;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public int getSituacao() {
		return situacao;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}
}
