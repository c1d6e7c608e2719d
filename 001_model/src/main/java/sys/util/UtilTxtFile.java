/*
 * Writes text files in the default charset of Const, one array element per line.
 */
package sys.util;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public final class UtilTxtFile {

	private UtilTxtFile() {
		throw new AssertionError();
	}

	/**
	 * Grava as linhas no arquivo, substituindo o conteúdo anterior.
	 * @param arquivo arquivo de destino
	 * @param linhas linhas a gravar
	 */
	public static void Save(File arquivo, String[] linhas) throws IOException {
		try (PrintWriter pw = new PrintWriter(arquivo, Const.DEFAULT_CHARSET_NAME)) {
			for (String linha : linhas) {
				pw.println(linha);
			}
		}
	}
}
