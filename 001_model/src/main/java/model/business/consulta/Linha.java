/*
 * One result row whose toString formats its Object array through Funcoes.ArrayToStr.
 */
package model.business.consulta;

import sys.util.Funcoes;

public class Linha {
	private Object []cols;
	public Object[] getCols() {
		return cols;
	}
	public void setCols(Object[] cols) {
		this.cols = cols;
	}
	@Override
	public String toString()
	{
		return Funcoes.ArrayToStr(cols);
	}
}
