/*
 * Static helpers that turn bytes into Base64 text and back using the Apache Commons Net Base64
 * codec.
 */
package sys.conversores;

import org.apache.commons.net.util.Base64;

public final class Binario
{
    private Binario()
    {
        throw new AssertionError();
    }

    public static String codificarBase64(byte[] bytes)
    {
        return Base64.encodeBase64String(bytes);
    }

    public static byte[] decodificarBase64(String base)
    {
        return Base64.decodeBase64(base);
    }
}
