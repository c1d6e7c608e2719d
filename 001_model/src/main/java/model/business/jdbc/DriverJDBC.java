package model.business.jdbc;

/**
 * The JDBC drivers the connection settings can name: getUrl is the driver class loaded,
 * getSGBD the JDBC sub-protocol.
 */
public enum DriverJDBC {
	Firebird("org.firebirdsql.jdbc.FBDriver", "firebirdsql");

	private final String url;
	private final String sgbd;

	DriverJDBC(String url, String sgbd) {
		this.url = url;
		this.sgbd = sgbd;
	}

	public String getUrl() {
		return url;
	}

	public String getSGBD() {
		return sgbd;
	}
}
