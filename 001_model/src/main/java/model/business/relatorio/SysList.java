/*
 * Collects the strings passed to add in one StringBuffer. They are joined with no separator, so
 * each line must carry its own break.
 */
package model.business.relatorio;

import java.io.Serializable;

public class SysList implements Serializable {

    private static final long serialVersionUID = 1L;

    private StringBuffer buffer = null;

    public SysList(TipoSaidaRelatorio saidaRelatorio) {
        this.buffer = new StringBuffer();
    }

    public void add(String linha) {
        buffer.append(linha);
    }
}
