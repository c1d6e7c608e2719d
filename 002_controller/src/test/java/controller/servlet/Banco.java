package controller.servlet;

import model.dao.factory.ConnectionFactory;

/**
 * Writes the rows a test starts from where the program has no call that writes them, through the
 * project's own connection settings.
 */
public final class Banco extends ConnectionFactory {

	public static void executar(String sql, Object... valores) throws Exception {
		new Banco().executa(sql, valores);
	}

	/**
	 * The first column of the first row the query gives, as text; null when it gives none.
	 */
	public static String consultar(String sql, Object... valores) throws Exception {
		Banco banco = new Banco();
		try {
			java.sql.ResultSet rs = banco.getRegistros(sql, valores);
			return rs.next() ? rs.getString(1) : null;
		} finally {
			banco.closeConnection();
		}
	}
}
