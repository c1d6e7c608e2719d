package sys.util;

import java.util.Date;

/**
 * Data e hora do servidor.
 */
public final class Relogio {

    private Relogio() {
        throw new AssertionError();
    }

    public static Date getDataAtual() {
        return new Date();
    }
}
