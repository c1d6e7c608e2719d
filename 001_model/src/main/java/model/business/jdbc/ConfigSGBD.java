/*
 * Carries the values that describe a database connection: the DriverJDBC constant plus host, port,
 * database, user, password and flag strings. Every setter stores its argument as given, so porta
 * stays text and is never checked as a number.
 */
package model.business.jdbc;

import java.io.Serializable;

/**
 * Database connection settings, kept as XML (CfgDB.xml) by ConfigUtil.
 */
public class ConfigSGBD implements Serializable {

	private static final long serialVersionUID = 1L;

	private DriverJDBC driverJDBC;
	private String url;
	private String porta;
	private String banco;
	private String usuario;
	private String senha;
	private String flag;

	public DriverJDBC getDriverJDBC() {
		return driverJDBC;
	}

	public void setDriverJDBC(DriverJDBC driverJDBC) {
		this.driverJDBC = driverJDBC;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPorta() {
		return porta;
	}

	public void setPorta(String porta) {
		this.porta = porta;
	}

	public String getBanco() {
		return banco;
	}

	public void setBanco(String banco) {
		this.banco = banco;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	/**
	 * Appended to the database name in the connection URL; none gives an empty string.
	 */
	public String getFlag() {
		return flag == null ? "" : flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	@Override
	public String toString() {
		return String.format("%s://%s:%s/%s (%s)", driverJDBC, url, porta, banco, usuario);
	}
}
