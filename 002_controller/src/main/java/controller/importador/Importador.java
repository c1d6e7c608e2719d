/*
 * Base for CSV importers. Callers set pathArq and cols first; importar then checks that the file
 * exists and, only in that case, opens a CsvReader on it with cols as headers.
 */
package controller.importador;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;

import sys.util.csv.CsvReader;

public abstract class Importador implements Serializable {

	private static final long serialVersionUID = 1L;

	protected CsvReader csv = null;
	protected String[] cols = null;
	protected String pathArq = null;

	protected void lerArquivo() {

	}

	/**
	 * pathArq must be set first, since new File(null) throws NullPointerException.
	 */
	protected boolean validaArquivo() {
		return new File(pathArq).exists();
	}

	protected void importar() throws Exception {
		if (validaArquivo())
			init();

	}

	public void setCols(String[] cols) {
		this.cols = cols;
	}

	public void setPathArq(String pathArq) {
		this.pathArq = pathArq;
	}

	/**
	 * If the file is missing, csv stays null and no exception is thrown.
	 */
	private void init() throws FileNotFoundException {
		csv = new CsvReader(pathArq);
		csv.setHeaders(cols);
	}

}
