/*
 * Starts a Python server on port 8095 once before the tests and destroys it once after them. It
 * waits until the port accepts a connection. Both tests then call ClimatempoProvedor, which
 * reaches that server.
 */
package sys.util.clima.climatempo;

import static org.junit.Assert.assertEquals;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sys.exception.SysException;
import sys.util.clima.Clima;

/** Runs against the stand-in stubs/climatempo.py on the port of climatempo.properties. */
public class ClimatempoProvedorTest {

	private static Process stub;

	@BeforeClass
	public static void iniciarStub() throws Exception {
		stub = new ProcessBuilder("python3", "../stubs/climatempo.py", "8095").inheritIO().start();
		// Tries up to 50 times, 100 ms apart, for about five seconds; if the port never opens, the
		// loop just ends and the tests run anyway.
		for (int i = 0; i < 50; i++) {
			try (Socket s = new Socket("localhost", 8095)) {
				return;
			} catch (java.io.IOException e) {
				Thread.sleep(100);
			}
		}
	}

	@AfterClass
	public static void pararStub() {
		stub.destroy();
	}

	@Test
	public void proverTrazAsEntradasDaLocalidade() {
		// Copied into an ArrayList so that entries can be read by index.
		List<Clima> climas = new ArrayList<Clima>(new ClimatempoProvedor().prover("3477"));
		assertEquals(2, climas.size());
		assertEquals("2024-06-02", climas.get(1).getData());
		assertEquals("Chuva fraca", climas.get(1).getDescricao());
		assertEquals(13f, climas.get(1).getTemperaturaMinima(), 0f);
		assertEquals(19f, climas.get(1).getTemperaturaMaxima(), 0f);
	}

	/**
	 * An unknown locality id must surface as SysException rather than as an empty result.
	 */
	@Test(expected = SysException.class)
	public void localidadeDesconhecidaFalha() {
		new ClimatempoProvedor().prover("0");
	}
}
