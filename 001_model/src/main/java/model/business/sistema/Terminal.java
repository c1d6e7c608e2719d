/*
 * Holds one workstation record: identity texts, network and system data, int flags for server,
 * state and type, an access time window, and the users logged on it. Apart from toString, every
 * method is a plain get or set.
 */
package model.business.sistema;

import java.sql.Timestamp;

/**
 * A workstation (TTERMINAL), matched by its terminal text (the MAC address).
 */
public class Terminal {

	private int id;
	private String terminal;
	private String nomeTerminal;
	private String ip;
	private String so;
	/**
	 * servidor, situacao and tipo are ints with no constants defined here, and a new instance has
	 * each at 0.
	 */
	private int servidor;
	private int situacao;
	private int tipo;
	/**
	 * hrAcessoIni and hrAcessoFim are independent mutable Timestamps, and nothing checks that the
	 * start comes before the end.
	 */
	private Timestamp hrAcessoIni;
	private Timestamp hrAcessoFim;
	private String usuarioSistema;
	private String usuarioSo;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTerminal() {
		return terminal;
	}

	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

	public String getNomeTerminal() {
		return nomeTerminal;
	}

	public void setNomeTerminal(String nomeTerminal) {
		this.nomeTerminal = nomeTerminal;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getSo() {
		return so;
	}

	public void setSo(String so) {
		this.so = so;
	}

	public int getServidor() {
		return servidor;
	}

	public void setServidor(int servidor) {
		this.servidor = servidor;
	}

	public int getSituacao() {
		return situacao;
	}

	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public Timestamp getHrAcessoIni() {
		return hrAcessoIni;
	}

	public void setHrAcessoIni(Timestamp hrAcessoIni) {
		this.hrAcessoIni = hrAcessoIni;
	}

	public Timestamp getHrAcessoFim() {
		return hrAcessoFim;
	}

	public void setHrAcessoFim(Timestamp hrAcessoFim) {
		this.hrAcessoFim = hrAcessoFim;
	}

	public String getUsuarioSistema() {
		return usuarioSistema;
	}

	public void setUsuarioSistema(String usuarioSistema) {
		this.usuarioSistema = usuarioSistema;
	}

	public String getUsuarioSo() {
		return usuarioSo;
	}

	public void setUsuarioSo(String usuarioSo) {
		this.usuarioSo = usuarioSo;
	}

	@Override
	public String toString() {
		// Passes id, terminal and nomeTerminal, in that order, to Funcoes.concatena, so the
		// resulting text depends on that helper rather than on this class.
		return sys.util.Funcoes.concatena(id, terminal, nomeTerminal);
	}
}
