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
}
