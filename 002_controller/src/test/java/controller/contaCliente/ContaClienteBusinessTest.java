package controller.contaCliente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Customer tabs without a controller: opening, items, closing and the tickets sent to the
 * printers (the javax.print stand-in of stubs/impressora writes each printer's tickets to a file).
 */
public class ContaClienteBusinessTest {

	private static Path impressoras;

	@BeforeClass
	public static void impressoras() throws Exception {
		impressoras = Files.createTempDirectory("impressoras");
		System.setProperty("impressoras.dir", impressoras.toString());
	}

	@Test
	public void executaImpImprimeOTextoNaImpressoraPadrao() throws Exception {
		assertTrue(new ContaClienteBusiness().executaImp("SENHA 42").isRetorno());
		String impresso = new String(Files.readAllBytes(impressoras.resolve("padrao.txt")), StandardCharsets.ISO_8859_1);
		assertEquals("\r\n\r\n\r\nSENHA 42\r\n", impresso.substring(0, 16));
	}
}
