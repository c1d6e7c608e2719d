/*
 * Writes six bytes to a temp file and checks that imageToBytes returns them and that a missing
 * path gives null. It then checks that bytesFromFile writes the bytes to a response as an uncached
 * attachment, with their count as the content length.
 */
package sys.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class ImgUtilTest {

	@Test
	public void arquivoParaBytesEBytesParaResposta() throws Exception {
		byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, 1};
		File f = File.createTempFile("img", ".png");
		f.deleteOnExit();
		Files.write(f.toPath(), bytes);
		assertArrayEquals(bytes, ImgUtil.imageToBytes(f.getPath()));
		assertNull(ImgUtil.imageToBytes(f.getPath() + ".nao"));

		MockHttpServletResponse response = new MockHttpServletResponse();
		ImgUtil.bytesFromFile("foto.png", bytes, response);
		assertArrayEquals(bytes, response.getContentAsByteArray());
		assertEquals(bytes.length, response.getContentLength());
		// The header ends with a space after the file name, and the assert requires it.
		assertEquals("attachment;filename=foto.png ", response.getHeader("Content-Disposition"));
		assertEquals("no-cache", response.getHeader("Cache-Control"));
	}
}
