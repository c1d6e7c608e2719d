/*
 * Reads a file into a byte array and sends a byte array to an HTTP client as a downloadable
 * attachment, with caching turned off.
 */
package sys.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

public class ImgUtil {

    public static byte[] imageToBytes(String inFile) throws IOException {
        if (new File(inFile).exists()) {
            InputStream is = new FileInputStream(inFile);
            // The buffer is sized from available() and filled with a single read. Returns null
            // when the file does not exist.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();

            return buffer;
        } else {
            return null;
        }
    }

    /**
     * Copies the bytes one by one into a buffer so the content length can be set before writing. A
     * null array throws. The stream is flushed but not closed.
     */
    public static void bytesFromFile(String nome, byte[] bytes, HttpServletResponse response) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (int byteLido = 0; byteLido < bytes.length; byteLido++) {
            baos.write(bytes[byteLido]);
        }

        response.setContentLength(baos.size());
        response.setHeader("Pragma", "No-cache");
        response.setDateHeader("Expires", 0);

        response.setHeader("Cache-Control", "no-cache");
        response.setContentType("text/inline");

        // The file name goes into the header as given, followed by a trailing space.
        response.setHeader("Content-Disposition", new StringBuilder("attachment;filename=").append(nome).append(" ").toString());
        ServletOutputStream w = response.getOutputStream();
        w.write(baos.toByteArray());
        w.flush();
    }
}
