package model.dao.factory;

/**
 * The statements of a table given its columns, key first, as VFX_DB and MySQL_DB give them.
 */
final class TabelaSQL {

	private TabelaSQL() {
	}

	static String insert(String tabela, String[] campos) {
		StringBuilder valores = new StringBuilder("?");
		for (int i = 1; i < campos.length; i++) {
			valores.append(", ?");
		}
		return String.format("INSERT INTO %s (%s) VALUES (%s)", tabela, String.join(", ", campos), valores);
	}

	/**
	 * The id is an int, so it goes into the text as a number; the other values are parameters.
	 */
	static String update(String tabela, String[] campos, int id) {
		StringBuilder sets = new StringBuilder();
		for (int i = 1; i < campos.length; i++) {
			sets.append(i > 1 ? ", " : "").append(campos[i]).append("=?");
		}
		return String.format("UPDATE %s SET %s WHERE %s=%d", tabela, sets, campos[0], id);
	}

	static String select(String tabela, String chave) {
		return String.format("SELECT * FROM %s WHERE %s=?", tabela, chave);
	}
}
