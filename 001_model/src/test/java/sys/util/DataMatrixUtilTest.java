/*
 * Checks that DataMatrixUtil.main, run with no arguments, prints exactly "0" and then
 * 07898357410015, one per line with the platform line separator.
 */
package sys.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DataMatrixUtilTest {

	@Test
	public void mainImprimeOGtinAposOIdentificador01() {
		PrintStream out = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(saida, true));
		try {
			DataMatrixUtil.main(new String[0]);
		} finally {
			// Restored in finally, so a main that throws doesn't leave System.out redirected for
			// the tests that run after it.
			System.setOut(out);
		}
		assertEquals(String.format("0%n07898357410015%n"), saida.toString());
	}
}
